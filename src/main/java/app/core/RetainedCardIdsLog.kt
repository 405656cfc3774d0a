/*
 * Builds a log line listing the retained card IDs beside all cached card IDs.
 */
package app.core

internal class RetainedCardIdsLog(private val retainedIds: Set<String>, private val cachedIds: Set<String>) :
    Function0<String> {
    override fun invoke() = "Retaining card ids: $retainedIds among cached card ids: $cachedIds"
}
