package com.quamelia.evritix.data

/**
 * One feedback of an exercise's Vay mapping: the analyzer's feedback key and the message variants
 * shown and spoken for it.
 */
data class Feedback(
    val key: Int,
    val messageVariants: List<FeedbackMessage>
)
