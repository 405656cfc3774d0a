package com.quamelia.evritix.data

import java.util.concurrent.TimeUnit

/**
 * Helper data class to describe a duration of time. Just time and the unit of the time passed.
 */
data class TimeDuration(val time: Long,
                        val timeUnit: TimeUnit)
