/*
 * Kinds of fitness machine: indoor bike, cross trainer, treadmill, rower, or unknown.
 */
package com.evritix.fitnessmachinesdk

enum class Modality {
    UNKNOWN,
    INDOOR_BIKE,
    CROSS_TRAINER,
    TREADMILL,
    ROWER,
}
