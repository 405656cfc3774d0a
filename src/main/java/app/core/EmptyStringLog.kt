/*
 * Log-message supplier whose invoke returns a string with no characters.
 */
package app.core

internal object EmptyStringLog : Function0<String> {
    override fun invoke() = ""
}
