/*
 * Drives an animated coach view that speaks queued audio clips and fetches the coach's actions
 * from the API for each trigger, caching the audio links of those actions. playCoachingAudio or
 * playAudioList fills audioQueue and starts an intro animation. onAnimationComplete posts the
 * first clip on audioHandler, and playAudio starts it. onAudioComplete drops the finished clip,
 * and handlePlayingHalAudio then schedules the next clip or falls back to a waiting animation. The
 * flags audioQueue, isHalPlaying, audioPausedFlag and isLastAudio carry state between these
 * callbacks, and attachContainer must run first because it creates both handlers, which
 * detachContainer discards.
 */
package com.quamelia.evritix.managers

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.RelativeLayout

import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.audio.AudioSource
import com.quamelia.evritix.audio.SampleHistoryTreeMap
import com.quamelia.evritix.data.HalAction
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.AudioChannel
import com.quamelia.evritix.data.enums.AudioSample
import com.quamelia.evritix.data.enums.HalActionId
import com.quamelia.evritix.data.enums.HalActionType
import com.quamelia.evritix.data.enums.HalPostWorkoutScreen
import com.quamelia.evritix.data.enums.HalTriggerType
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.WorkoutProgramId
import com.quamelia.evritix.extensions.random
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.managers.content.JrnyContentManager
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.workout.WorkoutServiceWrapper
import com.quamelia.evritix.ui.view.components.Hal
import com.quamelia.evritix.ui.view.components.HalListener
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin

import io.reactivex.Single

import timber.log.Timber

/**
 * Acts as the listener of the Hal view it creates and, once playAudio registers it, as the stream
 * listener of the HAL_SPEECH channel.
 */
