package app.core

import json.JsonObject2

/**
 * Logged when a geofence JSON fails to deserialize, with the raw JSON.
 */
internal class GeofenceJsonParseFailureLog(private val json: JsonObject2) : Function0<String> {
    override fun invoke(): String = "Failed to deserialize geofence Json due to JSONException: $json"
}
