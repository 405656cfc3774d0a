/*
 * Builds the NLS_RECUMBENT_BK_MANUAL program with goal type NLS_RECUMBENT_BK_GOAL_NONE. get()
 * wraps one SPRINT sub-interval at level 1 in a new MY21BikesProgramConfig from NLS_CONSOLE on
 * every call.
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

public class ProgramConfigManualSCH290 {
    public static MY21BikesProgramConfig get(){
        ArrayList<MY21BikesSubInterval> intervals = new ArrayList<>();

        Integer level = 1;
        // This single entry uses the same arguments as the other two manual configs, with 5999 as
        // the fourth argument, so the list alone does not tell the three plans apart.
        intervals.add( new MY21BikesSubIntervalTime( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, level, 5999));

        return new MY21BikesProgramConfig(MY21ProgramId.NLS_RECUMBENT_BK_MANUAL, NlsProgramType.NLS_RECUMBENT_BK_GOAL_NONE, false, false, intervals, NlsOriginator.NLS_CONSOLE);
    }

}
