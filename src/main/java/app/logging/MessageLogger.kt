/*
 * Declares logging at error, debug and info levels; logError also receives the Throwable.
 */
package app.logging

interface MessageLogger {
    fun logError(error: Throwable, message: String)
    fun logDebug(message: String)
    fun logInfo(message: String)
}
