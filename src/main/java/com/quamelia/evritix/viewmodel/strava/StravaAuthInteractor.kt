/*
 * Wraps StravaAuthManager so that exchanging an authorization code for a token also processes the
 * returned auth result before subscribers see it, and exposes the authorization request URI.
 */
package com.quamelia.evritix.viewmodel.strava

import android.net.Uri
import com.quamelia.evritix.strava.StravaAuthManager
import com.quamelia.evritix.strava.model.StravaAuthResult
import io.reactivex.Single

class StravaAuthInteractor(
    private val stravaAuthManager: StravaAuthManager
) {
    fun exchangeCodeToToken(code: String): Single<StravaAuthResult> = stravaAuthManager.exchangeAuthCodeToToken(code).doOnSuccess {
        stravaAuthManager.processAuthResult(it)
    }

    fun generateAuthUrl(): Uri = stravaAuthManager.generateRequestAuthCodeUri()
}
