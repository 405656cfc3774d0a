/*
 * Carries the two arguments of the running-ability screen, newAbility and scope, and converts them
 * to and from a Bundle or a SavedStateHandle. Writers and readers share the keys "newAbility" and
 * "scope". Readers substitute the constructor defaults, false and CREATE_PROFILE, for absent keys,
 * so a value written by toBundle or toSavedStateHandle reads back as an equal instance. Scope is
 * stored as Parcelable or Serializable depending on which its class implements.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quamelia.evritix.viewmodel.runningability.ScopeFeatureOpen
import java.io.Serializable

data class SetRunningAbilityFragmentArgs(
  val newAbility: Boolean = false,
  val scope: ScopeFeatureOpen = ScopeFeatureOpen.CREATE_PROFILE
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("newAbility", this.newAbility)
    // Parcelable is tried before Serializable, so a type implementing both goes through
    // putParcelable; a type implementing neither leaves the key out.
    if (Parcelable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
      result.putParcelable("scope", this.scope as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
      result.putSerializable("scope", this.scope as Serializable)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("newAbility", this.newAbility)
    if (Parcelable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
      result.set("scope", this.scope as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
      result.set("scope", this.scope as Serializable)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SetRunningAbilityFragmentArgs {
      // The class loader is set before any read so a Parcelable scope can be rebuilt from this
      // module's classes.
      bundle.setClassLoader(SetRunningAbilityFragmentArgs::class.java.classLoader)
      val _newAbility : Boolean
      if (bundle.containsKey("newAbility")) {
        _newAbility = bundle.getBoolean("newAbility")
      } else {
        _newAbility = false
      }
      val _scope : ScopeFeatureOpen
      // An absent scope defaults, but a present one must be non-null and a ScopeFeatureOpen; the
      // cast throws ClassCastException otherwise. A class implementing neither interface throws
      // UnsupportedOperationException only when the key is present.
      if (bundle.containsKey("scope")) {
        if (Parcelable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java) ||
            Serializable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
          _scope = bundle.get("scope") as ScopeFeatureOpen?
              ?: throw IllegalArgumentException("Argument \"scope\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(ScopeFeatureOpen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        _scope = ScopeFeatureOpen.CREATE_PROFILE
      }
      return SetRunningAbilityFragmentArgs(_newAbility, _scope)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SetRunningAbilityFragmentArgs {
      val _newAbility : Boolean?
      if (savedStateHandle.contains("newAbility")) {
        _newAbility = savedStateHandle["newAbility"]
        if (_newAbility == null) {
          throw IllegalArgumentException("Argument \"newAbility\" of type boolean does not support null values")
        }
      } else {
        _newAbility = false
      }
      val _scope : ScopeFeatureOpen?
      if (savedStateHandle.contains("scope")) {
        // This is the same interface check as in fromBundle, so both readers accept and reject the
        // same scope types.
        if (Parcelable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java) ||
            Serializable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
          _scope = savedStateHandle["scope"]
          if (_scope == null) {
            throw IllegalArgumentException("Argument \"scope\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(ScopeFeatureOpen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        _scope = ScopeFeatureOpen.CREATE_PROFILE
      }
      return SetRunningAbilityFragmentArgs(_newAbility, _scope)
    }
  }
}
