/*
 * Builds the NavDirections that navigation actions leaving the profile details screen use. The
 * constructor is private, so callers go through the companion factories. Actions without arguments
 * return a plain ActionOnlyNavDirections with just the action id. The three actions that take an
 * argument use private data classes, which pack their single value into a fresh Bundle under a
 * fixed key: "item", "updateStatus" or "isProfile". Being data classes, two directions with the
 * same argument value compare equal.
 */
package com.quamelia.evritix.ui.view.fragments.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.UpdateStatus
import java.io.Serializable

class ProfileDetailsFragmentDirections private constructor() {
  /**
   * A null item is still written, so the bundle holds the "item" key with a null value.
   */
  private data class ProfileDetailsToAppsAndServices(
    val item: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.profileDetailsToAppsAndServices

    /**
     * Getter builds a new Bundle on every read, so callers never share one instance.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("item", this.item)
        return result
      }
  }

  private data class ProfileDetailsToConsoleUpdate(
    val updateStatus: UpdateStatus = UpdateStatus.FIRMWARE_UPDATE_REQUIRED,
  ) : NavDirections {
    override val actionId: Int = R.id.profileDetailsToConsoleUpdate

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Picks the put method by checking UpdateStatus's type at runtime, trying Parcelable first
        // and then Serializable. If it is neither, the bundle is returned with no "updateStatus"
        // entry.
        if (Parcelable::class.java.isAssignableFrom(UpdateStatus::class.java)) {
          result.putParcelable("updateStatus", this.updateStatus as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpdateStatus::class.java)) {
          result.putSerializable("updateStatus", this.updateStatus as Serializable)
        }
        return result
      }
  }

  private data class ProfileDetailsToScreenLock(
    val isProfile: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.profileDetailsToScreenLock

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Always written, so the bundle carries false rather than leaving the key out when the
        // default is used.
        result.putBoolean("isProfile", this.isProfile)
        return result
      }
  }

  companion object {
    fun profileDetailsToTextStyles(): NavDirections =
        ActionOnlyNavDirections(R.id.profileDetailsToTextStyles)

    fun profileDetailsToFeatureFlags(): NavDirections =
        ActionOnlyNavDirections(R.id.profileDetailsToFeatureFlags)

    fun profileDetailsToPrivacyCenter(): NavDirections =
        ActionOnlyNavDirections(R.id.profileDetailsToPrivacyCenter)

    fun profileDetailsToAbout(): NavDirections =
        ActionOnlyNavDirections(R.id.profileDetailsToAbout)

    fun profileDetailsToManageGoals(): NavDirections =
        ActionOnlyNavDirections(R.id.profileDetailsToManageGoals)

    fun profileDetailsToLogout(): NavDirections =
        ActionOnlyNavDirections(R.id.profileDetailsToLogout)

    fun profileDetailsToChangePassword(): NavDirections =
        ActionOnlyNavDirections(R.id.profileDetailsToChangePassword)

    fun profileDetailsToMuscleDemo(): NavDirections =
        ActionOnlyNavDirections(R.id.profileDetailsToMuscleDemo)

    fun profileDetailsToUpdateProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.profileDetailsToUpdateProfile)

    /**
     * The factory defaults match the data class defaults, so calling it with no argument builds
     * the same directions as the class's own defaults.
     */
    fun profileDetailsToAppsAndServices(item: String? = null): NavDirections =
        ProfileDetailsToAppsAndServices(item)

    /**
     * Callers that pass no status get FIRMWARE_UPDATE_REQUIRED.
     */
    fun profileDetailsToConsoleUpdate(updateStatus: UpdateStatus =
        UpdateStatus.FIRMWARE_UPDATE_REQUIRED): NavDirections = ProfileDetailsToConsoleUpdate(updateStatus)

    fun profileDetailsToScreenLock(isProfile: Boolean = false): NavDirections =
        ProfileDetailsToScreenLock(isProfile)
  }
}
