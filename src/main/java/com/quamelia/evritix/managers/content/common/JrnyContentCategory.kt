/*
 * Turns constant names, video category tabs and workout submenu tabs into one content category
 * enum, with NONE as the fallback for names that match nothing.
 */
package com.quamelia.evritix.managers.content.common

import com.quamelia.evritix.data.enums.VideoCategoryType
import com.quamelia.evritix.data.enums.WorkoutSubnavigationMenu

enum class JrnyContentCategory {
    PROGRAMS,
    ETW,
    VIDEOS,
    FAVORITES,
    LEARN,
    ENTERTAINMENT,
    JFY,
    NONE;

    companion object {
        fun fromString(stringEnumValue: String?): JrnyContentCategory {
            // The name must match a constant exactly, including case, so null or a string such as
            // "videos" gives NONE.
            return JrnyContentCategory.values().find { it.name == stringEnumValue } ?: NONE
        }

        fun from(selectedTab: VideoCategoryType): JrnyContentCategory {
            // This when returns a value and has no else branch, so a new VideoCategoryType
            // constant will not compile until it is mapped here.
            return when (selectedTab) {
                VideoCategoryType.VIDEOS -> VIDEOS
                VideoCategoryType.ETW -> ETW
                VideoCategoryType.FAVORITES -> FAVORITES
                VideoCategoryType.LEARN -> LEARN
            }
        }

        fun from(selectedTab: WorkoutSubnavigationMenu): JrnyContentCategory {
            return when (selectedTab) {
                WorkoutSubnavigationMenu.PROGRAMS -> PROGRAMS
                WorkoutSubnavigationMenu.ETW -> ETW
                WorkoutSubnavigationMenu.VIDEOS -> VIDEOS
                WorkoutSubnavigationMenu.FAVORITES -> FAVORITES
                WorkoutSubnavigationMenu.LEARN -> LEARN
                // JUST_FOR_YOU is the only tab here whose name differs from its category, and it
                // maps to JFY.
                WorkoutSubnavigationMenu.JUST_FOR_YOU -> JFY
            }
        }

    }
}
