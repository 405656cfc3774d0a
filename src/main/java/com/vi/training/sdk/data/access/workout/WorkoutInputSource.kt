/*
 * Serializable enum whose constants are written in JSON as lowercase file and sensor.
 */
package com.vi.training.sdk.data.access.workout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class WorkoutInputSource {
    @SerialName("file")
    FILE,

    @SerialName("sensor")
    SENSOR
}
