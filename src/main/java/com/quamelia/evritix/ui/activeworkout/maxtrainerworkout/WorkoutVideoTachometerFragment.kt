/*
 * Runs a video workout screen with a tachometer, acting as the view half of an injected presenter.
 * Live values from the presenter's view models move a needle and a peak marker by changing
 * constraint bias. Zone time fills a label, and the metrics manager decides which burn-rate views
 * are visible. Pause, resume and finish events go to a video player and a workout video view held
 * through weak references, and to the parent `WorkoutVideoFragment`. `onCreate` must attach this
 * view to the presenter before `onViewCreated` reads the presenter's view models, and
 * `afterRotation`, set in `onCreate`, decides in `onResume` whether the presenter is told to
 * restore from a paused state.
 */
package com.quamelia.evritix.ui.activeworkout.maxtrainerworkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.R
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.data.WorkoutStreamData
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.data.enums.TachometerVersion
import com.quamelia.evritix.databinding.FragmentWorkoutVideoTachometerBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.isPhoneInLandscapeMode
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.managers.HalEndWorkoutResponse
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.metrics.MetricType
import com.quamelia.evritix.metrics.model.MetricMessage
import com.quamelia.evritix.ui.activeworkout.BaseActiveWorkoutFragment
import com.quamelia.evritix.ui.activeworkout.ContentHolderMixin
import com.quamelia.evritix.ui.activeworkout.WorkoutVideoTachometerContract
import com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout.SbcTreadmillWorkoutPresenter
import com.quamelia.evritix.ui.contract.VideoPlayerContract
import com.quamelia.evritix.ui.contract.WorkoutVideoContract
import com.quamelia.evritix.ui.view.BurnRateViewConfigurator
import com.quamelia.evritix.ui.view.activity.AnimationType
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.components.brickyardchartview.WorkoutChartView
import com.quamelia.evritix.ui.view.fragments.MetricMessageDialogFragment
import com.quamelia.evritix.ui.view.fragments.WorkoutCompleteFragment
import com.quamelia.evritix.ui.view.fragments.WorkoutSummaryFragment
import com.quamelia.evritix.ui.view.fragments.WorkoutVideoFragment
import com.quamelia.evritix.util.ConversionUtil
import com.quamelia.evritix.util.EventObserver
import com.quamelia.evritix.util.OnSettingsClickedListener
import com.quamelia.evritix.util.TachometerUtil
import com.quamelia.evritix.util.WorkoutDataUtil
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.CompletedWorkout
import com.quamelia.evritix.viewmodel.VideoViewModel
import java.lang.ref.WeakReference
import java.util.HashMap
import javax.inject.Inject

/**
 * Implements both the active-workout view contract and `ModalView`, so the end-of-workout screens
 * are shown as modals through the base activity.
 */
