/*
 * Mutable equipment description; every field may be null, but settings starts as a new
 * WeightSettings.
 */
package com.quamelia.evritix.data

import com.quamelia.evritix.data.enums.ProductId

data class EquipmentMetadata(var type: String? = null,
                             var productName: String? = null,
                             var productId: ProductId? = null,
                             var settings: WeightSettings? = WeightSettings())