class HalManager(
    private val apiWrapper: ApiWrapper,
    private val machineConnectionManager: MachineConnectionWrapper,
    private val cacheManager: CacheManager,
    private val audioPlaybackManager: AudioPlaybackManager,
    context: Context,
    private val workoutService: WorkoutServiceWrapper,
    private val sessionStore: SessionStore,
    private val jrnyContentManager: JrnyContentManager,
    private val pickerBarDataStore: PickerBarDataStore,
    private val firebaseConfigRepository: FirebaseConfigRepository
) : HalListener, AudioPlaybackManager.AudioListener {
    /**
     * Notified through onAudioStarted, which playAudio calls just before starting playback.
     */
    interface HalAudioListener {
        fun onAudioStarted()
    }

    /**
     * Fires from handlePlayingHalAudio only when nothing is playing and the queue is empty, not
     * when playback is merely paused.
     */
    interface HalIntervalSnippetsCompletedListener {
        fun onIntervalSnippetsComplete()
    }

    /**
     * Called on every audio completion that onAudioComplete does not ignore, whether or not more
     * clips remain.
     */
    interface WorkoutCompleteCelebrationListener {
        fun playCelebrationChime()
    }

    /**
     * playAudio returns without doing anything while this is null, so it must be set before any
     * clip can play.
     */
    var permissionsHandler: PermissionsHandlerMixin? = null

    var shouldShowIFAButtonListener: HalIntervalSnippetsCompletedListener? = null
    var halAudioListener: HalAudioListener? = null
    var workoutCompleteCelebrationListener: WorkoutCompleteCelebrationListener? = null

    /**
     * Both handlers are null before attachContainer and after detachContainer, and the safe calls
     * then silently drop every post.
     */
    private var audioHandler: Handler? = null
    private var animationHandler: Handler? = null
    /**
     * While set, shouldPlayHal is false and already posted playback runnables skip playing; a clip
     * that is already playing is not stopped.
     */
    private var audioPausedFlag: Boolean = false
    /**
     * True from the start of playAudio until onAudioComplete or stopHalSpeaking, so a second clip
     * can never overlap the current one.
     */
    var isHalPlaying: Boolean = false
    private val hal : Hal
    /**
     * The head is the clip that is playing or due next; it is removed only in onAudioComplete.
     */
    private var audioQueue: List<String> = listOf()
    /**
     * Gap in milliseconds before the next clip; when useCustomDelays is set it is recomputed from
     * the duration map and keeps that value afterwards.
     */
    private var audioDelay: Long = 2000
    /**
     * Turned on only by playCoachingAudio with isWorkoutRunning true, and turned off by
     * detachContainer.
     */
    private var useCustomDelays: Boolean = false
    private var isWorkoutRunning = false
    /**
     * Durations are in seconds and are multiplied by 1000 when used as delays.
     */
    private var audioLinkAndDurationMap: Map<String?, Int?> = mutableMapOf()
    /**
     * Millisecond bounds for the random delay that resumeAnimations uses before the waiting
     * animation.
     */
    private val waitingAnimationDelayRange = 14000..20000
    private val initialWaitDelay = 5000L

    /**
     * onAnimationComplete starts playback only while this is true, so animation callbacks during a
     * multi-clip run do not start a second chain; handlePlayingHalAudio advances that run instead.
     */
    var isLastAudio = true
    /**
     * Set when onAnimationComplete schedules playback, so the elapsed time measured later includes
     * the scheduling delay as well as playback.
     */
    private var timeStart: Long = 0
    /**
     * Subtracted from the next clip's duration when the custom delay is computed; it is set only
     * for NLS_UPPER_BODY.
     */
    private var audioElapsedSeconds = 0.0

    /**
     * Records each finished clip in onAudioComplete; changeUserCleanup resets it.
     */
    private val sampleHistoryTreeMap = SampleHistoryTreeMap()

    /**
     * Filled by getHalCoachingSnippetsOrActions and set to null when that call yields no actions.
     */
    var halStartingInstructionsByodTreadmill: HalAction? = null
    /**
     * playEntertainmentSnippet consumes this and then clears it.
     */
    var halEntertainmentSnippet: HalAction? = null
    /**
     * Set by getEndOfWorkoutHalActions and kept after it is played, so it can play again.
     */
    var needLongerFirstRunSnippet: HalAction? = null

    init {
        // Passing this as the listener routes the view's animation callbacks to
        // onAnimationComplete.
        this.hal = Hal(context, this@HalManager)
    }

    /**
     * The handlers use the calling thread's looper, or the main looper if that thread has none.
     * The initial waiting animation runs after 5000 ms unless the coach has started speaking by
     * then.
     */
    fun attachContainer(halContainer: RelativeLayout?, halPosition: HalPosition, playInitialWaitingAnimation: Boolean = true) {
        hal.configureHal(halContainer, halPosition)
        audioHandler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
        animationHandler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
        if (playInitialWaitingAnimation) {
            animationHandler?.postDelayed({
                if (!isHalPlaying) {
                    hal.playWaitingAnimation()
                }
            }, initialWaitDelay)
        }
    }

    private inline fun <reified T : Enum<T>> enumContains(name: String): Boolean {
        // Matches the exact, case-sensitive constant name.
        return enumValues<T>().any { it.name == name }
    }

    /**
     * wrapper method for logging through Timber
     */
    fun log(string: String) {
        Timber.d(string)
    }

    /**
     * Runs after each completed clip and on resume. With custom delays the wait is keyed by the
     * clip that is about to play: a duration of 10 s with 3.5 s elapsed gives (10 - 3.5) * 1000 =
     * 6500 ms, and a missing duration gives 2 * 1000 = 2000 ms.
     */
    private fun handlePlayingHalAudio(skipAnimation: Boolean = false) {
        log("handlePlayingHalAudio($skipAnimation)")
        if (shouldPlayHal()) {
            if (useCustomDelays) {
                val duration = audioLinkAndDurationMap[audioQueue.first()]?.toLong() ?: 2
                audioDelay = if (audioElapsedSeconds > 0) {
                     ((duration - audioElapsedSeconds) * 1000).toLong()
                } else {
                    duration * 1000
                }
            }

            // The pause flag is checked again at run time because it can be set during the delay;
            // the queue head is read when the runnable runs.
            audioHandler?.postDelayed({
                log("Queue not empty, playing next audio file $audioQueue")
                if (!audioPausedFlag) {
                    playAudio(audioQueue.firstOrNull())
                }
            }, audioDelay)
        } else if (!isHalPlaying && !skipAnimation) {
            if (audioQueue.isEmpty()) {
                shouldShowIFAButtonListener?.onIntervalSnippetsComplete()
            }

            // The waiting animation is checked again after 1000 ms in case speech started in the
            // meantime.
            animationHandler?.postDelayed({
                if (!isHalPlaying) {
                    hal.playWaitingAnimation()
                }
            }, 1000)
        }
    }

    /**
     * Only logs whether the url is already cached.
     */
    private fun logCachedState(url: String) {
        if (cacheManager.isCached(url)) {
            Timber.d("*** PULLING ${cacheManager.getCachedFile(url)} FROM CACHE ***")
        } else {
            Timber.d("*** $url NOT IN CACHE, ADDING. ***")
        }
    }

    /** Plays an audio file on Hal unless Hal is already playing or the workout is paused */
    private fun playAudio(url: String?) {
        if (permissionsHandler == null) {
            return
        }

        // Playback is refused only when the workout is both active and paused.
        val shouldNotPlay = (
            workoutService.isWorkoutActive() &&
            workoutService.isWorkoutPaused())

        log("playAudio($url), workout is active and workoutService.isWorkoutPaused: $shouldNotPlay, isHalPlaying: $isHalPlaying ")
        // When refused, nothing is scheduled and the url stays at the head of the queue.
        if (url != null && !shouldNotPlay && !isHalPlaying) {
            // Registering here makes onAudioComplete fire when this HAL_SPEECH clip ends.
            audioPlaybackManager.setStreamListener(this, AudioChannel.HAL_SPEECH)
            hal.showVisual = true
            // Set before playback starts so re-entrant calls are blocked at once.
            isHalPlaying = true
            Timber.d("Play audio $url")
            val cachedFile = cacheManager.getCachedFile(url)
            logCachedState(url)
            // Cancels pending waiting-animation posts so none of them starts over the speech.
            stopAnimations()
            onAudioStarted()
            audioPlaybackManager.enableVisualizer(hal, AudioChannel.HAL_SPEECH)
            audioPlaybackManager.playAudioSampleFromUrl(cachedFile, AudioChannel.HAL_SPEECH)
            hal.startHalVoiceAnimation()
        }
    }

    /**
     * Cache all audio files with specified actions: links.
     */
    private fun cacheActions(actions: List<HalAction>) {
        // Each action contributes one random link through getRandomAudioLink, and only links not
        // yet cached are passed to the cache.
        halAudioLinks(actions).forEach {
            if (!cacheManager.isCached(it)) {
                cacheManager.cacheAudioFile(it)
            }
        }
    }


    private fun shouldPlayHal(): Boolean {
        // All three conditions are needed: something is queued, audio is not paused, and nothing
        // is playing.
        val shouldPlay = audioQueue.isNotEmpty() && !audioPausedFlag && !isHalPlaying
        log("shouldPlayHal()-> $shouldPlay: audioQueue ${audioQueue.size}, pauseAudio $audioPausedFlag, isHalPlaying $isHalPlaying")
        return shouldPlay
    }

    /**
     * Only blocks future clips; the clip currently playing continues.
     */
    fun pauseAudio(stopAnimations: Boolean = false) {
        audioPausedFlag = true
        if (stopAnimations) {
            this.stopAnimations()
        }
    }

    fun resetAudioAllowanceFlag() {
        audioPausedFlag = false
    }

    /**
     * Clears the pause and tries to play the queue head right away, subject to the usual delay.
     */
    fun allowResumeAudio(resumeAnimations: Boolean = false) {
        audioPausedFlag = false

        handlePlayingHalAudio(true)
        if (resumeAnimations) {
            this.resumeAnimations()
        }
    }

    fun resumeAnimations() {
        // Waits a random 14000 to 20000 ms, for example 17000, before the idle animation if the
        // coach is still silent.
        animationHandler?.postDelayed({
            if (!isHalPlaying) {
                hal.playWaitingAnimation()
            }
        }, waitingAnimationDelayRange.random().toLong())
    }

    fun stopAnimations() {
        // A null token removes every pending callback and message on the animation handler.
        animationHandler?.removeCallbacksAndMessages(null)
    }

    internal fun actionsForType(actions: List<HalAction>, type: HalActionType): List<HalAction> {
        // Compares the action's type string with the enum's toString.
        return actions.filter{ action -> action.type == type.toString() }
    }

    internal fun actionsWithAudio(actions: List<HalAction>): List<HalAction> {
        // Keeps an action only when its audio link list is non-null and non-empty.
        return  actions.filter { it.data.audioLinks?.isNotEmpty() == true }
    }

    private fun precedenceOrderActionsWithAudio(actions: List<HalAction>): List<HalAction> {
        // Keeps actions that have any precedenceOrder, with or without audio.
        return  actions.filter { it.precedenceOrder != null }
    }

    internal fun halAudioLinks(actions: List<HalAction>): List<String> {
        return actionsWithAudio(actions).mapNotNull { it.data.getRandomAudioLink() }
    }

    fun precedenceOrderHalAudioLinks(actions: List<HalAction>): List<String>? {
        // Returns all audio links of the action with the lowest order; for example, with orders 3
        // and 1 the links of order 1 are returned. The result is null when no action has an order.
        return precedenceOrderActionsWithAudio(actions).minByOrNull { it.precedenceOrder ?: 0 }?.data?.audioLinks
    }

    /**
     Asynchronously get HAL actions, cache relevant audio files, and return actions.

     @param trigger An HalTrigger enum value
     @param modalityFilter Modality used to pick the default product when no product is active
     @return Fetched and cached action
     */
    private fun getHalActionsForTrigger(trigger: HalTriggerType, modalityFilter: MipModality?): Single<List<HalAction>> {
        // The product id is resolved first; caching then runs synchronously inside flatMap before
        // the actions are emitted.
        return getActiveProductId(modalityFilter).flatMap { productId ->
            apiWrapper.getHalActions(productId, trigger)
        }.flatMap { actions ->
            cacheActions(actions)
            Single.just(actions)
        }
    }

    private fun getActiveProductId(modality: MipModality?): Single<String> {
        // The product active in the picker bar wins over the connection's default product for the
        // modality.
        val productId: String = (pickerBarDataStore.activeProductId ?: machineConnectionManager.getDefaultProductId(modality)).toString()
        return Single.just(productId)
    }

    /**
     * Fetch HAL actions that will be played on HAL at the end of a workout.
     * Guest sessions get an empty response that leads to the workout summary.
     *
     * @return the audio links and actions wrapped in a [HalEndWorkoutResponse]
     */
    fun getEndOfWorkoutHalActions(): Single<HalEndWorkoutResponse> {
        // Guests skip the network call: no links or actions, the summary screen and no app review.
        if (sessionStore.isGuestSession) {
            return Single.just(
                HalEndWorkoutResponse(
                    listOf(),
                    null,
                    HalPostWorkoutScreen.WORKOUT_SUMMARY,
                    false,
                    null,
                    null
                )
            )
        } else {
            return getHalActionsForTrigger(HalTriggerType.TRIGGER_WORKOUT_COMPLETE, null).flatMap { actions: List<HalAction> ->
                val halEndWorkoutAudioLinks = halAudioLinks(actions)

                // The first audio-file action, if any, is returned as the logged workout response.
                val LogWorkoutResponse = actionsForType(actions, HalActionType.ACTION_TYPE_AUDIO_FILE).firstOrNull()

                val halActionFeedback = actionsForType(actions, HalActionType.ACTION_TYPE_FEEDBACK).firstOrNull()

                // The NPS screen is chosen only when the feedback action's id equals
                // ACTION_FEEDBACK_NPS; any other feedback action, or none, leads to the summary.
                val halPostWorkoutScreen = when (halActionFeedback) {
                    null -> HalPostWorkoutScreen.WORKOUT_SUMMARY
                    else -> if (halActionFeedback.id == HalActionId.ACTION_FEEDBACK_NPS.toString()) HalPostWorkoutScreen.FEEDBACK_NPS else HalPostWorkoutScreen.WORKOUT_SUMMARY
                }

                // True when at least one app-review action is present.
                val showAppReview = !actionsForType(actions, HalActionType.ACTION_TYPE_APP_REVIEW).isNullOrEmpty()

                val halActionWorkoutRating = actionsForType(actions, HalActionType.ACTION_TYPE_WORKOUT_RATING).firstOrNull()

                // Stored as a side effect so that playNeedLongerFirstRunSnippet can play it later.
                needLongerFirstRunSnippet = actions.find { it.id == HalActionId.ACTION_NEED_LONGER_FIRST_RUN_HAL_SNIPPET.toString()}

                // Runs on every successful non-guest fetch, before the response is emitted.
                jrnyContentManager.workoutUploadedRefresh()

                Single.just(HalEndWorkoutResponse(halEndWorkoutAudioLinks, LogWorkoutResponse, halPostWorkoutScreen, showAppReview, halActionWorkoutRating, halActionFeedback))
            }
        }
    }

    fun getJournalHalActions(): Single<HalJournalResponse> {
        // The dumbbell product's modality serves only as the fallback when no product is active.
        // With the remote flag off, the result is false whatever the actions are.
        return getHalActionsForTrigger(HalTriggerType.TRIGGER_JOURNAL, ProductId.SELECT_552_DUMBBELLS.modality).flatMap { actions ->
            Single.just(HalJournalResponse(if (firebaseConfigRepository.showStrengthMotionTracking) {
                getBiometricRequestAction(actions) != null
            } else {
                false
            }))
        }
    }

    private fun getBiometricRequestAction(actions: List<HalAction>): HalAction? {
        // Both the literal id and the literal type must match.
        return actions.firstOrNull { it.id == "ACTION_BIOMETRIC_CONSENT_REQUEST" && it.type == "ACTION_TYPE_BIOMETRIC_CONSENT" }
    }

    fun getHalCoachingSnippetsOrActions(workoutProgram: WorkoutProgramId, productId: ProductId): Single<List<HalAction>> {
        // Errors are turned into an empty list, so subscribers always get a success, and an error
        // is handled like a trigger with no actions.
        return apiWrapper.getCoachingSnippetsOrActions(
            productId.name,
            HalTriggerType.TRIGGER_WORKOUT_BEGIN,
            workoutProgram
        ).onErrorReturn { e: Throwable ->
            Timber.e(e, "TRIGGER_WORKOUT_BEGIN could not retrieve hal coaching actions for $workoutProgram :  ${e.message}")
            listOf()
        }
            .doOnSuccess { actions ->
                if (actions.isEmpty()) {
                    Timber.d("TRIGGER_WORKOUT_BEGIN does NOT have any actions")
                    halStartingInstructionsByodTreadmill = null
                } else {
                    cacheActions(actions)
                    // Both fields are taken from the same action list; each one is null when no
                    // action with that id exists.
                    halEntertainmentSnippet = actions.find { it.id == HalActionId.ACTION_PROMPT_ENTERTAINMENT_OPTIONS.toString() }
                    halStartingInstructionsByodTreadmill = actions.find { it.id == HalActionId.ACTION_ADAPTIVE_WORKOUT_STARTING_INSTRUCTIONS_BYOD_TREADMILL.toString() }
                    if (halStartingInstructionsByodTreadmill != null) {
                        Timber.d("TRIGGER_WORKOUT_BEGIN with a ACTION_ADAPTIVE_WORKOUT_STARTING_INSTRUCTIONS_BYOD_TREADMILL")
                    } else {
                        Timber.d("TRIGGER_WORKOUT_BEGIN with actions does NOT have a ACTION_ADAPTIVE_WORKOUT_STARTING_INSTRUCTIONS_BYOD_TREADMILL")
                    }
                }
            }
    }

    fun changeUserCleanup() {
        // Clears the played-clip history when the user changes.
        sampleHistoryTreeMap.reset()
    }

    /**
     * Clips are queued in the map's iteration order, and null keys are dropped. Durations and
     * custom delays are stored only when isWorkoutRunning is true; otherwise the fixed audioDelay
     * applies.
     */
    fun playCoachingAudio(audioLinkAndDurationMap: Map<String?, Int?>, isWorkoutRunning: Boolean = false) {
        if (audioLinkAndDurationMap.isEmpty()) return
        if (isWorkoutRunning) {
            this.isWorkoutRunning = isWorkoutRunning
            useCustomDelays = true
            this.audioLinkAndDurationMap = audioLinkAndDurationMap
        }

        audioQueue = listOf()
        if (!audioLinkAndDurationMap.isNullOrEmpty()) {
            audioLinkAndDurationMap.forEach { (key, _) ->
                key?.let { audioQueue = audioQueue + it }
            }
        }

        // When the view is already animating, no intro plays, and playback waits for a later
        // onAnimationComplete.
        if (!hal.isAnimating) {
            Timber.d("Play intro animation. $audioQueue")
            hal.playIntroAnimation()
        } else {
            Timber.d("Hal was animating, skipping intro animation")
        }
    }

    /**
     * Replaces any queued clips with the given list.
     */
    fun playAudioList(urls: List<String>) {
        if (urls.isNullOrEmpty()) return
        Timber.d("Play audio list $urls")
        audioQueue = listOf()
        audioQueue = audioQueue + urls
        if (!hal.isAnimating) {
            Timber.d("Play intro animation. $audioQueue")
            hal.playIntroAnimation()
        } else {
            Timber.d("Hal was animating, skipping intro animation")
        }
    }

    fun playWorkoutIntro() {
        hal.playWorkoutAnimation()
    }

    fun playEntertainmentSnippet() {
        // Only the first link is used. The snippet is cleared whether or not playAudio started
        // playback, so it is offered once.
        halEntertainmentSnippet?.data?.audioLinks?.firstOrNull()?.also {
            playAudio(it)
            halEntertainmentSnippet = null
        }
    }

    fun playNeedLongerFirstRunSnippet() {
        // Plays directly, bypassing the queue and the delay.
        needLongerFirstRunSnippet?.let {
            val audioLink = it.data.audioLinks?.firstOrNull()
            playAudio(audioLink)
        }
    }

    fun animateCoachingAudio() {
        // Only animates the view; no audio is played.
        hal.playRandomPulsingAnimation()
    }

    fun stopAnimatingCoachingAudio() {
        hal.stopRandomPulsingAnimation()
    }

    /**
     * Queues a single link, replacing the current queue.
     */
    fun inWorkoutCoachingAudioLinks(audioLink: String) {
        Timber.d("Audio link to be played:  $audioLink ")
        playAudioList(listOf(audioLink))
    }

    /**
     * Drops queued clips and pending playback posts but does not stop the clip that is playing.
     * Resetting isLastAudio lets the next animation completion start new playback.
     */
    fun clearAudioQueue() {
        audioQueue = listOf()
        audioHandler?.removeCallbacksAndMessages(null)
        isLastAudio = true
    }

    fun stopHalSpeaking() {
        // Resets isHalPlaying directly so that later clips are not blocked.
        audioPlaybackManager.stopHalSpeaking()
        isHalPlaying = false
    }

    /**
     * Returns the manager to its state before attachContainer: pending posts and the queue are
     * cleared and the handlers are discarded, so attachContainer must run again before any
     * playback.
     */
    fun detachContainer(forceStopAudio: Boolean = false) {
        if (forceStopAudio) {
            audioPlaybackManager.stopHalSpeaking()
        }
        useCustomDelays = false
        isWorkoutRunning = false
        resetAudioAllowanceFlag()
        isHalPlaying = false
        hal.halContainer = null
        hal.tearDown()
        stopAnimations()
        audioQueue = listOf()
        audioHandler?.removeCallbacksAndMessages(null)
        audioHandler = null
        animationHandler?.removeCallbacksAndMessages(null)
        animationHandler = null
        audioElapsedSeconds = 0.0
        isLastAudio = true
    }

    override fun onAudioStarted() {
        // Forwards to the optional listener.
        halAudioListener?.onAudioStarted()
    }

    /**
     * Starts queued playback after an animation ends. With custom delays and a first clip of 8 s,
     * playback is posted after 8000 ms. When nothing can play, the random waiting animation is
     * scheduled instead.
     */
    override fun onAnimationComplete() {
        log("onAnimationComplete()")
        if (shouldPlayHal() && isLastAudio) {
            if (useCustomDelays) {
                audioDelay = (audioLinkAndDurationMap[audioQueue.first()]?.toLong()?: 0) * 1000
            }
            // Marks the start of the run so onAudioComplete can measure the elapsed time.
            timeStart = System.currentTimeMillis()
            audioHandler?.postDelayed({
                log("Queue not empty, playing next audio file $audioQueue")
                // The container can be detached, or audio paused, while the delay is pending.
                // Playback is skipped in that case so no audio starts without a view or while paused.
                if (hal.halContainer != null && !audioPausedFlag) {
                    playAudio(audioQueue.firstOrNull())
                }

            }, audioDelay)
        } else {
            resumeAnimations()
        }
    }

    override fun onAudioComplete(audioSource: AudioSource) {
        // Volume-channel samples and the mixer sample do not advance the queue or change the
        // playing state.
        if (audioSource is AudioSource.VolumeChannelSample || (audioSource as? AudioSource.LocalHalSample)?.audioSample == AudioSample.SAMPLE_HAL_MIXER) {
            return
        }

        log("On audio complete $audioQueue")
        // Measured only while isLastAudio is still true, for example when the first clip of a run
        // started by onAnimationComplete finishes.
        if (workoutService.selectedProgramConfig?.programId == WorkoutProgramId.NLS_UPPER_BODY && isLastAudio) {
            audioElapsedSeconds = (System.currentTimeMillis() - timeStart) / 1000.0
        }
        // Plays for each completion that gets past the filter above.
        workoutCompleteCelebrationListener?.playCelebrationChime()
        if (!audioQueue.isNullOrEmpty()) {
            val audio = audioQueue.first()
            sampleHistoryTreeMap.trackSamplePlayed(audio)
            // Removing by value drops only the first matching entry, so a url queued twice is
            // played twice.
            audioQueue = audioQueue - audio
        }
        // Records whether the run is finished; onAnimationComplete relies on this to decide
        // whether it may start playback.
        isLastAudio = audioQueue.isNullOrEmpty()
        isHalPlaying = false
        hal.isRunning = false
        // Schedules the next clip, or a waiting animation when none remains.
        handlePlayingHalAudio()
    }
}
