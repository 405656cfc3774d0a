/*
 * Duration with no number or label, whose display text is an optional string resource.
 */
package com.quamelia.evritix.data.sub

import android.content.Context

data class NoDurationData(val textId: Int? = null): DurationData() {
    override val duration: String?
        get() = null
    override val durationLabelId: Int?
        get() = null
    /**
     * Returns null when textId is null, and otherwise the resolved resource text.
     */
    override fun getFullString(context: Context) = textId?.let { context.getString(it) }
}
