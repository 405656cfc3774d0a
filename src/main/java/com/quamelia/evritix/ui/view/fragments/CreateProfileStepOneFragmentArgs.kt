/*
 * Carries the nullable eulaVersion navigation argument and moves it into and out of a Bundle or a
 * SavedStateHandle under the key "eulaVersion". Both read paths require the key to be present, but
 * the stored value may be null.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreateProfileStepOneFragmentArgs(
  val eulaVersion: String?,
) : NavArgs {
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("eulaVersion", this.eulaVersion)
    return __result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result["eulaVersion"] = this.eulaVersion
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateProfileStepOneFragmentArgs {
      // Gives the bundle this class's loader before any value is read from it.
      bundle.setClassLoader(CreateProfileStepOneFragmentArgs::class.java.classLoader)
      val __eulaVersion : String?
      if (bundle.containsKey("eulaVersion")) {
        __eulaVersion = bundle.getString("eulaVersion")
      } else {
        throw IllegalArgumentException("Required argument \"eulaVersion\" is missing and does not have an android:defaultValue")
      }
      return CreateProfileStepOneFragmentArgs(__eulaVersion)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CreateProfileStepOneFragmentArgs {
      val __eulaVersion : String?
      if (savedStateHandle.contains("eulaVersion")) {
        __eulaVersion = savedStateHandle["eulaVersion"]
      } else {
        throw IllegalArgumentException("Required argument \"eulaVersion\" is missing and does not have an android:defaultValue")
      }
      return CreateProfileStepOneFragmentArgs(__eulaVersion)
    }
  }
}
