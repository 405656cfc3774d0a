/*
 * Builds a log line with the geofence count, read from the manager when invoke runs rather than
 * when the object is made.
 */
package app.core

import com.braze.managers.BrazeGeofenceManager

internal class GeofenceStorageLog(private val geofenceManager: BrazeGeofenceManager) : Function0<String> {
    override fun invoke(): String {
        val geofences = geofenceManager.brazeGeofences
        return "Added ${geofences.size} new geofences to local storage."
    }
}
