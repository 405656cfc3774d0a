/*
 * Fixed keys whose names become the ids of activity filter chips.
 */
package com.quamelia.evritix.ui.filter.model

enum class ActivityChipFilterId {
    BODYWORK,
    PILATES,
    STRENGTH,
    STRETCHING,
    YOGA,
    CARDIO,
    HIIT,
    MOBILITY
}
