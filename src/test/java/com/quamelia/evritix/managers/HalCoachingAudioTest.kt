/*
 * Exercises coaching audio through the app's real object graph; the app, backend and console used
 * here come from SignedInOnBackend. Collaborators are fetched by provider name with provided and
 * viewModel. Each test starts an asynchronous path and polls with settle until a state is reached,
 * then checks the outcome: the workout-complete clip heard on the sound-effects channel, a chime
 * without a link giving way to the trophy animation, TTS state transitions, a script's prompts
 * handled at their offsets, and the download dialog finishing. Prompt playback is observed through
 * the app's own Timber messages, so a planted tree is always uprooted in finally.
 */
package com.quamelia.evritix.managers

import android.media.MediaPlayer
import com.quamelia.evritix.SignedInOnBackend
import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.audio.AudioSource
import com.quamelia.evritix.data.CoachingScriptDownloadState
import com.quamelia.evritix.data.HalAction
import com.quamelia.evritix.data.HalActionData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.WorkoutEngineData
import com.quamelia.evritix.data.enums.AppWorkoutState
import com.quamelia.evritix.data.enums.AudioChannel
import com.quamelia.evritix.data.enums.HalPostWorkoutScreen
import com.quamelia.evritix.data.enums.TtsState
import com.quamelia.evritix.double
import com.quamelia.evritix.managers.coachingengine.CoachingEngine
import com.quamelia.evritix.provided
import com.quamelia.evritix.service.workoutData.IWorkoutDataService
import com.quamelia.evritix.settle
import com.quamelia.evritix.ui.contract.DownloadCoachingScriptContract
import com.quamelia.evritix.ui.presenter.DownloadCoachingScriptPresenter
import com.quamelia.evritix.viewModel
import com.quamelia.evritix.viewmodel.CompletedWorkout
import com.quamelia.evritix.viewmodel.WorkoutCompleteViewModel
import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel
import com.quamelia.evritix.voicesupport.VoiceSupportManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import timber.log.Timber

/**
 * Coaching audio for a signed-in person, from the backend replacement: HAL's clip at the workout
 * complete trigger (ExoPlayer), a spoken prompt (TTS through MediaPlayer) and a coaching script's
 * prompts during a workout.
 */
@RunWith(RobolectricTestRunner::class)
class HalCoachingAudioTest : SignedInOnBackend() {
    @Test
    fun theCelebrationClipPlaysWhenTheWorkoutCompleteTitleEnds() {
        val hal: HalManager = app.provided("providesHalManagerProvider")
        val heard = mutableListOf<Any>()
        // The end-of-workout fetch is awaited until it terminates, so values().single() gives
        // exactly one response to wrap in CompletedWorkout. That response is supplied before
        // WorkoutCompleteViewModel is obtained.
        val end = hal.getEndOfWorkoutHalActions().test()
        settle { end.isTerminated }
        app.provided<IWorkoutDataService>("providesWorkoutDataServiceProvider")
            .supplyWorkoutData(WorkoutDetailViewModel(), CompletedWorkout(end.values().single()), null)
        val complete = app.viewModel<WorkoutCompleteViewModel>()
        val audio: AudioPlaybackManager = app.provided("providesAudioManagerProvider")
        // The listener records a marker when audio starts and the AudioSource when it completes,
        // so two entries mean the clip both began and finished.
        audio.setStreamListener(object : AudioPlaybackManager.AudioListener {
            override fun onAudioStarted() { heard += "started" }
            override fun onAudioComplete(audioSource: AudioSource) { heard += audioSource }
        }, AudioChannel.SOUND_EFFECTS)

        complete.completeTitleAnimation()
        // The one-second clip plays through.
        settle { heard.size == 2 }
        assertEquals("started", heard[0])
        // The completed source must be Remote, pointing at the test backend's media path.
        assertEquals(backend.url + "/media/coaching.wav", (heard[1] as AudioSource.Remote).url)
    }

    @Test
    fun aChimeWithNoAudioLinkIsSkippedAndTheTrophyFollowsTheTitle() {
        // This chime carries display text but no audio link. The complete title must still move on
        // to the trophy animation rather than wait for playback that never starts.
        val chime = HalAction("ACTION_WORKOUT_COMPLETE_CHIME", "ACTION_TYPE_AUDIO_FILE", 5, null, HalActionData(listOf(),
            null, "Great work!", 1, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, null))
        app.provided<IWorkoutDataService>("providesWorkoutDataServiceProvider").supplyWorkoutData(WorkoutDetailViewModel(),
            CompletedWorkout(HalEndWorkoutResponse(listOf(), chime, HalPostWorkoutScreen.WORKOUT_SUMMARY, false, null, null)), null)
        val complete = app.viewModel<WorkoutCompleteViewModel>()

        complete.completeTitleAnimation()
        settle { complete.animationState.value is WorkoutCompleteViewModel.AnimationState.TrophyAnimation }
    }

