/*
 * Carries the single updateStatus navigation argument for the console update modal and converts it
 * to and from a Bundle or a SavedStateHandle under the key "updateStatus". Each write stores the
 * value as Parcelable if UpdateStatus implements Parcelable, or else as Serializable. Each read
 * falls back to FIRMWARE_UPDATE_REQUIRED when the key is absent, so an empty Bundle and a
 * default-constructed instance give the same value.
 */
package com.quamelia.evritix.ui.view.modal

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quamelia.evritix.data.enums.UpdateStatus
import java.io.Serializable

/**
 * Navigation arguments for the console update modal.
 */
data class ConsoleUpdateModalFragmentArgs(
    val updateStatus: UpdateStatus = UpdateStatus.FIRMWARE_UPDATE_REQUIRED
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the type, not the value, so every status takes the same branch. If
        // UpdateStatus implements neither interface, the returned Bundle stays empty, and reading
        // it back yields the default.
        if (Parcelable::class.java.isAssignableFrom(UpdateStatus::class.java)) {
            result.putParcelable("updateStatus", this.updateStatus as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpdateStatus::class.java)) {
            result.putSerializable("updateStatus", this.updateStatus as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This makes the same type-based choice as toBundle, so fromSavedStateHandle reads a
        // handle built here with the same results.
        if (Parcelable::class.java.isAssignableFrom(UpdateStatus::class.java)) {
            result.set("updateStatus", this.updateStatus as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpdateStatus::class.java)) {
            result.set("updateStatus", this.updateStatus as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConsoleUpdateModalFragmentArgs {
            // Setting the class loader lets the Bundle resolve the UpdateStatus class when it
            // unparcels the stored value.
            bundle.setClassLoader(ConsoleUpdateModalFragmentArgs::class.java.classLoader)
            val __updateStatus : UpdateStatus?
            if (bundle.containsKey("updateStatus")) {
                if (Parcelable::class.java.isAssignableFrom(UpdateStatus::class.java) ||
                    Serializable::class.java.isAssignableFrom(UpdateStatus::class.java)) {
                    // A present key whose value is null is rejected below rather than replaced by
                    // the default, so only an absent key yields FIRMWARE_UPDATE_REQUIRED.
                    __updateStatus = bundle.get("updateStatus") as UpdateStatus?
                    if (__updateStatus == null) {
                        throw IllegalArgumentException("Argument \"updateStatus\" is marked as non-null " +
                                "but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(UpdateStatus::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __updateStatus = UpdateStatus.FIRMWARE_UPDATE_REQUIRED
            }
            return ConsoleUpdateModalFragmentArgs(__updateStatus)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ConsoleUpdateModalFragmentArgs {
            val __updateStatus : UpdateStatus?
            if (savedStateHandle.contains("updateStatus")) {
                if (Parcelable::class.java.isAssignableFrom(UpdateStatus::class.java) ||
                    Serializable::class.java.isAssignableFrom(UpdateStatus::class.java)) {
                    // The typed value is read straight from the handle, and a stored null still
                    // throws below, just as in fromBundle.
                    __updateStatus = savedStateHandle.get<UpdateStatus?>(
                            "updateStatus")
                    if (__updateStatus == null) {
                        throw IllegalArgumentException("Argument \"updateStatus\" is marked as " +
                                "non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(UpdateStatus::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __updateStatus = UpdateStatus.FIRMWARE_UPDATE_REQUIRED
            }
            return ConsoleUpdateModalFragmentArgs(__updateStatus)
        }
    }
}
