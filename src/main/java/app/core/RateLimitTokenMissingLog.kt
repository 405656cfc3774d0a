/*
 * Fixed log message for skipping a request that lacks a rate-limiting token.
 */
package app.core

internal object RateLimitTokenMissingLog : Function0<String> {
    override fun invoke() = "Skipping request sending due to lacking an endpoint request rate limiting token."
}
