/*
 * Checks ConsoleAPIService, the console SDK adapter, against the app's BXT8 simulator, an M6
 * simulator bound through a Robolectric service, a proxy console for firmware updates and a
 * shadowed Bluetooth LE scanner. service() installs one TestScheduler as both the computation and
 * the io scheduler before building the adapter, so the simulator's timers advance only with
 * advanceTimeBy, and resetRx removes it after every test. Each test subscribes to the adapter's
 * subjects before acting, then asserts on the recorded connection states, workout states, stream
 * samples, summaries or OTA statuses.
 */
package com.quamelia.evritix.service.workout

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import com.google.gson.Gson
import com.quamelia.einstein.Comm.BLE.NlsBleService
import com.quamelia.einstein.MIP2.Callbacks.OtaApplyStatusCallback
import com.quamelia.einstein.MIP2.Constants.NlsOTAApplyStatus
import com.quamelia.einstein.MIP2.Interfaces.BasicConsole
import com.quamelia.einstein.MIP2.Interfaces.FwUpdateble
import com.quamelia.einstein.MIP2.Scanner.NlsScanner
import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.ConsolidatedWorkoutData
import com.quamelia.evritix.data.HeartRateReading
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.WorkoutStreamData
import com.quamelia.evritix.data.enums.AppWorkoutState
import com.quamelia.evritix.data.enums.BleDeviceConnectionState
import com.quamelia.evritix.data.enums.MipConnectionState
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.WorkoutProgramId
import com.quamelia.evritix.extensions.toAppVersion
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.bluetooth.BleHeartRateDevice
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper
import com.quamelia.evritix.managers.workouts.HeartRateCombiner
import com.quamelia.evritix.ota.OtaStatus
import com.quamelia.evritix.settings.DeviceSettingsImpl
import com.quamelia.evritix.settings.SettingsStoreImpl
import com.quamelia.evritix.settings.UserSettings
import com.quamelia.evritix.simulators.MockBXT8ScanData
import com.quamelia.evritix.util.BuildUtils
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * The console half of the drawer's scan, and the console update and "run a workout" on the app side: ConsoleAPIService (the console SDK adapter that
 * DataModule builds) connects the app's BXT8 simulator that MachineConnectionManager lists, reads
 * its system info and runs a workout on it.
 */
@RunWith(RobolectricTestRunner::class)
class ConsoleAPIServiceSimulatorTest {
    /**
     * One virtual clock for all scheduled work: nothing timed runs until a test advances it.
     */
    private val time = TestScheduler()

    /** No heart-rate strap is connected. */
    private val noStrap = object : HeartRateConnectionWrapper {
        override fun startScan() = Completable.never()
        override fun deviceListObservable() = Observable.never<List<BleHeartRateDevice>>()
        override fun stopScan() = Unit
        override fun connect(heartRateDevice: BleHeartRateDevice) = Completable.never()
        override fun getBleDeviceConnectionState() = Observable.just(BleDeviceConnectionState.NOT_CONNECTED)
        override fun subscribeToBleHeartRateReadings(scanDurationSeconds: Long) = Observable.never<HeartRateReading>()
        override fun disconnect() = Completable.complete()
    }

    @After
    fun resetRx() = RxJavaPlugins.reset()

    private fun service(): ConsoleAPIService {
        // Installed before the adapter is constructed, so schedulers fetched during construction
        // are already the virtual clock.
        RxJavaPlugins.setComputationSchedulerHandler { time }
        RxJavaPlugins.setIoSchedulerHandler { time }
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        // Every UserSettings call throws with the method's name, so passing tests show the adapter
        // never touches user settings on these paths.
        val userSettings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserSettings::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as UserSettings
        // The Provider argument also throws when asked, so none of these flows may request it.
        return ConsoleAPIService(
            context, HeartRateCombiner(noStrap), Provider { throw UnsupportedOperationException() },
            SettingsManager(DeviceSettingsImpl(SettingsStoreImpl(prefs, Gson())), userSettings), BuildUtils()
        )
    }

