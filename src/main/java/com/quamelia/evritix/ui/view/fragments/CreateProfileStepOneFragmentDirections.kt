/*
 * Builds the navigation actions that leave the first profile-creation step. Each companion factory
 * returns a NavDirections: its actionId picks the destination, and its arguments Bundle carries
 * the values for that destination. The no-connection and error routes delegate to
 * NavigationProfileCreationDirections. The step-two and login routes wrap their values in private
 * data classes, so two actions built with equal arguments compare equal.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quamelia.evritix.NavigationProfileCreationDirections
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.data.RegistrationUser
import com.quamelia.evritix.viewmodel.runningability.ScopeFeatureOpen
import java.io.Serializable

class CreateProfileStepOneFragmentDirections private constructor() {
  private data class OpenRegistrationStepTwo(
    public val scope: ScopeFeatureOpen,
    public val eulaVersion: String?,
    public val user: RegistrationUser? = null
  ) : NavDirections {
    public override val actionId: Int = ResourceIds.id.openRegistrationStepTwo

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the ScopeFeatureOpen class, not on the instance, so the same branch is
        // taken on every call. If the class implements neither Parcelable nor Serializable, every
        // read of arguments throws.
        if (Parcelable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
          result.putParcelable("scope", this.scope as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
          result.putSerializable("scope", this.scope as Serializable)
        } else {
          throw UnsupportedOperationException(ScopeFeatureOpen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("eulaVersion", this.eulaVersion)
        // A null user is still written under "user", so the key is present with a null value; if
        // RegistrationUser implements neither interface, the key is left out.
        if (Parcelable::class.java.isAssignableFrom(RegistrationUser::class.java)) {
          result.putParcelable("user", this.user)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationUser::class.java)) {
          result.putSerializable("user", this.user as Serializable?)
        }
        return result
      }
  }

  private data class ReturnToLoginScreen(
    public val email: String? = null,
    public val errorModalType: String? = null
  ) : NavDirections {
    public override val actionId: Int = ResourceIds.id.returnToLoginScreen

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Null values are written too, so both keys are always present in the Bundle.
        result.putString("email", this.email)
        result.putString("errorModalType", this.errorModalType)
        return result
      }
  }

  public companion object {
    public fun showNoConnection(): NavDirections =
        NavigationProfileCreationDirections.showNoConnection()

    public fun showError(
      title: String,
      message: String,
      errorMessageCode: String?,
      primaryButton: String,
      needInternationEmailMessage: Boolean,
    ): NavDirections = NavigationProfileCreationDirections.showError(title, message,
        errorMessageCode, primaryButton, needInternationEmailMessage)

    /**
     * user defaults to null, but eulaVersion has no default and must be passed even when it is
     * null.
     */
    public fun openRegistrationStepTwo(
      scope: ScopeFeatureOpen,
      eulaVersion: String?,
      user: RegistrationUser? = null,
    ): NavDirections = OpenRegistrationStepTwo(scope, eulaVersion, user)

    public fun returnToLoginScreen(email: String? = null, errorModalType: String? = null):
        NavDirections = ReturnToLoginScreen(email, errorModalType)
  }
}
