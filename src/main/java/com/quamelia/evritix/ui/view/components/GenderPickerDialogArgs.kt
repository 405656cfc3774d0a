/*
 * Carries the one required string argument of GenderPickerDialog under the key "initialGenderKey",
 * the same string as GenderPickerDialog.INITIAL_GENDER_KEY, and converts it to and from a Bundle
 * or a SavedStateHandle. Both readers throw IllegalArgumentException when the key is absent or
 * holds null, so a built instance always has a non-null value.
 */
package com.quamelia.evritix.ui.view.components

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GenderPickerDialogArgs(
  val initialGenderKey: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("initialGenderKey", this.initialGenderKey)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("initialGenderKey", this.initialGenderKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GenderPickerDialogArgs {
      // The class loader is set before any value is read so that unparcelling uses this class's
      // loader.
      bundle.classLoader = GenderPickerDialogArgs::class.java.classLoader
      val __initialGenderKey : String?
      if (bundle.containsKey("initialGenderKey")) {
        __initialGenderKey = bundle.getString("initialGenderKey")
        if (__initialGenderKey == null) {
          throw IllegalArgumentException("Argument \"initialGenderKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"initialGenderKey\" is missing and does not have an android:defaultValue")
      }
      return GenderPickerDialogArgs(__initialGenderKey)
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GenderPickerDialogArgs {
      val __initialGenderKey : String?
      if (savedStateHandle.contains("initialGenderKey")) {
        // contains is true even when the stored value is null, which the next check rejects.
        __initialGenderKey = savedStateHandle["initialGenderKey"]
        if (__initialGenderKey == null) {
          throw IllegalArgumentException("Argument \"initialGenderKey\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"initialGenderKey\" is missing and does not have an android:defaultValue")
      }
      return GenderPickerDialogArgs(__initialGenderKey)
    }
  }
}
