/*
 * Track display data: title, artist and an optional image that defaults to none.
 */
package com.quamelia.evritix.managers.music.data

import com.quamelia.evritix.util.ImageData

data class Song(
    val songName: String,
    val artist: String,
    val image: ImageData? = null,
)
