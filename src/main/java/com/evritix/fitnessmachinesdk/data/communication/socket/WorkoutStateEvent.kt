/*
 * Holds one workout-state snapshot of timing, distance, calories and optional machine readings as
 * a kotlinx.serialization object.
 */
package com.evritix.fitnessmachinesdk.data.communication.socket

import kotlinx.serialization.Serializable

/**
 * A default Json instance omits the event and version defaults unless encodeDefaults is enabled.
 */
@Serializable
data class WorkoutStateEvent(
    val event: String = "workoutstate",
    val version: Int = 1,

    val state: String,
    val stage: String,
    val time: Int,
    val pausetime: Int,
    val distance: Float,
    val calories: Int,

    val heartrate: Int?,

    val rpm: Int?,
    val speed: Float?,
    val incline: Float?,
    val resistance: Int?,

    val floors: Int?,

    val spm: Int?,

    val watts: Int?,
    val elevation: Float?
)
