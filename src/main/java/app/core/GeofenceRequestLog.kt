/*
 * Fixed log message for posting a geofence request for a location.
 */
package app.core

internal object GeofenceRequestLog : Function0<String> {
    override fun invoke() = "Posting geofence request for location."
}
