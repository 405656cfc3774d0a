/*
 * Runs on Robolectric to check that once an M6_2 console has deregistered, a workout-state local
 * broadcast no longer reaches its workout-state callback. The test registers a callback that
 * collects states, deregisters, sends the broadcast synchronously and expects the collected list
 * to stay empty.
 */
package com.quamelia.einstein.Console.MaxTrainer.M6M8;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class M6M8Test {

    @Test
    public void aDeregisteredConsoleNoLongerHearsTheWorkoutEngine() {
        Application app = RuntimeEnvironment.getApplication();
        M6_2 console = new M6_2(app);
        // A concurrent list lets the callback add entries from whatever thread delivers them while
        // the test reads the list.
        List<NlsWorkoutState> states = new CopyOnWriteArrayList<>();
        console.setWorkoutStateChangeCallback(states::add);

        console.deregister();
        // sendBroadcastSync delivers to every matching receiver before it returns, so the
        // assertion below needs no looper idling to see a late delivery.
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(
                new Intent("com.quamelia.einstein.Console.M6M8Constants.MSG_WORKOUT_STATE_AVAILABLE")
                        .putExtra("com.quamelia.einstein.Console.M6M8Constants.WORKOUT_DATA_EXTRA",
                                NlsWorkoutState.NLS_WORKOUT_RUNNING));

        assertTrue("states heard after deregister: " + states, states.isEmpty());
    }
}
