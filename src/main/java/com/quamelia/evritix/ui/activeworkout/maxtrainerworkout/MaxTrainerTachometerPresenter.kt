/*
 * Runs the rowing-style tachometer workout screen for a MaxTrainer machine as a presenter between
 * the workout manager, the machine connection, audio and the attached view. Machine events,
 * workout states, engine data and stream data come in through the handle methods, which update the
 * tachometer, metric and chart view models before passing the data on to the view. Attaching a
 * view builds these view models from the selected program config. Detaching keeps the
 * subscriptions across an orientation change and clears them otherwise. Touch handling, interval
 * audio and the fitness-assessment sprint flow share a few flags that decide when the overlay may
 * show and when a tap pauses the workout.
 */
package com.quamelia.evritix.ui.activeworkout.maxtrainerworkout

import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import android.content.Context
import android.widget.RelativeLayout
import com.quamelia.evritix.R
import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.audio.AudioSource
import com.quamelia.evritix.audio.SettingsContentObserver
import com.quamelia.evritix.data.FirmwareStuckButtonInfo
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.VolumeData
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
import com.quamelia.evritix.data.enums.WorkoutProgramId
import com.quamelia.evritix.managers.HalEndWorkoutResponse
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.LauncherBroadcastManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.LegacyAnalyticsMgr.Screen
import com.quamelia.evritix.managers.ProfileDataProvider
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.UserSelectionManager
import com.quamelia.evritix.managers.VolumeMixManager
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.managers.workouts.MaxTrainerWorkoutManager
import com.quamelia.evritix.metrics.ActiveWorkoutDataViewModel
import com.quamelia.evritix.metrics.ActiveWorkoutMetricsManager
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.workoutData.IWorkoutDataService
import com.quamelia.evritix.ui.activeworkout.BaseActiveWorkoutContract
import com.quamelia.evritix.ui.activeworkout.BaseTakeoverWorkoutPresenter
import com.quamelia.evritix.ui.activeworkout.ETWWorkoutMixin
import com.quamelia.evritix.ui.activeworkout.SprintBasedIFAContract
import com.quamelia.evritix.ui.activeworkout.WorkoutLayoutType
import com.quamelia.evritix.ui.activeworkout.model.OverlayType
import com.quamelia.evritix.ui.entertainmentselection.EntertainmentSelectionContract.ParentView
import com.quamelia.evritix.ui.presenter.HalPresenter
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.FormattingUtil
import com.quamelia.evritix.util.TachometerUtil
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.viewmodel.CompletedWorkout
import com.quamelia.evritix.viewmodel.TachMetricViewModel
import com.quamelia.evritix.viewmodel.TachometerViewModel
import com.quamelia.evritix.viewmodel.VideoViewModel
import com.quamelia.evritix.viewmodel.VolumeViewModel
import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel
import com.quamelia.evritix.viewmodel.WorkoutProgramViewModel
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.DynamicChartViewModel
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.RightLabelChartViewModel
import com.quamelia.runsocial.VolumeChannel
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Many members only pick, with super<...>, which inherited implementation to use, because the
 * contract and the takeover base both supply one. The rest of the class holds the tach-specific
 * logic: upper-body visuals, chart offset tracking, interval audio, overlay gating and
 * coaching-audio ducking.
 */
