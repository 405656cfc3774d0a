/*
 * Fetches playlists from the remote API with an authorization header built from the stored auth
 * data, refreshing the tokens first when that data has expired. Both public methods chain
 * getAuthHeader into an API call with flatMap, so the request is only made once a header is
 * available. Each response's items go through the mapper, and items it maps to null are dropped.
 */
package com.quamelia.evritix.spotify.impl

import com.quamelia.evritix.api.SpotifyPlaylistApi
import com.quamelia.evritix.spotify.SpotifyAuthManager
import com.quamelia.evritix.spotify.SpotifyPlaylistMapper
import com.quamelia.evritix.spotify.SpotifyPlaylistRepository
import com.quamelia.evritix.spotify.exception.SpotifyAuthorizationRequiredException
import com.quamelia.evritix.spotify.model.SpotifyAuthData
import com.quamelia.evritix.spotify.model.SpotifyPlaylist
import io.reactivex.Single

class SpotifyPlaylistRepositoryImpl(
    private val spotifyPlaylistApi: SpotifyPlaylistApi,
    private val spotifyAuthManager: SpotifyAuthManager,
    private val spotifyPlaylistMapper: SpotifyPlaylistMapper
) : SpotifyPlaylistRepository {

    /**
     * The auth data is read when this method is called, not when the Single is subscribed to. A
     * failed refresh, or a successful one with no auth data, fails the Single with
     * SpotifyAuthorizationRequiredException. The header is tokenType and token joined by a space,
     * e.g. tokenType "Bearer" and token "abc" give "Bearer abc".
     */
    private fun getAuthHeader(): Single<String> {
        val authDataMaybeExpired = spotifyAuthManager.loadAuthData()
        return (if (authDataMaybeExpired.isExpired) {
            spotifyAuthManager.refreshTokens()
                .map { refreshTokenResult ->
                    if (refreshTokenResult.isSuccess) {
                        refreshTokenResult.spotifyAuthData ?: throw SpotifyAuthorizationRequiredException()
                    } else {
                        throw SpotifyAuthorizationRequiredException()
                    }
                }
        } else {
            Single.just(authDataMaybeExpired)
        })
            .map { spotifyAuthData -> "${spotifyAuthData.tokenType} ${spotifyAuthData.token}" }
    }

    override fun getFeaturedPlaylists(offset: Int, limit: Int): Single<List<SpotifyPlaylist>> {
        // A response with no playlists object or no items gives an empty list rather than an
        // error.
        return getAuthHeader()
            .flatMap { token ->
                spotifyPlaylistApi.getFeaturedPlaylists(token, offset, limit).map { dto ->
                    dto.playlists?.items?.mapNotNull { spotifyPlaylistMapper.map(it) } ?: emptyList()
                }
            }
    }

    override fun getPlaylists(offset: Int, limit: Int): Single<List<SpotifyPlaylist>> {
        // Unlike the featured call, the items sit directly on the response here, not under a
        // playlists object.
        return getAuthHeader()
            .flatMap { token ->
                spotifyPlaylistApi.getPlaylists(token, offset, limit).map { dto ->
                    dto.items?.mapNotNull { spotifyPlaylistMapper.map(it) } ?: emptyList()
                }
            }
    }
}
