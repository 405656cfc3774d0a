/*
 * Builds the navigation actions that lead away from the second profile-creation step. Each factory
 * returns a NavDirections whose actionId picks the destination and whose arguments Bundle carries
 * the values under fixed string keys. Two of the actions are private data classes defined here,
 * and the error and no-connection actions come from NavigationProfileCreationDirections. The
 * Bundle is built again each time arguments is read.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quamelia.evritix.NavigationProfileCreationDirections
import com.quamelia.evritix.R
import com.quamelia.evritix.data.RegistrationUser
import com.quamelia.evritix.ui.view.fragments.model.LoginFlowTrigger
import com.quamelia.evritix.viewmodel.runningability.ScopeFeatureOpen
import java.io.Serializable

/**
 * With a private constructor the class cannot be instantiated, so callers only use the companion
 * factories.
 */
class CreateProfileStepTwoFragmentDirections private constructor() {
  private data class OpenConfirmationScreen(
    val source: LoginFlowTrigger = LoginFlowTrigger.UNDEFINED,
    val registrationUser: RegistrationUser? = null
  ) : NavDirections {
    override val actionId: Int = R.id.openConfirmationScreen

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The runtime type check decides between putParcelable and putSerializable. If
        // LoginFlowTrigger implements neither, the "source" key is left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(RegistrationUser::class.java)) {
          // The nullable cast lets a null registrationUser be stored under its key instead of
          // failing the cast.
          result.putParcelable("registrationUser", this.registrationUser as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RegistrationUser::class.java)) {
          result.putSerializable("registrationUser", this.registrationUser as Serializable?)
        }
        return result
      }
  }

  private data class OpenRunningAbility(
    val newAbility: Boolean = false,
    val scope: ScopeFeatureOpen = ScopeFeatureOpen.CREATE_PROFILE
  ) : NavDirections {
    override val actionId: Int = R.id.openRunningAbility

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Boolean is written directly, so "newAbility" is always present, defaulting to false.
        result.putBoolean("newAbility", this.newAbility)
        if (Parcelable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
          result.putParcelable("scope", this.scope as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
          result.putSerializable("scope", this.scope as Serializable)
        }
        return result
      }
  }

  companion object {
    /**
     * These defaults match the data class, so openConfirmationScreen() carries UNDEFINED and a
     * null user.
     */
    fun openConfirmationScreen(source: LoginFlowTrigger = LoginFlowTrigger.UNDEFINED,
        registrationUser: RegistrationUser? = null): NavDirections = OpenConfirmationScreen(source, registrationUser)

    fun openRunningAbility(newAbility: Boolean = false, scope: ScopeFeatureOpen =
        ScopeFeatureOpen.CREATE_PROFILE): NavDirections = OpenRunningAbility(newAbility,
        scope)

    /**
     * Delegates to the shared graph-level action with the arguments passed in the same order.
     */
    fun showError(
      title: String,
      message: String,
      errorMessageCode: String?,
      primaryButton: String,
      needInternationEmailMessage: Boolean
    ): NavDirections =
        NavigationProfileCreationDirections.showError(title,message,errorMessageCode,primaryButton,needInternationEmailMessage)

    fun showNoConnection(): NavDirections = NavigationProfileCreationDirections.showNoConnection()
  }
}
