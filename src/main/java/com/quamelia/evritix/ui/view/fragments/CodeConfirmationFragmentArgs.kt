/*
 * Carries the code-confirmation screen's two arguments, a login trigger and an optional
 * registration user, between a typed data class and Bundle or SavedStateHandle form. Writing and
 * reading share the keys "source" and "registrationUser", and they pick Parcelable before
 * Serializable through runtime class checks. Absent keys fall back to UNDEFINED and null. A type
 * that passes neither check is quietly left out when writing but makes reading throw
 * UnsupportedOperationException.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.quamelia.evritix.data.RegistrationUser
import com.quamelia.evritix.ui.view.fragments.model.LoginFlowTrigger
import java.io.Serializable

data class CodeConfirmationFragmentArgs(
    val source: LoginFlowTrigger = LoginFlowTrigger.UNDEFINED,
    val registrationUser: RegistrationUser? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable;
    // if neither matches, the key is not written at all.
    if (Parcelable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)) {
      result.putParcelable("source", this.source as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)) {
      result.putSerializable("source", this.source as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(RegistrationUser::class.java)) {
      // The nullable cast lets a null user be stored, so the key is present with a null value and
      // fromBundle reads it back as null.
      result.putParcelable("registrationUser", this.registrationUser as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(RegistrationUser::class.java)) {
      result.putSerializable("registrationUser", this.registrationUser as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle with the same keys and type order, so fromSavedStateHandle can read back what
   * this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)) {
      result.set("source", this.source as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)) {
      result.set("source", this.source as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(RegistrationUser::class.java)) {
      result.set("registrationUser", this.registrationUser as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(RegistrationUser::class.java)) {
      result.set("registrationUser", this.registrationUser as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CodeConfirmationFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal the app's own Parcelable classes when
      // the values are read.
      bundle.classLoader = CodeConfirmationFragmentArgs::class.java.classLoader
      val __source : LoginFlowTrigger
      // A missing key yields UNDEFINED, but a key present with a null value throws
      // IllegalArgumentException, because source is non-null.
      if (bundle.containsKey("source")) {
        if (Parcelable::class.java.isAssignableFrom(LoginFlowTrigger::class.java) ||
            Serializable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)) {
          __source = bundle.get("source") as LoginFlowTrigger? ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(LoginFlowTrigger::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __source = LoginFlowTrigger.UNDEFINED
      }
      val __registrationUser : RegistrationUser?
      if (bundle.containsKey("registrationUser")) {
        if (Parcelable::class.java.isAssignableFrom(RegistrationUser::class.java) ||
            Serializable::class.java.isAssignableFrom(RegistrationUser::class.java)) {
          // There is no null check here, so a stored null simply becomes a null registration user.
          __registrationUser = bundle.get("registrationUser") as RegistrationUser?
        } else {
          throw UnsupportedOperationException(RegistrationUser::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __registrationUser = null
      }
      return CodeConfirmationFragmentArgs(__source, __registrationUser)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CodeConfirmationFragmentArgs {
      // Declared nullable so the value read from the handle can be tested for null before it
      // reaches the non-null constructor parameter.
      val __source : LoginFlowTrigger?
      if (savedStateHandle.contains("source")) {
        if (Parcelable::class.java.isAssignableFrom(LoginFlowTrigger::class.java) ||
            Serializable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)) {
          // The typed get infers LoginFlowTrigger from the local's declared type, and the cast it
          // performs is unchecked.
          __source = savedStateHandle["source"]
          if (__source == null) {
            throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(LoginFlowTrigger::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __source = LoginFlowTrigger.UNDEFINED
      }
      val __registrationUser : RegistrationUser?
      if (savedStateHandle.contains("registrationUser")) {
        if (Parcelable::class.java.isAssignableFrom(RegistrationUser::class.java) ||
            Serializable::class.java.isAssignableFrom(RegistrationUser::class.java)) {
          __registrationUser = savedStateHandle["registrationUser"]
        } else {
          throw UnsupportedOperationException(RegistrationUser::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __registrationUser = null
      }
      return CodeConfirmationFragmentArgs(__source, __registrationUser)
    }
  }
}
