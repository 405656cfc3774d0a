/*
 * Builds the navigation actions that leave the login screen, each pairing a fixed action id from
 * R.id with a Bundle of arguments. The companion factories are the only way to get them: they take
 * defaults, wrap the values in a private immutable data class and return it as NavDirections. A
 * new Bundle is built each time `arguments` is read, from the stored fields. Custom types go in as
 * Parcelable when the class implements it, otherwise as Serializable. The string keys are the
 * contract with whatever reads the bundle at the destination.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quamelia.evritix.NavigationProfileCreationDirections
import com.quamelia.evritix.R
import com.quamelia.evritix.data.RegistrationUser
import com.quamelia.evritix.ui.view.fragments.model.LoginFlowTrigger
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import com.quamelia.evritix.viewmodel.runningability.ScopeFeatureOpen
import java.io.Serializable

/**
 * The private constructor leaves the companion as the only entry point.
 */
class LoginFragmentDirections private constructor() {
  companion object {
    /**
     * Every argument has a default. For example, openLandingFromLogin(shouldFade = true) yields
     * five keys: isFirstTimeVisit=false, shouldFade=true, errorModalType=null, launchGuest=false,
     * launchSelectUser=false.
     */
    fun openLandingFromLogin(
      isFirstTimeVisit: Boolean = false,
      shouldFade: Boolean = false,
      errorModalType: String? = null,
      launchGuest: Boolean = false,
      launchSelectUser: Boolean = false
    ): NavDirections =
        OpenLandingFromLogin(isFirstTimeVisit, shouldFade, errorModalType, launchGuest, launchSelectUser)

    /**
     * When scope is not passed, it is CREATE_PROFILE.
     */
    fun openAbilityFromLogin(newAbility: Boolean = false, scope: ScopeFeatureOpen =
        ScopeFeatureOpen.CREATE_PROFILE): NavDirections = OpenAbilityFromLogin(newAbility, scope)

    /**
     * eulaVersion has no default, so callers must pass it explicitly, even when it is null.
     */
    fun openBiometricsFromLogin(eulaVersion: String?, source: LoginFlowTrigger =
        LoginFlowTrigger.UNDEFINED): NavDirections = OpenBiometricsFromLogin(eulaVersion, source)

    fun openCodeConfirmationFromLogin(source: LoginFlowTrigger = LoginFlowTrigger.UNDEFINED,
        registrationUser: RegistrationUser? = null): NavDirections =
        OpenCodeConfirmationFromLogin(source, registrationUser)

    /**
     * Unlike the other factories, scope here has no default and must be supplied.
     */
    fun openDetailsFromLogin(scope: ScopeFeatureOpen, eulaVersion: String?,
        user: RegistrationUser? = null): NavDirections = OpenDetailsFromLogin(scope, eulaVersion,
        user)

    fun openEulaFromLogin(source: LoginFlowTrigger = LoginFlowTrigger.UNDEFINED): NavDirections =
        OpenEulaFromLogin(source)

    fun openErrorFromLogin(errorModalType: ErrorModalType): NavDirections = OpenErrorFromLogin(errorModalType)

    /**
     * These two delegate to NavigationProfileCreationDirections, so their action id and argument
     * keys come from that object rather than from this class.
     */
    fun showError(
      title: String,
      message: String,
      errorMessageCode: String?,
      primaryButton: String,
      needInternationEmailMessage: Boolean
    ): NavDirections = NavigationProfileCreationDirections.showError(title, message, errorMessageCode, primaryButton,
        needInternationEmailMessage)
    fun showNoConnection(): NavDirections = NavigationProfileCreationDirections.showNoConnection()

  }

