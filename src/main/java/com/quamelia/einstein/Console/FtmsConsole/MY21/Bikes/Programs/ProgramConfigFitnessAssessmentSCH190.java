/*
 * Builds the upright-bike fitness-assessment program. get() adds a WARMUP entry, then four
 * SPRINT/RECOVER pairs numbered 1 to 4, and returns them with an assessment-specific program type,
 * two false flags and the console originator. All entries except one are target sub-intervals
 * carrying three extra 0.0 values.
 */
package com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.Programs;

import com.quamelia.einstein.Console.FtmsConsole.MY21.Bike.MY21ProgramId;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType.MY21BikesProgramConfig;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType.MY21BikesSubInterval;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType.MY21BikesSubIntervalTime;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType.MY21BikesSubIntervalTimeTarget;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsOriginator;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;

import java.util.ArrayList;

public class ProgramConfigFitnessAssessmentSCH190 {
    public static MY21BikesProgramConfig get() {
        // Mixes two sub-interval classes in one list, so it is typed with their shared base.
        ArrayList<MY21BikesSubInterval> intervalList = new ArrayList<>();
        // Warmup carries 180 followed by three 0.0 values.
        intervalList.add(new MY21BikesSubIntervalTimeTarget( NlsIntervalState.NLS_INTERVAL_STATE_WARMUP, 1, 1, 180,
                0.0, 0.0, 0.0));
        // The first sprint is built with the plain time class and a last value of 10. The later
        // sprints use the target class with 15 and three 0.0 values.
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 10));
        // Every recover entry carries 900. The list therefore totals 180 + 10 + 3 × 15 + 4 × 900 =
        // 3835.
        intervalList.add(new MY21BikesSubIntervalTimeTarget( NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 1, 1, 900,
                0.0, 0.0, 0.0));
        intervalList.add(new MY21BikesSubIntervalTimeTarget( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 2, 1, 15,
                0.0, 0.0, 0.0));
        intervalList.add(new MY21BikesSubIntervalTimeTarget( NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 2, 1, 900,
                0.0, 0.0, 0.0));
        intervalList.add(new MY21BikesSubIntervalTimeTarget( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 3, 1, 15,
                0.0, 0.0, 0.0));
        intervalList.add(new MY21BikesSubIntervalTimeTarget( NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 3, 1, 900,
                 0.0, 0.0, 0.0));
        intervalList.add(new MY21BikesSubIntervalTimeTarget( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 4, 1, 15,
                0.0, 0.0, 0.0));
        intervalList.add(new MY21BikesSubIntervalTimeTarget( NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 4, 1, 900,
                0.0, 0.0, 0.0));

        // Uses an assessment-specific program type in place of the goal-time type used by the
        // other time-based configs.
        return new MY21BikesProgramConfig( MY21ProgramId.NLS_UPRIGHT_BK_FITNESS_ASSESSMENT,
                NlsProgramType.NLS_UPRIGHT_BK_GOAL_FITNESS_ASSESSMENT,
                false, false, intervalList, NlsOriginator.NLS_CONSOLE);
    }
}
