/*
 * Builds the list of product ids the app can offer. A fixed set of modalities is trimmed by remote
 * config and by the connected machine's capabilities, then expanded into each modality's supported
 * products and filtered again per product. Nothing is cached, so the connection and device
 * settings are read again on every call.
 */
package com.quamelia.evritix.managers.content.product

import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper

class CompatibleProductsProvider(
    private val firebaseConfigRepository: FirebaseConfigRepository,
    private val settingsManager: SettingsManager,
    private val connectionManager: MachineConnectionWrapper,
) {

    private fun getCompatibleModalities(): List<MipModality> {
        val modalities = mutableListOf(
            MipModality.TREADMILL,
            MipModality.BIKE,
            MipModality.UPRIGHT_BIKE,
            MipModality.RECUMBENT_BIKE,
            MipModality.ELLIPTICAL,
            MipModality.MAX_TRAINER,
            MipModality.WEIGHTS,
            MipModality.WHOLE_BODY,
        )

        // WEIGHTS is removed before the capability filter below, so once remote config disables
        // it, that filter cannot bring it back.
        if (isWeightsModalityDisabled()) {
            modalities.remove(MipModality.WEIGHTS)
        }

        // When not all modalities are shown, only WEIGHTS, WHOLE_BODY and the wired product's
        // modality remain. For example, a wired product whose modality is TREADMILL leaves
        // TREADMILL, WEIGHTS and WHOLE_BODY, and with no wired product only the last two remain.
        if (!getShowAllModalities()) {
            return modalities.filter { modality ->
                modality == MipModality.WEIGHTS ||
                        modality == MipModality.WHOLE_BODY ||
                        modality == getWiredProductModalityOrWholeBody()
            }
        }

        return modalities
    }

    private fun getShowAllModalities(): Boolean {
        // Defaults to true when there is no connected machine or it reports no capabilities, so
        // the full list is used until a machine reports otherwise.
        return connectionManager.connectedMachine?.capabilities?.showAllModalities ?: true
    }

    private fun getWiredProductId(): ProductId? {
        return if (settingsManager.deviceSettings.isConsoleSimulated()) {
            settingsManager.deviceSettings.getUsbSimulator()
        } else {
            settingsManager.deviceSettings.getWiredProductId()
        }
    }

    private fun getWiredProductModalityOrWholeBody(): MipModality {
        val wiredProductId = getWiredProductId()

        // Both UNKNOWN and a missing wired product map to WHOLE_BODY, which the modality filter
        // keeps in any case.
        return if (wiredProductId == ProductId.UNKNOWN) {
            MipModality.WHOLE_BODY
        } else {
            wiredProductId?.modality ?: MipModality.WHOLE_BODY
        }
    }

    private fun isWeightsModalityDisabled(): Boolean {
        return !firebaseConfigRepository.isWeightsModalityEnabled
    }

    fun getCompatibleProductIds(): List<ProductId> {
        var products: MutableList<ProductId> = getCompatibleModalities()
            .flatMap { modality -> modality.getSupportedProductsList() }
            .toMutableList()

        if (!firebaseConfigRepository.isT9Enabled) {
            products = products.filter { product -> product != ProductId.NLS_BXT9_CONSOLE }
                .toMutableList()
        }

        if (!firebaseConfigRepository.isT101Enabled) {
            products = products.filter { product -> product != ProductId.HRZ_T101_CONSOLE }
                .toMutableList()
        }

        // When not all modalities are shown, products that need a machine connection are dropped.
        // The wired product, if known, is then appended as is, without the isSupported check or
        // the T9 and T101 flags applied to the rest.
        if (!getShowAllModalities()) {
            val filtered = products.filter { product ->
                !product.requiresMachineConnection() && product.isSupported
            }.toMutableList()

            val wiredProductId = getWiredProductId()

            if (wiredProductId != null && wiredProductId != ProductId.UNKNOWN) {
                filtered.add(wiredProductId)
            }

            return filtered
        }

        return products.filter { product ->
            when {
                // Otherwise a product survives only if it is supported and is either a BLE device
                // or usable without a machine connection.
                product.isBleDevice || !product.requiresMachineConnection() -> product.isSupported
                else -> false
            }
        }.toMutableList()
    }
}
