/*
 * Builds the Google Fit manager from GoogleFitModule with a config repository whose remote flag
 * reads the mutable fitEnabled field, so a test can turn Fit off between calls. One test checks
 * checkConnected against that flag. The other walks the read path's gates in order: the fitness
 * runtime permissions, a signed-in Google account, and Fit's own scope check on the account.
 */
package com.quamelia.evritix.sync_apps.googlefit

import android.os.Looper
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.zbn
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.quamelia.evritix.AppParts
import com.quamelia.evritix.data.enums.AppsAndServicesState
import com.quamelia.evritix.double
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.injection.module.GoogleFitModule
import com.quamelia.evritix.sync_apps.googlefit.exception.GoogleFitNoDevicePermissionsException
import com.quamelia.evritix.sync_apps.googlefit.exception.GoogleFitUnauthorizedAccessException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoogleFitManagerImplTest {
    private val context = RuntimeEnvironment.getApplication()
    private val parts = AppParts(context)
    /**
     * The lambda below captures this var and reads it at each call, so flipping it takes effect on
     * the next checkConnected.
     */
    private var fitEnabled = true
    private val module = GoogleFitModule()
    private val configRepository = module.provideGoogleFitGoogleFitConfigRepository(
        parts.settingsManager, double<FirebaseConfigRepository>("isGoogleFitEnabled" to { fitEnabled }), parts.buildUtils
    )
    private val manager = module.provideGoogleFitManager(
        module.provideGoogleFitAuthManager(context),
        module.provideGoogleFitRepository(context, module.provideGoogleFitTools(context, parts.sessionStore)),
        configRepository
    )

    /** The Apps and services state: off remotely, or (in this phone build, which never keeps the user's Fit choice) not connected. */
    @Test
    fun theConnectStateFollowsTheRemoteFlagAndTheBuild() {
        configRepository.setUserEnabledGoogleFit(true)
        // The user's choice is set to true, yet with the remote flag on the state is
        // NOT_CONNECTED.
        assertEquals(AppsAndServicesState.NOT_CONNECTED, manager.checkConnected().blockingGet())
        fitEnabled = false
        // With the remote flag off the state is DISABLED, even though the user's choice is still
        // true.
        assertEquals(AppsAndServicesState.DISABLED, manager.checkConnected().blockingGet())
    }

    /**
     * Without the fitness permissions nothing is asked of Fit; with them but no signed-in Google
     * account, the account check stops the read; Fit itself refuses an account without the scopes.
     */
    @Test
    fun readsNeedThePermissionsAndTheAccountWithTheScopes() {
        zbn.zbc(context).zbd() // the auth library's account store is process-wide, so another test's sign-in outlives its app
        val since = System.currentTimeMillis() - 86_400_000L
        // No permissions have been granted yet, so the read fails at the first gate.
        manager.loadWorkoutsIdsAfter(since).test().assertError(GoogleFitNoDevicePermissionsException::class.java)

        shadowOf(context).grantPermissions(*GoogleFitAuthManagerImpl.compatPermissions)
        // With the permissions granted, the missing account now fails the read; the exception's
        // text becomes the assertion message if the type check fails.
        val unauthorized = manager.loadWorkoutsIdsAfter(since).test().errors().single()
        assertTrue(unauthorized.toString(), unauthorized is GoogleFitUnauthorizedAccessException)
        // canSendDataInBackground is false as well while no account is signed in.
        assertFalse(manager.canSendDataInBackground())

        // The repository is called directly with createDefault's account, which skips the
        // manager's account check, so the request reaches Fit itself.
        val read = module.provideGoogleFitRepository(context, module.provideGoogleFitTools(context, parts.sessionStore))
            .loadWorkoutsIdsAfter(GoogleSignInAccount.createDefault(), since).test()
        // The Fit task completes on the main looper, so the looper is idled before the errors are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val error = read.errors().single()
        // The default account holds no Fit scopes, so the answer is an ApiException with the
        // status code SIGN_IN_REQUIRED.
        assertEquals(error.toString(), CommonStatusCodes.SIGN_IN_REQUIRED, (error as ApiException).statusCode)
    }
}
