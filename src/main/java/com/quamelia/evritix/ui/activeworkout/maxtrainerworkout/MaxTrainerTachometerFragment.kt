/*
 * Runs the in-workout screen for a MaxTrainer session: a tachometer gauge with a needle and a
 * target burn-rate band, a burn-rate "brickyard" chart, elapsed time, upper-body position and
 * power, and fitness-assessment sprint buttons. The fragment is the passive view of an injected
 * presenter, and presenter LiveData observed in observeActiveViewModel drives the update methods
 * that animate the gauge and push chart points. Setup is split across the lifecycle: onViewCreated
 * copies arguments into the presenter and starts observing, and onActivityCreated attaches the
 * view, builds the chart, overlay and music controls and restores saved state.
 * configureStartWorkout then schedules the fade-in, needle sweep, start sound and
 * presenter.startWorkout on delayed Handlers. Those Handlers and animationRegistry are shared
 * state, and clearHandlerQueues drains them before the summary or completion screens are shown.
 */
package com.quamelia.evritix.ui.activeworkout.maxtrainerworkout

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.data.Entry
import com.quamelia.evritix.R
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.data.enums.WorkoutIntervalState
import com.quamelia.evritix.databinding.FragmentTachometerBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.isVisible
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.managers.HalEndWorkoutResponse
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.ui.activeworkout.ContentHolderMixin
import com.quamelia.evritix.ui.activeworkout.BaseActiveWorkoutFragment
import com.quamelia.evritix.ui.activeworkout.WorkoutLayoutType
import com.quamelia.evritix.ui.activeworkout.model.UpdateBrickyardData
import com.quamelia.evritix.ui.entertainmentselection.EntertainmentSelectionFragment
import com.quamelia.evritix.ui.view.activity.AnimationType
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.components.brickyardchartview.BaseChartView
import com.quamelia.evritix.ui.view.components.brickyardchartview.WorkoutChartView
import com.quamelia.evritix.ui.view.components.music.WorkoutMusicPopup
import com.quamelia.evritix.ui.view.fragments.WorkoutCompleteFragment
import com.quamelia.evritix.ui.view.fragments.WorkoutSummaryFragment
import com.quamelia.evritix.ui.view.metrics.WorkoutData
import com.quamelia.evritix.ui.view.metrics.burn_rate.BurnRateIntervalData
import com.quamelia.evritix.ui.view.components.WorkoutControlsOverlayView
import com.quamelia.evritix.util.AnimationCompleteListener
import com.quamelia.evritix.util.ConversionUtil
import com.quamelia.evritix.util.WorkoutDataUtil
import com.quamelia.evritix.util.binding.dataBindingByInflate
import com.quamelia.evritix.util.fadeOut
import com.quamelia.evritix.util.handleIn
import com.quamelia.evritix.util.isQAorDevelopmentBuild
import com.quamelia.evritix.util.updateProfile
import com.quamelia.evritix.viewmodel.CompletedWorkout
import com.quamelia.evritix.viewmodel.MusicPlayerViewModel
import com.quamelia.evritix.viewmodel.RadioButtonViewModel
import com.quamelia.evritix.viewmodel.TachometerViewModel
import com.quamelia.evritix.viewmodel.TopBarViewModel
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements both MaxTrainerTachometerContract.View and ModalView, so the presenter and the modal
 * host call into it. Many members override abstract or default members of
 * BaseActiveWorkoutFragment and these interfaces.
 */
class MaxTrainerTachometerFragment : BaseActiveWorkoutFragment(), MaxTrainerTachometerContract.View, ModalView {

    /**
     * Assigned only in configureBurnRateChart, and only when a context is available.
     * updateBrickyard and the saved-state restore in onActivityCreated use it, so both must run
     * after that call.
     */
    private lateinit var workoutChartView: BaseChartView

    /**
     * Filled from presenter.workoutProgramDisplayName in onViewCreated, but only when the fragment
     * has arguments.
     */
    var workoutTitle: String? = null
    /**
     * Set in onPause from the activity's isChangingConfigurations and cleared in onResume. While
     * it is true, the start animations and start sound are skipped, and onDestroyView leaves the
     * workout running.
     */
    override var isOrientationChanging: Boolean = false
    /**
     * Set to true by continueEndWorkout and reset to false on every onResume.
     */
    override var wasOkayClickedOnModal: Boolean = false
    override val startIFASprintButton: View
        get() {
            return binding.fitnessAssessmentSprintStartButton
        }
    override val stopIFASprintButton: View
        get() {
            return binding.fitnessAssessmentStopButton
        }
    /**
     * The overlay views are exposed through these overrides so shared overlay handling can reach
     * this layout's views.
     */
    override val workoutControlsOverlay: WorkoutControlsOverlayView
        get() = binding.workoutControlsOverlay
    override val workoutOverlay: View
        get() = binding.workoutOverlay
    override val workoutInnerGestureView: View
        get() = binding.workoutInnerGestureView

    /**
     * Delegates to the fade-in, which also drops every pending animationHandler callback.
     */
    override fun showIFAStartButton() {
        fadeInIFAStartSprint()
    }

    /**
     * Swaps the two sprint buttons. Clearing animationHandler also cancels any still-pending
     * startup posts from startWorkout or triggerStartAnimations, because both use that handler.
     */
    override fun showIFAStopButton() {
        stopIFASprintButton.show()
        startIFASprintButton.hide()
        animationHandler.removeCallbacksAndMessages(null)
    }

    override fun hideSprintStartButton() {
        binding.fitnessAssessmentSprintStartButton.hide()
    }

    /**
     * Updates the network state and keeps the app bar offline layout hidden.
     */
    override fun updateNetworkState(errorContainerView: View?): Boolean {
        // The base class decides availability and receives the error container. The app bar's
        // offline strip is hidden whatever the result.
        val isNetworkAvailable = super.updateNetworkState(errorContainerView)
        binding.appBarTachometer.appbarOfflineLayout.hide()
        return isNetworkAvailable
    }

    /**
     * Restores the workout overlay to the running state after a pause.
     */
    override fun setResumeWorkoutUI() {
        // Resolving colour resources needs a Context. Without an activity the method only logs and
        // leaves the UI as it is.
        val activity = baseActivity

        if (activity == null) {
            logNullActivityForFragment(this)
            return
        }

        // Undoes setPauseWorkoutUI: hides the overlay and the stop button and returns the overlay
        // background from the paused colour to black_0.
        hideOverlay(100)
        workoutControlsOverlay.stopButton.hide(false)
        workoutOverlay.setBackgroundColor(ContextCompat.getColor(activity, R.color.black_0))
    }

