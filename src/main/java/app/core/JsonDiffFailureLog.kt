/*
 * Fixed log message for a JSON exception while building a diff.
 */
package app.core

internal object JsonDiffFailureLog : Function0<String> {
    override fun invoke() = "Caught json exception while creating the diff. Returning null"
}
