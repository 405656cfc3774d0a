/*
 * Builds the interval plan for the program identified as NLS_RECUMBENT_BK_FITNESS_ASSESSMENT.
 * get() fills a fresh list with nine sub-intervals in a fixed order. It then wraps the list in a
 * new MY21BikesProgramConfig, together with the program id, the matching goal type and NLS_CONSOLE
 * as originator. No state is kept between calls, so each call returns an independent config.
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

public class ProgramConfigFitnessAssessmentSCH290 {

    public static MY21BikesProgramConfig get(){

        ArrayList<MY21BikesSubInterval> intervals = new ArrayList<>();

        // One value is passed as the third constructor argument to every entry, so changing it
        // changes all nine at once.
        Integer target = 1;

        // The opening WARMUP entry carries 180 in the fourth argument, and each TimeTarget entry
        // passes the same three trailing zeros.
        intervals.add(new MY21BikesSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_WARMUP, 1, target, 180, 0., 0., 0.));
        intervals.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, target, 10));
        // SPRINT and RECOVER alternate from here on, and the second argument counts each pair from
        // 1 through 4.
        intervals.add(new MY21BikesSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 1, target, 900, 0., 0., 0.));
        intervals.add(new MY21BikesSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 2, target, 15, 0., 0., 0.));
        intervals.add(new MY21BikesSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 2, target, 900, 0., 0., 0.));
        intervals.add(new MY21BikesSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 3, target, 15, 0., 0., 0.));
        intervals.add(new MY21BikesSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 3, target, 900, 0., 0., 0.));
        intervals.add(new MY21BikesSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 4, target, 15, 0., 0., 0.));
        intervals.add(new MY21BikesSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 4, target, 900, 0., 0., 0.));

        // The fourth arguments sum to 180 + 10 + 4 × 900 + 3 × 15 = 3835, and ArrayList keeps the
        // order in which the entries were added.
        return new MY21BikesProgramConfig(MY21ProgramId.NLS_RECUMBENT_BK_FITNESS_ASSESSMENT,
                NlsProgramType.NLS_RECUMBENT_BK_GOAL_FITNESS_ASSESSMENT,
                false, false, intervals, NlsOriginator.NLS_CONSOLE);
    }
}