    /**
     * Shows the paused workout overlay with the play and stop buttons.
     */
    override fun setPauseWorkoutUI() {
        val activity = baseActivity

        if (activity == null) {
            logNullActivityForFragment(this)
            return
        }

        // The touch timer is stopped first. The inner-circle tap is then replayed through the
        // presenter with the current overlay visibility, before the icons and colours switch to
        // the paused look.
        stopTouchTimeHandler()
        onInnerCircleTap()
        workoutControlsOverlay.playPauseButton.setImageResource(R.drawable.ic_play_large)
        workoutControlsOverlay.stopButton.show()
        workoutOverlay.setBackgroundColor(ContextCompat.getColor(activity, R.color.medium_blue_17))
    }

    /**
     * The presenter decides what resuming from pause means. This view only forwards the event.
     */
    override fun onRestoreFromPausedState() {
        presenter.onViewResumedFromPause()
    }

    /**
     * Cross-fades the "human" position images.
     *
     * @param currentHumanFormRes the image to fade in.
     */
    private fun humanFormAnimation(currentHumanFormRes: Int): ViewPropertyAnimator {
        // Two stacked images make a cross-fade. humanPosition1 takes the new image at alpha 0.1
        // and fades to 1, while humanPosition2 shows the previous image and fades out. For
        // example, the first call with image X fades human_form_upper_handles out under X and then
        // sets previousHumanFormImage to X. The next call therefore fades X out.
        val currentHumanForm = binding.humanPosition1.apply {
            setImageDrawable(context?.getDrawable(currentHumanFormRes))
            alpha = 0.1f
            show()
        }

        binding.humanPosition2.apply {
            fadeOut(fadeOutAnimationDuration).handleIn(animationRegistry)
            setImageDrawable(context?.getDrawable(previousHumanFormImage))
            previousHumanFormImage = currentHumanFormRes
        }

        // When the fade-in ends, humanPosition2 is given the new image at full alpha, so it is the
        // correct base layer for the next transition. The animator is registered in
        // animationRegistry.
        return currentHumanForm.animate().alpha(1.0f)
            .setDuration(fadeInAnimationDuration)
            .setListener(
                AnimationCompleteListener {
                    binding.humanPosition2.apply {
                        setImageDrawable(context?.getDrawable(currentHumanFormRes))
                        alpha = 1.0f
                    }
                },
            ).handleIn(animationRegistry)
    }

    /**
     * Called once from onViewCreated. Each observer is bound to viewLifecycleOwner, so updates
     * stop when the view is destroyed and are re-registered when the view is recreated.
     */
    private fun observeActiveViewModel() {
        presenter.activeWorkoutDataViewModel.apply {
            zoneTime.observe(viewLifecycleOwner) { newZoneTime ->
                updateElapsedTime(newZoneTime)
            }
            burnRate.observe(viewLifecycleOwner) { newBurnRate ->
                updateBurnRate(newBurnRate)
            }
            zoneColor.observe(viewLifecycleOwner) { newZoneColor ->
                updateIntervalTextColor(newZoneColor)
            }
            burnRareIntervalData.observe(viewLifecycleOwner) {
                updateBurnRateIntervalData(it)
            }
            // A null workout data emission is ignored, so the chart is never fed an empty sample.
            getWorkoutData().observe(viewLifecycleOwner) {
                if (it == null) return@observe
                updateWorkoutData(it)
            }
        }
    }

    /**
     * Animates the target burn rate range from the previous bounds to the new ones.
     *
     * @param prevMinValue the previous target burn rate minimum
     * @param minValue the new target burn rate minimum
     * @param prevMaxValue the previous target burn rate maximum
     * @param maxValue the new target burn rate maximum
     */
    private fun updateTargetBurnRatePosition(prevMinValue: Float, minValue: Float, prevMaxValue: Float, maxValue: Float) {
        // Negative bounds are clamped to zero before animating. For example, a previous minimum of
        // -5 and a new minimum of 20 animate from 0 to 20.
        val minAnimator = ValueAnimator.ofFloat(prevMinValue.coerceAtLeast(0f), minValue.coerceAtLeast(0f))
        val maxAnimator = ValueAnimator.ofFloat(prevMaxValue.coerceAtLeast(0f), maxValue.coerceAtLeast(0f))

        // A maximum above 100 is only logged. The animation still runs to that value.
        if (maxValue > 100) {
            Timber.w("targetBurnRateMax: $maxValue, maxTargetAnimator: $maxAnimator")
        }

        // Both animators run for 750 ms in parallel, and each frame writes the interpolated bound
        // straight into tachView.
        minAnimator.setDuration(750L).apply {
            addUpdateListener {
                binding.tachView.targetBurnRateMin = it.animatedValue as Float
            }
        }
        maxAnimator.setDuration(750L).apply {
            addUpdateListener {
                binding.tachView.targetBurnRateMax = it.animatedValue as Float
            }
        }

        // Both animators are registered with animationRegistry before they start.
        minAnimator.handleIn(animationRegistry).start()
        maxAnimator.handleIn(animationRegistry).start()
    }

    /**
     * The chart view model adds the new sample and reports whether the actual series changed. The
     * actual entries are passed only when they changed and are null otherwise, so the chart's
     * dataset is left alone. Expected entries, current point and x-axis maximum are passed every
     * time.
     */
    private fun updateBrickyard(burnRate: Float, distance: Double?, elapsedTime: Float) {
        var updatedActualEntries: List<Entry>? = null
        presenter.chartViewModel.run {
            val haveActualEntriesChanged = getChangedAfterUpdatingEntries(elapsedTime, distance, burnRate)
            if (haveActualEntriesChanged) {
                updatedActualEntries = actualEntries
            }
            UpdateBrickyardData(
                expectedEntries = expectedEntries,
                actualEntries = updatedActualEntries,
                currentPoint = presenter.chartViewModel.currentPoint,
                xAxisMaximum = presenter.chartViewModel.xAxisMaximum,
            )
        }.also {
            updateBrickyard(it)
        }
    }

    /**
     * Posted to the UI thread through the activity, so nothing happens while the fragment is
     * detached. The expected line is redrawn only while shouldUpdateMap is true. onPause clears
     * that flag during configuration changes, and a saved-state restore sets it again.
     */
    private fun updateBrickyard(brickyardData: UpdateBrickyardData) {
        activity?.runOnUiThread {
            brickyardData.actualEntries?.let {
                workoutChartView.updateDataset(it, brickyardData.xAxisMaximum)
            }
            if (shouldUpdateMap) {
                workoutChartView.drawLineData(
                    brickyardData.expectedEntries,
                    arrayListOf(),
                    true,
                    brickyardData.currentPoint,
                )
            }
        }
    }

