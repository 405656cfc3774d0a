/*
 * Models the workout subnavigation tabs, each with a title resource, a filter flag and an explicit
 * order from 0 to 5. The companion finds tabs by exact name or by order, falls back to
 * JUST_FOR_YOU, and maps a tab to a VideoCategoryType.
 */
package com.quamelia.evritix.data.enums

import android.content.Context

import androidx.annotation.StringRes
import com.quamelia.evritix.ResourceIds

/**
 * This class represents the menu items of the workout subnavigation menu.
 */
enum class WorkoutSubnavigationMenu(
    @StringRes private val resId: Int,
    val hasFilter: Boolean,
    val order: Int,
) {
    JUST_FOR_YOU(ResourceIds.string.workout_submenu_item_just_for_you, false, 0),
    PROGRAMS(ResourceIds.string.workout_submenu_item_programs, true, 1),
    ETW(ResourceIds.string.workout_submenu_item_explore_the_world, true, 2),
    VIDEOS(ResourceIds.string.workout_submenu_item_videos, true, 3),
    FAVORITES(ResourceIds.string.workout_submenu_item_favorites, false, 4),
    LEARN(ResourceIds.string.workout_submenu_item_learn, false, 5),
    ;

    fun getTitle(context: Context) = context.getString(resId)

    companion object {
        /**
         * Property for removing the [FAVORITES] and [LEARN] tab for the guest user.
         */
        val disabledForGuestTabs = listOf(FAVORITES, LEARN)

        val phoneChannelTabs = listOf(VIDEOS, ETW, FAVORITES, LEARN)

        // Case sensitive
        fun safeValueOf(enumName: String?) = entries.find { it.name == enumName }

        // Never returns null: a null, unknown or differently cased name such as "favorites" yields
        // JUST_FOR_YOU.
        fun safeValueOrDefault(enumName: String?) = safeValueOf(enumName) ?: JUST_FOR_YOU

        // PROGRAMS, JUST_FOR_YOU and VIDEOS all map to VIDEOS.
        fun WorkoutSubnavigationMenu.toVideoCategoryType() =
            when (this) {
                WorkoutSubnavigationMenu.ETW -> VideoCategoryType.ETW
                WorkoutSubnavigationMenu.LEARN -> VideoCategoryType.LEARN
                WorkoutSubnavigationMenu.FAVORITES -> VideoCategoryType.FAVORITES
                else -> VideoCategoryType.VIDEOS
            }

        // Matches the order field, not ordinal; any value outside 0 to 5 returns null.
        fun safeValueOf(order: Int) = entries.find { it.order == order }
    }
}
