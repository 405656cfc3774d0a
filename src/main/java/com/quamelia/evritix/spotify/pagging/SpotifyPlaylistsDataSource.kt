/*
 * Serves positional pages of playlists by first paging through the user's own playlists and then
 * continuing with featured playlists. loadInitial and loadRange both go through loadPlaylists,
 * which reports the start, requests one source on the given scheduler, maps the entities and hands
 * the list to the paging callback. The instance counts the user playlists it has seen and tracks
 * whether more exist, so positions after the user playlists are translated into featured offsets.
 */
package com.quamelia.evritix.spotify.pagging

import androidx.paging.PositionalDataSource
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import com.quamelia.evritix.managers.music.data.MusicPlaylist
import com.quamelia.evritix.spotify.SpotifyPlaylistRepository
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class SpotifyPlaylistsDataSource(
    private val spotifyPlaylistRepository: SpotifyPlaylistRepository,
    private val stateCallback: LoadingCallback,
    private val playlistMapper: SpotifyPlaylistsMapper,
    private val scheduler: Scheduler = Schedulers.io()) : PositionalDataSource<MusicPlaylist>(), Disposable {

    private val disposable = CompositeDisposable()
    /**
     * Turns false at the first short page of user playlists and is never set back, so all later
     * loads in this instance go to featured playlists.
     */
    private var hasMoreUserPlaylists = true
    private var userPlaylistsCount = 0

    private fun loadFeaturedPlaylists(size: Int, startOffset: Int, onLoaded: (List<MusicPlaylist>) -> Unit) {
        spotifyPlaylistRepository.getFeaturedPlaylists(startOffset, size).map { playlistsEntity -> playlistMapper.map(playlistsEntity) }.subscribeOn(scheduler).subscribeBy(
            onError = stateCallback::onError,
            onSuccess = {
                stateCallback.onLoadCompleted()
                onLoaded(it)
            }
        ).addTo(disposable)
    }

    /**
     * A short page means the user playlists ran out, so the gap is filled from featured playlists
     * starting at offset 0; with size 50 and 10 user playlists, 40 featured are requested and at
     * most 40 kept, giving 50 items.
     */
    private fun checkAndLoadFeatured(loadedUsersPlaylistPage: List<MusicPlaylist>, requestedSize: Int, onLoaded: (List<MusicPlaylist>) -> Unit) {
        userPlaylistsCount += loadedUsersPlaylistPage.size
        if (loadedUsersPlaylistPage.size == requestedSize) {
            // `onLoadCompleted` runs here when the page was full; the featured-fill path and the
            // featured-only path report it once the featured playlists arrive.
            stateCallback.onLoadCompleted()
            onLoaded(loadedUsersPlaylistPage)
        } else {
            hasMoreUserPlaylists = false
            val remainingCount = requestedSize - loadedUsersPlaylistPage.size
            loadFeaturedPlaylists(remainingCount, 0) {
                val newList = arrayListOf<MusicPlaylist>()
                newList.addAll(loadedUsersPlaylistPage)
                val featuredList = if (remainingCount < it.size) {
                    it.subList(0, remainingCount)
                } else {
                    it
                }
                newList.addAll(featuredList)
                onLoaded(newList)
            }
        }
    }

    private fun loadPlaylists(size: Int, startOffset: Int, onLoaded: (List<MusicPlaylist>) -> Unit) {
        stateCallback.onStartLoading()
        if (hasMoreUserPlaylists) {
            spotifyPlaylistRepository.getPlaylists(startOffset, size).map { playlistsEntity -> playlistMapper.map(playlistsEntity) }.subscribeOn(scheduler).subscribeBy(
                onError = stateCallback::onError,
                onSuccess = { checkAndLoadFeatured(it, size, onLoaded) }
            ).addTo(disposable)
        } else {
            // Continue with featured playlists once all user playlists are loaded
            loadFeaturedPlaylists(size, startOffset - userPlaylistsCount, onLoaded)
        }
    }

    override fun dispose() {
        disposable.dispose()
    }

    override fun isDisposed(): Boolean {
        return disposable.isDisposed
    }

    interface LoadingCallback {
        fun onStartLoading()

        fun onLoadCompleted()

        fun onError(error: Throwable)
    }

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<MusicPlaylist>) {
        loadPlaylists(params.requestedLoadSize, params.requestedStartPosition) {
            callback.onResult(it, params.requestedStartPosition)
        }
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<MusicPlaylist>) {
        loadPlaylists(params.loadSize, params.startPosition) {
            callback.onResult(it)
        }
    }
}
