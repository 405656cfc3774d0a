package com.quamelia.evritix.managers

import com.quamelia.evritix.SignedInOnBackend
import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.audio.AudioSource
import com.quamelia.evritix.data.enums.AudioChannel
import com.quamelia.evritix.data.enums.TtsState
import com.quamelia.evritix.provided
import com.quamelia.evritix.service.workoutData.IWorkoutDataService
import com.quamelia.evritix.settle
import com.quamelia.evritix.viewModel
import com.quamelia.evritix.viewmodel.CompletedWorkout
import com.quamelia.evritix.viewmodel.WorkoutCompleteViewModel
import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel
import com.quamelia.evritix.voicesupport.VoiceSupportManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Coaching audio for a signed-in person, from the backend replacement: HAL's clip at the workout
 * complete trigger (ExoPlayer) and a spoken prompt (TTS through MediaPlayer).
 */
@RunWith(RobolectricTestRunner::class)
class HalCoachingAudioTest : SignedInOnBackend() {
    @Test
    fun theCelebrationClipPlaysWhenTheWorkoutCompleteTitleEnds() {
        val hal: HalManager = app.provided("providesHalManagerProvider")
        val heard = mutableListOf<Any>()
        val end = hal.getEndOfWorkoutHalActions().test()
        settle { end.isTerminated }
        app.provided<IWorkoutDataService>("providesWorkoutDataServiceProvider")
            .supplyWorkoutData(WorkoutDetailViewModel(), CompletedWorkout(end.values().single()), null)
        val complete = app.viewModel<WorkoutCompleteViewModel>()
        val audio: AudioPlaybackManager = app.provided("providesAudioManagerProvider")
        audio.setStreamListener(object : AudioPlaybackManager.AudioListener {
            override fun onAudioStarted() { heard += "started" }
            override fun onAudioComplete(audioSource: AudioSource) { heard += audioSource }
        }, AudioChannel.SOUND_EFFECTS)

        complete.completeTitleAnimation()
        // The one-second clip plays through.
        settle { heard.size == 2 }
        assertEquals("started", heard[0])
        assertEquals(backend.url + "/media/coaching.wav", (heard[1] as AudioSource.Remote).url)
    }

    @Test
    fun aCoachingPromptIsSpoken() {
        val voice: VoiceSupportManager = app.provided("provideVoiceSupportManagerProvider")
        val states = voice.ttsState.test()
        voice.setVolume(1f)
        voice.playTextAsSpeech("Pick up the pace")
        settle { states.values().contains(TtsState.STARTED) }
        settle { states.values().contains(TtsState.STOPPED) }
        assertEquals(listOf(TtsState.STARTED, TtsState.STOPPED), states.values())
        assertFalse(console.toString().contains("/tts -> 403"))
    }
}
