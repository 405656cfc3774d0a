/*
 * Asks the geofence manager, reached by casting the Braze data manager, for a refresh, passing
 * forceRefresh through unchanged.
 */
package app.core

import com.braze.Braze

internal class GeofenceRefreshRequest(private val braze: Braze, private val forceRefresh: Boolean) : Function0<Unit> {
    override fun invoke() {
        val manager = (braze.udm as UniversalDataManager).geofenceManager
        manager.requestGeofenceRefresh(forceRefresh)
    }
}
