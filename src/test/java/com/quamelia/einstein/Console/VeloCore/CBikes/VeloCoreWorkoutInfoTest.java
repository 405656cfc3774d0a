/*
 * Checks that engine data taken from VeloCoreWorkoutInfo carries the averages built from stream
 * notifications received while the workout runs.
 */
package com.quamelia.einstein.Console.VeloCore.CBikes;

import static org.junit.Assert.assertEquals;

import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;

import org.junit.Test;

public class VeloCoreWorkoutInfoTest {

    @Test
    public void engineDataCopyCarriesTheAverages() {
        VeloCoreWorkoutInfo info = new VeloCoreWorkoutInfo();
        info.onNewStreamNotification(new C9C10StreamNotification(5, 80, 0, 2, 150f, 42, 1000, 0),
                NlsWorkoutState.NLS_WORKOUT_RUNNING);

        // After one running-state sample with 150 W and 80 rpm, each average equals that single
        // sample.
        assertEquals(150.0, info.getActualEngineData().totalAvgPower, 1e-9);
        assertEquals(80.0, info.getActualEngineData().totalAvgCadence, 1e-9);
    }
}
