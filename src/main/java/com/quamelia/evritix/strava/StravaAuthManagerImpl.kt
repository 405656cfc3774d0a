package com.quamelia.evritix.strava

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.ActivityCompat
import com.quamelia.evritix.data.enums.AppsAndServicesState
import com.quamelia.evritix.spotify.model.CodeVerificationData
import com.quamelia.evritix.strava.model.StravaAuthData
import com.quamelia.evritix.strava.model.StravaAuthResult
import com.quamelia.evritix.strava.repository.StravaAuthRepository
import com.quamelia.evritix.strava.repository.StravaConfigRepository
import com.quamelia.evritix.strava.repository.StravaPreferencesRepository
import com.quamelia.evritix.util.buildCodeVerificationData
import com.quamelia.evritix.util.extensions.isPreQ
import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Implementation of [StravaAuthManager] that handles the Strava authorization process.
 */
class StravaAuthManagerImpl(
    private val appContext: Context,
    private val stravaConfigRepository: StravaConfigRepository,
    private val stravaPreferencesRepository: StravaPreferencesRepository,
    private val stravaAuthRepository: StravaAuthRepository
) : StravaAuthManager {
    companion object {
        /**
         * Shared by requestPermissions and both result callbacks; changing it here keeps them
         * matched.
         */
        const val REQUEST_CODE_ACCESS_DEVICE_FITNESS_PERMISSIONS = 3

        /**
         * Permissions required on every API level.
         */
        private val compatFitnessPermissions = arrayOf(
            Manifest.permission.BODY_SENSORS,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )

        /**
         * If Q+ then these new permissions MUST be allowed
         */
        private val allFitnessPermissions =
            compatFitnessPermissions + Manifest.permission.ACTIVITY_RECOGNITION

        /**
         * Gets permissions, determines if we are using Q permissions or not.
         */
        val compatPermissions: Array<String>
            get() = if (isPreQ()) compatFitnessPermissions else allFitnessPermissions
    }

    /**
     * Code verification data generated per auth request, keyed by its state.
     */
    private val stateCodesMap = mutableMapOf<String, CodeVerificationData>()

    /**
     * Holds the random state unique to this app instance for current token-fetch request.
     */
    private var activeState: String? = null

    /**
     * @see [StravaAuthManager.generateRequestAuthCodeUri].
     */
    override fun generateRequestAuthCodeUri(): Uri {
        // Generate "unique" auth state for this authorization request attempt.
        val state = UUID.randomUUID().toString()

        // Trigger single set of refresh code verification data for current instance state.
        // This should be generated per new request asked.
        val refreshCodeVerificationData = buildCodeVerificationData()

        // The verifier is kept under its state so the later code exchange can send the verifier
        // matching the challenge in this Uri.
        stateCodesMap[state] = refreshCodeVerificationData
        // Only the most recent request is active; a code returned from an earlier Uri is still
        // exchanged with this latest verifier.
        activeState = state

        // The state parameter lets the redirect be matched back to the verifier stored above.
        return Uri.parse(System.getProperty("evritix.strava.url", "https://www.strava.com") + "/oauth/mobile/authorize")
            .buildUpon()
            .appendQueryParameter("client_id", stravaConfigRepository.clientId)
            .appendQueryParameter("redirect_uri", "fitnessapp://strava-fitness.example")
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("approval_prompt", "auto")
            .appendQueryParameter("code_challenge", refreshCodeVerificationData.codeChallenge)
            .appendQueryParameter("code_challenge_method", "S256")
            .appendQueryParameter("scope", StravaAuthRepository.AUTH_SCOPES.joinToString())
            .appendQueryParameter("state", state)
            .build()
    }

    /**
     * @see [StravaAuthManager.exchangeAuthCodeToToken].
     */
    override fun exchangeAuthCodeToToken(code: String): Single<StravaAuthResult> {
        // Fail-fast. Need to have generated Uri and then called this function.
        val state = activeState
            ?: throw IllegalStateException("Need to start auth flow first using #generateRequestAuthCodeUri")

        // Fail-fast. Need to have associated auth code verification data for this state already.
        val codeVerificationData = stateCodesMap[state]
            ?: throw IllegalStateException("Code verification data not found for state $state")

        // The result is not saved here; callers pass it to processAuthResult to persist it.
        return stravaAuthRepository.exchangeCodeToToken(code, codeVerificationData.codeVerifier)
            .map(StravaAuthResult.Companion::successOf)
    }

    /**
     * @see [StravaAuthManager.refreshToken].
     */
    override fun refreshToken(): Single<StravaAuthResult> {
        val latestAuthData: StravaAuthData = loadAuthData()

        // doOnSuccess saves the refreshed data before downstream sees it, so a later loadAuthData
        // returns the new tokens.
        return stravaAuthRepository.refreshToken(latestAuthData.refreshToken)
            .map(StravaAuthResult.Companion::successOf)
            .doOnSuccess(this::processAuthResult)
    }

    /**
     * @see [StravaAuthManager.hasAccessDeviceFitnessPermissions].
     */
    override fun hasAccessDeviceFitnessPermissions(): Boolean = compatPermissions.map { permission ->
        appContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }.reduce { acc, granted -> acc && granted }

    /**
     * @see [StravaPermissionsHandler.requestPermissions].
     */
    override fun requestPermissions(activity: Activity) {
        // Asks for the same API-level-dependent set that hasAccessDeviceFitnessPermissions checks,
        // so ACTIVITY_RECOGNITION is requested only on Q and later.
        ActivityCompat.requestPermissions(
            activity,
            compatPermissions,
            REQUEST_CODE_ACCESS_DEVICE_FITNESS_PERMISSIONS
        )
    }

    /**
     * @see [StravaAuthManager.revokeToken].
     */
    override fun revokeToken(): Completable {
        val latestAuthData: StravaAuthData = loadAuthData()

        // Deauthorization takes the access token of the stored session and does not delete local
        // data itself.
        return stravaAuthRepository.revokeToken(latestAuthData.token)
    }

    /**
     * @see [StravaAuthManager.loadAuthData].
     */
    override fun loadAuthData(): StravaAuthData = stravaPreferencesRepository.loadAuthData()

    /**
     * @see [StravaAuthManager.onResultReceived].
     */
    override fun onResultReceived(requestCode: Int, resultCode: Int): Boolean = when (requestCode) {
        // Any other request code is not ours and yields false so other handlers can claim it.
        REQUEST_CODE_ACCESS_DEVICE_FITNESS_PERMISSIONS -> resultCode == Activity.RESULT_OK
        else -> false
    }

    /**
     * @see [StravaAuthManager.onPermissionsChanged].
     */
    override fun onPermissionsChanged(
        requestCode: Int,
        permissions: Array<out String>,
        grantCodes: IntArray
    ): Boolean = when (requestCode) {
        // True only when every grant code is PERMISSION_GRANTED; an empty grant array also yields
        // true.
        REQUEST_CODE_ACCESS_DEVICE_FITNESS_PERMISSIONS ->
            grantCodes.filter { it != PackageManager.PERMISSION_GRANTED }.isEmpty()

        else -> false
    }

    /**
     * @see [StravaAuthManager.processAuthResult].
     */
    override fun processAuthResult(authResult: StravaAuthResult) {
        // Failed results and successful results without data leave the stored session unchanged.
        if (authResult.isSuccess) authResult.stravaAuthData?.let { stravaAuthData ->
            stravaPreferencesRepository.saveAuthData(stravaAuthData)
        }
    }

    /**
     * @see [StravaAuthManager.checkConnected]
     */
    override fun checkConnected(): Single<AppsAndServicesState> {
        val authData: StravaAuthData = loadAuthData()

        // Do not attempt to refresh if disabled.
        if (!stravaConfigRepository.isStravaEnabled) {
            // Disabled takes precedence over any stored session, which is left in place.
            return Single.just(AppsAndServicesState.DISABLED)
        }

        if (authData.isEmpty()) {
            return Single.just(AppsAndServicesState.NOT_CONNECTED)
        }
        // The disabled and empty checks above return before any network call, so only a stored,
        // non-empty session reaches the repository; scheduling runs the request on io and delivers
        // the result on the main thread.
        return stravaAuthRepository.refreshToken(authData.refreshToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // An empty access token in the response counts as a lost session: stored data is
                // cleared and the state is NOT_CONNECTED rather than an error.
                if (it.accessToken.isEmpty()) {
                    deleteAuthData()
                    Single.just(AppsAndServicesState.NOT_CONNECTED)
                } else {
                    // A non-empty token is saved first, then hands off to the expiry check, which
                    // reloads the saved auth data from preferences.
                    processAuthResult(StravaAuthResult.successOf(it))
                    processTokenStateResult()
                }
            }.onErrorResumeNext(this::onTokenStateError)
    }

    /**
     * Maps a refresh result to CONNECTED, or clears the auth data and maps to NOT_CONNECTED.
     */
    private fun onRefreshTokenSuccess(result: StravaAuthResult): Single<AppsAndServicesState> {
        Timber.i("Strava token success: ${result.stravaAuthData?.expirationMillis}")
        // CONNECTED is reported whenever the refresh result is a success, regardless of the
        // expiration value logged above.
        return if (result.isSuccess)
            Single.just(AppsAndServicesState.CONNECTED)
        else {
            deleteAuthData()
            Single.just(AppsAndServicesState.NOT_CONNECTED)
        }
    }

    /**
     * Any failure in the connection check or a refresh is treated as disconnection: stored auth
     * data is wiped and the stream completes with NOT_CONNECTED, so subscribers never see an
     * error.
     */
    private fun onTokenStateError(error: Throwable): Single<AppsAndServicesState> {
        deleteAuthData()
        Timber.i("Strava token error: ${error.message}")
        return Single.just(AppsAndServicesState.NOT_CONNECTED)
    }

    /**
     * @see [StravaAuthManager.processTokenStateResult].
     */
    override fun processTokenStateResult(): Single<AppsAndServicesState> {
        val authData = this.loadAuthData()
        // Only an expired session triggers a network refresh; a refresh that succeeds but reports
        // failure, or that errors, also clears stored data.
        if (authData.isExpired()) return this.refreshToken()
            .flatMap(this::onRefreshTokenSuccess)
            .onErrorResumeNext(this::onTokenStateError)
        // A stored session that is not expired is reported as CONNECTED without contacting the
        // server.
        return Single.just(AppsAndServicesState.CONNECTED)
    }

    /**
     * @see [StravaAuthManager.deleteAuthData]
     */
    override fun deleteAuthData() {
        stravaPreferencesRepository.deleteAuthData()
    }
}
