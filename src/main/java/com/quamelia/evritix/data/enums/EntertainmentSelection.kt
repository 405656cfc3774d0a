/*
 * Models a user's parcelable entertainment choices as three variants: world content, a music
 * service or a streaming provider. Each variant passes its own selected flag up to the sealed
 * base. The companion turns a list of choices into plain strings for analytics.
 */
package com.quamelia.evritix.data.enums

import android.content.Context
import android.os.Parcelable
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.managers.music.data.MusicService
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class EntertainmentSelection(open val selected: Boolean = false) : Parcelable {
    @Parcelize
    data class ExploreTheWorld(
        val etwContent: JrnyContentData,
        var membershipLabel: Int? = null,
        override val selected: Boolean = false
    ): EntertainmentSelection(selected) {
        // The membership label is not part of equality
        override fun equals(other: Any?): Boolean {
            // A non-ExploreTheWorld argument casts to null, and a non-null etwContent never equals
            // null, so the result is false.
            val world = other as? ExploreTheWorld
            return etwContent == world?.etwContent && selected == world?.selected
        }

        /**
         * Hashes the same two fields that equals compares, so two entries differing only in
         * membershipLabel share a hash.
         */
        override fun hashCode(): Int {
            return etwContent.hashCode() + selected.hashCode()
        }
    }

    @Parcelize
    data class Music(
        val musicService: MusicService,
        override val selected: Boolean = false
    ): EntertainmentSelection(selected)

    @Parcelize
    data class StreamingEntertainment(
        val streamingService: StreamingVideoProvider?,
        override val selected: Boolean = false
    ): EntertainmentSelection(selected)

    companion object {
        /**
         * A null list yields null and an empty list yields an empty list; otherwise there is one
         * string per entry, in order.
         */
        fun convertForAnalytics(context: Context?, entertainmentList: List<EntertainmentSelection>?): List<String>? {
            return entertainmentList?.map { entertainment ->
                when (entertainment) {
                    is Music -> {
                        entertainment.musicService.name
                    }

                    is StreamingEntertainment -> {
                        // A null provider maps to an empty string; without a context, the
                        // provider's name replaces its localized title.
                        entertainment.streamingService?.let { streamingService ->
                            context?.getString(streamingService.titleId) ?: streamingService.name
                        } ?: ""
                    }

                    is ExploreTheWorld -> {
                        // A title of "Alps" becomes "ETW-Alps".
                        val etwTitle = entertainment.etwContent.title
                        "ETW-$etwTitle"
                    }
                }
            }
        }
    }
}
