/*
 * Builds the navigation action from the Fitbit connect screen to the disconnect modal, packing the
 * chosen service into the destination's argument Bundle.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quamelia.evritix.R
import com.quamelia.evritix.managers.apps.model.AppsAndServicesDisconnectData
import java.io.Serializable

/**
 * With the constructor private, the companion factory is the only way to get these directions.
 */
class FitbitConnectFragmentDirections private constructor() {
  private data class FitbitConnectFragmentToServiceDisconnectModalFragment(
    val service: AppsAndServicesDisconnectData
  ) : NavDirections {
    /**
     * Being a data class, two actions are equal when they carry the same service.
     */
    override val actionId: Int get() = R.id.fitbitConnectFragmentToServiceDisconnectModalFragment

    override val arguments: Bundle
        get() {
      val result = Bundle()
      // Parcelable is checked before Serializable, and the value goes under the key "service"
      // either way. A type implementing neither makes reading arguments throw.
      if (Parcelable::class.java.isAssignableFrom(AppsAndServicesDisconnectData::class.java)) {
        result.putParcelable("service", this.service as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AppsAndServicesDisconnectData::class.java)) {
        result.putSerializable("service", this.service as Serializable)
      } else {
        throw UnsupportedOperationException(AppsAndServicesDisconnectData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun fitbitConnectFragmentToServiceDisconnectModalFragment(service: AppsAndServicesDisconnectData):
        NavDirections = FitbitConnectFragmentToServiceDisconnectModalFragment(service)
  }
}
