/*
 * Walk and run workout kinds, with a lookup that turns a stored name back into a constant.
 */
package com.quamelia.evritix.data.enums

enum class WorkoutActivityType{
    WALK,
    WALK_TO_RUN,
    EASY_RUN,
    LONG_RUN,
    FARTLEK_RUN,
    TEMPO_RUN,
    INTERVAL_RUN,
    ;

    companion object {
        /**
         * Matches the name exactly and with case, so null or unknown input gives null. For
         * example, "TEMPO_RUN" finds TEMPO_RUN, but "tempo_run" does not.
         */
        fun fromString(stringEnumValue: String?) =
            values().firstOrNull { it.name == stringEnumValue  }
    }
}
