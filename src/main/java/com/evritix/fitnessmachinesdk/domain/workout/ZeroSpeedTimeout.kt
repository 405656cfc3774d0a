package com.evritix.fitnessmachinesdk.domain.workout

import kotlin.time.Duration
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * A timeout mechanism that tracks when the speed has been at zero for a specified duration.
 *
 * It triggers a callback via the [TimeoutListener] interface when the duration exceeds the specified timeout.
 * If the speed becomes non-zero before the timeout is reached, the timer is reset.
 *
 * @property timeout The duration of time that the speed must remain zero to trigger the timeout callback.
 */
class ZeroSpeedTimeout(
    private val timeout: Duration,
    private val timeoutEventCallback: TimeoutListener,
    private val clock: Clock
) {

    /**
     * The timestamp when the speed first reached zero.
     * Initially set to null to indicate that the speed has not yet reached zero.
     */
    private var zeroSpeedSince: Instant? = null


    /**
     * Resets the timeout timer, clearing the timestamp for when the speed reached zero.
     */
    private fun resetZeroSpeed() {
        zeroSpeedSince = null
    }

    /**
     * Updates the timeout based on the current speed.
     *
     * If the speed is zero, it tracks how long the zero speed has persisted.
     * If the duration exceeds the specified timeout, the [TimeoutListener.onTimeout] callback is triggered,
     * and the timer is reset. If the speed is not zero, the timeout timer is reset.
     *
     * @param[currentSpeed] The current speed.
     */
    fun update(currentSpeed: Float) {

        if (currentSpeed == 0f) {
            // The first zero reading only starts the clock; the timeout is measured from that
            // reading, not from the moment speed actually dropped.
            zeroSpeedSince?.let { start ->

                val now = clock.now()

                // Strictly greater: with a 5000 ms timeout, a zero lasting exactly 5000 ms does
                // not fire, 5001 ms does.
                if ((now - start).inWholeMilliseconds > timeout.inWholeMilliseconds) {
                    timeoutEventCallback.onZeroSpeedTimeout()
                    // Clearing the start means the next zero reading starts a fresh period, so a
                    // long stop fires repeatedly, about once per timeout plus one update interval.
                    resetZeroSpeed()
                }
            } ?: run {
                zeroSpeedSince = clock.now()
            }

        } else {

            // Any non-zero speed, including a negative one, cancels the pending timeout.
            resetZeroSpeed()
        }
    }
}
