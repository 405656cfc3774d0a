/*
 * Robolectric tests that drive the app's own connection managers, signed in on the backend,
 * against the host's console, strap and treadmill peripherals. Every object comes from
 * app.provided by provider name. That makes each one the instance the app itself uses, so state
 * carries from one step to the next. A scan is started and polled with waitFor until the wanted
 * address appears, then stopped before connecting. The drawer test goes through HomeActivity
 * instead, opening the drawer from its icon and closing it with back, twice.
 */
package com.quamelia.evritix.managers.machineconnection

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.quamelia.einstein.MIP2.Scanner.NlsScanner
import com.quamelia.evritix.R
import com.quamelia.evritix.SignedInOnBackend
import com.quamelia.evritix.all
import com.quamelia.evritix.data.enums.MachineConnectionResult
import com.quamelia.evritix.host.BoundServices
import com.quamelia.evritix.host.FtmsTreadmillStandIn
import com.quamelia.evritix.host.HeartRateStrapStandIn
import com.quamelia.evritix.host.Mip2ConsoleStandIn
import com.quamelia.evritix.managers.bluetooth.BleMachine
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper
import com.quamelia.evritix.managers.workouts.HeartRateCombiner
import com.quamelia.evritix.provided
import com.quamelia.evritix.settle
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.activity.PairUserTwoActivity
import com.quamelia.evritix.ui.view.fragments.RightDrawerMachineFragment
import com.quamelia.evritix.viewModel
import com.quamelia.evritix.viewmodel.PairUserViewModel
import com.quamelia.evritix.waitFor
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * Jobs on the app's own console kind and a heart-rate strap, through the host's M6 console
 * (Mip2ConsoleStandIn) and strap (HeartRateStrapStandIn): the console connects and the drawer shows
 * it connected; the user pairs to slot 1 and the backend keeps the link; the strap's heart rate
 * reaches the workout's metric; home's drawer lists the machines (the FTMS treadmill) each time it opens.
 */
@RunWith(RobolectricTestRunner::class)
class ConsoleAndStrapTest : SignedInOnBackend() {
    /**
     * A getter, so each read goes back to the app's graph by provider name rather than keeping a
     * reference of its own.
     */
    private val manager: MachineConnectionWrapper get() = app.provided("providesMachineConnectionWrapperProvider")

    /** As on the device: Android runs the app's started services, and the person accepted the Bluetooth prompt. */
    @Before
    fun bluetooth() {
        BoundServices.deliverStarts(app)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    }

    /**
     * The M6 as the drawer's scan lists it, connected as a tap on its row connects it
     * (RightDrawerMachineViewModel.connectMachine), then paired on PairUserTwoActivity's first button.
     */
    @Test
    fun theM6ConnectsShowsConnectedInTheDrawerAndTheUserPairsToSlotOne() {
        // NlsScanner keeps the first scanner it gets; Robolectric gives each test a new adapter
        ReflectionHelpers.setStaticField(NlsScanner::class.java, "mBleScanner", null)
        manager.startScan()
        // Polls for up to 15 s until the scanned list holds the console's address; the scan keeps
        // running until stopScan below.
        waitFor(15) { manager.availableMachines.value.orEmpty().any { it.macAddress == Mip2ConsoleStandIn.ADDRESS } }
        manager.stopScan()
        // single fails the test if no row, or more than one row, carries the console's address.
        val console = manager.availableMachines.value!!.single { it.macAddress == Mip2ConsoleStandIn.ADDRESS }
        // test() subscribes a TestObserver, so the outcome can be awaited through isTerminated and
        // then checked for errors and the single emitted value.
        val result = manager.connectMachine(console, true).test()
        // the console's connection runs on the app's clock and on threads of real time, within the app's 25 s
        waitFor(30) { result.isTerminated }
        result.assertNoErrors()
        // a new user on a two-user console: the pairing screens come next
        assertEquals(MachineConnectionResult.PAIRING_NEEDED, result.values().single())
        // fromConsoleData builds the drawer's row model from the scanned console; a row whose
        // state text is the disconnect label is a connected row.
        assertEquals(app.getString(R.string.right_drawer_disconnect), BleMachine.fromConsoleData(console, false).getConnectionState(app))

        // the pairing screen names the connected console on its top button
        val screen = Robolectric.buildActivity(PairUserTwoActivity::class.java).setup().get()
        val named = screen.findViewById<TextView>(R.id.connected_device)
        // The console name is filled in after setup returns, so settle waits for non-empty text
        // before comparing it with the connected machine's product name.
        settle { named.text.isNotEmpty() }
        assertEquals(manager.connectedMachine!!.productName, named.text.toString())

        val pairing = app.viewModel<PairUserViewModel>()
        // Slot 1 is the screen's first button; pairing ends either by heading home or by fetching
        // membership, so either event counts as finished.
        pairing.userSlotSelected(1)
        settle { pairing.navigateToHomeEvent.value != null || pairing.gettingMembershipEvent.value != null }
        // the next connection's check finds this user linked to the console
        val check = manager.checkForPairingNeeded().test()
        settle { check.isTerminated }
        assertEquals(MachineConnectionResult.CONNECTED, check.values().single())
    }

