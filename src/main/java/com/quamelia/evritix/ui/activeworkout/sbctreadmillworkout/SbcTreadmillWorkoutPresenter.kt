/*
 * Drives one treadmill workout from the workout manager's events, states, engine data and stream
 * data to the fragment, through the shared active-workout data view model and the tachometer and
 * metric view models, which it rebuilds when the program config changes. attachView must run
 * first: it wires the interaction listener, rebuilds the view models unless the view reports a
 * rotation, prepares a workout that has not begun and subscribes to the countdown. configureHal
 * follows on each resume, and detachView keeps the subscriptions across a rotation and clears them
 * otherwise. Ending a workout goes through navigateToNextScreen, which picks the complete screen
 * or the summary.
 */
package com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout

import android.content.Context
import android.widget.RelativeLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.audio.AudioSource
import com.quamelia.evritix.audio.SettingsContentObserver
import com.quamelia.evritix.data.CountdownState
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.WorkoutEngineData
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.WorkoutStreamData
import com.quamelia.evritix.data.enums.AudioChannel
import com.quamelia.evritix.data.enums.AudioSample
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.data.enums.MipConnectionState
import com.quamelia.evritix.data.enums.MipWorkoutEvent
import com.quamelia.evritix.data.enums.MipWorkoutState
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.TachometerVersion
import com.quamelia.evritix.data.enums.WorkoutActivityType
import com.quamelia.evritix.data.enums.WorkoutIntensityType
import com.quamelia.evritix.data.enums.WorkoutIntervalState
import com.quamelia.evritix.managers.BluetoothConnectionErrorManager
import com.quamelia.evritix.managers.BluetoothErrorMessage
import com.quamelia.evritix.managers.HalEndWorkoutResponse
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.LauncherBroadcastManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.LegacyAnalyticsMgr.Screen
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.UserSelectionManager
import com.quamelia.evritix.managers.VolumeMixManager
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.managers.workouts.SbcTreadmillWorkoutManager
import com.quamelia.evritix.metrics.ActiveWorkoutDataViewModel
import com.quamelia.evritix.metrics.ActiveWorkoutMetricsManager
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.workoutData.IWorkoutDataService
import com.quamelia.evritix.ui.activeworkout.BaseActiveWorkoutContract
import com.quamelia.evritix.ui.activeworkout.BaseTakeoverWorkoutPresenter
import com.quamelia.evritix.ui.activeworkout.ETWWorkoutMixin
import com.quamelia.evritix.ui.entertainmentselection.EntertainmentSelectionContract.ParentView
import com.quamelia.evritix.ui.presenter.HalPresenter
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.FormattingUtil
import com.quamelia.evritix.util.isQAorDevelopmentBuild
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.viewmodel.TachMetricViewModel
import com.quamelia.evritix.viewmodel.TachometerViewModel
import com.quamelia.evritix.viewmodel.VideoViewModel
import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel
import com.quamelia.evritix.viewmodel.WorkoutProgramViewModel
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.DynamicChartViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Runs a workout on a treadmill console (SBC) or on a treadmill the app only follows (a BYOD
 * treadmill, whose belt the user starts and stops on the machine itself). Built on the same
 * take-over workout base as the max trainer presenter; the treadmill adds the countdown before the
 * belt moves, the BYOD instructions and the auto incline.
 */
