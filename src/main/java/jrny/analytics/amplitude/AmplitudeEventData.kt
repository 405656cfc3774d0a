/*
 * Converts string maps and pairs into the two JSON objects that an analytics event carries: event
 * properties and user properties. Each add call writes into the builder's own JSONObject, and
 * build wraps those same objects without copying them. A value containing "::" is stored as a JSON
 * array of its parts instead of as a plain string.
 */
package jrny.analytics.amplitude

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONException
import timber.log.Timber

class AmplitudeEventData private constructor(
    val eventProperties: JSONObject,
    val userProperties: JSONObject
) {
    /**
     * Each add method returns the builder so calls can be chained. A repeated key replaces the
     * earlier value because JSONObject.put overwrites it.
     */
    class Builder {
        fun build(): AmplitudeEventData {
            return AmplitudeEventData(eventProperties = eventJson, userProperties = userJson)
        }

        /**
         * Sends each map entry through addEventPairs, so the "::" splitting rule also applies to
         * map input.
         */
        fun addEventProperties(properties: Map<String, String>): Builder {
            properties.forEach { addEventPairs(it.toPair()) }

            return this
        }

        /**
         * For example, ("tags", "a::b") becomes "tags": ["a","b"], and "a::" becomes ["a",""]
         * because split keeps the trailing empty part.
         */
        fun addEventPairs(vararg properties: Pair<String, String>): Builder {
            properties.forEach { property ->
                if (property.second.contains("::")) {
                    val arrayValues = property.second.split("::").toTypedArray()

                    putArrayProperty(eventJson, property.first, arrayValues)
                } else {
                    eventJson.put(property.first, property.second)
                }
            }

            return this
        }

        fun addUserProperties(properties: Map<String, String>): Builder {
            properties.forEach { addUserPairs(it.toPair()) }

            return this
        }

        /**
         * Same rule as addEventPairs, but writes into userJson.
         */
        fun addUserPairs(vararg properties: Pair<String, String>): Builder {
            properties.forEach { property ->
                if (property.second.contains("::")) {
                    val arrayValues = property.second.split("::").toTypedArray()

                    putArrayProperty(userJson, property.first, arrayValues)
                } else {
                    userJson.put(property.first, property.second)
                }
            }

            return this
        }

        /**
         * A JSONException is logged and not rethrown, so that property is left out while the
         * others are still written.
         */
        private fun putArrayProperty(target: JSONObject, name: String, elements: Array<String>) {
            try {
                val jsonArray = JSONArray()
                elements.forEach(jsonArray::put)
                target.put(name, jsonArray)
            } catch (e: JSONException) {
                Timber.e(e, "Property Name: $name. Message: ${e.message}")
            }
        }

        private val eventJson = JSONObject()
        private val userJson = JSONObject()
    }
}
