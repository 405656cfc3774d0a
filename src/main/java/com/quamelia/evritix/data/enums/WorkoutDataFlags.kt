/*
 * Named workout data flags. Only names and declaration order are defined here, with no numeric
 * values.
 */
package com.quamelia.evritix.data.enums

enum class WorkoutDataFlags {
    NLS_FLAG_VIRTUAL_PACKET,
    NLS_FLAG_WORKOUT_BYOD,
    NLS_FLAG_WORKOUT_RESERVED1,
    NLS_FLAG_WORKOUT_RESERVED2,
    NLS_FLAG_WORKOUT_COMPLETED,
    NLS_FLAG_WORKOUT_CUSTOMIZED,
}
