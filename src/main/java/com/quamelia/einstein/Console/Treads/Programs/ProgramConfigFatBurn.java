/*
 * Builds the fixed configuration for the NLS_FAT_BURN program. Each time get() runs, it wraps
 * twenty-one time-based subintervals in the sprint state in a new BXTreadProgramConfig with a time
 * goal type and the console originator.
 */
package com.quamelia.einstein.Console.Treads.Programs;

import com.quamelia.einstein.Console.Treads.DataTypes.BXTProgramId;
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadProgramConfig;
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadSubInterval;
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadSubIntervalTime;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsOriginator;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;

import java.util.ArrayList;

public class ProgramConfigFatBurn {
    public static BXTreadProgramConfig get()
    {
        // Creat the arrayList of sub intervals
        ArrayList<BXTreadSubInterval> subIntervals = new ArrayList<>();
        NlsIntervalState nlsIntervalState = NlsIntervalState.NLS_INTERVAL_STATE_SPRINT;

        // The list opens with an entry at 1 for 120 and then jumps to 5. The fourth argument peaks
        // at 11 and steps down by one to 2, each for 60.
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 1, 120));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 5, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 11, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 10, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 9, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 8, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 7, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 6, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 5, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 4, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 3, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 2, 60));
        // From here the list goes to 1 for 120, then alternates 11 and 2 twice at 120 each. Next
        // come 6 at 60, 11 at 180 and 6 at 60, and the list ends at 1 for 120, as it began. The
        // last arguments total 1800, the same as the calorie-burn list.
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 1, 120));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 11, 120));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 2, 120));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 11, 120));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 2, 120));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 6, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 11, 180));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 6, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 1, 120));

        // The goal type, flags and originator match the other time programs; only the program id
        // differs.
        return new BXTreadProgramConfig(BXTProgramId.NLS_FAT_BURN, NlsProgramType.NLS_GOAL_TIME, false, false, subIntervals, NlsOriginator.NLS_CONSOLE);
    }
}
