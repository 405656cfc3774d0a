/*
 * Builds a failure log line naming the email address that could not be set.
 */
package app.core

internal class EmailSetFailureLog(private val email: String) : Function0<String> {
    override fun invoke() = "Failed to set email to: $email"
}
