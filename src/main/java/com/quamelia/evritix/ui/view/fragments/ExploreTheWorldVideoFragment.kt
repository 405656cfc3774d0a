/*
 * Runs an Explore-the-World video workout by driving the RunSocial player through the
 * RunSocialBridge instance and relaying workout data between it and the injected presenter.
 * onAttach fetches the bridge and registers with the presenter. onViewCreated reads the route and
 * content from arguments, registers this fragment as the bridge's callbacks, sets up metrics and
 * launches RunSocialPlayerMIPActivity with intent extras that configure the player. When the
 * player reports onRunSocialLoaded, the fragment adds network listeners and radio observers, sends
 * the interval program and may start the workout. Stream and engine data pushed by the presenter
 * then go to the bridge, and the finish or summary paths hand control back to HomeActivity.
 * etwViewModel.etwFinished and runSocialLoaded are shared flags that gate most bridge updates.
 */
package com.quamelia.evritix.ui.view.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.quamelia.evritix.R
import com.quamelia.evritix.analytics.util.tracker.tabs.MetricBarSettingsTabTracker
import com.quamelia.evritix.analytics.util.tracker.tabs.RightDrawerTabTracker
import com.quamelia.evritix.analytics.util.tracker.tabs.TabsEventTracker
import com.quamelia.evritix.data.ConsoleUserInteraction
import com.quamelia.evritix.data.CountdownState
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.PowerUnits
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.data.WorkoutEngineData
import com.quamelia.evritix.data.WorkoutStreamData
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.data.enums.MetricsScreenType
import com.quamelia.evritix.data.enums.MipWorkoutState
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.TachometerVersion
import com.quamelia.evritix.data.enums.WorkoutIntervalState
import com.quamelia.evritix.data.enums.WorkoutProgramType
import com.quamelia.evritix.databinding.FragmentEtwBinding
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.injection.ViewModelFactory
import com.quamelia.evritix.managers.HalEndWorkoutResponse
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.iteraction.InteractionHandler
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.music.data.MusicPlaylist
import com.quamelia.evritix.managers.music.data.PlaybackProgress
import com.quamelia.evritix.managers.music.data.Song
import com.quamelia.evritix.managers.music.states.ControlsState
import com.quamelia.evritix.managers.music.states.enums.PlaybackState
import com.quamelia.evritix.managers.music.states.enums.PlayerError
import com.quamelia.evritix.metrics.ActiveWorkoutMetricsManager
import com.quamelia.evritix.metrics.config.MetricsConfiguration
import com.quamelia.evritix.service.workout.ETWAutoAdjustWorkout
import com.quamelia.evritix.service.workout.WorkoutServiceWrapper
import com.quamelia.evritix.ui.activeworkout.BaseActiveWorkoutFragment
import com.quamelia.evritix.ui.activeworkout.ETWWorkoutMixin
import com.quamelia.evritix.ui.activeworkout.TachometerView
import com.quamelia.evritix.ui.activeworkout.TakeoverWorkoutMixin
import com.quamelia.evritix.ui.activeworkout.TiltDirection
import com.quamelia.evritix.ui.activeworkout.cbikeworkout.CBikeWorkoutPresenter
import com.quamelia.evritix.ui.activeworkout.maxtrainerworkout.MaxTrainerTachometerPresenter
import com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout.SbcTreadmillWorkoutPresenter
import com.quamelia.evritix.ui.view.ReshowPreviewListener
import com.quamelia.evritix.ui.view.UnityPlayerDriverImpl
import com.quamelia.evritix.ui.view.activity.AnimationType
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.activity.RunSocialPlayerMIPActivity
import com.quamelia.evritix.util.ConversionUtil
import com.quamelia.evritix.util.EventObserver
import com.quamelia.evritix.util.FormattingUtil
import com.quamelia.evritix.util.WorkoutDataUtil
import com.quamelia.evritix.util.binding.dataBindingByInflate
import com.quamelia.evritix.util.getOrNull
import com.quamelia.evritix.util.getStringWithSecondsArg
import com.quamelia.evritix.util.isQAorDevelopmentBuild
import com.quamelia.evritix.util.runOnUiThread
import com.quamelia.evritix.viewmodel.CompletedWorkout
import com.quamelia.evritix.viewmodel.ETWViewModel
import com.quamelia.evritix.viewmodel.MusicPlayerViewModel
import com.quamelia.evritix.viewmodel.VideoViewModel
import com.quamelia.runsocial.ByodTreadmillInstructionsOverlay
import com.quamelia.runsocial.RunSocialBridge
import com.quamelia.runsocial.VolumeChannel
import com.quamelia.runsocial.WorkoutProgram
import com.quamelia.runsocial.WorkoutSubInterval
import com.quamelia.runsocial.WorkoutSubIntervalTimeTarget
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.math.abs
import timber.log.Timber

/**
 * CheckResult is lint's warning for ignored return values, such as the Disposables dropped by the
 * subscribe() calls in onViewCreated. The class implements many RunSocialBridge callback
 * interfaces, so most of its public methods are entry points called by the player rather than by
 * other app code.
 */
