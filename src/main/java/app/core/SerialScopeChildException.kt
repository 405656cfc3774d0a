/*
 * Builds a log line with the exception thrown by a serial scope's child job.
 */
package app.core

internal class SerialScopeChildException(private val exception: Throwable) : Function0<String> {
    override fun invoke() = "Child job of SerialCoroutineScope got exception: $exception"
}
