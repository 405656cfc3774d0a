/*
 * Builds the navigation actions that leave the running-ability screen. openGoalsScreen wraps its
 * three values in a private NavDirections. Its bundle uses the keys editMode, settingNewGoals and
 * scope that SetFitnessGoalsFragmentArgs.fromBundle reads, so the goals screen receives them
 * unchanged. The error and no-connection actions are forwarded to
 * NavigationProfileCreationDirections.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quamelia.evritix.NavigationProfileCreationDirections
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.viewmodel.runningability.ScopeFeatureOpen
import java.io.Serializable

public class SetRunningAbilityFragmentDirections private constructor() {
  private data class OpenGoalsScreen(
    val editMode: Boolean = false,
    val settingNewGoals: Boolean = false,
    val scope: ScopeFeatureOpen = ScopeFeatureOpen.CREATE_PROFILE
  ) : NavDirections {
    override val actionId: Int = ResourceIds.id.openGoalsScreen

    /**
     * A fresh Bundle is built on every read, so changes made to it do not persist on this object;
     * scope is skipped if its class is neither Parcelable nor Serializable.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("editMode", this.editMode)
        result.putBoolean("settingNewGoals", this.settingNewGoals)
        if (Parcelable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
          result.putParcelable("scope", this.scope as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ScopeFeatureOpen::class.java)) {
          result.putSerializable("scope", this.scope as Serializable)
        }
        return result
      }
  }

  public companion object {
    /**
     * Returns the NavDirections interface so the private class stays hidden; the defaults mirror
     * those of SetFitnessGoalsFragmentArgs.
     */
    public fun openGoalsScreen(
      editMode: Boolean = false,
      settingNewGoals: Boolean = false,
      scope: ScopeFeatureOpen = ScopeFeatureOpen.CREATE_PROFILE,
    ): NavDirections = OpenGoalsScreen(editMode, settingNewGoals, scope)

    public fun showError(
      title: String,
      message: String,
      errorMessageCode: String?,
      primaryButton: String,
      needInternationEmailMessage: Boolean,
    ): NavDirections = NavigationProfileCreationDirections.showError(title, message, errorMessageCode,
        primaryButton, needInternationEmailMessage)

    public fun showNoConnection(): NavDirections =
        NavigationProfileCreationDirections.showNoConnection()
  }
}
