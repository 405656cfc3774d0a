/*
 * Runs the end-of-workout screen as a chain of animation states posted to LiveData: title fade-in,
 * trophy burst with celebration audio, ratings, then a delayed close. The view calls back through
 * completeTitleAnimation and completeTrophyAnimation to move the chain forward. Ratings the user
 * picks are written onto the shared workout detail object and saved through the ratings
 * repository. Completed-workout and detail data are read from the workout data service on every
 * access, not cached. The ViewModel also acts as HAL's celebration listener and as the
 * sound-effects stream listener, so it can play the chime and clear its listener when the audio
 * ends.
 */
package com.quamelia.evritix.viewmodel

import io.reactivex.disposables.CompositeDisposable
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.widget.RelativeLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.audio.AudioSource
import com.quamelia.evritix.data.HalAction
import com.quamelia.evritix.data.ObservableProperty
import com.quamelia.evritix.data.RateIntensityContext
import com.quamelia.evritix.data.RateWorkoutContext
import com.quamelia.evritix.data.Rating
import com.quamelia.evritix.data.enums.AudioChannel
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.SprintBasedIfaCoachingManager
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.user.AccessData
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.repository.RatingsRepository
import com.quamelia.evritix.service.workoutData.IWorkoutDataService
import com.quamelia.evritix.ui.model.UiRating
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.util.SingleLiveEvent
import timber.log.Timber
import javax.inject.Inject

/**
 * AccessData is delegated to the injected AccessManager, so holders of this ViewModel can read
 * access data straight from it.
 */
