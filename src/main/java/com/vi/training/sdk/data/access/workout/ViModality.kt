/*
 * Serializable enum of modalities; each constant is written under its own name except one.
 */
package com.vi.training.sdk.data.access.workout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ViModality {
    BIKE,
    ELLIPTICAL,
    LEANING_BIKE,
    MAX_TRAINER,

    /**
     * JSON uses MAX_TOTAL for this constant, so renaming it leaves the wire format unchanged.
     */
    @SerialName("MAX_TOTAL")
    MAX_UPPER_BODY_SENSOR,
    NON_FLYWHEEL_BIKE,
    TREADMILL,

}
