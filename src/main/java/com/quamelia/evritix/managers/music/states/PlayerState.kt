/*
 * Observable player state as LiveData: paged playlists, the selection, current track and progress,
 * playback and control state, plus one-shot Event wrappers for track popups and errors. It also
 * exposes observation hooks taking another PlayerState and reset operations.
 */
package com.quamelia.evritix.managers.music.states

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.quamelia.evritix.managers.music.data.MusicPlaylist
import com.quamelia.evritix.managers.music.data.PlaybackProgress
import com.quamelia.evritix.managers.music.data.Song
import com.quamelia.evritix.managers.music.states.enums.PlaybackState
import com.quamelia.evritix.managers.music.states.enums.PlayerError
import com.quamelia.evritix.util.Event

interface PlayerState {
    val playlists: LiveData<PagedList<MusicPlaylist>>
    /**
     * Wrapped in Event so each popup is handled once.
     */
    val trackPopup: LiveData<Event<Song>>
    val selectedPlaylist: LiveData<MusicPlaylist?>
    val playbackProgress: LiveData<PlaybackProgress?>
    val currentTrack: LiveData<Song?>
    fun startObserve(playerService: PlayerState?)
    fun stopObserve(playerService: PlayerState?)
    val musicState: LiveData<PlaybackState>
    /**
     * False whenever musicState holds null or any value other than PLAYING.
     */
    val isPlaying: Boolean
        get() = musicState.value == PlaybackState.PLAYING

    val controlsState: LiveData<ControlsState>
    fun clearState()
    fun invalidatePlayList()
    val error: LiveData<Event<PlayerError>>
}
