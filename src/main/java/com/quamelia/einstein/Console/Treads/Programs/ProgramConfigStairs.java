/*
 * Builds the fixed configuration for the NLS_STAIRS program. Each get() call wraps sixteen
 * time-based subintervals in the sprint state in a new BXTreadProgramConfig with a time goal type
 * and the console originator.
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

public class ProgramConfigStairs {
    public static BXTreadProgramConfig get()
    {
        // create the arraylist of subintervals
        ArrayList<BXTreadSubInterval> subIntervals = new ArrayList<>();
        // All sixteen entries share this constant, so every subinterval carries the same sprint
        // state.
        NlsIntervalState nlsIntervalState = NlsIntervalState.NLS_INTERVAL_STATE_SPRINT;

        // A four-entry block, with the fourth argument at 6, 7, 8 and 10 (9 is skipped) and each
        // last value at 60, repeats four times. The last arguments total 16 × 60 = 960.
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 6, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 7, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 8, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 10, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 6, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 7, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 8, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 10, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 6, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 7, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 8, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 10, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 6, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 7, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 8, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 10, 60));

        // The second and third arguments stay at 1 throughout, unlike the 16-minute and endurance
        // programs, where the second counts pairs. The config arguments otherwise match the other
        // time programs.
        return new BXTreadProgramConfig(BXTProgramId.NLS_STAIRS, NlsProgramType.NLS_GOAL_TIME, false, false, subIntervals, NlsOriginator.NLS_CONSOLE);
    }
}
