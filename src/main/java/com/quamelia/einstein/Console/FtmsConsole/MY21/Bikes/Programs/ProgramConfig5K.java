/*
 * Builds the 5K goal program. get() adds five distance sub-intervals, all in SPRINT state with
 * both integer arguments set to 1, and returns them in a config with the distance-goal type, two
 * false flags and the console originator.
 */
package com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.Programs;

import com.quamelia.einstein.Console.FtmsConsole.MY21.Bike.MY21ProgramId;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType.MY21BikesProgramConfig;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType.MY21BikesSubInterval;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType.MY21BikesSubIntervalDistance;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsOriginator;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;

import java.util.ArrayList;

public class ProgramConfig5K {
    public static MY21BikesProgramConfig get() {
        ArrayList<MY21BikesSubInterval> intervalList = new ArrayList<>();
        // The distances 0.5178, 0.6214, 0.8285, 0.6214 and 0.5178 mirror each other around the
        // middle entry and add up to 3.1069. Any edit to one value shifts that total unless
        // another is changed to match.
        intervalList.add(new MY21BikesSubIntervalDistance( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 0.5178));
        intervalList.add(new MY21BikesSubIntervalDistance( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 0.6214));
        intervalList.add(new MY21BikesSubIntervalDistance( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 0.8285));
        intervalList.add(new MY21BikesSubIntervalDistance( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 0.6214));
        intervalList.add(new MY21BikesSubIntervalDistance( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 0.5178));

        // The goal-distance type matches the distance sub-intervals used in the list.
        return new MY21BikesProgramConfig( MY21ProgramId.NLS_5K, NlsProgramType.NLS_GOAL_DISTANCE,
                false, false, intervalList, NlsOriginator.NLS_CONSOLE);
    }
}
