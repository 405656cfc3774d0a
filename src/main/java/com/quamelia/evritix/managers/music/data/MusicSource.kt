/*
 * Sealed parcelable base for playlists and services; the mutable isActive and isPlaying flags sit
 * outside the subclasses' data-class equality.
 */
package com.quamelia.evritix.managers.music.data

import android.os.Parcelable
import com.quamelia.evritix.util.ImageData

sealed class MusicSource(
    open val id: String,
    open val name: String = "",
    open val iconUri: ImageData? = null,
    var isActive: Boolean = false,
    var isPlaying: Boolean = false,
) : Parcelable
