/*
 * Builds the NLS_MANUAL program with goal type NLS_GOAL_NONE. get() wraps a single SPRINT
 * sub-interval at level 1 in a new MY21BikesProgramConfig from NLS_CONSOLE, and it creates fresh
 * objects on each call.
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

public class ProgramConfigManual {

    public static MY21BikesProgramConfig get(){
        ArrayList<MY21BikesSubInterval> intervals = new ArrayList<>();

        Integer level = 1;
        // This is the only entry, so its fourth argument of 5999 is the whole plan's value for
        // that field.
        intervals.add( new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 5999));

        return new MY21BikesProgramConfig(MY21ProgramId.NLS_MANUAL, NlsProgramType.NLS_GOAL_NONE, false, false, intervals, NlsOriginator.NLS_CONSOLE);
    }

}
