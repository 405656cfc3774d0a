/*
 * Builds the 8-minute goal-time program. get() adds eight time sub-intervals, all in SPRINT state,
 * and returns them with two false flags and the console originator.
 */
package com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.Programs;

import com.quamelia.einstein.Console.FtmsConsole.MY21.Bike.MY21ProgramId;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType.MY21BikesProgramConfig;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType.MY21BikesSubInterval;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType.MY21BikesSubIntervalTime;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsOriginator;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;

import java.util.ArrayList;

public class ProgramConfig8Minute {
    public static MY21BikesProgramConfig get() {
        ArrayList<MY21BikesSubInterval> intervalList = new ArrayList<>();
        // Entries come in pairs that share the second argument, 1 to 4, with last values 30 then
        // 90. Four pairs of 120 give 480, which is 8 × 60. Unlike the 16-minute configs, the
        // second entry of each pair is also SPRINT rather than RECOVER.
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 30));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 90));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 2, 1, 30));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 2, 1, 90));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 3, 1, 30));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 3, 1, 90));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 4, 1, 30));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 4, 1, 90));

        // Goal-time type and console originator, as in the other time-based configs.
        return new MY21BikesProgramConfig( MY21ProgramId.NLS_8_MIN, NlsProgramType.NLS_GOAL_TIME,
                false, false, intervalList, NlsOriginator.NLS_CONSOLE);
    }
}
