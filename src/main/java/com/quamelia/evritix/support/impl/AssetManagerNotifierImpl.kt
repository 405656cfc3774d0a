/*
 * Forwards the data-ready notification to the broadcast manager, keeping no state, so each call
 * sends one broadcast.
 */
package com.quamelia.evritix.support.impl

import com.quamelia.evritix.managers.AssetManagerBroadcastManager
import com.quamelia.evritix.support.AssetManagerNotifier

/**
 * Notifies the Asset Manager about AppDataService events.
 */
class AssetManagerNotifierImpl(
    private val assetManagerBroadcastManager: AssetManagerBroadcastManager
) : AssetManagerNotifier {
    override fun notifyDataReady() {
        assetManagerBroadcastManager.broadcastAppDataReadyToAssetManager()
    }
}