class MaxTrainerTachometerPresenter(override val workoutManager: MaxTrainerWorkoutManager,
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
                                    private val profileDataProvider: ProfileDataProvider,
                                    private val interactionListenerManager: InteractionListenerManager,
                                    override val settingsManager: SettingsManager,
                                    override val launcherBroadcastManager: LauncherBroadcastManager,
                                    override val userSelectionManager: UserSelectionManager,
                                    override val buildUtils: BuildUtils) : HalPresenter(halManager),
  MaxTrainerTachometerContract.Presenter, BaseTakeoverWorkoutPresenter<MaxTrainerTachometerContract.View>,
  AudioPlaybackManager.AudioListener {


  override var view: MaxTrainerTachometerContract.View? = null

  // Holds the chart recomputation and coaching-audio subscriptions. detachView clears it only when
  // the view is not being rotated, so these survive a rotation.
  override val compositeDisposable = CompositeDisposable()
  override var videoId: String? = null
  override var recommendedProgrammingConfig: WorkoutProgramConfig? = null
  override var streamingEntertainmentAnalyticsName: String? = null
  override var systemVolumeObserver: SettingsContentObserver? = null
  override var radioContentType: Pair<String, ContentType>? = null
  override var etwWorkoutView: ETWWorkoutMixin.View? = null
  override var parentView: ParentView? = null
  override var halEndOfWorkoutResponse: HalEndWorkoutResponse? = null
  // Set when the machine reports it is ready for a sprint, and cleared when the sprint starts.
  // While it is true, both touch handlers ignore taps, so the overlay cannot cover the sprint
  // start button.
  override var waitingForUserToStartFitnessAssessmentSprint = false
  override var metricViewModel: TachMetricViewModel
  // This is the same object as activeWorkoutDataViewModel. chartViewModel reads and writes through
  // it, so the chart lives in the shared data view model and not in this presenter.
  private val chartViewModelReceiver = activeWorkoutDataViewModel
  override var baseActiveWorkoutView: BaseActiveWorkoutContract.View? = null

  // A custom getter means every read fetches the current chart from the data view model. Code that
  // needs a stable reference or a smart cast must copy it into a local first.
  override var chartViewModel: DynamicChartViewModel
    get() = chartViewModelReceiver.getChartViewModel()
    set(value) {
      chartViewModelReceiver.setChartViewModel(value)
    }

  override var tachometerViewModel: TachometerViewModel
  private val jrnyContentDataReceiver = activeWorkoutDataViewModel
  // Delegates to the shared data view model. Clearing it here, as navigateToNextScreen does,
  // clears it for every other holder of that view model too.
  override var jrnyContentData: JrnyContentData?
      get() = jrnyContentDataReceiver.content
      set(value) {
        jrnyContentDataReceiver.content = value
      }
  // Starting value only. attachActiveWorkoutView sets the data view model's version from the
  // modality default and does not change this field.
  override var tachometerVersion: TachometerVersion = TachometerVersion.INTERMEDIATE
  override var dataDisposable = CompositeDisposable()
  override var workoutActivityType: WorkoutActivityType? = null
  override var workoutDifficulty: WorkoutIntensityType? = null
  override var parentScreen: Screen? = Screen.Home
  override var hasStartUpAnimationStarted: Boolean = false

  // Builds first view models from whatever program config is selected at construction time.
  // attachActiveWorkoutView rebuilds both once a view attaches and no rotation is in progress, and
  // that rebuild also passes jrnyContentData, which this one does not.
  init {
    metricViewModel =
      TachMetricViewModel(workoutManager.selectedProgramConfig, context,
          sessionStore.isUsingMetricsUnits, connectionManager.connectedMachine?.productId,
          !workoutManager.videoId.isNullOrEmpty(), workoutManager.useCaloriesBurnRate)
    tachometerViewModel =
      TachometerViewModel(workoutManager.selectedProgramConfig, false,
          connectionManager.connectedMachine?.productId)
  }

  // Blocks and pauses the music, then refreshes the radio icon so the view shows the new state.
  private fun blockPauseRadio() {
    musicManager.blockAndPause()
    this.view?.updateRadioIcon()
  }

  private fun isThirdPartyWorkout(): Boolean {
    return jrnyContentData?.contentType?.isThirdParty() ?: false
  }

  // Last offsets seen from stream data, used to recompute the chart only when an offset changes.
  // Both start at 0, so a first sample with 0 and 0 triggers no recompute.
  private var lastImmediateOffset = 0
  private var lastFutureOffset = 0

  // Set by any coaching speed change other than 1. Nothing in this class clears it. It makes
  // WorkoutDone stop the workout explicitly.
  private var workoutWasFastForwarded = false

  // False while the upcoming fitness-assessment interval is a sprint, which keeps both touch
  // handlers from showing the overlay.
  var overlayIsAllowed = true

  override val disposable: CompositeDisposable
      get() {
    return compositeDisposable
  }

  // Reports whether the workout is active, not whether it is running. The touch handlers use it to
  // ignore taps before a workout begins.
  override fun workoutStarted(): Boolean {
    return workoutManager.isWorkoutActive
  }

  override fun handleWorkoutEvent(event: MipWorkoutEvent) {
    when (event) {
      is MipWorkoutEvent.IFAIntervalChanged -> {
        // Overlay is turned off only for an upcoming sprint, and any later IFA interval change
        // turns it back on.
        overlayIsAllowed = event.upcomingInterval != WorkoutIntervalState.NLS_INTERVAL_STATE_SPRINT
        // Once the sprint interval arrives, the prompt is no longer needed, so the waiting flag
        // and the start button are cleared together.
        if (event.upcomingInterval == WorkoutIntervalState.NLS_INTERVAL_STATE_SPRINT) {
          waitingForUserToStartFitnessAssessmentSprint = false
          (view as? SprintBasedIFAContract.View)?.hideSprintStartButton()
        }
      }
      is MipWorkoutEvent.IntervalChanged -> {
        baseActiveWorkoutView?.updateWorkoutIntervalState(event.upcomingInterval)
        // The view always gets the new interval state, but the audio cue depends on
        // shouldPlayIntervalChangeAudio.
        if (shouldPlayIntervalChangeAudio()) {
          playIntervalChangeAudio(event.upcomingInterval)
        }
      }
      is MipWorkoutEvent.SummaryPosted -> {
        onSummaryPosted(event)
      }
      is MipWorkoutEvent.SummaryReceived -> {
        // Only video workouts navigate on receiving the summary. Other workouts leave navigation
        // to onAudioComplete or the error path.
        removeHal()
        baseActiveWorkoutView?.onSummaryReceived()
        if (isVideoWorkout) {
          navigateToNextScreen(false)
        }
      }
      is MipWorkoutEvent.WorkoutCanceled -> {
        onCancelled(event)
      }
      is MipWorkoutEvent.WorkoutDone -> {
        // A workout run at a changed coaching speed is stopped explicitly here before the spinner
        // shows.
        if (workoutWasFastForwarded) {
          workoutManager.stopWorkout()
        }
        view?.showSpinner()
      }
      is MipWorkoutEvent.ProgramConfigUpdated -> {
        // A program change replaces both view models outright, built from the updated config. This
        // path does not pass jrnyContentData to either constructor.
        metricViewModel = TachMetricViewModel(event.updatedConfig, context,
          sessionStore.isUsingMetricsUnits, connectionManager.connectedMachine?.productId,
          !workoutManager.videoId.isNullOrEmpty(), workoutManager.useCaloriesBurnRate)
        this.tachometerViewModel = createTachometerViewModel(event.updatedConfig)
      }
      is MipWorkoutEvent.BluetoothServiceLost -> {
      }
      is MipWorkoutEvent.FitnessAssessmentComplete -> {
        (view as? SprintBasedIFAContract.View)?.showIFAStopButton()
      }

      is MipWorkoutEvent.FitnessAssessmentReadyForSprint -> {
        // Guard so that repeated ready-for-sprint events show the start button only once per wait.
        if (!waitingForUserToStartFitnessAssessmentSprint) {
          waitingForUserToStartFitnessAssessmentSprint = true
          (view as? SprintBasedIFAContract.View)?.showIFAStartButton()
        }
      }
      else -> Timber.i("MipWorkoutEvent: $event")
    }
  }

  // Engine data drives targets, not live output. The order is: advance the chart's time, update
  // the target burn rate and interval, move the upper-body figure if resistance changed, then pass
  // the same change flag to the data view model before the metrics and the view.
  override fun handleEngineData(workoutEngineData: WorkoutEngineData?) {
    // A null frame is dropped without touching any view model.
    if (workoutEngineData == null) return
    (chartViewModel as? RightLabelChartViewModel?)?.updateEntriesWithPassageOfTime()
    // The returned flag says whether the resistance change should be animated. It gates the
    // upper-body pose update and is forwarded to activeWorkoutDataViewModel.
    val shouldAnimateResistanceChange = tachometerViewModel.updateTargetBurnRateAndInterval(workoutEngineData)
    if (shouldAnimateResistanceChange) updateUpperBodyPosition()
    activeWorkoutDataViewModel.handleEngineData(workoutEngineData, tachometerViewModel, shouldAnimateResistanceChange)
    metricViewModel.updateEngineData(workoutEngineData)
    baseActiveWorkoutView?.updateEngineData(workoutEngineData)
  }

  override fun handleConnectionState(connectionState: MipConnectionState) {
    super<MaxTrainerTachometerContract.Presenter>.handleConnectionState(connectionState)
  }

  override fun handleWorkoutState(appWorkoutState: MipWorkoutState) {
    when (appWorkoutState) {
      MipWorkoutState.PRE_WORKOUT -> {
        baseActiveWorkoutView?.configureStartWorkout()
      }
      // These states only log, and the UI keeps whatever it showed before.
      MipWorkoutState.WAITING_FOR_SUMMARY,
      MipWorkoutState.SAVING_WORKOUT,
      MipWorkoutState.NO_WORKOUT -> {
        Timber.i("post workout, waiting for something")
      }
      MipWorkoutState.PAUSED_WORKOUT -> {
        baseActiveWorkoutView?.setPauseWorkoutUI()
        halManager.pauseAudio(true)
      }
      MipWorkoutState.RUNNING_WORKOUT -> {
        baseActiveWorkoutView?.setResumeWorkoutUI()
        halManager.allowResumeAudio(true)
      }
      // On completion the entertainment modal is dismissed if the view is a ParentView, and the
      // spinner covers the wait for the summary.
      MipWorkoutState.COMPLETED_WORKOUT -> {
        baseActiveWorkoutView?.setCompletedWorkoutUI()
        (view as? ParentView)?.dismissEntertainmentSelectionModal()
        view?.showSpinner()
      }
      else -> {
      }
    }
  }

  // Arm power is shown only for the UPPER_BODY_M10 layout, and not while the current interval's
  // name resource is the warm-up string.
  private fun updateUpperBodyPower(armPower: Int) {
    if (tachometerViewModel.layoutType == WorkoutLayoutType.UPPER_BODY_M10 &&
      tachometerViewModel.getIntervalName() != R.string.warm_up) {
      view?.updateUpperBodyPower(armPower)
    }
  }

  private fun updateUpperBodyPosition() {
    if (tachometerViewModel.layoutType == WorkoutLayoutType.UPPER_BODY_M10) {
      // Nothing is updated when the view model has no figure image for the current position.
      tachometerViewModel.getHumanFormImage()?.toInt()?.let {
        view?.updateUpperBodyPosition(it, tachometerViewModel.getPositionLabel())
      }
    }
  }

  override fun isButtonStuck(): FirmwareStuckButtonInfo? {
    return super<MaxTrainerTachometerContract.Presenter>.isButtonStuck()
  }

  override fun playStartWorkoutSound() {
    audioPlaybackManager.playAudioSample(
      AudioSample.START_WORKOUT,
      AudioChannel.SOUND_EFFECTS
    )
  }

  // Each stream sample updates burn rate, metrics, view, upper-body power and the data view model.
  // The chart is then recomputed only when the immediate or future offset differs from the last
  // sample.
  override fun handleStreamData(streamData: WorkoutStreamData) {
    tachometerViewModel.updateBurnRate(streamData)
    metricViewModel.updateStreamData(streamData)
    baseActiveWorkoutView?.updateStreamData(streamData)
    updateUpperBodyPower(streamData.upperBodyPower)
    activeWorkoutDataViewModel.handleStreamData(streamData)
    // Copied to a local because chartViewModel has a custom getter, and Kotlin cannot smart-cast
    // such a property.
    val chartVm = chartViewModel
    if (chartVm is RightLabelChartViewModel) {
      // Example: offsets (0,0) then (3,0) trigger one recompute, and a following (3,0) triggers
      // none. Offsets are recorded even when no recompute happens, but only while the chart is a
      // RightLabelChartViewModel.
      if ((lastImmediateOffset != streamData.immediateOffset) || (lastFutureOffset != streamData.futureOffset)) {
        // The recompute runs on the computation scheduler and its result is assigned on the main
        // thread. It is built from the chart captured before the call, so it replaces whatever
        // chart is current when it arrives.
        Single.fromCallable {
          TachometerUtil.getUpdatedChartVmFromStreamData(chartVm, streamData)
        }
          .subscribeOn(Schedulers.computation())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeBy(onSuccess = { chartViewModel = it }).addTo(compositeDisposable)
      }
      lastImmediateOffset = streamData.immediateOffset
      lastFutureOffset = streamData.futureOffset
    }
  }

  // Data reception restarts on every attach. After a rotation the method returns early, so the
  // view models, metrics setup and workout preparation from the first attach are kept.
  override fun attachActiveWorkoutView(view: BaseActiveWorkoutContract.View, afterRotation: Boolean) {
    super<MaxTrainerTachometerContract.Presenter>.attachActiveWorkoutView(view, afterRotation)
    startReceivingWorkoutData()
    if (afterRotation) {
      return
    }
    // rebuild the chart when no workout is running
    if (!workoutManager.isWorkoutRunning) {
      // The chart is rebuilt from the program only when no workout is running, so a running
      // workout keeps the chart it has built up.
      val programConfig = workoutManager.selectedProgramConfig
      if (programConfig != null) {
        chartViewModel = getBrickyardChartViewModel(programConfig)
      }
    }

    // Hands the workout manager to the Hal manager as its IFA-button listener.
    halManager.shouldShowIFAButtonListener = workoutManager

    workoutManager.selectedProgramConfig?.let {
      tachometerViewModel = createTachometerViewModel(
        it,
        jrnyContentData
      )
    }
    metricViewModel = TachMetricViewModel(
      workoutManager.selectedProgramConfig,
      context,
      sessionStore.isUsingMetricsUnits,
      connectionManager.connectedMachine?.productId,
      !workoutManager.videoId.isNullOrEmpty(),
      workoutManager.useCaloriesBurnRate,
      jrnyContentData
    )

    // Metrics are configured with NLS_M8_CONSOLE whatever machine is connected.
    metricsManager.init(buildMetricsConfig(ProductId.NLS_M8_CONSOLE, isEtwWorkout, jrnyContentData))
    activeWorkoutDataViewModel.setTachometerVersion(workoutManager.modality.defaultTachometerVersion)

    // Preparing only when no time has elapsed keeps a re-attach in the middle of a workout from
    // preparing it again.
    if (workoutManager.currentElapsedTime <= 0) workoutManager.prepareWorkout()

    handleMachineDisconnect()
  }

  override fun attachEtWView(view: ETWWorkoutMixin.View, afterRotation: Boolean) {
    super<MaxTrainerTachometerContract.Presenter>.attachEtWView(view, afterRotation)
  }

  override fun detachActiveWorkoutView(afterRotation: Boolean) {
    super<MaxTrainerTachometerContract.Presenter>.detachActiveWorkoutView(afterRotation)
  }

  // Order matters: attachActiveWorkoutView rebuilds tachometerViewModel, and setupWorkout must run
  // after it so the view gets the rebuilt model and not the one from construction.
  override fun attachView(view: MaxTrainerTachometerContract.View) {
    super<BaseTakeoverWorkoutPresenter>.attachView(view)
    configureUserInteractionListener(view, interactionListenerManager)
    parentView = view
    attachActiveWorkoutView(view, view.isOrientationChanging)
    musicManager.initProviders()
    this.view?.setupWorkout(tachometerViewModel)
  }

  // State tied to one view is dropped on every detach. Subscriptions and the start-up animation
  // flag are cleared only on a real detach, not on a rotation.
  override fun detachView(view: MaxTrainerTachometerContract.View) {
    super<BaseTakeoverWorkoutPresenter>.detachView(view)
    parentView = null
    detachActiveWorkoutView(view.isOrientationChanging)
    audioPlaybackManager.clearStreamListeners(AudioChannel.SOUND_EFFECTS)
    halEndOfWorkoutResponse = null
    if (!view.isOrientationChanging) {
      compositeDisposable.clear()
      hasStartUpAnimationStarted = false
    }
    halManager.resetAudioAllowanceFlag()
  }

  // A tap inside while the overlay is hidden pauses a running workout and shows the overlay. It
  // does nothing before the workout starts, during a pre-sprint wait, or while the overlay is
  // disallowed.
  override fun handleInnerTouch(overlayIsVisible: Boolean) {
    if (!overlayIsVisible && overlayIsAllowed &&
        workoutStarted() && !waitingForUserToStartFitnessAssessmentSprint) {
      if (isWorkoutRunning()) {
        playPauseButtonListener()
      }
      view?.showOverlay()
    }
  }

  // A tap outside hides a visible overlay only while the workout runs, so a paused workout keeps
  // its overlay. Otherwise it shows the overlay if that is allowed.
  override fun handleOuterTouch(overlayIsVisible: Boolean) {
    if (workoutStarted()) {
      if (waitingForUserToStartFitnessAssessmentSprint) return
      if (overlayIsVisible) {
        if (isWorkoutRunning()) view?.hideOverlay(100)
      } else {
        if (overlayIsAllowed) view?.showOverlay()
      }
    }
  }

  private fun playIntervalChangeAudio(nextInterval: WorkoutIntervalState) {
    Timber.i("playIntervalChangeAudio")
    // Coached mode applies when the content is VI-coached or is a MAX fitness assessment.
    val isCoached = workoutManager.workoutContent?.isViCoached == true ||
      workoutManager.workoutContent?.contentType == ContentType.FITNESS_ASSESSMENT_MAX
    when (nextInterval) {
      // During a fitness assessment the recover interval plays the start-sprint cue, not the
      // recover cue.
      WorkoutIntervalState.NLS_INTERVAL_STATE_RECOVER -> {
        if (workoutManager.isFitnessAssessmentRunning()) {
          audioPlaybackManager.playAudioSample(
            AudioSample.FITNESS_ASSESSMENT_START_SPRINT,
            AudioChannel.SOUND_EFFECTS
          )
        } else {
          audioPlaybackManager.playAudioSample(AudioSample.RECOVER, AudioChannel.SOUND_EFFECTS, isCoached)
        }
      }
      // During a fitness assessment the sprint and cooldown intervals play no sound.
      WorkoutIntervalState.NLS_INTERVAL_STATE_SPRINT -> {
        if (workoutManager.isFitnessAssessmentRunning()) {
          // no audio during fitness assessment
        } else {
          audioPlaybackManager.playAudioSample(AudioSample.START_SPRINT, AudioChannel.SOUND_EFFECTS, isCoached)
        }
      }
      WorkoutIntervalState.NLS_INTERVAL_STATE_COOLDOWN -> {
        if (workoutManager.isFitnessAssessmentRunning()) {
          // no audio during fitness assessment
        } else {
          audioPlaybackManager.playAudioSample(AudioSample.RECOVER, AudioChannel.SOUND_EFFECTS, isCoached)
        }
      }
      else -> {
        // Every other interval state plays the recover sample.
        audioPlaybackManager.playAudioSample(AudioSample.RECOVER, AudioChannel.SOUND_EFFECTS, isCoached)
      }
    }
  }

  override fun onAudioStarted() {
  }

  // The end of any audio on this listener leads to the next screen.
  override fun onAudioComplete(audioSource: AudioSource) {
    navigateToNextScreen()
  }

  override fun playEntertainmentSnippet() {
    halManager.playEntertainmentSnippet()
  }

  // True only while an ETW view is attached.
  override val isEtwWorkout: Boolean
      get() {
    return etwWorkoutView != null
  }

  override val hasConnectedMachine: Boolean
      get() {
    return connectionManager.isMachineConnected()
  }

  override fun checkIfMusicShouldStop() {
    if (!isMusicAllowed()) {
      musicManager.musicPlayer?.stop(false)
    }
  }

  override fun continueEndOfWorkoutAfterError() {
    Timber.i("continueEndOfWorkoutAfterError, nav to next screen")
    navigateToNextScreen(true)
  }

  // Empty when no program is selected. Otherwise the display name combines the program id with the
  // duration in minutes.
  override val workoutProgramDisplayName: String
      get() {
    val programId = workoutManager.selectedProgramConfig?.programId
    val programConfig = workoutManager.selectedProgramConfig ?: return ""
    return FormattingUtil.getProgramDisplayName(
      programId,
      WorkoutProgramViewModel(programConfig).getDurationInMinutesString(context),
      context
    )
  }

  override val workoutSummaryDetailsViewModel: WorkoutDetailViewModel?
      get() {
    return workoutManager.workoutSummaryDetailsViewModel
  }

  // Only positive factors reach the coaching engine, and others are logged. Example: 4 speeds the
  // coaching up and sets the fast-forward flag, while 1 changes speed without setting the flag.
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

  // Uses this presenter's videoId, not the workout manager's.
  override val isVideoWorkout: Boolean
      get() {
    return !videoId.isNullOrEmpty()
  }

  // On the normal path the workout is marked completing and the complete screen opens only if a
  // Hal end response is present. On error, or when the connection was lost and the user confirmed
  // the modal, the summary screen opens instead.
  override fun navigateToNextScreen(onError: Boolean) {
    view?.closeRadioPopup()
    view?.updateAppBar()
    if (!onError) {
      workoutManager.workoutService.setWorkoutCompleting(true)
    }
    if (!shouldNavigateWhenBLESevered() && !onError) {
      halEndOfWorkoutResponse?.let {
        baseActiveWorkoutView?.navigateToWorkoutComplete(it)
      }
    } else {
      baseActiveWorkoutView?.navigateToWorkoutSummary()
    }
    // Content is cleared only once the workout is no longer active, so it is kept when the workout
    // stays active.
    if (!workoutManager.isWorkoutActive) {
      jrnyContentData = null
    }
  }

  // Does nothing while no workout is active. When pausing, Hal audio pauses before the workout
  // does. When resuming, the workout resumes before Hal audio is allowed again.
  override fun playPauseButtonListener() {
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

  override fun resetWorkoutData() {
    // Needs a selected program config. Without one the summary data is left as it is.
    val selectedProgramConfig = workoutManager.selectedProgramConfig ?: return
    workoutSummaryDetailsViewModel?.resetData(selectedProgramConfig)
  }

  // Both must hold: the machine is disconnected, and the user pressed OK on the disconnect modal.
  override fun shouldNavigateWhenBLESevered(): Boolean {
    return !connectionManager.isMachineConnected() &&
      baseActiveWorkoutView?.wasOkayClickedOnModal == true
  }

  override val overlayType: OverlayType get() = super<MaxTrainerTachometerContract.Presenter>.overlayType
  override val isWorkoutFitnessAssessment: Boolean get() = workoutManager.isFitnessAssessmentRunning()
  override val canConsoleControlWorkoutStartStop: Boolean get() = super<MaxTrainerTachometerContract.Presenter>.canConsoleControlWorkoutStartStop
  override val canJrnyControlWorkoutStartStop: Boolean get() = super<MaxTrainerTachometerContract.Presenter>.canJrnyControlWorkoutStartStop

  override fun pauseWorkout() { super<BaseTakeoverWorkoutPresenter>.pauseWorkout() }

  override fun resumeWorkout() { super<BaseTakeoverWorkoutPresenter>.resumeWorkout() }

  override fun getBrickyardChartViewModel(config: WorkoutProgramConfig): DynamicChartViewModel {
    return super<BaseTakeoverWorkoutPresenter>.getBrickyardChartViewModel(config)
  }

  // The app bar is refreshed after the base stop so it reflects the stopped state.
  override fun stopWorkout() {
    super<BaseTakeoverWorkoutPresenter>.stopWorkout()
    view?.updateAppBar()
  }

  override fun prepareWorkout() { super<BaseTakeoverWorkoutPresenter>.prepareWorkout() }

  override fun recordInitialRadioState() { super<BaseTakeoverWorkoutPresenter>.recordInitialRadioState() }

  override fun handleMachineDisconnect() { super<BaseTakeoverWorkoutPresenter>.handleMachineDisconnect() }

  override fun updateVolume(mipChannel: Int, volume: Float) { super<MaxTrainerTachometerContract.Presenter>.updateVolume(mipChannel, volume) }

  override fun subscribeOnWorkoutCompleted() { super<BaseTakeoverWorkoutPresenter>.subscribeOnWorkoutCompleted() }

  override fun supplyWorkoutData(
    detailViewModel: WorkoutDetailViewModel?,
    completedWorkout: CompletedWorkout?,
    volumeViewModel: VolumeViewModel?) {
    super<MaxTrainerTachometerContract.Presenter>.supplyWorkoutData(detailViewModel, completedWorkout, volumeViewModel)
  }

  override fun updateVideo(newVideo: VideoViewModel) { super<BaseTakeoverWorkoutPresenter>.updateVideo(newVideo) }

  override fun updateVideoId(newId: String) { super<BaseTakeoverWorkoutPresenter>.updateVideoId(newId) }

  override fun clearVideo() { super<BaseTakeoverWorkoutPresenter>.clearVideo() }

  override fun configureUserInteractionListener(
    loadingView: BaseView?,
    listenerManager: InteractionListenerManager) {
    super<BaseTakeoverWorkoutPresenter>.configureUserInteractionListener(loadingView, listenerManager)
  }

  // Attaches the Hal container at the TACH position, then follows coaching audio. While coaching
  // audio plays, the Hal animates and other audio is ducked. When it stops, both revert. No
  // subscription is made without a coaching engine.
  override fun configureHal(halContainer: RelativeLayout, permissionsHandler: PermissionsHandlerMixin) {
    // Attach Hal Manager to Container
    halManager.attachContainer(halContainer, HalPosition.TACH, false)
    halManager.permissionsHandler = permissionsHandler
    workoutManager.coachingEngine?.audioEvents
      ?.subscribeOn(Schedulers.io())
      ?.observeOn(AndroidSchedulers.mainThread())
      ?.doFinally {
        halManager.stopAnimatingCoachingAudio()
        audioPlaybackManager.unduckAudio()
      }
      ?.subscribeBy(
        onNext = {
          if (it.isPlaying) {
            halManager.animateCoachingAudio()
            audioPlaybackManager.artificiallyDuckAudio()
          } else {
            halManager.stopAnimatingCoachingAudio()
            audioPlaybackManager.unduckAudio()
          }
        }
      )?.addTo(compositeDisposable)
  }

  // After the base cancel handling, the summary details are reset to the selected program.
  override fun onCancelled(workoutCanceledEvent: MipWorkoutEvent.WorkoutCanceled) {
    super.onCancelled(workoutCanceledEvent)
    resetWorkoutData()
  }

  override fun onSummaryPosted(event: MipWorkoutEvent.SummaryPosted) {
    super.onSummaryPosted(event)
  }

  override fun clearWorkoutData() {
    super.clearWorkoutData()
  }

  override fun getContentTypes(): HashMap<String, ContentType> {
    return super.getContentTypes()
  }

  override fun handleAutoStartEvent(autoStartEnabled: Boolean) {
    super.handleAutoStartEvent(autoStartEnabled)
  }

  override fun playVolumeChangedSample(changedChannel: Int) {
    super.playVolumeChangedSample(changedChannel)
  }

  override fun getVolumeChannels(data: List<VolumeData>): List<VolumeChannel> {
    return super.getVolumeChannels(data)
  }

  override fun trackAction(type: LegacyAnalyticsMgr.ActionType) {
    // Every action is tracked against parentScreen, which defaults to Home.
    analyticsManager.trackActionCommon(type, parentScreen)
  }

  override fun onNewActiveWorkoutView(screen: Screen?) {
    super.onNewActiveWorkoutView(screen)
  }


  // The radio is silenced before the start-sprint sound plays, and the sprint starts before the
  // prompt is hidden and the waiting flag cleared, which lets touches through again.
  override fun startFitnessAssessmentSprint() {
    blockPauseRadio()
    playFitnessAssessmentStartSprintSound()
    workoutManager.startFitnessAssessmentSprint()
    (view as? SprintBasedIFAContract.View)?.hideSprintStartButton()
    waitingForUserToStartFitnessAssessmentSprint = false
  }

  private fun playFitnessAssessmentStartSprintSound() {
    audioPlaybackManager.playAudioSample(
      AudioSample.FITNESS_ASSESSMENT_START_SPRINT,
      AudioChannel.SOUND_EFFECTS
    )
  }

  override val isUpperBodyWorkout: Boolean
      get() {
    // True only when the selected program id is NLS_UPPER_BODY. False when no program is selected.
    return workoutManager.selectedProgramConfig?.programId == WorkoutProgramId.NLS_UPPER_BODY
  }

}
