/*
 * Builds the Navigation component directions that leave the apps-and-services screen. The
 * service-instruction route carries five arguments in a Bundle, and the three connect routes carry
 * only an action id. The constructor is private, so the companion factories are the only way to
 * get these directions.
 */
package com.quamelia.evritix.ui.view.fragments.profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quamelia.evritix.R

class AppsAndServicesFragmentDirections private constructor() {
  /**
   * Holds the instruction arguments as properties and packs them into a Bundle each time arguments
   * is read.
   */
  private data class AppsAndServicesToServiceInstruction(
    val iconId: Int,
    val state: String?,
    val screen: String?,
    val titleId: Int = -1,
    val textId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.appsAndServicesToServiceInstruction

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both ids are always written; when the caller omits them, the bundle holds -1 instead of
        // lacking the key.
        result.putInt("titleId", this.titleId)
        result.putInt("textId", this.textId)
        result.putInt("iconId", this.iconId)
        // State and screen may be null, and putString stores the key with a null value.
        result.putString("state", this.state)
        result.putString("screen", this.screen)
        return result
      }
  }

  companion object {
    public fun appsAndServicesToServiceInstruction(
      iconId: Int,
      state: String?,
      screen: String?,
      titleId: Int = -1,
      textId: Int = -1
    ): NavDirections = AppsAndServicesToServiceInstruction(iconId, state, screen, titleId, textId)

    /**
     * Connect routes pass no arguments, only the action id.
     */
    public fun appsAndServicesToFitbitConnect(): NavDirections =
        ActionOnlyNavDirections(R.id.appsAndServicesToFitbitConnect)

    public fun appsAndServicesToGoogleFit(): NavDirections =
        ActionOnlyNavDirections(R.id.appsAndServicesToGoogleFit)

    public fun appsAndServicesToStravaConnect(): NavDirections =
        ActionOnlyNavDirections(R.id.appsAndServicesToStravaConnect)
  }
}
