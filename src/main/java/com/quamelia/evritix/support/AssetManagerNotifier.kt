package com.quamelia.evritix.support

/**
 * Notifies the Asset Manager about AppDataService events.
 */
interface AssetManagerNotifier {
    /**
     * Notifies the Asset Manager that app data is ready.
     */
    fun notifyDataReady()
}
