/*
 * Forwards product and modality changes to the picker bar. The compatible product ids are
 * recomputed from CompatibleProductsProvider on each call, so they follow the current connection
 * and config.
 */
package com.quamelia.evritix.managers.content.product

import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.managers.content.pickerbar.MutablePickerBarDataStore
import com.quamelia.evritix.managers.content.pickerbar.PickerBarManager
import com.quamelia.evritix.managers.content.workouts.sub.AutoAdjustRoutesStore

class ProductConnectionManager(
    private val pickerBarManager: PickerBarManager,
    private val pickerBarDataStore: MutablePickerBarDataStore,
    private val autoAdjustRoutesStore: AutoAdjustRoutesStore,
    private val compatibleProductsProvider: CompatibleProductsProvider,
) {
    private fun getCompatibleProductIds(): List<ProductId> {
        return compatibleProductsProvider.getCompatibleProductIds()
    }

    fun clearConnectedMachine() {
        pickerBarManager.setSelectedModalities(getCompatibleProductIds())
    }

    fun getDeepLinkModalityChange(): Boolean {
        return pickerBarManager.isDeepLinkModalityChange
    }

    fun refreshProductSelections() {
        pickerBarManager.setSelectedModalities(getCompatibleProductIds())
    }

    fun reloadLastModalityForUser() {
        refreshProductSelections()
        // Selections are reset first, and then the user's last modality is reloaded against the
        // compatible list.
        pickerBarManager.reloadLastModalityForUser(getCompatibleProductIds())
    }

    fun setActiveModality(mipModality: MipModality) {
        pickerBarManager.setActiveModality(mipModality, getCompatibleProductIds())
    }

    fun setDeepLinkModalityChange(isDeepLinkModality: Boolean) {
        pickerBarManager.isDeepLinkModalityChange = isDeepLinkModality
    }

    fun setLastConnectedProduct(newProductId: ProductId?) {
        // Routes are flagged for auto adjustment when the new product differs from the active one,
        // and a null id counts as different from any product. The comparison runs before the last
        // connected product is stored.
        autoAdjustRoutesStore.updateValue(pickerBarDataStore.activeProductId != newProductId)
        pickerBarDataStore.setLastConnectedProduct(newProductId)
    }

    fun updateActiveProductIdToNewMachineConnection(newProductId: ProductId) {
        // While the flag set through setDeepLinkModalityChange is true, a new machine connection
        // does not update the picker bar.
        if (!pickerBarManager.isDeepLinkModalityChange) {
            pickerBarManager.updateByNewMachineConnection(
                newProductId,
                getCompatibleProductIds(),
            )
        }
    }
}
