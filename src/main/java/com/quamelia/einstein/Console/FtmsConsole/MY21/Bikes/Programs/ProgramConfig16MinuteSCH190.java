/*
 * Builds the program configuration for the upright-bike 16-minute interval workout. get() adds
 * eight SPRINT/RECOVER pairs of time sub-intervals to a list, in order, and wraps that list in a
 * config with the program id, the goal-time type, two false flags and the console originator. The
 * class keeps no state, so every call allocates a new list and a new config.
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

/**
 * Stateless holder whose only member is the static factory below.
 */
public class ProgramConfig16MinuteSCH190 {
    public static MY21BikesProgramConfig get() {
        // Declared with the base sub-interval type so it fits the config constructor, although
        // every element added here is a time sub-interval.
        ArrayList<MY21BikesSubInterval> intervalList = new ArrayList<>();
        // Each pair shares its second argument, counting 1 to 8. Sprints pass 10 and 30 as their
        // last two values and recovers pass 1 and 90. The last values of one pair add to 120, and
        // eight pairs give 960, which is 16 × 60.
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 10, 30));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 1, 1, 90));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 2, 10, 30));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 2, 1, 90));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 3, 10, 30));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 3, 1, 90));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 4, 10, 30));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 4, 1, 90));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 5, 10, 30));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 5, 1, 90));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 6, 10, 30));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 6, 1, 90));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 7, 10, 30));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 7, 1, 90));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 8, 10, 30));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 8, 1, 90));

        // The two booleans are passed as false here, as in the other configs built the same way.
        return new MY21BikesProgramConfig( MY21ProgramId.NLS_UPRIGHT_BK_16_MIN, NlsProgramType.NLS_GOAL_TIME,
                false, false, intervalList, NlsOriginator.NLS_CONSOLE);
    }
}
