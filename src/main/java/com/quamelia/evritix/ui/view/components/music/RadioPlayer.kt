/*
 * Drives the radio section of the workout music popup from the view model's player-state LiveData.
 * Nothing updates until configureRadioPlayer runs: it registers every observer against the view
 * lifecycle and wires the station arrows. After that, each emission of progress, track, playback
 * state, controls state or playlist rewrites the matching views. The pause, like, dislike and skip
 * click listeners are replaced on each emission, so a tap always acts on the latest state.
 */
package com.quamelia.evritix.ui.view.components.music

import androidx.lifecycle.LifecycleOwner
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.ViewWorkoutPlayerRadioBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.managers.music.data.Song
import com.quamelia.evritix.managers.music.states.enums.PlaybackState
import com.quamelia.evritix.ui.view.fragments.player.MusicPlayerFragment
import com.quamelia.evritix.util.FormattingUtil
import com.quamelia.evritix.viewmodel.MusicPlayerViewModel

class RadioPlayer(val musicPopup: WorkoutMusicPopup,
                  val viewLifecycleOwner: LifecycleOwner)
{
    /**
     * Resolved through the popup on every access, so it always points at the popup's current
     * binding.
     */
    val binding : ViewWorkoutPlayerRadioBinding
        get() = musicPopup.popupBinding.radioPlayer

    val musicPlayerViewModel: MusicPlayerViewModel get() = musicPopup.musicPlayerViewModel


    private fun hideSpinner() {
        with (binding.radioControls) {
            progressBarPlay.hide()
            buttonPause.show()
        }
    }

    private fun nextStationClicked() {
        musicPlayerViewModel.nextStation()
    }

    private fun observeViewModel() = with(musicPlayerViewModel.playerState) {
        playbackProgress.observe(viewLifecycleOwner) { progress ->
            if (progress == null) {
                // With no progress, both time labels are cleared and the bar resets to zero.
                showStreamProgress("", "", 0F)
            } else {
                val duration = progress.duration
                val elapsedTime = progress.elapsedTime

                // The fraction is elapsed over duration, so 30 of 120 gives 0.25, which
                // showStreamProgress turns into 25.
                showStreamProgress(
                    FormattingUtil.formatRadioSeconds(elapsedTime),
                    FormattingUtil.formatRadioSeconds(duration),
                    elapsedTime / duration)
            }
        }

        currentTrack.observe(viewLifecycleOwner) { song: Song? ->
            // display track info on popup
            showTrackInfo(song)

            // enable/disable like/dislike btns
            with(MusicPlayerFragment) { binding.radioControls.buttonLike.setPlayerButtonEnabled(song != null) }
            with(MusicPlayerFragment) { binding.radioControls.buttonDislike.setPlayerButtonEnabled(song != null) }
        }

        musicState.observe(viewLifecycleOwner) { state ->
            when(state) {
                PlaybackState.LOADING -> {
                    // While loading, the spinner takes the pause button's place.
                    showTrackIsSwitching(true)
                }
                PlaybackState.PLAYING -> {
                    showTrackIsSwitching(false)
                    showIsPlaying(true)

                    // button click listeners
                    binding.radioControls.buttonPause.setOnClickListener {
                        musicPlayerViewModel.pause()
                    }
                }
                PlaybackState.PAUSED -> {
                    showTrackIsSwitching(false)
                    showIsPlaying(false)

                    // button click listeners
                    binding.radioControls.buttonPause.setOnClickListener {
                        musicPlayerViewModel.play()
                    }
                }
                else -> {}
            }
        }

        controlsState.observe(viewLifecycleOwner) { state ->
            with (binding.radioControls) {
                buttonLike.isActivated = state.isLiked
                buttonDislike.isActivated = state.isDisliked
                // Each lambda captures this emission's state, so a tap requests the opposite of
                // the current like or dislike flag.
                buttonLike.setOnClickListener { musicPlayerViewModel.likeTrack(!state.isLiked) }
                buttonDislike.setOnClickListener { musicPlayerViewModel.dislikeTrack(!state.isDisliked) }

                // When skipping is not allowed, a tap shows the popup's no-skips message instead.
                if (state.nextEnabled) {
                    buttonSkip.onClick(musicPlayerViewModel::skipTrack)
                }
                else {
                    buttonSkip.onClick(musicPopup::showNoSkips)
                }
            }
        }

        selectedPlaylist.observe(viewLifecycleOwner) { playlist ->
            updatePlayerUI(playlist?.name ?: "")

        }

        musicPlayerViewModel.skipEnabled.observe(viewLifecycleOwner) {
            // This only sets the skip button's alpha, because its tap behavior comes from
            // controlsState.
            with(MusicPlayerFragment) { binding.radioControls.buttonSkip.setPlayerButtonAlphaByEnabled(it!!) }
        }
    }

    private fun prevStationClicked() {
        musicPlayerViewModel.prevStation()
    }

    private fun showIsPlaying(isPlaying: Boolean) {
        hideSpinner()
        binding.radioControls.buttonPause.isActivated = isPlaying
    }

    /**
     * This swaps the pause button for the progress spinner, and hideSpinner swaps them back.
     */
    private fun showSpinner() {
        with (binding.radioControls) {
            buttonPause.hide(false)
            progressBarPlay.show()
        }
    }

    private fun showTrackInfo(song: Song?) {
        with (binding) {
            // When there is no song, a prompt from the string resources is shown in its place.
            textViewSong.text = song?.songName ?: root.context.getString(R.string.feedfm_playlist_skip_play_to_start)

            // Selecting the view lets marquee scrolling run for long titles if the layout enables
            // it.
            textViewSong.isSelected = true
            textViewArtist.text = song?.artist ?: ""
        }
    }

    private fun showTrackIsSwitching(isSwitching: Boolean) {
        if (isSwitching) {
            showSpinner()
        } else {
            hideSpinner()
        }
    }

    private fun updatePlayerUI(stationName: String)  {
        binding.textViewStationName.text = stationName
    }

    /**
     * This is the entry point and needs the popup binding to exist already.
     */
    fun configureRadioPlayer() {
        with (binding)
        {
            // Observers
            observeViewModel()

            // Click Listeners
            imageViewStationNext.setOnClickListener { nextStationClicked() }

            imageViewStationBack.setOnClickListener { prevStationClicked() }


        }
    }

    fun showStreamProgress(elapsedString: String,
                                   durationString: String,
                                   percentElapsed: Float)
    {
        with(binding) {
            textViewSongDuration.text = durationString
            textViewSongProgress.text = elapsedString
            // The fraction is scaled to 0–100 and truncated, so 0.257 gives 25.
            progressBarFeedfm.setProgress((percentElapsed * 100).toInt())
        }
    }
}
