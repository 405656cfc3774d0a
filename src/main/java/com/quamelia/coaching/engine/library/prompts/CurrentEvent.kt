/*
 * Describes one dated prompt: its id, optional date range, months, weekday and lifetime show
 * limit.
 */
package com.quamelia.coaching.engine.library.prompts

import java.time.DayOfWeek
import java.time.Month
import java.time.MonthDay

data class CurrentEvent(
    val promptId: String,
    val dateRange: ClosedRange<MonthDay>? = null,
    val months: List<Month>? = null,
    val dayOfWeek: DayOfWeek? = null,
    val maxOccurrence: Int? = null
)
