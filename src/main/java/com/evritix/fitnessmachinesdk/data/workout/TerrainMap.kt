/*
 * Parses terrain map JSON with Gson into an id and a list of segments sorted by frame.
 */
package com.evritix.fitnessmachinesdk.data.workout

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * A terrain map in the JSON form the consoles' terrain programs use (as einstein's TerrainMap
 * reads it): an id and a list of frames with the incline from each frame on.
 */
class TerrainMap(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("data") val segments: List<Segment> = emptyList(),
) {
    class Segment(
        @SerializedName("frameNum") val frame: Int = 0,
        @SerializedName("angleOfIncline") val incline: Float = 0f,
    )

    companion object {
        /** Segments come back in ascending frame order; an empty string gives an empty map. */
        fun jsonToObject(json: String): TerrainMap {
            // Gson gives null when the input holds no JSON value, so a default empty map takes its
            // place.
            val map = Gson().fromJson(json, TerrainMap::class.java) ?: TerrainMap()
            // A JSON null for data would leave segments null despite its type, which orEmpty
            // guards against. sortedBy is stable, so segments with the same frame keep their JSON
            // order.
            return TerrainMap(map.id, map.segments.orEmpty().sortedBy { it.frame })
        }
    }
}
