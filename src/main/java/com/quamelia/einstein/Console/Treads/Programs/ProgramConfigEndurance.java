/*
 * Builds the fixed configuration for the NLS_ENDURANCE program. Sixteen time-based subintervals in
 * the sprint state are passed, with a time goal type and the console originator, to a new
 * BXTreadProgramConfig on each get() call.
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

public class ProgramConfigEndurance {
    public static BXTreadProgramConfig get()
    {
        // Create the arrayList of subintervals
        ArrayList<BXTreadSubInterval> subIntervals = new ArrayList<>();
        NlsIntervalState nlsIntervalState = NlsIntervalState.NLS_INTERVAL_STATE_SPRINT;

        // As in the 16-minute program, entries pair up on a second argument of 1 through 8, and
        // the last values alternate between 30 and 90 for a total of 960. Here, though, the fourth
        // argument changes from pair to pair instead of repeating 6 and 3.
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 4, 30));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 2, 90));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 2, 1, 6, 30));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 2, 1, 4, 90));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 3, 1, 9, 30));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 3, 1, 6, 90));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 4, 1, 8, 30));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 4, 1, 2, 90));
        // The fourth-argument pairs run 4/2, 6/4, 9/6, 8/2. Pairs 5 to 7 then repeat 6/4, 9/6 and
        // 8/2, and pair 8 goes back to the opening 4/2.
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 5, 1, 6, 30));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 5, 1, 4, 90));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 6, 1, 9, 30));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 6, 1, 6, 90));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 7, 1, 8, 30));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 7, 1, 2, 90));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 8, 1, 4, 30));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 8, 1, 2, 90));


        return new BXTreadProgramConfig(BXTProgramId.NLS_ENDURANCE, NlsProgramType.NLS_GOAL_TIME, false, false, subIntervals, NlsOriginator.NLS_CONSOLE);

    }
}
