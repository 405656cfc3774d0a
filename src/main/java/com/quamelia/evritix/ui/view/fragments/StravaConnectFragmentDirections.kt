/*
 * Builds the navigation action from the Strava connect screen to the disconnect modal. The
 * companion factory is the only way to create the private data class, which carries the service
 * and writes it into the arguments bundle under the key "service".
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quamelia.evritix.R
import com.quamelia.evritix.managers.apps.model.AppsAndServicesDisconnectData
import java.io.Serializable

public class StravaConnectFragmentDirections private constructor() {
    private data class StravaConnectFragmentToServiceDisconnectModalFragment(
        public val service: AppsAndServicesDisconnectData
    ) : NavDirections {
        /**
         * Generated navigation resource id naming this action in the navigation graph.
         */
        public override val actionId: Int = R.id.stravaConnectFragmentToServiceDisconnectModalFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // The check is on the declared class, so every instance takes the same branch:
                // Parcelable wins over Serializable, enums land in the Serializable branch, and
                // any other type throws when arguments is read.
                if (Parcelable::class.java.isAssignableFrom(AppsAndServicesDisconnectData::class.java)) {
                    result.putParcelable("service", this.service as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AppsAndServicesDisconnectData::class.java)) {
                    result.putSerializable("service", this.service as Serializable)
                } else {
                    throw UnsupportedOperationException(AppsAndServicesDisconnectData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        /**
         * Returns the NavDirections interface, hiding the data class from callers.
         */
        public fun stravaConnectFragmentToServiceDisconnectModalFragment(service: AppsAndServicesDisconnectData): NavDirections =
                StravaConnectFragmentToServiceDisconnectModalFragment(service)
    }
}
