/*
 * Gives VayMappingConfigRepository an API double with one exercise config holding one feedback
 * message and loads it. It then reads the display and spoken texts back for that exercise.
 */
package com.quamelia.evritix.vay.data.repositories

import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.Feedback
import com.quamelia.evritix.data.FeedbackMessage
import com.quamelia.evritix.data.VayMappingConfig
import com.quamelia.evritix.data.VayMappingNonExerciseConfig
import com.quamelia.evritix.data.enums.WeightsExercise
import com.quamelia.evritix.double
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

/** The pose analysis' positioning prompt: the screen shows its display text, the voice says its spoken text. */
class VayMappingConfigRepositoryTest {

    @Test
    fun aPositioningPromptIsSpokenWithItsSpokenText() {
        val exercise = WeightsExercise.ARMS_UP_FRONTAL_INITIAL_POSITIONING
        // The two texts differ, so each lookup is shown to read its own field of FeedbackMessage.
        val prompt = FeedbackMessage("Step back", "Take a step back until your whole body is in view")
        // The non-exercise config answers with nulls, so only the exercise mapping has content.
        val api: ApiWrapper = double(
            "getVayMappingConfig" to { Single.just(listOf(VayMappingConfig(exercise.name, 1, listOf(Feedback(1, listOf(prompt))), listOf(), listOf()))) },
            "getNonExerciseVayMappingConfig" to { Single.just(VayMappingNonExerciseConfig(null, null)) })
        val repository = VayMappingConfigRepository(api)
        // The lookups need the loaded mapping; blockingAwait waits for the Completable and
        // rethrows if loading fails.
        repository.configureVayExerciseMapping().blockingAwait()

        // Looked up by the same exercise, whose name keys the config, and by 1, the number used in
        // the config's feedback.
        assertEquals("Step back", repository.getMappedPositioningFeedbackDisplayText(exercise, 1))
        assertEquals("Take a step back until your whole body is in view", repository.getMappedPositioningFeedbackSpokenText(exercise, 1))
    }
}
