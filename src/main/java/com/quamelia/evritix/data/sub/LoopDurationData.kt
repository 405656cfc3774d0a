/*
 * Duration built from an integer distance and a string resource id, both always present.
 */
package com.quamelia.evritix.data.sub

import android.content.Context

data class LoopDurationData (val distance: Int, val label: Int) : DurationData() {
    override val duration: String
        get() = distance.toString()
    override val durationLabelId: Int
        get() = label

    /**
     * Joins the number and the resolved label with one space, so distance 3 gives "3 " followed by
     * the label text.
     */
    override fun getFullString(context: Context) = "$duration ${context.getString(durationLabelId)}"
}
