/*
 * Fixed log message for failing to parse a stored endpoint override.
 */
package app.core

internal object EndpointOverrideParseFailureLog : Function0<String> {
    override fun invoke() = "Failed to parse endpoint override from storage"
}
