/*
 * Maps a prompt key and a challenge's current state to a Prompt for coaching feedback. getPrompt
 * dispatches on one of four string keys to a private builder, and each builder reads the
 * challenge's interval or final outcome to pick a prompt. Interval builders use ids from the
 * shared common set, while the final-outcome builders can use a metric-specific set chosen by
 * getPromptSetId. An unknown key yields null, and so does a partial success in the two-interval
 * summary. The object holds only constants, so calls share no state.
 */
package com.quamelia.coaching.engine.library.prompts

import com.quamelia.coaching.engine.library.element.challenge.ChallengeElement
import com.quamelia.coaching.engine.library.element.challenge.ChallengeIntervalOutcome
import com.quamelia.coaching.engine.library.element.challenge.ChallengeOutcome
import com.quamelia.coaching.engine.library.metrics.MetricDescriptor

object ChallengePromptManager {

    /**
     * Prompt set whose ids are the same whatever metric the challenge tracks.
     */
    private const val COMMON_PROMPT_SET = "challenge-common"

    private const val BURN_RATE_PROMPT_SET = "challenge-burnRate"

    private const val DISTANCE_PROMPT_SET = "challenge-distance"

    /**
     * This and the next three constants are the only keys getPrompt accepts, matched by exact
     * string.
     */
    private const val INTERVAL_OUTCOME = "intervalOutcome"

    private const val INTERVAL_OUTCOME_ONE_MORE = "intervalOutcomeOneMoreLeft"

    private const val FINAL_OUTCOME_TWO_INTERVALS = "finalOutcomeTwoIntervals"

    private const val FINAL_OUTCOME = "finalOutcome"

    /**
     * The when is used as an expression over the ChallengeOutcome enum with no else branch, so
     * adding a new outcome value stops this from compiling until a branch is added here.
     */
    private fun getFinalOutcomePrompt(challenge: ChallengeElement): Prompt {
        val promptRoot = getPromptSetId(challenge.metricName)
        val finalOutcome = challenge.finalOutcome
        return when (finalOutcome) {
            // The record value is passed as the prompt's only parameter.
            ChallengeOutcome.SUCCEEDED_ALL ->
                // Beat record all intervals
                Prompt(
                    promptId = "$promptRoot/new_record_each_time",
                    params = listOf(challenge.challengeValue.toString())
                )
            // Built as literal text rather than a prompt id; with 3 successes out of 4 intervals
            // and a value of 250 it reads "...beat 3 out of 4 intervals and hit a top <metric
            // display name> of 250."
            ChallengeOutcome.SUCCEEDED_SOME ->
                // Beat record some intervals
                Prompt(
                    promptText = "Great work today! You beat ${challenge.successfulIntervalCount} out of ${challenge.totalIntervalCount} intervals and " +
                            "hit a top ${challenge.metricName?.displayName} of ${challenge.challengeValue}."
                )
            // Uses the common set, not the metric set, even though promptRoot was computed.
            ChallengeOutcome.SUCCEEDED_NONE ->
                // Did not beat record any interval
                Prompt("${COMMON_PROMPT_SET}/started_too_strong")
        }
    }

    /**
     * Two-interval form of the final summary, selected with the FINAL_OUTCOME_TWO_INTERVALS key;
     * SUCCEEDED_SOME has no prompt here and returns null, so callers must handle a missing prompt.
     */
    private fun getFinalOutcomeTwoIntervalsPrompt(challenge: ChallengeElement): Prompt? {
        val promptRoot = getPromptSetId(challenge.metricName)
        val finalOutcome = challenge.finalOutcome
        return when {
            finalOutcome == ChallengeOutcome.SUCCEEDED_ALL ->
                // Beat record all intervals
                Prompt(
                    promptId = "$promptRoot/new_record",
                    params = listOf(challenge.challengeValue.toString())
                )
            finalOutcome == ChallengeOutcome.SUCCEEDED_NONE ->
                // Did not beat record any interval
                Prompt("$COMMON_PROMPT_SET/started_too_strong_second_interval")
            else -> null
        }
    }

