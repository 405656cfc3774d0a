/*
 * Builds the 300-calorie goal program. get() adds five calorie sub-intervals, all in SPRINT state
 * with both integer arguments set to 1, and returns them in a config with the calorie-goal type,
 * two false flags and the console originator.
 */
package com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.Programs;

import com.quamelia.einstein.Console.FtmsConsole.MY21.Bike.MY21ProgramId;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType.MY21BikesProgramConfig;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType.MY21BikesSubInterval;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType.MY21BikesSubIntervalCalorie;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsOriginator;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;

import java.util.ArrayList;

public class ProgramConfig300Calorie {
    public static MY21BikesProgramConfig get() {
        ArrayList<MY21BikesSubInterval> intervalList = new ArrayList<>();
        // The five values 70.0, 40.0, 80.0, 40.0 and 70.0 mirror each other around the middle
        // entry and sum to exactly 300.0, so changing one without another changes that total.
        intervalList.add(new MY21BikesSubIntervalCalorie( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 70.0));
        intervalList.add(new MY21BikesSubIntervalCalorie( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 40.0));
        intervalList.add(new MY21BikesSubIntervalCalorie( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 80.0));
        intervalList.add(new MY21BikesSubIntervalCalorie( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 40.0));
        intervalList.add(new MY21BikesSubIntervalCalorie( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 70.0));

        // The calorie-goal type pairs with the calorie sub-intervals above, where the time
        // programs pair goal-time with time sub-intervals.
        return new MY21BikesProgramConfig( MY21ProgramId.NLS_300_CALORIE_GOAL, NlsProgramType.NLS_GOAL_CALORIE,
                false, false, intervalList, NlsOriginator.NLS_CONSOLE);
    }
}
