package app.core

import com.braze.Braze

/**
 * Requests a single location update through the location manager of the given Braze instance.
 */
internal class RequestLocationUpdateAction(private val brazeInstance: Braze) : Function0<Unit> by ({
    val locationManager = (brazeInstance.udm as UserDependencyManager).locationManager
    val locationApiProvider = locationManager.locationApiProvider
    val locationCallback = ManualLocationUpdateCallback(locationManager)
    /**
     * When the provider has no location API, the request is skipped without error.
     */
    locationApiProvider.locationApi?.requestSingleLocationUpdate(locationCallback)
})
