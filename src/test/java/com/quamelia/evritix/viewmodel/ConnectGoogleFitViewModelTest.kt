/*
 * Checks that, once fitness permissions are granted after the host activity is recreated,
 * GoogleFitConnectFragment's view model asks for the Google account from the new HomeActivity. The
 * fragment is added to the first activity. Its view model's googleFitManager is replaced by
 * reflection with a double that records the first argument of each permission and account request.
 * The permission result is then delivered to the recreated activity, and the last recorded
 * argument must be that activity.
 */
package com.quamelia.evritix.viewmodel

import android.content.pm.PackageManager
import com.quamelia.evritix.SignedInOnBackend
import com.quamelia.evritix.data.enums.AppsAndServicesState
import com.quamelia.evritix.double
import com.quamelia.evritix.sync_apps.googlefit.GoogleFitAuthManagerImpl
import com.quamelia.evritix.sync_apps.googlefit.GoogleFitManager
import com.quamelia.evritix.sync_apps.googlefit.exception.GoogleFitNoDevicePermissionsException
import com.quamelia.evritix.sync_apps.googlefit.exception.GoogleFitUnauthorizedAccessException
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.fragments.GoogleFitConnectFragment
import io.reactivex.Single
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class ConnectGoogleFitViewModelTest : SignedInOnBackend() {

    /**
     * Connect asks for the fitness permissions, the screen turns (the activity is recreated, the
     * view model kept), then they are granted: the Google account request that follows is made
     * from the new activity. Google Fit itself is a double: no permissions, then no account.
     */
    @Test
    fun aGrantAfterTheActivityIsRecreatedGoesOnFromTheNewActivity() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // commitNow attaches the fragment at once, so its view model exists before its field is
        // swapped.
        home.get().supportFragmentManager.beginTransaction().add(GoogleFitConnectFragment(), "fit").commitNow()
        val fit = home.get().supportFragmentManager.findFragmentByTag("fit") as GoogleFitConnectFragment
        // Used up in order by loadWorkoutsIdsAfter: the first call fails for missing device
        // permissions, the second for missing account access, and a third call would make removeAt
        // throw on the empty list.
        val missing = mutableListOf(GoogleFitNoDevicePermissionsException(), GoogleFitUnauthorizedAccessException())
        val askedFrom = mutableListOf<Any?>()
        // The field name must match the view model's property, or setField throws.
        ReflectionHelpers.setField(fit.viewModel, "googleFitManager", double<GoogleFitManager>(
            "checkConnected" to { Single.just(AppsAndServicesState.NOT_CONNECTED) },
            "loadWorkoutsIdsAfter" to { Single.error<List<String>>(missing.removeAt(0)) },
            "requestPermissions" to { askedFrom += it[0] }, "requestAccessGoogleAccount" to { askedFrom += it[0] },
            "onPermissionsChanged" to { true }))
        fit.connectToService()
        home.recreate()

        val permissions = GoogleFitAuthManagerImpl.compatPermissions
        // Every requested permission is reported granted, with the request code for fitness
        // permissions.
        home.get().onRequestPermissionsResult(GoogleFitAuthManagerImpl.REQUEST_CODE_ACCESS_DEVICE_FITNESS_PERMISSIONS,
            permissions, IntArray(permissions.size) { PackageManager.PERMISSION_GRANTED })
        // Compared by identity with the current activity, so an argument recorded from the old
        // activity fails the check.
        assertSame(home.get(), askedFrom.last())
    }
}
