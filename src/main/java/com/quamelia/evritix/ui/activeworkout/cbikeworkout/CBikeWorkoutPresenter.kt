/*
 * Presents a bike workout screen: it builds tachometer, metric and chart view models from the
 * selected program config, feeds machine stream and engine data into them and the active view, and
 * turns workout events and states into UI, audio and navigation calls. attachView must come first,
 * since it calls attachActiveWorkoutView, which (unless re-attaching after rotation) rebuilds the
 * view models, sets lean thresholds and prepares the workout. For the upper-body lean layout, each
 * stream sample advances a per-side lean counter that is reported as a percent of a goal taken
 * from the interval time. Chart and content state live in the shared ActiveWorkoutDataViewModel.
 * detachView clears subscriptions only when the view is not rotating.
 */
package com.quamelia.evritix.ui.activeworkout.cbikeworkout

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import android.content.Context
import android.widget.RelativeLayout

import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.audio.AudioSource
import com.quamelia.evritix.audio.SettingsContentObserver
import com.quamelia.evritix.data.DEFAULT_LEAN_GOAL_IN_SECONDS
import com.quamelia.evritix.data.DEFAULT_LEFT_LEAN_THRESHOLD
import com.quamelia.evritix.data.DEFAULT_RIGHT_LEAN_THRESHOLD
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.STREAM_DATA_RECEIVED_PER_SECOND
import com.quamelia.evritix.data.WorkoutEngineData
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.WorkoutStreamData
import com.quamelia.evritix.data.enums.AudioChannel
import com.quamelia.evritix.data.enums.AudioSample
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.data.enums.MipWorkoutEvent
import com.quamelia.evritix.data.enums.MipWorkoutState
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.TachometerVersion
import com.quamelia.evritix.data.enums.WorkoutActivityType
import com.quamelia.evritix.data.enums.WorkoutIntensityType
import com.quamelia.evritix.data.enums.WorkoutIntervalState
import com.quamelia.evritix.data.enums.WorkoutProgramId
import com.quamelia.evritix.managers.HalEndWorkoutResponse
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.LauncherBroadcastManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.UserSelectionManager
import com.quamelia.evritix.managers.VolumeMixManager
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.managers.workouts.CBikeWorkoutManager
import com.quamelia.evritix.metrics.ActiveWorkoutDataViewModel
import com.quamelia.evritix.metrics.ActiveWorkoutMetricsManager
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.workoutData.IWorkoutDataService
import com.quamelia.evritix.ui.activeworkout.BaseActiveWorkoutContract
import com.quamelia.evritix.ui.activeworkout.BaseTakeoverWorkoutPresenter
import com.quamelia.evritix.ui.activeworkout.ETWWorkoutMixin
import com.quamelia.evritix.ui.activeworkout.WorkoutLayoutType
import com.quamelia.evritix.ui.entertainmentselection.EntertainmentSelectionContract
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.ui.view.metrics.CenterLeanData
import com.quamelia.evritix.ui.view.metrics.LeftLeanData
import com.quamelia.evritix.ui.view.metrics.RightLeanData
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.FormattingUtil
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.viewmodel.TachMetricViewModel
import com.quamelia.evritix.viewmodel.TachometerViewModel
import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel
import com.quamelia.evritix.viewmodel.WorkoutProgramViewModel
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.DynamicChartViewModel
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.RightLabelChartViewModel

import io.reactivex.rxkotlin.subscribeBy

import kotlin.Pair

import timber.log.Timber

/**
 * Parameters marked override satisfy abstract members of BaseTakeoverWorkoutPresenter and the
 * contract. interactionListenerManager is used only in attachView, and appConfigStorage only for
 * the stored lean thresholds.
 */
