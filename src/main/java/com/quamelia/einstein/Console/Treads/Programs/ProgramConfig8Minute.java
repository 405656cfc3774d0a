/*
 * Builds the fixed configuration for the NLS_8_MIN program. Each get() call wraps eight time-based
 * subintervals, all in the sprint state, in a new BXTreadProgramConfig with a time goal type and
 * the console originator.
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

public class ProgramConfig8Minute {

    public static BXTreadProgramConfig get()
    {
        // Create the arrayList of subintervals
        ArrayList<BXTreadSubInterval> subIntervals = new ArrayList<>();
        NlsIntervalState nlsIntervalState = NlsIntervalState.NLS_INTERVAL_STATE_SPRINT;

        // These entries repeat the first half of the 16-minute program. Pairs share a second
        // argument of 1 through 4, the fourth argument goes 6 then 3, and the last goes 30 then
        // 90. The last arguments therefore total 4 × 120 = 480.
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 6, 30));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 3, 90));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 2, 1, 6, 30));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 2, 1, 3, 90));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 3, 1, 6, 30));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 3, 1, 3, 90));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 4, 1, 6, 30));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 4, 1, 3, 90));


        return new BXTreadProgramConfig(BXTProgramId.NLS_8_MIN, NlsProgramType.NLS_GOAL_TIME, false, false, subIntervals, NlsOriginator.NLS_CONSOLE);
    }
}
