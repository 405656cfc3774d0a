/*
 * Holds the single navigation argument isProfile and converts it to and from a Bundle or a
 * SavedStateHandle under the key "isProfile". A missing key gives false.
 */
package com.quamelia.evritix.ui.view.modal

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ScreenLockModalFragmentArgs(
    val isProfile: Boolean = false
): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isProfile", this.isProfile)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isProfile", this.isProfile)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScreenLockModalFragmentArgs {
            // The class loader is set on the bundle before any values are read from it.
            bundle.setClassLoader(ScreenLockModalFragmentArgs::class.java.classLoader)
            val __isProfile : Boolean
            // If the key is absent, the result is false rather than getBoolean's default lookup.
            if (bundle.containsKey("isProfile")) {
                __isProfile = bundle.getBoolean("isProfile")
            } else {
                __isProfile = false
            }
            return ScreenLockModalFragmentArgs(__isProfile)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ScreenLockModalFragmentArgs {
            val __isProfile : Boolean?
            if (savedStateHandle.contains("isProfile")) {
                __isProfile = savedStateHandle["isProfile"]
                // A key that is present but holds null is rejected, whereas the Bundle path has no
                // such case.
                if (__isProfile == null) {
                    throw IllegalArgumentException("Argument \"isProfile\" of type boolean does not support null values")
                }
            } else {
                __isProfile = false
            }
            return ScreenLockModalFragmentArgs(__isProfile)
        }
    }
}
