/*
 * Throws IllegalStateException with the given message, or a fixed default text, through
 * failIllegalState.
 */
package app.cache


import java.util.concurrent.ConcurrentHashMap

object Preconditions {
    private val cache = ConcurrentHashMap<CacheKey<*>, Any>()

    fun failIllegalState(
        message: String = "should not be called"
    ): Nothing = error(message.toString())
}
