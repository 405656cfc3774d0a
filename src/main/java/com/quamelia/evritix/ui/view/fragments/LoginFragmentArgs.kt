/*
 * Carries the two optional login arguments, email and errorModalType, and converts them to and
 * from a Bundle or a SavedStateHandle under the same string keys. Both readers turn an absent key
 * into null, so a round trip through either container gives back an equal instance.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(
  val email: String? = null,
  val errorModalType: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // putString also stores null values, so both keys are always written even when the fields are
    // null.
    result.putString("email", this.email)
    result.putString("errorModalType", this.errorModalType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("email", this.email)
    result.set("errorModalType", this.errorModalType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginFragmentArgs {
      bundle.classLoader = LoginFragmentArgs::class.java.classLoader
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
      } else {
        __email = null
      }
      val __errorModalType : String?
      if (bundle.containsKey("errorModalType")) {
        __errorModalType = bundle.getString("errorModalType")
      } else {
        __errorModalType = null
      }
      return LoginFragmentArgs(__email, __errorModalType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginFragmentArgs {
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
      } else {
        __email = null
      }
      val __errorModalType : String?
      if (savedStateHandle.contains("errorModalType")) {
        __errorModalType = savedStateHandle["errorModalType"]
      } else {
        __errorModalType = null
      }
      return LoginFragmentArgs(__email, __errorModalType)
    }
  }
}
