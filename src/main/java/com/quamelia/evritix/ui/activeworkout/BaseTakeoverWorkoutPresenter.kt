/*
 * Default presenter logic for an active workout: starting, pausing, resuming and stopping through
 * WorkoutManager, while keeping HalManager audio, the chart view model, the video id and analytics
 * in step. startWorkout subscribes to launcher screen states and to one workout completion event,
 * and stopWorkout undoes that state. The screen-state subscription lives in a top-level field, so
 * every implementing presenter shares it. A screen-off event pauses, snapshots and stops the
 * workout. The chart model and metrics configuration are derived from the selected program, the
 * video id and the content data.
 */
package com.quamelia.evritix.ui.activeworkout

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

import io.reactivex.rxkotlin.subscribeBy
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.SbcScreenState
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.data.enums.MetricsScreenType
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.LauncherBroadcastManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.UserSelectionManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.managers.workouts.WorkoutManager
import com.quamelia.evritix.metrics.config.MetricsConfiguration
import com.quamelia.evritix.ui.contract.TachometerVersionContract
import com.quamelia.evritix.ui.presenter.BasePresenter
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.viewmodel.VideoViewModel
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.BurnRateChartViewModel
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.DynamicChartViewModel
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.RightLabelChartViewModel

// Holds the current screen-state subscription so a new one replaces it.
private var screenStateDisposables: CompositeDisposable? = null

/**
 * Implementers supply the managers and the mutable state. view is set by attachView and nulled by
 * detachView, so every view call in the defaults uses a safe call and is skipped while detached.
 */