    @Test
    fun simulatorConnectsAndRunsAWorkout() {
        val service = service()
        // Recorded from subscription on, including the adapter's current state at that moment.
        val states = mutableListOf<MipConnectionState>()
        service.connectionStateObservable.subscribe { states.add(it) }
        // connectConsole returns a Completable that completes only once the console reports
        // CONNECTED.
        val connected = service.connectConsole(MockBXT8ScanData().toAppVersion(RuntimeEnvironment.getApplication())).test()

        // the simulator reports CONNECTED two seconds after CONNECTING
        connected.assertNotComplete()
        // The virtual clock's two seconds release the simulator's CONNECTED report.
        time.advanceTimeBy(2, TimeUnit.SECONDS)
        connected.assertComplete()
        assertTrue(service.isConnectedByBluetooth())
        // distinct() drops repeated emissions; UNKNOWN comes first as the state before connecting.
        assertEquals(listOf(MipConnectionState.UNKNOWN, MipConnectionState.CONNECTING, MipConnectionState.CONNECTED), states.distinct())
        assertEquals("5.2.3", service.getConsoleSystemInfo().blockingGet().firmwareVersion)

        val workoutStates = mutableListOf<AppWorkoutState>()
        service.workoutStateSubject.subscribe { workoutStates.add(it) }
        val stream = mutableListOf<WorkoutStreamData>()
        service.onWorkoutDataAvailable().subscribe { stream.add(it) }
        val ended = service.onWorkoutEnded().test()

        // With the clock stopped, nothing is emitted until time advances.
        service.startWorkout(null)
        // One sample per simulated second: three seconds give elapsed times 1.0, 2.0 and 3.0.
        time.advanceTimeBy(3, TimeUnit.SECONDS)
        assertEquals(listOf(1.0, 2.0, 3.0), stream.map { it.elapsedTime })
        assertTrue(service.isWorkoutRunning())

        // Pauses for two clock seconds and then runs for one more.
        service.pauseWorkout()
        assertTrue(service.isWorkoutPaused())
        time.advanceTimeBy(2, TimeUnit.SECONDS)
        service.resumeWorkout()
        assertTrue(service.isWorkoutRunning())
        time.advanceTimeBy(1, TimeUnit.SECONDS)

        // Stopping emits the final pause, COMPLETE and STOPPED states and the summary that ended
        // receives.
        service.stopWorkout()
        assertFalse(service.isWorkoutActive())
        assertEquals(
            // the simulator pauses a running workout before it completes it
            listOf(AppWorkoutState.NLS_WORKOUT_RUNNING, AppWorkoutState.NLS_WORKOUT_PAUSED, AppWorkoutState.NLS_WORKOUT_RUNNING,
                AppWorkoutState.NLS_WORKOUT_PAUSED, AppWorkoutState.NLS_WORKOUT_COMPLETE, AppWorkoutState.NLS_WORKOUT_STOPPED),
            workoutStates
        )
        // four active seconds of the six that passed
        val summary: ConsolidatedWorkoutData = ended.values().single()
        // Worked count: 3 seconds before the pause plus 1 after resuming gives 4; the 2 paused
        // seconds are not counted.
        assertEquals(4, summary.workoutData.elapsedTimeInSeconds)

        // Disconnecting on request ends in USER_DISCONNECTED, not in a lost-connection state.
        service.disconnectConsole().test().assertComplete()
        assertFalse(service.isConnected)
        assertEquals(MipConnectionState.USER_DISCONNECTED, states.last())
    }

