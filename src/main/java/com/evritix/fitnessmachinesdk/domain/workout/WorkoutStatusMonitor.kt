/*
 * Acts as a one-shot timer. After start(), a coroutine checks every 100 ms whether the timeout has
 * passed since start(). Once it has, the coroutine calls onStatusTimeout a single time and then
 * stops itself. The mutex guards the check-and-fire step, but stop() only clears a flag.
 */
package com.evritix.fitnessmachinesdk.domain.workout

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.datetime.Clock
import org.lighthousegames.logging.logging
import kotlin.time.Duration

class WorkoutStatusMonitor(
    private val timeoutMillis: Duration,
    private val timeoutEventCallback: TimeoutListener,
    private val clock: Clock,
    private val dispatcher: CoroutineDispatcher
) {

    var isRunning = false
        private set

    private var lastActivity = clock.now()

    private val mutex = Mutex()

    companion object {

    }

    /**
     * Mutex is not reentrant, so the block must never call synchronize itself. The block is not
     * suspending and runs entirely while the lock is held.
     */
    private suspend fun synchronize(block: () -> Unit) {
        mutex.lock()
        try {
            block()
        } finally {
            mutex.unlock()
        }
    }

    /**
     * There is no guard here, so each call resets lastActivity and launches another polling
     * coroutine.
     */
    fun start() {
        logging("WorkoutStatusMonitor").debug { "starting workout status monitor with ${timeoutMillis.inWholeMilliseconds} ms timeout" }
        isRunning = true
        lastActivity = clock.now()

        CoroutineScope(dispatcher).launch {
            while (isRunning) {
                synchronize {
                    // If there is a timeout
                    if ((clock.now() - lastActivity).inWholeMilliseconds > timeoutMillis.inWholeMilliseconds) {
                        logging("WorkoutStatusMonitor").debug { "workout status timer expired" }

                        // The listener runs under the mutex and before stop(), so isRunning is
                        // still true while it executes.
                        timeoutEventCallback.onStatusTimeout()

                        // Reset the status
                        lastActivity = clock.now()
                        stop()
                    }
                }

                // Sleep for 100 ms
                kotlinx.coroutines.delay(100)
            }
        }
    }

    /**
     * Only clears the flag; the loop notices it after the delay in progress.
     */
    fun stop() {
        logging("WorkoutStatusMonitor").debug { "stopping workout status monitor" }
        isRunning = false
    }

}
