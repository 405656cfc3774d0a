/*
 * Wraps the outcome of an authorization attempt. On success it carries SpotifyAuthData built from
 * a code-exchange response. On failure or cancellation it carries a Throwable and null data.
 */
package com.quamelia.evritix.spotify.model

import com.quamelia.evritix.spotify.exception.SpotifyAuthCancelledException
import com.quamelia.evritix.spotify.exception.SpotifyAuthFailedException
import com.quamelia.evritix.spotify.model.api.SpotifyExchangeCodeResponse
import com.spotify.sdk.android.auth.AuthorizationResponse
import java.util.concurrent.TimeUnit

class SpotifyAuthResult(
    val isSuccess: Boolean,
    val spotifyAuthData: SpotifyAuthData?,
    val error: Throwable? = null
) {
    companion object {

        fun successOf(response: SpotifyExchangeCodeResponse): SpotifyAuthResult {
            // expiresInSeconds is relative to now. For example, 3600 becomes 3,600,000 ms, which
            // is added to the current time to form an absolute expiry.
            val expiresInMillis =
                TimeUnit.SECONDS.toMillis(response.expiresInSeconds)
            val authData = SpotifyAuthData(
                token = response.accessToken,
                expirationMillis = System.currentTimeMillis() + expiresInMillis,
                refreshToken = response.refreshToken,
                tokenType = response.tokenType
            )
            return SpotifyAuthResult(true, authData)
        }

        /**
         * Failure and cancellation differ only by exception type, so callers tell them apart
         * through error.
         */
        fun failureOf(response: AuthorizationResponse): SpotifyAuthResult =
            failure(SpotifyAuthFailedException(response.error))

        fun cancelled(): SpotifyAuthResult =
            failure(SpotifyAuthCancelledException())

        private fun failure(error: Throwable): SpotifyAuthResult =
            SpotifyAuthResult(false, null, error)
    }
}
