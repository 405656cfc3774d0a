/*
 * Builds a log message naming the external id that could not be set.
 */
package app.core

internal class SetExternalIdFailureLog(private val externalId: String) : Function0<String> {

    override fun invoke(): String = "Failed to set external id to: $externalId"
}