class SbcTreadmillWorkoutPresenter(
    override val workoutManager: SbcTreadmillWorkoutManager,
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
    override val musicManager: MusicManager,
    override val metricsManager: ActiveWorkoutMetricsManager,
    override val volumeMixManager: VolumeMixManager,
    private val interactionListenerManager: InteractionListenerManager,
    private val bluetoothConnectionErrorManager: BluetoothConnectionErrorManager,
    override val settingsManager: SettingsManager,
    override val launcherBroadcastManager: LauncherBroadcastManager,
    override val userSelectionManager: UserSelectionManager,
    override val buildUtils: BuildUtils
) : HalPresenter(halManager),
    SbcTreadmillWorkoutContract.Presenter,
    BaseTakeoverWorkoutPresenter<SbcTreadmillWorkoutContract.View>,
    AudioPlaybackManager.AudioListener {

    /**
     * The steps of the instructions shown on a BYOD treadmill, each shown once a workout.
     */
    enum class ByodInstructions {
        START_BELT,
        STOP_BELT,
        END_OF_WORKOUT
    }

    override var view: SbcTreadmillWorkoutContract.View? = null

    override val compositeDisposable = CompositeDisposable()
    override var dataDisposable = CompositeDisposable()
    override var videoId: String? = null
    override var streamingEntertainmentAnalyticsName: String? = null
    override var systemVolumeObserver: SettingsContentObserver? = null
    override var radioContentType: Pair<String, ContentType>? = null
    override var etwWorkoutView: ETWWorkoutMixin.View? = null
    override var parentView: ParentView? = null
    override var halEndOfWorkoutResponse: HalEndWorkoutResponse? = null
    override var baseActiveWorkoutView: BaseActiveWorkoutContract.View? = null
    override var tachometerVersion: TachometerVersion = TachometerVersion.INTERMEDIATE
    override var workoutActivityType: WorkoutActivityType? = null
    override var workoutDifficulty: WorkoutIntensityType? = null
    override var parentScreen: Screen? = Screen.Home
    /**
     * Set by the fragment when the start animation begins; cleared here on a detach that is not a
     * rotation and by the fragment on a pause that is not a rotation.
     */
    override var hasStartUpAnimationStarted: Boolean = false

    /**
     * Stored in activeWorkoutDataViewModel, not in this presenter, so the chart lives as long as
     * that shared view model.
     */
    override var chartViewModel: DynamicChartViewModel
        get() = activeWorkoutDataViewModel.getChartViewModel()
        set(value) {
            activeWorkoutDataViewModel.setChartViewModel(value)
        }

    /**
     * Also stored in the shared view model; navigateToNextScreen sets it to null once the workout
     * is no longer active.
     */
    override var jrnyContentData: JrnyContentData?
        get() = activeWorkoutDataViewModel.content
        set(value) {
            activeWorkoutDataViewModel.content = value
        }

    /**
     * Built from the config at construction and rebuilt on attach and on ProgramConfigUpdated; the
     * video flag is true when the manager's videoId is non-empty.
     */
    override var metricViewModel: TachMetricViewModel = TachMetricViewModel(
        workoutManager.selectedProgramConfig, context, sessionStore.isUsingMetricsUnits,
        connectionManager.connectedMachine?.productId, !workoutManager.videoId.isNullOrEmpty(),
        workoutManager.useCaloriesBurnRate
    )

    /**
     * The second argument is always false here, while createTachometerViewModel builds the
     * replacements.
     */
    override var tachometerViewModel: TachometerViewModel = TachometerViewModel(
        workoutManager.selectedProgramConfig, false, connectionManager.connectedMachine?.productId
    )

    /**
     * A step with no entry counts as due, so each instruction is shown until it is explicitly set
     * to false.
     */
    private val byodInstructionsShown = mutableMapOf<ByodInstructions, Boolean>()

    /**
     * Written only from the countdown subscription on the main thread; the view observes the
     * read-only countdown.
     */
    private val countdownState = MutableLiveData<CountdownState>()
    override val countdown: LiveData<CountdownState> = countdownState

    override val bluetoothErrorState: LiveData<BluetoothErrorMessage>
        get() = bluetoothConnectionErrorManager.bluetoothErrorState

    /**
     * Mock controls appear only in a QA or development build whose console is simulated.
     */
    override val isMockControlsVisible: Boolean
        get() = isQAorDevelopmentBuild() && settingsManager.deviceSettings.isConsoleSimulated()

    /**
     * True only when a machine is connected and its product id is NLS_BXT8_CONSOLE; no connection
     * gives false.
     */
    override val isBXT8Device: Boolean
        get() = connectionManager.connectedMachine?.productId == ProductId.NLS_BXT8_CONSOLE

    override val disposable: CompositeDisposable
        get() = compositeDisposable

    override fun workoutStarted(): Boolean = workoutManager.isWorkoutActive

    override fun handleWorkoutEvent(event: MipWorkoutEvent) {
        when (event) {
            is MipWorkoutEvent.IntervalChanged -> {
                // The view always learns of the new interval; the cue sound plays only when
                // shouldPlayIntervalChangeAudio allows it.
                baseActiveWorkoutView?.updateWorkoutIntervalState(event.upcomingInterval)
                if (shouldPlayIntervalChangeAudio()) {
                    playIntervalChangeAudio(event.upcomingInterval)
                }
            }
            is MipWorkoutEvent.SummaryPosted -> onSummaryPosted(event)
            is MipWorkoutEvent.SummaryReceived -> {
                // The HAL is removed before the view hears of the summary; a video workout then
                // moves on at once as a normal end, with onError false.
                removeHal()
                baseActiveWorkoutView?.onSummaryReceived()
                if (isVideoWorkout) {
                    navigateToNextScreen(false)
                }
            }
            is MipWorkoutEvent.WorkoutCanceled -> onCancelled(event)
            is MipWorkoutEvent.WorkoutDone -> view?.showSpinner()
            is MipWorkoutEvent.ProgramConfigUpdated -> {
                // A new config replaces both view models instead of updating them, so any view
                // must read the properties again.
                metricViewModel = TachMetricViewModel(
                    event.updatedConfig, context, sessionStore.isUsingMetricsUnits,
                    connectionManager.connectedMachine?.productId, !workoutManager.videoId.isNullOrEmpty(),
                    workoutManager.useCaloriesBurnRate
                )
                tachometerViewModel = createTachometerViewModel(event.updatedConfig)
            }
            else -> Timber.i("MipWorkoutEvent: $event")
        }
    }

    override fun handleEngineData(workoutEngineData: WorkoutEngineData?) {
        if (workoutEngineData == null) return
        // The tachometer view model is updated first because its result decides whether the shared
        // view model animates the change.
        val shouldAnimate = tachometerViewModel.updateTargetBurnRateAndInterval(workoutEngineData)
        activeWorkoutDataViewModel.handleEngineData(workoutEngineData, tachometerViewModel, shouldAnimate)
        metricViewModel.updateEngineData(workoutEngineData)
        baseActiveWorkoutView?.updateEngineData(workoutEngineData)
    }

    override fun handleConnectionState(connectionState: MipConnectionState) {
        // Several supertypes supply this method, so the contract's default is named explicitly.
        super<SbcTreadmillWorkoutContract.Presenter>.handleConnectionState(connectionState)
    }

    override fun handleWorkoutState(appWorkoutState: MipWorkoutState) {
        when (appWorkoutState) {
            // The view decides between the animated start and the BYOD instructions.
            MipWorkoutState.PRE_WORKOUT -> baseActiveWorkoutView?.configureStartWorkout()
            MipWorkoutState.PAUSED_WORKOUT -> {
                baseActiveWorkoutView?.setPauseWorkoutUI()
                // A state change from the console passes true here, unlike the play/pause button
                // path, which calls these without an argument.
                halManager.pauseAudio(true)
            }
            MipWorkoutState.RUNNING_WORKOUT -> {
                baseActiveWorkoutView?.setResumeWorkoutUI()
                halManager.allowResumeAudio(true)
            }
            MipWorkoutState.COMPLETED_WORKOUT -> {
                baseActiveWorkoutView?.setCompletedWorkoutUI()
                (view as? ParentView)?.dismissEntertainmentSelectionModal()
                view?.showSpinner()
            }
            else -> Timber.i("workout state $appWorkoutState")
        }
    }

    override fun handleStreamData(streamData: WorkoutStreamData) {
        tachometerViewModel.updateBurnRate(streamData)
        metricViewModel.updateStreamData(streamData)
        baseActiveWorkoutView?.updateStreamData(streamData)
        activeWorkoutDataViewModel.handleStreamData(streamData)
    }

    override fun attachActiveWorkoutView(view: BaseActiveWorkoutContract.View, afterRotation: Boolean) {
        super<SbcTreadmillWorkoutContract.Presenter>.attachActiveWorkoutView(view, afterRotation)
        // Data is received again after every attach, including a rotation; the setup below runs
        // only when the view is not rotating.
        startReceivingWorkoutData()
        if (afterRotation) return
        // A workout that is already running keeps its existing chart.
        if (!workoutManager.isWorkoutRunning) {
            workoutManager.selectedProgramConfig?.let { chartViewModel = getBrickyardChartViewModel(it) }
        }
        workoutManager.selectedProgramConfig?.let { tachometerViewModel = createTachometerViewModel(it, jrnyContentData) }
        metricViewModel = TachMetricViewModel(
            workoutManager.selectedProgramConfig, context, sessionStore.isUsingMetricsUnits,
            connectionManager.connectedMachine?.productId, !workoutManager.videoId.isNullOrEmpty(),
            workoutManager.useCaloriesBurnRate, jrnyContentData
        )
        // Without a connected machine the metrics are configured for ProductId.UNKNOWN.
        val productId = connectionManager.connectedMachine?.productId ?: ProductId.UNKNOWN
        metricsManager.init(buildMetricsConfig(productId, isEtwWorkout, jrnyContentData))
        activeWorkoutDataViewModel.setTachometerVersion(workoutManager.modality.defaultTachometerVersion)
        // Only a workout with no elapsed time is prepared, so reattaching during a workout does
        // not prepare it again.
        if (workoutManager.currentElapsedTime <= 0) workoutManager.prepareWorkout()
        // Countdown states arrive on the main thread; null states are dropped, and the
        // subscription ends when compositeDisposable is cleared on a detach that is not a
        // rotation.
        workoutManager.onCountdownChanged()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBy(onError = { Timber.e(it) }, onNext = { state -> state?.let { countdownState.value = it } })
            ?.addTo(compositeDisposable)
        handleMachineDisconnect()
    }

    override fun attachView(view: SbcTreadmillWorkoutContract.View) {
        super<BaseTakeoverWorkoutPresenter>.attachView(view)
        configureUserInteractionListener(view, interactionListenerManager)
        parentView = view
        // The view's own isOrientationChanging value is passed as afterRotation.
        attachActiveWorkoutView(view, view.isOrientationChanging)
        musicManager.initProviders()
        // Runs after attachActiveWorkoutView so the view sees the tachometer view model that was
        // just built.
        this.view?.setupWorkout(tachometerViewModel)
    }

    override fun detachView(view: SbcTreadmillWorkoutContract.View) {
        super<BaseTakeoverWorkoutPresenter>.detachView(view)
        parentView = null
        detachActiveWorkoutView(view.isOrientationChanging)
        // The audio listeners and the stored end response are dropped on every detach; only the
        // subscriptions and the animation flag survive a rotation.
        audioPlaybackManager.clearStreamListeners(AudioChannel.SOUND_EFFECTS)
        halEndOfWorkoutResponse = null
        if (!view.isOrientationChanging) {
            compositeDisposable.clear()
            hasStartUpAnimationStarted = false
        }
        halManager.resetAudioAllowanceFlag()
    }

    override fun handleInnerTouch(overlayIsVisible: Boolean) {
        // With the overlay hidden and the workout active, a tap pauses a running workout and shows
        // the controls; a tap while the overlay is visible or before the start does nothing.
        if (!overlayIsVisible && workoutStarted()) {
            if (isWorkoutRunning()) {
                playPauseButtonListener()
            }
            view?.showOverlay()
        }
    }

    /**
     * Before the start nothing happens; otherwise a tap shows a hidden overlay, or hides a visible
     * one over 100 ms, but only while the workout runs.
     */
    override fun handleOuterTouch(overlayIsVisible: Boolean) {
        if (!workoutStarted()) return
        if (overlayIsVisible) {
            if (isWorkoutRunning()) view?.hideOverlay(100)
        } else {
            view?.showOverlay()
        }
    }

    /**
     * START_BELT is marked as shown before the view acts, so a second call does nothing. A phone
     * layout slides the instructions away after 5 seconds; any other layout fades them in.
     */
    override fun startByodTreadmillInstructions(isPhoneLayout: Boolean) {
        if (!byodShouldShow(ByodInstructions.START_BELT)) return
        byodSetShouldShow(ByodInstructions.START_BELT, false)
        view?.showByodInstructions()
        if (isPhoneLayout) {
            view?.animateByodInstructionsUp(BYOD_INSTRUCTIONS_DURATION_SECS)
        } else {
            view?.fadeByodConsoleIn()
        }
    }

    override fun byodShouldShow(byodInstructions: ByodInstructions): Boolean =
        byodInstructionsShown[byodInstructions] ?: true

    override fun byodSetShouldShow(byodInstructions: ByodInstructions, show: Boolean) {
        byodInstructionsShown[byodInstructions] = show
    }

    /**
     * Sets every step, including the ones never marked individually, to the same value.
     */
    override fun setAllByodViewState(visibility: Boolean) {
        ByodInstructions.entries.forEach { byodInstructionsShown[it] = visibility }
    }

    override fun playStartWorkoutSound() {
        audioPlaybackManager.playAudioSample(AudioSample.START_WORKOUT, AudioChannel.SOUND_EFFECTS)
    }

    override fun stopPlayMusic() {
        musicManager.musicPlayer?.stop(false)
    }

    override fun checkIfMusicShouldBlock() {
        if (isMusicBlocked()) {
            musicManager.blockAndPause()
            view?.updateRadioIcon()
        }
    }

    override fun checkIfMusicShouldStop() {
        if (!isMusicAllowed()) {
            stopPlayMusic()
        }
    }

    /**
     * The treadmill follows the incline of the content only when the content offers auto adjust
     * and the connected console can do it.
     */
    override fun autoInclineCapable(): Boolean =
        jrnyContentData?.hasAutoAdjustOption == true && connectionManager.isAutoAdjustCapable()

    override fun continueEndOfWorkoutAfterError() {
        Timber.i("continueEndOfWorkoutAfterError, nav to next screen")
        navigateToNextScreen(true)
    }

    /**
     * A forced countdown pause goes to the manager directly; otherwise the base take-over pause
     * runs.
     */
    override fun pauseWorkout(isCountDownForced: Boolean) {
        if (isCountDownForced) {
            workoutManager.pauseWorkoutCountdownForced()
        } else {
            super<BaseTakeoverWorkoutPresenter>.pauseWorkout()
        }
    }

    override fun cancelNotStartedWorkout() {
        workoutManager.cancelWorkoutThatHasntStartedYet()
    }

    override fun pauseWorkoutToViewEntertainmentOptions() {
        // Only a running workout is paused, so opening the options while already paused leaves the
        // state unchanged.
        if (workoutManager.isWorkoutRunning) {
            pauseWorkout(false)
        }
    }

    override fun onAudioStarted() {
    }

    /**
     * The end of any played source triggers the end-of-workout navigation with the default
     * argument.
     */
    override fun onAudioComplete(audioSource: AudioSource) {
        navigateToNextScreen()
    }

    override fun playEntertainmentSnippet() {
        halManager.playEntertainmentSnippet()
    }

    override val isEtwWorkout: Boolean
        get() = etwWorkoutView != null

    override val hasConnectedMachine: Boolean
        get() = connectionManager.isMachineConnected()

    override val isVideoWorkout: Boolean
        get() = !videoId.isNullOrEmpty()

    /** A treadmill has no upper body program. */
    override val isUpperBodyWorkout: Boolean
        get() = false

    override val isWorkoutFitnessAssessment: Boolean
        get() = workoutManager.isFitnessAssessmentRunning()

    override val workoutProgramDisplayName: String
        get() {
            // With no selected program the name is empty; otherwise it combines the program id
            // with its duration in minutes.
            val programConfig = workoutManager.selectedProgramConfig ?: return ""
            return FormattingUtil.getProgramDisplayName(
                programConfig.programId,
                WorkoutProgramViewModel(programConfig).getDurationInMinutesString(context),
                context
            )
        }

    override val workoutSummaryDetailsViewModel: WorkoutDetailViewModel?
        get() = workoutManager.workoutSummaryDetailsViewModel

    override fun handleCoachingFastForwardSpeedChange(speedFactor: Int) {
        // A factor of 0 or less is only logged, and the coaching engine keeps its current speed.
        if (speedFactor > 0) {
            workoutManager.coachingEngine?.setSpeedFactor(speedFactor)
        } else {
            Timber.d("invalid speed factor, must be greater than 0")
        }
    }

    /**
     * A normal end marks the workout as completing. With the machine still connected and no error,
     * the complete screen opens only if a HAL end response is stored; a disconnect after the Okay
     * on the modal, or an error end, opens the summary instead. Content data is cleared once no
     * workout is active.
     */
    override fun navigateToNextScreen(onError: Boolean) {
        view?.closeRadioPopup()
        view?.updateAppBar()
        if (!onError) {
            workoutManager.workoutService.setWorkoutCompleting(true)
        }
        if (!shouldNavigateWhenBLESevered() && !onError) {
            halEndOfWorkoutResponse?.let { baseActiveWorkoutView?.navigateToWorkoutComplete(it) }
        } else {
            baseActiveWorkoutView?.navigateToWorkoutSummary()
        }
        if (!workoutManager.isWorkoutActive) {
            jrnyContentData = null
        }
    }

    override fun playPauseButtonListener() {
        // An inactive workout ignores the button. Pausing stops the HAL audio before the workout
        // and records the pause; resuming restarts the workout before the audio is allowed again.
        if (!workoutManager.isWorkoutActive) return
        if (workoutManager.isWorkoutRunning) {
            halManager.pauseAudio()
            workoutManager.pauseWorkout()
            analyticsManager.trackActionPauseWorkout(parentScreen, jrnyContentData)
        } else {
            workoutManager.resumeWorkout()
            halManager.allowResumeAudio()
        }
    }

    /**
     * Both conditions are needed: a disconnect alone keeps the normal navigation until the user
     * has confirmed the modal.
     */
    override fun shouldNavigateWhenBLESevered(): Boolean =
        !connectionManager.isMachineConnected() && baseActiveWorkoutView?.wasOkayClickedOnModal == true

    override fun stopWorkout() {
        super<BaseTakeoverWorkoutPresenter>.stopWorkout()
        view?.updateAppBar()
    }

    override fun updateVideo(newVideo: VideoViewModel) {
        newVideo?.let { super<BaseTakeoverWorkoutPresenter>.updateVideo(it) }
    }

    override fun updateVideoId(newId: String) {
        super<BaseTakeoverWorkoutPresenter>.updateVideoId(newId)
    }

    override fun configureHal(container: RelativeLayout, permissionsHandler: PermissionsHandlerMixin) {
        halManager.attachContainer(container, HalPosition.TACH, false)
        halManager.permissionsHandler = permissionsHandler
        // Coaching audio ducks the other audio and animates the HAL while a clip plays; doFinally
        // restores both when the stream ends or the subscription is cleared, so the duck is never
        // left on.
        workoutManager.coachingEngine?.audioEvents
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doFinally {
                halManager.stopAnimatingCoachingAudio()
                audioPlaybackManager.unduckAudio()
            }
            ?.subscribeBy(onNext = {
                if (it.isPlaying) {
                    halManager.animateCoachingAudio()
                    audioPlaybackManager.artificiallyDuckAudio()
                } else {
                    halManager.stopAnimatingCoachingAudio()
                    audioPlaybackManager.unduckAudio()
                }
            })?.addTo(compositeDisposable)
    }

    override fun trackAction(action: LegacyAnalyticsMgr.ActionType) {
        analyticsManager.trackActionCommon(action, parentScreen)
    }

    private fun playIntervalChangeAudio(nextInterval: WorkoutIntervalState) {
        val isCoached = workoutManager.workoutContent?.isViCoached == true
        // Only a sprint interval gets START_SPRINT; every other upcoming interval plays RECOVER.
        // The coached flag goes along to the playback manager.
        val sample = when (nextInterval) {
            WorkoutIntervalState.NLS_INTERVAL_STATE_SPRINT -> AudioSample.START_SPRINT
            else -> AudioSample.RECOVER
        }
        audioPlaybackManager.playAudioSample(sample, AudioChannel.SOUND_EFFECTS, isCoached)
    }

    companion object {
        /**
         * The fragment turns this into a 5000 ms delay before the instructions slide up.
         */
        private const val BYOD_INSTRUCTIONS_DURATION_SECS = 5
    }
}
