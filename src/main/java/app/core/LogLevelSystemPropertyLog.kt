/*
 * Builds a message reporting the log level read from a system property, which makes later
 * setLogLevel calls ineffective.
 */
package app.core

internal class LogLevelSystemPropertyLog(private val logLevel: String) : Function0<String> {

    override fun invoke(): String = "BrazeLogger log level set to $logLevel via device system property. " +
        "Note that subsequent calls to BrazeLogger.setLogLevel() will have no effect."
}