    @Test
    fun theStrapConnectsAndItsHeartRateReachesTheWorkoutMetric() {
        // The strap has its own wrapper; its device list is observed before the scan starts, so no
        // list emitted during the scan is missed.
        val monitors: HeartRateConnectionWrapper = app.provided("providesHeartRateServiceProvider")
        val lists = monitors.deviceListObservable().test()
        // Subscribed on the io scheduler, so the scan does not run on the test thread.
        monitors.startScan().subscribeOn(Schedulers.io()).subscribe()
        waitFor(20) { lists.values().any { list -> list.any { it.macAddress == HeartRateStrapStandIn.ADDRESS } } }
        // Takes the latest emitted list holding the strap, then the one entry with the strap's
        // address.
        val strap = lists.values().last { list -> list.any { it.macAddress == HeartRateStrapStandIn.ADDRESS } }
            .single { it.macAddress == HeartRateStrapStandIn.ADDRESS }
        monitors.stopScan()
        val connected = monitors.connect(strap).test()
        waitFor(15) { connected.isTerminated }
        // assertComplete passes only on normal completion; termination by an error fails here.
        connected.assertComplete()
        // each second of a workout the metric bar's heart rate is the combiner's (the console's own is 0)
        val combiner: HeartRateCombiner = app.provided("providesHeartRateCombinerProvider")
        combiner.startHRCount()
        // The console's heart rate is passed as 0.0, so a corrected value of at least 90 within 10
        // s can only come from the strap.
        waitFor(10) { combiner.getCorrectedHr(0.0) >= 90 }
        combiner.stopBleHRCount()
    }

    /** Home's machine icon opens the drawer, which lists the machines on screen, also when it opens again after back closed it. */
    @Test
    @Suppress("DEPRECATION") // the back key reaches HomeActivity.onBackPressed
    fun theDrawerListsTheMachinesEachTimeItOpens() {
        // setup takes the activity to resumed, so the icon container and fragment manager exist
        // before the click.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Two rounds: the second shows the list is filled again after back closed the drawer.
        repeat(2) {
            home.findViewById<View>(R.id.bluetooth_icon_container).performClick()
            waitFor(15) {
                val rows = ArrayList<View>()
                // The fragment is looked up again on each poll; a missing fragment, view or list
                // leaves rows empty and the poll goes on.
                home.supportFragmentManager.all().filterIsInstance<RightDrawerMachineFragment>().singleOrNull()?.view
                    ?.findViewById<View>(R.id.connections_list)?.findViewsWithText(rows, FtmsTreadmillStandIn.NAME, View.FIND_VIEWS_WITH_TEXT)
                rows.isNotEmpty()
            }
            home.onBackPressed()
            // Runs the main looper's queued work, so the drawer has closed before the next click.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
