/*
 * Parcelable pairing of an optional modality with product id strings, which supportedProducts
 * turns into known ProductId values.
 */
package com.quamelia.evritix.data

import android.os.Parcel
import android.os.Parcelable
import com.quamelia.evritix.data.enums.ProductId

data class ProductSelectionList(val modality: String?, var products: List<String>?) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Returns null when products is null; otherwise maps each string through productIdStringToType
     * and drops UNKNOWN results, so an unmatched list gives an empty list.
     */
    fun supportedProducts(): List<ProductId>? {
        return products?.map { ProductId.productIdStringToType(it) }?.filter { it != ProductId.UNKNOWN }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(modality)
        parcel.writeStringList(products)
    }

    companion object CREATOR : Parcelable.Creator<ProductSelectionList> {
        override fun createFromParcel(parcel: Parcel): ProductSelectionList {
            // Reads modality and then the list, matching writeToParcel's order; a null list that
            // was written comes back as null.
            return ProductSelectionList(parcel.readString(), parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<ProductSelectionList?> {
            return arrayOfNulls(size)
        }
    }
}
