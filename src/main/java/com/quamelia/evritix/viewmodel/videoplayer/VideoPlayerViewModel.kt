/*
 * Runs the video screen for workout, preview and educational videos. It builds the ExoPlayer
 * wrapper and turns player callbacks into LiveData states for the fragment. When the connected
 * console lets the app control start and stop, it posts resume and pause commands to it. For
 * off-product workouts, a one-second clock drives elapsedTime while the video plays; each tick
 * updates tachometer metrics, appends a stream sample and, at intervals, rewrites the stored
 * summary. When the video ends, it builds, writes and syncs a WorkoutSummary, then navigates. The
 * setters store flags that later calls read, and reset() returns the fields to their starting
 * values between videos.
 */
package com.quamelia.evritix.viewmodel.videoplayer

import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.workout.analytics.ActiveWorkoutAnalyticSnapshot
import analytics5.AnalyticsEvent2
import analytics4.CompositeTracker
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.video.VideoSize
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.analytics.util.ActiveWorkoutAnalyticSnapshotOwner
import com.quamelia.evritix.analytics.util.storage.LastSummaryIdStorage
import com.quamelia.evritix.analytics.util.toWorkoutContent
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.audio.AudioStream
import com.quamelia.evritix.data.AppWorkoutData
import com.quamelia.evritix.data.ConsoleCapabilities
import com.quamelia.evritix.data.HeartRateReading
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.PowerUnits
import com.quamelia.evritix.data.PreservedWorkoutAnalyticsSummary
import com.quamelia.evritix.data.WorkoutId
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.WorkoutStreamData
import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.data.enums.AppWorkoutState
import com.quamelia.evritix.data.enums.AudioChannel
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.data.enums.EntertainmentSelection
import com.quamelia.evritix.data.enums.ManufacturerId
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.WorkoutSummaryStatus
import com.quamelia.evritix.extensions.isPhoneInLandscapeMode
import com.quamelia.evritix.extensions.isPortraitOrientation
import com.quamelia.evritix.managers.BaseExoPlayer
import com.quamelia.evritix.managers.BluetoothConnectionErrorManager
import com.quamelia.evritix.managers.CacheManager
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.VolumeMixManager
import com.quamelia.evritix.managers.WorkoutExoPlayer
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore
import com.quamelia.evritix.managers.content.sub.CompletedManager
import com.quamelia.evritix.managers.iteraction.InteractionHandler
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.managers.workouts.SyncWorkoutsService
import com.quamelia.evritix.managers.workouts.WorkoutManager
import com.quamelia.evritix.managers.workouts.WorkoutSummaryRepository
import com.quamelia.evritix.metrics.ActiveWorkoutDataViewModel
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper
import com.quamelia.evritix.service.workoutData.IWorkoutDataService
import com.quamelia.evritix.sync_apps.impl.SportAppsSyncServiceWrapper
import com.quamelia.evritix.ui.view.ReshowPreviewListener
import com.quamelia.evritix.ui.view.TopMenuBarBluetoothParameters
import com.quamelia.evritix.ui.view.fragments.videoplayer.MetricBarConfiguration
import com.quamelia.evritix.ui.view.fragments.videoplayer.NavigateState
import com.quamelia.evritix.ui.view.fragments.videoplayer.VideoPlayerFragment
import com.quamelia.evritix.ui.view.fragments.videoplayer.VideoState
import com.quamelia.evritix.ui.view.fragments.videoplayer.WorkoutEndState
import com.quamelia.evritix.ui.view.fragments.videoplayer.WorkoutState
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.SingleLiveEvent
import com.quamelia.evritix.util.StreamDataList
import com.quamelia.evritix.util.WorkoutDataUtil
import com.quamelia.evritix.util.runOnUiThread
import com.quamelia.evritix.util.sendEvent
import com.quamelia.evritix.viewmodel.TachMetricViewModel
import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.min
import timber.log.Timber

/**
 * Besides being a ViewModel, it is the VIDEO AudioStream, whose setVolume drives the player. It is
 * also the analytics snapshot owner: a snapshot exists only while content data is set and a
 * workout is active or an off-product, non-preview video is running.
 */
