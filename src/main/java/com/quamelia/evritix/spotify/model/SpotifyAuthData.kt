/*
 * Holds an access token with its absolute expiry in epoch milliseconds, and checks that expiry
 * against the current clock on every read.
 */
package com.quamelia.evritix.spotify.model

data class SpotifyAuthData(
    val token: String,
    val expirationMillis: Long,
    val refreshToken: String = "",
    val tokenType: String = "",
) {
    val isExpired: Boolean
        get() = expirationMillis < System.currentTimeMillis()
    val isValid: Boolean
        get() = !isExpired && token.isNotBlank()
    companion object {
        // An expiry of 0 is always in the past, so this value is never valid.
        fun empty(): SpotifyAuthData = SpotifyAuthData("", 0L)
    }
}