    @Test
    fun aCoachingPromptIsSpoken() {
        val voice: VoiceSupportManager = app.provided("provideVoiceSupportManagerProvider")
        val states = voice.ttsState.test()
        voice.setVolume(1f)
        voice.playTextAsSpeech("Pick up the pace")
        // The two settle calls are needed because STOPPED arrives only after STARTED. The final
        // equality then rules out any further state, such as a second start.
        settle { states.values().contains(TtsState.STARTED) }
        settle { states.values().contains(TtsState.STOPPED) }
        assertEquals(listOf(TtsState.STARTED, TtsState.STOPPED), states.values())
        assertFalse(console.toString().contains("/tts -> 403"))
    }

    @Test
    fun theScriptsPromptsAreFetchedBeforeTheWorkoutAndSpokenAtTheirOffsetsUntilPauseOrStop() {
        val engine: CoachingEngine = app.provided("providesCoachingEngineProvider")
        val voice: VoiceSupportManager = app.provided("provideVoiceSupportManagerProvider")
        // The voice manager's private player field is read by reflection. This shows whether the
        // cue from a raw resource is still playing when the engine is cleared.
        val player: MediaPlayer = ReflectionHelpers.getField(voice, "player")
        // The app's own record of each prompt it plays (its log).
        val played = mutableListOf<String>()
        val log = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                // Keeps only Handle prompt messages and the text after display text:, so played
                // holds prompt texts in the order the engine handled them.
                if (message.startsWith("Handle prompt")) played += message.substringAfter("display text: ")
            }
        }
        val download = engine.downloadCoachingScript("tread-program-intervals").test()
        settle { CoachingScriptDownloadState.DownloadingComplete in download.values() }
        // The prompts before the required offset (42 s) are synthesized before the workout may begin.
        assertTrue(console.toString().contains("tts \"Welcome to Sixteen Minute Intervals. Let's start with an easy warm up.\""))
        assertTrue(console.toString().contains("tts \"Find a comfortable pace and relax your shoulders.\""))
        assertTrue(engine.isReadyToCoach)

        // As WorkoutManager does for a coached workout: one engine sample a second.
        engine.configureCoachingEngine(MipModality.TREADMILL)
        engine.enableCoaching(true)
        engine.setVolume(1f)
        val states = voice.ttsState.test()
        Timber.plant(log)
        try {
            // Seconds 0 to 20 are fed in order, each as a fresh WorkoutEngineData with only
            // elapsedWorkoutTime set. At second 0 the first prompt starts and the workout is
            // paused at once.
            for (second in 0..20) {
                engine.advanceEngineData(WorkoutEngineData().apply { elapsedWorkoutTime = second })
                if (second == 0) {
                    settle { TtsState.STARTED in states.values() }
                    engine.handleWorkoutStateChange(AppWorkoutState.NLS_WORKOUT_PAUSED)
                    // The prompt stops without ending, and in its place the pause cue (a raw resource) plays through.
                    settle { states.values().drop(1).firstOrNull() == TtsState.STARTED && states.values().last() == TtsState.STOPPED }
                }
                // This check runs after second 19 has been fed and the later check after second
                // 20. So the welcome prompt, though cut off by the pause, is the only one handled
                // until 20 s, and the second prompt arrives exactly then.
                if (second == 19) assertEquals(listOf("Welcome to Sixteen Minute Intervals. Let's start with an easy warm up."), played)
            }
            assertEquals("Find a comfortable pace and relax your shoulders.", played.last())
            // The player must be playing first, so the assertion after clear shows that clear
            // stopped it, not that nothing was playing.
            settle { player.isPlaying }
            // The workout's stop clears the engine.
            engine.clear()
            assertFalse(player.isPlaying)
        } finally {
            Timber.uproot(log)
        }
    }

    /**
     * The start's download of the script (PreviewViewModel) can finish after the start flow found the engine not
     * ready and before the download dialog's presenter asks for the same script: the dialog still hears it finished.
     */
    @Test
    fun theDownloadDialogFinishesWhenTheScriptWasReadyBeforeItAsked() {
        val engine: CoachingEngine = app.provided("providesCoachingEngineProvider")
        // Completes the script download before the presenter exists, so the presenter later asks
        // for a script that is already available.
        val start = engine.downloadCoachingScript("bike-assessment").test()
        settle { CoachingScriptDownloadState.DownloadingComplete in start.values() }
        val presenter = DownloadCoachingScriptPresenter(
            app.provided("providesNetworkStateManagerProvider"), engine, app, app.provided("provideInteractionListenerManagerProvider"),
            app.provided("provideProgressBarTrackerProvider"), app.provided("provideAnalyticsSenderProvider"),
            app.provided("providesSettingsManagerProvider"), app.provided("providesAppConfigStorageProvider"),
        )
        var finished = false
        // As DownloadCoachingScriptFragment does as its view is made and resumed.
        presenter.attachView(double<DownloadCoachingScriptContract.View>("finishedDownloads" to { finished = true }))
        presenter.downloadCoachingScript("bike-assessment", "Bike Fitness Assessment")
        presenter.onViewResumed()
        settle { finished }
    }
}
