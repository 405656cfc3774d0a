/*
 * Builds a failure log line carrying the geofence JSON that could not be deserialized.
 */
package app.core

import org.json.JSONObject

internal class GeofenceJsonParseFailureLog(private val json: JSONObject) : Function0<String> {
    override fun invoke(): String = "Failed to deserialize geofence Json due to JSONException: $json"
}
