/*
 * Maps a lowercase region key to a region, turning any unknown key into OTHER.
 */
package com.quamelia.evritix.ui.view.modal.whatsnew

enum class RegionType(val key: String) {
    USA("usa"),
    CANADA("canada"),
    OTHER("other");

    companion object {
        fun convert(key: String): RegionType = RegionType.values().firstOrNull { it.key == key } ?: OTHER
    }
}