class WorkoutVideoTachometerFragment : BaseActiveWorkoutFragment(), ModalView,
    WorkoutVideoTachometerContract.View {

    /**
     * Injected before `onCreate` runs, because `onCreate` calls `updateVideoId` and
     * `attachActiveWorkoutView` on it.
     */
    @Inject
    override lateinit var presenter: WorkoutVideoTachometerContract.Presenter


    /**
     * The binding is created from the fragment's own layout inflater by the delegate, and
     * `onCreateView` only returns its root without using the supplied inflater or container.
     */
    private val binding by FragmentBindingDelegate<Fragment, FragmentWorkoutVideoTachometerBinding> { fragment: Fragment ->
        FragmentWorkoutVideoTachometerBinding.inflate(fragment.layoutInflater)
    }

    /**
     * Held weakly so this fragment does not keep the player alive, and every use goes through
     * `get()`, so a cleared reference turns the call into a no-op.
     */
    var videoPlayer: WeakReference<VideoPlayerContract.View>? = null

    var workoutVideo: WeakReference<WorkoutVideoContract.View>? = null
    override var isOrientationChanging = false

    /**
     * True when the fragment was recreated from saved state, and `onResume` then calls
     * `onRestoreFromPausedState`.
     */
    private var afterRotation = false
    private var workoutChartView: WorkoutChartView? = null
    /**
     * Starts below any clamped reading, so the first burn rate, even 0f, passes the `maxBurnRate <
     * burnRate` test in `updateMaxIndicator` and places the peak marker.
     */
    private var maxBurnRate = -1f
    private var burnRateViewConfigurator: BurnRateViewConfigurator? = null


    private var videoViewModel: VideoViewModel? = null

    /**
     * Set to true by `continueEndWorkout`.
     */
    override var wasOkayClickedOnModal: Boolean = false

    override fun dismissEntertainmentSelectionModal() {
        super<WorkoutVideoTachometerContract.View>.dismissEntertainmentSelectionModal()
    }

    override fun configureBluetoothIconColor() {
        // not configured on this screen
    }

    /**
     * Sizes the message dialog to one metric slot. For example, a 1080px-wide display, a 120px
     * `metric_bar_height` and 3 bar metrics give (1080 - 120) / 3 = 320px, and a null metric list
     * divides by 1.
     */
    private val observerEventMessage = EventObserver { message: MetricMessage ->
        val metricCount = presenter.metricsManager.barMetrics.value?.size ?: 1
        val context = requireContext()
        val width = (ConversionUtil.getDisplayMetric(context).widthPixels - resources.getDimensionPixelSize(R.dimen.metric_bar_height)) / metricCount

        val dialog = MetricMessageDialogFragment.newInstance(message, width)
        dialog.show(childFragmentManager)
    }

    /**
     * Finds the message dialog by its tag and dismisses it; `onPause` calls this so the dialog is
     * not left showing.
     */
    private fun closeMetricsMessage() {
        childFragmentManager.findFragmentByTag(MetricMessageDialogFragment.TAG)?.let {
            (it as? DialogFragment)?.dismiss()
        }
    }

    /**
     * Passing true hides the peak indicator, burn-rate line and sprint timer, and passing false
     * shows all three.
     */
    private fun configureBurnRate(isNewMetric: Boolean) {
        if (isNewMetric) {
            binding.workoutVideoPeakIndicatorContainer.hide(true)
            binding.containerBurnRateLine.hide(true)
            binding.sprintTimerContainer.hide(true)
        } else {
            binding.workoutVideoPeakIndicatorContainer.show()
            binding.containerBurnRateLine.show()
            binding.sprintTimerContainer.show()
        }
    }

    /**
     * Always starts with the burn-rate views hidden, and the `nonBarMetrics` observer in
     * `onViewCreated` later decides whether the line and the peak indicator are visible.
     */
    private fun configureMetricsBar() {
        configureBurnRate(true)
    }

    private fun exitVideoPlayer() {
        videoPlayer?.get()?.returnToVideoGallery()
    }


    /**
     * Observers are bound to `viewLifecycleOwner`, so this may only run once the view exists, and
     * the observers stop when the view is destroyed.
     */
    private fun observeActiveViewModel() {
        presenter.activeWorkoutDataViewModel.let {
            it.zoneTime.observe(viewLifecycleOwner) { updateTimeElapsedText(it) }
            it.burnRate.observe(viewLifecycleOwner) { burnRate ->
                updateBurnRate(burnRate)
            }
        }
    }

    /**
     * Shows the stuck-button modal only when `isButtonStuck` returns a non-null value.
     */
    private fun stuckButtonShowWorkoutVideo() {
        presenter.isButtonStuck()?.let { baseActivity?.showButtonStuckErrorModalIfNeeded(it) }
    }

    /**
     * Clones the layout's current constraints, changes one bias and applies them back. Portrait
     * uses the bias as a vertical bias, and landscape uses 1 - bias as a horizontal bias, so 0.25
     * becomes 0.75.
     */
    private fun updateBias(
        constraintLayout: ConstraintLayout,
        viewId: Int,
        bias: Float
    ) {
        ConstraintSet().apply {
            clone(constraintLayout)
            if (isPortraitLayout()) {
                setVerticalBias(viewId, bias)
            } else {
                setHorizontalBias(viewId, (1 - bias))
            }
            applyTo(constraintLayout)
        }
    }

    private fun updateBurnRate(burnRate: Float) {
        updateNeedleView(burnRate)
        updateMaxIndicator(burnRate)
    }


    /**
     * The peak marker only ever moves up. With a maximum of 10, a reading of 8 leaves it in place
     * and a reading of 12 moves it. The reading is not clamped here, unlike the needle.
     */
    private fun updateMaxIndicator(burnRate: Float) {
        if (maxBurnRate < burnRate) {
            maxBurnRate = burnRate
            updateBias(
                binding.workoutVideoPeakIndicatorLayout, R.id.workout_video_peak_indicator,
                TachometerUtil.getVideoTachBias(
                    maxBurnRate, presenter.tachometerVersionOrDefault
                )
            )
        }
    }

    private fun updateNeedleView(burnRate: Float) {
        // Negative readings are clamped, so -3f places the needle at the bias for 0f.
        val clampedBurnRate = burnRate.coerceAtLeast(0f)
        updateBias(
            binding.workoutVideoTachNeedleLayout, R.id.workout_video_tach_needle,
            TachometerUtil.getVideoTachBias(
                clampedBurnRate, presenter.tachometerVersionOrDefault
            )
        )
    }

    /**
     * Chooses the tachometer scale drawable by tachometer version and orientation, and any other
     * version leaves the current background unchanged. It then calls `updateStreamData` with an
     * empty `WorkoutStreamData`, which in landscape pushes the presenter's metric view model to
     * the player. `onResume` calls this on every resume.
     */
    private fun updateTachometerRange() {
        when (presenter.tachometerVersion) {
            TachometerVersion.BEGINNER -> {
                binding.workoutVideoTachNumbers.setBackgroundResource(
                    if (isPortraitLayout()) {
                        R.drawable.workout_video_phone_tach_numbers_port_0_30
                    } else {
                        R.drawable.workout_video_tablet_tach_numbers_0_30
                    }
                )
            }
            TachometerVersion.INTERMEDIATE -> {
                binding.workoutVideoTachNumbers.setBackgroundResource(
                    if (isPortraitLayout()) {
                        R.drawable.workout_video_phone_tach_numbers_port_0_60
                    } else {
                        R.drawable.workout_video_tablet_tach_numbers_0_60
                    }
                )
            }
            TachometerVersion.EXPERT -> {
                binding.workoutVideoTachNumbers.setBackgroundResource(
                    if (isPortraitLayout()) {
                        R.drawable.workout_video_phone_tach_numbers_port
                    } else {
                        R.drawable.workout_video_tablet_tach_numbers
                    }
                )
            }
            else -> {

            }
        }
        updateStreamData(WorkoutStreamData())
    }

    private fun updateTimeElapsedText(time: String) {
        binding.elapsedTimeLabel.text = time
    }

    override fun onEntertainmentRequested(
        contentData: JrnyContentData?,
        baseActivity: BaseActivity?,
        parentScreen: LegacyAnalyticsMgr.Screen,
        playAudioDingOnDismiss: Boolean,
        workoutInProgress: Boolean,
        resumeView: ContentHolderMixin.View
    ): Boolean = super<WorkoutVideoTachometerContract.View>.onEntertainmentRequested(
        contentData,
        baseActivity,
        parentScreen,
        playAudioDingOnDismiss,
        workoutInProgress,
        resumeView
    )

    /**
     * Leaves the video player only for a connected treadmill, and only when the build is not a
     * USB-connection build.
     */
    override fun setCompletedWorkoutUI() {
        val productId = presenter.connectedProductId()

        if (productId?.modality == MipModality.TREADMILL && !buildUtils.isUsbConnectionTypeBuild()) {
            exitVideoPlayer()
        }
    }

    override fun setLoggedInUserView(userDetails: UserDetails) {

    }

    /**
     * Pauses only once the workout video reports the workout has started, and only for a treadmill
     * on a non-USB build or for a bike; other modalities keep playing.
     */
    override fun setPauseWorkoutUI() {
        if (workoutVideo?.get()?.hasWorkoutStarted == true) {
            val productModel = presenter.connectedProductId()?.modality
            if ((productModel == MipModality.TREADMILL && !buildUtils.isUsbConnectionTypeBuild())
                || productModel == MipModality.BIKE
            ) {
                videoPlayer?.get()?.pauseVideo()
                workoutVideo?.get()?.videoPauseFromConsole()
            }
        }
    }

    /**
     * Resumes unless the video part has finished. A cleared `workoutVideo` yields null, which is
     * not the finished state, so the player is still resumed if it is present.
     */
    override fun setResumeWorkoutUI() {
        if (workoutVideo?.get()?.workoutFragmentState !=
            WorkoutVideoFragment.WorkoutFragmentState.WORKOUT_VIDEO_PART_FINISHED
        ) {
            videoPlayer?.get()?.resumeWorkoutAndVideo()
            workoutVideo?.get()?.videoResumeFromConsole()
        }
    }

    override fun showBluetoothServiceLostDialog(showInWorkoutMsg: Boolean) {
        (baseActivity as HomeActivity).onConnectionStateDisconnected(showInWorkoutMsg = showInWorkoutMsg)
    }

    override fun updateAppBar() {
        baseActivity?.updateAppBar()
    }

    /**
     * The passed stream data is not read here: portrait does nothing, and landscape hands the
     * presenter's `metricViewModel` to the player.
     */
    override fun updateStreamData(streamData: WorkoutStreamData) {
        if (!isPortraitLayout()) {
            videoPlayer?.get()?.updateMetrics(presenter.metricViewModel)
        }
    }

    override fun isPopupListenerEnabled(): Boolean = false

    companion object {

        /**
         * Argument keys: `onCreate` reads `VIEW_MODEL` and `CONTENT_DATA`, and
         * `onSaveInstanceState` reuses `VIEW_MODEL` for the saved state.
         */
        private const val CONTENT_DATA = "arg_content_data"
        const val VIEW_MODEL = "view_model"

        /**
         * Builds the argument bundle. The `CONTENT_DATA` key is only present when content data is
         * non-null, and the content type map is stored as a Serializable under its own key.
         */
        fun newInstance(
            videoViewModel: VideoViewModel,
            contentTypes: HashMap<String, ContentType>,
            contentData: JrnyContentData?
        ): WorkoutVideoTachometerFragment {

            val workoutVideoTachometerFragment = WorkoutVideoTachometerFragment()

            val argument = Bundle()
            argument.putParcelable(VIEW_MODEL, videoViewModel)

            contentData?.let { argument.putParcelable(CONTENT_DATA, contentData) }

            argument.putSerializable("ARG_CONTENT_TYPE_TO_ADD", contentTypes)

            workoutVideoTachometerFragment.arguments = argument

            return workoutVideoTachometerFragment
        }
    }

    /**
     * When moving on to the completion flow, it checks for a stuck button and releases the player
     * only if the app is backgrounded. Otherwise it releases the player, closes the active workout
     * fragment through the orientation handler, and marks the parent as closing.
     */
    override fun workoutFinished(proceedingToWorkoutComplete: Boolean, bluetoothServiceLost: Boolean) {
        if (proceedingToWorkoutComplete) {
            stuckButtonShowWorkoutVideo()
            if (AppApplication.isBackgrounded) videoPlayer?.get()?.releasePlayer()
        } else {
            videoPlayer?.get()?.releasePlayer()
            baseActivity?.startOrientationHandler {
                closeActiveWorkoutFragment()
            }
            (parentFragment as? WorkoutVideoFragment)?.setWorkoutUiStateClosing()
        }
    }

    /**
     * The orientation callback stays a no-op unless summary details exist. In that case the
     * workout data, including the end-workout response, goes to the presenter, and the callback
     * swaps the modal container for the completion screen. The handler and the parent's closing
     * state run in both cases.
     */
    override fun navigateToWorkoutComplete(halEndWorkoutResponse: HalEndWorkoutResponse) {
        closeRadioPopup()
        exitVideoPlayer()

        forceHideSpinner()
        // Only show the completion screen once the summary details are available
        var onOrientationChanged: (BaseActivity) -> Unit = {}
        presenter.workoutSummaryDetailsViewModel?.let {
            presenter.supplyWorkoutData(it, CompletedWorkout(halEndWorkoutResponse), null)
            onOrientationChanged = { homeActivity ->
                homeActivity.closeFragmentModalContainer()
                homeActivity.displayModalView(
                    WorkoutCompleteFragment.newInstance(videoViewModel = videoViewModel),
                    "back_stack_tag_in_workout",
                    AnimationType.NO_ANIMATION
                )
            }
        }

        baseActivity?.startOrientationHandler(onOrientationChanged)
        (parentFragment as? WorkoutVideoFragment)?.setWorkoutUiStateClosing()
    }

    /**
     * On a phone in landscape the activity orientation is also reset after the active workout
     * fragment is closed.
     */
    override fun navigateBack() {
        forceHideSpinner()
        baseActivity?.closeActiveWorkoutFragment()
        if (requireContext().isPhoneInLandscapeMode()) baseActivity?.setOrientation()
    }

    /**
     * Works like `navigateToWorkoutComplete` but without an end-workout response. When BLE dropped
     * during the workout, it also shows the lost-connection message, passing whether the elapsed
     * time reached the minimum completed duration.
     */
    override fun navigateToWorkoutSummary() {
        closeRadioPopup()
        exitVideoPlayer()
        forceHideSpinner()
        // Only show the summary screen once the summary details are available
        var onOrientationChanged: (BaseActivity) -> Unit = {}
        presenter.workoutSummaryDetailsViewModel?.let {
            presenter.supplyWorkoutData(it, null, null)
            onOrientationChanged = { homeActivity ->
                homeActivity.closeFragmentModalContainerAsync()
                homeActivity.displayModalView(
                    WorkoutSummaryFragment.newInstance(
                        videoViewModel,
                        presenter.streamingEntertainmentAnalyticsName,
                    ),
                    "back_stack_tag_in_workout",
                    AnimationType.FADE_IN
                )
                if (presenter.wasBleDisconnectedInWorkout()) {
                    homeActivity.showBluetoothLostMessageInWorkout(
                        WorkoutDataUtil.isWorkoutMinCompleteDurationPassed(
                            presenter.workoutManager.currentElapsedTime
                        )
                    )
                }
            }
        }

        baseActivity?.startOrientationHandler(onOrientationChanged)
        (parentFragment as? WorkoutVideoFragment)?.setWorkoutUiStateClosing()
    }

    override fun configureStartWorkout() {
        workoutVideo?.get()?.configureStartWorkout()
    }

    override fun onStopWorkoutInBackground() {
        (parentFragment as WorkoutVideoFragment).stopWorkoutInBackground()
    }

    /**
     * Only records the modal confirmation; the rest of the end-workout path is not driven from
     * here.
     */
    override fun continueEndWorkout() {
        wasOkayClickedOnModal = true
    }

    /**
     * The video view model is read from the arguments on every creation, but the video id and
     * content data are pushed to the presenter only on a fresh start. `attachActiveWorkoutView` is
     * told whether this is a recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        afterRotation = savedInstanceState != null
        arguments?.getParcelable<VideoViewModel>(VIEW_MODEL)?.let {
            videoViewModel = it
        }
        if (savedInstanceState == null) {
            videoViewModel?.videoId?.let {
                presenter.updateVideoId(it)
            }
            arguments?.getParcelable<JrnyContentData>(CONTENT_DATA)?.let {
                presenter.jrnyContentData = it
            }
        }
        presenter.attachActiveWorkoutView(this, savedInstanceState != null)
    }

    /**
     * Records whether the activity is changing configuration before detaching, so the presenter
     * can tell a rotation from leaving the screen. Back navigation is re-enabled on the way out.
     */
    override fun onDetach() {
        isOrientationChanging = baseActivity?.isChangingConfigurations ?: false
        presenter.detachActiveWorkoutView(isOrientationChanging)
        baseActivity?.isBackEnabled = true
        super.onDetach()
    }

    /**
     * Drops the player, video and view model references so none outlive the fragment.
     */
    override fun onDestroy() {
        videoPlayer?.clear()
        videoPlayer = null
        workoutVideo?.clear()
        workoutVideo = null
        workoutChartView = null
        videoViewModel = null
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    /**
     * Analytics for a new view fire only on a fresh start. A view model from saved state replaces
     * the one from the arguments before it is passed to `updateVideo`, and the message observer is
     * attached only when the presenter is an `SbcTreadmillWorkoutPresenter`.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            presenter.onNewActiveWorkoutView(LegacyAnalyticsMgr.Screen.Workouts)
        }


        configureMetricsBar()

        savedInstanceState?.let {
            it.getParcelable<VideoViewModel>(VIEW_MODEL)?.let { restored ->
                videoViewModel = restored
            }
        }

        videoViewModel?.let {
            presenter.updateVideo(it)
        }

        (presenter as? SbcTreadmillWorkoutPresenter)?.activeWorkoutDataViewModel?.eventShowMessage?.observe(
            viewLifecycleOwner,
            observerEventMessage
        )

        // Reached through safe calls because the binding exposes the metric bar as nullable. The
        // settings callback opens the metrics settings menu through the presenter.
        binding.modularTachMetricBar?.onSettingsClickedListener = object : OnSettingsClickedListener {
            override fun onSettingsClicked() = presenter.handleOpenMetricsSettingsMenu()
        }
        binding.modularTachMetricBar?.setMetricManager(presenter.metricsManager)

        // The burn-rate line and the peak indicator are shown only while a `LARGE_BURN_RATE_TACH`
        // metric is present, and the target container is hidden for manual workouts.
        presenter.metricsManager.nonBarMetrics.observe(viewLifecycleOwner) { metrics ->
            val containsBurn = metrics.any { it.metricType == MetricType.LARGE_BURN_RATE_TACH }
            binding.containerBurnRateLine.isVisible = containsBurn
            binding.workoutVideoPeakIndicatorContainer.isVisible = containsBurn
            binding.targetContainer.isGone = presenter.workoutManager.isWorkoutManual
        }

        // The last argument is true in landscape. The configurator is subscribed to the view
        // lifecycle here and destroyed in `onDestroyView`.
        burnRateViewConfigurator = BurnRateViewConfigurator(
            requireContext(),
            binding.targetContainer,
            binding.burnRateTarget,
            binding.workoutVideoBurnRateContainer,
            binding.burnRateMin,
            binding.burnRateMax,
            binding.workoutVideoBurnRate,
            !isPortraitLayout()
        ).apply {
            subscribe(viewLifecycleOwner, presenter.activeWorkoutDataViewModel)
        }
        observeActiveViewModel()
    }

    /**
     * The tachometer scale is refreshed on every resume, the paused-state restore runs only after
     * recreation, and the orientation flag is cleared once the screen is showing again.
     */
    override fun onResume() {
        super.onResume()
        updateTachometerRange()
        if (afterRotation) {
            onRestoreFromPausedState()
        }
        isOrientationChanging = false
    }

    override fun onRestoreFromPausedState() {
        presenter.onViewResumedFromPause()
    }

    fun isWorkoutStarted(): Boolean {
        return presenter.isWorkoutActive()
    }

    override fun onDestroyView() {
        burnRateViewConfigurator?.destroy()
        super.onDestroyView()
    }

    /**
     * Saves the current video view model so `onViewCreated` can restore it after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(VIEW_MODEL, videoViewModel)
    }

    /**
     * Records whether the pause comes from a configuration change, and closes any open metric
     * message dialog.
     */
    override fun onPause() {
        super.onPause()
        isOrientationChanging = baseActivity?.isChangingConfigurations ?: false
        closeMetricsMessage()
    }

    fun playPauseWorkout() {
        presenter.playPauseButtonListener()
    }

    fun startWorkout() {
        presenter.startWorkout()
    }

    fun stopWorkout() {
        presenter.stopWorkout()
    }
}
