/*
 * Wraps the list of variants of a feedback message.
 */
package com.quamelia.evritix.data

data class NonExerciseFeedback(
    val messageVariants: List<FeedbackMessage>
)
