/*
 * Equipment kinds, with singular and plural forms as separate constants, plus NONE and UNKNOWN.
 */
package com.quamelia.evritix.data

enum class Equipment {
    DUMBBELLS,
    DUMBBELL,
    BARBELL,
    CURLBAR,
    KETTLEBELL,
    KETTLEBELLS,
    NONE,
    UNKNOWN
}
