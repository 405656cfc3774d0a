/*
 * OkHttp Authenticator that, when a response demands authentication, exchanges the stored refresh
 * token for a new access token and retries the request with that token. fetchAccessToken calls the
 * auth API, stores the returned auth data through the preferences repository and yields the access
 * token. authenticate blocks on that Single under a lock and rebuilds the failed request's
 * Authorization header. Refresh errors surface as IOException.
 */
package com.quamelia.evritix.sync_apps.fitbit.api.authenticator

import com.quamelia.evritix.api.FitbitAuthApi
import com.quamelia.evritix.fitbit.model.FitbitAuthData
import com.quamelia.evritix.fitbit.model.FitbitAuthResult
import com.quamelia.evritix.fitbit.repository.FitbitConfigRepository
import com.quamelia.evritix.fitbit.repository.FitbitPreferencesRepository
import io.reactivex.Single
import java.io.IOException
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

class FitbitTokenAuthenticator(
    private val fitbitConfigRepository: FitbitConfigRepository,
    private val tokenRepository: FitbitPreferencesRepository,
    private val fitbitAuthApi: FitbitAuthApi
) : Authenticator {

    private fun fetchAccessToken(): Single<String> = with(fitbitAuthApi) {
        refreshToken(
            url = fitbitConfigRepository.tokenExchangeUrl,
            grantType = "refresh_token",
            refreshToken = tokenRepository.loadAuthData().refreshToken
        ).doOnSuccess { response ->
            Timber.d("Token was refresh")
            // When successOf yields no auth data, FitbitAuthData.empty() is saved instead.
            tokenRepository.saveAuthData(FitbitAuthResult.successOf(response).fitbitAuthData ?: FitbitAuthData.empty())
        }.map { fitbitAccessTokenResponse ->
            fitbitAccessTokenResponse.accessToken
        }
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // The lock makes concurrent calls refresh one at a time, so each refresh starts only after
        // the previous one has saved its result.
        synchronized(this) {
            try {
                fetchAccessToken()
                    .blockingGet()
                    ?.let { freshAccessToken ->
                        Timber.d("Authenticator change headers")
                        // Returning a new request tells OkHttp to retry with it. The old
                        // Authorization header is removed first so that only the fresh token is
                        // sent.
                        return response.request
                            .newBuilder()
                            .removeHeader("Authorization")
                            .addHeader("Authorization", "Bearer $freshAccessToken")
                            .build()
                    }
            } catch (e: Exception) {
                // Wrapping rethrows any refresh failure as an IOException, which OkHttp reports
                // as a failure of the call.
                throw IOException(e.message, e)
            }
        }
        // Reached only when the fetched token is null. Returning null tells OkHttp to stop
        // retrying and deliver the failed response.
        return null
    }
}
