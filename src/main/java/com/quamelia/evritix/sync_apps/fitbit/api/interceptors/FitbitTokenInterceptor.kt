/*
 * OkHttp interceptor that attaches a Bearer token from the preferences repository to each outgoing
 * request. A request that carries the marker header No-Authentication set to true goes out without
 * the token. The marker is stripped in both cases before the request goes on, so it never reaches
 * the server.
 */
package com.quamelia.evritix.sync_apps.fitbit.api.interceptors

import com.quamelia.evritix.fitbit.repository.FitbitPreferencesRepository
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class FitbitTokenInterceptor(
    private val tokenRepository: FitbitPreferencesRepository
) : Interceptor {

    companion object {
        private const val HEADER_NO_AUTHENTICATION = "No-Authentication"
        /**
         * Full header string, name and value, that marks a request to skip the token.
         */
        const val REQUEST_WITHOUT_TOKEN = "$HEADER_NO_AUTHENTICATION: true"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val baseRequest = chain.request()
        val requestWithoutAuthenticationHeader = baseRequest.header(HEADER_NO_AUTHENTICATION)

        // Any value other than exactly "true", including a missing header, gets the token.
        val authorizedRequest = if (requestWithoutAuthenticationHeader == null || requestWithoutAuthenticationHeader != "true") {
            addAuthorizationHeader(baseRequest, getToken())
        } else {
            baseRequest
        }

        return chain.proceed(removeCustomHeaders(authorizedRequest))
    }

    private fun addAuthorizationHeader(request: Request, token: String?): Request = request.newBuilder()
        .addHeader("Authorization", "Bearer $token")
        .build()

    private fun removeCustomHeaders(request: Request): Request = request.newBuilder()
        .removeHeader(HEADER_NO_AUTHENTICATION)
        .build()

    private fun getToken(): String? = tokenRepository.loadAuthData().token
}
