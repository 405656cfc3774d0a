/*
 * Scans for the M6 console with the simulator flag set, builds the console the factory returns for
 * the first result, connects it and drives one manual-program workout through start, pause, resume
 * and stop. Each console callback appends to its own copy-on-write list, which the engine's thread
 * writes while the test thread reads. await polls those lists while draining the main looper,
 * where the console's broadcasts arrive. The finished workout record is checked against the scan's
 * MAC address and the console's active user.
 */
package com.quamelia.einstein.MIP2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.quamelia.einstein.Comm.BLE.NlsBleService;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTEngineData;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTProgramConfig;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTStreamData;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTWorkoutData;
import com.quamelia.einstein.Console.MaxTrainer.M6M8.Simulator.M6M8Simulator;
import com.quamelia.einstein.Console.MaxTrainer.Constants.MTProgramId;
import com.quamelia.einstein.MIP2.Constants.BleConnectionState;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;
import com.quamelia.einstein.MIP2.Scanner.NlsScanCallback;
import com.quamelia.einstein.MIP2.Scanner.NlsScanner;
import com.quamelia.einstein.MIP2.Scanner.ScanData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs a workout program on einstein's own M6 simulator console, found by the simulator scan and
 * built by MIPConsoleFactory, as ControllableWorkout callers do.
 */
@RunWith(RobolectricTestRunner.class)
public class SimulatorWorkoutTest {

    /** The engine runs on its own thread and broadcasts to the main looper. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 polls 50 ms apart, so a condition gets about five seconds; each round idles
        // the main looper so that callbacks posted there run before the next check.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The check after the loop turns a timeout into an assertion failure instead of a silent
        // pass.
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void m6SimulatorRunsTheManualProgram() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A copy-on-write list, because await reads it while scan callbacks may add to it.
        List<ScanData> found = new CopyOnWriteArrayList<>();
        // The third argument true asks for the simulator scan; the advertised name checked below
        // confirms the simulated console answered.
        NlsScanner.scan(app, new NlsScanCallback() {
            @Override
            public void onScanResult(ScanData scanData) {
                found.add(scanData);
            }
        }, true, NlsProductID.NLS_M6_CONSOLE);
        await(() -> !found.isEmpty());
        NlsScanner.stopScan();
        ScanData scanData = found.get(0);
        assertEquals("Simulator", scanData.adName);

        // the simulator console binds the M6/M8 BLE service as the real console does
        NlsBleService ble = Robolectric.buildService(NlsBleService.class).create().get();
        // Robolectric hands this binder to any bindService call for NlsBleService, so the
        // console's bind reaches the service created on the line above.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, NlsBleService.class), ble.onBind(null));
        // The cast asserts that the factory builds an M6M8Simulator for this scan result; any
        // other class fails the test with a ClassCastException.
        M6M8Simulator console = (M6M8Simulator) MIPConsoleFactory.create(app, scanData);
        List<Object> connection = new CopyOnWriteArrayList<>();
        console.connectToConsole(scanData, connection::add);
        // The list is read without waiting, so the first connection state must already have been
        // reported when connectToConsole returns.
        assertEquals(BleConnectionState.NLS_CONNECTED, connection.get(0));

        List<MTStreamData> stream = new CopyOnWriteArrayList<>();
        List<MTEngineData> engine = new CopyOnWriteArrayList<>();
        List<NlsWorkoutState> states = new CopyOnWriteArrayList<>();
        List<MTWorkoutData> records = new CopyOnWriteArrayList<>();
        // All callbacks are set before the program is chosen and the workout starts, so no early
        // sample or state change is missed.
        console.setStreamDataCallback(stream::add);
        console.setEngineDataCallback(engine::add);
        console.setWorkoutStateChangeCallback(states::add);
        console.setWorkoutComplete(records::add);

        MTProgramConfig manual = null;
        // Keeps the last config whose id is NLS_MANUAL; if the list has none, manual stays null
        // and assertNotNull fails.
        for (MTProgramConfig config : console.getProgramConfigList()) {
            if (config.getProgramId() == MTProgramId.NLS_MANUAL) manual = config;
        }
        assertNotNull(manual);
        console.setProgramConfig(manual);

        console.startWorkout();
        await(() -> !engine.isEmpty());
        // The first engine sample is expected one tick after the start: elapsed time 1.
        assertEquals(1, engine.get(0).elapsedTime);
        // The newest stream sample at the moment the first engine sample is seen; the manual
        // program is expected to run at resistance 8 with power and calories already above zero.
        MTStreamData running = stream.get(stream.size() - 1);
        assertEquals(8, running.resistanceLevel);
        assertTrue(running.power > 0 && running.calories > 0);

        console.pauseWorkout();
        await(() -> states.contains(NlsWorkoutState.NLS_WORKOUT_PAUSED));
        // Pausing is confirmed both by the state callback and by the stream's newest sample
        // dropping to zero power.
        await(() -> stream.get(stream.size() - 1).power == 0);
        console.resumeWorkout();
        // Three states means running, paused and running again; the full sequence is compared at
        // the end.
        await(() -> states.size() == 3);
        console.stopWorkout();
        // The record arrives through the workout-complete callback after the console reports
        // STOPPED and then COMPLETE.
        await(() -> !records.isEmpty());

        assertEquals(List.of(NlsWorkoutState.NLS_WORKOUT_RUNNING, NlsWorkoutState.NLS_WORKOUT_PAUSED,
                NlsWorkoutState.NLS_WORKOUT_RUNNING, NlsWorkoutState.NLS_WORKOUT_STOPPED,
                NlsWorkoutState.NLS_WORKOUT_COMPLETE), states);
        MTWorkoutData record = records.get(0);
        // The uuid joins MAC address, active user and 0 with underscores: MAC AA and user 3 give
        // AA_3_0.
        assertEquals(scanData.macAddress + "_" + console.getActiveUser() + "_0", record.uuid);
        assertTrue(record.calories > 0);
        // There is no finally block, so an assertion failure above leaves the console registered.
        console.deregister();
    }
}
