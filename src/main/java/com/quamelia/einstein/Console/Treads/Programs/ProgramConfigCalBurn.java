/*
 * Builds the fixed configuration for the NLS_CAL_BURN program from twenty-three time-based
 * subintervals in the sprint state. They are wrapped in a new BXTreadProgramConfig whose type is a
 * time goal, not the calorie goal used by the 300-calorie program. Each get() call builds a fresh
 * list, and the order of the add calls is the order of the entries handed to the config.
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

public class ProgramConfigCalBurn {

    public static BXTreadProgramConfig get()
    {
        // Create the arrayList of sub intervals
        ArrayList<BXTreadSubInterval> subIntervals = new ArrayList<>();
        NlsIntervalState nlsIntervalState = NlsIntervalState.NLS_INTERVAL_STATE_SPRINT;

        // In the opening block the fourth argument goes 1, 5, 11, 5, with last values of 180, 120,
        // 120 and 120.
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 1, 180));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 5, 120));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 11, 120));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 5, 120));
        // The fourth argument then steps up by one from 1 to 10, each with a last value of 60, and
        // then returns to 11 for 120.
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 1, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 2, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 3, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 4, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 5, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 6, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 7, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 8, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 9, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 10, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 11, 120));
        // The tail alternates among 1, 5 and 11, all at 60 except one 11 entry at 120. The last
        // arguments of the whole list sum to 540 + 600 + 120 + 540 = 1800.
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 5, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 1, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 11, 120));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 1, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 5, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 11, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 5, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 1, 60));


        return new BXTreadProgramConfig(BXTProgramId.NLS_CAL_BURN, NlsProgramType.NLS_GOAL_TIME, false, false, subIntervals, NlsOriginator.NLS_CONSOLE);
    }
}
