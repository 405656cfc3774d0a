/*
 * Pairs each season with a fixed id string and a string resource for its filter label.
 */
package com.quamelia.evritix.data.enums

import com.quamelia.evritix.ResourceIds.string

enum class EtwSeason(val id: String, val titleId: Int) {
    WINTER("Winter", string.ui_filter_season_option_winter),
    SPRING("Spring", string.ui_filter_season_option_spring),
    SUMMER("Summer", string.ui_filter_season_option_summer),
    FALL("Fall", string.ui_filter_season_option_fall);

    companion object {
        /**
         * Returns all four seasons in declaration order, as a new list on each call.
         */
        fun getSupportedSeasonOptions(): List<EtwSeason> {
            return listOf(WINTER, SPRING, SUMMER, FALL)
        }
    }
}
