/*
 * Base screen for an active workout that forwards workout events to the shared workout fragment
 * and delegates data to an abstract presenter. It toggles a tap-to-show controls overlay and the
 * IFA sprint buttons. showOverlay fades the controls in and arms a timer, and hideOverlay fades
 * them out and brings back the gesture view that catches the next tap. isOverlayVisible and
 * touchTimeHandler carry this state between calls. Subclasses supply the views by overriding the
 * nullable open properties, and any that stay null are skipped.
 */
package com.quamelia.evritix.ui.activeworkout

import app.workout.analytics.ActiveWorkoutAnalyticSnapshot
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.quamelia.evritix.R
import com.quamelia.evritix.data.WorkoutEngineData
import com.quamelia.evritix.data.WorkoutStreamData
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.data.enums.WorkoutIntervalState
import com.quamelia.evritix.extensions.animateAlpha
import com.quamelia.evritix.extensions.disable
import com.quamelia.evritix.extensions.enable
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.components.WorkoutControlsOverlayView
import com.quamelia.evritix.ui.view.fragments.MetricsSettingsMenuPageAdapter
import com.quamelia.evritix.util.WorkoutDataUtil
import com.quamelia.evritix.util.animateAlpha
import com.quamelia.evritix.util.fadeIn
import com.quamelia.evritix.util.fadeOut
import com.quamelia.evritix.util.handleIn

abstract class BaseActiveWorkoutFragment : BaseWorkoutFragment(), BaseActiveWorkoutContract.View {

    /**
     * Supplied by the subclass; it is read in onCreate, so it must be usable before super.onCreate
     * returns.
     */
    abstract val presenter: BaseActiveWorkoutContract.Presenter

    override var isEntertainmentStarted = false
    /**
     * Set true only at the end of the show animation and false only at the end of the hide
     * animation, so it stays unchanged while a fade is running.
     */
    protected var isOverlayVisible = false
    protected val touchTimeHandler = Handler(Looper.getMainLooper())

    protected open val workoutControlsOverlay: WorkoutControlsOverlayView? = null
    protected open val workoutInnerGestureView: View? = null
    protected open val workoutOverlay: View? = null
    protected open val startIFASprintButton: View? = null
    protected open val stopIFASprintButton: View? = null

    override fun onSummaryReceived() {
        super.onSummaryReceived()
    }

    override fun setPauseWorkoutUI() {
        super.setPauseWorkoutUI()
    }

    override fun setCompletedWorkoutUI() {
        super.setCompletedWorkoutUI()
    }

    override fun workoutFinished(isCompleted: Boolean, isFailure: Boolean) =
        super.workoutFinished(isCompleted, isFailure)

    override fun updateWorkoutIntervalState(state: WorkoutIntervalState) =
        super.updateWorkoutIntervalState(state)

    override fun updateEngineData(data: WorkoutEngineData) = super.updateEngineData(data)

    override fun updateStreamData(data: WorkoutStreamData) = super.updateStreamData(data)

    /**
     * Read through the presenter's workout manager on every access rather than cached, so it
     * reflects the current workout.
     */
    override val activeWorkoutSnapshot: ActiveWorkoutAnalyticSnapshot?
        get() {
        return presenter.workoutManager.activeWorkoutSnapshot
    }

    override fun isMusicAllowed(): Boolean {
        return presenter.isMusicAllowed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back navigation is turned off for as long as this screen is attached; leaving goes
        // through navigateBack instead.
        baseActivity?.isBackEnabled = false
    }

    /**
     * Hook for subclasses to drop their own pending callbacks; it runs after the view is
     * destroyed.
     */
    open fun clearHandlerQueues() {}

    override fun onDestroyView() {
        super.onDestroyView()

        clearHandlerQueues()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            // If coming from a previous state its recreation we don't want to clear the data
            presenter.clearWorkoutData()
        }