    /**
     * A max trainer's stream carries its cadence, resistance and power; the metric bar reads them from the app's stream.
     * Its summary carries its cadence too: the sync drops a pedal machine's workout whose avgRpm is 0 as one without activity.
     */
    @Test
    fun maxTrainerStreamCarriesCadenceResistanceAndPower() {
        val app = RuntimeEnvironment.getApplication()
        // einstein's M6 simulator binds the M6/M8 BLE service as the real console does
        val ble = Robolectric.buildService(NlsBleService::class.java).create().get()
        // Any bindService call for this component now receives that binder, so the adapter
        // connects without a real Bluetooth stack.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, NlsBleService::class.java), ble.onBind(null))
        val service = service()
        // The test observer is not checked; the workout below shows whether the connection worked.
        service.connectConsole(ConsoleData(MipModality.MAX_TRAINER, ProductId.NLS_M6_CONSOLE, macAddress = "00:00:00:00:00:06",
            adName = "Simulator")).test()
        // The manual program must be selected before the workout starts.
        service.setSelectedProgram(service.getConsoleProgramConfigsAsList().first { it.programId == WorkoutProgramId.NLS_MANUAL })
        // A thread-safe list, since samples may be added while the loop below reads it.
        val stream = CopyOnWriteArrayList<WorkoutStreamData>()
        service.onWorkoutDataAvailable().subscribe { stream.add(it) }
        val ended = service.onWorkoutEnded().test()

        service.startWorkout(null)
        // the simulator's engine runs on its own thread and broadcasts to the main looper
        for (i in 0 until 100) {
            if (stream.any { it.power > 0 }) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        service.stopWorkout()
        // The last sample with power, taken while pedalling, is the one checked for resistance and
        // cadence.
        val running = stream.last { it.power > 0 }
        // The simulator's reported resistance level must pass through to the app's stream.
        assertEquals(8, running.resistanceLevel)
        assertTrue(running.rpm > 0)
        // The summary also arrives through the main looper, so the same poll-and-idle wait is
        // needed.
        for (i in 0 until 100) {
            if (ended.values().isNotEmpty()) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A non-zero maxRpm in the summary keeps the sync from treating the workout as one without
        // activity.
        assertTrue(ended.values().single().workoutData.maxRpm > 0)
    }

    /**
     * The firmware update on an M6: once the console accepts the update (the person confirms it on the console), the
     * update screens hear Confirmed, which closes their confirm-on-the-console modal. Statuses as MIP2_UCB1_OTA reports them.
     */
    @Test
    fun consoleAcceptingAnUpdateConfirmsIt() {
        val service = service()
        // Only OTABegin has behaviour: it feeds the callback passed as its second argument four
        // statuses at once, each at 100.0 with code 0; every other method returns null.
        val console = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BasicConsole::class.java, FwUpdateble::class.java)) { _, m, args ->
            if (m.name == "OTABegin") {
                val callback = args!![1] as OtaApplyStatusCallback
                for (status in listOf(NlsOTAApplyStatus.NLS_OTA_APPLY_PREPARE, NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_WAITING,
                        NlsOTAApplyStatus.NLS_OTA_DATA_TRANSFER, NlsOTAApplyStatus.NLS_OTA_APPLY_COMPLETE)) {
                    callback.onOTAApplyStatus(status, 100.0, 0)
                }
            }
            null
        }
        // The private basicConsole field is replaced so that applyOtaUpdate talks to the proxy.
        ReflectionHelpers.setField(service, "basicConsole", console)
        // Subscribed before the update starts, because the proxy emits every status during the
        // applyOtaUpdate call.
        val statuses = service.applyOtaStatusSubject.test()
        service.applyOtaUpdate("firmwareUpdate")
        // Each SDK status maps in order: prepare to ReadyToTransfer, confirm-waiting to Confirmed,
        // data transfer to DataTransfer, apply-complete to Complete.
        statuses.assertValues(OtaStatus.ReadyToTransfer, OtaStatus.Confirmed, OtaStatus.DataTransfer, OtaStatus.Complete)
    }

    /** The drawer's merged scan asks for every console product; Bluetooth is on (the host's stand-in). */
    @Test
    fun scanForEveryConsoleFindsAnAdvertisedConsole() {
        // NlsScanner keeps the first scanner it gets; Robolectric gives each test a new adapter
        ReflectionHelpers.setStaticField(NlsScanner::class.java, "mBleScanner", null)
        // Without an error, the scan must be under way before an advertisement is delivered.
        val found = service().scanForDevices(null).test()
        found.assertNoErrors()

        // a C6 bike advertises its name and the FTMS service 0x1826
        val record = byteArrayOf(8, 0x09) + "IC Bike".toByteArray() + byteArrayOf(3, 0x03, 0x26, 0x18)
        // Robolectric's adapter; getRemoteDevice builds a device for the given address.
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // An advertisement at -60 dBm for that device, built from the raw record above.
        val advertisement = ScanResult(adapter.getRemoteDevice("00:11:22:33:44:55"), ScanRecord.parseFromBytes(record), -60, 0)
        // Exactly one LE scan must be active; its callback gets the result as though the radio had
        // heard it.
        shadowOf(adapter.bluetoothLeScanner).activeScans.single().scanCallback()!!
            .onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advertisement)
        // Only the console product that matches the advertisement is reported.
        assertEquals(listOf(ProductId.NLS_C6_CONSOLE), found.values().map { it.productId })
    }
}
