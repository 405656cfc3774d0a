/*
 * Extends the read-only picker bar store with setters for the product, the modality and the
 * selected modalities, plus a call that flags the last modality as initialised.
 */
package com.quamelia.evritix.managers.content.pickerbar

import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.ProductId

interface MutablePickerBarDataStore: PickerBarDataStore {
    fun initialiseLastModality()

    fun setProductId(productId: ProductId?)

    fun setModality(mipModality: MipModality)

    fun setLastConnectedProduct(newProductId: ProductId?)

    fun setSelectedModalities(modalitiesFromCompatibleProductIds: List<MipModality>)
}
