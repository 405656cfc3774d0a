/*
 * Holds a display string and a spoken string together as one value.
 */
package com.quamelia.evritix.data

data class FeedbackMessage(val displayText: String, val spokenText: String)