    /**
     * Called once from onActivityCreated. On every layout change of the metric bar, tachLayout is
     * resized to the workout layout height minus the bar height. For example, 1000 px minus a 200
     * px bar gives 800 px.
     */
    private fun updateMetricBarState() {
        binding.modularTachMetricBar.visibility = View.VISIBLE
        binding.modularTachMetricBar.apply {
            addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                val fragmentBinding = this@MaxTrainerTachometerFragment.binding
                val layoutHeight = fragmentBinding.workoutTachLayout.measuredHeight - fragmentBinding.modularTachMetricBar.measuredHeight
                fragmentBinding.tachLayout.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    layoutHeight,
                )
            }
            // Wires the presenter's settings callback and hands it the metrics manager used by the
            // metric bar.
            presenter.apply {
                onSettingsClickedListener = HandleMetricsSettingsListener(this)
                setMetricManager(metricsManager)
            }
        }
    }

    /**
     * Callback to perform the start workout animations
     */
    private fun triggerStartAnimations(doPlayStartAudio: Boolean, doStartWorkout: Boolean, useAnims: Boolean) {
        // The whole sequence is skipped during a configuration change. Otherwise the views return
        // from the 0.9 scale and zero alpha set by configureInitialAnimationValues, over 500 ms.
        if (!isOrientationChanging) {
            viewsToScale.forEach { view ->
                view.animate()
                    .scaleY(1.0f)
                    .scaleX(1.0f)
                    .setDuration(fadeInAnimationDuration)
                    .start()
            }
            binding.appBarTachometer.root.animate()
                .alpha(1.0f)
                .setDuration(fadeInAnimationDuration)
                .start()
            binding.tachOuterContainer.animate()
                .alpha(1.0f)
                .setDuration(fadeInAnimationDuration)
                .setListener(AnimationCompleteListener {
                    // The follow-up work is scheduled only when the completion listener reports
                    // false. The delays count from the end of the container fade: the needle sweep
                    // after 500 ms, the start sound after 1800 ms, and the workout start after
                    // 1000 + 1800 = 2800 ms.
                    if (!it) {
                        // hasStartUpAnimationStarted is set inside the delayed runnable, not when
                        // posting. It is set even when useAnims is false and no sweep runs.
                        // onPause resets it unless the pause is a configuration change.
                        if (!presenter.hasStartUpAnimationStarted) {
                            animationHandler.postDelayed({
                                presenter.hasStartUpAnimationStarted = true
                                if (useAnims) {
                                    binding.needleView.runStartAnimation()
                                    binding.tachStartupView.runStartupAnimation()
                                }
                            }, fadeInAnimationDuration)
                        }
                        if (doPlayStartAudio) {
                            audioHandler.postDelayed({
                                playAudio()
                            }, audioDelay)
                        }

                        // The entertainment button is wired only here, after the presenter has
                        // started the workout.
                        if (doStartWorkout) {
                            workoutStartHandler.postDelayed({
                                presenter.startWorkout()
                                setupEntertainmentButton()
                            }, beginWorkoutDelay + audioDelay)
                        }
                    }
                }).start()
        }
    }

    /**
     * Burn-rate readings are dropped until the needle's start animation has completed. After that,
     * the needle and the max indicator both use tachometerVersionOrDefault.
     */
    private fun updateBurnRate(burnRate: Float) {
        if (binding.needleView.startAnimationCompleted) {
            binding.needleView.setBurnRate(burnRate, presenter.tachometerVersionOrDefault)
            binding.maxIndicatorView.setMaxBurnRate(burnRate, presenter.tachometerVersionOrDefault)
        }
    }

    /**
     * Update the brickyard chart when new workout data has been received.
     *
     * @param workoutData The latest workout data.
     */
    private fun updateWorkoutData(workoutData: WorkoutData) {
        // The chart API works in floats, so burn rate and elapsed time are narrowed before being
        // handed to the brickyard update.
        with(workoutData) {
            updateBrickyard(burnRate.toFloat(), distanceInMiles, elapsedTime.toFloat())
        }
    }

    /**
     * @param intervalData The burn rate data of the current interval
     */
    private fun updateBurnRateIntervalData(intervalData: BurnRateIntervalData) {
        // The band colour is updated first and its bounds second. Both animate over the same 750
        // ms.
        intervalData.run {
            updateTargetBurnRateColor(intervalState, prevIntervalColor, intervalColor)
            updateTargetBurnRatePosition(prevBurnRateTargetMin, targetBurnRateMin, prevBurnRateTargetMax, targetBurnRateMax)
        }
    }

    /**
     * Update the color for the current state of the burn rate interval.
     *
     * @param focusState the focus state of the interval
     * @param prevColor the color resource of the previous interval
     * @param color the color resource of the current interval
     */
    private fun updateTargetBurnRateColor(focusState: WorkoutIntervalState?, prevColor: Int, color: Int) {
        val activity = baseActivity
        if (activity == null) {
            logNullActivityForFragment(this)
            return
        }
        // The cooldown interval snaps to light_blue_two without animation. Other intervals blend
        // from prevColor to color over 750 ms, and the 0 to 100 int range only drives
        // animatedFraction. For example, at a fraction of 0.5 the band shows the midpoint of the
        // two ARGB values.
        if (focusState == WorkoutIntervalState.NLS_INTERVAL_STATE_COOLDOWN) {
            binding.tachView.targetBurnRateColor = ContextCompat.getColor(activity, R.color.light_blue_two)
        } else {
            val valueAnimator: ValueAnimator = ValueAnimator.ofInt(0, 100)
            valueAnimator.duration = 750L
            valueAnimator.addUpdateListener {
                binding.tachView.targetBurnRateColor = ArgbEvaluator().evaluate(
                    it.animatedFraction,
                    ContextCompat.getColor(activity, prevColor),
                    ContextCompat.getColor(activity, color),
                ) as Int
            }
            valueAnimator.handleIn(animationRegistry).start()
        }
    }

    /**
     * This function will update our workout time elapsed label to display the given time
     *
     * @param time formatted elapsed time
     */
    private fun updateElapsedTime(time: String) {
        binding.elapsedTimeLabel.text = time
    }

    private fun updateVolumeIcon() {
        // Binds the volume indicator's view model to the layout, or null when no indicator exists.
        binding.volume = volumeIndicator?.volumeViewModel
    }

    /**
     * Sets the elapsed time label color to the current interval zone color.
     *
     * @param intervalZoneColor the color resource of the interval zone
     */
    private fun updateIntervalTextColor(@ColorRes intervalZoneColor: Int) {
        // The colour resource is resolved against the activity. Without an activity the label
        // keeps its colour and only a log entry is written.
        baseActivity?.let {
            val color = ContextCompat.getColor(it, intervalZoneColor)
            binding.elapsedTimeLabel.setTextColor(color)
        } ?: run {
            logNullActivityForFragment(this)
        }
    }

    /**
     * The modal is closed only when the activity's current fragment is the entertainment selection
     * screen. Otherwise the call does nothing.
     */
    override fun dismissEntertainmentSelectionModal() {
        val activity = baseActivity
        if (activity?.getCurrentFragment(true) is EntertainmentSelectionFragment) {
            baseActivity?.closeFragmentModalContainerAsync()
        }
    }

    /**
     * Setup the handler for the tachometer counter touch event.
     */
    private fun configureInnerTapHandler() {
        // The listener removes itself on the first global layout pass, so the inner tap handler is
        // attached exactly once, after the tachometer layout has been measured.
        binding.workoutTachLayout.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.workoutTachLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    binding.workoutInnerGestureView.setOnClickListener { onInnerCircleTap() }
                }
            },
        )
    }

    /**
     * Setup the handler for the outer area touch event.
     */
    private fun configureOuterTapHandler() {
        // Outer taps pass the current overlay visibility to the presenter, which decides the
        // response.
        binding.workoutOuterGestureView.setOnClickListener { presenter.handleOuterTouch(isOverlayVisible) }
    }

    /**
     * Setup the handlers for the playpause handling.
     */
    private fun configureOverlay() {
        // The raised elevation draws the overlay layout above sibling views with lower elevation.
        binding.workoutOverlayLayout.elevation = 6f
        configureInnerTapHandler()
        configureOuterTapHandler()

        workoutControlsOverlay.playPauseButton.setOnClickListener {
            presenter.playPauseButtonListener()
        }
        // Stopping from the overlay matches the fitness-assessment stop button: the presenter
        // stops the workout, then the activity's faded elements are reset.
        workoutControlsOverlay.stopButton.setOnClickListener {
            presenter.stopWorkout()
            baseActivity?.resetFadedElements()
        }
    }

    /**
     * Shows the spinner while the presenter stops the workout in the background.
     */
    override fun onStopWorkoutInBackground() {
        binding.spinnerTachometerContainer.show()
    }

    /**
     * Cancels every queued callback, so no delayed start, sound or animation fires after
     * navigation. touchTimeHandler only has its what-0 messages removed.
     */
    override fun clearHandlerQueues() {
        workoutStartHandler.removeCallbacksAndMessages(null)
        audioHandler.removeCallbacksAndMessages(null)
        viewHandler.removeCallbacksAndMessages(null)
        colorHandler.removeCallbacksAndMessages(null)
        touchTimeHandler.removeMessages(0)
        animationHandler.removeCallbacksAndMessages(null)
        showPlaceHolderStopHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Binds the top bar view model and this fragment as lifecycle owner, so the layout's binding
     * expressions follow the top bar LiveData.
     */
    override fun configureBluetoothIconColor() {
        binding.apply {
            setTopBar(topBarViewModel)
            setLifecycleOwner(this@MaxTrainerTachometerFragment)
        }
    }

    /**
     * Returns when there is no view. Otherwise the needle and max indicator are zeroed with
     * presenter.tachometerVersion before the start sequence is scheduled.
     */
    override fun configureStartWorkout() {
        view ?: return
        binding.apply {
            maxIndicatorView.setMaxBurnRate(0f, presenter.tachometerVersion)
            needleView.setBurnRate(0f, presenter.tachometerVersion)
        }
        startWorkout()
    }

    /**
     * Forwards a tap on the inner tachometer circle to the presenter.
     */
    internal fun onInnerCircleTap() {
        presenter.handleInnerTouch(isOverlayVisible)
    }

    /**
     * Called when the sprint start button is clicked on the UI.
     */
    private fun onSprintStartClicked() {
        presenter.startFitnessAssessmentSprint()
    }

    /**
     * Ignored while the view is paused. Spinner, faded elements and handler queues are cleared
     * first, so no scheduled start fires behind the summary. When the summary details are null,
     * nothing is shown and an error is logged.
     */
    override fun navigateToWorkoutSummary() {
        if (!isViewPaused) {
            forceHideSpinner()
            baseActivity?.resetFadedElements()
            clearHandlerQueues()
            Timber.d("navigateToWorkoutSummary called")
            var isSuccess = false
            presenter.workoutSummaryDetailsViewModel?.let {
                Timber.d("Navigating to workout summary with: %s", it.toString())
                Timber.d("Navigating to workout summary with: %s", it.tachometerVersion)
                presenter.supplyWorkoutData(
                    workoutDetails = it,
                    workoutComplete = null,
                    volume = volumeIndicator?.volumeViewModel,
                )
                baseActivity?.displayModalView(
                    WorkoutSummaryFragment.newInstance(streamingEntertainmentAnalyticsName = presenter.streamingEntertainmentAnalyticsName),
                    "back_stack_tag_in_workout",
                    AnimationType.FADE_IN,
                    true,
                )
                // After a Bluetooth drop during the workout, the message receives whether the
                // minimum completion duration had passed, judged from workoutManager's elapsed
                // time.
                if (presenter.wasBleDisconnectedInWorkout()) {
                    baseActivity?.showBluetoothLostMessageInWorkout(
                        WorkoutDataUtil.isWorkoutMinCompleteDurationPassed(presenter.workoutManager.currentElapsedTime),
                    )
                }
                isSuccess = true
            }

            if (!isSuccess) {
                Timber.e("navigateToWorkoutSummary workoutSummaryDetailsViewModel null")
            }
        }
    }

    /**
     * Mirrors navigateToWorkoutSummary but wraps the end-of-workout response in CompletedWorkout,
     * stamps the tachometer version onto the details, and shows the completion screen with no
     * animation. If the details are null, nothing happens and nothing is logged.
     */
    override fun navigateToWorkoutComplete(halEndWorkoutResponse: HalEndWorkoutResponse) {
        if (!isViewPaused) {
            forceHideSpinner()
            baseActivity?.resetFadedElements()
            clearHandlerQueues()
            Timber.d("navigateToWorkoutComplete called")
            presenter.workoutSummaryDetailsViewModel?.let {
                Timber.d("Navigating to workout complete with: %s", it.toString())
                it.tachometerVersion = presenter.tachometerVersion
                val completedWorkout = CompletedWorkout(halEndWorkoutResponse)
                presenter.supplyWorkoutData(workoutDetails = it, workoutComplete = completedWorkout, volume = volumeIndicator?.volumeViewModel)
                baseActivity?.displayModalView(
                    WorkoutCompleteFragment.newInstance(presenter.streamingEntertainmentAnalyticsName),
                    "back_stack_tag_in_workout",
                    AnimationType.NO_ANIMATION,
                    true,
                )
            }
        }
    }

    /**
     * Prepares and schedules the tachometer start animations.
     */
    fun startWorkout() {
        // The views are first put in their hidden start state, then the start animations are
        // triggered 500 ms later. All three flags come from shouldAutoStartWorkout. When it is
        // false the views still fade and scale in, but the needle sweep, start sound and
        // presenter.startWorkout are all skipped.
        configureInitialAnimationValues()
        animationHandler.postDelayed({
            triggerStartAnimations(shouldAutoStartWorkout, shouldAutoStartWorkout, shouldAutoStartWorkout)
        }, fadeInAnimationDuration)
    }

    /**
     * Configure the initial state of the animation elements
     */
    private fun configureInitialAnimationValues() {
        // These starting values, zero alpha and 0.9 scale, are what triggerStartAnimations
        // animates back to 1.0.
        binding.tachOuterContainer.alpha = 0f
        binding.appBarTachometer.root.alpha = 0f
        viewsToScale.forEach { view ->
            view.scaleX = 0.9f
            view.scaleY = 0.9f
        }
    }

    /**
     * @return List of views to scale
     */
    private val viewsToScale: List<View>
        get() {
            // A new list is built from the binding on every access. The same four views are scaled
            // down at setup and back up at start.
            return listOf<View>(
                binding.tachView,
                binding.tachNeedleContainer,
                binding.tachOuterRingContainer,
                binding.tachNumbers,
            )
        }

    /**
     * Fades in the fitness assessment sprint start button.
     */
    @Suppress("MagicNumber")
    private fun fadeInIFAStartSprint() {
        // Pending animationHandler work is cancelled first. The button is then shown at alpha 0
        // and faded in over 300 ms.
        animationHandler.removeCallbacksAndMessages(null)
        startIFASprintButton.let {
            it.show()
            it.alpha = 0f
            it.animate()
                .alpha(1.0f)
                .setDuration(300)
                .handleIn(animationRegistry)
                .start()
        }
    }

    /**
     * Sets the target band directly with no animation. It is used only when restoring from saved
     * state.
     */
    private fun setTachTargetBurnrate(viewModel: TachometerViewModel) {
        val targetBurnRateMin = viewModel.targetBurnRateMin
        val targetBurnRateMax = viewModel.targetBurnRateMax

        binding.tachView.setTargetBurnRate(targetBurnRateMin, targetBurnRateMax)
    }

    /**
     * Sets up the entertainment button to pause the workout and open the entertainment selection.
     */
    private fun setupEntertainmentButton() {
        binding.appBarTachometer.apply {
            appBarEntertainmentIconContainer.setOnClickListener {
                // Tapping the button pauses through workoutManager, applies the paused UI, records
                // the analytics action, and opens entertainment selection. The parent screen falls
                // back to Home, and this fragment is the view to resume.
                presenter.workoutManager.pauseWorkout()
                setPauseWorkoutUI()
                presenter.trackAction(LegacyAnalyticsMgr.ActionType.WorkoutEntertainment)
                onEntertainmentRequested(
                    presenter.jrnyContentData,
                    baseActivity,
                    presenter.parentScreen ?: LegacyAnalyticsMgr.Screen.Home,
                    false,
                    presenter.workoutStarted(),
                    this@MaxTrainerTachometerFragment,
                )
            }
        }
    }

    /**
     * The sprint start button starts hidden and is positioned relative to the burn-rate chart
     * container. Taps ask the presenter to start the sprint.
     */
    private fun setupIFAStartButton() {
        binding.fitnessAssessmentSprintStartButton.apply {
            hide()
            setOnClickListener {
                onSprintStartClicked()
            }
            configureIfaButtonPosition(this, binding.burnRateChartContainer)
        }
    }

    /**
     * The sprint stop button starts hidden and uses the same stop sequence as the overlay's stop
     * button.
     */
    private fun setupIFAStopButton() {
        binding.fitnessAssessmentStopButton.apply {
            hide()
            setOnClickListener {
                presenter.stopWorkout()
                baseActivity?.resetFadedElements()
            }
            configureIfaButtonPosition(this, binding.burnRateChartContainer)
        }
    }

    /**
     * Updates all dynamic properties for the max trainer tachometer container.
     *
     * @param vm the view model to perform setup configurations for.
     */
    override fun setupWorkout(vm: TachometerViewModel) {
        val metricViewModel = presenter.metricViewModel

        // The sprint timer container is shown for every layout type. The sprint buttons are set up
        // only for fitness assessments, and the upper-body container is shown only for the
        // UPPER_BODY_M10 layout.
        binding.sprintTimerContainer.show()
        if (vm.layoutType == WorkoutLayoutType.FITNESS_ASSESSMENT) {
            setupIFAStopButton()
            setupIFAStartButton()
        }

        if (vm.layoutType == WorkoutLayoutType.UPPER_BODY_M10) {
            binding.upperBodyContainer.show()
        }

        binding.workoutControlsOverlay.setupAlignPlayPauseToCenterOf(binding.tachOuterRingContainer)

        // GONE rather than INVISIBLE, so a disabled entertainment icon takes no space in the app
        // bar.
        binding.appBarTachometer.appBarEntertainmentIconContainer.visibility =
            if (vm.enableEntertainment) View.VISIBLE else View.GONE
    }

    /**
     * Shows the logged in user's name in the app bar.
     */
    override fun setLoggedInUserView(userDetails: UserDetails) {
        binding.appBarTachometer.profileName.text = userDetails.firstNameLastInitial()
    }

    /**
     * Creates the radio button view model and binds it to the layout.
     */
    private fun configureRadioIcon() {
        // The model starts unauthorized and unblocked, carrying only the phone-layout flag.
        // updateRadioIcon then fills in the real music state from the presenter.
        radioButtonModel = RadioButtonViewModel(
            initialAuthorized = false,
            initialBlocked = false,
            initialIsPhone = isPhoneLayout(),
        )
        binding.apply {
            setRadioButtonViewModel(radioButtonModel)
        }
        updateRadioIcon()
    }

    /**
     * Checks whether the radio button is displayed based on the music authorization and
     * whether it's allowed.
     */
    override fun updateRadioIcon() {
        // Every write is null-guarded. When no model exists, the music icon is disabled through
        // the false fallback.
        radioButtonModel.apply {
            val isRadioPremium = presenter.isMusicAuthorized()
            this?.authorized = isRadioPremium
            this?.blocked = presenter.isMusicBlocked()
            this?.visible = presenter.isMusicAllowed()
            binding.appBarTachometer.appBarMusicIconContainer.isEnabled = this?.isEnabled ?: false
        }
    }

    /**
     * Initializes radio configuration and controls popup view.
     */
    private fun configureRadioControlPopup() {
        // The popup is anchored to the music icon and driven by the fragment-scoped
        // MusicPlayerViewModel.
        radioControlPopup = WorkoutMusicPopup(this, binding.appBarTachometer.appBarMusicIconContainer, viewModel)
    }

    /**
     * Plays the start workout sound unless the orientation is changing.
     */
    fun playAudio() {
        // Returns when detached, and stays silent during configuration changes so a rotation does
        // not replay the start sound.
        context ?: return
        if (!isOrientationChanging) {
            presenter.playStartWorkoutSound()
        }
    }

    /**
     * Asks the activity to update its app bar.
     */
    override fun updateAppBar() {
        baseActivity?.updateAppBar()
    }

    /**
     * Updates the container view's upper body position image and label.
     *
     * @param humanFormImageResId the human form image to animate to.
     */
    override fun updateUpperBodyPosition(humanFormImageResId: Int, positionsLabelResId: Int) {
        // Runs on the UI thread and is dropped when the activity is null. The label shown comes
        // from the presenter's tachometer view model.
        activity?.runOnUiThread {
            humanFormAnimation(humanFormImageResId)
            updatePositionLabel(presenter.tachometerViewModel.getPositionLabel())
        }
    }

    /**
     * Configure UI upper body power level.
     *
     * @param armPower power value for Upper Body Max Trainer.
     */
    override fun updateUpperBodyPower(armPower: Int) {
        // Values 1 to 4 select matching gauge images. Any other value, including 0 or a negative
        // number, shows level 00. Updates are ignored until the needle's start animation has
        // completed.
        activity?.runOnUiThread {
            if (binding.needleView.startAnimationCompleted) {
                binding.gaugeUpperbody.setImageResource(
                    when (armPower) {
                        1 -> R.drawable.ic_gauge_upperbody_level01
                        2 -> R.drawable.ic_gauge_upperbody_level02
                        3 -> R.drawable.ic_gauge_upperbody_level03
                        4 -> R.drawable.ic_gauge_upperbody_level04
                        else -> R.drawable.ic_gauge_upperbody_level00
                    },
                )
            }
        }
    }

    /**
     * Updates textview with Upper Body Max Trainer position instructions
     */
    private fun updatePositionLabel(labelId: Int) {
        binding.upperbodyPositionLabel.text = getString(labelId)
    }

    override fun showBluetoothServiceLostDialog(showInWorkoutMsg: Boolean) {
    }

    /**
     * Initialize the burn rate chart.
     */
    private fun configureBurnRateChart() {
        // The chart is built only when a context is available. The right y-axis label is shown
        // only for resistance-target workouts. The dimension is converted from dp for the text
        // size, and half of it is reserved as extra top offset.
        context?.let { context ->
            binding.brickyardRightYAxisLabel.apply {
                val hideResistance = presenter.metricViewModel.isResistanceTargetWorkout
                visibility = if (hideResistance) View.VISIBLE else View.GONE
            }
            val textSize = with(ConversionUtil) { context.dp(R.dimen.burn_rate_chart_text_size) }
            val xOffset = resources.getInteger(R.integer.burn_rate_chart_x_offset)
            workoutChartView =
                WorkoutChartView(binding.burnRateChart, context, presenter.chartViewModel)
            workoutChartView.chart?.setMinOffset(0f)
            workoutChartView.chart?.setExtraOffsets(0f, textSize / 2, 1.0f, 1.0f)
            workoutChartView.configureChart()
            workoutChartView.configureAxes(textSize, xOffset.toFloat())

            // Fitness assessments draw the expected line in black_0. The first draw has the
            // expected entries and an empty actual series.
            if (presenter.isWorkoutFitnessAssessment) {
                workoutChartView.expectedLineColor = ContextCompat.getColor(context, R.color.black_0)
            }
            workoutChartView.setXAxisMaximum(presenter.chartViewModel.xAxisMaximum)
            workoutChartView.drawLineData(
                expectedEntries = presenter.chartViewModel.expectedEntries,
                actualEntries = arrayListOf(),
                dynamicIntervalMap = true,
            )
        }
    }

    /**
     * Hides the tachometer and workout controls while streaming entertainment.
     */
    private fun configureControlVisibility() {
        // Any non-null streaming name, even a blank one, masks the tachometer and hides the
        // controls. The spinner in onViewCreated requires a non-blank name.
        if (presenter.streamingEntertainmentAnalyticsName != null) {
            binding.maskTachometerLayout.show()
            binding.tachLayout.hide()
            binding.workoutControls.hide()
        }
    }

    companion object {
        /**
         * Packs the arguments that onViewCreated and the lazy config property read back. The
         * config and streaming name are stored only when non-null, and the literal streaming key
         * must match the one read in onViewCreated.
         */
        fun newInstance(
            screen: LegacyAnalyticsMgr.Screen,
            config: WorkoutProgramConfig?,
            contentTypes: HashMap<String, ContentType>?,
            jrnyContentData: JrnyContentData,
            shouldAutoStartWorkout: Boolean,
            workoutDifficulty: String?,
            streamingEntertainment: String? = null
        ): MaxTrainerTachometerFragment = MaxTrainerTachometerFragment().also {
            it.arguments = Bundle().apply {
                putSerializable(PARENT_SCREEN, screen)
                config?.let { nnConfigs ->
                    putParcelable(RECOMMENDED_PROGRAM_CONFIG, nnConfigs)
                }
                putSerializable("ARG_CONTENT_TYPE_TO_ADD", contentTypes)
                putParcelable(CONTENT_DATA, jrnyContentData)
                putBoolean(SHOULD_AUTO_START_WORKOUT, shouldAutoStartWorkout)
                putString(WORKOUT_DIFFICULTY, workoutDifficulty)
                streamingEntertainment?.let {
                    putString(
                        "analytics_streaming_entertainment_name",
                        it
                    )
                }
            }
        }

        /**
         * The delays are in milliseconds and are measured from the end of the container fade in
         * triggerStartAnimations.
         */
        const val beginWorkoutDelay = 1000L
        const val audioDelay = 1800L
        const val fadeInAnimationDuration = 500L
        const val fadeOutAnimationDuration = 500L

        const val PARENT_SCREEN = "parent_screen"

        /**
         * Keys for the saved-state flags written in onSaveInstanceState and read in
         * onActivityCreated.
         */
        const val IS_SPINNER_VISIBLE = "is_spinner_visible"
        const val IS_STOP_BUTTON_VISIBLE = "is_stop_visible"

        const val SHOULD_AUTO_START_WORKOUT = "SHOULD_AUTO_START_WORKOUT"
        const val WORKOUT_DIFFICULTY = "WORKOUT_DIFFICULTY"
        /**
         * Holds the presenter's tachometer view model across recreation, and is used to restore
         * the target band.
         */
        const val TACH_VIEWMODEL = "tach_viewmodel"
        const val RECOMMENDED_PROGRAM_CONFIG = "ARG_RECOMMENDED_PROGRAM_CONFIG"
        const val CONTENT_DATA = "ARG_CONTENT_DATA"
    }

    // When false, brickyard updates skip redrawing the expected line data
    private var shouldUpdateMap = true
    /**
     * The image humanPosition2 currently shows, which fades out on the next transition. It starts
     * at the upper-handles pose.
     */
    private var previousHumanFormImage = R.drawable.human_form_upper_handles
    /**
     * Stays null until configureRadioIcon runs from onActivityCreated.
     */
    private var radioButtonModel: RadioButtonViewModel? = null

    /**
     * Must be injected before onViewCreated, which reads and writes presenter state immediately.
     */
    @Inject
    override lateinit var presenter: MaxTrainerTachometerContract.Presenter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Read once from the arguments, and null when newInstance was given no config.
     */
    private val recommendedProgrammingConfig: WorkoutProgramConfig? by lazy { (arguments?.getParcelable(RECOMMENDED_PROGRAM_CONFIG)) }
    /**
     * Set from the arguments in onViewCreated and consumed by startWorkout.
     */
    private var shouldAutoStartWorkout = false

    /**
     * Both view models are scoped to this fragment and built by the injected factory.
     */
    private val topBarViewModel: TopBarViewModel by viewModels { viewModelFactory }
    private val viewModel: MusicPlayerViewModel by viewModels { viewModelFactory }

    /**
     * The delegate inflates the binding, and onCreateView returns its root.
     */
    val binding: FragmentTachometerBinding by dataBindingByInflate(FragmentTachometerBinding::inflate)

    /**
     * These two handlers use the looper of the thread that constructs the fragment, falling back
     * to the main looper when that thread has none. The other handlers always use the main looper.
     */
    private val workoutStartHandler =
        Handler(if (Looper.myLooper() != null) Looper.myLooper()!! else Looper.getMainLooper())
    private val audioHandler =
        Handler(if (Looper.myLooper() != null) Looper.myLooper()!! else Looper.getMainLooper())
    private val viewHandler = Handler(Looper.getMainLooper())
    private val colorHandler = Handler(Looper.getMainLooper())
    private val animationHandler = Handler(Looper.getMainLooper())
    private val showPlaceHolderStopHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.run { root }
    }

    /**
     * The parent screen defaults to Home. From API 33 the typed getSerializable is used, older
     * versions use a cast, and any missing or mismatched value also becomes Home.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var parentScreen = LegacyAnalyticsMgr.Screen.Home
        arguments?.let {
            workoutTitle = presenter.workoutProgramDisplayName
            if (it.containsKey(PARENT_SCREEN)) {
                parentScreen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(
                        PARENT_SCREEN,
                        LegacyAnalyticsMgr.Screen::class.java
                    )
                } else {
                    @Suppress("DEPRECATION") (it.getSerializable(
                        PARENT_SCREEN
                    ) as? LegacyAnalyticsMgr.Screen)
                } ?: LegacyAnalyticsMgr.Screen.Home
            }

            presenter.apply {
                jrnyContentData = it.getParcelable(CONTENT_DATA)
                // The qualified receiver is needed because this block runs with the presenter as
                // receiver, and the flag lives on the fragment.
                this@MaxTrainerTachometerFragment.shouldAutoStartWorkout = it.getBoolean(SHOULD_AUTO_START_WORKOUT)
                addDifficulty(it.getString(WORKOUT_DIFFICULTY))
                streamingEntertainmentAnalyticsName =
                    it.getString("analytics_streaming_entertainment_name", null)
            }
        }

        // The spinner is shown up front only for a non-blank streaming name.
        presenter.streamingEntertainmentAnalyticsName?.also {
            if (it.isNotBlank()) {
                binding.spinnerTachometerContainer.visibility = View.VISIBLE
            }
        }

        presenter.recommendedProgrammingConfig = recommendedProgrammingConfig
        presenter.parentScreen = parentScreen
        presenter.clearVideo()

        // Update profile state
        topBarViewModel.currentUserProfile.observe(viewLifecycleOwner) {
            binding.appBarTachometer.updateProfile(profile = it)
        }
        observeActiveViewModel()
    }

    /**
     * Occurs when the activity pauses.
     */
    override fun onPause() {
        // Records whether the pause is a configuration change. If it is, expected-line redraws
        // stop. Otherwise the startup-animation flag is reset, so the sweep can run again on a
        // later start. The volume indicator is torn down here and set up again in onResume.
        super.onPause()
        isOrientationChanging = baseActivity?.isChangingConfigurations ?: false
        when {
            isOrientationChanging -> shouldUpdateMap = false
            else -> presenter.hasStartUpAnimationStarted = false
        }
        volumeIndicator?.tearDown()
    }

    /**
     * Restores the view state when the fragment resumes.
     */
    override fun onResume() {
        // The tach number background is reset and HAL is configured with its container when an
        // activity exists. Both modal and orientation flags are cleared.
        super.onResume()
        binding.tachNumbers.setBackgroundResource(R.drawable.in_workout_tach_60)
        baseActivity?.let { presenter.configureHal(binding.tachScreenHalContainer, it) }
        wasOkayClickedOnModal = false
        isOrientationChanging = false
        volumeIndicator?.setup()
    }

    /**
     * The qualified super picks the default implementation from MaxTrainerTachometerContract.View
     * over any other supertype's version.
     */
    override fun onEntertainmentRequested(
        contentData: JrnyContentData?,
        baseActivity: BaseActivity?,
        parentScreen: LegacyAnalyticsMgr.Screen,
        playAudioDingOnDismiss: Boolean,
        workoutInProgress: Boolean,
        resumeView: ContentHolderMixin.View,
    ) = super<MaxTrainerTachometerContract.View>.onEntertainmentRequested(
        contentData,
        baseActivity,
        parentScreen,
        playAudioDingOnDismiss,
        workoutInProgress,
        resumeView,
    )

    override fun onNetworkConnectionChangedFragment(mipNetworkStatus: MipNetworkStatus) {
        // Any status other than ONLINE shows the connection-lost modal, and ONLINE dismisses it.
        // The radio popup is always told the online state.
        if (mipNetworkStatus != MipNetworkStatus.ONLINE) {
            showConnectionLostErrorModal(true, false, true)
        } else {
            baseActivity?.dismissConnectionLostErrorModalIfShowing()
        }

        radioControlPopup?.networkConnectionChanged((mipNetworkStatus == MipNetworkStatus.ONLINE))
    }

    /**
     * Records that the modal's OK was pressed before the presenter resumes the end-of-workout
     * flow.
     */
    override fun continueEndWorkout() {
        wasOkayClickedOnModal = true
        presenter.continueEndOfWorkoutAfterError()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(TACH_VIEWMODEL, presenter.tachometerViewModel)
        // The stop button's visibility is saved only while a view exists. The spinner flag records
        // whether the activity has a view with the spinner id at all, not whether it is visible.
        if (view != null) {
            outState.putBoolean(IS_STOP_BUTTON_VISIBLE, binding.fitnessAssessmentStopButton.isVisible())
        }
        outState.putBoolean(IS_SPINNER_VISIBLE, (baseActivity?.findViewById<RelativeLayout>(R.id.spinner)) != null)
        outState.putSerializable(
            PARENT_SCREEN,
            presenter.parentScreen
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view is attached first so the presenter's callbacks triggered during the setup below
        // reach this fragment. First creation notifies the presenter with Home as the screen.
        presenter.attachView(this) // Attaches the view to the presenter.

        if (savedInstanceState == null) {
            presenter.onNewActiveWorkoutView(LegacyAnalyticsMgr.Screen.Home)
        }
        configureControlVisibility()
        binding.appBarTachometer.apply {
            val doesConsoleDisableConnections = presenter.doesConsoleDisableConnections
            configureBluetoothButton(bluetoothIconContainer, doesConsoleDisableConnections)
        }
        configureBluetoothIconColor()
        // The chart must be built before the restore branch below, which calls workoutChartView.
        configureBurnRateChart()
        configureVolumeIndicator(binding.appBarTachometer.appBarVolumeIconContainer)
        // The radio model must exist before the popup and the icon refresh use it.
        configureRadioIcon()
        configureRadioControlPopup()
        updateVolumeIcon()
        configureOverlay()
        configureDebugSpeedControls()
        presenter.checkIfMusicShouldStop()
        if (savedInstanceState != null) {
            val metricViewModel = savedInstanceState.getParcelable<TachometerViewModel>(TACH_VIEWMODEL)
            val showPlaceHolderStop = savedInstanceState.getBoolean(IS_STOP_BUTTON_VISIBLE)
            val showSpinner = savedInstanceState.getBoolean(IS_SPINNER_VISIBLE)
            if (savedInstanceState.containsKey(PARENT_SCREEN)) {
                val parentScreen: LegacyAnalyticsMgr.Screen? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getSerializable(
                        PARENT_SCREEN,
                        LegacyAnalyticsMgr.Screen::class.java
                    )
                } else {
                    @Suppress("DEPRECATION") (savedInstanceState.getSerializable(
                        PARENT_SCREEN
                    ) as? LegacyAnalyticsMgr.Screen)
                }

                presenter.run {
                    this.parentScreen = parentScreen ?: LegacyAnalyticsMgr.Screen.Home
                }
            }

            // Expected-line redraws resume after recreation, undoing onPause's change during the
            // configuration change.
            shouldUpdateMap = true
            metricViewModel?.let {
                setTachTargetBurnrate(it)
            }

            // The actual series is restored from the presenter's chart view model, which outlives
            // the view, instead of from the bundle.
            presenter.chartViewModel.actualEntries?.let { workoutChartView.restoreActualEntries(it) }
            if (showSpinner) {
                showSpinner()
            }
            // The sprint start button's visibility is asked from the presenter. The stop button's
            // comes from the saved flag.
            if (presenter.startSprintShouldBeVisible()) {
                startIFASprintButton.show()
            }
            if (showPlaceHolderStop) {
                stopIFASprintButton.show()
            }
        }
        updateNetworkState()
        updateMetricBarState()
    }

    override fun onDestroyView() {
        // Back navigation is re-enabled whether or not the workout is stopped.
        baseActivity?.isBackEnabled = true
        // When the state is already saved and no configuration change is under way, the view is
        // being torn down for good, so the workout is stopped here rather than left running without a view.
        if (isStateSaved && !isOrientationChanging) {
            presenter.stopWorkout()
        }

        // The view is detached before the popup closes and the base class tears the view down.
        presenter.detachView(this)
        closeRadioPopup()
        super.onDestroyView()
    }

    private fun configureDebugSpeedControls() {
        // The speed controls appear only in QA or development builds, and only when at least one
        // content type is vi-coached. In every other case the layout is hidden.
        val isQaBuild = isQAorDevelopmentBuild()
        val isViCoachedWorkout = presenter.getContentTypes().filterValues { type ->
            type.isViCoached()
        }.isNotEmpty()

        if (isQaBuild && isViCoachedWorkout) {
            binding.speedControlLayout?.let {
                it.root?.visibility = View.VISIBLE
                it.workoutSpeedControlButtons?.setOnCheckedChangeListener { _, id ->
                    val newSpeed = when (id) {
                        R.id.debug_2x_speed -> 2
                        R.id.debug_3x_speed -> 3
                        R.id.debug_5x_speed -> 5

                        else -> 1
                    }

                    if (newSpeed > 1) {
                        Toast.makeText(
                            context,
                            "Entering variable playback mode. \n This feature is for testing purposes only. \n" +
                                "Your workout will NOT be saved.",
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    presenter.handleCoachingFastForwardSpeedChange(newSpeed)
                }
            }
        } else {
            binding.speedControlLayout?.root?.visibility = View.GONE
        }
    }
}
