/*
 * Runs the Fitbit OAuth sign-in with a PKCE verifier and keeps the resulting tokens in
 * FitbitPreferencesRepository. A sign-in starts with generateRequestAuthCodeUri, which records a
 * fresh state and verifier in memory. exchangeAuthCodeToToken then reads the verifier of the
 * latest state, and processAuthResult persists a successful result. checkConnected asks the server
 * whether the stored token is active and refreshes it through processTokenStateResult when it has
 * expired locally. An inactive token, a failed refresh or any error deletes the stored data and
 * reports NOT_CONNECTED. The permission methods share one request code and a permission list that
 * depends on the Android version.
 */
package com.quamelia.evritix.fitbit

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.ACTIVITY_RECOGNITION
import android.Manifest.permission.BODY_SENSORS
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.net.Uri.parse

import androidx.core.app.ActivityCompat

import com.quamelia.evritix.data.enums.AppsAndServicesState
import com.quamelia.evritix.fitbit.model.FitbitAuthData
import com.quamelia.evritix.fitbit.model.FitbitAuthResult
import com.quamelia.evritix.fitbit.model.FitbitAuthResult.Companion.successOf
import com.quamelia.evritix.fitbit.repository.FitbitAuthRepository
import com.quamelia.evritix.fitbit.repository.FitbitConfigRepository
import com.quamelia.evritix.fitbit.repository.FitbitPreferencesRepository
import com.quamelia.evritix.spotify.model.CodeVerificationData
import com.quamelia.evritix.util.buildCodeVerificationData
import com.quamelia.evritix.util.extensions.isPreQ

import io.reactivex.Completable
import io.reactivex.Single

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.UUID.randomUUID

import timber.log.Timber

