/*
 * Duration built from an integer time and a string resource id, both always present.
 */
package com.quamelia.evritix.data.sub

import android.content.Context

data class TimeDurationData(val time: Int, val labelId: Int) : DurationData() {
    override val duration: String
        get() = time.toString()
    override val durationLabelId: Int
        get() = labelId

    /**
     * Joins the number and the resolved label with one space, so time 10 gives "10 " followed by
     * the label text.
     */
    override fun getFullString(context: Context) = "$duration ${context.getString(durationLabelId)}"
}