class VideoPlayerViewModel @Inject constructor(
    internal val sessionStore: SessionStore,
    private val accessManager: AccessManager,
    private val workoutService: ConsoleConnectionWrapper,
    private val audioPlaybackManager: AudioPlaybackManager,
    internal val apiWrapper: ApiWrapper,
    private val context: AppApplication,
    private val machineConnectionManager: MachineConnectionWrapper,
    private val activeWorkoutDataViewModel: ActiveWorkoutDataViewModel,
    private val syncWorkoutsService: SyncWorkoutsService,
    private val musicManager: MusicManager,
    private val workoutDataService: IWorkoutDataService,
    private val sportAppsSyncServiceWrapper: SportAppsSyncServiceWrapper,
    private val heartRatePeripheral: HeartRateConnectionWrapper,
    private val cacheManager: CacheManager,
    private val volumeMixManager: VolumeMixManager,
    private val interactionListenerManager: InteractionListenerManager,
    private val jrnyEventTracker: CompositeTracker,
    private val workoutSummaryRepository: WorkoutSummaryRepository,
    internal val workoutManager: WorkoutManager,
    bluetoothConnectionErrorManager: BluetoothConnectionErrorManager,
    private val pickerBarDataStore: PickerBarDataStore,
    private val completedManager: CompletedManager,
    private val settingsManager: SettingsManager,
    private val appConfigStorage: AppConfigStorage,
    private val lastSummaryIdStorage: LastSummaryIdStorage
) : ViewModel(), AudioStream, ActiveWorkoutAnalyticSnapshotOwner {

    // Holds console commands posted to the main thread. sendWorkoutStateCommand clears it before
    // posting, so only the latest pending command runs, and onCleared drops anything still queued.
    private var workoutAutoStopHandler = Handler(Looper.getMainLooper())

    // One wrapper is kept for the whole ViewModel. reset, releaseVideoPlayer and
    // checkStateWorkoutVideoBeforeOpenVideoGallery release the player inside it but keep the
    // wrapper. prepareCommonPlayer uses isInitialized to choose between building a player and
    // reattaching one.
    private var workoutExoPlayer = WorkoutExoPlayer(context, audioPlaybackManager)
    // Holds the heart-rate, console-state and progress-upload subscriptions. reset only clears it,
    // so it stays usable for the next video; onCleared disposes it for good.
    private var compositeDisposable = CompositeDisposable()

    private var isVideoPlaying = false
    private var isEduVideo = false
    private var isPreview = false
    private var isWorkoutVideo = false
    // Together with preparing, it gates the one-time setup in prepareVideo: that setup runs only
    // while preparing is true and this flag is false, and then flips both. reset restores
    // true/false.
    private var isVideoPrepared = false
    private var preparing = true
    private var hideTach = false
    private var programConfig: WorkoutProgramConfig? = null
    private var streamDataList = StreamDataList()
    // Keeps attachView from adding a second workoutStateSubject subscription; reset sets it back
    // to false after clearing the subscriptions.
    private var isWorkoutStateSubscribed = false
    // Created once per ViewModel; reset does not replace it. The same id keys the summary file,
    // the status updates, the analytics events and the last-summary storage.
    var workoutSummaryId: String = WorkoutSummary.createMobileWorkoutSummaryId()
    private var jrnyContentData: JrnyContentData? = null
    // This is evaluated during construction, while jrnyContentData is still null, so it starts at
    // 0. onRenderedFirstFrame later sets it from the player duration in seconds.
    private var workoutVideoDurationInSec: Int = jrnyContentData?.realDurationInSeconds ?: 0

    // Drives the delayed hide of the video overlay; stopTouchTimeHandler cancels any pending hide.
    private var touchTimeHandler = Handler(Looper.getMainLooper())
    var reshowPreviewListener: WeakReference<ReshowPreviewListener>? = null
        private set
    private var tachMetricViewModel: TachMetricViewModel? = null
    // Kept outside compositeDisposable so that resetManualClock can stop the clock on its own.
    private var manualClockDisposable: Disposable? = null

    internal var playerListener: Player.Listener? = null

    // saveProgress fills this field and wasVideoPlaying. updateConfiguration sends videoPosition
    // back to the seek bar and uses wasVideoPlaying to re-pause. getVideoPosition falls back to
    // videoPosition when the player reports no position.
    private var videoPosition: Int? = null
    private var wasVideoPlaying: Boolean? = null
    private var videoHasEnded = false
    // Running mean of fresh BLE heart-rate readings; bleHRDataCount is the number of readings
    // averaged in so far.
    private var avgHRFromBle: Float = 0f
    private var bleHRDataCount: Float = 0f
    private var workoutCalories: Double? = null
    private var workoutAvgSpeed: Double? = null
    private var workoutDistance: Double? = null
    private var workoutAvgIncline: Double? = null
    private var workoutAvgBurnRate: Double? = null

    // The manual clock thread, reset and resetManualClock all write this. Each write refreshes the
    // tachometer model and appends a stream sample. For off-product, non-preview videos, it also
    // checks the valid-duration threshold and the periodic summary-save condition against the new
    // value.
    var elapsedTime = 0
        set(value) {
            field = value

            updateTachMetricViewModel(value)

            if (isNonProductWorkoutVideo()) {
                // The check runs on every assignment, so whether the event and IN_PROGRESS status
                // fire once or on several ticks depends on how WorkoutDataUtil matches the value.
                if (WorkoutDataUtil.isWorkoutDurationMetMinValidThreshold(value)) {
                    // Clock ticks arrive on an io thread, so only the analytics call is moved to
                    // the UI thread; the status update below runs on the calling thread.
                    runOnUiThread {
                        trackWorkoutMetValidThreshold()
                    }
                    updateWorkoutSummaryStatus(WorkoutSummaryStatus.WORKOUT_IN_PROGRESS)
                }
            }

            // True only when the save interval, the minimum complete duration and the off-product,
            // non-preview condition all hold for this value.
            if (checkForUpdateWorkoutSummary(value)) {
                updateWorkoutSummary()
            }
        }
    private var lastHeartRateReading: HeartRateReading? = null
    private var startVideoPosition: Int = 0
    private var videoId: String? = null
    private var lastPlayerError: PlaybackException? = null
    private var workoutSaveInterval: Int? = null
    // Stored by handleEntertainmentSelectionList and passed on only in the educational end state
    // built by getEduVideoEndState.
    private var entertainmentSelectionList: List<EntertainmentSelection>? = null

    private val _shouldTreadmillConnected = SingleLiveEvent<Boolean>()
    val shouldTreadmillConnected: LiveData<Boolean> = _shouldTreadmillConnected

    // The first element is the seek bar maximum, the second the position to restore or null.
    // prepareVideo sends the raw player duration with null; updateConfiguration sends a duration
    // and the saved videoPosition.
    private val _setSeekMaxBarEvent = MutableLiveData<Event<Pair<Int, Int?>>>()
    val setSeekMaxBarEvent: LiveData<Event<Pair<Int, Int?>>> = _setSeekMaxBarEvent

    // Wrapped in Event so that each error reaches the screen once; onPlayerError also keeps the
    // error for networkConnectedResumeVideo.
    private val _videoPlayerErrorEvent = MutableLiveData<Event<PlaybackException>>()
    val videoPlayerErrorEvent: LiveData<Event<PlaybackException>> = _videoPlayerErrorEvent

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    // Besides feeding the fragment, this value is read back. The listener, handlePauseVideo and
    // togglePauseResumeVideo check whether it currently holds Loading and whether that Loading is
    // adaptive.
    private val _stateVideoEvent = MutableLiveData<VideoState>()
    val stateVideoEvent: LiveData<VideoState> = _stateVideoEvent

    private val _navigateToEvent = SingleLiveEvent<NavigateState>()
    val navigateToEvent: LiveData<NavigateState> = _navigateToEvent

    private val _metricBarConfiguration = MutableLiveData<MetricBarConfiguration>()
    val metricBarConfiguration: LiveData<MetricBarConfiguration> = _metricBarConfiguration

    private val _tachMetric = MutableLiveData<TachMetricViewModel>()
    val tachMetric: LiveData<TachMetricViewModel> = _tachMetric

    private val _bluetoothButtonParameters = MutableLiveData<TopMenuBarBluetoothParameters>()
    val bluetoothButtonParameters: LiveData<TopMenuBarBluetoothParameters> =
        _bluetoothButtonParameters

    private val _stateEndWorkout = SingleLiveEvent<WorkoutEndState>()
    val stateEndWorkout: LiveData<WorkoutEndState> = _stateEndWorkout

    private val _hidedVideOverlay = SingleLiveEvent<Unit>()
    val hidedVideoOverlay: LiveData<Unit> = _hidedVideOverlay

    private val _startAnimationHideVideoOverlay = SingleLiveEvent<Unit>()
    val startAnimationHideVideoOverlay: LiveData<Unit> = _startAnimationHideVideoOverlay

    // The min-duration flag is computed from elapsedTime only when a new Bluetooth error state
    // arrives. A change in elapsedTime alone emits nothing.
    val bluetoothErrorStateWithWorkoutState =
        bluetoothConnectionErrorManager.bluetoothErrorState.map {
            Pair(
                it,
                WorkoutDataUtil.isWorkoutMinCompleteDurationPassed(elapsedTime)
            )
        }

    // Posted by callTimeHandlerHideVideoOverlay; when it runs, the fragment starts the hide
    // animation, and the fragment reports the end back through setEndOfAnimationHideVideoOverlay.
    private val runnableHideVideoOverlay = Runnable {
        _startAnimationHideVideoOverlay.call()
    }

    // Stores the given model and at once pushes the current elapsedTime and heart rate into it.
    // Like a clock tick, this also appends a stream sample when the model is non-null.
    fun updateTachMetricViewModel(tachMetricViewModel: TachMetricViewModel?) {
        setTachMetricViewModel(tachMetricViewModel)

        updateTachMetricViewModel(elapsedTime)
    }

    // The listener is created inside the prepare callback and kept in playerListener so that reset
    // can detach it. Third-party content gets REPEAT_MODE_ONE, so it loops and the listener's
    // ended branch is not reached for it.
    private fun preparePlayerInstance(isThirdParty: Boolean, surface: PlayerView) {
        preparing = true
        workoutExoPlayer.prepare { player ->
            val listener = createPlayerListener(player)
            playerListener = listener
            player.addListener(listener)
            player.repeatMode = if (isThirdParty) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            prepareSurface(surface, player)
        }
    }

    // Reading the heart rate also feeds the running average, so each call with a fresh reading
    // counts it once more. The model is re-posted even when unchanged so that observers redraw;
    // when it is null, nothing is posted.
    private fun updateTachMetricViewModel(elapsedTimeInSec: Int) {
        tachMetricViewModel?.let {
            val lastHeartRate = getLastHeartRate()

            it.updateElapsedTime(elapsedTimeInSec)

            it.updateHeartRate(lastHeartRate.toDouble())

            updateStreamData(elapsedTimeInSec, lastHeartRate.toDouble())
        }
        setTachMetricViewModel(tachMetricViewModel)
    }

    // With no fresh reading the sample records 0 bpm. Samples pile up until reset swaps in a new
    // list, and buildNonProductWorkoutSummary copies them into the final summary.
    private fun updateStreamData(elapsedTimeInSec: Int, heartRateInBpm: Double) {
        val workoutStreamData = WorkoutStreamData().apply {
            elapsedTime = elapsedTimeInSec.toDouble()
            heartRate = heartRateInBpm
        }

        streamDataList.add(workoutStreamData)
    }

    // Fills the passed summary in place and returns that same object. The modality comes from the
    // picker bar's active modality, not from the content, and the manufacturer is fixed.
    private fun addAdditionalSummaryData(workoutSummary: WorkoutSummary): WorkoutSummary {
        workoutSummary.apply {
            videoId = this@VideoPlayerViewModel.videoId
            programConfig = this@VideoPlayerViewModel.programConfig
            modality = getWorkoutMipModality().toString()
            manufacturer = ManufacturerId.NLS_MFG_WB_NAUTILUS
        }

        return workoutSummary
    }

    fun setHideTachometerBar(hideTach: Boolean) {
        this.hideTach = hideTach
    }

    fun setProgramConfigValue(programConfig: WorkoutProgramConfig) {
        this.programConfig = programConfig
    }

    // The Bluetooth button parameters include this flag, so they are re-posted here. They also
    // read isEduVideo and isPreview as they are now, so those setters must run first for the
    // button to reflect them.
    fun setIsWorkoutVideo(isWorkoutVideo: Boolean) {
        this.isWorkoutVideo = isWorkoutVideo
        configureBluetoothButton()
    }

    fun setStatePreviewVideo(isPreview: Boolean) {
        this.isPreview = isPreview
    }

    // The volume mix gets the same content. reset clears it there unless the current video is
    // educational.
    fun setJrnyContentData(contentData: JrnyContentData) {
        jrnyContentData = contentData
        volumeMixManager.setJrnyWorkoutContent(contentData)
    }

    fun setIsEduVideo(value: Boolean) {
        isEduVideo = value
    }

    fun setVideoIdValue(videoId: String) {
        this.videoId = videoId
    }

    fun handleEntertainmentSelectionList(entertainmentSelectionList: List<EntertainmentSelection>) {
        this.entertainmentSelectionList = entertainmentSelectionList
    }

    // Writes only after the minimum complete duration has passed, and only for off-product,
    // non-preview videos. Earlier status changes are dropped, not queued: a pause before that
    // point leaves the stored status as it was.
    fun updateWorkoutSummaryStatus(status: WorkoutSummaryStatus) {
        if (WorkoutDataUtil.isWorkoutMinCompleteDurationPassed(elapsedTime) && isNonProductWorkoutVideo()) {
            workoutSummaryRepository.updateWorkoutSummaryStatus(workoutSummaryId, status)
        }
    }

    // Both play-when-ready and playback-state callbacks call checkOnPlayerStateChanged with the
    // player's current pair of values, so each decision sees both flags together.
    internal fun createPlayerListener(player: ExoPlayer): Player.Listener {
        return object : Player.Listener {

            /**
             * Kept per listener instance; the listener built after a reset fires the started event
             * again on its first frame.
             */
            var isRenderedFirstFrame = false

            private fun checkOnPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

                // For the C6 console, prepareVideo runs on any READY state, even with playback
                // paused; the check below then skips the second call for that console's workout
                // videos.
                if (getConnectedProductId() == ProductId.NLS_C6_CONSOLE && playbackState == Player.STATE_READY) {
                    prepareVideo(player)
                }

                // A READY that follows a Loading state, on a console the app can control, resumes
                // the console. This case also counts as playing even when playWhenReady is false.
                val shouldResumeTreadmillAndVideo =
                    playbackState == Player.STATE_READY && _stateVideoEvent.value is VideoState.Loading
                            && canJrnyControlProductStartStop()
                if (shouldResumeTreadmillAndVideo) {
                    sendWorkoutStateCommand {
                        workoutService.resumeWorkout()
                    }
                }

                if ((playWhenReady && playbackState == Player.STATE_READY) || shouldResumeTreadmillAndVideo) {
                    // Converts player milliseconds to whole seconds, e.g. 1,805,400 ms becomes
                    // 1805 s, and shares them with the metrics and workout manager.
                    val duration = TimeUnit.MILLISECONDS.toSeconds(player.duration).toInt()

                    activeWorkoutDataViewModel.setVideoDuration(duration)

                    workoutManager.setVideoWorkoutDuration(duration)

                    isVideoPlaying = true
                    if (getConnectedProductId() != ProductId.NLS_C6_CONSOLE || !isWorkoutVideo) {
                        prepareVideo(player)
                    }

                    // isVideoPlaying was set just above, so the requestResumeVideo inside this
                    // call does nothing. Only the state change happens: no extra play call and no
                    // resumed event.
                    handleResumeWorkoutAndVideo()

                    hideSpinner()
                } else if (playbackState == Player.STATE_ENDED) {
                    videoHasEnded = true
                    saveVideoProgressOnServer()
                    onWorkoutEnd()
                } else {
                    if (playWhenReady) {
                        hideSpinner()
                        // Buffering while meant to play. The spinner is hidden above and shown
                        // here, and the posts are applied in order, so the spinner ends up shown.
                        // Adaptive content also pauses the console until the READY branch resumes
                        // it.
                        if (playbackState == Player.STATE_BUFFERING) {
                            val isAdaptive = workoutManager.workoutContent?.isAdaptive ?: false
                            _stateVideoEvent.value = VideoState.Loading(isAdaptive)
                            showSpinner()
                            if (isAdaptive) {
                                sendWorkoutStateCommand {
                                    workoutService.pauseWorkout()
                                }
                            }
                        }
                    } else {
                        // The player stopped playing. isVideoPlaying is cleared before
                        // handlePauseVideo, so requestPauseVideo inside it skips pauseVideo and
                        // the pause event; only the Paused state and status update remain.
                        if (isVideoPlaying()) {
                            isVideoPlaying = false
                            handlePauseVideo()
                        }
                        hideSpinner()
                    }
                }
            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                super.onPlayWhenReadyChanged(playWhenReady, reason)
                checkOnPlayerStateChanged(playWhenReady, player.playbackState)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                checkOnPlayerStateChanged(player.playWhenReady, playbackState)
            }

            /**
             * The position and playing flag are saved before reporting, so a later
             * updateConfiguration can restore them.
             */
            override fun onPlayerError(error: PlaybackException) {
                saveProgress()
                lastPlayerError = error
                _videoPlayerErrorEvent.sendEvent(error)
            }

            override fun onRenderedFirstFrame() {
                super.onRenderedFirstFrame()
                // Runs once per listener and only for off-product, non-preview videos: the
                // duration is read now because the player knows it by the first frame.
                if (isNonProductWorkoutVideo() && !isRenderedFirstFrame) {
                    workoutVideoDurationInSec =
                        TimeUnit.MILLISECONDS.toSeconds(player.duration).toInt()
                    trackWorkoutStarted()
                    isRenderedFirstFrame = true
                }
            }

            /**
             * Any size change asks the screen to reconfigure; the state is posted, so it may
             * arrive after states set directly.
             */
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                changeVideoState(VideoState.Configuration)
            }
        }
    }

    // Detaches the built-in controls, since the screen drives play, pause and seek through this
    // ViewModel.
    internal fun prepareSurface(surface: PlayerView, exoPlayer: ExoPlayer) {
        surface.player = exoPlayer
        surface.hideController()
        surface.useController = false
    }

    // The first block runs once per video. It sends the raw player duration as the seek bar
    // maximum, marks the video Prepared, starts the clock for off-product content and writes the
    // first summary file.
    private fun prepareVideo(player: ExoPlayer) {
        if (preparing) {
            if (!isVideoPrepared) {
                _setSeekMaxBarEvent.sendEvent(Pair((player.duration).toInt(), null))
                _stateVideoEvent.value = VideoState.Prepared
                preparing = false
                isVideoPrepared = true
                startManualClockForNonWorkoutVideo()
                prepareSummaryFileForNonProductWorkoutVideo()
            }
        }
        // Applies a seek requested before preparation once; setting the position to -1 keeps later
        // READY callbacks from seeking again. A stored 0 is never applied.
        if (startVideoPosition > 0) {
            seekVideo(startVideoPosition, false)
            startVideoPosition = -1
        }
    }

    /*
    It will create and write into file the details of the started workout only for non product workout videos.
     */
    private fun prepareSummaryFileForNonProductWorkoutVideo() {
        if (isNonProductWorkoutVideo()) {
            val userId = sessionStore.loggedInUserEmailOrEmpty
            // This first file has no workout or stream data; updateWorkoutSummary fills it during
            // playback, and onWorkoutEnd writes the complete summary.
            val workoutSummary = WorkoutSummary(
                summaryId = workoutSummaryId,
                userId = userId,
                programConfig = programConfig
            )

            workoutSummaryRepository.writeWorkoutSummaryFile(workoutSummary)
        }
    }

    // Before preparation the request is only stored for prepareVideo; afterwards it is capped with
    // min against a limit derived from contentDuration. Scrubber analytics are sent in both cases
    // unless trackAnalytics is false.
    fun seekVideo(position: Int, trackAnalytics: Boolean = true) {
        if (isVideoPrepared) {
            workoutExoPlayer.seekTo(
                min(position.toLong(), TimeUnit.SECONDS.toMillis(workoutExoPlayer.contentDuration))
            )
        } else {
            startVideoPosition = position
        }

        if (trackAnalytics) {
            trackVideoScrubberMoved()
        }
    }

    // Uses postValue, so it can be called from any thread. A state posted here can land after a
    // value set directly elsewhere in the same main-thread pass.
    private fun changeVideoState(state: VideoState) {
        _stateVideoEvent.postValue(state)
    }

    // Sets the value directly, so callers must be on the main thread.
    private fun sendNavigationEvent(state: NavigateState) {
        _navigateToEvent.value = state
    }

    // A null surface makes this a no-op. loopVideo also acts as the third-party flag, which sets
    // REPEAT_MODE_ONE on a new player. Looping HLS turns off chunkless preparation and uses a
    // custom extractor factory.
    fun configureHttpPlayer(surface: PlayerView?, uri: Uri, cookie: String, loopVideo: Boolean) {
        surface?.let {
            val factory = BaseExoPlayer.createHlsMediaSourceFactory(context, cookie)
            if (loopVideo) {
                factory.setAllowChunklessPreparation(false)
                factory.setExtractorFactory(
                    DefaultHlsExtractorFactory(2, true)
                )
            }
            val source: HlsMediaSource = factory.createMediaSource(MediaItem.fromUri(uri))
            prepareCommonPlayer(it, loopVideo)
            workoutExoPlayer.playMediaSource(source, shouldAutoPlayVideo())
        }
    }

    // Same flow as configureHttpPlayer without the cookie or HLS factory; the Uri goes straight to
    // the player.
    fun configureLocalFilePlayer(
        surface: PlayerView?,
        uri: Uri,
        loopVideo: Boolean
    ) {
        surface?.let {
            prepareCommonPlayer(it, loopVideo)
            workoutExoPlayer.playUri(uri, shouldAutoPlayVideo())
        }
    }

    // Registers this ViewModel as the VIDEO audio stream, then either builds a player with a new
    // listener or reattaches the existing player to this surface through updateConfiguration.
    fun prepareCommonPlayer(surface: PlayerView?, isThirdParty: Boolean) {
        surface?.let {
            audioPlaybackManager.addStream(AudioChannel.VIDEO, this)

            if (workoutExoPlayer.isInitialized) {
                updateConfiguration(it)
            } else {
                preparePlayerInstance(isThirdParty, it)
            }
        }
    }

    //MARK:  Bluetooth Heart Rate Observing Method
    private fun receiveHRData() {
        heartRatePeripheral.subscribeToBleHeartRateReadings(60).subscribeBy(
            onError = {
                Timber.d("error: ${it.message}")
                lastHeartRateReading = null
            },
            onComplete = {
                lastHeartRateReading = null
            },
            onNext = { lastHeartRateReading = it }
        ).addTo(compositeDisposable)
    }

    // Returns the bpm of an unexpired reading and 0 otherwise. Only unexpired readings enter the
    // running average, once per call.
    private fun getLastHeartRate(): Int {
        return lastHeartRateReading
            ?.let { hr ->
                if (!hr.isExpired) {
                    hr.bpm
                } else null
            }
            ?.also { adjustRunningHRCalculations(it) }
            ?: 0
    }

    // Incremental mean: new average = old average × (n−1)/n + bpm/n. Example: the average is 100
    // after one reading and 130 arrives, so n=2 gives 100×0.5 + 130×0.5 = 115.
    private fun adjustRunningHRCalculations(bpm: Int) {
        bleHRDataCount++
        avgHRFromBle = avgHRFromBle * ((bleHRDataCount - 1) / bleHRDataCount) + bpm * (1f / bleHRDataCount)
    }

    private fun resetHRData() {
        bleHRDataCount = 0f
        avgHRFromBle = 0f
        lastHeartRateReading = null
    }

    // Takes the clock value and the BLE average at this moment; the program id is null when no
    // config is set.
    private fun buildAppWorkoutData(): AppWorkoutData {
        val elapsedTime = elapsedTime
        val heartRate = avgHRFromBle
        val programId = programConfig?.programId
        return AppWorkoutData(elapsedTimeInSeconds = elapsedTime, programId = programId, avgHeartRate = heartRate.toDouble())
    }

    // Collects the current flags for the metric bar; isOffProductWorkout and
    // shouldUseModularMetricsBar are always opposite here.
    private fun configureStateViews(): WorkoutState {
        return WorkoutState(
            isPreview = isPreview,
            isEduVideo = isEduVideo,
            shouldDisplayByodTreadmillOverlay = shouldDisplayByodTreadmillOverlay(),
            isWorkoutVideo = isWorkoutVideo,
            isOffProductWorkout = isOffProductWorkout(),
            shouldUseModularMetricsBar = shouldUseModularMetricsBar()
        )

    }

    /*
    It will dispose all resources required by player
     */
    fun releaseVideoPlayer(): Result<Unit> {
        return runCatching {
            workoutExoPlayer.stop()
            workoutExoPlayer.release()
        }
    }

    // Cancels pending console commands first, so none reach the console after the player is gone,
    // then releases the player and disposes the clock and subscriptions.
    override fun onCleared() {
        workoutAutoStopHandler.removeCallbacksAndMessages(null)
        releaseVideoPlayer()
        manualClockDisposable?.dispose()
        compositeDisposable.dispose()
        reshowPreviewListener = null
        super.onCleared()
        stopTouchTimeHandler()
    }

    // With no machine connected, canJrnyControlProductStartStop is true, so videos autoplay. They
    // wait only for workout videos on a console that keeps start and stop to itself.
    internal fun shouldAutoPlayVideo(): Boolean {
        return canJrnyControlProductStartStop() || !isWorkoutVideo
    }

    // postValue lets the listener and reset call this from any thread.
    private fun hideSpinner() {
        _isLoading.postValue(false)
    }

    private fun showSpinner() {
        _isLoading.postValue(true)
    }

    // Music providers start only for signed-in users, and BLE heart rate is read only for
    // off-product workouts. The save interval is copied into a field, although
    // checkForUpdateWorkoutSummary reads it from storage each time.
    fun attachView() {
        if (!sessionStore.isGuestSession) {
            musicManager.initProviders()
        }
        interactionListenerManager.provideAppInteractionState(InteractionHandler.AppInteractionsState.VIDEO_PLAYER)

        if (isOffProductWorkout()) {
            receiveHRData()
        }
        if (isWorkoutStateSubscribed.not()) {
            isWorkoutStateSubscribed = true
            // On consoles that keep start and stop to themselves, the console's COMPLETE state
            // stops the player; other states are ignored here.
            workoutService.workoutStateSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onNext = { state ->

                        if (canJrnyControlProductStartStop().not()) {
                            val shouldStopPlayer = state == AppWorkoutState.NLS_WORKOUT_COMPLETE
                            if (shouldStopPlayer) {
                                workoutExoPlayer.stop()
                            }
                        }
                    }
                ).addTo(compositeDisposable)
        }
        workoutSaveInterval = appConfigStorage.workoutSaveInterval
    }

    // Posted, so it can run from any thread; it reflects the flags as set when it is called.
    fun configureBluetoothButton() {
        val parameters = TopMenuBarBluetoothParameters(
            this.isWorkoutVideo,
            this.isEduVideo,
            this.isPreview,
            this.isOffProductWorkout(),
            getConsoleDisablesConnections()
        )

        _bluetoothButtonParameters.postValue(parameters)
    }

    //MARK: - Saving Video Progress
    private fun saveVideoProgressOnServer() {
        getElapsedSeconds()?.also { elapsedTime ->
            videoId?.let { videoId ->
                jrnyContentData?.durationInSeconds?.let { duration ->
                    updateVideoProgress(videoId, duration, elapsedTime)
                }
            }
        }
    }

    // The completed entry may be deleted once the position reaches the duration or the content is
    // already complete. Example: 1800 of 1800 gives true; 900 of 1800, not complete, gives false.
    // Upload errors are only logged.
    private fun updateVideoProgress(
        videoId: String,
        videoDuration: Int,
        elapsedTime: Int
    ) {
        val allowDeletion = elapsedTime >= videoDuration || jrnyContentData?.isComplete == true
        completedManager.updateCompleted(videoId, allowDeletion)
        apiWrapper.updateVideoProgress(videoId, elapsedTime, videoDuration)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { Timber.e(it, "Failed to update progress of video $videoId") },
                onComplete = { Timber.d("Video progress updated: $elapsedTime of $videoDuration") },
            ).addTo(compositeDisposable)
    }

    //MARK: - Handling player state
    private fun initTachMetricViewModel() {
        // A model exists only for workout videos outside portrait orientation or for off-product
        // workouts. Otherwise null is stored and nothing is posted, so observers keep the last
        // model they got.
        val metrics = if ((isWorkoutVideo && !context.isPortraitOrientation()) || isOffProductWorkout()) {

            TachMetricViewModel(
                programConfig = WorkoutProgramConfig(),
                appContext = context,
                isMetric = isMetric(),
                productId = getConnectedProductId(),
                isVideoWorkout = isWorkoutVideo,
                useCaloriesBurnRate = getUseCaloriesBurnRate(),
                jrnyContentData = jrnyContentData
            )
        } else null

        updateTachMetricViewModel(metrics)
    }

    private fun isMetric(): Boolean = sessionStore.isUsingMetricsUnits

    private fun setTachMetricViewModel(value: TachMetricViewModel?) {
        tachMetricViewModel = value
        value?.let {
            _tachMetric.postValue(it)
        }
    }

    private fun initMetricBarConfiguration() {
        // True only when a connected product has a modality that MipModality accepts for adaptive
        // videos; false when no machine is connected.
        val isAdaptiveSupported = getConnectedProductId().let {
            it?.modality != null && it.modality?.let { modality ->
                MipModality.supportsAdaptiveVideos(
                    modality
                )
            } ?: false
        }

        // Since the modular bar is used exactly when the workout is not off-product, the bar shows
        // only for off-product workouts with hideTach off. Even then, a phone in landscape without
        // adaptive support hides it.
        val visibility = if ((hideTach && !shouldUseModularMetricsBar()) ||
            shouldUseModularMetricsBar() || (context.isPhoneInLandscapeMode() && !isAdaptiveSupported)
        ) false else true

        val configureState = configureStateViews()

        val configuration = MetricBarConfiguration(visibility, configureState)

        _metricBarConfiguration.postValue(configuration)
    }

    // The bar configuration is posted before the tachometer model is created.
    fun configureMetricBarData() {
        initMetricBarConfiguration()
        initTachMetricViewModel()
    }

    private fun updateConfiguration(surface: PlayerView) {
        // Runs when the existing player is reattached, e.g. after the screen is rebuilt. It
        // restores the surface, the seek bar with the saved position and the pause state, then
        // posts Loading, Paused or Resumed.
        workoutExoPlayer.onUpdateConfiguration { player ->
            if (isVideoPrepared() || canJrnyControlProductStartStop()) {
                _stateVideoEvent.value = VideoState.Prepared
            }
            prepareSurface(surface, player)
            val duration =
                (if (isPreview) VideoPlayerFragment.PREVIEW_VIDEO_DURATION else workoutExoPlayer.contentDuration).toInt()
            _setSeekMaxBarEvent.sendEvent(Pair(duration, videoPosition))

            workoutManager.setVideoWorkoutDuration(
                TimeUnit.MILLISECONDS.toSeconds(player.duration).toInt()
            )

            // wasVideoPlaying is null until saveProgress runs, so none of this restore logic
            // applies before then.
            wasVideoPlaying?.also {
                if (!it && isVideoPrepared()) {
                    handlePauseVideo()
                } else if (isPreview) {
                    // The preview constant is converted from milliseconds to seconds; once the
                    // player position reaches it, the preview is over and the gallery is opened.
                    if (getElapsedSecondsOrZero() >= TimeUnit.MILLISECONDS.toSeconds(
                            VideoPlayerFragment.PREVIEW_VIDEO_DURATION
                        )
                            .toInt()
                    ) {
                        sendNavigationEvent(NavigateState.VIDEO_GALLERY)
                    }
                }
            }

            // isVideoPrepared is checked twice; the state depends only on the prepared and playing
            // flags as they are now.
            val state = if (isVideoPrepared()) {
                if (isVideoPlaying() && isVideoPrepared()) {
                    VideoState.Resumed(isEduVideo)
                } else {
                    VideoState.Paused(isEduVideo)
                }
            } else {
                VideoState.Loading()
            }

            changeVideoState(state)
        }
    }

    //MARK: - Reshow preview
    fun saveReshowPreviewListenerLink(reshowPreviewListener: WeakReference<ReshowPreviewListener>) {
        // Held weakly so that this ViewModel does not keep the listener alive; onCleared drops the
        // reference.
        this.reshowPreviewListener = reshowPreviewListener
    }

    //MARK: - Dispose stuff
    fun reset() {
        clearLiveData()
        lastHeartRateReading = null
        bleHRDataCount = 0f
        avgHRFromBle = 0f
        workoutVideoDurationInSec = 0
        setTachMetricViewModel(null)
        videoPosition = null
        wasVideoPlaying = null
        videoHasEnded = false
        resetManualClock()
        streamDataList = StreamDataList()
        resetHRData()

        if (!isEduVideo) {
            volumeMixManager.setJrnyWorkoutContent(null)
        }
        lastPlayerError = null
        isVideoPlaying = false
        isEduVideo = false
        jrnyContentData = null
        entertainmentSelectionList = null
        videoId = null
        programConfig = null
        isPreview = false
        isVideoPrepared = false
        preparing = true
        hideTach = false
        isWorkoutVideo = false
        hideSpinner()
        // The listener is removed through the wrapper's prepare callback, which hands over the
        // player instance.
        playerListener?.also { listener ->
            workoutExoPlayer.prepare { player -> player.removeListener(listener) }
        }
        workoutExoPlayer.release()
        playerListener = null
        compositeDisposable.clear()
        interactionListenerManager.provideAppInteractionState(InteractionHandler.AppInteractionsState.HOME)
        isWorkoutStateSubscribed = false
    }

    // Pending seek-bar and error events are taken out through forceGetContent, and the other
    // streams are posted null, so observers must accept null values.
    private fun clearLiveData() {
        _setSeekMaxBarEvent.value?.forceGetContent()
        _videoPlayerErrorEvent.value?.forceGetContent()
        _isLoading.postValue(false)
        _stateVideoEvent.postValue(null)
        _bluetoothButtonParameters.postValue(null)
        _tachMetric.postValue(null)
        _metricBarConfiguration.postValue(null)
    }

    // The clock is disposed before elapsedTime is zeroed, so no tick can overwrite the 0; the
    // write still goes through the elapsedTime setter.
    private fun resetManualClock() {
        manualClockDisposable?.dispose()
        manualClockDisposable = null
        elapsedTime = 0
    }

    // Called before reconfiguration and on player errors; updateConfiguration later uses both
    // values.
    fun saveProgress() {
        videoPosition = getVideoPosition()
        wasVideoPlaying = isVideoPlaying
    }

    // actions entry points

    fun handlePauseVideo() {
        // While adaptive content is loading, pause requests are ignored: the console was already
        // paused when buffering began, and the READY branch resumes both.
        val loading = _stateVideoEvent.value as? VideoState.Loading
        val isAdaptive = loading?.let {
            it.isAdaptive
        } ?: false
        if (isAdaptive) {
            return
        }
        moveToPauseVideoState()
    }

    //workout device actions
    private fun sendWorkoutStateCommand(workoutStateCommand: () -> Unit) {
        // Any queued command is dropped first, so a quick pause-resume pair posted together sends
        // only the resume.
        workoutAutoStopHandler.removeCallbacksAndMessages(null)
        workoutAutoStopHandler.post { workoutStateCommand() }
    }

    private fun canResumeVideo(): Boolean {
        // With no machine connected, resuming is allowed. On an SBC treadmill it is allowed only
        // for off-product or educational content, educational videos, previews or guest sessions.
        return getConnectedProductId()?.let { productId ->
            !productId.isSbcTreadmill || getWorkoutContentType().isOffProductWorkout() || getWorkoutContentType().isEducationalContent() || isEduVideo || isPreview || sessionStore.isGuestSession
        } ?: true
    }

    private fun moveToPauseVideoState() {
        // requestPauseVideo pauses and tracks only if playback was marked playing. The Paused
        // state is skipped when the BYOD overlay is shown, but the playing flag and stored status
        // are updated either way.
        requestPauseVideo()
        if (shouldDisplayByodTreadmillOverlay().not()) {
            changeVideoState(VideoState.Paused(isEduVideo))
        }
        isVideoPlaying = false
        updateWorkoutSummaryStatus(WorkoutSummaryStatus.WORKOUT_PAUSED)
    }

    // The arguments are used only on the BYOD overlay path, to build the player when it is not yet
    // prepared or initialized; the listener calls this with none. In that path, Prepared is set
    // directly rather than waiting for the listener.
    fun handleResumeWorkoutAndVideo(
        surface: PlayerView? = null,
        isThirdParty: Boolean? = null,
        uri: Uri? = null,
        isLocalFile: Boolean? = null,
        cookie: String? = null
    ) {
        if (shouldDisplayByodTreadmillOverlay()) {
            if (!isVideoPrepared && surface != null && isThirdParty != null) {
                if (workoutExoPlayer.isInitialized.not()) {
                    if (isLocalFile == true) {
                        uri?.let {
                            configureLocalFilePlayer(surface, uri, isThirdParty)
                        }
                    } else if (cookie != null && uri != null) {
                        configureHttpPlayer(surface, uri, cookie, isThirdParty)
                    }
                    prepareCommonPlayer(surface, isThirdParty)
                    _stateVideoEvent.value = VideoState.Prepared
                }
            }
            requestResumeVideo()
        } else {
            changeVideoState(VideoState.Resumed(isEduVideo))
            requestResumeVideo()
        }
        // Marked playing even when the player has not reported READY yet.
        isVideoPlaying = true
    }

    fun isVideoPlaying() = isVideoPlaying

    // Only acts when playback is marked playing, so repeated pause requests send a single pause
    // event.
    private fun requestPauseVideo() {
        if (isVideoPlaying) {
            pauseVideo()
            trackWorkoutPaused()
        }
    }

    internal fun playVideo() {
        // Only flips playWhenReady; the listener reacts to the change and updates flags and
        // states.
        workoutExoPlayer.playWhenReady = true
    }

    internal fun pauseVideo() {
        workoutExoPlayer.playWhenReady = false
    }

    fun togglePauseResumeVideo() {
        // While adaptive content is loading, a toggle always moves to Paused. Otherwise it pauses,
        // or resumes only if canResumeVideo allows it.
        val loading = _stateVideoEvent.value as? VideoState.Loading
        val isAdaptive = loading?.let {
            it.isAdaptive
        } ?: false

        if (isAdaptive) {
            moveToPauseVideoState()
            return
        }

        if (isVideoPlaying) {
            requestPauseVideo()
        } else {
            if (canResumeVideo()) {
                requestResumeVideo()
            }
        }
    }

    private fun requestResumeVideo() {
        // Only acts when playback is not marked playing, so repeated resume requests send a single
        // resumed event and status update.
        if (!isVideoPlaying) {
            playVideo()
            trackWorkoutResumed()
            updateWorkoutSummaryStatus(WorkoutSummaryStatus.WORKOUT_IN_PROGRESS)
        }
    }

    private fun getUseCaloriesBurnRate(): Boolean {
        // True only when the user's power unit setting is CALORIES; the tachometer model uses it.
        val setting = settingsManager.userSettings.workoutPowerUnitsForUser()
        return setting == PowerUnits.CALORIES
    }

    private fun sendWorkoutSummary(workoutSummary: WorkoutSummary, elapsedSeconds: Int?) {
        // The summary's content map is refreshed, and only after a successful update is the
        // workout synced. The completed status is written whether the update succeeds or fails.
        workoutSummaryRepository.updateWorkoutSummary(workoutSummaryId) {
            contents = this@VideoPlayerViewModel.getContents()
        }
            // Marks the stored summary as completed
            .doFinally { updateWorkoutSummaryStatus(WorkoutSummaryStatus.WORKOUT_COMPLETED) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it, "Failed to update workout summary $workoutSummaryId") },
                onSuccess = { sendWorkout(workoutSummary, elapsedSeconds) }
            )
    }

    private fun sendWorkout(workoutSummary: WorkoutSummary, elapsedSeconds: Int?) {
        // Guest, no-network, error and success outcomes still hand data to the completion screen,
        // and success also syncs to sport apps. Too-short and no-activity outcomes delete the
        // workout, open the gallery and unblock music.
        syncWorkoutsService.syncOne(workoutSummary, object : SyncWorkoutsService.SyncWorkoutCallback() {
            override fun onGuestWorkout() {
                supplyWorkoutData(workoutSummary, elapsedSeconds)
            }

            override fun onCompleted() {
                cacheManager.clearUserWorkoutCache()
                cacheManager.clearRecommendedCaches()
                workoutExoPlayer.stop()
                workoutExoPlayer.release()
            }

            override fun onSuccess(workoutId: WorkoutId) {
                sportAppsSyncServiceWrapper.syncOne(workoutId.id, workoutSummary).subscribe()
                supplyWorkoutData(workoutSummary, elapsedSeconds, workoutId.id)
            }

            override fun onTooShort() {
                syncWorkoutsService.removeWorkoutAsTooShort(workoutSummary.summaryId)
                sendNavigationEvent(NavigateState.VIDEO_GALLERY)
                stopMusic()
            }

            override fun onNoActivity() {
                syncWorkoutsService.removeWorkoutAsNoActivity(workoutSummary.summaryId)
                sendNavigationEvent(NavigateState.VIDEO_GALLERY)
                stopMusic()
            }

            override fun onNoNetwork() {
                supplyWorkoutData(workoutSummary, elapsedSeconds)
            }

            override fun onError(error: Throwable) {
                supplyWorkoutData(workoutSummary, elapsedSeconds)
            }
        })
    }

    // Wraps the summary in a detail view model, adds the server id when the sync returned one, and
    // opens the completion screen. When the console allows control, reset runs before the upload
    // below, so videoId and content data are already null and that upload is skipped.
    private fun supplyWorkoutData(
        workoutSummary: WorkoutSummary,
        elapsedSeconds: Int?,
        workoutId: String? = null
    ) {
        val appWorkoutData = WorkoutDetailViewModel(
            null,
            null,
            workoutSummary,
            isMetric(),
            context,
            jrnyContentData,
            getConnectedProductId()
        )

        workoutId?.also {
            appWorkoutData.updateWorkoutId(it)
        }

        workoutDataService.supplyWorkoutData(appWorkoutData)
        sendNavigationEvent(NavigateState.WORKOUT_COMPLETE)
        if (canJrnyControlProductStartStop()) {
            reset()
        }
        saveVideoProgressOnServer()
    }

    fun stopMusic() {
        musicManager.unblock()
    }

    fun isNonProductWorkoutVideo(): Boolean {
        // Same condition as the filter in trackWorkoutEvent; it gates tracking, summary files and
        // status writes.
        return isOffProductWorkout() && !isPreview
    }

    // False when no content data is set, e.g. right after reset.
    private fun isOffProductWorkout(): Boolean = jrnyContentData?.isOffProductWorkout ?: false

    private fun checkForUpdateWorkoutSummary(elapsedTimeInSec: Int): Boolean {
        // The interval is read from storage on every call, so a changed config applies on the next
        // tick.
        return WorkoutDataUtil.isTimeToUpdateWorkoutSummary(
            elapsedTimeInSec,
            appConfigStorage.workoutSaveInterval
        ) && WorkoutDataUtil.isWorkoutMinCompleteDurationPassed(elapsedTimeInSec) && isNonProductWorkoutVideo()
    }

    private fun updateWorkoutSummary() {
        // Updates the stored file in the background with the current clock, heart-rate average,
        // program config, modality, user and contents.
        workoutSummaryRepository.updateWorkoutSummaryAsync(workoutSummaryId) {
            summaryId = this@VideoPlayerViewModel.workoutSummaryId
            workoutData = buildAppWorkoutData()
            addAdditionalSummaryData(this)
            userId = sessionStore.loggedInUserEmailOrEmpty
            contents = this@VideoPlayerViewModel.getContents()
        }
    }

    private fun saveWorkoutData(workoutSummary: WorkoutSummary) {
        workoutSummaryRepository.writeWorkoutSummaryFile(workoutSummary)
    }

    fun checkIfMusicShouldStop() {
        // Stops music only when access is missing, music is blocked, or the content is educational
        // or has its own music.
        if (isMusicAllowed().not()) {
            musicManager.musicPlayer?.stop(false)
        }
    }

    private fun getWorkoutContentType(): ContentType {
        return jrnyContentData?.contentType ?: ContentType.UNKNOWN
    }

    // Holds one entry, the content type keyed by jrnyId, or is empty when no content is set.
    private fun getContents(): HashMap<String, ContentType> {
        val contents = hashMapOf<String, ContentType>()
        jrnyContentData?.also {
            contents[it.jrnyId] = it.contentType
        }
        return contents
    }

    private fun getWorkoutName(): String {
        return jrnyContentData?.content?.contentName.orEmpty()
    }

    private fun getWorkoutMipModality(): MipModality {
        return pickerBarDataStore.activeModality
    }

    // COMPLETED status comes later from sendWorkoutSummary. The completed event here uses the
    // player position, not the manual clock. The analytics file and summary file are written
    // before the sync starts.
    fun onWorkoutEnd() {
        updateWorkoutSummaryStatus(WorkoutSummaryStatus.WORKOUT_STOPPED)
        if (isNonProductWorkoutVideo()) {
            trackWorkoutStopped()
            if (WorkoutDataUtil.isWorkoutMinCompleteDurationPassed(getElapsedSecondsOrZero())) {
                trackWorkoutCompleted()
            }
            val workoutSummary = buildNonProductWorkoutSummary(workoutSummaryId)
            val summary = PreservedWorkoutAnalyticsSummary(
                workoutSummaryId = workoutSummaryId,
                workoutName = getWorkoutName(),
                contentType = jrnyContentData?.contentType?.name.orEmpty(),
                workoutDurationInSec = workoutVideoDurationInSec
            )
            workoutSummaryRepository.writeWorkoutSummaryAnalyticsFile(summary)
            saveWorkoutData(workoutSummary)
            sendWorkoutSummary(workoutSummary, getElapsedSeconds())
        } else {
            sendNavigationEvent(NavigateState.VIDEO_GALLERY)
        }
    }

    // Audio mix methods

    override fun setVolume(volume: Float) {
        // Clamps to the player's range: 1.4 becomes 1.0 and −0.2 becomes 0.
        setVideoPlayerVolume(volume.coerceIn(0f, 1f))
    }

    private fun setVideoPlayerVolume(volume: Float) {
        workoutExoPlayer.volume = volume
    }

    private fun startManualClockForNonWorkoutVideo() {
        // Only off-product workouts count time by clock; other videos use the player position.
        if (isOffProductWorkout()) {
            startManualClock()
        }
    }

    private fun startManualClock() {
        // A running or stopped clock leaves elapsedTime above 0, so a second prepare does not
        // start another clock; reset zeroes it first.
        if (elapsedTime > 0) {
            return
        }

        // Ticks every second but counts only while marked playing, so 10 s with 3 s paused adds 7.
        // Ticks run on an io thread, which is where the elapsedTime setter then runs.
        manualClockDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .filter { isVideoPlaying }
            .subscribeBy(
                onNext = {
                    elapsedTime++
                }
            )
    }

    private fun getElapsedSecondsOrZero() = getElapsedSeconds() ?: 0

    // Truncates milliseconds to whole seconds, e.g. 59,999 ms becomes 59; null when the player
    // reports no position.
    private fun getElapsedSeconds(): Int? {
        val currentPosition = workoutExoPlayer.currentPosition
        return currentPosition?.let {
            TimeUnit.MILLISECONDS.toSeconds(it).toInt()
        }
    }

    // The player's live position comes first, then the saved position, then 0.
    fun getVideoPosition(): Int = workoutExoPlayer.currentPosition?.toInt() ?: videoPosition ?: 0

    //MARK: - Tracker

    private fun trackWorkoutEvent(event: AnalyticsEvent2) {
        // Events go out only for off-product, non-preview videos; other content is not tracked
        // through this path.
        if (isOffProductWorkout() && !isPreview) {
            jrnyEventTracker.trackEvent(event)
        }
    }

    private fun trackWorkoutStopped() {
        trackWorkoutEvent(
            AnalyticsEvent2.WorkoutEvent2.WorkoutStopped(
                workoutId = workoutSummaryId,
                contentName = getWorkoutName(),
                contentCategory = getWorkoutMipModality().name,
                durationInSeconds = workoutVideoDurationInSec,
                contentType = getWorkoutContentType().name,
                workoutContent = jrnyContentData?.toWorkoutContent(),
                title = null,
                workoutElapsedSeconds = elapsedTime,
                avgHeartRate = avgHRFromBle.toDouble(),
                calories = workoutCalories,
                avgSpeed = workoutAvgSpeed,
                distance = workoutDistance,
                avgIncline = workoutAvgIncline,
                avgBurnRate = workoutAvgBurnRate,
                recommendationCategoryId = jrnyContentData?.recommendationCategoryId
            )
        )
    }

    // The summary id is saved before the event so that it is stored even if tracking is filtered
    // out.
    private fun trackWorkoutStarted() {
        lastSummaryIdStorage.saveSummaryId(workoutSummaryId)
        trackWorkoutEvent(
            AnalyticsEvent2.WorkoutEvent2.WorkoutStarted(
                workoutSummaryId,
                getWorkoutName(),
                getWorkoutMipModality().name,
                workoutVideoDurationInSec,
                true,
                getWorkoutContentType().name,
                jrnyContentData?.toWorkoutContent(),
                null,
                avgHRFromBle.toDouble(),
                workoutCalories,
                workoutAvgSpeed,
                workoutDistance,
                workoutAvgIncline,
                workoutAvgBurnRate,
                jrnyContentData?.recommendationCategoryId,
                false
            )

        )
    }

    // Sent by requestPauseVideo only when playback was marked playing.
    private fun trackWorkoutPaused() {
        trackWorkoutEvent(
            AnalyticsEvent2.WorkoutEvent2.WorkoutPaused(
                workoutId = workoutSummaryId,
                contentName = getWorkoutName(),
                contentCategory = getWorkoutMipModality().name,
                durationInSeconds = workoutVideoDurationInSec,
                contentType = getWorkoutContentType().name,
                workoutContent = jrnyContentData?.toWorkoutContent(),
                title = null,
                workoutElapsedSeconds = elapsedTime,
                avgHeartRate = avgHRFromBle.toDouble(),
                calories = workoutCalories,
                avgSpeed = workoutAvgSpeed,
                distance = workoutDistance,
                avgIncline = workoutAvgIncline,
                avgBurnRate = workoutAvgBurnRate,
                recommendationCategoryId = jrnyContentData?.recommendationCategoryId
            )
        )
    }

    // Sent by requestResumeVideo only when playback was not marked playing.
    private fun trackWorkoutResumed() {
        trackWorkoutEvent(
            AnalyticsEvent2.WorkoutEvent2.WorkoutResumed(
                workoutId = workoutSummaryId,
                contentName = getWorkoutName(),
                contentCategory = getWorkoutMipModality().name,
                durationInSeconds = workoutVideoDurationInSec,
                contentType = getWorkoutContentType().name,
                workoutContent = jrnyContentData?.toWorkoutContent(),
                title = null,
                workoutElapsedSeconds = elapsedTime,
                avgHeartRate = avgHRFromBle.toDouble(),
                calories = workoutCalories,
                avgSpeed = workoutAvgSpeed,
                distance = workoutDistance,
                avgIncline = workoutAvgIncline,
                avgBurnRate = workoutAvgBurnRate,
                recommendationCategoryId = jrnyContentData?.recommendationCategoryId
            )
        )
    }

    private fun trackVideoScrubberMoved() {
        // This bypasses the off-product filter and is sent whenever a snapshot exists, i.e. during
        // an active workout or an off-product, non-preview video.
        activeWorkoutSnapshot?.also {
            jrnyEventTracker.trackEvent(
                AnalyticsEvent2.TabEvent.ScrubberMoved(it)
            )
        }
    }

    // Called from the elapsedTime setter via runOnUiThread once the valid-duration threshold is
    // met.
    private fun trackWorkoutMetValidThreshold() {
        trackWorkoutEvent(
            AnalyticsEvent2.WorkoutEvent2.WorkoutMetValidThreshold(
                workoutId = workoutSummaryId,
                contentName = getWorkoutName(),
                contentCategory = getWorkoutMipModality().name,
                durationInSeconds = workoutVideoDurationInSec,
                hasTelemetry = true,
                contentType = getWorkoutContentType().name,
                workoutContent = jrnyContentData?.toWorkoutContent(),
                title = null,
                workoutElapsedSeconds = elapsedTime,
                avgHeartRate = avgHRFromBle.toDouble(),
                calories = workoutCalories,
                avgSpeed = workoutAvgSpeed,
                distance = workoutDistance,
                avgIncline = workoutAvgIncline,
                avgBurnRate = workoutAvgBurnRate,
                recommendationCategoryId = jrnyContentData?.recommendationCategoryId
            )
        )
    }

    // onWorkoutEnd sends this only after the minimum complete duration, measured by the player
    // position.
    private fun trackWorkoutCompleted() {
        trackWorkoutEvent(
            AnalyticsEvent2.WorkoutEvent2.WorkoutCompleted(
                workoutId = workoutSummaryId,
                contentName = getWorkoutName(),
                contentCategory = getWorkoutMipModality().name,
                durationInSeconds = workoutVideoDurationInSec,
                contentType = getWorkoutContentType().name,
                workoutContent = jrnyContentData?.toWorkoutContent(),
                title = null,
                workoutElapsedSeconds = elapsedTime,
                avgHeartRate = avgHRFromBle.toDouble(),
                calories = workoutCalories,
                avgSpeed = workoutAvgSpeed,
                distance = workoutDistance,
                avgIncline = workoutAvgIncline,
                avgBurnRate = workoutAvgBurnRate,
                recommendationCategoryId = jrnyContentData?.recommendationCategoryId
            )
        )
    }

    fun shouldDisplayByodTreadmillOverlay(): Boolean {
        // True for workout videos on a console that keeps start and stop to itself; with no
        // machine connected it is false.
        return canJrnyControlProductStartStop().not() && isWorkoutVideo
    }

    private fun getConnectedProductId(): ProductId? {
        return machineConnectionManager.connectedMachine?.productId
    }

    override val activeWorkoutSnapshot: ActiveWorkoutAnalyticSnapshot?
        get() = jrnyContentData?.let {
            // Built fresh on each read with the current clock, so it reflects the moment the event
            // is tracked.
            if (isWorkoutActive() || isNonProductWorkoutVideo()) {
                ActiveWorkoutAnalyticSnapshot(
                    workoutSummaryId = workoutSummaryId,
                    workoutProductCategoryName = getWorkoutMipModality().name,
                    workoutDurationInSec = workoutVideoDurationInSec,
                    workoutContent = it.toWorkoutContent(),
                    etwContent = null,
                    workoutTotalElapsedTime = elapsedTime
                )
            } else null
        }

    fun stopTouchTimeHandler() {
        // Cancels the pending overlay hide; callTimeHandlerHideVideoOverlay and onCleared rely on
        // it.
        touchTimeHandler.removeCallbacksAndMessages(null)
    }

    private fun getEduVideoEndState(): WorkoutEndState {
        // Without a machine connection, educational videos end with Nothing, so the screen gets no
        // follow-up state.
        return if (isMachineConnected()) {
            WorkoutEndState.VideoHasStopped(
                isEduVideo = isEduVideo,
                isOffProductWorkout = !isWorkoutVideo,
                jrnyContentData = jrnyContentData,
                entertainmentSelectionList = entertainmentSelectionList
            )
        } else {
            WorkoutEndState.Nothing
        }
    }

    fun checkStateWorkoutVideoBeforeOpenVideoGallery() {
        // Controllable consoles get VideoHasStopped. Other workout videos get a passive stop
        // flagged by whether the position reached the content length. Educational videos and
        // previews reshow the preview, and educational videos then override with their own end
        // state. Example: 1795 of 1800 s on a passive console gives PassiveStopEndWorkout(false).
        var stateEndWorkout: WorkoutEndState = WorkoutEndState.Nothing

        if (isWorkoutVideo) {
            if (canJrnyControlProductStartStop()) {
                stateEndWorkout = WorkoutEndState.VideoHasStopped(
                    isEduVideo = isEduVideo,
                    isOffProductWorkout = !isWorkoutVideo
                )
            } else {
                val isVideoCompleted =
                    getElapsedSecondsOrZero() >= TimeUnit.MILLISECONDS.toSeconds(workoutExoPlayer.contentDuration)
                stateEndWorkout = WorkoutEndState.PassiveStopEndWorkout(isVideoCompleted)
            }
        } else if (isEduVideo || isPreview) {
            stateEndWorkout = WorkoutEndState.ReshowPreview
        }

        if (isEduVideo) {
            stateEndWorkout = getEduVideoEndState()
        }

        // The player is stopped and released before the end state is posted, so the screen sees a
        // stopped player.
        workoutExoPlayer.stop()
        workoutExoPlayer.release()

        _stateEndWorkout.value = stateEndWorkout

        saveVideoProgressOnServer()

        // Educational videos keep their state here, so they can still be handled after this call.
        if (canJrnyControlProductStartStop() && !isEduVideo) {
            reset()
        }
    }

    fun callTimeHandlerHideVideoOverlay() {
        // Restarts the timer, so each touch pushes the hide another TIME_DELAY_HIDE_OVERLAY away.
        stopTouchTimeHandler()
        touchTimeHandler.postDelayed(
            runnableHideVideoOverlay,
            TIME_DELAY_HIDE_OVERLAY
        )
    }

    fun setEndOfAnimationHideVideoOverlay() {
        _hidedVideOverlay.call()
    }

    private fun buildNonProductWorkoutSummary(workoutSummaryId: String): WorkoutSummary {
        // Unlike the first file, this one carries the workout data, a copy of all stream samples
        // and the content map.
        val workoutSummary = WorkoutSummary(
            summaryId = workoutSummaryId,
            userId = sessionStore.loggedInUserEmailOrEmpty,
            workoutData = buildAppWorkoutData(),
            streamData = streamDataList.toList(),
            contents = getContents()
        )
        return addAdditionalSummaryData(workoutSummary)
    }

    fun getConnectedMachine(): ProductId? = machineConnectionManager.connectedMachine?.productId

    fun isWorkoutActive(): Boolean {
        return workoutManager.isWorkoutActive
    }

    // False when no machine is connected or its capabilities are unknown.
    fun getConsoleDisablesConnections(): Boolean =
        getConnectedProductCapabilities()?.disablesOtherConnections ?: false

    private fun getConnectedProductCapabilities(): ConsoleCapabilities? =
        machineConnectionManager.connectedMachine?.capabilities

    // Defaults to true when no machine or capabilities are known, so app control is assumed
    // without a console.
    fun canJrnyControlProductStartStop(): Boolean {
        val connectedProductCapabilities = getConnectedProductCapabilities()
        return connectedProductCapabilities?.canJrnyControlStartStop ?: true
    }

    fun isMachineConnected(): Boolean {
        return machineConnectionManager.isMachineConnected()
    }

    fun isVideoPrepared() = isVideoPrepared

    fun networkConnectedResumeVideo(forceRetry: Boolean): Boolean {
        // Retries when forced or when the last player error came from an HTTP data source. A retry
        // clears the stored error, so the next call without force returns false.
        var result = forceRetry

        lastPlayerError?.also {
            if (it.cause is HttpDataSource.HttpDataSourceException) {
                result = true
            }
        }

        if (result) {
            workoutExoPlayer.retry()
            lastPlayerError = null
        }

        return result
    }

    fun isMusicAllowed(): Boolean {
        // Every condition must hold; content with its own music or educational content blocks app
        // music.
        return accessManager.hasMusicAccess &&
                !musicManager.isBlocked() &&
                (jrnyContentData?.hasMusic != true) &&
                jrnyContentData?.isEducational != true &&
                !isEduVideo
    }

    fun shouldUseModularMetricsBar(): Boolean {
        // Off-product workouts use the tachometer bar; everything else uses the modular bar.
        return !isOffProductWorkout()
    }

    companion object {
        /**
         * Delay before the video overlay starts its hide animation after the last touch.
         */
        private val TIME_DELAY_HIDE_OVERLAY = TimeUnit.SECONDS.toMillis(3L)
    }

}
