/*
 * Wraps the Fitbit OAuth token calls of FitbitAuthApi, filling in endpoint URLs and the client id
 * from FitbitConfigRepository so callers pass only codes or tokens. Each method returns the API's
 * Rx stream as is, and nothing is stored here, so saving the returned tokens is left to the
 * caller.
 */
package com.quamelia.evritix.fitbit.repository.impl

import com.quamelia.evritix.api.FitbitAuthApi
import com.quamelia.evritix.fitbit.model.api.FitbitExchangeCodeResponse
import com.quamelia.evritix.fitbit.model.api.FitbitRetrieveTokenStateResponse
import com.quamelia.evritix.fitbit.repository.FitbitAuthRepository
import com.quamelia.evritix.fitbit.repository.FitbitConfigRepository
import io.reactivex.Completable
import io.reactivex.Single

class FitbitAuthRepositoryImpl(
    private val fitbitApi: FitbitAuthApi,
    private val fitbitConfigRepository: FitbitConfigRepository
) : FitbitAuthRepository {

    override fun exchangeCodeToToken(
        authCode: String,
        codeVerifier: String
    ): Single<FitbitExchangeCodeResponse> {
        // Sends the authorization_code grant with the PKCE code verifier. The redirect URI must
        // match the one used when the code was requested.
        return fitbitApi.exchangeCode(
            fitbitConfigRepository.tokenExchangeUrl, authCode, "authorization_code",
            fitbitConfigRepository.clientId, "jrny://fitbit-auth-callback", codeVerifier
        )
    }

    override fun refreshToken(refreshToken: String): Single<FitbitExchangeCodeResponse> {
        // Uses the refresh_token grant against the same token endpoint as the code exchange.
        return fitbitApi.refreshToken(
            fitbitConfigRepository.tokenExchangeUrl, "refresh_token", refreshToken
        )
    }

    override fun retrieveTokenState(token: String): Single<FitbitRetrieveTokenStateResponse> {
        // The same token authorizes the request through the Bearer header and is also passed as
        // the token to inspect.
        return fitbitApi.retrieveTokenState(
            "Bearer $token",
            fitbitConfigRepository.retrieveTokenStateUrl,
            token
        )
    }

    override fun revokeToken(token: String): Completable {
        // As in retrieveTokenState, the token is both the Bearer credential and the token being
        // revoked.
        return fitbitApi.revokeToken(
            "Bearer $token",
            fitbitConfigRepository.tokenRevokeUrl,
            token,
            fitbitConfigRepository.clientId
        )
    }
}
