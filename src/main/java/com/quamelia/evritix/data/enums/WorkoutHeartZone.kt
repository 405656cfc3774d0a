/*
 * Heart-rate zone names, with NONE as the entry for no zone.
 */
package com.quamelia.evritix.data.enums

enum class WorkoutHeartZone {
    NONE,
    PERFORMANCE,
    ENDURANCE,
    FAT_BURN,
    WARM_UP;
}
