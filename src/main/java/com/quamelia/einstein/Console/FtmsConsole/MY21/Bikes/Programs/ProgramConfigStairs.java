/*
 * Builds the NLS_STAIRS program as a time-goal (NLS_GOAL_TIME) plan. get() appends sixteen
 * identical SPRINT entries, each with 1 as the second argument, the shared level and 60 as the
 * fourth argument. It then wraps the list in a new MY21BikesProgramConfig with NLS_CONSOLE as
 * originator. No shown argument distinguishes one entry from another, so the length of the plan
 * comes only from the entry count.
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

public class ProgramConfigStairs {

    public static MY21BikesProgramConfig get(){

        ArrayList<MY21BikesSubInterval> intervals = new ArrayList<>();
        // All sixteen entries share this value, so one edit here changes the level passed to each
        // of them.
        Integer level = 1;
        // The entries are written out one by one rather than in a loop, so adding or removing a
        // line changes both the count and the fourth-argument total, which is 16 × 60 = 960 as
        // written.
        intervals.add( new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 60));
        intervals.add( new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 60));
        intervals.add( new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 60));
        intervals.add( new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 60));
        intervals.add( new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 60));
        intervals.add( new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 60));
        intervals.add( new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 60));
        intervals.add( new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 60));
        intervals.add( new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 60));
        intervals.add( new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 60));
        intervals.add( new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 60));
        intervals.add( new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 60));
        intervals.add( new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 60));
        intervals.add( new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 60));
        intervals.add( new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 60));
        intervals.add( new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 60));

        // The goal type, the flags and the originator are the same as in the heart health and
        // strength configs, so only the program id and the list differ.
        return new MY21BikesProgramConfig(MY21ProgramId.NLS_STAIRS, NlsProgramType.NLS_GOAL_TIME, false, false, intervals, NlsOriginator.NLS_CONSOLE);
    }
}
