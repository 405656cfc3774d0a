/*
 * Builds a log message naming the subscriber class that could not be removed.
 */
package app.core

internal class RemoveSubscriberFailureLog(private val clazz: Class<*>) : Function0<String> {

    override fun invoke(): String = "Failed to remove ${clazz.name} subscriber."
}
