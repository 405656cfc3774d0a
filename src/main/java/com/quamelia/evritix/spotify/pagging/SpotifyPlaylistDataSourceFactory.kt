/*
 * Declares the paging contract for playlists: a DataSource factory that is also disposable,
 * exposes the current PagedList and loading states as observables, and shares the paging sizes.
 */
package com.quamelia.evritix.spotify.pagging

import androidx.paging.DataSource
import androidx.paging.PagedList
import io.reactivex.disposables.Disposable
import com.quamelia.evritix.data.enums.LoadingState
import com.quamelia.evritix.managers.music.data.MusicPlaylist
import io.reactivex.Observable

abstract class SpotifyPlaylistDataSourceFactory : DataSource.Factory<Int, MusicPlaylist>(), Disposable {

    abstract fun getListObservable(): Observable<PagedList<MusicPlaylist>>
    abstract fun getLoadingStateObservable(): Observable<LoadingState>
    abstract fun setMapper(spotifyPlaylistMapper: SpotifyPlaylistsMapper)
    abstract fun invalidateAll()

    companion object {
        const val PAGE_SIZE = 25
        // Integer division, so 25 / 2 gives a prefetch distance of 12 items, and the initial load
        // asks for 25 * 2 = 50 items.
        const val PRE_FETCH_DISTANCE = PAGE_SIZE / 2
        const val DEFAULT_PRELOAD_SIZE = PAGE_SIZE * 2
    }
}
