/*
 * Mirrors another PlayerState's LiveData streams into this object's own mutable LiveData, so
 * consumers can keep one PlayerState while the source behind it changes. startObserve attaches one
 * forever-observer per stream to the given source, and each observer reposts incoming values with
 * postValue. stopObserve detaches the same observers on the UI thread through runOnUiThread.
 * startObserve does not switch threads, so it must be called on the main thread, because
 * observeForever requires that. clearState restores every stream to its initial value.
 */
package com.quamelia.evritix.managers.music.states

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList

import com.quamelia.evritix.managers.music.data.MusicPlaylist
import com.quamelia.evritix.managers.music.data.PlaybackProgress
import com.quamelia.evritix.managers.music.data.Song
import com.quamelia.evritix.managers.music.states.enums.PlaybackState
import com.quamelia.evritix.managers.music.states.enums.PlayerError
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.runOnUiThread
import com.quamelia.evritix.util.paging.pagedListOf

class PlayerStateImpl : PlayerState {
    var _currentTrack = MutableLiveData<Song?>(null)
    override val currentTrack: LiveData<Song?> = _currentTrack

    var _musicState = MutableLiveData(PlaybackState.PAUSED)
    override val musicState: LiveData<PlaybackState> = _musicState

    var _playingProgress = MutableLiveData<PlaybackProgress?>(null)
    override val playbackProgress: LiveData<PlaybackProgress?> = _playingProgress

    /**
     * A default ControlsState is both the starting value and the value clearState restores.
     */
    var _controlsState = MutableLiveData(ControlsState())

    override val controlsState: LiveData<ControlsState> = _controlsState

    var _selectedPlaylist = MutableLiveData<MusicPlaylist?>(null)
    override val selectedPlaylist: LiveData<MusicPlaylist?> = _selectedPlaylist

    var _playlists = MutableLiveData<PagedList<MusicPlaylist>>()
    override val playlists: LiveData<PagedList<MusicPlaylist>> = _playlists

    var _trackPopup = MutableLiveData<Event<Song>>()
    override val trackPopup: LiveData<Event<Song>> = _trackPopup

    var _error = MutableLiveData<Event<PlayerError>>()
    override val error: LiveData<Event<PlayerError>> = _error


    /**
     * postValue delivers on the main thread later, and when several values are posted before that
     * happens, only the last one reaches observers.
     */
    val musicStateObserver = Observer<PlaybackState> { _musicState.postValue(it) }

    /**
     * Null songs are dropped, so a source clearing its track leaves the last song here; only
     * clearState sets it back to null.
     */
    val currentTrackObserver = Observer<Song?> { song -> song?.let { _currentTrack.postValue(it) } }

    val playingProgressObserver = Observer<PlaybackProgress?> { _playingProgress.postValue(it) }

    val controlsStateObserver = Observer<ControlsState> { _controlsState.postValue(it) }

    val selectedPlaylistObserver = Observer<MusicPlaylist?> { _selectedPlaylist.postValue(it) }

    val playlistsObserver = Observer<PagedList<MusicPlaylist>> { _playlists.postValue(it) }

    val trackPopupObserver = Observer<Event<Song>> { _trackPopup.postValue(it) }

    val errorObserver = Observer<Event<PlayerError>> { _error.postValue(it) }


    override fun clearState() {
        _currentTrack.postValue(null)
        _musicState.postValue(PlaybackState.PAUSED)
        _playingProgress.postValue(null)
        _controlsState.postValue(ControlsState())
        // Playlists are reset to a paged list built from an empty list rather than left unset, so
        // observers still receive a list.
        _playlists.postValue(pagedListOf(emptyList()))
        _selectedPlaylist.postValue(null)
        // Consume any pending one-shot events
        _trackPopup.value?.forceGetContent()
        _error.value?.forceGetContent()
    }

    /**
     * Only the selected playlist is cleared; the loaded playlists stay as they are.
     */
    override fun invalidatePlayList() {
        _selectedPlaylist.postValue(null)
    }

    /**
     * A null source is ignored. The observer fields are shared by all sources, so observing two
     * sources at once would mix their values; call stopObserve on the old source before observing
     * a new one.
     */
    override fun startObserve(playerState: PlayerState?) {
        playerState?.apply {
            currentTrack.observeForever(currentTrackObserver)
            musicState.observeForever(musicStateObserver)
            playbackProgress.observeForever(playingProgressObserver)
            controlsState.observeForever(controlsStateObserver)
            playlists.observeForever(playlistsObserver)
            selectedPlaylist.observeForever(selectedPlaylistObserver)
            trackPopup.observeForever(trackPopupObserver)
            error.observeForever(errorObserver)
        }
    }

    override fun stopObserve(playerState: PlayerState?) = runOnUiThread {
        playerState?.apply {
            currentTrack.removeObserver(currentTrackObserver)
            musicState.removeObserver(musicStateObserver)
            playbackProgress.removeObserver(playingProgressObserver)
            controlsState.removeObserver(controlsStateObserver)
            playlists.removeObserver(playlistsObserver)
            selectedPlaylist.removeObserver(selectedPlaylistObserver)
            trackPopup.removeObserver(trackPopupObserver)
            error.removeObserver(errorObserver)
        }
    }
}
