/*
 * Declares the picker bar operations: choosing the active modality, rebuilding the selectable
 * modalities from compatible product ids, reacting to a new machine connection and restoring the
 * user's last modality.
 */
package com.quamelia.evritix.managers.content.pickerbar

import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.ProductId

interface PickerBarManager {
    fun setActiveModality(mipModality: MipModality, compatibleProductIds: List<ProductId>)

    fun setSelectedModalities(compatibleProductIds: List<ProductId>)

    var isDeepLinkModalityChange: Boolean

    fun updateByNewMachineConnection(newProductId: ProductId, compatibleProductIds: List<ProductId>)

    fun reloadLastModalityForUser(compatibleProductIds: List<ProductId>)
}
