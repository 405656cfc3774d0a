/*
 * Pairs a coaching prompt with a condition string that gates it.
 */
package com.quamelia.evritix.data

data class ConditionalPrompt(val condition: String, val prompt: CoachingPrompt)
