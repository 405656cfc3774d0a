/*
 * Builds a log message reporting the minimum geofence request interval reset by server
 * configuration.
 */
package app.core

internal class GeofenceMinTimeLog(private val minTimeSinceLastGeofenceRequest: Int) : Function0<String> {

    override fun invoke(): String = "Min time since last geofence request reset via server configuration: " +
        "$minTimeSinceLastGeofenceRequest."
}