        // Content types passed in the arguments are added on every creation, including recreation,
        // unlike the data clearing above.
        getContentTypesFromArgs()?.let { presenter.addContentTypes(it) }
    }

    override fun navigateBack() {
        forceHideSpinner()

        baseActivity?.closeActiveWorkoutFragment()
    }

    override fun openMetricsSettingsMenu() {
        (activity as? HomeActivity)?.openMetricBarSettingsMenu(
            MetricsSettingsMenuPageAdapter.TabType.METRICS,
            childFragmentManager
        )
    }

    override fun closeMetricsDialog() {
        // If no fragment with this tag is present, nothing happens.
        val dialogFragment = childFragmentManager.findFragmentByTag("Metrics Dialog")
        if (dialogFragment != null) {
            childFragmentManager.beginTransaction().remove(dialogFragment).commit()
        }
    }

    override fun setContentType(newContentTypeForCurrentWorkout: Pair<String, ContentType>?) {
        // Set even when the argument is null, so a null call still marks entertainment as started.
        isEntertainmentStarted = true
        newContentTypeForCurrentWorkout?.let { presenter.addContentType(it) }
    }

    override fun onCancelledInBackground(isBleDisconnectedInWorkout: Boolean) {
        // The body runs through postMainThread, because it touches fragments and shows a message
        // from the activity.
        postMainThread {
            closeUnderlyingTachometerFragment()

            if (isBleDisconnectedInWorkout) {
                // The flag passed in depends on whether the elapsed time has reached the minimum
                // complete duration, so the message can differ for short and long workouts.
                baseActivity?.showBluetoothLostMessageInWorkout(
                    WorkoutDataUtil.isWorkoutMinCompleteDurationPassed(presenter.workoutManager.currentElapsedTime)
                )
            }
        }
    }

    private fun getContentTypesFromArgs(): Map<String, ContentType>? {
        // Returns null when there are no arguments, or when the stored value is missing or is not
        // a Map.
        return arguments?.getSerializable(CONTENT_TYPE_TO_ADD) as? Map<String, ContentType>
    }

    override fun hideOverlay(duration: Long) {
        // The IFA buttons come back as the overlay goes away. The controls fade out in a fixed 100
        // ms, while the dark overlay uses the caller's duration.
        showIfaControls()
        workoutControlsOverlay?.fadeOut(SHOW_CONTROLS_ANIMATION_DURATION)?.let { it.handleIn(animationRegistry) }

        workoutOverlay?.let { workoutOverlay ->
            workoutOverlay.animateAlpha(
                null,
                to = 0f,
                durationMs = duration,
                onEnd = {
                    isOverlayVisible = false
                    workoutInnerGestureView?.apply {
                        // These steps run only when a gesture view exists. Without one,
                        // isOverlayVisible becomes false but the overlay is never hidden.
                        workoutOverlay.hide(false)
                        show()

                        // update play/pause button in case its state has changed
                        val playPauseButtonResourceId =
                            if (presenter.isWorkoutRunning()) {
                                R.drawable.ic_pause_large
                            } else {
                                R.drawable.ic_play_large
                            }
                        workoutControlsOverlay?.playPauseButton?.setImageResource(playPauseButtonResourceId)
                    }
                }
            ).handleIn(animationRegistry)
        }
    }

    override fun showOverlay() {
        // This mirrors hideOverlay: the IFA buttons are disabled and faded while the controls are
        // shown.
        hideIfaControls()
        workoutControlsOverlay?.show()
        workoutControlsOverlay?.fadeIn(duration = SHOW_CONTROLS_ANIMATION_DURATION)

        workoutOverlay?.show()
        workoutOverlay
            ?.animateAlpha(
                null,
                to = 1f,
                durationMs = SHOW_CONTROLS_ANIMATION_DURATION,
                onEnd = {
                    workoutInnerGestureView?.apply {
                        // As in hideOverlay, the visibility flag, hiding the gesture view and the
                        // auto-hide timer all depend on the gesture view being non-null.
                        this@BaseActiveWorkoutFragment.isOverlayVisible = true
                        hide(false)

                        updateTouchTimeHandler()
                    }
                }
            )?.handleIn(animationRegistry)
    }

    /**
     * Moves ifaButton vertically so that its bottom margin ends just above alignView's top. For
     * example, with alignView top 1800, height 120, margin 16 and button top 1900: 1800 - 120 - 16
     * - 1900 = -236, so the button moves up 236 px.
     */
    protected fun configureIfaButtonPosition(ifaButton: View, alignView: View) {
        // Global rects are only meaningful after layout, so an unlaid or dirty button waits for
        // its next layout pass.
        if (!ViewCompat.isLaidOut(ifaButton)
            || ifaButton.isLayoutRequested) {
            ifaButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener removes itself so the translation is computed once, not on
                    // every later layout.
                    v.removeOnLayoutChangeListener(this)

                    val alignViewRect = Rect()
                    alignView.getGlobalVisibleRect(alignViewRect)
                    val ifaButtonRect = Rect()
                    v.getGlobalVisibleRect(ifaButtonRect)
                    // layoutParams.height is used as given, so this sum only matches the real size
                    // when a fixed height is set.
                    val newYTranslation = alignViewRect.top - ifaButton.layoutParams.height - ((ifaButton.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) - ifaButtonRect.top
                    ifaButton.translationY = newYTranslation.toFloat()
                }
            })
        } else {
            val alignViewRect = Rect()
            alignView.getGlobalVisibleRect(alignViewRect)
            val ifaButtonRect = Rect()
            ifaButton.getGlobalVisibleRect(ifaButtonRect)
            val newYTranslation = alignViewRect.top - ifaButton.layoutParams.height - ((ifaButton.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) - ifaButtonRect.top
            ifaButton.translationY = newYTranslation.toFloat()
        }
    }

    protected fun updateTouchTimeHandler() {
        // Clears the pending queue first so repeated taps restart the countdown. If the workout is
        // paused, no timer is armed and the overlay stays up.
        stopTouchTimeHandler()
        if (presenter.isWorkoutRunning()) {
            touchTimeHandler.postDelayed(
                {
                    // After 3000 ms of no re-arm, the overlay fades out over 1000 ms.
                    hideOverlay(HIDE_OVERLAY_ANIMATION_DURATION)
                }, HIDE_OVERLAY_DELAY
            )
        }
    }

    protected fun showIfaControls() {
        // A button the subclass leaves null is skipped.
        val views = listOfNotNull(startIFASprintButton, stopIFASprintButton)

        views.forEach {
            it.enable()
            it.animateAlpha(1.0f, SHOW_CONTROLS_ANIMATION_DURATION).handleIn(animationRegistry)
        }
    }

    protected fun hideIfaControls() {
        val views = listOfNotNull(startIFASprintButton, stopIFASprintButton)

        views.forEach {
            it.disable()
            it.animateAlpha(0f, SHOW_CONTROLS_ANIMATION_DURATION).handleIn(animationRegistry)
        }
    }

    protected fun stopTouchTimeHandler() {
        // Removes messages queued with the code 0 from this handler.
        touchTimeHandler.removeMessages(0)
    }

    companion object {
        /**
         * Argument key for a serializable map of content types, read in onCreate.
         */
        const val CONTENT_TYPE_TO_ADD = "ARG_CONTENT_TYPE_TO_ADD"

        /**
         * Durations and delay are in milliseconds.
         */
        private const val HIDE_OVERLAY_ANIMATION_DURATION = 1000L
        private const val HIDE_OVERLAY_DELAY = 3000L
        private const val SHOW_CONTROLS_ANIMATION_DURATION = 100L
    }
}
