/*
 * Hosts a workout music player inside a PopupWindow that opens at the bottom of the screen when
 * the anchor view is tapped, and turns player errors from the view model into modal dialogs. The
 * constructor puts the view model into workout mode, shows the radio section, wires the window and
 * anchor, configures the radio player and then observes error events for the fragment's view
 * lifecycle. The window's dismiss listener keeps isPopupWindowShowing in step with the window
 * however it closes. The state fields and updateVisibilities pick which of the three player
 * sections inside the window is visible.
 */
package com.quamelia.evritix.ui.view.components.music

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.annotation.VisibleForTesting
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.PopupPlayerWorkoutBinding
import com.quamelia.evritix.managers.music.states.enums.PlayerError
import com.quamelia.evritix.managers.music.states.enums.UiPlayerState
import com.quamelia.evritix.ui.view.modal.ErrorModalFragment
import com.quamelia.evritix.util.EventObserver
import com.quamelia.evritix.viewmodel.MusicPlayerViewModel

import timber.log.Timber

/**
 * Extends View, which supplies the context used for inflation and string lookups and the rootView
 * that showPopup positions the window against.
 */
class WorkoutMusicPopup(
    fragment: Fragment,
    private var anchorView: View?,
    var musicPlayerViewModel: MusicPlayerViewModel,
) : View(fragment.context) {

    /**
     * Both callbacks have empty default bodies, so a listener overrides only the events it needs.
     */
    interface VisibilityListener {
        fun onMusicPopupAppeared() {}
        fun onMusicPopupDismissed() {}
    }

    /**
     * Reading viewLifecycleOwner throws if the fragment has no view yet, so this popup must be
     * built after the fragment's view exists; observers tied to it stop when that view is
     * destroyed.
     */
    private val viewLifecycleOwner: LifecycleOwner = fragment.viewLifecycleOwner
    /**
     * Error modals go through the fragment's child manager, so they belong to that fragment.
     */
    private val fragmentManager: FragmentManager = fragment.childFragmentManager

    private var popupListener: VisibilityListener? = null
    /**
     * Inflated without a parent; its root becomes the window's content, and the getter stays
     * public while only this class can replace it.
     */
    var popupBinding: PopupPlayerWorkoutBinding =
        PopupPlayerWorkoutBinding.inflate(LayoutInflater.from(context))
        private set

    /**
     * Main-thread handler for the delayed anchor re-enable; dismiss() clears it only after closing
     * the window, so that close still posts but later closes post nothing.
     */
    private var dismissHandler: Handler? = Handler(Looper.getMainLooper())

    private val radioPlayer = RadioPlayer(this, viewLifecycleOwner)
    private val spotifyPlayer = SpotifyPlayer(this, viewLifecycleOwner)

    /**
     * showPopup reads this to decide between opening and closing the window.
     */
    private var isPopupWindowShowing: Boolean = false
        private set

    private var state: UiPlayerState = UiPlayerState.SHOW_RADIO_PLAYER
    /**
     * Only states with isPlayer set are stored here, so SHOW_SERVICES or SHOW_PLAYLIST never
     * overwrite the last chosen player.
     */
    private var lastSelectedPlayer: UiPlayerState = UiPlayerState.SHOW_RADIO_PLAYER

    /**
     * The popup window.
     */
    private var popupWindow =
        PopupWindow(popupBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, false)

    /**
     * Property initializers above run first, so popupWindow already exists when configurePopup
     * uses it; moving this block above that declaration would break it.
     */
    init {
        musicPlayerViewModel.initIsWorkoutState(true)
        updateVisibilities(state)
        configurePopup()
        radioPlayer.configureRadioPlayer()
        // Only two error kinds produce a modal; any other PlayerError is ignored.
        musicPlayerViewModel.playerState.error.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                PlayerError.RADIO_NOT_AVAILABLE -> showRadioManagerFailedError()
                PlayerError.NO_MORE_SKIPS -> showNoSkips()
                else -> {}
            }
        })
    }

    /**
     * Configures the popup window to perform animations and to handle showing and dismissing.
     */
    private fun configurePopup() {
        popupWindow.run {
            animationStyle = R.style.NewSongPopUpAnimation
            isOutsideTouchable = true
            setOnDismissListener {
                isPopupWindowShowing = false
                popupListener?.onMusicPopupDismissed()
                // After any close the anchor ignores clicks for 1000 ms, so a tap on it within
                // that second does not reopen the window.
                anchorView?.isClickable = false
                dismissHandler?.postDelayed({
                    anchorView?.isClickable = true
                },
                    1000)
            }
        }
        // Tapping the anchor toggles the window through showPopup.
        anchorView?.setOnClickListener {
            showPopup()
        }
    }

    /**
     * Example: setting SHOW_SERVICES shows the sources list but leaves lastSelectedPlayer on the
     * previous player.
     */
    private fun setState(value: UiPlayerState) {
        state = value
        updateVisibilities(state)
        if (state.isPlayer) {
            lastSelectedPlayer = value
        }
    }

    /**
     * Toggles on showing or dismissing the popup window.
     * This popup is displayed at the bottom of the view displayed.
     */
    private fun showPopup() {
        if (!isPopupWindowShowing) {
            // Gravity.BOTTOM with zero offsets places the full-width window flush with the bottom
            // of the window that holds rootView.
            popupWindow.showAtLocation(this.rootView, Gravity.BOTTOM, 0, 0)
            popupListener?.onMusicPopupAppeared()
            // Runs on every opening, not just the first.
            musicPlayerViewModel.configMusicServiceForWorkout()
        } else {
            // dismiss() fires the dismiss listener, which already sets the flag to false; the
            // line below then reads the window's actual state.
            popupWindow.dismiss()
        }
        isPopupWindowShowing = popupWindow.isShowing
    }

    /**
     * Same toggle as tapping the anchor, so calling it while the window is open closes it.
     */
    fun show() {
        showPopup()
    }

    private fun showRadioManagerFailedError() {
        val title = context.getString(R.string.generic_error_title)
        val message = context.getString(R.string.feedfm_error_unavailable)
        val okButtonText = context.getString(R.string.error_generic_ok)

        ErrorModalFragment
            .newInstance(title, message, primaryButton = okButtonText)
            .show(fragmentManager, null)
    }

    /**
     * In the SHOW_SERVICES and SHOW_PLAYLIST branch the Spotify player is made invisible rather
     * than gone, so it keeps its layout space while the sources list shows.
     */
    private fun updateVisibilities(state: UiPlayerState?) {
        when (state) {
            UiPlayerState.SHOW_RADIO_PLAYER -> {
                popupBinding.radioPlayer.root.isVisible = true
                popupBinding.spotifyPlayer.root.isVisible = false
                popupBinding.sources.root.isVisible = false
            }
            UiPlayerState.SHOW_SPOTIFY_PLAYER -> {
                popupBinding.radioPlayer.root.isVisible = false
                popupBinding.spotifyPlayer.root.isVisible = true
                popupBinding.sources.root.isVisible = false
            }
            UiPlayerState.SHOW_SERVICES, UiPlayerState.SHOW_PLAYLIST -> {
                popupBinding.radioPlayer.root.isVisible = false
                popupBinding.spotifyPlayer.root.isInvisible = true
                popupBinding.sources.root.isVisible = true
            }
            // A null state is only logged; the else branch leaves the views as they are for any
            // other value.
            null -> {
                Timber.d("UiPlayerState: $state")
            }
            else -> {}
        }
    }

    /**
     * Internal and marked for tests so the skip-limit dialog can be triggered directly.
     */
    @VisibleForTesting
    internal fun showNoSkips() {
        val title: String = context.getString(R.string.feedfm_playlist_skip_limited_dialog_title)
        val message: String =
            context.getString(R.string.feedfm_playlist_skip_limited_dialog_message)
        val okButtonText = context.getString(R.string.no_connection_error_modal_okay)

        ErrorModalFragment.newInstance(title, message, primaryButton = okButtonText)
            .show(fragmentManager, null)
    }

    fun dismiss() {
        popupWindow.dismiss()
        dismissHandler = null
    }

    /**
     * Public reader for the private flag of the same name.
     */
    fun isPopupWindowShowing(): Boolean {
        return isPopupWindowShowing
    }

    fun networkConnectionChanged(isOnline: Boolean) {
    }

    /**
     * Replaces any earlier listener, so only one is notified.
     */
    fun setMusicPopupListener(listener: VisibilityListener) {
        popupListener = listener
    }
}
