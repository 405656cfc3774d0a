/*
 * Lists the navigation actions out of the code-confirmation screen. The EULA and running-ability
 * actions are built here as private NavDirections data classes. The no-connection and error
 * actions are passed straight through to NavigationProfileCreationDirections, which owns their ids
 * and argument keys.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quamelia.evritix.NavigationProfileCreationDirections
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.ui.view.fragments.model.LoginFlowTrigger
import com.quamelia.evritix.viewmodel.runningability.ScopeFeatureOpen
import java.io.Serializable

class CodeConfirmationFragmentDirections private constructor() {
  companion object {
    /**
     * The default source here is LOGIN, while CodeConfirmationFragmentArgs falls back to UNDEFINED
     * when no source is given.
     */
    fun openEula(source: LoginFlowTrigger = LoginFlowTrigger.LOGIN): NavDirections =
        OpenEula(source)

    fun showNoConnection(): NavDirections = NavigationProfileCreationDirections.showNoConnection()

    fun showError(
      title: String,
      message: String,
      errorMessageCode: String?,
      primaryButton: String,
      needInternationEmailMessage: Boolean
    ): NavDirections = NavigationProfileCreationDirections.showError(title, message,
        errorMessageCode, primaryButton, needInternationEmailMessage)

    /**
     * Both parameters have defaults, so openRunningAbility() with no arguments yields newAbility
     * false and scope CREATE_PROFILE.
     */
    fun openRunningAbility(newAbility: Boolean = false,
        scope: ScopeFeatureOpen = ScopeFeatureOpen.CREATE_PROFILE): NavDirections =
        OpenRunningAbility(newAbility, scope)
  }

  private data class OpenEula(
    val source: LoginFlowTrigger = LoginFlowTrigger.LOGIN
  ) : NavDirections {
    override val actionId: Int = ResourceIds.id.openEula

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This follows the same Parcelable-before-Serializable rule as the args class, and a type
        // matching neither leaves "source" out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginFlowTrigger::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        }
        return result
      }
  }

  private data class OpenRunningAbility(
    val newAbility: Boolean = false,
    val scope: ScopeFeatureOpen = ScopeFeatureOpen.CREATE_PROFILE
  ) : NavDirections {
    override val actionId: Int = ResourceIds.id.openRunningAbility

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // newAbility is always written as a primitive boolean, while scope goes through the same
        // type checks as source in OpenEula.
        result.putBoolean("newAbility", this.newAbility)
        if (Parcelable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
          result.putParcelable("scope", this.scope as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
          result.putSerializable("scope", this.scope as Serializable)
        }
        return result
      }
  }
}
