/*
 * Turns the outcome of a Strava sign-in into one result object. A success carries StravaAuthData
 * built from the token exchange response; a failure carries only the error.
 */
package com.quamelia.evritix.strava.model

import java.util.concurrent.TimeUnit

/**
 * Class which holds Strava auth result.
 */
class StravaAuthResult(
    val isSuccess: Boolean,
    val stravaAuthData: StravaAuthData?,
    val error: Throwable? = null
) {
    companion object {
        /**
         * Only reachable through cancelled, so each failure built here holds
         * StravaAuthCancelledException.
         */
        private fun failure(error: Throwable) =
            StravaAuthResult(isSuccess = false, stravaAuthData = null, error = error)

        fun cancelled() = failure(StravaAuthCancelledException())

        fun successOf(response: StravaExchangeCodeResponse): StravaAuthResult {
            // The server gives a relative lifetime in seconds, so it becomes an absolute time:
            // 21600 seconds turns into 21,600,000 milliseconds added to the current clock.
            val expiresIn = TimeUnit.SECONDS
                .toMillis(response.expiresInSeconds.toLong())
            return StravaAuthResult(
                isSuccess = true,
                stravaAuthData = StravaAuthData(
                    response.accessToken,
                    System.currentTimeMillis() + expiresIn,
                    response.refreshToken
                )
            )
        }
    }
}
