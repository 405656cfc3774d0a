/*
 * Converts the single required "service" argument between a Bundle or a SavedStateHandle and a
 * typed object. toBundle and toSavedStateHandle write it under "service", taking the Parcelable
 * path when the data class implements Parcelable and the Serializable path otherwise. fromBundle
 * and fromSavedStateHandle reverse this and throw IllegalArgumentException when the key is missing
 * or maps to null. The key matches the one that ServiceDisconnectModalFragment.newInstance writes,
 * so that fragment's arguments bundle can be read with fromBundle.
 */
package com.quamelia.evritix.ui.view.modal

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quamelia.evritix.managers.apps.model.AppsAndServicesDisconnectData
import java.io.Serializable

data class ServiceDisconnectModalFragmentArgs(
    val service: AppsAndServicesDisconnectData
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the class, not the instance, so every call takes the same branch. Parcelable
    // is checked first, so a type that implements both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(AppsAndServicesDisconnectData::class.java)) {
      result.putParcelable("service", this.service as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AppsAndServicesDisconnectData::class.java)) {
      result.putSerializable("service", this.service as Serializable)
    } else {
      // Reached only when the data class implements neither interface, in which case it fails on
      // every call.
      throw UnsupportedOperationException(AppsAndServicesDisconnectData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AppsAndServicesDisconnectData::class.java)) {
      result.set("service", this.service as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AppsAndServicesDisconnectData::class.java)) {
      result.set("service", this.service as Serializable)
    } else {
      throw UnsupportedOperationException(AppsAndServicesDisconnectData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ServiceDisconnectModalFragmentArgs {
      // Sets the class loader so that app-defined Parcelable values in the bundle can be
      // unmarshalled.
      bundle.setClassLoader(ServiceDisconnectModalFragmentArgs::class.java.classLoader)
      val __service : AppsAndServicesDisconnectData?
      if (bundle.containsKey("service")) {
        if (Parcelable::class.java.isAssignableFrom(AppsAndServicesDisconnectData::class.java) ||
            Serializable::class.java.isAssignableFrom(AppsAndServicesDisconnectData::class.java)) {
          // The cast throws ClassCastException if a value of another type is stored under
          // "service".
          __service = bundle.get("service") as AppsAndServicesDisconnectData?
          if (__service == null) {
            throw IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(AppsAndServicesDisconnectData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The argument has no default, so a bundle without the key cannot produce an instance.
        throw IllegalArgumentException("Required argument \"service\" is missing and does not have an android:defaultValue")
      }
      return ServiceDisconnectModalFragmentArgs(__service)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ServiceDisconnectModalFragmentArgs {
      val __service : AppsAndServicesDisconnectData?
      if (savedStateHandle.contains("service")) {
        if (Parcelable::class.java.isAssignableFrom(AppsAndServicesDisconnectData::class.java) ||
            Serializable::class.java.isAssignableFrom(AppsAndServicesDisconnectData::class.java)) {
          __service = savedStateHandle.get<AppsAndServicesDisconnectData?>("service")
          if (__service == null) {
            throw IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(AppsAndServicesDisconnectData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"service\" is missing and does not have an android:defaultValue")
      }
      return ServiceDisconnectModalFragmentArgs(__service)
    }
  }
}
