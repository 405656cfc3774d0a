/*
 * Wraps FitbitAuthManager. Each exchanged token result goes to processAuthResult before
 * subscribers receive it, and generateAuthUrl passes the request URI straight through.
 */
package com.quamelia.evritix.viewmodel.fitbit

import com.quamelia.evritix.fitbit.FitbitAuthManager
import com.quamelia.evritix.fitbit.model.FitbitAuthResult
import io.reactivex.Single

class FitbitAuthInteractor(
    private val fitbitAuthManager: FitbitAuthManager
) {

    fun exchangeCodeToToken(code:String): Single<FitbitAuthResult> = fitbitAuthManager.exchangeAuthCodeToToken(code)
        .doOnSuccess { authData ->
            fitbitAuthManager.processAuthResult(authData)
        }

    fun generateAuthUrl() = fitbitAuthManager.generateRequestAuthCodeUri()

}