interface BaseTakeoverWorkoutPresenter<T : BaseActiveWorkoutContract.View> :
    BasePresenter<T>,
    TachometerVersionContract.Presenter,
    TakeoverWorkoutMixin {
    val analyticsManager: LegacyAnalyticsMgr
    val connectionManager: MachineConnectionWrapper
    val buildUtils: BuildUtils
    val workoutManager: WorkoutManager
    val userSelectionManager: UserSelectionManager
    val launcherBroadcastManager: LauncherBroadcastManager
    val musicManager: MusicManager
    override val halManager: HalManager
    /**
     * Captured when a workout starts and handed to workoutManager.addContentType once, in
     * stopWorkout, which then resets it.
     */
    var radioContentType: Pair<String, ContentType>?
    var jrnyContentData: JrnyContentData?
    override var chartViewModel: DynamicChartViewModel
    var videoId: String?
    var parentScreen: LegacyAnalyticsMgr.Screen?
    var view: T?

    override fun attachView(view: T) {
        this.view = view
    }

    fun clearVideo() {
        videoId = null
        workoutManager.videoId = null
        workoutManager.video = null

        // since we don't have a video any more
        (chartViewModel as? RightLabelChartViewModel)?.isVideoWorkout = false
    }

    override fun detachView(view: T) {
        this.view = null
    }

    fun recordInitialRadioState() {
        // Stays null when there is no music player or no active station, so stopWorkout then adds
        // no radio content type.
        radioContentType = musicManager.musicPlayer?.getActiveStationIdForAnalytic()?.let {
            it to ContentType.RADIO_CHANNEL
        }
    }

    fun updateVideoId(videoId: String) {
        this.videoId = videoId
        workoutManager.videoId = videoId

        // since we have a video now
        (chartViewModel as? RightLabelChartViewModel)?.isVideoWorkout = true
    }

    /**
     * The toggle reads isWorkoutRunning, but both branches do nothing unless the workout is
     * active.
     */
    override fun playPauseButtonListener() {
        if (workoutManager.isWorkoutRunning) {
            pauseWorkout()
        } else {
            resumeWorkout()
        }
    }

    override fun prepareWorkout() {
        workoutManager.prepareWorkout()
    }

    override fun startWorkout(etwEntertainmentAnalyticsName: String?) {
        // Runs before the active check, so every call replaces the previous screen-state
        // subscription, even when a workout is already running.
        observeScreenStates()
        // A second start on an active workout stops here. A missing program config also stops the
        // start on the next line, after the radio state has already been recorded.
        if (workoutManager.isWorkoutActive) return
        recordInitialRadioState()
        val selectedProgramConfig = workoutManager.selectedProgramConfig ?: return
        // The chart is built from the current videoId and jrnyContentData, so these should be set
        // before the start.
        chartViewModel = getBrickyardChartViewModel(selectedProgramConfig)
        // A workout with no content data starts as not coached.
        workoutManager.startWorkout(jrnyContentData?.isViCoached ?: false)
        halManager.playWorkoutIntro()
        // Each successful start adds a new completion subscription, which handles one event.
        subscribeOnWorkoutCompleted()
        jrnyContentData?.let {
            analyticsManager.trackStateWorkoutStarted(it, etwEntertainmentAnalyticsName)
        }
    }

    override fun stopWorkout() {
        // Radio content is handed over before workoutManager.stopWorkout. Content data and video
        // are cleared only after it.
        radioContentType?.let { workoutManager.addContentType(it) }
        radioContentType = null
        halManager.resetAudioAllowanceFlag()
        view?.showSpinner()
        workoutManager.stopWorkout()
        jrnyContentData = null
        clearVideo()
        halManager.detachContainer(true)
        halManager.permissionsHandler = null
        // Ends the screen-state subscription, so a later screen-off event cannot stop the workout
        // again.
        screenStateDisposables?.clear()
        screenStateDisposables = null
    }

    fun pauseWorkout() {
        // Pause audio, pause the workout and track analytics only when the workout is active and
        // running. A repeated pause is not tracked twice.
        doIfWorkoutActive {
            if (workoutManager.isWorkoutRunning) {
                halManager.pauseAudio()
                workoutManager.pauseWorkout()
                analyticsManager.trackActionPauseWorkout(parentScreen, jrnyContentData)
            }
        }
    }

    fun resumeWorkout() {
        doIfWorkoutActive {
            if (!workoutManager.isWorkoutRunning) {
                workoutManager.resumeWorkout()
                halManager.allowResumeAudio()
            }
        }
    }

    private fun doIfWorkoutActive(action: () -> Unit) {
        if (workoutManager.isWorkoutActive) {
            action()
        }
    }

    fun updateVideo(video: VideoViewModel) {
        workoutManager.video = video
    }

    /**
     * Resistance, incline and distance target programs get a RightLabelChartViewModel. For
     * example, a resistance target program with videoId "abc" gets isVideoWorkout true. Every
     * other program gets a BurnRateChartViewModel.
     */
    fun getBrickyardChartViewModel(config: WorkoutProgramConfig): DynamicChartViewModel =
        if (config.programId.isResistanceTargetWorkout() ||
            config.programId.isInclineTargetWorkout() ||
            config.programId.isDistanceTargetWorkout()
        ) {
            RightLabelChartViewModel(
                programConfig = config,
                tachometerVersion = tachometerVersionOrDefault,
                productId = connectionManager.connectedMachine?.productId,
                isVideoWorkout = !videoId.isNullOrEmpty(),
                isStandardWorkout = jrnyContentData?.isStandard == true
            )
        } else {
            BurnRateChartViewModel(
                programConfig = config,
                tachometerVersion = tachometerVersionOrDefault
            )
        }

    fun buildMetricsConfig(
        defaultMachine: ProductId,
        isEtwWorkout: Boolean,
        jrnyContentData: JrnyContentData?
    ): MetricsConfiguration {
        // ETW takes precedence. An ETW workout that also has a video id still gets the ETW screen
        // type.
        val screenType = when {
            isEtwWorkout -> MetricsScreenType.ETW
            videoId.isNullOrEmpty().not() -> MetricsScreenType.VIDEOS
            else -> MetricsScreenType.PROGRAMS
        }

        // Example: a variable-length workout on PROGRAMS excludes time remaining. The same workout
        // on VIDEOS keeps it, unless its content type is third party.
        val excludeTimeRemaining = (workoutManager.isVariableLength && screenType != MetricsScreenType.VIDEOS) ||
            (jrnyContentData?.contentType?.isThirdParty() ?: false)

        // The connected machine's product id wins, and defaultMachine is used only while no
        // machine reports one.
        val machine = connectionManager.connectedMachine?.productId ?: defaultMachine
        // Adaptive is set only when isAdaptive is true and isIfa is not true. Null content data
        // gives false.
        return MetricsConfiguration.Builder(machine, screenType)
            .setManual(workoutManager.isWorkoutManual)
            .setExcludeTimeRemaining(excludeTimeRemaining)
            .setAdaptive(jrnyContentData?.isAdaptive == true && jrnyContentData?.isIfa != true)
            .build()
    }

    fun handleMachineDisconnect() {
        // A null disconnect observable subscribes nothing. Only a workout still preparing is
        // cancelled; a disconnect during a running workout takes no action here.
        connectionManager.machineDisconnected
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnNext {
                if (workoutManager.isWorkoutPreparing) {
                    workoutManager.cancelWorkoutThatHasntStartedYet()
                }
            }?.subscribe()
            ?.let { it.addTo(compositeDisposable) }
    }

    fun observeScreenStates() {
        // When the launcher is not used, this returns before touching the shared field, so an
        // earlier subscription is left as it was.
        if (!buildUtils.buildFeatureCapabilities.usesJrnyLauncher) return // Leave early if not supported
        val disposables = CompositeDisposable()
        // Clears the previous subscription before the new one is stored, so only one screen-state
        // listener is live.
        screenStateDisposables?.clear()
        screenStateDisposables = disposables

        launcherBroadcastManager
            .screenStateObservable
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Order matters. The workout is paused and the view notified first; without an
                // attached view, the fallback asks the presenter's baseActiveWorkoutView. The
                // snapshot is then taken before stopWorkout clears content data and video.
                if (it == SbcScreenState.OFF) {
                    pauseWorkout()
                    (view?.let { it } ?: kotlin.run { (this as? BaseActiveWorkoutContract.Presenter)?.baseActiveWorkoutView })?.onStopWorkoutInBackground()
                    workoutManager.createWorkoutDataSnapshot()
                    stopWorkout()
                    userSelectionManager.requestUserSelectionWhenScreenOn()
                    // stopWorkout has already nulled the shared field, so the captured local
                    // reference is what ends this subscription.
                    disposables.clear()
                }
            }
            .subscribe()
            .let { it.addTo(disposables) }
    }

    /**
     * True only when the manager has no non-blank video id and the workout is not an ETW frame
     * workout.
     */
    fun shouldPlayIntervalChangeAudio(): Boolean =
        workoutManager.videoId.isNullOrBlank() && workoutManager.isEtwFrameWorkout.not()

    fun subscribeOnWorkoutCompleted() {
        var completionSubscription: Disposable? = null
        // Handles only the first completion event, then unsubscribes itself
        completionSubscription = workoutManager.workoutCompletionDataObservable.subscribeBy {
            // ETW content is never reported as completed. Otherwise missing duration counts as 0,
            // so missing content data counts as completed. Example: 1800 elapsed against 1800
            // duration gives true, and 1799 gives false.
            val isCompleted = if (it.contentData?.isEtw == true) {
                false
            } else {
                it.workoutData.elapsedTimeInSeconds >= it.contentData?.durationInSeconds ?: 0
            }
            analyticsManager.trackActionWorkoutEnded(
                parentScreen,
                it.contentData?.contentType ?: ContentType.UNKNOWN,
                it.contentData?.title ?: "",
                isCompleted
            )
            view?.closeMetricsDialog()
            // Disposing after the first event makes any later completion emission go unhandled by
            // this subscription.
            completionSubscription?.dispose()
        }
    }
}
