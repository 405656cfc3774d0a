/*
 * Builds the endurance program as a goal-time config. get() adds sixteen time sub-intervals, all
 * in SPRINT state, and returns them with two false flags and the console originator. The list
 * repeats the 8-minute program's 30-then-90 pattern for eight pairs instead of four.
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

public class ProgramConfigEndurance {
    public static MY21BikesProgramConfig get() {

        // New list on every call, typed as the base sub-interval type that the config constructor
        // takes.
        ArrayList<MY21BikesSubInterval> intervalList = new ArrayList<>();
        // Each pair shares its second argument, numbered 1 to 8, and the third argument is always
        // 1. Last values alternate 30 and 90, so each pair is 120 and the list totals 960, which
        // is 16 × 60. No entry uses the RECOVER state, unlike the 16-minute configs with the same
        // numbers.
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 30));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 90));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 2, 1, 30));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 2, 1, 90));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 3, 1, 30));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 3, 1, 90));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 4, 1, 30));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 4, 1, 90));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 5, 1, 30));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 5, 1, 90));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 6, 1, 30));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 6, 1, 90));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 7, 1, 30));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 7, 1, 90));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 8, 1, 30));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 8, 1, 90));

        // Same goal-time type, flags and originator as the 8-minute config; only the id and the
        // list length differ.
        return new MY21BikesProgramConfig( MY21ProgramId.NLS_ENDURANCE, NlsProgramType.NLS_GOAL_TIME,
                false, false, intervalList, NlsOriginator.NLS_CONSOLE);
    }
}
