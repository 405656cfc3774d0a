/*
 * Defines four running ability levels. Each level carries its own name as a string and maps to a
 * description string resource through its own override of getDescriptionResourceId.
 */
package com.quamelia.evritix.managers.vi

import com.quamelia.evritix.R

enum class RunningAbility(val string: String) {
    LOW("LOW") {
        override fun getDescriptionResourceId() = R.string.running_ability_low
    },
    MEDIUM("MEDIUM") {
        override fun getDescriptionResourceId() = R.string.running_ability_medium
    },
    HIGH("HIGH") {
        override fun getDescriptionResourceId() = R.string.running_ability_high
    },
    ELITE("ELITE") {
        override fun getDescriptionResourceId() = R.string.running_ability_elit
    };

    abstract fun getDescriptionResourceId(): Int
}
