/*
 * Describes each supported streaming app by display order, Android package id, and string and
 * drawable resources for its label, banner and title.
 */
package com.quamelia.evritix.data.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quamelia.evritix.R

enum class StreamingVideoProvider(val order: Int, val packageId: String, @StringRes val nameStringId: Int, @DrawableRes val bannerId: Int, @StringRes val titleId: Int) {
    NETFLIX(0, "com.netflix.mediaclient", R.string.watch_netflix, R.drawable.netflix, R.string.netflix),
    PRIME(1, "com.amazon.avod.thirdpartyclient", R.string.watch_prime_video, R.drawable.prime_video, R.string.amazon_prime_video),
    HULU(2, "com.hulu.plus", R.string.watch_hulu, R.drawable.hulu, R.string.hulu),
    DISNEYPLUS(3, "com.disney.disneyplus", R.string.watch_disneyplus, R.drawable.disney, R.string.disneyplus);

    companion object {
        /**
         * Returns the first provider whose packageId exactly equals the argument; null input or an
         * unknown package name matches nothing and yields null.
         */
        fun safeValueOf(inventoryThirdPartyAppUrl: String?): StreamingVideoProvider? {
            return StreamingVideoProvider.values().find { it.packageId == inventoryThirdPartyAppUrl }
        }
    }
}
