/*
 * Wires the Fitbit auth manager and sync service from FitbitModule and ApiModule against a
 * PartnersServer. The test first runs the OAuth flow: the authorize URI is opened with
 * PartnerApps.browse, the code from the redirect is exchanged for tokens and stored, and the
 * account must read as connected. Then syncOne fetches the finished workout through the history
 * repository and posts it, and the single activity the server recorded is checked field by field.
 */
package com.quamelia.evritix.sync_apps.fitbit

import android.net.Uri
import com.google.gson.Gson
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.AppParts
import com.quamelia.evritix.data.AppWorkoutData
import com.quamelia.evritix.data.FitbitConfig
import com.quamelia.evritix.data.WorkoutHistorySummary
import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.data.enums.AppsAndServicesState
import com.quamelia.evritix.double
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.fitbit.FitbitManagerImpl
import com.quamelia.evritix.host.PartnerApps
import com.quamelia.evritix.injection.module.ApiModule
import com.quamelia.evritix.injection.module.FitbitModule
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.provided
import com.quamelia.evritix.sync_apps.WorkoutsRepository
import com.quamelia.evritix.ui.paging.workout.history.WorkoutHistoryUiItem
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import partners.PartnersServer

/** Fitbit: connect through the authorize page, then a finished workout is logged to the account as an activity. */
@RunWith(RobolectricTestRunner::class)
class FitbitSyncServiceImplTest {
    /**
     * The property is set in a field initializer, so it is in place before any of the repositories
     * and APIs below are created; stop clears it again.
     */
    private val partners = PartnersServer().also { System.setProperty("evritix.fitbit.url", it.url()) }
    private val app = RuntimeEnvironment.getApplication() as AppApplication
    private val parts = AppParts(app)
    private val module = FitbitModule()
    private val api = ApiModule()
    /**
     * One tokens repository is shared by the config, the auth manager, the token interceptor and
     * the authenticator, so the token stored by processAuthResult is the one the sync call sends.
     */
    private val tokens = module.provideFitbitPreferencesRepository(module.provideSecurePreferencesRepository(app), parts.sessionStore)
    private val config = module.provideFitbitConfigRepository(
        parts.settingsManager, double<FirebaseConfigRepository>("isFitbitEnabled" to { true }), tokens,
        double<AppConfigStorage>("getFitbitConfig" to { FitbitConfig(PartnersServer.FITBIT_CLIENT_ID) })
    )
    private val manager = module.provideFitbitAuthManager(app, config, tokens, module.provideFitbitAuthRepository(api.providerFitbitAuthApi(Gson()), config))
    /** The history entry the backend gives for the finished workout. */
    private val finished = WorkoutHistoryUiItem(
        "Hill Climb", null, 0, "w1", "30:00", "250", WorkoutHistorySummary(
            historyId = "w1", startDateTime = Date(1_700_000_000_000), workoutData = AppWorkoutData(elapsedTimeInSeconds = 1_800, distance = 3.5)
        )
    )
    private val sync = module.provideFitbitSyncService(
        parts.sessionStore, FitbitManagerImpl(manager),
        module.provideFitbitHistory(double<WorkoutsRepository>("getWorkoutById" to { Single.just(finished) })), config,
        module.provideFitbitRepository(api.providerFitbitSyncApi(Gson(), api.provideFitbitTokenInterceptor(tokens),
            api.provideFitbitAuthenticator(config, tokens, api.providerFitbitAuthApi(Gson())))),
        app.provided("providesLegacyAnalyticsMgrProvider")
    )

    init {
        // Main-thread scheduling becomes trampoline, so work observed on the main thread runs
        // inline and the blocking calls below can finish without a looper; reset in stop undoes
        // this for other tests.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun stop() {
        RxAndroidPlugins.reset()
        System.clearProperty("evritix.fitbit.url")
        partners.close()
    }

    @Test
    fun aFinishedWorkoutIsLoggedToTheConnectedAccount() {
        // The redirect must carry a code query parameter, or the !! on the next line fails the
        // test.
        val redirect = Uri.parse(PartnerApps.browse(manager.generateRequestAuthCodeUri().toString()))
        manager.processAuthResult(manager.exchangeAuthCodeToToken(redirect.getQueryParameter("code")!!).blockingGet())
        assertEquals(AppsAndServicesState.CONNECTED, manager.checkConnected().blockingGet())

        sync.syncOne("w1", WorkoutSummary()).blockingAwait()

        val logged = partners.fitbitActivities.single()
        assertEquals("Hill Climb", logged["activityName"])
        assertEquals("250", logged["manualCalories"])
        // Worked numbers: elapsedTimeInSeconds of 1_800 becomes 1800000 ms. The calories can only
        // come from the history item's "250", because the WorkoutSummary passed to syncOne is
        // empty.
        assertEquals("1800000", logged["durationMillis"])
        assertEquals("3.5", logged["distance"])
        // The expected day is the start time 1_700_000_000_000 formatted as yyyy-MM-dd in the test
        // JVM's default time zone.
        assertEquals(java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(Date(1_700_000_000_000)), logged["date"])
    }
}
