/*
 * Runs MaxSbcWorkoutEngine in real time with a no-op callback to check that a short burst of
 * pedalling while paused does not resume the workout. The engine is started, given one moving
 * sample, paused, then given a brief nonzero sample followed by a still one. After several seconds
 * of wall-clock waiting, the state must still be paused. The sleeps are real, so the engine's own
 * timing sees actual time pass.
 */
package com.quamelia.einstein.Console.MaxTrainer.MaxSBC;

import static org.junit.Assert.assertEquals;

import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTProgramConfig;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTotalEngineData;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTotalStreamData;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTotalWorkoutData;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfigManual;
import com.quamelia.einstein.Console.MaxTrainer.interfaces.MaxSbcEngineCallback;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaxSbcWorkoutEngineTest {

    /**
     * Every callback is empty; the test reads the state straight from the engine.
     */
    private static final MaxSbcEngineCallback CALLBACK = new MaxSbcEngineCallback() {
        @Override public void onWorkoutStateChange(NlsWorkoutState newState) {}
        @Override public void onStreamDataAvailable(MTotalStreamData streamData) {}
        @Override public void onEngineData(MTotalEngineData data) {}
        @Override public void onWorkoutComplete(MTotalWorkoutData workoutData) {}
        @Override public void notifyResistanceChange(int resistance) {}
        @Override public void onProgramConfigChanged(MTProgramConfig config) {}
    };

    @Test
    public void aBriefPedalStrokeWhilePausedDoesNotResume() throws Exception {
        MaxSbcWorkoutEngine engine = new MaxSbcWorkoutEngine(RuntimeEnvironment.getApplication(),
                NlsProductID.NLS_M9_CONSOLE, CALLBACK);
        engine.startWorkout(new MTProgramConfig(ProgramConfigManual.get()));
        // One moving sample before pausing, so the engine has seen activity.
        engine.updateStreamData(new MaxSBCStreamNotification(100f, 60f, 8, 0, 0));
        engine.pauseWorkout();

        // the pedals turn for a few ticks, then stay still
        engine.updateStreamData(new MaxSBCStreamNotification(20f, 30f, 8, 0, 0));
        // The 300 ms gap keeps the pedalling brief before the still sample.
        Thread.sleep(300);
        engine.updateStreamData(new MaxSBCStreamNotification(0f, 0f, 8, 0, 0));
        // Four seconds give any delayed resume time to happen, so staying paused is not down to
        // checking too early.
        Thread.sleep(4000);

        assertEquals(NlsWorkoutState.NLS_WORKOUT_PAUSED, engine.getWorkoutState());
        // Stops the workout and waits briefly before the test ends.
        engine.stopWorkout();
        Thread.sleep(300);
    }
}