@SuppressLint("CheckResult")
class ExploreTheWorldVideoFragment : BaseActiveWorkoutFragment(),
    ModalView,
    ETWWorkoutMixin.View,
    RunSocialBridge.RunSocialCallback,
    RunSocialBridge.VolumeCallback,
    UnityPlayerDriverImpl.UnityPlayerControl,
    RunSocialBridge.FrameDistanceCallback,
    RunSocialBridge.RadioPlayerCallback,
    RunSocialBridge.AutoInclineCallback,
    RunSocialBridge.AutoResistanceCallback,
    RunSocialBridge.RightDrawerConnectTabCallback,
    NetworkStateManager.OnNetworkConnectionChangedListener,
    RunSocialBridge.RightDrawerCallback,
    RunSocialBridge.MetricsSettingsDialogCallback {

    var reshowPreviewListener: ReshowPreviewListener? = null
    /**
     * Route taken from the ETW_ROUTES argument, or from saved state on recreation. It is passed to
     * presenter.setETWRoute and converted to JrnyContentData when no primary content was supplied.
     */
    private var videoViewModel: VideoViewModel? = null
    /**
     * Guards startWorkout so a workout is started at most once while true. Only setResumeWorkoutUI
     * sets it, and it is saved under WORKOUT_IN_PROGRESS.
     */
    private var workoutInProgress: Boolean = false

    /**
     * The concrete type chosen by injection decides several behaviours, because later code casts
     * it to SbcTreadmillWorkoutPresenter, MaxTrainerTachometerPresenter, CBikeWorkoutPresenter or
     * TakeoverWorkoutMixin.
     */
    @Inject
    override lateinit var presenter: ETWWorkoutMixin.Presenter

    @Inject
    lateinit var metricBarTabTracker: MetricBarSettingsTabTracker

    @Inject
    lateinit var drawerTracker: RightDrawerTabTracker

    // RunSocial
    private var speed: Double = 0.0
    /**
     * These cached values are overwritten by postStreamData on every stream sample. Speed, target
     * speed and distance are stored already converted to the user's unit system.
     */
    private var incline: Double = 0.0
    private var targetSpeed: Double = 0.0
    private var calories: Double = 0.0
    private var distance: Double = 0.0
    private var burnRate: Double = 0.0
    private var resistanceLevel: Int = 0
    private var rpm: Double = 0.0
    private var power: Double = 0.0
    private var heartRate: Int = 0
    /**
     * Most recent sample from updateStreamData, kept so postStreamData can read it.
     */
    var lastStreamData: WorkoutStreamData? = null
    private var tiltDirection: TiltDirection = TiltDirection.CENTER
    private var leftTiltProgressPercentage : Int = 0
    private var rightTiltProgressPercentage : Int = 0
    /**
     * Set in onAttach and displayWorkoutVideo and cleared in onDestroyView. Every use goes through
     * ?., so player calls made after the view is destroyed do nothing.
     */
    internal var mBridge: RunSocialBridge? = null
    /**
     * Id returned by showError for the network-loss dialog. It is non-null only while that dialog
     * is up, and is cleared either by the user's dismissal or by reconnection.
     */
    private var errorWifiEtwDialogId: Int? = null
    /**
     * Id of the emergency-stop dialog, cleared when the user dismisses it or when the e-stop is
     * replaced.
     */
    private var errorEStopEtwDialogId: Int? = null

    //Interval data
    private var intervalCalorieSum: Double = 0.0
    /**
     * Interval maximum burn rate taken from stream data. The completed count and remaining seconds
     * below come from engine data instead.
     */
    private var intervalMaxBurnRate: Double = 0.0
    private var numCompletedIntervals: Int = 0
    private var intervalRemainingTimeSeconds: Int = 0
    /**
     * Stays null until onRunSocialLoaded picks the first interval's state, or until
     * updateWorkoutIntervalState runs. postStreamData sends no stream data while it is null.
     */
    private var intervalState: WorkoutIntervalState? = null

    @Inject
    lateinit var activeWorkoutMetricsManager: ActiveWorkoutMetricsManager

    @Inject
    lateinit var networkStateManager: NetworkStateManager

    @Inject
    lateinit var firebaseConfigRepository : FirebaseConfigRepository

    @Inject
    lateinit var workoutService : WorkoutServiceWrapper

    @Inject
    lateinit var interactionListenerManager: InteractionListenerManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var settingsManager: SettingsManager

    /**
     * Music player view model. Its LiveData feeds the RunSocial radio player once observeViewModel
     * runs.
     */
    private val viewModel: MusicPlayerViewModel by viewModels { viewModelFactory }

    /**
     * Fragment-scoped ViewModel, so its etwFinished flag outlives view recreation. That flag stops
     * a recreated view from relaunching the player after the workout ended.
     */
    val etwViewModel: ETWViewModel by viewModels { viewModelFactory }

    /**
     * Holds only the wired user-interaction subscription. It is cleared before resubscribing in
     * onResume, when the workout finishes, and in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    private val binding: FragmentEtwBinding by dataBindingByInflate(FragmentEtwBinding::inflate)

    /**
     * Set true only in onRunSocialLoaded. Together with etwFinished it decides whether checkAndRun
     * and updateMasterVolume act.
     */
    private var runSocialLoaded: Boolean = false
    /**
     * Elapsed workout seconds from engine data. postStreamData uses it for elapsed and remaining
     * time.
     */
    private var elapsedTime = 0

    private var userIndex: Int = 0
    /**
     * Keeps navigateToWorkoutComplete from showing the completion modal twice.
     */
    private var isWorkoutCompleteScreenDisplayed: Boolean = false

    private var userPrefersMetricUnits = false
    /**
     * When true, bike bottom-bar field 12 is used instead of 3.
     */
    private var isPowerUnitSelected = false
    /**
     * A negative value means no baseline, which makes updateMasterVolume always return
     * NotifyUpdate.
     */
    private var lastEtwSystemVolume: Float = -1.0F
    /**
     * Raw system volume recorded when updateMasterVolume skips a change. workoutFinished pushes it
     * to HomeActivity's volume icon.
     */
    private var lastEtwSystemVolumeRaw: Int? = null

    override var isOrientationChanging: Boolean = false

    override var wasOkayClickedOnModal: Boolean = false

    /**
     * Passed to the bridge in initConsole, with this fragment registered as its control callback.
     */
    private val mUnityPlayerDriverImpl = UnityPlayerDriverImpl()

    /**
     * Volume channels sent to the player as an intent extra. The list is empty when the presenter
     * returns null.
     */
    private var volumeChanelList: List<VolumeChannel> = listOf()

    /**
     * On loss, shows a bridge error whose message includes etwViewModel.workoutDurationThreshold
     * seconds and stores the dialog id; a user dismissal clears the id and tries to resume
     * metrics. On reconnect, it dismisses the dialog and resumes metrics only if a dialog id is
     * held. Two losses in a row overwrite the stored id.
     */
    private fun networkConnectionChanged(connected: Boolean) {
        if (!connected) {
            val connectionThreshold = etwViewModel.workoutDurationThreshold
            errorWifiEtwDialogId = mBridge?.showError(
                context?.getString(R.string.no_connection_error_modal_title).orEmpty(),
                context?.let {
                    it.getStringWithSecondsArg(R.string.workout_internet_lost_message, connectionThreshold)
                }.orEmpty(),
                false
            ) {
                Timber.i("Wifi ETW dialog $it dismissed by User")
                errorWifiEtwDialogId = null
                resumeDataForMetrics()
            }
        } else {
            errorWifiEtwDialogId?.let {
                Timber.i("Wifi ETW dialog $it dismissed because Wifi available")
                mBridge?.dismissError(it)
                errorWifiEtwDialogId = null
                resumeDataForMetrics()
            }
        }
    }

    override fun onNetworkConnectionChanged(mipNetworkStatus: MipNetworkStatus) {
        // Only ONLINE counts as connected; every other status is handled as a loss.
        networkConnectionChanged(mipNetworkStatus == MipNetworkStatus.ONLINE)
    }

    /**
     * Restarts presenter data flow and the workout service only when ETW is not finished and the
     * bridge reports state 1 (running, per runSocialWorkoutState). With a null bridge the
     * comparison is false, so it only logs.
     */
    private fun resumeDataForMetrics() {
        if (!etwViewModel.etwFinished && mBridge?.workoutState == 1) {
            Timber.i("resumeDataForMetrics for ETW")
            presenter.startReceivingWorkoutData()
            workoutService.resumeWorkout()
            return
        }
        Timber.i("resumeDataForMetrics not resuming metrics - etwFinished:${etwViewModel.etwFinished}, workoutState:${mBridge?.workoutState}")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onViewCreated reads these keys back from savedInstanceState after reading arguments, so
        // the saved values win on recreation.
        outState.putParcelable(ETW_ROUTES, videoViewModel)
        outState.putBoolean(WORKOUT_IN_PROGRESS, workoutInProgress)
    }

    private fun getActualSpeed(actualSpeedMPH: Double): Double {
        // Speed arrives in miles per hour and is shown in kilometres per hour when the user
        // prefers metric units.
        return if (userPrefersMetricUnits) {
            ConversionUtil.milesToKilometers(actualSpeedMPH)
        } else {
            actualSpeedMPH
        }
    }

    private fun getTargetSpeed(targetSpeedMPH: Double): Double {
        // Same conversion as getActualSpeed, applied to the target speed.
        return if (userPrefersMetricUnits) {
            ConversionUtil.milesToKilometers(targetSpeedMPH)
        } else {
            targetSpeedMPH
        }
    }

    private fun getCurrentDistance(distanceInMiles: Double): Double {
        // Distance arrives in miles and is converted to kilometres for metric users.
        return if (userPrefersMetricUnits) {
            ConversionUtil.milesToKilometers(distanceInMiles)
        } else {
            distanceInMiles
        }
    }

    /**
     * Marks ETW finished first, so checkAndRun and updateMasterVolume stop acting, then drops the
     * interaction subscription. It builds the HomeActivity intent, queues post-ETW work on
     * HomeActivity and finally starts the activity.
     */
    override fun workoutFinished(
        proceedingToWorkoutComplete: Boolean,
        bluetoothServiceLost: Boolean
    ) {
        stuckButtonShowETW()
        showSpinner()
        etwViewModel.etwFinished = true
        compositeDisposable.clear()
        var intent = Intent(activity, HomeActivity::class.java)
        // SINGLE_TOP lets an existing HomeActivity on top of the task receive the intent instead
        // of a new instance being created.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        Timber.i("workoutFinished baseActivity:${baseActivity != null} proceedingToWorkoutComplete:$proceedingToWorkoutComplete  bluetoothServiceLost:$bluetoothServiceLost")
        // The Bluetooth branch wins when both flags call for an extra. For example, Bluetooth lost
        // and not proceeding adds only the Bluetooth key, not HIDE_SPINNER_KEY.
        if (bluetoothServiceLost && !isWorkoutPreparing) {
            // The extra's key itself, chosen by bluetoothServiceLostState, tells the short-workout
            // case apart; the value is always true.
            intent.putExtra(bluetoothServiceLostState, true)
        } else if (!proceedingToWorkoutComplete) {
            intent.putExtra("HIDE_SPINNER_KEY", true)
        }
        (baseActivity as? HomeActivity)?.addPostEtwOperation { homeActivity ->
            lastEtwSystemVolumeRaw?.let{
                //Update Tachometer and Home screen volume icon with last ETW value
                homeActivity.volumeIndicator?.updateVolumeIcon(it)
            }
            // Queued together with the volume icon update, so the spinner shown above is hidden by
            // the post-ETW operation.
            hideSpinner()
        }

        // Cancel path: queues popping this workout's fragments (and a tachometer if present), then
        // refreshes HomeActivity's notion of the current screen.
        if (!proceedingToWorkoutComplete) {
            (baseActivity as? HomeActivity)?.addPostEtwOperation {
                closeFragmentsOnCancel()

                //Ensure back stack will show correct screen by updating the current screen
                it.detectCurrentFragment()
            }

            // Only the cancel path detaches here; otherwise onDestroyView detaches later.
            presenter.detachActiveWorkoutView(false)
        }
        startActivity(intent)
    }

    override fun configureBluetoothIconColor() {

    }

    override fun configureStartWorkout() {

    }

    override fun continueEndWorkout() {
        // Set before navigating so the summary flow can see that the end-of-workout modal was
        // confirmed.
        wasOkayClickedOnModal = true
        navigateToWorkoutSummary()
    }

    override fun onSummaryReceived() {
        Timber.d("Workout summary received")
        // Code 3 is the same value runSocialWorkoutState uses for completed or
        // waiting-for-summary.
        mBridge?.setWorkoutState(3)
    }

    override fun updateAppBar() {
    }

    override fun updateStreamData(streamData: WorkoutStreamData) {
        // Each sample is stored and forwarded to the player immediately.
        lastStreamData = streamData

        postStreamData()
    }

    override fun onVolumeChange(channelId: Int, volume: Float) {
        presenter.updateVolume(channelId, volume)
    }

    override fun onVolumeChangeEnd(channelId: Int) {
        presenter.playVolumeChangedSample(channelId)
    }

    /**
     * The progress fraction is currentTime / duration; for example, 30 s of 120 s gives 0.25. A
     * zero duration yields NaN or Infinity in Float arithmetic. Nothing is sent until the player
     * has loaded and while ETW is not finished.
     */
    internal fun onProgressUpdate(currentTime: Float, duration: Float) {
        checkAndRun {
            mBridge?.setRadioPlayerProgress(
                FormattingUtil.formatRadioSeconds(currentTime),
                FormattingUtil.formatRadioSeconds(duration),
                currentTime / duration
            )
        }
    }

    override fun onToggleAutoIncline(enabled: Boolean) {
        // Incline and resistance toggles both reach the same enableAutoAdjust switch on the
        // service.
        getAutoAdjustService()?.enableAutoAdjust(enabled)
    }

    override fun onToggleAutoResistance(enabled: Boolean) {
        getAutoAdjustService()?.enableAutoAdjust (enabled)
    }

    /**
     * Returns null when workoutService is not yet injected or is not an ETWAutoAdjustWorkout.
     * Every caller uses ?., so auto-adjust calls become no-ops in that case.
     */
    private fun getAutoAdjustService() =
        if (this::workoutService.isInitialized) workoutService as? ETWAutoAdjustWorkout else null

    private fun hasAutoAdjustOption() = presenter.jrnyContentData?.hasAutoAdjustOption ?: false
    private fun isAutoAdjustCapable() = presenter.connectionManager.isAutoAdjustCapable()
    private fun isAutoAdjustCloudCapable() = presenter.connectionManager.isAutoAdjustCloudCapable()
    private fun isAdaptiveMaxWorkout() = presenter.jrnyContentData?.isAdaptiveMax ?: false
    /**
     * Max trainers need machine auto-adjust capability. For example, content with the option,
     * non-adaptive, and a capable machine gives true.
     */
    private fun maxWorkoutIsAutoAdjust() = hasAutoAdjustOption() && !isAdaptiveMaxWorkout() && isAutoAdjustCapable()
    /**
     * Bikes also qualify with cloud capability alone, unlike maxWorkoutIsAutoAdjust.
     */
    private fun bikeWorkoutIsAutoAdjust() = hasAutoAdjustOption() && !isAdaptiveMaxWorkout() && (isAutoAdjustCapable() || isAutoAdjustCloudCapable())

    /**
     * False for any presenter that is not an SbcTreadmillWorkoutPresenter.
     */
    private fun autoInclineCapable() = (presenter as? SbcTreadmillWorkoutPresenter)?.autoInclineCapable() ?: false

    private val isWorkoutPreparing: Boolean
        get() = presenter.workoutManager.isWorkoutPreparing

    companion object {

        const val ETW_ROUTES = "etw_routes"
        const val ETW_FINISHED = "etw_finished"
        const val WORKOUT_IN_PROGRESS = "workout_in_progress"
        const val PARENT_SCREEN = "ARG_PARENT_SCREEN"
        const val PRIMARY_WORKOUT_CONTENT = "primary_workout_content"

        /**
         * Packs the route, the in-progress flag, the parent screen, the content types and the
         * optional primary content into the arguments bundle read in onViewCreated.
         */
        fun newInstance(
            etwRoutes: VideoViewModel?,
            contentTypes: HashMap<String, ContentType>,
            workoutInProgress: Boolean = false,
            parentScreen: LegacyAnalyticsMgr.Screen?,
            primaryContent: JrnyContentData? = null
        ): ExploreTheWorldVideoFragment {
            return ExploreTheWorldVideoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ETW_ROUTES, etwRoutes)
                    putBoolean(ETW_FINISHED, false)
                    putBoolean(WORKOUT_IN_PROGRESS, workoutInProgress)
                    putSerializable(PARENT_SCREEN, parentScreen)
                    putSerializable("ARG_CONTENT_TYPE_TO_ADD", contentTypes)
                    putParcelable(PRIMARY_WORKOUT_CONTENT, primaryContent)
                }
            }
        }
    }

    /**
     * Call order matters here: the presenter gets its content before the view attaches. It is told
     * about a new view only on first creation, and the player is launched only when a machine
     * product id is known.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            videoViewModel = it.getParcelable(ETW_ROUTES)
            workoutInProgress = it.getBoolean(WORKOUT_IN_PROGRESS)
            // The explicit primary content takes precedence; otherwise the content is derived from
            // the route.
            val primaryContent = it.getParcelable<JrnyContentData>(PRIMARY_WORKOUT_CONTENT) ?: videoViewModel?.convertToJrnyContentData()
            presenter.jrnyContentData = primaryContent
        }

        // attach local fragment as view for active workout
        presenter.attachActiveWorkoutView(this, false)

        // notify presenter that new activeWorkoutView is displayed if it is new view
        // has to check value savedInstanceState == null
        if (savedInstanceState == null) {
            // savedInstanceState is null only on first creation, so recreating the view after a
            // configuration change does not re-notify the presenter.
            presenter.onNewActiveWorkoutView()
        }

        videoViewModel?.run {
            // Uses the route read from arguments, because the saved-state block below runs after
            // this call.
            presenter.setETWRoute(this)
        }

        savedInstanceState?.let {
            videoViewModel = it.getParcelable(ETW_ROUTES)
            workoutInProgress = it.getBoolean(WORKOUT_IN_PROGRESS)
            val primaryContent = it.getParcelable<JrnyContentData>(PRIMARY_WORKOUT_CONTENT) ?: videoViewModel?.convertToJrnyContentData()
            presenter.jrnyContentData = primaryContent
        }

        observeCountdown()

        // etwFinished lives in the ViewModel, so a view recreated after the workout ended skips
        // the bridge setup and the player launch.
        if (!etwViewModel.etwFinished) {
            displayWorkoutVideo()

            // Without a connected product the metrics manager is not initialised and no player is
            // launched, although displayWorkoutVideo has already registered the callbacks.
            presenter.connectedProductId()?.let { productId ->
                activeWorkoutMetricsManager.init(
                    MetricsConfiguration.Builder(
                        productId,
                        MetricsScreenType.ETW
                    )
                        .setManual(presenter.isWorkoutManualOrDistanceBased)
                        .setExcludeTimeRemaining(presenter.isVariableLength)
                        .setAdaptive(presenter.isAdaptive)
                        .build()
                )

                startRunSocialPlayerMipActivity()
                Timber.i("ExploreTheWorldVideoFragment.onViewCreated (PID: ${Process.myPid()}) etwFinished: ${etwViewModel.etwFinished}  workoutInProgress: $workoutInProgress")
            }
        } else {
            Timber.i("ExploreTheWorldVideoFragment.onViewCreated etwFinished (PID: ${Process.myPid()})  workoutInProgress: $workoutInProgress")
        }

        // Observe headphone devices and send them to unity
        etwViewModel.observeHeadphones()
            .doOnNext { headphones ->
                if (headphones.isNotEmpty()) {
                    // A non-empty list clears the player's "none" placeholder before sending the
                    // devices. An empty list sends [] and then turns the placeholder on.
                    mBridge?.setShowsNoneForEmptyListOfHeadphoneDevices(false)
                    mBridge?.setHeadphoneDevices(headphones)
                } else {
                    mBridge?.setHeadphoneDevices(emptyList())
                    mBridge?.setShowsNoneForEmptyListOfHeadphoneDevices(true)
                }
            }.subscribe()

        // Same placeholder handling as headphones, applied to heart-rate devices.
        etwViewModel.observeHeartRateList()
            .doOnNext { devices ->
                if (devices.isNotEmpty()) {
                    mBridge?.setShowsNoneForEmptyListOfHeartRateDevices(false)
                    mBridge?.setHeartRateDevices(devices)
                } else {
                    mBridge?.setHeartRateDevices(emptyList())
                    mBridge?.setShowsNoneForEmptyListOfHeartRateDevices(true)
                }
            }.subscribe()

        notifyViewCreated()

        viewModel.configMusicServiceForWorkout()
    }

    /**
     * Registers this fragment as every bridge callback used in the file except auto-incline and
     * auto-resistance, which are set only when the player launches with that feature. initConsole
     * receives the Unity driver, whether a machine is connected, and the current state code from
     * runSocialWorkoutState.
     */
    private fun displayWorkoutVideo() {
        mBridge = RunSocialBridge.getInstance()
        mBridge?.setRunSocialCallback(this)
        mBridge?.setVolumeCallback(this)
        mBridge?.setRadioPlayerCallback(this)
        mUnityPlayerDriverImpl.setUnityPlayerControlCallback(this)
        mBridge?.initConsole(mUnityPlayerDriverImpl, presenter.hasConnectedMachine, runSocialWorkoutState)
        mBridge?.setFrameDistanceCallback(this)
        mBridge?.setRightDrawerConnectTabCallback(this)
        mBridge?.setRightDrawerCallback(this)
        mBridge?.setMetricsSettingsDialogCallback(this)
        (activity as HomeActivity).isRunSocialPlayerActivityStarted = true
    }

    private fun currentProgramTypeEtwFrames(): Boolean {
        // True only for the NLS_TM_GOAL_ETW_FRAMES program type. This is one of the two conditions
        // for offering auto incline on treadmills.
        return presenter.workoutManager.selectedProgramConfig?.programType == WorkoutProgramType.NLS_TM_GOAL_ETW_FRAMES
    }

    /**
     * Picks the intent extra key by whether the elapsed time has passed the minimum complete
     * duration, so HomeActivity can treat short workouts differently.
     */
    private val bluetoothServiceLostState: String
        get() {
            val elapsedTimeInSeconds = presenter.workoutManager.currentElapsedTime
            val wasMinDurationCompleted =
                WorkoutDataUtil.isWorkoutMinCompleteDurationPassed(elapsedTimeInSeconds)
            return if (wasMinDurationCompleted) {
                "SHOW_BLUETOOTH_CONNECTION_LOST"
            } else {
                "SHOW_BLUETOOTH_CONNECTION_LOST_SHORT_WORKOUT"
            }
        }

    private fun closeEtwFragment() {
        // Removes only this fragment. commit() schedules the removal rather than running it
        // immediately.
        parentFragmentManager
            .beginTransaction()
            .remove(this)
            .commit()
    }

    /**
     * Pops one back-stack entry synchronously, then pops another if a TachometerView fragment is
     * still present.
     */
    private fun closeFragmentsOnCancel() {
        baseActivity?.apply {
            supportFragmentManager.popBackStackImmediate()
            closeUnderTachometer(supportFragmentManager)
        }
    }

    private fun closeUnderTachometer(fragmentManager: FragmentManager) {
        // popBackStackImmediate pops the top back-stack entry, not specifically the TachometerView
        // that was found.
        fragmentManager.fragments.findLast { it is TachometerView }
            ?.let { fragmentManager.popBackStackImmediate() } // close tachometer
    }

    override fun setPauseWorkoutUI() {
        // Code 2 is the paused state. NLS_C6_CONSOLE machines show the bring-your-own-device bike
        // instructions while paused.
        mBridge?.setWorkoutState(2)
        if (presenter.connectedProductId() == ProductId.NLS_C6_CONSOLE) {
            mBridge?.setByodBikeInstructionsVisible(true);
        }
    }

    override fun setResumeWorkoutUI() {
        // When the app cannot start or stop the machine itself, the first resume from the machine
        // starts the app-side workout. workoutInProgress then blocks any repeat.
        if (!presenter.canJrnyControlWorkoutStartStop) {
            startWorkout()
            workoutInProgress = true
        }

        mBridge?.setWorkoutState(1)
        if (presenter.connectedProductId() == ProductId.NLS_C6_CONSOLE) {
            mBridge?.setByodBikeInstructionsVisible(false);
        }
    }

    override fun onRestoreFromPausedState() {
        presenter.onViewResumedFromPause()
    }

    override fun onAttach(context: Context) {
        // Fetched before super.onAttach, so the bridge exists before the presenter gets this view.
        mBridge = RunSocialBridge.getInstance()
        super.onAttach(context)
        if (isAdded) {
            presenter.attachEtWView(this, false)
            baseActivity?.hideStatusBar()
        }
    }

    override fun videoHasPausedOrResume() {
        (presenter as? TakeoverWorkoutMixin)?.playPauseButtonListener()
    }

    override fun getUserWeightInPounds(): Float {
        // Always returns 0.
        return 0f
    }

    override fun updateEngineData(engineData: WorkoutEngineData) {
        // Heart rate is truncated to an Int, so 72.9 becomes 72.
        heartRate = engineData.heartRate.toInt()
        numCompletedIntervals = engineData.intervalsCompleted
        intervalRemainingTimeSeconds = engineData.intervalStateTimeRemaining
        elapsedTime = engineData.elapsedWorkoutTime
    }

    override fun updateWorkoutIntervalState(workoutIntervalState: WorkoutIntervalState) {
        intervalState = workoutIntervalState
    }

    /**
     * A null metricUnits counts as imperial. isPowerUnitSelected is only ever set to true here,
     * never back to false.
     */
    override fun setLoggedInUserView(userDetails: UserDetails) {
        userPrefersMetricUnits = userDetails.metricUnits ?: false
        mBridge?.setUsesMetricSystem(userPrefersMetricUnits)
        context?.let {
            if (settingsManager.userSettings.workoutPowerUnitsForUser() == PowerUnits.WATTS)
                isPowerUnitSelected = true
        }
    }

    override fun onDestroyView() {
        // Radio observers are removed before mBridge is cleared. The removal is posted to the UI
        // thread, and their callbacks use ?. on the bridge anyway.
        removeRadioObservers()

        (presenter as? SbcTreadmillWorkoutPresenter)?.run {
            countdown?.removeObserver(countDownObserver)
        }

        mBridge=null

        // isStateSaved is true when the view is torn down after onSaveInstanceState, and only then
        // is the workout stopped here.
        if (isStateSaved) {
            presenter.workoutManager.stopWorkout()
        }
        presenter.detachActiveWorkoutView(false)

        baseActivity?.showStatusBar()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Resubscribes on every resume. observeUserInteraction clears the previous subscription
        // first, so handlers never stack.
        observeUserInteraction()
    }

    private fun observeUserInteraction() {
        // Clearing also drops any other disposable, but this is the only place that adds one.
        compositeDisposable.clear()
        presenter.connectionManager.wiredUserInteractionStateSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { interaction ->
                handleHardwareButtonPress(interaction)
                baseActivity?.onInteraction()
            })
            .addTo(compositeDisposable)
    }

    /**
     * Before the workout starts, machines the app controls are reported as 1 (running) and the
     * others as 0.
     */
    private val preWorkoutState: Int get() = if (presenter.canJrnyControlWorkoutStartStop) 1 else 0

    // Workout state codes passed to the RunSocial player
    private val runSocialWorkoutState: Int get() = when(presenter.workoutManager.mipWorkoutStateObservable.value) {
            MipWorkoutState.PRE_WORKOUT -> preWorkoutState
            MipWorkoutState.RUNNING_WORKOUT -> 1
            MipWorkoutState.PAUSED_WORKOUT -> 2
            MipWorkoutState.COMPLETED_WORKOUT, MipWorkoutState.WAITING_FOR_SUMMARY -> 3
            else -> 0
        }

    /**
     * Builds the whole player configuration as intent extras and starts the player activity. It
     * also wires the metrics callback so the player's metric changes reach
     * activeWorkoutMetricsManager. Nothing happens once ETW has finished.
     */
    private fun startRunSocialPlayerMipActivity() {
        if(etwViewModel.etwFinished)
            return
        val runSocialPlayerMipActivity = Intent(activity, RunSocialPlayerMIPActivity::class.java)
        runSocialPlayerMipActivity.putExtra("modular_metrics_bar_enabled", true)
        runSocialPlayerMipActivity.putParcelableArrayListExtra("metrics", activeWorkoutMetricsManager.metricsEtw)
        mBridge?.setMetricsCallback { metrics ->
            activeWorkoutMetricsManager.onMetricStateChangedETW(metrics)
        }

        // Each bike modality uses the bike fields. A null or unlisted modality falls back to the
        // treadmill field set.
        when (modality) {

            MipModality.BIKE,
            MipModality.UPRIGHT_BIKE,
            MipModality.RECUMBENT_BIKE,
            -> setBikeBottomFields(runSocialPlayerMipActivity)
            MipModality.MAX_TRAINER -> setMaxBottomFields(runSocialPlayerMipActivity)
            MipModality.TREADMILL -> setTreadBottomFields(runSocialPlayerMipActivity)
            MipModality.ELLIPTICAL -> setEllipticalBottomFields(runSocialPlayerMipActivity)
            else -> setTreadBottomFields(runSocialPlayerMipActivity)
        }

        // BYOD path: the user controls the machine, so the player shows treadmill instructions.
        // The BXT8 console gets its own overlay variant, selected by enum ordinal.
        if (!presenter.canJrnyControlWorkoutStartStop) {
            runSocialPlayerMipActivity.putExtra(getString(R.string.is_byod_treadmill), true)
            runSocialPlayerMipActivity.putExtra(getString(R.string.shows_byod_treadmill_instructions), true)

            if (presenter.connectedProductId() == ProductId.NLS_BXT8_CONSOLE) {
                runSocialPlayerMipActivity.putExtra("byod_treadmill_instructions_type", ByodTreadmillInstructionsOverlay.Bxt8j.ordinal)
            } else {
                runSocialPlayerMipActivity.putExtra(
                    "byod_treadmill_instructions_type",
                    ByodTreadmillInstructionsOverlay.Default.ordinal
                )
                // Despite its name, this is a Boolean that asks whether the program wants the SBC
                // subtitle instructions.
                val workoutProgramType = presenter.workoutManager.selectedProgramConfig?.programId?.isShowSBCSubtitleInstruction() == true

                if (workoutProgramType) {
                    val programName = etwViewModel.workoutProgramDisplayName

                    val enabledAutoInclineText = getString(R.string.passive_workout_instructions_enabled_auto_incline, programName)
                    val step2Text = getString(R.string.vi_instructions_2_auto_incline, programName)
                    runSocialPlayerMipActivity.apply {
                        putExtra("byod_treadmill_default_instructions_subtitle", enabledAutoInclineText)
                        putExtra("byod_treadmill_default_instructions_step2", step2Text)
                    }
                }
            }
        }

        if (presenter.connectedProductId() == ProductId.NLS_C6_CONSOLE) {
            runSocialPlayerMipActivity.putExtra("is_byod_bike", true);
            runSocialPlayerMipActivity.putExtra(
                "shows_byod_bike_instructions",
                !(runSocialWorkoutState == 1));
            runSocialPlayerMipActivity.putExtra("username", presenter.userName);
            runSocialPlayerMipActivity.putExtra("supports_pausing_byod_bike", true);
        }

        runSocialPlayerMipActivity.putExtra(getActivity()?.getString(R.string.video_info), videoViewModel?.jrnyContent?.toETWString())
        runSocialPlayerMipActivity.putExtra(getActivity()?.getString(R.string.shows_burn_rate_scale), true)

        // EXPERT maps to 0 and INTERMEDIATE to 2; any other version, including a null modality,
        // maps to 1.
        val rangeType = when (modality?.defaultTachometerVersion) {
            TachometerVersion.EXPERT -> 0
            TachometerVersion.INTERMEDIATE -> 2
            else -> 1
        }
        runSocialPlayerMipActivity.putExtra(
            getActivity()?.getString(R.string.burn_rate_scale_range_type),
            rangeType
        )
        runSocialPlayerMipActivity.putExtra(
            getActivity()?.getString(R.string.uses_metric_system),
            userPrefersMetricUnits
        )
        runSocialPlayerMipActivity.putExtra("shows_interval_type", false)
        runSocialPlayerMipActivity.putExtra("shows_interval_countdown", false)
        runSocialPlayerMipActivity.putExtra("disable_connect_tabs", etwViewModel.hideConnectionTab)
        runSocialPlayerMipActivity.putExtra("language_code",etwViewModel.currentLanguageScript)
        runSocialPlayerMipActivity.apply {
            // The local copy lets the when branches smart-cast the presenter.
            val presenter = presenter
            when (presenter) {
                is SbcTreadmillWorkoutPresenter -> {
                    // Auto incline is offered and switched on only when the treadmill supports it
                    // and the program is the ETW frames type. The callback is registered only in
                    // that case.
                    if (autoInclineCapable()
                        && currentProgramTypeEtwFrames()
                        ) {
                        putExtra("shows_auto_incline_button", true)
                        putExtra("shows_auto_incline_tooltip", true)
                        putExtra("auto_incline_is_on", true)
                        getAutoAdjustService()?.enableAutoAdjust(true)
                        mBridge?.setAutoInclineCallback(this@ExploreTheWorldVideoFragment)
                    }
                }
                is MaxTrainerTachometerPresenter -> {
                    // Auto resistance for max trainers starts enabled, and the service is told so
                    // before the player opens.
                    if (maxWorkoutIsAutoAdjust()) {
                        Timber.i("ETW route is active AutoAdjust")
                        putExtra("shows_auto_resistance_button", true)
                        putExtra("shows_auto_resistance_tooltip", true)
                        putExtra("auto_resistance_is_on", true)
                        getAutoAdjustService()?.enableAutoAdjust(true)
                        mBridge?.setAutoResistanceCallback(this@ExploreTheWorldVideoFragment)
                    }
                }
                is CBikeWorkoutPresenter -> {
                    // Same auto-resistance setup as max trainers, using the bike rule that also
                    // accepts cloud capability.
                    if (bikeWorkoutIsAutoAdjust()) {
                        Timber.i("ETW bike route is active AutoAdjust")
                        putExtra("shows_auto_resistance_button", true)
                        putExtra("shows_auto_resistance_tooltip", true)
                        putExtra("auto_resistance_is_on", true)
                        getAutoAdjustService()?.enableAutoAdjust(true)
                        mBridge?.setAutoResistanceCallback(this@ExploreTheWorldVideoFragment)
                    }
                }
            }
        }
        runSocialPlayerMipActivity.putExtra(
            "radio_player_enabled",
            presenter.accessManager.hasMusicAccess
        )
        runSocialPlayerMipActivity.putExtra(
            "shows_headphones_section_in_connect_tab",
            etwViewModel.isHeadphonesAvailable
        )
        // Volume data is refreshed first so workoutVolumeMixList reflects the current mix when it
        // is converted to channels.
        volumeMixManager.updateWorkoutListVolumeData(true)
        val volumeMixList = presenter.getVolumeChannels(volumeMixManager.workoutVolumeMixList)
        volumeChanelList = volumeMixList ?: listOf()

        // putParcelableArrayListExtra needs an ArrayList, hence the copy of the list.
        runSocialPlayerMipActivity.putParcelableArrayListExtra(getActivity()?.getString(R.string.volume_channels), ArrayList<VolumeChannel>(volumeChanelList))
        startActivity(runSocialPlayerMipActivity)
        // Also called at the end of onViewCreated, so a launch makes notifyViewCreated run twice.
        notifyViewCreated()
    }

    // Bottom bar field ids understood by the RunSocial player
    private fun setBikeBottomFields(
        runSocialPlayerMipActivity: Intent
    ) {
        // Field ids are built in display order. For example, watts selected, resistance supported
        // and not a lean bike gives [0, 10, 2, 12, 4, 9, 6].
        val bottomBarFields = ArrayList<Int>()
        bottomBarFields.addAll(listOf(
            0,
            10,
            2,
        ))
        if (isPowerUnitSelected)
            bottomBarFields.add(12)
        else
            bottomBarFields.add(3)
        bottomBarFields.addAll(listOf(
            4,
            9,
        ))
        // The resistance field 6 is added only when the product supports resistance, and field 11
        // only for lean bikes.
        if (presenter.connectedProductId()?.supportsResistance() == true)
            bottomBarFields.add(6)
        if (presenter.connectedProductId()?.isLeanBike() == true)
            bottomBarFields.add(11)
        runSocialPlayerMipActivity.putExtra(
            getActivity()?.getString(R.string.bottom_bar_fields),
            bottomBarFields.toIntArray()
        )
    }

    private fun setTreadBottomFields(
        runSocialPlayerMipActivity: Intent
    ) {
        // Fixed seven-field set. It is also used for an unknown modality.
        val bottomBarFields = listOf(
            0,
            8,
            10,
            2,
            3,
            4,
            7,
        )
        runSocialPlayerMipActivity.putExtra(
            getActivity()?.getString(R.string.bottom_bar_fields),
            bottomBarFields.toIntArray()
        )
    }

    private fun setMaxBottomFields(
        runSocialPlayerMipActivity: Intent
    ) {
        // Max trainer field set; it has no field 8 or 10.
        val bottomBarFields = listOf(
            0,
            2,
            3,
            4,
            5,
            6,
        )
        runSocialPlayerMipActivity.putExtra(
            getActivity()?.getString(R.string.bottom_bar_fields),
            bottomBarFields.toIntArray()
        )
    }

    private fun setEllipticalBottomFields(
        runSocialPlayerMipActivity: Intent
    ) {
        // Elliptical set: the max trainer fields with 8 inserted after 0.
        val bottomBarFields = listOf(
            0,
            8,
            2,
            3,
            4,
            5,
            6,
        )
        runSocialPlayerMipActivity.putExtra(
            getActivity()?.getString(R.string.bottom_bar_fields),
            bottomBarFields.toIntArray()
        )
    }

    private val modality: MipModality?
        get() = presenter.connectedProductId()?.getModality()

    internal fun convertPlayerState(state: PlaybackState) =
        when (state) {
            PlaybackState.LOADING -> RunSocialBridge.RadioPlayerPlaybackState.LOADING
            PlaybackState.PLAYING -> RunSocialBridge.RadioPlayerPlaybackState.PLAYING
            PlaybackState.PAUSED -> RunSocialBridge.RadioPlayerPlaybackState.PAUSED
        }

    private fun adoptTiltDirection(tiltDirection: TiltDirection) : RunSocialBridge.TiltDirection {
        // One-to-one mapping from the app's tilt enum to the bridge's.
        return when (tiltDirection) {
            TiltDirection.LEFT -> RunSocialBridge.TiltDirection.Left
            TiltDirection.CENTER -> RunSocialBridge.TiltDirection.Center
            TiltDirection.RIGHT -> RunSocialBridge.TiltDirection.Right
        }
    }

    internal fun configureRadioPlayer(song: Song?) {
        // With no song, the track title falls back to a "play to start" string and the artist is
        // blank. The skip button is always made visible.
        mBridge?.apply {
            setRadioPlayerSkipButtonVisible(true)
            setRadioPlayerTrackInfo(
                song?.songName ?: context?.getString(R.string.feedfm_playlist_skip_play_to_start).orEmpty(),
                song?.artist ?: ""
            )
        }
    }

    private fun startWorkout() {
        // This method does not set workoutInProgress itself; only setResumeWorkoutUI does, after
        // calling it. A presenter that is not a TakeoverWorkoutMixin starts nothing.
        if (!workoutInProgress) {
            try {
                etwViewModel.etwFinished = false
                (presenter as? TakeoverWorkoutMixin)?.startWorkout(
                    if (presenter.jrnyContentData?.isEtw == true) null
                    else videoViewModel?.jrnyContent?.contentName
                )
            } catch(ex : Exception) {
                handleStartWorkoutException(ex)
            }
        }
    }

    /**
     * Does nothing without a host activity. Otherwise it shows a toast, stops the service, marks
     * ETW finished and drops subscriptions, then on the UI thread stops the player and restarts
     * HomeActivity.
     */
    private fun handleStartWorkoutException(ex : Exception) {
        Timber.e("Error starting workout. Treadmills: make sure you have terrain maps in ROM - ${ex.localizedMessage}")
        baseActivity?.let {
            // Only QA and development builds add the terrain-map hint to the toast.
            val errorDescription = if (isQAorDevelopmentBuild()) {
                getString(R.string.generic_error_title) + " - Treadmills: make sure you have terrain maps in ROM"
            } else {
                getString(R.string.generic_error_title)
            }
            Toast.makeText(it, errorDescription, Toast.LENGTH_LONG).show()
            workoutService.stopWorkout()
            etwViewModel.etwFinished = true
            compositeDisposable.clear()
            ThreadUtils.runOnUiThread {
                mBridge?.stopWorkout()
                navigateBack()
            }
        }
    }

    /**
     * Removes the network listeners added in onRunSocialLoaded and queues a current-screen refresh
     * on HomeActivity.
     */
    override fun onRunSocialUnloading() {
        (presenter as? TakeoverWorkoutMixin)?.stopWorkout()
        etwViewModel.etwFinished = true

        networkStateManager.removeNetworkStateListeners(this)
        networkStateManager.unregisterNetworkCallback()

        Timber.d("On RunSocial unloaded")

        (baseActivity as? HomeActivity)?.addPostEtwOperation { it.detectCurrentFragment() }
    }

    override fun onRunFinished(totalDistance: Double, totalTime: Double) {
        Timber.d("onRunFinished")
    }

    override fun navigateBack() {
        val homeActivityForceTable = Intent(activity, HomeActivity::class.java)
        // NEW_TASK combined with CLEAR_TASK clears the task and starts HomeActivity as its new
        // root.
        homeActivityForceTable.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(homeActivityForceTable)
    }

    override fun setMasterVolume(volume: Float) {
        mBridge?.onSystemVolumeChange(volume)
    }

    /**
     * Returns NotReady until the player has loaded or after ETW ends. Otherwise it decides whether
     * the volume slider update should be sent to the player.
     */
    override fun updateMasterVolume(
        newVolume: Float,
        volumeChangeThreshold: Float,
        systemVolumeLevelRaw: Int
    ): ETWWorkoutMixin.UpdateVolumeStatus {
        if (runSocialLoaded && !etwViewModel.etwFinished) {
            val volumeDiff = abs(lastEtwSystemVolume - newVolume)
            // Example: with a threshold of 0.05 the limit becomes 0.0499. A baseline of 0.5 and a
            // new value of 0.52 differ by 0.02, which gives NoUpdateNeeded and stores the raw
            // level.
            val threshold = volumeChangeThreshold - 0.0001 //Add offset to remove precision error
            return if (lastEtwSystemVolume >= 0 && volumeDiff < threshold) {
                Timber.i("updateMasterVolume - Not updating system volume slider, $volumeDiff smaller than $threshold; lastEtwSystemVolume: $lastEtwSystemVolume")
                lastEtwSystemVolumeRaw = systemVolumeLevelRaw
                ETWWorkoutMixin.UpdateVolumeStatus.NoUpdateNeeded
            } else {
                // A change larger than the threshold, or a missing baseline, notifies the caller
                // and resets the baseline to -1.
                lastEtwSystemVolume = -1F //Reset value to force first updates on return
                ETWWorkoutMixin.UpdateVolumeStatus.NotifyUpdate(newVolume)
            }
        }

        return ETWWorkoutMixin.UpdateVolumeStatus.NotReady
    }

    /**
     * Scanning runs only while the connect tab is shown. The player's scanning indicators are kept
     * in step.
     */
    override fun onHideConnectTab() {
        etwViewModel.stopScanHeadphones()
        etwViewModel.stopScanHeartRateDevices()
        mBridge?.setScanningHeadphoneDevices(false)
        mBridge?.setScanningHeartRateDevices(false)
    }

    override fun onShowConnectTab() {
        etwViewModel.startScanHeadphones()
        etwViewModel.startScanHeartRateDevices()
        mBridge?.setScanningHeadphoneDevices(true)
        mBridge?.setScanningHeartRateDevices(true)
    }

    override fun onClickHeadphoneDevice(deviceId: String) {
        // The lambda runs only when the view model reports a connection failure, and shows a
        // generic error.
        etwViewModel.onHeadphoneClick(deviceId) {
            mBridge?.showError(
                context?.getString(R.string.headphones_error_connecting).orEmpty(),
                context?.getString(R.string.headphones_connection_error_missing_name).orEmpty()
            )
        }
    }

    /**
     * If the failing device has no name, the missing-name string is used as the format argument.
     */
    override fun onClickHeartRateDevice(deviceId: String) {
        etwViewModel.onHeartRateDeviceClick(deviceId) { deviceName ->
            val message = context?.getString(R.string.heart_rate_connection_error_msg, deviceName
                ?: context?.getString(R.string.heart_rate_connection_error_missing_name))
            mBridge?.showError(
                context?.getString(R.string.error_connecting).orEmpty(),
                message.orEmpty(),
            )
        }
    }

    /**
     * Emergency-stop events are handled only for wired treadmills. Any other interaction is only
     * logged.
     */
    private fun handleHardwareButtonPress(withButton: ConsoleUserInteraction) {
        when (withButton) {
            ConsoleUserInteraction.E_STOP_REMOVED -> {
                if (presenter.connectionManager.isWiredConnection()
                    && presenter.connectionManager.lastModality == MipModality.TREADMILL) {
                    Timber.i("RunSocial ExploreTheWorldVideoFragment - Emergency stop removed. Ending workout.")
                    // The dialog id is kept so E_STOP_REPLACED can dismiss it. The connection
                    // manager is told about the stop whether or not a bridge exists.
                    errorEStopEtwDialogId = mBridge?.showError(
                        context?.getString(R.string.eStop_headline).orEmpty(),
                        context?.getString(R.string.eStop_detail_message).orEmpty()
                    ){
                        errorEStopEtwDialogId = null
                    }
                    presenter.connectionManager.emergencyStopActivated()
                }
            }

            ConsoleUserInteraction.E_STOP_REPLACED -> {
                if (presenter.connectionManager.isWiredConnection()
                    && presenter.connectionManager.lastModality == MipModality.TREADMILL) {
                    Timber.i("RunSocial ExploreTheWorldVideoFragment - Emergency stop replaced.")
                    // Dismisses the e-stop dialog only if it is still open.
                    errorEStopEtwDialogId?.let {
                        mBridge?.dismissError(it)
                        errorEStopEtwDialogId = null
                    }
                    presenter.connectionManager.emergencyStopDeactivated()
                }
            }

            else -> Timber.i("RunSocial ExploreTheWorldVideoFragment - UserInteraction $withButton not handled by this fragment.")
        }
    }

    override fun onClickPlayPauseButton() {
        // Toggles playback based on the current player state.
        if (viewModel.playerState.isPlaying) {
            viewModel.pause()
        } else {
            viewModel.play()
        }
    }

    override fun onClickPreviousStationButton() {
        viewModel.prevStation()
    }

    override fun onClickNextStationButton() {
        viewModel.nextStation()
    }

    override fun onClickSkipButton() {
        viewModel.skipTrack()
    }

    override fun onClickLikeButton() {
        viewModel.toggleLike()
    }

    override fun onClickDislikeButton() {
        // Always passes true to dislikeTrack.
        viewModel.dislikeTrack(true)
    }

    override fun onShowRadioPlayer() {
        onMusicPopupAppeared()
    }

    override fun onHideRadioPlayer() {
        onMusicPopupDismissed()
    }

    override fun onStopMusic() {
        // Stops music and then removes this fragment from its manager.
        viewModel.stopMusic()
        closeEtwFragment()
    }

    override fun onStopWorkoutInBackground() {
        // Only stops the presenter's data flow; the player is not told anything here.
        presenter.stopReceivingWorkoutData()
    }

    /**
     * Shows no dialog itself: it marks ETW finished, which stops gated bridge updates, and drops
     * the interaction subscription.
     */
    override fun showBluetoothServiceLostDialog(showInWorkoutMsg: Boolean) {
        etwViewModel.etwFinished = true
        compositeDisposable.clear()
    }

    /**
     * Reacts only to NO_MORE_SKIPS; every other player error is ignored here.
     */
    private val errorObserver = EventObserver<PlayerError> { error ->
        if (error === PlayerError.NO_MORE_SKIPS)
            showNoSkipsAlert()
    }

    fun showNoSkipsAlert() {
        // Uses the same bridge error dialog as other errors, with skip-limit strings.
        mBridge?.showError(
            context?.getString(R.string.feedfm_playlist_skip_limited_dialog_title).orEmpty(),
            context?.getString(R.string.feedfm_playlist_skip_limited_dialog_message).orEmpty(),
            false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is inflated lazily by dataBindingByInflate; the player UI itself lives in
        // RunSocialPlayerMIPActivity.
        return binding.root
    }

    override fun onCurrentVideoFrameTimeAndDistanceUpdate(frameTime: Double, distance: Double) {
        // Keeps the auto-adjust service in step with the video frame so it can follow the route.
        // It does nothing if auto-adjust is unavailable.
        getAutoAdjustService()?.updateFrameTime(frameTime)
    }

    /**
     * All radio observers go through checkAndRun, so LiveData emissions before load or after
     * finish are dropped.
     */
    private val playingProgressObserver = Observer<PlaybackProgress?> { progress ->
        checkAndRun { progress?.let { onProgressUpdate(it.elapsedTime, it.duration) } }
    }

    private val currentTrackObserver = Observer<Song?> { song ->
        checkAndRun { configureRadioPlayer(song) }
    }

    private val musicStateObserver = Observer<PlaybackState> { state ->
        checkAndRun { mBridge?.setRadioPlayerPlaybackState(convertPlayerState(state)) }
    }

    private val controlsStateObserver = Observer<ControlsState> { state ->
        checkAndRun(ControlsStateUpdate(this, state))
    }

    private val selectedPlaylistObserver = Observer<MusicPlaylist?> { playlist ->
        checkAndRun { mBridge?.setRadioPlayerStation(playlist?.name.orEmpty()) }
    }

    private val skipEnabledObserver = Observer<Boolean> { enabled ->
        checkAndRun { mBridge?.setRadioPlayerSkipEnabled(enabled) }
    }

    /**
     * Not gated by checkAndRun. It maps Reset and Complete to hiding the countdown, and Countdown
     * to showing it with the remaining time.
     */
    private val countDownObserver = Observer<CountdownState> { state ->
        if ( state is CountdownState.Reset) {
            mBridge?.hideCountdown()
        } else if ( state is CountdownState.Countdown ) {
            mBridge?.showCountdown()
            mBridge?.setCountdownValue(state.timeRemaining)
        } else if ( state is CountdownState.Complete) {
            mBridge?.hideCountdown()
        }
    }

    /**
     * Runs the block only while the player is loaded and ETW has not finished; otherwise the
     * update is lost, not queued.
     */
    private fun checkAndRun(function: () -> Unit) {
        if (runSocialLoaded && !etwViewModel.etwFinished) {
            function()
        }
    }

    private fun observeCountdown() {
        (presenter as? SbcTreadmillWorkoutPresenter)?.countdown?.observeForever(countDownObserver)
    }

    /**
     * Called from onRunSocialLoaded. Each call registers forever-observers that stay until
     * removeRadioObservers.
     */
    private fun observeViewModel() {
        viewModel
            .playerState
            .apply {
                playbackProgress.observeForever(playingProgressObserver)
                error.observeForever(errorObserver)
                currentTrack.observeForever(currentTrackObserver)
                musicState.observeForever(musicStateObserver)
                controlsState.observeForever(controlsStateObserver)
                selectedPlaylist.observeForever(selectedPlaylistObserver)
            }

        viewModel.skipEnabled.observeForever(skipEnabledObserver)
    }

    private fun removeRadioObservers() {
        // LiveData requires removeObserver on the main thread, so the removal is posted there.
        runOnUiThread {
            viewModel.skipEnabled.removeObserver(skipEnabledObserver)
            viewModel
                .playerState
                .apply {
                    playbackProgress.removeObserver(playingProgressObserver)
                    error.removeObserver(errorObserver)
                    currentTrack.removeObserver(currentTrackObserver)
                    musicState.removeObserver(musicStateObserver)
                    controlsState.removeObserver(controlsStateObserver)
                    selectedPlaylist.removeObserver(selectedPlaylistObserver)
                }
        }
    }

    override fun onDestroy() {
        // Also clears here in case the view path did not, so the interaction subscription never
        // outlives the fragment.
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Player load is the point where network monitoring, radio updates and the interval program
     * begin. runSocialLoaded opens checkAndRun and volume updates.
     */
    override fun onRunSocialLoaded() {
        networkStateManager.addNetworkStateListeners(this@ExploreTheWorldVideoFragment)
        networkStateManager.registerNetworkCallback()
        runSocialLoaded = true

        observeViewModel()
        interactionListenerManager.provideAppInteractionState(
            InteractionHandler.AppInteractionsState.EXPLORE_THE_WORLD
        )

        hideSpinner()

        val programIntervals = ArrayList<WorkoutSubInterval>()
        // Manual and distance-based workouts send an empty interval program.
        if (!presenter.isWorkoutManualOrDistanceBased) {
            presenter.workoutManager.selectedProgramConfig?.intervals?.forEach { interval ->
                interval.intervalState?.ordinal?.let {
                    // Intervals without a state are skipped, and null fields default to 0. For
                    // example, a 60-second interval with state ordinal 2 and no targets becomes
                    // (2, programInterval, 0, 60, 0.0, 0.0, 0.0).
                    programIntervals.add(WorkoutSubIntervalTimeTarget(it, interval.programInterval, interval.resistanceLevel?.toInt() ?: 0, interval.timeInSeconds ?: 0, interval.displayTarget ?: 0.0, interval.displayTargetRangeMin ?: 0.0, interval.displayTargetRangeMax ?: 0.0))
                }
            }
        }

        // Start with the state of the first workout interval
        intervalState = presenter.workoutManager.selectedProgramConfig?.intervals?.getOrNull(0)?.intervalState

        // The metric flag is sent again here because setLoggedInUserView may have run before the
        // player loaded.
        mBridge?.sendWorkoutProgram(WorkoutProgram(programIntervals))
        mBridge?.setUsesMetricSystem(userPrefersMetricUnits)

        // For machines the app controls, the workout starts as soon as the player loads. Others
        // wait for setResumeWorkoutUI.
        if (presenter.canJrnyControlWorkoutStartStop) {
            startWorkout()
        }

    }

    /**
     * Spinners are hidden on every call, but data is supplied and the modal opened only once.
     * Nothing is shown when the summary view model is null, and the flag then stays false so a
     * later call can try again.
     */
    override fun navigateToWorkoutComplete(halEndWorkoutResponse: HalEndWorkoutResponse) {
        hideSpinnerInTachFragment()
        hideSpinner()
        if (!isWorkoutCompleteScreenDisplayed) {
            compositeDisposable.clear()
            presenter.workoutSummaryDetailsViewModel?.let {
                presenter.supplyWorkoutData(
                    it,
                    CompletedWorkout(halEndWorkoutResponse),
                    null,
                )

                // The flag takes the result of displayModalViewWithProgressOnTransition, and false
                // when there is no host activity.
                isWorkoutCompleteScreenDisplayed =
                    baseActivity?.displayModalViewWithProgressOnTransition(
                        WorkoutCompleteFragment.newInstance(),
                        "back_stack_tag_in_workout",
                        AnimationType.FADE_IN
                    ) ?: false
            }
        }
    }

    /**
     * The summary opens only when the workout passed the minimum duration; otherwise this fragment
     * is just removed. A missing summary gives 0 seconds for that check.
     */
    override fun navigateToWorkoutSummary() {
        hideSpinnerInTachFragment()
        forceHideSpinner()
        presenter.workoutSummaryDetailsViewModel?.let {
            presenter.supplyWorkoutData(
                it,
                null,
                null
            )
        }
        val elapsedTimeInSeconds =
            presenter.workoutSummaryDetailsViewModel?.getWorkoutData()?.elapsedTimeInSeconds ?: 0
        if (WorkoutDataUtil.isWorkoutMinCompleteDurationPassed(elapsedTimeInSeconds)) {
            baseActivity?.displayModalView(
                WorkoutSummaryFragment.newInstance(),
                "back_stack_tag_in_workout",
                AnimationType.FADE_IN
            )
        } else {
            closeEtwFragment()
        }
    }

    private fun hideSpinnerInTachFragment() {
        // Takes the first BaseActiveWorkoutFragment in the manager, which may be this fragment
        // itself.
        baseActivity?.let { baseActivity ->
            val supportFragmentManager = baseActivity.supportFragmentManager
            val list = supportFragmentManager.fragments
            list.filterIsInstance<BaseActiveWorkoutFragment>().firstOrNull().let {
                it?.forceHideSpinner()
            }
        }
    }

    // Sends the latest stream data to the RunSocial player
    private fun postStreamData() {
        // Refreshes the cached fields from the last sample and sends them. The call does nothing
        // before the first sample arrives.
        lastStreamData?.let {
            userIndex = it.userIndex
            calories = it.calories
            burnRate = it.burnRate
            rpm = it.rpm
            speed = getActualSpeed(it.actualSpeedMPH)
            targetSpeed = getTargetSpeed(it.targetSpeedMPH)
            incline = it.targetIncline
            resistanceLevel = it.resistanceLevel
            power = it.power
            intervalCalorieSum = it.intervalCalorieSum
            intervalMaxBurnRate = it.intervalMaxBurnRate
            distance = getCurrentDistance(it.distance)
            tiltDirection = it.tiltDirection
            leftTiltProgressPercentage = it.leftTiltProgressPercentage
            rightTiltProgressPercentage = it.rightTiltProgressPercentage

            //compute time remaining
            val totalDurationInSeconds = presenter.jrnyContentData?.durationInSeconds?.toDouble() ?: 0.0
            // Example: an 1800-second route with 600 s elapsed gives 1200. Elapsed time beyond the
            // duration, or unknown content, gives 0.
            val timeRemaining = (totalDurationInSeconds - elapsedTime).coerceAtLeast(0.0)

            /* Update target speed */
            mBridge?.setTargetSpeed(targetSpeed)
            // Target speed is sent on every sample. Full stream data waits until an interval state
            // is known, and its ordinal is sent as the state code.
            intervalState?.let { state ->
                mBridge?.sendStreamData(
                    userIndex,
                    heartRate,
                    elapsedTime.toDouble(),
                    timeRemaining,
                    distance,
                    calories,
                    burnRate,
                    speed,
                    incline,
                    rpm,
                    resistanceLevel,
                    power,
                    intervalCalorieSum,
                    intervalMaxBurnRate,
                    numCompletedIntervals,
                    intervalRemainingTimeSeconds,
                    state.ordinal,
                    adoptTiltDirection(tiltDirection),
                    it.leftTiltProgressPercentage,
                    it.rightTiltProgressPercentage,

                    )
            }
        }
    }

    override fun onShowMetricsSettingsDialog(currentTab: RunSocialBridge.MetricsSettingsDialogTab) {
        // Opening the metrics dialog counts as selecting its current tab for analytics.
        metricBarTabTracker.trackTabSelected(TabsEventTracker.Tab.from(currentTab), activeWorkoutSnapshot)
    }

    override fun onSelectMetricsSettingsDialogTab(tab: RunSocialBridge.MetricsSettingsDialogTab, prevTab: RunSocialBridge.MetricsSettingsDialogTab) {
        metricBarTabTracker.trackTabSelected(TabsEventTracker.Tab.from(tab), activeWorkoutSnapshot)
    }

    override fun onHideMetricsSettingsDialog(currentTab: RunSocialBridge.MetricsSettingsDialogTab) {
        // Closing the metrics dialog is reported through the tracker's drawer-closed event.
        metricBarTabTracker.trackDrawerClosed(activeWorkoutSnapshot)
    }

    override fun onShowRightDrawer(currentTab: RunSocialBridge.RightDrawerTab) {
        // Right-drawer analytics mirror the metrics dialog: opening records the current tab and
        // switching records the new one.
        drawerTracker.trackTabSelected(TabsEventTracker.Tab.from(currentTab), activeWorkoutSnapshot)
    }

    override fun onSelectRightDrawerTab(tab: RunSocialBridge.RightDrawerTab, prevTab: RunSocialBridge.RightDrawerTab) {
        drawerTracker.trackTabSelected(TabsEventTracker.Tab.from(tab), activeWorkoutSnapshot)
    }

    override fun onHideRightDrawer(currentTab: RunSocialBridge.RightDrawerTab) {
        drawerTracker.trackDrawerClosed(activeWorkoutSnapshot)
    }

    private fun stuckButtonShowETW() {
        // Checked at workout end so a stuck console button can be reported by the host activity
        // before returning home.
        val stuckButtonStatus = presenter.connectionManager.isButtonStuck()
        baseActivity?.showButtonStuckErrorModalIfNeeded(stuckButtonStatus)
    }
}
