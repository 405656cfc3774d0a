/*
 * Declares the calls for view vitals: start a view by id and start time, record a duration in
 * nanoseconds, and build a ViewEvent update.
 */
package app.vitals

import com.datadog.android.rum.internal.vitals.e_2
import report.ViewEvent

interface ViewVitalsHandler : e_2 {
    fun startView(
        viewId: String,
        startedTimestampNs: Long
    )

    fun recordDuration(durationNs: Long)

    fun createViewUpdate(
        viewId: String,
        isViewCompleted: Boolean,
        viewDurationNs: Long
    ): ViewEvent
}
