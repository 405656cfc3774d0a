/*
 * Abstracts the clock: current time as a Duration, plus far-past and far-future Instants.
 */
package com.evritix.fitnessmachinesdk.domain.workout

import kotlinx.datetime.Instant
import kotlin.time.Duration

interface TimeSource {
    fun getCurrentTime(): Duration
    fun distantFuture(): Instant
    fun distantPast(): Instant
    fun getCurrentTimeMillis(): Duration
}
