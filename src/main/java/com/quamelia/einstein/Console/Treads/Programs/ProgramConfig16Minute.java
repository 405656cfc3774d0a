/*
 * Builds the fixed configuration for the NLS_16_MIN program. A static get() fills a new list with
 * sixteen time-based subintervals, all in the sprint interval state, and wraps the list in a
 * BXTreadProgramConfig with a time goal type and the console originator. Each call creates a new
 * list and a new config, so callers never share one between calls.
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

public class ProgramConfig16Minute {

    public static BXTreadProgramConfig get()
    {
        // Create the arrayList of subintervals
        ArrayList<BXTreadSubInterval> subIntervals = new ArrayList<>();
        // One enum constant is reused for every entry below, so changing it here changes all
        // sixteen subintervals at once.
        NlsIntervalState nlsIntervalState = NlsIntervalState.NLS_INTERVAL_STATE_SPRINT;

        // Entries come in pairs that share the second argument, which climbs from 1 to 8. Within
        // each pair the fourth argument goes 6 then 3, and the last goes 30 then 90. The last
        // arguments total 8 × (30 + 90) = 960.
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 6, 30));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 3, 90));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 2, 1, 6, 30));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 2, 1, 3, 90));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 3, 1, 6, 30));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 3, 1, 3, 90));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 4, 1, 6, 30));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 4, 1, 3, 90));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 5, 1, 6, 30));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 5, 1, 3, 90));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 6, 1, 6, 30));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 6, 1, 3, 90));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 7, 1, 6, 30));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 7, 1, 3, 90));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 8, 1, 6, 30));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 8, 1, 3, 90));

        return new BXTreadProgramConfig(BXTProgramId.NLS_16_MIN, NlsProgramType.NLS_GOAL_TIME, false, false, subIntervals, NlsOriginator.NLS_CONSOLE);
    }
}
