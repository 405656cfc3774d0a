/*
 * Holds the arguments the second profile-creation step receives and converts them to and from a
 * Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write the keys "scope",
 * "eulaVersion" and "user", and fromBundle and fromSavedStateHandle read the same keys, so a round
 * trip yields an equal instance. Reading requires scope to be present and non-null, and requires
 * the eulaVersion key to be present, though its value may be null. A missing user becomes null.
 * The keys match those that CreateProfileStepOneFragmentDirections writes for
 * openRegistrationStepTwo.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quamelia.evritix.data.RegistrationUser
import com.quamelia.evritix.viewmodel.runningability.ScopeFeatureOpen
import java.io.Serializable

data class CreateProfileStepTwoFragmentArgs(
  public val scope: ScopeFeatureOpen,
  public val eulaVersion: String?,
  public val user: RegistrationUser? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
      result.putParcelable("scope", this.scope as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
      result.putSerializable("scope", this.scope as Serializable)
    } else {
      throw UnsupportedOperationException(ScopeFeatureOpen::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("eulaVersion", this.eulaVersion)
    // user is written even when null, so fromBundle later finds the key and reads back null
    // instead of taking the missing-key path.
    if (Parcelable::class.java.isAssignableFrom(RegistrationUser::class.java)) {
      result.putParcelable("user", this.user)
    } else if (Serializable::class.java.isAssignableFrom(RegistrationUser::class.java)) {
      result.putSerializable("user", this.user as Serializable?)
    }
    return result
  }

  /**
   * Writes the same keys and follows the same Parcelable-or-Serializable choice as toBundle, but
   * stores values in a SavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
      result.set("scope", this.scope as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
      result.set("scope", this.scope as Serializable)
    } else {
      throw UnsupportedOperationException(ScopeFeatureOpen::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("eulaVersion", this.eulaVersion)
    if (Parcelable::class.java.isAssignableFrom(RegistrationUser::class.java)) {
      // The nullable cast keeps a null user as null while handing set a type the handle accepts.
      result.set("user", this.user as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(RegistrationUser::class.java)) {
      result.set("user", this.user as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CreateProfileStepTwoFragmentArgs {
      // The class loader lets bundle.get rebuild the app's own Parcelable or Serializable classes
      // for scope and user; without it, reading them can fail to find those classes.
      bundle.setClassLoader(CreateProfileStepTwoFragmentArgs::class.java.classLoader)
      val __scope : ScopeFeatureOpen?
      if (bundle.containsKey("scope")) {
        if (Parcelable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java) ||
            Serializable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
          // bundle.get returns whatever object is stored, so a value of another type under "scope"
          // fails here with a ClassCastException.
          __scope = bundle.get("scope") as ScopeFeatureOpen?
        } else {
          throw UnsupportedOperationException(ScopeFeatureOpen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present with a null value is rejected separately from a missing key. Both cases
        // throw IllegalArgumentException, but with different messages.
        if (__scope == null) {
          throw IllegalArgumentException("Argument \"scope\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scope\" is missing and does not have an android:defaultValue")
      }
      val __eulaVersion : String?
      if (bundle.containsKey("eulaVersion")) {
        // Only the key is required. A Bundle mapping "eulaVersion" to null yields eulaVersion ==
        // null, while a Bundle without the key throws.
        __eulaVersion = bundle.getString("eulaVersion")
      } else {
        throw IllegalArgumentException("Required argument \"eulaVersion\" is missing and does not have an android:defaultValue")
      }
      val __user : RegistrationUser?
      if (bundle.containsKey("user")) {
        if (Parcelable::class.java.isAssignableFrom(RegistrationUser::class.java) ||
            Serializable::class.java.isAssignableFrom(RegistrationUser::class.java)) {
          __user = bundle.get("user") as RegistrationUser?
        } else {
          throw UnsupportedOperationException(RegistrationUser::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent user falls back to null, the same as the constructor default.
        __user = null
      }
      return CreateProfileStepTwoFragmentArgs(__scope, __eulaVersion, __user)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CreateProfileStepTwoFragmentArgs {
      // Applies the same presence and null rules as fromBundle, reading typed values from the
      // handle instead of a Bundle.
      val __scope : ScopeFeatureOpen?
      if (savedStateHandle.contains("scope")) {
        if (Parcelable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java) ||
            Serializable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
          __scope = savedStateHandle.get<ScopeFeatureOpen?>("scope")
        } else {
          throw UnsupportedOperationException(ScopeFeatureOpen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__scope == null) {
          throw IllegalArgumentException("Argument \"scope\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scope\" is missing and does not have an android:defaultValue")
      }
      val __eulaVersion : String?
      if (savedStateHandle.contains("eulaVersion")) {
        // The indexing operator takes its String? type from the declared type of __eulaVersion.
        __eulaVersion = savedStateHandle["eulaVersion"]
      } else {
        throw IllegalArgumentException("Required argument \"eulaVersion\" is missing and does not have an android:defaultValue")
      }
      val __user : RegistrationUser?
      if (savedStateHandle.contains("user")) {
        if (Parcelable::class.java.isAssignableFrom(RegistrationUser::class.java) ||
            Serializable::class.java.isAssignableFrom(RegistrationUser::class.java)) {
          __user = savedStateHandle.get<RegistrationUser?>("user")
        } else {
          throw UnsupportedOperationException(RegistrationUser::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __user = null
      }
      // __scope is non-null at this point because every null or missing path above has thrown.
      return CreateProfileStepTwoFragmentArgs(__scope, __eulaVersion, __user)
    }
  }
}
