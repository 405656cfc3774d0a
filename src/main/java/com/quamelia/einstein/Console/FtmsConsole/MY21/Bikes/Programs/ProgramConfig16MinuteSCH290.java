/*
 * Builds the recumbent-bike 16-minute program as a goal-time config from the console originator.
 * get() adds sixteen time sub-intervals in a fixed order, alternating SPRINT and RECOVER, and
 * returns them with two false flags. It has the same shape as the upright 16-minute config except
 * for the program id and the sprint entries' third argument, which is 1 here instead of 10.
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

public class ProgramConfig16MinuteSCH290 {
    public static MY21BikesProgramConfig get() {
        // A new list on every call, so callers never share the sub-interval sequence through this
        // class.
        ArrayList<MY21BikesSubInterval> intervalList = new ArrayList<>();

        // The second argument numbers each sprint/recover pair from 1 to 8, and the third is 1 for
        // every entry. Sprints end in 30 and recovers in 90, so each pair totals 120 and the whole
        // list totals 960, matching 16 × 60.
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 30));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 1, 1, 90));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 2, 1, 30));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 2, 1, 90));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 3, 1, 30));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 3, 1, 90));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 4, 1, 30));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 4, 1, 90));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 5, 1, 30));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 5, 1, 90));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 6, 1, 30));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 6, 1, 90));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 7, 1, 30));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 7, 1, 90));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 8, 1, 30));
        intervalList.add(new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 8, 1, 90));

        // Only the program id separates this config from the upright one. Type, flags, originator
        // and the trailing values of the list all match.
        return new MY21BikesProgramConfig( MY21ProgramId.NLS_RECUMBENT_BK_16_MIN, NlsProgramType.NLS_GOAL_TIME,
                false, false, intervalList, NlsOriginator.NLS_CONSOLE);
    }
}
