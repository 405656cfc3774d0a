package com.quamelia.evritix.strava.model

/**
 * Strava auth data which holds access token, expiration time and refresh token.
 */
data class StravaAuthData(
    val token: String,
    val expirationMillis: Long,
    val refreshToken: String = ""
) {
    /**
     * Only the value from empty() counts as empty; a blank token with a nonzero expiry does not.
     */
    fun isEmpty() = token.isEmpty() && expirationMillis == 0L
    /**
     * Compares against wall-clock time, so changing the device clock changes the result.
     */
    fun isExpired() = expirationMillis < System.currentTimeMillis()
    /**
     * Requires a non-blank token as well as an unexpired one, so empty() is never valid.
     */
    fun isValid() = !isExpired() && token.isNotBlank()

    companion object {
        // Placeholder returned when nothing is stored; its refresh token takes the default.
        fun empty() = StravaAuthData("", 0L)
    }
}
