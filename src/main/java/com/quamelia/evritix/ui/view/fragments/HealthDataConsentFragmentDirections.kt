/*
 * Builds the NavDirections used to leave the health data consent screen. Each private data class
 * pairs an action id from R.id with an arguments Bundle that is rebuilt on every read of
 * arguments. The private constructor leaves the companion factories as the only entry point, and
 * they return plain NavDirections, so callers never see the concrete classes. showError and
 * showNoConnection reuse NavigationProfileCreationDirections instead of defining their own
 * actions.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quamelia.evritix.NavigationProfileCreationDirections
import com.quamelia.evritix.R
import com.quamelia.evritix.data.RegistrationUser
import com.quamelia.evritix.viewmodel.runningability.ScopeFeatureOpen
import java.io.Serializable

class HealthDataConsentFragmentDirections private constructor() {
  private data class OpenRegistrationStepOne(
    val eulaVersion: String?
  ) : NavDirections {
    override val actionId: Int = R.id.openRegistrationStepOne

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("eulaVersion", this.eulaVersion)
        return result
      }
  }

  private data class OpenRegistrationStepTwo(
    val scope: ScopeFeatureOpen,
    val eulaVersion: String?,
    val user: RegistrationUser? = null
  ) : NavDirections {
    override val actionId: Int = R.id.openRegistrationStepTwo

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The scope argument is required here: if ScopeFeatureOpen is neither Parcelable nor
        // Serializable, building the bundle throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
          result.putParcelable("scope", this.scope as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
          result.putSerializable("scope", this.scope as Serializable)
        } else {
          throw UnsupportedOperationException(ScopeFeatureOpen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("eulaVersion", this.eulaVersion)
        if (Parcelable::class.java.isAssignableFrom(RegistrationUser::class.java)) {
          // user defaults to null and is then written as a null value under "user", not left out
          // of the bundle.
          result.putParcelable("user", this.user as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationUser::class.java)) {
          result.putSerializable("user", this.user as Serializable?)
        }
        return result
      }
  }

  /**
   * Both arguments have defaults, so openRunningAbility() with no arguments navigates with
   * newAbility false and scope CREATE_PROFILE.
   */
  private data class OpenRunningAbility(
    val newAbility: Boolean = false,
    val scope: ScopeFeatureOpen = ScopeFeatureOpen.CREATE_PROFILE
  ) : NavDirections {
    override val actionId: Int = R.id.openRunningAbility

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("newAbility", this.newAbility)
        // If ScopeFeatureOpen matched neither type, scope would be left out of this bundle instead
        // of throwing as OpenRegistrationStepTwo does.
        if (Parcelable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
          result.putParcelable("scope", this.scope as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
          result.putSerializable("scope", this.scope as Serializable)
        }
        return result
      }
  }

  companion object {
    fun openRegistrationStepOne(eulaVersion: String?): NavDirections =
        OpenRegistrationStepOne(eulaVersion)

    fun openRegistrationStepTwo(
      scope: ScopeFeatureOpen,
      eulaVersion: String?,
      user: RegistrationUser? = null
    ): NavDirections = OpenRegistrationStepTwo(scope, eulaVersion, user)

    fun openRunningAbility(newAbility: Boolean = false,
        scope: ScopeFeatureOpen = ScopeFeatureOpen.CREATE_PROFILE): NavDirections =
        OpenRunningAbility(newAbility, scope)

    /**
     * Passes all five arguments through unchanged; the action id and bundle come from
     * NavigationProfileCreationDirections.
     */
    fun showError(
      title: kotlin.String,
      message: kotlin.String,
      errorMessageCode: String?,
      primaryButton: kotlin.String,
      needInternationEmailMessage: kotlin.Boolean
    ): NavDirections = NavigationProfileCreationDirections.showError(title,
        message,
        errorMessageCode,
        primaryButton,
        needInternationEmailMessage)

    fun showNoConnection(): NavDirections = NavigationProfileCreationDirections.showNoConnection()
  }
}
