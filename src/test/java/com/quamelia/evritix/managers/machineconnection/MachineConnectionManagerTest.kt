/*
 * Runs one Robolectric test on the app's own graph, without signing in. The machine manager scans
 * until it finds the treadmill. The console connection wrapper then connects to it and runs a
 * workout through start, pause and stop. The listeners for state, stream data and the end summary
 * are attached before startWorkout, so no early emission is lost. The lists are copy-on-write
 * because the subscriptions fill them while the test thread reads them.
 */
package com.quamelia.evritix.managers.machineconnection

import android.bluetooth.BluetoothAdapter
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.data.ConsolidatedWorkoutData
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.WorkoutStreamData
import com.quamelia.evritix.data.enums.AppWorkoutState
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.provided
import com.quamelia.evritix.scanForMachine
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper
import com.quamelia.evritix.waitFor
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Jobs "connect a machine" and "run a workout" over Bluetooth: MachineConnectionManager and the
 * CombinedSdkService beneath it, as the app's Dagger graph builds them, scan and list the host's
 * FTMS treadmill (FtmsTreadmillStandIn), connect it and run a workout whose metrics move.
 */
@RunWith(RobolectricTestRunner::class)
class MachineConnectionManagerTest {
    private val app = RuntimeEnvironment.getApplication() as AppApplication

    /**
     * Puts a 16-bit id into the Bluetooth base UUID: %04x pads to four lowercase hex digits, so
     * 0x2a becomes 0000002a-0000-1000-8000-00805f9b34fb.
     */
    private fun uuid16(id: Int) = UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", id))

    @Test
    fun listsConnectsAndRunsAWorkoutOnTheTreadmill() {
        val manager = app.provided<MachineConnectionWrapper>("providesMachineConnectionWrapperProvider")
        // Scans with a limit of 10 and returns the machine found; the product id check shows it is
        // the generic FTMS treadmill.
        val treadmill = manager.scanForMachine(10)
        assertEquals(ProductId.EVRITIX_GENERIC_FTMS_TREADMILL, treadmill.productId)

        // the service the manager connects through (connectMachine goes on to the backend's checks)
        val machine = app.provided<ConsoleConnectionWrapper>("providesConsoleConnectionWrapperProvider")
        // blockingAwait with a timeout returns after at most 10 s whether or not the connect
        // finished, so only isConnected proves the connection.
        machine.connectConsole(treadmill).blockingAwait(10, TimeUnit.SECONDS)
        assertTrue(machine.isConnected)
        // the SDK's workout monitor reads the treadmill data for a second after connecting, then leaves it
        val data = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(treadmill.macAddress)).bluetoothGatts.single()
            .getService(uuid16(0x1826)).getCharacteristic(uuid16(0x2acd)).getDescriptor(uuid16(0x2902))
        // Ends once the descriptor's first stored byte is zero, the sign the existing comment ties
        // to the monitor leaving the data.
        waitFor(10) { data.value?.first() == 0.toByte() }

        val states = CopyOnWriteArrayList<AppWorkoutState>()
        machine.workoutStateSubject.subscribe { states.add(it) }
        val stream = CopyOnWriteArrayList<WorkoutStreamData>()
        machine.onWorkoutDataAvailable().subscribe { stream.add(it) }
        val summary = machine.onWorkoutEnded().test()

        // the start flow picks a program (StartWorkoutUtilsImpl); here a manual one
        machine.setSelectedProgram(WorkoutProgramConfig())
        machine.startWorkout(null)
        // Waits up to 10 s for at least three data samples.
        waitFor(10) { stream.size >= 3 }
        // the belt starts at 8 km/h and the distance grows with the seconds
        assertTrue(stream.all { it.actualSpeedMPH > 0 })
        assertTrue(stream.last().distance > stream.first().distance)

        machine.pauseWorkout()
        waitFor(10) { AppWorkoutState.NLS_WORKOUT_PAUSED in states }
        machine.stopWorkout()
        waitFor(10) { summary.values().isNotEmpty() }
        // The last recorded state must be complete, not merely some earlier one.
        assertEquals(AppWorkoutState.NLS_WORKOUT_COMPLETE, states.last())
        val workout: ConsolidatedWorkoutData = summary.values().single()
        assertTrue(workout.workoutData.elapsedTimeInSeconds >= 2)
        assertTrue(workout.workoutData.distance > 0)

        // Disconnects so the connection does not outlast the test.
        machine.disconnectConsole().blockingAwait(10, TimeUnit.SECONDS)
    }
}