    /**
     * Feedback after an interval when one more interval remains; every id comes from the common
     * set, and any intervalOutcome other than the four listed falls through to uh_oh.
     */
    private fun getIntervalOutcomeOneMoreLeftPrompt(challenge: ChallengeElement): Prompt {
        return when {
            // Beat the record!
            challenge.intervalOutcome == ChallengeIntervalOutcome.SUCCEEDED_BEAT ->
                Prompt(
                    promptId = "$COMMON_PROMPT_SET/new_record_finish_strong"
                )
            // Met your challenge or goal
            challenge.intervalOutcome == ChallengeIntervalOutcome.SUCCEEDED_MEET ->
                Prompt(
                    promptId = "$COMMON_PROMPT_SET/matched_record_finish_strong"
                )
            // Not met your challenge but close
            challenge.intervalOutcome == ChallengeIntervalOutcome.FAILED_BUT_CLOSE ->
                Prompt(
                    promptId = "$COMMON_PROMPT_SET/so_close_one_more_left"
                )
            // Did not complete challenge
            challenge.intervalOutcome == ChallengeIntervalOutcome.FAILED -> Prompt(
                promptId = "$COMMON_PROMPT_SET/failed_one_more_left"
            )
            else -> Prompt(
                promptId = "$COMMON_PROMPT_SET/uh_oh"
            )
        }
    }

    /**
     * firstInterval is true only when totalIntervalCount is 1, which inserts "first_" into the id;
     * for example, FAILED_BUT_CLOSE with a count of 1 gives
     * "challenge-common/almost_beat_first_interval", and with a count of 3 it gives
     * "challenge-common/almost_beat_interval".
     */
    private fun getIntervalOutcomePrompt(challenge: ChallengeElement): Prompt {
        val firstInterval = challenge.totalIntervalCount == 1
        return when {
            // Beat the record!
            challenge.intervalOutcome == ChallengeIntervalOutcome.SUCCEEDED_BEAT ->
                Prompt(
                    promptId = "$COMMON_PROMPT_SET/beat_${if (firstInterval) "first_" else ""}interval"
                )
            // Met your challenge or goal
            challenge.intervalOutcome == ChallengeIntervalOutcome.SUCCEEDED_MEET ->
                Prompt(
                    promptId = "$COMMON_PROMPT_SET/matched_${if (firstInterval) "first_" else ""}interval"
                )
            // Not met your challenge but close
            challenge.intervalOutcome == ChallengeIntervalOutcome.FAILED_BUT_CLOSE ->
                Prompt(
                    promptId = "$COMMON_PROMPT_SET/almost_beat_${if (firstInterval) "first_" else ""}interval"
                )
            // Did not complete challenge
            challenge.intervalOutcome == ChallengeIntervalOutcome.FAILED -> Prompt(
                promptId = "$COMMON_PROMPT_SET/failed_${if (firstInterval) "first_" else ""}interval"
            )
            else -> Prompt(
                promptId = "$COMMON_PROMPT_SET/uh_oh"
            )
        }
    }

    /**
     * Only BURN_RATE and DISTANCE have their own prompt sets; every other metric, including null,
     * takes the else branch.
     */
    private fun getPromptSetId(metric: MetricDescriptor.Name?): String {
        return when(metric) {
            MetricDescriptor.Name.BURN_RATE -> BURN_RATE_PROMPT_SET
            MetricDescriptor.Name.DISTANCE -> DISTANCE_PROMPT_SET
            else -> ""
        }
    }

    /**
     * Public entry point; a key outside the four constants returns null without reading the
     * challenge.
     */
    fun getPrompt(prompt: String, challenge: ChallengeElement): Prompt? {
        return when (prompt) {
            INTERVAL_OUTCOME_ONE_MORE -> getIntervalOutcomeOneMoreLeftPrompt(challenge)
            FINAL_OUTCOME_TWO_INTERVALS -> getFinalOutcomeTwoIntervalsPrompt(challenge)
            INTERVAL_OUTCOME -> getIntervalOutcomePrompt(challenge)
            FINAL_OUTCOME -> getFinalOutcomePrompt(challenge)
            else -> null
        }
    }
}
