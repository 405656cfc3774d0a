/*
 * Deferred action that clears the given keys from the store's storage.
 */
package app.core

internal class StorageClearAction(
    private val store: ImpressionStore,
    private val keys: Set<String>
) : () -> Unit {
    override fun invoke() {
        store.storage.clear(keys)
    }
}