class WorkoutCompleteViewModel @Inject constructor(
    private val interactionListenerManager: InteractionListenerManager,
    private val halManager: HalManager,
    private val accessManager: AccessManager,
    private val ifaCoachingManager: SprintBasedIfaCoachingManager,
    private val analyticsMgr: LegacyAnalyticsMgr,
    private val audioPlaybackManager: AudioPlaybackManager,
    private val workoutDataService: IWorkoutDataService,
    private val ratingsRepository: RatingsRepository
) : ViewModel(),
    HalManager.WorkoutCompleteCelebrationListener,
    AudioPlaybackManager.AudioListener,
    AccessData by accessManager {

    /**
     * Disposed in onCleared, so any subscriptions added to it end with the ViewModel.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Navigation goes through a SingleLiveEvent, while animation state uses plain MutableLiveData,
     * which hands its latest value to each new observer.
     */
    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent
    private val _animationState = MutableLiveData<AnimationState>()
    val animationState: LiveData<AnimationState> = _animationState
    var isOrientationChanged = false
    /**
     * Set from outside and passed unchanged into whichever navigation event navigateNextScreen
     * builds.
     */
    var videoViewModel: VideoViewModel? = null

    /**
     * The first audio link of the end-of-workout chime. It is null when any link in the chain is
     * null or the link list is empty.
     */
    private val celebrationChime: String?
        get() = workoutCompleteData?.endOfWorkoutChime?.data?.audioLinks?.firstOrNull()

    private val workoutCompleteData: CompletedWorkout?
        get() = workoutDataService.workoutCompleteViewModel

    val workoutDetailsData: WorkoutDetailViewModel?
        get() = workoutDataService.workoutDetailViewModel

    /**
     * The delay becomes the start offset of the close fade-out; the default of 0 starts it at
     * once.
     */
    fun onCloseScreen(delay: Long = 0) {
        _animationState.postValue(AnimationState.CloseAnimation(delay))
    }

    /**
     * Stops any HAL speech in progress, then registers as HAL's celebration listener before
     * choosing what to play.
     */
    private fun playCelebrationSnippet() {
        halManager.stopHalSpeaking()
        halManager.workoutCompleteCelebrationListener = this
        // This runs whether or not either branch below plays, so the first-run snippet may be
        // requested alongside other audio.
        halManager.needLongerFirstRunSnippet?.let {
            halManager.playNeedLongerFirstRunSnippet()
            Timber.d("WorkoutComplete playing NeedLongerFirstRunSnippet")
        }

        // Fitness assessment snippets take priority; the chime plays only when there are none and
        // the chime link is non-empty.
        if (!ifaCoachingManager.isEndOfFitnessAssessmentSnippetEmpty()) {
            // Builds a map from each snippet's first audio link to its duration. Snippets with the
            // same link collapse to one entry holding the last duration, and a snippet without
            // links adds a null key.
            val audioLinkAndDurationMap = ifaCoachingManager.endOfFitnessAssessmentSnippet.associate {
                val url = it.data.audioLinks?.firstOrNull()
                val duration = it.data.duration
                url to duration
            }
            halManager.playCoachingAudio(audioLinkAndDurationMap, true)
            Timber.d("WorkoutComplete playing snippets $audioLinkAndDurationMap")
        } else if (celebrationChime.isNullOrEmpty().not()) {
            playCelebrationChime()
            Timber.d("WorkoutComplete playing CelebrationChime")
        }
    }

    /**
     * The workout id is null when the service has no detail data, and the rating is still handed
     * to the repository in that case.
     */
    private fun saveIntensityRatings(rating: Rating) {
        val rateIntensityContext = RateIntensityContext(
            workoutId = workoutDetailsData?.workoutId,
            rating = rating
        )
        ratingsRepository.saveIntensityRating(rateIntensityContext)
    }

    private fun saveWorkoutRating(rating: Rating) {
        ratingsRepository.saveWorkoutRating(
            RateWorkoutContext(
                workoutId = workoutDetailsData?.workoutId,
                content = workoutDetailsData?.primaryContentData,
                rating = rating
            )
        )
    }

    /**
     * Called when the title animation ends; the celebration audio is started at the same moment
     * the trophy state is posted.
     */
    fun completeTitleAnimation() {
        playCelebrationSnippet()
        _animationState.postValue(AnimationState.TrophyAnimation())
    }

    fun completeTrophyAnimation() {
        _animationState.postValue(AnimationState.RatingsAnimation())
    }

    fun configureHal(container: RelativeLayout, baseActivity: BaseActivity?) {
        halManager.attachContainer(container, HalPosition.APPBAR)
        halManager.permissionsHandler = baseActivity
    }

    /**
     * For example, if the end-of-workout response carries a feedback action, an NPS event holding
     * that action is posted. If the data, the response or the action is null, the workout summary
     * event is posted instead.
     */
    fun navigateNextScreen() {
        // If NPS question coming up, go to it - otherwise go to stats
        (workoutCompleteData?.halEndWorkoutResponse?.workoutContentFeedbackAction?.let {
            NavigationEvent.OpenNpsWorkoutEvent(workoutCompleteData?.halEndWorkoutResponse?.workoutContentFeedbackAction, videoViewModel = videoViewModel)
        } ?: NavigationEvent.OpenWorkoutSummaryEvent(videoViewModel))
            .also {
                _navigationEvent.postValue(it)
            }
    }

    /**
     * Pairs with setStreamListener in playCelebrationChime, removing the sound-effects listener
     * once the audio finishes.
     */
    override fun onAudioComplete(audioSource: AudioSource) {
        audioPlaybackManager.clearStreamListeners(AudioChannel.SOUND_EFFECTS)
    }

    override fun onAudioStarted() {}

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * The interaction observable is set up only when a property is given. The title animation is
     * posted regardless, which starts the animation chain.
     */
    fun onCreate(interactionProperty: ObservableProperty<MachineConnectionWrapper.InteractionStateListener.Interaction>?) {
        interactionProperty?.let {
            interactionListenerManager.setUpInteractionObservable(interactionProperty)
        }
        _animationState.postValue(AnimationState.TitleAnimation())
    }

    fun onHideWorkoutRatings(delay: Long) {
        _animationState.postValue(AnimationState.WorkoutRatingsFadeOutAnimation(delay))
    }

    /**
     * Stores the rating on the shared detail object, saves it, then closes the screen after
     * CLOSE_ANIMATION_OFFSET.
     */
    fun onIntensityRatingChanged(userRating: UiRating) {
        val rating = Rating.WorkoutIntensityRating.fromUiRating(userRating)
        workoutDetailsData?.intensityRating = rating
        saveIntensityRatings(rating)
        onCloseScreen(CLOSE_ANIMATION_OFFSET)
    }

    fun onShowIntensityRatings() {
        _animationState.postValue(AnimationState.IntensityRatingsFadeInAnimation())
    }

    /**
     * When the difficulty question is to be shown, the workout ratings fade out after the offset,
     * and onShowIntensityRatings can later bring in the intensity question. Otherwise the whole
     * screen closes after the same offset.
     */
    fun onWorkoutRatingChanged(userRating: UiRating) {
        val rating = Rating.WorkoutContentRating.fromUiRating(userRating)
        workoutDetailsData?.rating = rating
        saveWorkoutRating(rating)
        if (shouldShowDifficultyQuestion()) {
            onHideWorkoutRatings(CLOSE_ANIMATION_OFFSET)
        } else {
            onCloseScreen(CLOSE_ANIMATION_OFFSET)
        }
    }

    /**
     * Detaches from HAL's celebration callback, then registers for sound-effect events before
     * starting the sample so onAudioComplete can clear the listener. With no chime link, it
     * returns without playing.
     */
    override fun playCelebrationChime() {
        halManager.workoutCompleteCelebrationListener = null
        audioPlaybackManager.setStreamListener(this, AudioChannel.SOUND_EFFECTS)
        celebrationChime?.let { audioPlaybackManager.playAudioSampleFromUrl(it, AudioChannel.SOUND_EFFECTS) } ?: return
    }

    fun shouldShowDifficultyQuestion(): Boolean {
        return false
    }

    fun trackNoGoogleFitAccess() {
        analyticsMgr.trackActionCommon(
            LegacyAnalyticsMgr.ActionType.FitnessPartnerGoogleFitStatusInvalidToken,
            LegacyAnalyticsMgr.Screen.ProfileAppsAndServicesGoogleFit
        )
    }

    /**
     * Each state builds its Animation lazily on first access, and each post creates a new
     * instance, so an observer that reads the same state twice gets the same Animation object.
     */
    sealed class AnimationState {
        class TitleAnimation : AnimationState() {
            val animation by lazy {
                createFadeInAnimation(FADE_SCREEN_ANIMATION_DURATION)
            }
        }

        class TrophyAnimation : AnimationState() {
            val burstAnimation by lazy {
                createAnimation()
            }

            /**
             * AnimationSet(true) applies the LinearInterpolator to all children. The set scales
             * from half to full size around the view's centre over 1000 ms, fades in over 1000 ms,
             * and turns a full 360 degrees over 45000 ms.
             */
            private fun createAnimation(): Animation {
                AnimationSet(true).apply {
                    interpolator = LinearInterpolator()

                    val scaleInAnimation = ScaleAnimation(
                        HALF_SCALE,
                        WHOLE_SCALE,
                        HALF_SCALE,
                        WHOLE_SCALE,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                    ).apply {
                        duration = BURST_ANIMATION_DURATION
                    }
                    val fadeInAnimation = createFadeInAnimation(FADE_SCREEN_ANIMATION_DURATION)
                    val rotateAnimation = RotateAnimation(
                        0f,
                        360f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                    ).apply {
                        duration = BURST_ROTATION_DURATION
                        repeatMode = Animation.RESTART
                    }

                    addAnimation(scaleInAnimation)
                    addAnimation(fadeInAnimation)
                    addAnimation(rotateAnimation)
                    return this
                }
            }
        }

        class RatingsAnimation : AnimationState() {
            val animation by lazy {
                createFadeInAnimation(FADE_CONTENT_ANIMATION_DURATION)
            }
        }
        /**
         * The delay is used as the fade-out's start offset, for example 1400 ms after a workout
         * rating is picked.
         */
        class WorkoutRatingsFadeOutAnimation(delay: Long) : AnimationState() {
            val animation by lazy {
                createAlphaAnimation(
                    1.0f,
                    0.0f,
                    FADE_RATING_ANIMATION_DURATION,
                    delay
                )
            }
        }

        class IntensityRatingsFadeInAnimation : AnimationState() {
            val animation by lazy {
                createFadeInAnimation(FADE_RATING_ANIMATION_DURATION)
            }
        }

        /**
         * After a rating is picked, this starts 1400 ms later and lasts 1000 ms, so the screen has
         * fully faded 2400 ms after the tap.
         */
        class CloseAnimation(delay: Long) : AnimationState() {
            val animation by lazy {
                createAlphaAnimation(
                    1.0f,
                    0.0f,
                    FADE_SCREEN_ANIMATION_DURATION,
                    delay
                )
            }
        }
    }

    /**
     * Every event carries the video view model so the next screen can receive it whichever path is
     * taken.
     */
    sealed class NavigationEvent(val videoViewModel: VideoViewModel?) {

        class OpenWorkoutSummaryEvent(videoViewModel: VideoViewModel?) : NavigationEvent(videoViewModel)

        class OpenNpsWorkoutEvent(
            val workoutContentFeedbackAction: HalAction?,
            videoViewModel: VideoViewModel?
        ) : NavigationEvent(videoViewModel)
    }

    companion object {
        private const val FADE_SCREEN_ANIMATION_DURATION = 1000L
        private const val FADE_CONTENT_ANIMATION_DURATION = 500L
        private const val FADE_RATING_ANIMATION_DURATION = 150L
        private const val BURST_ANIMATION_DURATION = 1000L
        private const val BURST_ROTATION_DURATION = 45000L
        /**
         * Delay in milliseconds between a rating being picked and the fade-out that follows it.
         */
        private const val CLOSE_ANIMATION_OFFSET = 1400L
        private const val HALF_SCALE = 0.5f
        private const val WHOLE_SCALE = 1.0f

        /**
         * Creates an [AlphaAnimation] from [fromAlpha] (inclusive) to [toAlpha] (inclusive)
         * for a given [duration] with an optional [startOffset]
         */
        fun createAlphaAnimation(
            fromAlpha: Float,
            toAlpha: Float,
            duration: Long,
            startOffset: Long = 0L
        ): AlphaAnimation {
            // Times are in milliseconds, and the start offset holds back the start after the
            // animation begins; for example, fromAlpha 1, toAlpha 0, duration 150 and offset 1400
            // gives a rating fade-out that runs from 1400 to 1550 ms.
            return AlphaAnimation(fromAlpha, toAlpha).apply {
                this.duration = duration
                this.startOffset = startOffset
            }
        }

        /**
         * Fade in animation defaulting to 0 start offset.
         */
        private fun createFadeInAnimation(
            duration: Long,
            startOffset: Long = 0L
        ): AlphaAnimation {
            // Fixes the alpha range to 0 through 1, so callers pass only the timing.
            return createAlphaAnimation(0.0f, 1.0f, duration, startOffset)
        }
    }
}
