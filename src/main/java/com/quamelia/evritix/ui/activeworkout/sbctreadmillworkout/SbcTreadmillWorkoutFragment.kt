/*
 * Binds the treadmill tachometer layout to its presenter: fragment arguments fill the presenter's
 * screen, content and entertainment name before attachView, the presenter calls back through the
 * View methods, and taps and countdown updates go back to the presenter. A main-thread handler
 * schedules the start sound and the belt start after the start animation, and every path that
 * leaves or ends the workout clears it. isOrientationChanging, set in onPause, tells the presenter
 * whether a detach is only a rotation, and wasOkayClickedOnModal steers an end after a lost
 * connection to the summary.
 */
package com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.quamelia.evritix.data.CountdownState
import com.quamelia.evritix.data.FirmwareStuckButtonInfo
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.databinding.FragmentTachometerBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.managers.HalEndWorkoutResponse
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.ui.activeworkout.BaseActiveWorkoutFragment
import com.quamelia.evritix.ui.view.activity.AnimationType
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.fragments.WorkoutCompleteFragment
import com.quamelia.evritix.ui.view.fragments.WorkoutSummaryFragment
import com.quamelia.evritix.ui.view.metrics.WorkoutData
import com.quamelia.evritix.util.FormattingUtil
import com.quamelia.evritix.util.WorkoutDataUtil
import com.quamelia.evritix.util.binding.dataBindingByInflate
import com.quamelia.evritix.viewmodel.CompletedWorkout
import com.quamelia.evritix.viewmodel.TachometerViewModel
import javax.inject.Inject
import timber.log.Timber

/**
 * The treadmill workout screen: the tachometer with the burn rate, the workout's metrics and the
 * countdown before the belt moves. On a BYOD treadmill, whose belt the user runs from the machine
 * itself, it shows the instructions to start and stop the belt.
 */
class SbcTreadmillWorkoutFragment : BaseActiveWorkoutFragment(), SbcTreadmillWorkoutContract.View, ModalView {

    @Inject
    override lateinit var presenter: SbcTreadmillWorkoutContract.Presenter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding: FragmentTachometerBinding by dataBindingByInflate(FragmentTachometerBinding::inflate)

    /**
     * Set in onPause from the activity's isChangingConfigurations and cleared in onResume; the
     * presenter passes it as afterRotation on attach and keeps its subscriptions on detach while
     * it is true.
     */
    override var isOrientationChanging: Boolean = false
    /**
     * Set by continueEndWorkout and cleared on resume; the presenter's
     * shouldNavigateWhenBLESevered reads it.
     */
    override var wasOkayClickedOnModal: Boolean = false

    /**
     * True from the start animation until the workout runs, while a start or stop from the console
     * must not interrupt it.
     */
    override var isWorkoutStarting: Boolean = false
        private set

