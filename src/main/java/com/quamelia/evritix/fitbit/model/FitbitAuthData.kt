package com.quamelia.evritix.fitbit.model

/**
 * Model for the Fitbit auth.
 *
 * token                the access token
 * expirationMillis     The absolute time when the token will expire.
 * refreshToken         The refresh token that can be used to obtain a new access token.
 * userId               The encoded ID of the user.
 */
data class FitbitAuthData(
        val token: String,
        val expirationMillis: Long,
        val refreshToken: String = "",
        val userId: String) {

    /**
     * Both must hold, so a blank token with a nonzero expiration is not empty; only the sentinel
     * from empty() surely is.
     */
    fun isEmpty(): Boolean {
        return token.isEmpty() && expirationMillis == 0L
    }

    /** whether the auth data is expired  */
    fun isExpired(): Boolean {
        return expirationMillis < System.currentTimeMillis()
    }

    fun isValid(): Boolean {
        // A blank token is invalid even before expiry; empty() data is always invalid because its
        // expiration of 0 is in the past.
        return !isExpired() && !token.isBlank()
    }

    companion object {

        fun empty(): FitbitAuthData {
            return FitbitAuthData("", 0, "", "")
        }
    }
}
