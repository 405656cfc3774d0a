/*
 * Runs on Robolectric to check that an engine right after startWorkout reports only a short time
 * since it was last running. A proxy stands in for the engine callback, and the engine's thread is
 * disposed however the check ends.
 */
package com.quamelia.einstein.Console.Treads;

import static org.junit.Assert.assertTrue;

import com.quamelia.einstein.Console.Treads.Programs.ProgramConfigManual;
import com.quamelia.einstein.Console.Treads.interfaces.BxtTreadEngineCallback;
import com.quamelia.einstein.MIP2.Constants.NlsFwErrorType;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;

import java.lang.reflect.Proxy;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseSbcTreadWorkoutEngineTest {

    @Test
    public void aWorkoutJustStartedWasRunningMomentsAgo() {
        // This dynamic proxy implements the callback interface and returns null from every method,
        // so engine callbacks become no-ops.
        BxtTreadEngineCallback callback = (BxtTreadEngineCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{BxtTreadEngineCallback.class}, (proxy, method, args) -> null);
        // The empty braces make an anonymous subclass, so the base engine can be built here
        // directly.
        BaseSbcTreadWorkoutEngine engine = new BaseSbcTreadWorkoutEngine(RuntimeEnvironment.getApplication(),
                NlsProductID.NLS_BXT218_CONSOLE, callback) {};

        engine.startWorkout(ProgramConfigManual.get(), NlsFwErrorType.NONE, UUID.randomUUID());
        try {
            long sinceRunning = engine.timeSinceLastRunning();
            // The check allows up to 10000 ms.
            assertTrue("time since last running: " + sinceRunning + " ms", sinceRunning < 10000);
        } finally {
            // Disposing in finally stops the engine thread even when the assertion fails, so it
            // does not outlive the test.
            engine.engineThread.dispose();
        }
    }
}
