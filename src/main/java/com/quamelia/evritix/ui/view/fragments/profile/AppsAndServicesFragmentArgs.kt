/*
 * Converts the optional "item" navigation argument between a typed object, a Bundle and a
 * SavedStateHandle. The key "item" matches AppsAndServicesFragment.ITEM, which the fragment reads
 * directly.
 */
package com.quamelia.evritix.ui.view.fragments.profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AppsAndServicesFragmentArgs(
        val item: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key is written even when item is null.
        result.putString("item", this.item)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("item", this.item)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppsAndServicesFragmentArgs {
            bundle.setClassLoader(AppsAndServicesFragmentArgs::class.java.classLoader)
            // A missing key and a key stored with a null value both give item = null, so either
            // case opens no service.
            val __item : String?
            if (bundle.containsKey("item")) {
                __item = bundle.getString("item")
            } else {
                __item = null
            }
            return AppsAndServicesFragmentArgs(__item)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AppsAndServicesFragmentArgs {
            val __item : String?
            if (savedStateHandle.contains("item")) {
                // A value stored under "item" that is not a String is not checked here before it
                // is assigned.
                __item = savedStateHandle["item"]
            } else {
                __item = null
            }
            return AppsAndServicesFragmentArgs(__item)
        }
    }
}
