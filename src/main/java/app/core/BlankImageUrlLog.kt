/*
 * Fixed log message for refusing to load a bitmap from a blank URL.
 */
package app.core

internal object BlankImageUrlLog : Function0<String> {
    override fun invoke() = "Cannot retrieve bitmap with blank image url"
}
