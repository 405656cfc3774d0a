/*
 * Runs the weights-workout onboarding flow. It steps through an optional intro video, four screens
 * where the user picks a starting level for one exercise each, and a thank-you screen, while
 * playing each screen's video through the video use cases. Picked levels collect in exerciseLevels
 * and are posted by saveUserInput, which then starts the workout from the content given to
 * initData. Call initData before saveUserInput, or the workout is not prepared. Every Rx
 * subscription goes into compositeDisposable and is cleared in onCleared.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.StartingExerciseLevels
import com.quamelia.evritix.data.enums.WeightsExercise
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.managers.user.AccessData
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.ui.activeworkout.preview.WorkoutPreviewUtils
import com.quamelia.evritix.ui.activeworkout.utils.AllowedToProceedUtils
import com.quamelia.evritix.ui.activeworkout.utils.StartWorkoutUtils
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutVideoUseCases
import com.quamelia.evritix.util.errors.GenericErrorUtil
import com.quamelia.evritix.util.runOnUiThread
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Interface delegation supplies the unqualified calls below, such as prepareWeightsContent and
 * clear(), from the injected helpers.
 */
class WeightsOnboardingViewModel @Inject constructor(
    private val weightsWorkoutVideoUseCases: WeightsWorkoutVideoUseCases,
    private val musicManager: MusicManager,
    private val apiWrapper: ApiWrapper,
    private val sessionStore: SessionStore,
    private val accessManager: AccessManager,
    private val workoutPreviewUtils: WorkoutPreviewUtils,
    private val startWorkoutUtils: StartWorkoutUtils,
    private val allowedToProceedUtils: AllowedToProceedUtils,
    private val appConfigStorage: AppConfigStorage,
    private val genericErrorUtil: GenericErrorUtil,
    firebaseConfigRepository: FirebaseConfigRepository
) : ViewModel(),
    StartWorkoutUtils by startWorkoutUtils,
    AllowedToProceedUtils by allowedToProceedUtils,
    GenericErrorUtil by genericErrorUtil,
    AccessData by accessManager {
    /**
     * Declaration order is the screen order, because next() moves to the following index. VIDEO
     * and THANK_YOU carry no exercise, so nothing is recorded for them.
     */
    enum class OnboardingSegment(val exercise: WeightsExercise? = null) {
        VIDEO,
        WEIGHT_VALUES_ONE(exercise = WeightsExercise.BENT_ROW),
        WEIGHT_VALUES_TWO(exercise = WeightsExercise.FRONT_SQUAT),
        WEIGHT_VALUES_THREE(exercise = WeightsExercise.WEIGHTED_REVERSE_LUNGE),
        WEIGHT_VALUES_FOUR(exercise = WeightsExercise.PUSH_UP),
        THANK_YOU
    }

    companion object {
        const val VIDEO_PROGRESS_INTERVAL = 100L
        /**
         * Passed to createTimedMessage as the playback position at which the intro duration is
         * read from the player.
         */
        const val VIDEO_START_POSITION = 1L
    }

    var videoDuration: Long? = null

    private var contentData: JrnyContentData? = null

    private val compositeDisposable = CompositeDisposable()

    private val showStrengthMotionTracking = firebaseConfigRepository.showStrengthMotionTracking
    val hideMotionTracking = !showStrengthMotionTracking
    /**
     * With motion tracking hidden, the intro video screen is skipped and the flow opens on the
     * first weight screen.
     */
    private val initialSegment =
        if (!showStrengthMotionTracking) {
            OnboardingSegment.WEIGHT_VALUES_ONE
        } else {
            OnboardingSegment.VIDEO
        }

    private val _introVideoDuration = MutableLiveData<Long>()
    val introVideoDuration: LiveData<Long> = _introVideoDuration

    private val _playerPosition = MutableLiveData(0L)
    val playerPosition: LiveData<Long> = _playerPosition

    private val _playerState = MutableLiveData(WeightsWorkoutVideoUseCases.PlayerState.PREPARING)
    val playerState: LiveData<WeightsWorkoutVideoUseCases.PlayerState> = _playerState

    private val _showSegment = MutableLiveData(initialSegment)
    val showSegment: LiveData<OnboardingSegment> = _showSegment

    var skipped: Boolean = false

    private val segments = OnboardingSegment.values()

    /**
     * Starts as the four enum exercises, each mapped to null. Keys are never removed, so exercises
     * that are cleared or skipped remain with a null level.
     */
    private val exerciseLevels =
        segments
            .mapNotNull { it.exercise }.associateWith {
                null as Int?
            }.toMutableMap()

    // While the intro duration is unknown, wait for a timed message and read it from the player
    private fun configureVideoEvents() {
        introVideoDuration.value?.let {
            configIntroVideoProgressEvents(it)
        } ?: weightsWorkoutVideoUseCases.createTimedMessage({ _, _ ->
            runOnUiThread {
                val duration = weightsWorkoutVideoUseCases.videoDuration
                _introVideoDuration.value = duration
                configIntroVideoProgressEvents(duration)
            }
        }, VIDEO_START_POSITION)
    }

    private val onboardingVideos get() = appConfigStorage.weightsOnboardingVideos

    /**
     * Subscribing here means player state reaches the UI before any video starts. Music stays
     * paused until startWorkout unblocks it.
     */
    init {
        observeUseCases()
        musicManager.blockAndPause()
    }

    private fun observeUseCases() {
        // postValue is used because these emissions can arrive off the main thread.
        weightsWorkoutVideoUseCases.playerStateSubject.subscribeOn(Schedulers.io())
            .subscribeBy(onNext = _playerState::postValue).addTo(compositeDisposable)

        weightsWorkoutVideoUseCases.playerPositionSubject.subscribeOn(Schedulers.io())
            .subscribeBy(onNext = _playerPosition::postValue).addTo(compositeDisposable)
    }

    private fun playIntroVideo(isPhoneLayout: Boolean) {
        val url = if (isPhoneLayout) onboardingVideos?.introPhoneUrl else onboardingVideos?.introTabletUrl

        playVideoUrl(url, true)
    }

    private fun playVideoUrl(
        videoUrl: String?,
        isIntroVideo: Boolean = false
    ) {
        // A null URL, for example when no onboarding videos are configured, plays nothing. The
        // cookie is fetched on io and playback starts on the main thread. Only the intro video
        // then sets up progress events.
        videoUrl?.let { url ->
            getCookieSource()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { cookie ->
                    weightsWorkoutVideoUseCases.playWorkoutVideo(cookie, url)
                    if (isIntroVideo) configureVideoEvents()
                }.addTo(compositeDisposable)
        }
    }

    /**
     * An exercise outside the four onboarding ones maps to null, so no video plays.
     */
    fun playExerciseVideo(exercise: WeightsExercise) {
        val videoUrl =
            when (exercise) {
                WeightsExercise.BENT_ROW -> onboardingVideos?.bentRowUrl
                WeightsExercise.FRONT_SQUAT -> onboardingVideos?.frontSquatUrl
                WeightsExercise.WEIGHTED_REVERSE_LUNGE -> onboardingVideos?.reverseLungeUrl
                WeightsExercise.PUSH_UP -> onboardingVideos?.pushupUrl
                else -> null
            }
        playVideoUrl(videoUrl)
    }

    fun isMetric(): Boolean = sessionStore.isUsingMetricsUnits

    fun initData(contentData: JrnyContentData?) {
        this.contentData = contentData
    }

    fun resumeVideo() = weightsWorkoutVideoUseCases.resumeVideo()

    fun pauseVideo() = weightsWorkoutVideoUseCases.pauseVideo()

    /**
     * Also resets videoDuration.
     */
    fun stopVideo() {
        weightsWorkoutVideoUseCases.stopVideo()
        videoDuration = null
    }

    /**
     * Any state other than PAUSED, including PREPARING, is treated as playing and gets paused.
     */
    fun togglePlayState() {
        if (playerState.value == WeightsWorkoutVideoUseCases.PlayerState.PAUSED) {
            resumeVideo()
        } else {
            pauseVideo()
        }
    }

    fun configurePlayerView(
        playerView: StyledPlayerView,
        repeat: Boolean = false
    ) = weightsWorkoutVideoUseCases.configureVideoPlayer(playerView, repeat)

    /**
     * The view is bound before playback. resumeVideo runs at once, while the actual play call only
     * happens after the cookie arrives asynchronously.
     */
    fun configureIntroVideo(
        playerView: StyledPlayerView,
        isPhoneLayout: Boolean
    ) {
        configurePlayerView(playerView)
        playIntroVideo(isPhoneLayout = isPhoneLayout)
        resumeVideo()
    }

    /**
     * Progress ticks are requested every VIDEO_PROGRESS_INTERVAL (100) over the intro's duration.
     */
    private fun configIntroVideoProgressEvents(duration: Long) =
        weightsWorkoutVideoUseCases
            .configureWorkoutClockEvents(duration, VIDEO_PROGRESS_INTERVAL)

    /**
     * A null exercise, from VIDEO or THANK_YOU, leaves the map unchanged. A null value overwrites
     * any earlier pick.
     */
    private fun recordSelection(
        exercise: WeightsExercise?,
        selectedValue: Int?
    ) {
        exercise?.let {
            exerciseLevels[it] = selectedValue
        }
    }

    fun clearSelection(exercise: WeightsExercise?) {
        exercise?.let {
            exerciseLevels[it] = null
        }
    }

    private fun showSegment(segment: OnboardingSegment) {
        _showSegment.value = segment
    }

    /**
     * Index lookup plus one gives the following screen; for example, WEIGHT_VALUES_TWO at index 2
     * leads to WEIGHT_VALUES_THREE. The skipped flag is cleared on each normal advance.
     */
    fun next(currentSegment: OnboardingSegment) {
        skipped = false
        stopVideo()

        val currentSegmentIndex = segments.indexOfFirst { it == currentSegment }
        showSegment(segments[currentSegmentIndex + 1])
    }

    /**
     * Skipping the intro only advances to the next screen. Skipping a weight screen jumps straight
     * to THANK_YOU, and levels not yet picked stay null.
     */
    fun skip(currentSegment: OnboardingSegment) {
        if (currentSegment == OnboardingSegment.VIDEO) {
            next(currentSegment)
        } else {
            skipped = true
            stopVideo()
            showSegment(OnboardingSegment.THANK_YOU)
        }
    }

    /**
     * Records the pick before advancing, so the map is up to date by the time THANK_YOU is shown.
     */
    fun saveAndContinue(
        segment: OnboardingSegment,
        selectedValue: Int?
    ) {
        recordSelection(segment.exercise, selectedValue)
        next(segment)
    }

    fun saveUserInput() {
        // Skipped exercises stay in the map with a null level, so they are sent as null. A failed
        // save still starts the workout, as a skipped onboarding starts it with no levels.
        @Suppress("UNCHECKED_CAST")
        val levels = exerciseLevels as Map<WeightsExercise, Int>
        // There is no observeOn, so startWorkout runs on the io scheduler whether the post
        // completes or fails.
        apiWrapper
            .postStartingExerciseLevels(StartingExerciseLevels(levels))
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onComplete = ::startWorkout,
                onError = { Timber.e(it); startWorkout() }
            ).addTo(compositeDisposable)
    }

    /**
     * Unblocks the music paused in init. If initData received null or was never called, only the
     * unblock happens.
     */
    private fun startWorkout() {
        musicManager.unblock()

        contentData?.let {
            prepareWeightsContent(
                it,
                workoutInProgress = false,
                parentScreen = null,
                workoutPreviewState = workoutPreviewUtils.getWorkoutPreviewState(it, true)
            )
        }
    }

    /**
     * Releases the player through the use cases and disposes every subscription this ViewModel
     * holds, then calls the delegated clear().
     */
    override fun onCleared() {
        super.onCleared()
        weightsWorkoutVideoUseCases.clear()
        compositeDisposable.clear()
        clear()
    }
}
