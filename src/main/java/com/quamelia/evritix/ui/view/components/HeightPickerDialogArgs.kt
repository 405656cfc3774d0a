/*
 * Carries the single required useMetric flag for the height picker as navigation arguments,
 * converting it to and from a Bundle or a SavedStateHandle under the key "useMetric". Both readers
 * throw IllegalArgumentException rather than using a default when the key is absent, so a caller
 * must always supply the flag.
 */
package com.quamelia.evritix.ui.view.components

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HeightPickerDialogArgs(
    val useMetric: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("useMetric", this.useMetric)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("useMetric", this.useMetric)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HeightPickerDialogArgs {
            bundle.setClassLoader(HeightPickerDialogArgs::class.java.classLoader)
            val __useMetric : Boolean
            // containsKey is checked first because getBoolean would quietly return false for a
            // missing key and hide the error.
            if (bundle.containsKey("useMetric")) {
                __useMetric = bundle.getBoolean("useMetric")
            } else {
                throw IllegalArgumentException("Required argument \"useMetric\" is missing and does not have an android:defaultValue")
            }
            return HeightPickerDialogArgs(__useMetric)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HeightPickerDialogArgs {
            val __useMetric : Boolean?
            if (savedStateHandle.contains("useMetric")) {
                // The handle returns a nullable value, so a key that is present but holds null is
                // rejected separately from a missing key.
                __useMetric = savedStateHandle["useMetric"]
                if (__useMetric == null) {
                    throw IllegalArgumentException("Argument \"useMetric\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"useMetric\" is missing and does not have an android:defaultValue")
            }
            return HeightPickerDialogArgs(__useMetric)
        }
    }
}
