package com.quamelia.evritix.util

// T is the type of parameter the action takes
class ThrottleFunction<T>(
    private val throttleDelay: ThrottleDelay,
    private val action: (T) -> Unit
) {
    /**
     * Starting at 0 lets the first call always pass.
     */
    private var lastCallTime: Long = 0L

    /**
     * Calls within the delay are dropped rather than deferred. Synchronized keeps concurrent
     * callers from both passing the check.
     */
    @Synchronized
    operator fun invoke(value: T) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastCallTime > throttleDelay.millis) {
            lastCallTime = currentTime
            action(value)
        }
    }
}
