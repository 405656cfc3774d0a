/*
 * Builds the interval plan for NLS_HEART_HEALTH as a time-goal (NLS_GOAL_TIME) program. get() adds
 * thirteen SPRINT entries, all with 1 as the second argument and the same level, and wraps them in
 * a new MY21BikesProgramConfig with NLS_CONSOLE as originator. The entries differ only in the
 * fourth argument: six of 60, one of 1080, then six more of 60. Each call builds a new list and a
 * new config.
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

public class ProgramConfigHeartHealth {

    public static MY21BikesProgramConfig get(){
        ArrayList<MY21BikesSubInterval> intervals = new ArrayList<>();
        // A single level value is passed to every entry, so editing it changes all thirteen.
        Integer level = 1;

        intervals.add(new MY21BikesSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 60));
        intervals.add(new MY21BikesSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 60));
        intervals.add(new MY21BikesSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 60));
        intervals.add(new MY21BikesSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 60));
        intervals.add(new MY21BikesSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 60));
        intervals.add(new MY21BikesSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 60));
        // The one long entry sits seventh, between two runs of six 60 entries, and the fourth
        // arguments total 12 × 60 + 1080 = 1800.
        intervals.add(new MY21BikesSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 1080));
        intervals.add(new MY21BikesSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 60));
        intervals.add(new MY21BikesSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 60));
        intervals.add(new MY21BikesSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 60));
        intervals.add(new MY21BikesSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 60));
        intervals.add(new MY21BikesSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 60));
        intervals.add(new MY21BikesSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 60));

        // The config receives the entries in the order they were added above, because ArrayList
        // keeps insertion order.
        return new MY21BikesProgramConfig(MY21ProgramId.NLS_HEART_HEALTH, NlsProgramType.NLS_GOAL_TIME, false, false, intervals, NlsOriginator.NLS_CONSOLE);
    }
}