    /**
     * Read from the arguments; while false, startWorkout returns before any animation, sound or
     * belt start.
     */
    private var shouldAutoStartWorkout = false
    /**
     * Runs the delayed start steps on the main thread; its callbacks are removed on view
     * destruction, on a cancel before start and on navigation, so none of them fires afterwards.
     */
    private val workoutStartHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or wrongly typed screen argument falls back to Home.
        arguments?.let { args ->
            presenter.parentScreen = args.getSerializable(PARENT_SCREEN) as? LegacyAnalyticsMgr.Screen
                ?: LegacyAnalyticsMgr.Screen.Home
            presenter.jrnyContentData = args.getParcelable(CONTENT_DATA)
            presenter.streamingEntertainmentAnalyticsName = args.getString(STREAMING_ENTERTAINMENT)
            shouldAutoStartWorkout = args.getBoolean(SHOULD_AUTO_START_WORKOUT)
        }
        // A blank or missing entertainment name leaves the spinner as it is.
        presenter.streamingEntertainmentAnalyticsName?.takeIf { it.isNotBlank() }?.let {
            binding.spinnerTachometerContainer.show()
        }
        binding.workoutInnerGestureView.setOnClickListener { presenter.handleInnerTouch(isOverlayVisible) }
        binding.workoutOuterGestureView.setOnClickListener { presenter.handleOuterTouch(isOverlayVisible) }
        binding.workoutControlsOverlay.playPauseButton.setOnClickListener { presenter.playPauseButtonListener() }
        // resetFadedElements runs after stopWorkout returns.
        binding.workoutControlsOverlay.stopButton.setOnClickListener { presenter.stopWorkout(); baseActivity?.resetFadedElements() }
        presenter.countdown.observe(viewLifecycleOwner) { state -> onCountdown(state) }
        presenter.bluetoothErrorState.observe(viewLifecycleOwner) { Timber.d("bluetooth state $it") }
        // The presenter's attach reads jrnyContentData to build its view models and calls
        // setupWorkout, so the arguments must be applied and the observers registered first.
        presenter.attachView(this)
        // Comes after attachView because the presenter initializes metricsManager during the
        // attach.
        binding.modularTachMetricBar.setMetricManager(presenter.metricsManager)
        // Only on a first creation; a view recreated from saved state does not report a new active
        // workout view.
        if (savedInstanceState == null) presenter.onNewActiveWorkoutView(LegacyAnalyticsMgr.Screen.Home)
    }

    override fun onResume() {
        super.onResume()
        isOrientationChanging = false
        wasOkayClickedOnModal = false
        // The activity doubles as the permissions handler; without one, both the HAL setup and the
        // music check are skipped.
        presenter.configureHal(binding.tachScreenHalContainer, baseActivity ?: return)
        presenter.checkIfMusicShouldBlock()
    }

    override fun onPause() {
        super.onPause()
        // A rotation keeps hasStartUpAnimationStarted so the recreated view does not replay the
        // start; any other pause clears it so the start can run again.
        isOrientationChanging = baseActivity?.isChangingConfigurations ?: false
        if (!isOrientationChanging) {
            presenter.hasStartUpAnimationStarted = false
        }
    }

    override fun onDestroyView() {
        // Pending start steps would otherwise call the presenter after this view is detached.
        workoutStartHandler.removeCallbacksAndMessages(null)
        presenter.detachView(this)
        super.onDestroyView()
    }

    private fun onCountdown(state: CountdownState) {
        // Countdown shows the view, Complete and Reset hide it, and any other state leaves it
        // unchanged.
        when (state) {
            is CountdownState.Countdown -> binding.countdownView.show()
            is CountdownState.Complete, is CountdownState.Reset -> binding.countdownView.hide()
            else -> Unit
        }
    }

    override fun setupWorkout(vm: TachometerViewModel) {
        binding.sprintTimerContainer.show()
        binding.appBarTachometer.appBarEntertainmentIconContainer.visibility =
            if (vm.enableEntertainment) View.VISIBLE else View.GONE
    }

    override fun configureStartWorkout() {
        // The presenter may call this after the view is gone; then nothing is touched.
        view ?: return
        // Both gauges restart from a burn rate of 0 before any start.
        binding.needleView.setBurnRate(0f, presenter.tachometerVersion)
        binding.maxIndicatorView.setMaxBurnRate(0f, presenter.tachometerVersion)
        // When the app controls the belt the workout starts here; otherwise the user starts the
        // belt on the machine, so only the BYOD instructions are shown.
        if (presenter.canJrnyControlWorkoutStartStop) {
            startWorkout()
        } else {
            presenter.startByodTreadmillInstructions(isPhoneLayout())
        }
    }

    /**
     * Plays the start sound and starts the belt once the start animation has run.
     */
    private fun startWorkout() {
        // The flag lives in the presenter, so it survives a rotation and prevents a second
        // animation and start.
        if (!shouldAutoStartWorkout || presenter.hasStartUpAnimationStarted) return
        isWorkoutStarting = true
        presenter.hasStartUpAnimationStarted = true
        binding.needleView.runStartAnimation()
        binding.tachStartupView.runStartupAnimation()
        // The sound plays at 1800 ms and presenter.startWorkout runs at 2800 ms; the sound is
        // skipped if a rotation is under way at 1800 ms, but the start still runs.
        workoutStartHandler.postDelayed({
            if (!isOrientationChanging) presenter.playStartWorkoutSound()
        }, AUDIO_DELAY)
        workoutStartHandler.postDelayed({
            presenter.startWorkout()
            isWorkoutStarting = false
        }, AUDIO_DELAY + BEGIN_WORKOUT_DELAY)
    }

    /**
     * Removing the callbacks first keeps the delayed presenter.startWorkout from moving the belt
     * after the cancel.
     */
    override fun stopWorkoutBeforeStarted() {
        workoutStartHandler.removeCallbacksAndMessages(null)
        isWorkoutStarting = false
        presenter.cancelNotStartedWorkout()
        navigateBack()
    }

    override fun updateWorkoutDataFromStreamData(workoutData: WorkoutData) {
        binding.needleView.setBurnRate(workoutData.burnRate.toFloat(), presenter.tachometerVersion)
        // Elapsed time is truncated to whole seconds before formatting.
        binding.elapsedTimeLabel.text = FormattingUtil.formatSecToTimerView(workoutData.elapsedTime.toInt())
    }

    override fun handleTreadmillButtonStuckError(firmwareStuckButtonInfo: FirmwareStuckButtonInfo) {
        baseActivity?.showButtonStuckErrorModalIfNeeded(firmwareStuckButtonInfo)
    }

    override fun updateRadioIcon() {
        binding.appBarTachometer.appBarMusicIconContainer.isEnabled = presenter.isMusicAllowed()
    }

    override fun showByodInstructions() {
        binding.layoutPassiveWorkoutPausedOverlay.root.show()
    }

    override fun fadeByodConsoleIn() {
        binding.layoutPassiveWorkoutPausedOverlay.root.apply {
            alpha = 0f
            show()
            animate().alpha(1f).setDuration(FADE_DURATION).start()
        }
    }

    override fun animateByodInstructionsUp(durationSecs: Int) {
        binding.layoutPassiveWorkoutPausedOverlay.root.apply {
            show()
            // With durationSecs 5 the overlay stays in place for 5000 ms, then slides up by its
            // own height over FADE_DURATION, 500 ms.
            animate().translationY(-height.toFloat()).setStartDelay(durationSecs * 1000L)
                .setDuration(FADE_DURATION).start()
        }
    }

    /**
     * The result is the Boolean showStart: the overlay stays visible only while the presenter
     * still reports START_BELT as due, and startByodTreadmillInstructions clears that flag once it
     * has been shown. shouldSetHeight undoes an earlier slide-up by resetting the translation.
     */
    override fun applyByodInstructionVisibility(shouldSetHeight: Boolean): Any {
        val overlay = binding.layoutPassiveWorkoutPausedOverlay.root
        val showStart = presenter.byodShouldShow(SbcTreadmillWorkoutPresenter.ByodInstructions.START_BELT)
        if (showStart) overlay.show() else overlay.hide()
        if (shouldSetHeight) {
            overlay.translationY = 0f
        }
        return showStart
    }

    override fun configureBluetoothIconColor() {
        // the treadmill screen keeps the app bar's own colors
    }

    override fun continueEndWorkout() {
        // The flag is set before the presenter call, so shouldNavigateWhenBLESevered already sees
        // it and, with the machine disconnected, picks the summary.
        wasOkayClickedOnModal = true
        presenter.continueEndOfWorkoutAfterError()
    }

    override fun onStopWorkoutInBackground() {
        binding.spinnerTachometerContainer.show()
    }

    override fun setResumeWorkoutUI() {
        binding.layoutPassiveWorkoutPausedOverlay.root.hide()
        hideOverlay(0)
    }

    override fun setLoggedInUserView(userDetails: UserDetails) {
        binding.appBarTachometer.profileName.text = userDetails.firstNameLastInitial()
    }

    override fun showBluetoothServiceLostDialog(showInWorkoutMsg: Boolean) {
        baseActivity?.showBluetoothLostMessageInWorkout(showInWorkoutMsg)
    }

    override fun updateAppBar() {
        baseActivity?.updateAppBar()
    }

    override fun navigateToWorkoutSummary() {
        // While the view is paused no modal is opened and the pending start steps stay queued.
        if (isViewPaused) return
        forceHideSpinner()
        workoutStartHandler.removeCallbacksAndMessages(null)
        // Without summary details nothing is shown and only an error is logged.
        presenter.workoutSummaryDetailsViewModel?.let {
            presenter.supplyWorkoutData(it, null, volumeIndicator?.volumeViewModel)
            baseActivity?.displayModalView(
                WorkoutSummaryFragment.newInstance(streamingEntertainmentAnalyticsName = presenter.streamingEntertainmentAnalyticsName),
                "back_stack_tag_in_workout",
                AnimationType.FADE_IN,
                true
            )
            // The message variant depends on whether the elapsed time reached the minimum duration
            // for a complete workout.
            if (presenter.wasBleDisconnectedInWorkout()) {
                baseActivity?.showBluetoothLostMessageInWorkout(
                    WorkoutDataUtil.isWorkoutMinCompleteDurationPassed(presenter.workoutManager.currentElapsedTime)
                )
            }
        } ?: Timber.e("navigateToWorkoutSummary workoutSummaryDetailsViewModel null")
    }

    override fun navigateToWorkoutComplete(halEndWorkoutResponse: HalEndWorkoutResponse) {
        if (isViewPaused) return
        forceHideSpinner()
        workoutStartHandler.removeCallbacksAndMessages(null)
        presenter.workoutSummaryDetailsViewModel?.let {
            // The version is copied onto the details view model before the data is supplied to it.
            it.tachometerVersion = presenter.tachometerVersion
            presenter.supplyWorkoutData(it, CompletedWorkout(halEndWorkoutResponse), volumeIndicator?.volumeViewModel)
            baseActivity?.displayModalView(
                WorkoutCompleteFragment.newInstance(presenter.streamingEntertainmentAnalyticsName),
                "back_stack_tag_in_workout",
                AnimationType.NO_ANIMATION,
                true
            )
        }
    }

    companion object {
        private const val PARENT_SCREEN = "PARENT_SCREEN"
        private const val CONTENT_DATA = "CONTENT_DATA"
        private const val SHOULD_AUTO_START_WORKOUT = "SHOULD_AUTO_START_WORKOUT"
        private const val WORKOUT_DIFFICULTY = "WORKOUT_DIFFICULTY"
        private const val STREAMING_ENTERTAINMENT = "analytics_streaming_entertainment_name"
        /**
         * The start sound follows the animation by 1800 ms and the belt starts 1000 ms after that.
         */
        private const val AUDIO_DELAY = 1800L
        private const val BEGIN_WORKOUT_DELAY = 1000L
        private const val FADE_DURATION = 500L

        /**
         * streamingEntertainment is stored only when non-null, so onViewCreated reads back null
         * for it and shows no spinner.
         */
        fun newInstance(
            screen: LegacyAnalyticsMgr.Screen,
            contentTypes: HashMap<String, ContentType>?,
            jrnyContentData: JrnyContentData,
            shouldAutoStartWorkout: Boolean,
            workoutDifficulty: String?,
            streamingEntertainment: String? = null
        ): SbcTreadmillWorkoutFragment = SbcTreadmillWorkoutFragment().apply {
            arguments = Bundle().apply {
                putSerializable(PARENT_SCREEN, screen)
                putSerializable("ARG_CONTENT_TYPE_TO_ADD", contentTypes)
                putParcelable(CONTENT_DATA, jrnyContentData)
                putBoolean(SHOULD_AUTO_START_WORKOUT, shouldAutoStartWorkout)
                putString(WORKOUT_DIFFICULTY, workoutDifficulty)
                streamingEntertainment?.let { putString(STREAMING_ENTERTAINMENT, it) }
            }
        }
    }
}
