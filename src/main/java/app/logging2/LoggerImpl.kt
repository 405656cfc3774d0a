/*
 * Adapts MessageLogger to Timber: errors go out with their throwable, and debug and info messages
 * go out at debug priority.
 */
package app.logging2

import app.logging.MessageLogger
import timber.log.Timber

class LoggerImpl: MessageLogger {
    override fun logError(throwable: Throwable, message: String) {
        Timber.e(throwable, message)
    }

    override fun logDebug(message: String) {
        Timber.d(message)
    }

    override fun logInfo(message: String) {
        Timber.d(message)
    }
}
