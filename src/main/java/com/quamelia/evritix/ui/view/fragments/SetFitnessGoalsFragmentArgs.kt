/*
 * Carries the three arguments of the fitness-goals screen and converts them between this typed
 * form, a Bundle and a SavedStateHandle. The to- methods write each field under a fixed string
 * key. The companion's from- methods read the same keys back and fall back to the constructor
 * defaults when a key is absent, so a round trip through either container rebuilds an equal
 * instance. The scope value is stored as Parcelable or Serializable, chosen at runtime from its
 * class.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quamelia.evritix.viewmodel.runningability.ScopeFeatureOpen
import java.io.Serializable

data class SetFitnessGoalsFragmentArgs(
  val editMode: Boolean = false,
  val settingNewGoals: Boolean = false,
  val scope: ScopeFeatureOpen = ScopeFeatureOpen.CREATE_PROFILE
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("editMode", this.editMode)
    result.putBoolean("settingNewGoals", this.settingNewGoals)
    // If ScopeFeatureOpen is neither Parcelable nor Serializable, no scope key is written, and
    // fromBundle then yields the CREATE_PROFILE default.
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
    result.set("editMode", this.editMode)
    result.set("settingNewGoals", this.settingNewGoals)
    if (Parcelable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
      result.set("scope", this.scope as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
      result.set("scope", this.scope as Serializable)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SetFitnessGoalsFragmentArgs {
      // Setting the class loader lets the Bundle unparcel a Parcelable scope of an app class
      // instead of relying on the system loader.
      bundle.setClassLoader(SetFitnessGoalsFragmentArgs::class.java.classLoader)
      val _editMode : Boolean
      // Missing keys fall back to false, matching the constructor defaults; for example an empty
      // Bundle yields (false, false, CREATE_PROFILE).
      if (bundle.containsKey("editMode")) {
        _editMode = bundle.getBoolean("editMode")
      } else {
        _editMode = false
      }
      val _settingNewGoals : Boolean
      if (bundle.containsKey("settingNewGoals")) {
        _settingNewGoals = bundle.getBoolean("settingNewGoals")
      } else {
        _settingNewGoals = false
      }
      val _scope : ScopeFeatureOpen
      if (bundle.containsKey("scope")) {
        if (Parcelable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java) ||
            Serializable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
          // A present but null scope is rejected, and a value of another type under this key fails
          // the cast with ClassCastException.
          _scope = bundle.get("scope") as ScopeFeatureOpen?
              ?: throw IllegalArgumentException("Argument \"scope\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(ScopeFeatureOpen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        _scope = ScopeFeatureOpen.CREATE_PROFILE
      }
      return SetFitnessGoalsFragmentArgs(_editMode, _settingNewGoals, _scope)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetFitnessGoalsFragmentArgs
        {
      // SavedStateHandle can hold null under an existing key, so a present null boolean raises
      // IllegalArgumentException rather than defaulting; only an absent key gets false. A handle
      // holding just editMode=true gives (true, false, CREATE_PROFILE).
      val _editMode : Boolean?
      if (savedStateHandle.contains("editMode")) {
        _editMode = savedStateHandle["editMode"]
        if (_editMode == null) {
          throw IllegalArgumentException("Argument \"editMode\" of type boolean does not support null values")
        }
      } else {
        _editMode = false
      }
      val _settingNewGoals : Boolean?
      if (savedStateHandle.contains("settingNewGoals")) {
        _settingNewGoals = savedStateHandle["settingNewGoals"]
        if (_settingNewGoals == null) {
          throw IllegalArgumentException("Argument \"settingNewGoals\" of type boolean does not support null values")
        }
      } else {
        _settingNewGoals = false
      }
      val _scope : ScopeFeatureOpen?
      if (savedStateHandle.contains("scope")) {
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
      return SetFitnessGoalsFragmentArgs(_editMode, _settingNewGoals, _scope)
    }
  }
}
