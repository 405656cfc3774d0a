/*
 * Plain category constants with no fields or methods attached.
 */
package com.quamelia.evritix.data.enums

enum class FilterCategory {
    JUST_FOR_YOU,
    PROGRAMS,
    ETW,
    VIDEOS,
    LEARN,
    FAVORITES,
    ETW_ENTERTAINMENT_SELECTION
}
