/*
 * Retrofit endpoints for Spotify's playlist listings. Each call takes the full Authorization
 * header value and returns a Single of the parsed response.
 */
package com.quamelia.evritix.api

import com.quamelia.evritix.spotify.model.api.SpotifyFeaturedPlaylistsResponse
import com.quamelia.evritix.spotify.model.api.SpotifyPlaylistsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface SpotifyPlaylistApi {


    companion object {

        const val BASE_URL: String = "https://api.spotify.com/"
        const val AUTH_HEADER = "Authorization"
        /**
         * Largest page size defined here; nothing in this interface enforces it on the limit
         * argument.
         */
        const val MAX_LIMIT = 50
    }

    @GET("v1/me/playlists")
    fun getPlaylists(@Header(AUTH_HEADER) authHeaderValue: String,
                     @Query("offset") offset: Int?,
                     @Query("limit") limit: Int
    ): Single<SpotifyPlaylistsResponse>

    /**
     * Unlike getPlaylists, limit is nullable here. Retrofit drops a null query parameter, as it
     * does for a null offset in both calls.
     */
    @GET("v1/browse/featured-playlists")
    fun getFeaturedPlaylists(@Header(AUTH_HEADER) authHeaderValue: String,
                             @Query("offset") offset: Int?,
                             @Query("limit") limit: Int?
    ): Single<SpotifyFeaturedPlaylistsResponse>

}
