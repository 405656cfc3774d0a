/*
 * Builds the calorie-burn program as a goal-time config. get() adds twenty-three time
 * sub-intervals, all in SPRINT state with both integer arguments 1, and returns them with two
 * false flags and the console originator. Only the last argument varies, so the workout is defined
 * purely by the order and size of those values.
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

public class ProgramConfigCalorieBurn {
    public static MY21BikesProgramConfig get() {
        // Fresh list per call; the config receives the entries in the exact order they are added.
        ArrayList<MY21BikesSubInterval> intervalList = new ArrayList<>();
        // The last values run 180; three of 120; ten of 60; 120; two of 60; 120; then five of 60.
        // That is 180 + 360 + 600 + 120 + 120 + 120 + 300 = 1800, or 30 × 60.
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 180));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 120));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 120));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 120));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 60));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 60));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 60));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 60));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 60));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 60));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 60));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 60));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 60));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 60));
        // The single 120s here and three entries later break up the runs of 60. Moving or removing
        // one changes both the pattern and the 1800 total.
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 120));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 60));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 60));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 120));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 60));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 60));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 60));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 60));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 60));

        // Although the program id refers to calorie burn, the list holds time sub-intervals, and
        // the type passed is goal-time rather than goal-calorie.
        return new MY21BikesProgramConfig( MY21ProgramId.NLS_CAL_BURN, NlsProgramType.NLS_GOAL_TIME,
                false, false, intervalList, NlsOriginator.NLS_CONSOLE);
    }
}
