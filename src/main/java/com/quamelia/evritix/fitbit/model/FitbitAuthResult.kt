package com.quamelia.evritix.fitbit.model

import com.quamelia.evritix.fitbit.exception.FitbitAuthCancelledException
import com.quamelia.evritix.fitbit.model.api.FitbitExchangeCodeResponse
import java.util.concurrent.TimeUnit

/** Holds the auth data or error */
class FitbitAuthResult(
        val isSuccess: Boolean,
        /** data if success, null otherwise */
        val fitbitAuthData: FitbitAuthData?,
        /** error if failed, else null */
        val error: Throwable? = null) {

    companion object {

        /**
         * Both failure paths give a null auth data, so callers check isSuccess or error before
         * using it.
         */
        private fun failure(error: Throwable?): FitbitAuthResult {
            return FitbitAuthResult(false, null, error)
        }

        fun cancelled(): FitbitAuthResult {
            return failure(FitbitAuthCancelledException())
        }

        /**
         * Builds a successful result from the token exchange response.
         */
        fun successOf(response: FitbitExchangeCodeResponse): FitbitAuthResult {
            // This is a duration, not an absolute time despite its name; 3600 seconds becomes
            // 3,600,000 ms.
            val expiresAtMillis = TimeUnit.SECONDS.toMillis(response.expiresInSeconds.toLong())
            // Expiry is fixed against the device clock at the moment the response is handled, so
            // network delay makes it slightly late.
            val fitbitAuthData = FitbitAuthData(
                    response.accessToken,
                    System.currentTimeMillis() + expiresAtMillis,
                    response.refreshToken,
                    response.userId)
            return FitbitAuthResult(true, fitbitAuthData)
        }
    }
}
