/*
 * Sealed base for a duration's number, label resource and display text.
 */
package com.quamelia.evritix.data.sub

import android.content.Context

sealed class DurationData {
    abstract val duration: String?
    abstract val durationLabelId: Int?
    abstract fun getFullString(context: Context): String?
}
