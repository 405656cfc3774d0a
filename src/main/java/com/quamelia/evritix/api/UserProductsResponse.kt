/*
 * Holds a user's product selections, answers which products they cover, and can be written to and
 * rebuilt from an Android Parcel. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.quamelia.evritix.api

import android.os.Parcel
import android.os.Parcelable
import com.quamelia.evritix.data.ProductSelectionList
import com.quamelia.evritix.data.enums.ProductId

data class UserProductsResponse(
    val userId: String,
    val productSelections: List<ProductSelectionList>
) : Parcelable {
    fun combinedProductIdList(): ArrayList<ProductId> {
        val combinedList = ArrayList<ProductId>()
        productSelections.forEach {
            // Selections whose supportedProducts() is null add nothing, and duplicates across
            // selections are kept, so the same ProductId can appear more than once.
            it.supportedProducts()?.let {productList ->
                combinedList.addAll(productList)
            }
        }
        return combinedList
    }

    fun containsOnlyHumanBody(): Boolean {
        val productIdList = combinedProductIdList()
        // Exactly one entry is required. Two selections that each list HUMAN_BODY give size 2 and
        // return false, and so does an empty list.
        return productIdList.size == 1 && productIdList.contains(ProductId.HUMAN_BODY)
    }

    // region Parcelable

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<ProductSelectionList>().apply {
            // Reads the count that writeToParcel wrote before the selections. userId must be read
            // first, and a null string there throws from !!.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(ProductSelectionList.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeInt(productSelections.size)
        productSelections.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserProductsResponse> {
        override fun createFromParcel(parcel: Parcel): UserProductsResponse {
            return UserProductsResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserProductsResponse?> {
            return arrayOfNulls(size)
        }
    }

    // endregion
}
