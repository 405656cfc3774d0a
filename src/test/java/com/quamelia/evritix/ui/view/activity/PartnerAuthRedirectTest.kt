/*
 * Checks, through the package manager, that each partner's OAuth redirect resolves to the activity
 * meant to receive it. The Fitbit and Strava auth managers are built from their modules' real
 * provider methods, in dependency order: secure preferences, token store, config repository, auth
 * repository, then manager. Only the app config and the Firebase config are doubles. Each manager
 * generates its authorize Uri, and that Uri's redirect_uri is resolved against the manifest.
 */
package com.quamelia.evritix.ui.view.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.google.gson.Gson
import com.quamelia.evritix.AppParts
import com.quamelia.evritix.data.FitbitConfig
import com.quamelia.evritix.data.StravaConfig
import com.quamelia.evritix.double
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.injection.module.ApiModule
import com.quamelia.evritix.injection.module.FitbitModule
import com.quamelia.evritix.injection.module.StravaModule
import com.quamelia.evritix.managers.storage.AppConfigStorage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PartnerAuthRedirectTest {
    private val context = RuntimeEnvironment.getApplication()
    private val parts = AppParts(context)
    /**
     * Answers both partners' configs with fixed test values, so no stored app config is needed.
     */
    private val appConfig = double<AppConfigStorage>(
        "getFitbitConfig" to { FitbitConfig("fitbit-1", "http://127.0.0.1/oauth2/token") },
        "getStravaConfig" to { StravaConfig("strava-1", "secret-1", "http://127.0.0.1/api/v3/oauth/token") }
    )
    private val fitbit = FitbitModule().let { m ->
        val tokens = m.provideFitbitPreferencesRepository(m.provideSecurePreferencesRepository(context), parts.sessionStore)
        val config = m.provideFitbitConfigRepository(parts.settingsManager, double<FirebaseConfigRepository>(), tokens, appConfig)
        m.provideFitbitAuthManager(context, config, tokens, m.provideFitbitAuthRepository(ApiModule().providerFitbitAuthApi(Gson()), config))
    }
    private val strava = StravaModule().let { m ->
        val tokens = m.provideStravaPreferencesRepository(m.provideSecurePreferencesRepository(context), parts.sessionStore)
        val config = m.provideStravaConfigRepository(double<FirebaseConfigRepository>(), appConfig)
        m.provideStravaAuthManager(context, config, tokens, m.provideStravaAuthRepository(ApiModule().providerStravaAuthApi(Gson()), config))
    }

    /** The activity the system hands the browser's redirect (the authorize Uri's redirect_uri with a code) to, from the manifest. */
    private fun takerOfRedirect(authorize: Uri) = context.packageManager.resolveActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse(authorize.getQueryParameter("redirect_uri") + "?code=c")).addCategory(Intent.CATEGORY_BROWSABLE),
        PackageManager.MATCH_DEFAULT_ONLY
    )?.activityInfo?.name

    /** Each partner sign-in's redirect comes back to the activity that waits for it in onNewIntent. */
    @Test
    fun eachSignInsRedirectOpensItsActivity() {
        assertEquals(FitbitAuthActivity::class.java.name, takerOfRedirect(fitbit.generateRequestAuthCodeUri()))
        assertEquals(StravaAuthActivity::class.java.name, takerOfRedirect(strava.generateRequestAuthCodeUri()))
    }
}