class FitbitAuthManagerImpl(
    private val appContext: Context,
    private val fitbitConfigRepository: FitbitConfigRepository,
    private val fitbitPreferencesRepository: FitbitPreferencesRepository,
    private val fitbitAuthRepository: FitbitAuthRepository
) : FitbitAuthManager {

    /**
     * Represents the active state specified in the auth uri,
     * see [generateRequestAuthCodeUri]
     */
    private var activeState: String? = null
    /**
     * Verifier data keyed by the state made in each generateRequestAuthCodeUri call; entries are
     * only ever added, and only the one for activeState is read.
     */
    private val stateCodesMap: MutableMap<String, CodeVerificationData> = mutableMapOf()

    override fun checkConnected(): Single<AppsAndServicesState> {
        val authData = loadAuthData()
        // Checked in order: a disabled integration reports DISABLED and empty stored data reports
        // NOT_CONNECTED, both without a network call; otherwise the server's token state decides.
        return when {
            !fitbitConfigRepository.isFitbitEnabled()     -> Single.just(AppsAndServicesState.DISABLED)
            authData.isEmpty()                            -> Single.just(AppsAndServicesState.NOT_CONNECTED)
            else                                        -> {
                // The request runs on the IO scheduler and results arrive on the main thread. An
                // active token goes on to the expiry check, an inactive one is deleted, and errors
                // from either step become NOT_CONNECTED after the data is deleted.
                fitbitAuthRepository.retrieveTokenState(authData.token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap {
                        if (it.active) processTokenStateResult()
                        else {
                            deleteAuthData()
                            Single.just(AppsAndServicesState.NOT_CONNECTED)
                        }
                    }
                    .onErrorResumeNext { error ->
                        onTokenStateError(error)
                    }
            }
        }
    }

    override fun deleteAuthData() {
        fitbitPreferencesRepository.deleteAuthData()
    }

    override fun exchangeAuthCodeToToken(code: String): Single<FitbitAuthResult> {
        // error() throws IllegalStateException at call time, before any Single exists, when no
        // flow was started; after several generateRequestAuthCodeUri calls only the last state's
        // verifier is used.
        val state = activeState ?: error("Need to start auth flow first using #generateRequestAuthCodeUri")
        val codeVerification = stateCodesMap[state] ?: error("Code verification data not found for state $state")

        // The verifier, not the challenge, goes to the token endpoint so the server can match it
        // against the challenge sent in the authorize URI.
        return fitbitAuthRepository.exchangeCodeToToken(code, codeVerification.codeVerifier)
            .map { successOf(it) }
    }

    override fun generateRequestAuthCodeUri(): Uri {
        // A new random state and verifier are made per call; the state serves only as the local
        // key for that verifier.
        val state = randomUUID().toString()
        val codeVerification = buildCodeVerificationData()
        stateCodesMap[state] = codeVerification
        activeState = state

        // The base URL can be overridden by the evritix.fitbit.url system property. The challenge
        // is sent with method S256, and scopes are joined by single spaces, so [a, b] becomes "a
        // b".
        return parse(System.getProperty("evritix.fitbit.url", "https://www.fitbit.com") + "/oauth2/authorize").buildUpon()
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("client_id", fitbitConfigRepository.clientId)
            .appendQueryParameter(
                "redirect_uri",
                "exampleapp://fitbit-auth-callback"
            )
            .appendQueryParameter("code_challenge", codeVerification.codeChallenge)
            .appendQueryParameter("code_challenge_method", "S256")
            .appendQueryParameter("prompt", "login consent")
            .appendQueryParameter("scope", FitbitAuthRepository.AUTH_SCOPES.joinToString(" "))
            .build()
    }

    override fun hasAccessDeviceFitnessPermissions(): Boolean {
        // True only if every entry in compatPermissions is granted; that array always holds two or
        // three entries, so reduce never sees an empty list.
        return compatPermissions
            .map { appContext.checkSelfPermission(it) == PERMISSION_GRANTED }
            .reduce { acc, granted -> acc && granted }
    }

    override fun loadAuthData(): FitbitAuthData {
        return fitbitPreferencesRepository.loadAuthData()
    }

    override fun onPermissionsChanged(requestCode: Int, permissions: Array<out String>, grantCodes: IntArray): Boolean {
        return when (requestCode) {
            REQUEST_CODE_ACCESS_DEVICE_FITNESS_PERMISSIONS -> {
                // Counts non-granted codes and succeeds only when that count is zero; the
                // permissions array itself is not read.
                val denied = grantCodes.filter { it != PERMISSION_GRANTED }.size
                denied == 0
            }
            else                                            -> false
        }
    }

    override fun onResultReceived(requestCode: Int, resultCode: Int): Boolean {
        // Only an OK result for this manager's own request code counts as handled.
        return when {
            requestCode == REQUEST_CODE_ACCESS_DEVICE_FITNESS_PERMISSIONS &&
            resultCode == Activity.RESULT_OK -> {
                true
            }
            else                             -> false
        }
    }

    override fun processAuthResult(authResult: FitbitAuthResult) {
        // Failed results and successes without data are ignored, leaving the stored data
        // unchanged.
        if (authResult.isSuccess) {
            authResult.fitbitAuthData?.let { fitbitPreferencesRepository.saveAuthData(it) }
        }
    }

    override fun processTokenStateResult(): Single<AppsAndServicesState> {
        // Only local expiry is checked here, so an unexpired token reports CONNECTED with no
        // network call. After a refresh the new data has already been saved by refreshToken; a
        // non-success result or an error deletes the stored data and yields NOT_CONNECTED.
        return if (loadAuthData().isExpired()) {
            refreshToken()
                .flatMap {
                    onRefreshTokenSuccess(it)
                }
                .onErrorResumeNext { error ->
                    onTokenStateError(error)
                }
        } else {
            Single.just(AppsAndServicesState.CONNECTED)
        }
    }

    override fun refreshToken(): Single<FitbitAuthResult> {
        // Uses the stored refresh token; doOnSuccess saves the new tokens through
        // processAuthResult before subscribers see the result, so later loadAuthData calls read
        // the refreshed data.
        return loadAuthData()
            .let {
                fitbitAuthRepository.refreshToken(it.refreshToken)
                    .map { token -> successOf(token) }
                    .doOnSuccess { authResult -> processAuthResult(authResult) }
            }
    }

    override fun requestPermissions(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity,
            compatPermissions,
            REQUEST_CODE_ACCESS_DEVICE_FITNESS_PERMISSIONS
        )
    }

    override fun revokeToken(): Completable {
        // Revokes the stored access token on the server but leaves the local data in place;
        // deleteAuthData clears it separately.
        return loadAuthData().let { fitbitAuthRepository.revokeToken(it.token) }
    }

    private fun onRefreshTokenSuccess(fitbitAuthResult: FitbitAuthResult): Single<AppsAndServicesState> {
        return if (fitbitAuthResult.isSuccess) {
            Single.just(AppsAndServicesState.CONNECTED)
        } else {
            deleteAuthData()
            Single.just(AppsAndServicesState.NOT_CONNECTED)
        }
    }

    /**
     * Shared fallback for checkConnected and processTokenStateResult: clears the stored data, logs
     * the message and maps the error to NOT_CONNECTED.
     */
    private fun onTokenStateError(error: Throwable): Single<AppsAndServicesState> {
        deleteAuthData()
        Timber.e("Fitbit token error: ${error.message}")
        return Single.just(AppsAndServicesState.NOT_CONNECTED)
    }

    companion object {
        /**
         * Passed to ActivityCompat.requestPermissions and matched in both result callbacks, so all
         * three must use the same value.
         */
        const val REQUEST_CODE_ACCESS_DEVICE_FITNESS_PERMISSIONS = 1

        private val compatFitnessPermissions = arrayOf(
            BODY_SENSORS,
            ACCESS_FINE_LOCATION
        )

        private val allFitnessPermissions = compatFitnessPermissions + ACTIVITY_RECOGNITION

        /**
         * Before Android Q only body sensors and fine location are requested. From Q on,
         * ACTIVITY_RECOGNITION is added, giving three entries, because it became a runtime
         * permission there.
         */
        val compatPermissions: Array<String>
            get() = if (isPreQ()) compatFitnessPermissions else allFitnessPermissions
    }
}