  /**
   * As data classes, two directions built with equal arguments compare equal.
   */
  private data class OpenLandingFromLogin(
    val isFirstTimeVisit: Boolean = false,
    val shouldFade: Boolean = false,
    val errorModalType: String? = null,
    val launchGuest: Boolean = false,
    val launchSelectUser: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.openLandingFromLogin

    /**
     * Each read returns a fresh Bundle, so a caller that changes it does not affect later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFirstTimeVisit", this.isFirstTimeVisit)
        result.putBoolean("shouldFade", this.shouldFade)
        // A null errorModalType is stored under its key as null rather than left out.
        result.putString("errorModalType", this.errorModalType)
        result.putBoolean("launchGuest", this.launchGuest)
        result.putBoolean("launchSelectUser", this.launchSelectUser)
        return result
      }
  }

  private data class OpenAbilityFromLogin(
    val newAbility: Boolean = false,
    val scope: ScopeFeatureOpen = ScopeFeatureOpen.CREATE_PROFILE
  ) : NavDirections {
    override val actionId: Int = R.id.openAbilityFromLogin

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("newAbility", this.newAbility)
        // The check runs on the class at runtime. If ScopeFeatureOpen implements neither
        // interface, no "scope" key is written and no error is raised.
        if (Parcelable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
          result.putParcelable("scope", this.scope as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
          result.putSerializable("scope", this.scope as Serializable)
        }
        return result
      }
  }

  private data class OpenBiometricsFromLogin(
    val eulaVersion: String?,
    val source: LoginFlowTrigger = LoginFlowTrigger.UNDEFINED
  ) : NavDirections {
    override val actionId: Int = R.id.openBiometricsFromLogin

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried first, so a type implementing both interfaces is always stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        }
        // When it is null, the key is still present with a null value.
        result.putString("eulaVersion", this.eulaVersion)
        return result
      }
  }

  private data class OpenCodeConfirmationFromLogin(
    val source: LoginFlowTrigger = LoginFlowTrigger.UNDEFINED,
    val registrationUser: RegistrationUser? = null
  ) : NavDirections {
    override val actionId: Int = R.id.openCodeConfirmationFromLogin

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        }
        // No cast is needed on the Parcelable branch. A null registrationUser is stored as a null
        // entry.
        if (Parcelable::class.java.isAssignableFrom(RegistrationUser::class.java)) {
          result.putParcelable("registrationUser", this.registrationUser)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationUser::class.java)) {
          // The nullable cast lets a null user pass without throwing.
          result.putSerializable("registrationUser", this.registrationUser as Serializable?)
        }
        return result
      }
  }

  private data class OpenDetailsFromLogin(
    val scope: ScopeFeatureOpen,
    val eulaVersion: String?,
    val user: RegistrationUser? = null
  ) : NavDirections {
    override val actionId: Int = R.id.openDetailsFromLogin

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This branch has an else that throws, so building the arguments fails rather than
        // silently dropping scope.
        if (Parcelable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
          result.putParcelable("scope", this.scope as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
          result.putSerializable("scope", this.scope as Serializable)
        } else {
          throw UnsupportedOperationException(ScopeFeatureOpen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The order of puts does not matter to readers, since Bundle entries are looked up by key.
        result.putString("eulaVersion", this.eulaVersion)
        if (Parcelable::class.java.isAssignableFrom(RegistrationUser::class.java)) {
          result.putParcelable("user", this.user)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationUser::class.java)) {
          result.putSerializable("user", this.user as Serializable?)
        }
        return result
      }
  }

  private data class OpenEulaFromLogin(
    val source: LoginFlowTrigger = LoginFlowTrigger.UNDEFINED
  ) : NavDirections {
    /**
     * Only "source" is written. With the default, it carries LoginFlowTrigger.UNDEFINED.
     */
    override val actionId: Int = R.id.openEulaFromLogin

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        }
        return result
      }
  }

  private data class OpenErrorFromLogin(
    val errorModalType: ErrorModalType
  ) : NavDirections {
    override val actionId: Int = R.id.openErrorFromLogin

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // errorModalType is non-null here, so the cast cannot hit a null value.
        if (Parcelable::class.java.isAssignableFrom(ErrorModalType::class.java)) {
          result.putParcelable("errorModalType", this.errorModalType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorModalType::class.java)) {
          result.putSerializable("errorModalType", this.errorModalType as Serializable)
        } else {
          // The exception message names the class. It is thrown each time `arguments` is read, not
          // when the object is constructed.
          throw UnsupportedOperationException(ErrorModalType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
