/*
 * Forwards each token operation to StravaAuthApi. It fills in client credentials and endpoint URLs
 * from StravaConfigRepository at call time, so config changes apply to the next request.
 */
package com.quamelia.evritix.strava.repository

import com.quamelia.evritix.api.StravaAuthApi
import com.quamelia.evritix.strava.model.StravaExchangeCodeResponse
import com.quamelia.evritix.strava.repository.StravaAuthRepository.Companion.GRANT_TYPE_AUTH_CODE
import com.quamelia.evritix.strava.repository.StravaAuthRepository.Companion.GRANT_TYPE_REFRESH_TOKEN
import com.quamelia.evritix.strava.repository.StravaAuthRepository.Companion.REDIRECT_URI
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Implementation of {@link StravaAuthRepository}.
 */
class StravaAuthRepositoryImpl(
    private val stravaApi: StravaAuthApi,
    private val stravaConfigRepository: StravaConfigRepository
) : StravaAuthRepository {

    /**
     * The redirect URI and verifier must match those used when the code was requested, or the
     * exchange is refused.
     */
    override fun exchangeCodeToToken(authCode: String, codeVerifier: String): Single<StravaExchangeCodeResponse> {
        return stravaApi.exchangeCode(
            url = stravaConfigRepository.tokenExchangeUrl,
            code = authCode,
            grantType = GRANT_TYPE_AUTH_CODE,
            clientId = stravaConfigRepository.clientId,
            clientSecret = stravaConfigRepository.clientSecret,
            redirectUri = REDIRECT_URI,
            codeVerifier = codeVerifier
        )
    }

    /**
     * Unlike the code exchange, this sends no client id or secret; only the grant type and refresh
     * token.
     */
    override fun refreshToken(refreshToken: String) = stravaApi.refreshToken(
        url = stravaConfigRepository.tokenExchangeUrl,
        grantType = GRANT_TYPE_REFRESH_TOKEN,
        refreshToken = refreshToken
    )
    /**
     * Revocation URL does not follow the stored config.
     */
    override fun revokeToken(token: String): Completable =
        stravaApi.revokeToken(stravaConfigRepository.tokenRevokeUrl, token)

}
