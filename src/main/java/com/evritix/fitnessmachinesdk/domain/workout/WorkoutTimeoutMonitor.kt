package com.evritix.fitnessmachinesdk.domain.workout

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.lighthousegames.logging.logging
import kotlin.time.Duration

/**
 * Workout monitor that will actively take into account the time elapsed between calls.
 *
 * @param timeout The time without activity after which the workout is considered timed out.
 * @param timeoutEventCallback Called when workout has timed out.
 * @param clock The clock used to get the current time.
 * @param dispatcher The coroutine dispatcher that will provide the thread used to monitor workout timeouts.
 */
class WorkoutTimeoutMonitor(
    private val timeout: Duration,
    private val timeoutEventCallback: TimeoutListener,
    private val clock: Clock,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Starts at construction time, but start() overwrites it, so the countdown is measured from
     * start() rather than from when the monitor was built.
     */
    private var lastActivityTime: Instant = clock.now()
    private var running: Boolean = false
    private val mutex = Mutex()

    /**
     * If this workout monitor is running.
     */
    val isRunning: Boolean get() = running

    /**
     * Begin monitoring for a workout timeout.
     *
     */
    fun start() {
        logging("WorkoutRealtimeStreamMonitor").info { "starting workout monitor with ${timeout.inWholeMilliseconds} ms timeout" }
        // record the current time
        running = true
        lastActivityTime = clock.now()

        // Each start() launches a new loop; the loop ends only after running turns false and its
        // next 100 ms check sees that.
        CoroutineScope(dispatcher).launch {
            while (isRunning) {
                synchronize {
                    // check for timeout
                    val elapsedTime = clock.now() - lastActivityTime
                    // Compared in whole milliseconds and only when strictly greater, so with a
                    // 5000 ms timeout the callback fires on the first check after 5001 ms idle, up
                    // to about 100 ms later.
                    if (elapsedTime.inWholeMilliseconds > timeout.inWholeMilliseconds) {
                        // The callback, the timer reset and stop() all run inside the mutex, so an
                        // update() waiting on the lock cannot land between the timeout check and
                        // the reset.
                        logging("WorkoutRealtimeStreamMonitor").info { "workout timer expired" }

                        // timer expired
                        timeoutEventCallback.onRealtimeDataTimeout()
                        // reset workout timer
                        lastActivityTime = clock.now()
                        // stop counting
                        stop()
                    }
                }
                // The poll interval bounds how late a timeout is reported and how long a stopped
                // loop keeps going.
                delay(100) // Sleep for 100ms
            }
        }
    }

    /**
     * Stop monitoring for a workout timeout.
     */
    fun stop() {
        logging("WorkoutRealtimeStreamMonitor").info { "stopping workout monitor" }
        // This only clears the flag; the running loop notices it on its next iteration.
        running = false
    }

    /**
     *  The workout timer is refreshed - ie the new starting time becomes the current time, effectively resetting the timer.
     */
    suspend fun update() = synchronize {
        lastActivityTime = clock.now()
    }

    private suspend fun synchronize(block: () -> Unit) {
        mutex.lock()
        try {
            block()
        } finally {
            mutex.unlock()
        }
    }
}
