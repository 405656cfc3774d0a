/*
 * Builds the NLS_STRENGTH program as a time-goal plan. get() adds seven SPRINT entries at the same
 * level, wraps them in a new MY21BikesProgramConfig from NLS_CONSOLE and returns it. Each call
 * makes new objects.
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

public class ProgramConfigStrength {

    public static MY21BikesProgramConfig get(){
        ArrayList<MY21BikesSubInterval> intervals = new ArrayList<>();
        // This one level value is shared by all seven entries.
        Integer level = 1;

        // The first and last entries carry 300, and the five between them carry 240. This gives
        // 300 + 5 × 240 + 300 = 1800, the same total as the heart health plan.
        intervals.add( new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 300));
        intervals.add( new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 240));
        intervals.add( new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 240));
        intervals.add( new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 240));
        intervals.add( new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 240));
        intervals.add( new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 240));
        intervals.add( new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 300));

        return new MY21BikesProgramConfig(MY21ProgramId.NLS_STRENGTH, NlsProgramType.NLS_GOAL_TIME, false, false, intervals, NlsOriginator.NLS_CONSOLE);
    }
}
