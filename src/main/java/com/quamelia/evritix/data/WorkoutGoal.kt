/*
 * Describes a goal made at a given time: a numeric target, its type as text and its modality.
 */
package com.quamelia.evritix.data

import java.util.Date

data class WorkoutGoal(val createdDateTime: Date,
                  val goalTarget: Double,
                  val goalType: String,
                  val modality: MipModality)
