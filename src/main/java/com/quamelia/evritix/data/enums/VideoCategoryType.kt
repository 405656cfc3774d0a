/*
 * Four plain video category values, with no data attached to any of them.
 */
package com.quamelia.evritix.data.enums

enum class VideoCategoryType{
    VIDEOS,
    ETW,
    FAVORITES,
    LEARN
}
