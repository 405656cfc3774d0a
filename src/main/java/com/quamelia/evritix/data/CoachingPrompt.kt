/*
 * Wraps the text of one prompt used in a coaching script.
 */
package com.quamelia.evritix.data

data class CoachingPrompt(
        val promptText: String
)
