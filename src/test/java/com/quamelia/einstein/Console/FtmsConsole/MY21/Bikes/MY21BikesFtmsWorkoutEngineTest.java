/*
 * Checks that MY21BikesFtmsWorkoutEngine, a singleton reached through static methods, lets only
 * one console own a workout: a second startWorkout from another console id is refused, and the
 * console that started the workout can still stop it. The state reporter stub remembers the last
 * state it was given, starting at stopped, and returns it to the engine on request.
 */
package com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quamelia.einstein.Console.Base.WorkoutStateReporterCallback;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.Programs.ProgramConfigManual;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MY21BikesFtmsWorkoutEngineTest {

    @Test
    public void refusedSecondStartLeavesTheWorkoutToItsConsole() {
        // Creates the singleton with the test application before any other static call uses it.
        MY21BikesFtmsWorkoutEngine.getInstance(RuntimeEnvironment.getApplication());
        MY21BikesFtmsWorkoutEngine.setStateReporterCallback(new WorkoutStateReporterCallback() {
            // volatile so a state written on one thread is seen on another.
            private volatile NlsWorkoutState last = NlsWorkoutState.NLS_WORKOUT_STOPPED;

            @Override
            public NlsWorkoutState getLastReportedState() {
                return last;
            }

            @Override
            public void onNewStateReported(NlsWorkoutState newState) {
                last = newState;
            }
        });
        UUID console = UUID.randomUUID();
        assertTrue(MY21BikesFtmsWorkoutEngine.startWorkout(ProgramConfigManual.get(), console));

        // A fresh random id stands for a different console; its start is refused and the running
        // workout stays.
        assertFalse(MY21BikesFtmsWorkoutEngine.startWorkout(ProgramConfigManual.get(), UUID.randomUUID()));

        // the console that started the workout can still stop it
        assertTrue(MY21BikesFtmsWorkoutEngine.stopWorkout(console));
    }
}
