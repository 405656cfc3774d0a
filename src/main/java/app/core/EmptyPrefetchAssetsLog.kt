/*
 * Fixed log message for an in-app message with no remote assets to prefetch.
 */
package app.core

internal object EmptyPrefetchAssetsLog : Function0<String> {
    override fun invoke() = "In-app message has no remote assets for prefetch. Returning empty list."
}