class CBikeWorkoutPresenter(
    override val workoutManager: CBikeWorkoutManager,
    override val connectionManager: MachineConnectionWrapper,
    override val context: Context,
    override val halManager: HalManager,
    override var sessionStore: SessionStore,
    override val accessManager: AccessManager,
    override val audioPlaybackManager: AudioPlaybackManager,
    override val workoutDataService: IWorkoutDataService,
    override val analyticsManager: LegacyAnalyticsMgr,
    override val hrDeviceWrapper: HeartRateConnectionWrapper,
    override val activeWorkoutDataViewModel: ActiveWorkoutDataViewModel,
    override val metricsManager: ActiveWorkoutMetricsManager,
    override val musicManager: MusicManager,
    override val volumeMixManager: VolumeMixManager,
    private val interactionListenerManager: InteractionListenerManager,
    override val settingsManager: SettingsManager,
    private val appConfigStorage: AppConfigStorage,
    override val launcherBroadcastManager: LauncherBroadcastManager,
    override val userSelectionManager: UserSelectionManager,
    override val buildUtils: BuildUtils
) : BaseTakeoverWorkoutPresenter<CBikeWorkoutContract.View>, CBikeWorkoutContract.Presenter {

    /**
     * Holds the coaching-audio subscription from configureHal and is also exposed as disposable;
     * detachView clears it only when the view is not changing orientation.
     */
    override val compositeDisposable = CompositeDisposable()
    override var view: CBikeWorkoutContract.View? = null
    override var parentView: EntertainmentSelectionContract.ParentView? = null

    /**
     * Built from the config at construction time without jrnyContentData. attachActiveWorkoutView
     * replaces it with one that includes content data, and a ProgramConfigUpdated event replaces
     * it again.
     */
    override var metricViewModel: TachMetricViewModel = TachMetricViewModel(
        workoutManager.selectedProgramConfig, context,
        sessionStore.isUsingMetricsUnits,
        connectionManager.connectedMachine?.productId,
        !workoutManager.videoId.isNullOrEmpty(),
        workoutManager.useCaloriesBurnRate)
    /**
     * Rebuilt through createTachometerViewModel in attachActiveWorkoutView when a config is
     * selected, and again on ProgramConfigUpdated.
     */
    override var tachometerViewModel: TachometerViewModel = TachometerViewModel(
        workoutManager.selectedProgramConfig, true,
        connectionManager.connectedMachine?.productId)
    /**
     * Read here only in handleStreamData: when its programId is a manual workout, each sample's
     * resistance level is checked against the chart.
     */
    override var recommendedProgrammingConfig: WorkoutProgramConfig? = null
    override var parentScreen: LegacyAnalyticsMgr.Screen? = LegacyAnalyticsMgr.Screen.Home
    override var tachometerVersion: TachometerVersion = TachometerVersion.BIKE_TACH
    override var halEndOfWorkoutResponse: HalEndWorkoutResponse? = null
    override var dataDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Set to true on every non-rotation attach and flipped by onToggleAutoResistance;
     * configureAutoResistance pushes it to the manager and the view model.
     */
    override var autoResistanceEnabled = false
    override var baseActiveWorkoutView: BaseActiveWorkoutContract.View? = null
    override var etwWorkoutView: ETWWorkoutMixin.View? = null
    override var workoutActivityType: WorkoutActivityType? = null
    override var workoutDifficulty: WorkoutIntensityType? = null
    override var radioContentType: Pair<String, ContentType>? = null
    override var systemVolumeObserver: SettingsContentObserver? = null
    override var hasStartUpAnimationStarted: Boolean = false
    /**
     * True from FitnessAssessmentReadyForSprint until the sprint starts; while true, neither touch
     * handler shows, hides or pauses anything.
     */
    override var waitingForUserToStartFitnessAssessmentSprint: Boolean = false
    override var streamingEntertainmentAnalyticsName: String? = null
    override var videoId: String? = null
    /**
     * Recomputed on every IFAIntervalChanged and false only while the upcoming fitness-assessment
     * interval is the sprint, so the overlay cannot be opened during it.
     */
    var overlayIsAllowed = true

    /**
     * A tilt at or below leftThreshold counts as a left lean, and one at or above rightThreshold
     * as a right lean; anything between is center. Both are set in setLeanThresholdsAndGoal.
     */
    private var leftThreshold: Int = 0
    private var rightThreshold: Int = 0
    /**
     * These count stream samples spent leaning, not seconds; calculateLeanProgressPercentage
     * converts them.
     */
    private var leftLeanCounter: Double = 0.0
    private var rightLeanCounter: Double = 0.0
    /**
     * Stays 0.0 until setLeanThresholdsAndGoal runs, which only happens for the upper-body lean
     * layout.
     */
    private var leanGoalInSeconds: Double = 0.0
    /**
     * Starts at 0, so the first nonzero resistance always counts as a change.
     */
    private var lastResistance: Int = 0

    /**
     * Called before the fitness-assessment sprint cue, so radio playback is stopped when the
     * sprint starts.
     */
    private fun blockPauseRadio() {
        musicManager.blockAndPause()
    }

    /**
     * Converts a tilt counter to percent of the lean goal. Dividing by
     * STREAM_DATA_RECEIVED_PER_SECOND treats the counter as stream samples at 20 per second.
     * Example: with a 180 s goal, a counter of 1800 gives 1800 / 20 / 180 * 100 = 50. The result
     * is truncated toward zero and can exceed 100.
     */
    private fun calculateLeanProgressPercentage(counter: Double): Int =
        ((counter / STREAM_DATA_RECEIVED_PER_SECOND) / leanGoalInSeconds * 100).toInt()

    /**
     * Does nothing unless the chart is a RightLabelChartViewModel. The level is sent only when it
     * changes: samples 5, 5, 6 send 5 (it differs from the initial 0) and then 6.
     */
    private fun checkForResistanceChanges(newResistance: Int) {
        val chartViewModel = chartViewModel as? RightLabelChartViewModel ?: return

        if (lastResistance != newResistance) {
            chartViewModel.setRealtimeResistanceLevelForManualWorkout(newResistance)
        }
        lastResistance = newResistance
    }

    /**
     * With no content data, or no content type, the workout counts as not third-party.
     */
    private fun isThirdPartyWorkout(): Boolean {
        return jrnyContentData?.contentType?.isThirdParty() ?: false
    }

    private fun isWorkoutPaused(): Boolean {
        return workoutManager.isWorkoutPaused
    }

    private fun playFitnessAssessmentStartSprintSound() {
        audioPlaybackManager.playAudioSample(AudioSample.FITNESS_ASSESSMENT_START_SPRINT, AudioChannel.SOUND_EFFECTS)
    }

    /**
     * Audio is ducked for voice-coached content and for bike or elliptical fitness assessments.
     * Only an upcoming sprint plays START_SPRINT; recover, cooldown and every other state play
     * RECOVER.
     */
    private fun playIntervalChangeAudio(upComingInterval: WorkoutIntervalState) {
        Timber.d("playIntervalChangeAudio")
        val duckAudio = when {
            workoutManager.workoutContent?.isViCoached == true -> true
            workoutManager.workoutContent?.contentType == ContentType.FITNESS_ASSESSMENT_BIKE -> true
            workoutManager.workoutContent?.contentType == ContentType.FITNESS_ASSESSMENT_ELLIPTICAL -> true
            else -> false
        }
        when (upComingInterval) {
            WorkoutIntervalState.NLS_INTERVAL_STATE_RECOVER -> audioPlaybackManager.playAudioSample(
                AudioSample.RECOVER, AudioChannel.SOUND_EFFECTS, duckAudio
            )
            WorkoutIntervalState.NLS_INTERVAL_STATE_SPRINT -> audioPlaybackManager.playAudioSample(
                AudioSample.START_SPRINT, AudioChannel.SOUND_EFFECTS, duckAudio
            )
            WorkoutIntervalState.NLS_INTERVAL_STATE_COOLDOWN -> audioPlaybackManager.playAudioSample(
                AudioSample.RECOVER, AudioChannel.SOUND_EFFECTS, duckAudio
            )
            else -> audioPlaybackManager.playAudioSample(
                AudioSample.RECOVER, AudioChannel.SOUND_EFFECTS, duckAudio
            )
        }
    }

    private fun setLeanThresholdsAndGoal() {
        // The goal is 15% of the total interval time, so a 1200 s program gives 1200 * 0.15 = 180
        // s. A missing or non-positive total falls back to DEFAULT_LEAN_GOAL_IN_SECONDS.
        leanGoalInSeconds = workoutManager.selectedProgramConfig?.totalIntervalTimeInSeconds?.let {
            if (it > 0) it * 0.15 else DEFAULT_LEAN_GOAL_IN_SECONDS
        } ?: DEFAULT_LEAN_GOAL_IN_SECONDS

        // Guest and demo-guest devices use the default thresholds; other devices use the values
        // kept in app config storage.
        if (settingsManager.deviceSettings.isGuestOrDemoGuestMode) {
            leftThreshold = DEFAULT_LEFT_LEAN_THRESHOLD
            rightThreshold = DEFAULT_RIGHT_LEAN_THRESHOLD
        } else {
            leftThreshold = appConfigStorage.bikeLeftLeanThreshold
            rightThreshold = appConfigStorage.bikeRightLeanThreshold
        }

        // Clearing the counters means a rebuilt config, such as one from ProgramConfigUpdated,
        // starts lean progress from zero.
        leftLeanCounter = 0.0
        rightLeanCounter = 0.0
    }

    private fun updateStreamData(streamData: WorkoutStreamData) {
        // Tilt is counted only for the lean layout and only while not paused, so paused time adds
        // no lean progress.
        if (tachometerViewModel.layoutType == WorkoutLayoutType.UPPER_BODY_LEAN_BIKE && !isWorkoutPaused()) {
            updateTiltCounter(streamData.tilt)
        }
    }

    /**
     * The base attach and the data subscription run on every attach. Everything after the rotation
     * check is skipped after a rotation, so the view models, lean counters and workout preparation
     * survive it.
     */
    override fun attachActiveWorkoutView(view: BaseActiveWorkoutContract.View, afterRotation: Boolean) {
        super<CBikeWorkoutContract.Presenter>.attachActiveWorkoutView(view, afterRotation)
        startReceivingWorkoutData()

        if (afterRotation) return

        // The chart is built only when no workout is running, so re-attaching mid-workout keeps
        // the existing chart and its entries.
        if (!workoutManager.isWorkoutRunning) {
            workoutManager.selectedProgramConfig?.let { chartViewModel = getBrickyardChartViewModel(it) }
        }

        halManager.shouldShowIFAButtonListener = workoutManager

        // Unlike the initial value, this passes jrnyContentData so the tachometer can reflect the
        // selected content.
        workoutManager.selectedProgramConfig?.let { tachometerViewModel = createTachometerViewModel(it, jrnyContentData) }

        metricViewModel = TachMetricViewModel(
            workoutManager.selectedProgramConfig, context,
            sessionStore.isUsingMetricsUnits,
            connectionManager.connectedMachine?.productId,
            !workoutManager.videoId.isNullOrEmpty(),
            workoutManager.useCaloriesBurnRate,
            jrnyContentData)

        // Lean setup depends on the layout of the metric model just built, not on the old one.
        if (metricViewModel.layoutType == WorkoutLayoutType.UPPER_BODY_LEAN_BIKE) {
            setLeanThresholdsAndGoal()
        }

        // The metrics config always uses the NLS_SCH_190_CONSOLE product id, whatever machine is
        // connected.
        metricsManager.init(buildMetricsConfig(ProductId.NLS_SCH_190_CONSOLE, isEtwWorkout, jrnyContentData))

        activeWorkoutDataViewModel.setTachometerVersion(workoutManager.modality.defaultTachometerVersion)

        autoResistanceEnabled = true

        // The workout is prepared only when no time has elapsed, so re-attaching mid-workout does
        // not prepare it again.
        if (workoutManager.currentElapsedTime <= 0) {
            workoutManager.prepareWorkout()
        }

        handleMachineDisconnect()
    }

    /**
     * Without content data, auto resistance counts as unsupported.
     */
    override fun autoResistanceSupport(): Boolean = jrnyContentData?.hasAutoResistance ?: false

    override fun checkIfMusicShouldStop() {
        if (!isMusicAllowed()) {
            musicManager.musicPlayer?.pause()
        }
    }

    /**
     * Applies the current flag to the workout manager, then to the view model, then asks the view
     * to show or hide the tooltip.
     */
    override fun configureAutoResistance(needToShowInstruction: Boolean) {
        enableAutoResistance(autoResistanceEnabled)
        activeWorkoutDataViewModel.onToggleAutoResistance(autoResistanceEnabled)
        view?.showAutoResistanceTooltip(needToShowInstruction)
    }

    override fun configureHal(container: RelativeLayout, permissionsHandler: PermissionsHandlerMixin) {
        halManager.attachContainer(container, HalPosition.TACH, false)
        halManager.permissionsHandler = permissionsHandler
        // When the coaching engine or its audio events are null, the safe-call chain subscribes
        // nothing. Otherwise events are received on io and handled on the main thread. While
        // coaching audio plays, the HAL animates and other audio is ducked. When the stream ends,
        // errors or is disposed, doFinally stops the animation and unducks.
        workoutManager.coachingEngine?.audioEvents
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doFinally {
                halManager.stopAnimatingCoachingAudio()
                audioPlaybackManager.unduckAudio()
            }?.subscribeBy(
                onNext = { event ->
                    if (event.isPlaying) {
                        halManager.animateCoachingAudio()
                        audioPlaybackManager.artificiallyDuckAudio()
                    } else {
                        halManager.stopAnimatingCoachingAudio()
                        audioPlaybackManager.unduckAudio()
                    }
                }
            )?.let { it.addTo(compositeDisposable) }
    }

    /**
     * Passing onError = true routes to the workout summary and skips marking the workout as
     * completing.
     */
    override fun continueEndOfWorkoutAfterError() {
        Timber.d("continueEndOfWorkoutAfterError, nav to next screen")
        navigateToNextScreen(onError = true)
    }

    override fun enableAutoResistance(enable: Boolean) {
        workoutManager.enableAutoAdjust(enable)
    }

    override fun getBrickyardChartViewModel(config: WorkoutProgramConfig): DynamicChartViewModel {
        return super<BaseTakeoverWorkoutPresenter>.getBrickyardChartViewModel(config)
    }

    override val disposable: CompositeDisposable
        get() = compositeDisposable

    override val hasConnectedMachine: Boolean
        get() = connectionManager.isMachineConnected()

    /**
     * Returns an empty string when no program config is selected; otherwise it combines the
     * program id with the program's duration in minutes.
     */
    override val workoutProgramDisplayName: String
        get() {
        return FormattingUtil.getProgramDisplayName(workoutManager.selectedProgramConfig?.programId,
            WorkoutProgramViewModel(workoutManager.selectedProgramConfig ?: return "").getDurationInMinutesString(context), context)
    }

    override val workoutSummaryDetailsViewModel: WorkoutDetailViewModel?
        get() = workoutManager.workoutSummaryDetailsViewModel


    /**
     * Set by any requested speed factor other than 1, including rejected ones; nothing here resets
     * it. A WorkoutDone event reads it.
     */
    private var workoutWasFastForwarded: Boolean = false
    /**
     * A factor of 0 or less is only logged. A factor of 1 is applied without marking the workout
     * as fast-forwarded.
     */
    override fun handleCoachingFastForwardSpeedChange(speedFactor: Int) {
        if (speedFactor > 0) {
            workoutManager.coachingEngine?.setSpeedFactor(speedFactor)
        } else {
            Timber.d("invalid speed factor, must be greater than 0")
        }
        if (speedFactor != 1) {
            workoutWasFastForwarded = true
        }
    }

    /**
     * Null engine data is ignored. The chart advances first; the tachometer then reports whether
     * an interval or the workout ended, and that result is passed on with the data.
     */
    override fun handleEngineData(engineData: WorkoutEngineData?) {
        if (engineData == null) {
            return
        }
        (chartViewModel as? RightLabelChartViewModel)?.updateEntriesWithPassageOfTimeOrDistance()
        val endOfIntervalOrWorkout = tachometerViewModel.updateTargetBurnRateAndInterval(engineData)
        activeWorkoutDataViewModel.handleEngineData(engineData, tachometerViewModel, endOfIntervalOrWorkout)
        metricViewModel.updateEngineData(engineData)
        baseActiveWorkoutView?.updateEngineData(engineData)
    }

    /**
     * A touch inside while the overlay is hidden pauses a running workout and shows the overlay.
     * It does nothing before the workout starts, while the overlay is disallowed, or while waiting
     * for the sprint to start.
     */
    override fun handleInnerTouch(overlayIsVisible: Boolean) {
        if (!overlayIsVisible && overlayIsAllowed && workoutStarted() && !waitingForUserToStartFitnessAssessmentSprint) {
            if (isWorkoutRunning()) playPauseButtonListener()
            view?.showOverlay()
        }
    }

    /**
     * Toggles the overlay. Hiding (after 100 ms) happens only while the workout runs, so a paused
     * workout keeps its overlay; showing requires overlayIsAllowed.
     */
    override fun handleOuterTouch(overlayIsVisible: Boolean) {
        if (workoutStarted()) {
            if (waitingForUserToStartFitnessAssessmentSprint) return
            if (overlayIsVisible) {
                if (isWorkoutRunning()) view?.hideOverlay(100L)
            } else {
                if (overlayIsAllowed) view?.showOverlay()
            }
        }
    }

    /**
     * Every sample goes through all view models and the active view. Lean counting goes through
     * updateStreamData, and resistance tracking applies only to manual programs.
     */
    override fun handleStreamData(streamData: WorkoutStreamData) {
        tachometerViewModel.updateBurnRate(streamData)
        tachometerViewModel.updateDistance(streamData)
        metricViewModel.updateStreamData(streamData)
        activeWorkoutDataViewModel.handleStreamData(streamData)
        updateStreamData(streamData)
        baseActiveWorkoutView?.updateStreamData(streamData)


        recommendedProgrammingConfig?.programId?.let {
            if (it.isManualWorkout()) {
                checkForResistanceChanges(streamData.resistanceLevel)
            }
        }
    }

    override fun handleWorkoutEvent(event: MipWorkoutEvent) {
        when (event) {
            is MipWorkoutEvent.WorkoutCanceled -> onCancelled(event)
            is MipWorkoutEvent.IFAIntervalChanged -> {
                // When the sprint is next, the overlay is blocked, the waiting flag is cleared and
                // the start button is hidden.
                overlayIsAllowed = event.upcomingInterval != WorkoutIntervalState.NLS_INTERVAL_STATE_SPRINT
                if (event.upcomingInterval == WorkoutIntervalState.NLS_INTERVAL_STATE_SPRINT) {
                    waitingForUserToStartFitnessAssessmentSprint = false
                    view?.hideSprintStartButton()
                }
            }
            is MipWorkoutEvent.IntervalChanged -> {
                baseActiveWorkoutView?.updateWorkoutIntervalState(event.upcomingInterval)
                if (shouldPlayIntervalChangeAudio()) {
                    playIntervalChangeAudio(event.upcomingInterval)
                }
            }
            is MipWorkoutEvent.SummaryPosted -> onSummaryPosted(event)
            is MipWorkoutEvent.SummaryReceived -> baseActiveWorkoutView?.onSummaryReceived()
            is MipWorkoutEvent.WorkoutDone -> {
                // A fast-forwarded workout is stopped explicitly when done; the spinner is shown
                // in both cases.
                if (workoutWasFastForwarded) {
                    workoutManager.stopWorkout()
                }
                view?.showSpinner()
            }
            is MipWorkoutEvent.ProgramConfigUpdated -> {
                // Rebuilt from the event's config. Unlike in attachActiveWorkoutView, no
                // jrnyContentData is passed here, and the tachometer is rebuilt from the config
                // alone.
                metricViewModel = TachMetricViewModel(
                    event.updatedConfig, context,
                    sessionStore.isUsingMetricsUnits,
                    connectionManager.connectedMachine?.productId,
                    !workoutManager.videoId.isNullOrEmpty(),
                    workoutManager.useCaloriesBurnRate)
                if (metricViewModel.layoutType == WorkoutLayoutType.UPPER_BODY_LEAN_BIKE) {
                    setLeanThresholdsAndGoal()
                }
                tachometerViewModel = createTachometerViewModel(event.updatedConfig)
            }
            is MipWorkoutEvent.BluetoothServiceLost -> {
                // no action
            }
            is MipWorkoutEvent.FitnessAssessmentReadyForSprint -> {
                // The guard makes repeated ready events show the start button only once.
                if (!waitingForUserToStartFitnessAssessmentSprint) {
                    waitingForUserToStartFitnessAssessmentSprint = true
                    view?.showIFAStartButton()
                }
            }
            is MipWorkoutEvent.FitnessAssessmentComplete -> {
                view?.showIFAStopButton()
            }
            else -> Timber.d("MipWorkoutEvent: $event")
        }
    }

    override fun handleWorkoutState(appWorkoutState: MipWorkoutState) {
        when (appWorkoutState) {
            MipWorkoutState.PAUSED_WORKOUT -> {
                val isVideoWorkout = workoutManager.workoutContent?.isVideoWorkout == true
                val isVideoAdaptive = workoutManager.workoutContent?.isVideoAdaptive == true

                // A video workout that is not adaptive ignores the paused state entirely: no pause
                // UI and no HAL audio pause.
                if (isVideoWorkout && !isVideoAdaptive) return // no pause for unadaptive video workouts

                baseActiveWorkoutView?.setPauseWorkoutUI()
                halManager.pauseAudio(true)
            }
            MipWorkoutState.COMPLETED_WORKOUT -> {
                // Auto resistance is reset before the modal is dismissed and the spinner is shown
                // for completion.
                activeWorkoutDataViewModel.resetAutoResistance()
                view?.dismissEntertainmentSelectionModal()
                view?.showSpinner()
            }
            MipWorkoutState.WAITING_FOR_SUMMARY,
            MipWorkoutState.SAVING_WORKOUT,
            MipWorkoutState.NO_WORKOUT -> {
                Timber.d("post workout, waiting for something")
            }
            MipWorkoutState.RUNNING_WORKOUT -> {
                baseActiveWorkoutView?.setResumeWorkoutUI()
                halManager.allowResumeAudio(true)
            }
            MipWorkoutState.PRE_WORKOUT -> {
                baseActiveWorkoutView?.configureStartWorkout()
            }
        }
    }

    override val isEtwWorkout: Boolean
        get() {
        return etwWorkoutView != null
    }

    override val isUpperBodyWorkout: Boolean
        get() {
        return workoutManager.selectedProgramConfig?.programId == WorkoutProgramId.NLS_UPPER_BODY
    }

    override val isVideoWorkout: Boolean
        get() {
        return !videoId.isNullOrEmpty()
    }

    override val isWorkoutFitnessAssessment: Boolean get() = workoutManager.isFitnessAssessmentRunning()

    /**
     * Only a normal finish marks the workout as completing. The summary is shown on error, or when
     * the machine is disconnected and the modal was confirmed; otherwise Workout Complete is shown
     * only if a HAL end response exists, and with none, no navigation happens. Content data is
     * cleared once the workout is no longer active.
     */
    override fun navigateToNextScreen(onError: Boolean) {
        view?.closeRadioPopup()
        view?.updateAppBar()
        if (!onError) workoutManager.workoutService.setWorkoutCompleting(true)
        if (shouldNavigateWhenBLESevered() || onError) {
            baseActiveWorkoutView?.navigateToWorkoutSummary()
        } else {
            halEndOfWorkoutResponse?.let { baseActiveWorkoutView?.navigateToWorkoutComplete(it) }
        }
        if (!workoutManager.isWorkoutActive) {
            jrnyContentData = null
        }
    }

    /**
     * The end of any audio source triggers navigation with the default onError argument.
     */
    override fun onAudioComplete(audioSource: AudioSource) {
        navigateToNextScreen()
    }

    override fun onAudioStarted() {
    }

    /**
     * The base cancel handling runs first; then the summary data is reset to the selected config
     * and the video is cleared.
     */
    override fun onCancelled(event: MipWorkoutEvent.WorkoutCanceled) {
        super<CBikeWorkoutContract.Presenter>.onCancelled(event)
        resetWorkoutData()
        clearVideo()
    }

    /**
     * Flips the flag and applies it with no instruction tooltip.
     */
    override fun onToggleAutoResistance() {
        autoResistanceEnabled = !autoResistanceEnabled
        configureAutoResistance(false)
    }

    override fun playEntertainmentSnippet() {
        halManager.playEntertainmentSnippet()
    }

    override fun playStartWorkoutSound() {
        audioPlaybackManager.playAudioSample(AudioSample.START_WORKOUT, AudioChannel.SOUND_EFFECTS)
    }

    /**
     * With no selected config, the summary view model is left untouched.
     */
    override fun resetWorkoutData() {
        val config = workoutManager.selectedProgramConfig ?: return
        workoutSummaryDetailsViewModel?.resetData(config)
    }

    /**
     * True only when the machine is disconnected and the user clicked OK on the disconnect modal;
     * a null active view counts as not clicked.
     */
    override fun shouldNavigateWhenBLESevered(): Boolean {
        return !connectionManager.isMachineConnected() && baseActiveWorkoutView?.wasOkayClickedOnModal == true
    }

    /**
     * Pauses music, plays the sprint cue, tells the manager to start the sprint, hides the button,
     * then clears the waiting flag so touches work again.
     */
    override fun startFitnessAssessmentSprint() {
        blockPauseRadio()
        playFitnessAssessmentStartSprintSound()
        workoutManager.startFitnessAssessmentSprint()
        view?.hideSprintStartButton()
        waitingForUserToStartFitnessAssessmentSprint = false
    }

    /**
     * After the base stop, the HAL container and permissions handler attached in configureHal are
     * released.
     */
    override fun stopWorkout() {
        super<BaseTakeoverWorkoutPresenter>.stopWorkout()
        view?.updateAppBar()
        halManager.detachContainer()
        halManager.permissionsHandler = null
    }

    override fun trackAction(action: LegacyAnalyticsMgr.ActionType) {
        analyticsManager.trackActionCommon(action, parentScreen)
    }

    /**
     * Each call handles one stream sample. For example, with thresholds -10 and 10, a tilt of -12
     * takes the left branch, 12 the right branch, and 3 the center branch. A side's data is sent
     * only once its counter reaches UPDATE_FREQUENCY_SECONDS samples; the center branch reports
     * both completion flags on every sample.
     */
    override fun updateTiltCounter(tilt: Int) {
        when {
            tilt <= leftThreshold -> {
                leftLeanCounter++
                val percentComplete = calculateLeanProgressPercentage(rightLeanCounter)
                val isCompleted = percentComplete >= 100
                val isSkipAvailable = calculateLeanProgressPercentage(leftLeanCounter) >= 100
                // With UPDATE_FREQUENCY_SECONDS at 20, the first 19 left samples send nothing;
                // from the 20th on, every left sample sends one update.
                if (leftLeanCounter >= UPDATE_FREQUENCY_SECONDS) {
                    activeWorkoutDataViewModel.handleLeanData(
                        LeftLeanData(calculateLeanProgressPercentage(leftLeanCounter), isCompleted, isSkipAvailable))
                }
            }

            tilt >= rightThreshold -> {
                rightLeanCounter++
                val percentComplete = calculateLeanProgressPercentage(rightLeanCounter)
                val isCompleted = percentComplete >= 100
                val isSkipAvailable = calculateLeanProgressPercentage(leftLeanCounter) >= 100
                if (rightLeanCounter >= UPDATE_FREQUENCY_SECONDS) {
                    activeWorkoutDataViewModel.handleLeanData(
                        RightLeanData(calculateLeanProgressPercentage(rightLeanCounter), isCompleted, isSkipAvailable))
                }
            }

            else -> {
                // Center data carries only the two completion flags; neither counter changes here.
                val rightCompleted = calculateLeanProgressPercentage(rightLeanCounter) >= 100
                val leftCompleted = calculateLeanProgressPercentage(leftLeanCounter) >= 100
                activeWorkoutDataViewModel.handleLeanData(CenterLeanData(rightCompleted, leftCompleted))
            }
        }
    }

    /**
     * Uses isWorkoutActive rather than running, so a paused workout still counts as started for
     * the touch handlers.
     */
    override fun workoutStarted() = workoutManager.isWorkoutActive

    /**
     * Reads and writes go to activeWorkoutDataViewModel through chartViewModelReceiver, so the
     * chart set here is the one that shared model holds.
     */
    override var chartViewModel: DynamicChartViewModel
        get() = chartViewModelReceiver.getChartViewModel()
        set(value) { chartViewModelReceiver.setChartViewModel(value) }

    /**
     * Content data is also stored on activeWorkoutDataViewModel; navigateToNextScreen sets it to
     * null once the workout is inactive.
     */
    override var jrnyContentData: JrnyContentData?
        get() = jrnyContentDataReceiver.content
        set(value)  { jrnyContentDataReceiver.content = value }

    companion object {
        /**
         * Although named in seconds, it is compared against sample counts in updateTiltCounter.
         */
        const val UPDATE_FREQUENCY_SECONDS = 20
    }

    /**
     * attachActiveWorkoutView may rebuild tachometerViewModel, so it must run before setupWorkout,
     * which then receives the rebuilt model.
     */
    override fun attachView(view: CBikeWorkoutContract.View) {
        super<BaseTakeoverWorkoutPresenter>.attachView(view)
        configureUserInteractionListener(view, interactionListenerManager)

        parentView = view
        tachometerVersion = TachometerVersion.BIKE_TACH
        attachActiveWorkoutView(view, view.isOrientationChanging)
        musicManager.initProviders()
        this.view?.setupWorkout(tachometerViewModel)
    }

    /**
     * Subscriptions are kept during an orientation change so coaching-audio handling continues;
     * the HAL end response is always dropped.
     */
    override fun detachView(view: CBikeWorkoutContract.View) {
        super<BaseTakeoverWorkoutPresenter>.detachView(view)
        parentView = null
        detachActiveWorkoutView(view.isOrientationChanging)
        audioPlaybackManager.clearStreamListeners(AudioChannel.SOUND_EFFECTS)
        halEndOfWorkoutResponse = null
        if (!view.isOrientationChanging) compositeDisposable.clear()
        halManager.resetAudioAllowanceFlag()
    }

    /**
     * Both receivers are the same ActiveWorkoutDataViewModel instance, backing the chartViewModel
     * and jrnyContentData accessors.
     */
    private val chartViewModelReceiver: ActiveWorkoutDataViewModel = activeWorkoutDataViewModel
    private val jrnyContentDataReceiver: ActiveWorkoutDataViewModel = activeWorkoutDataViewModel
}
