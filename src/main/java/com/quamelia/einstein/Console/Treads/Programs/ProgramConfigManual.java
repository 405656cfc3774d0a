/*
 * Builds the configuration for the NLS_MANUAL program. Each get() call wraps one time-based
 * subinterval in the sprint state, with a no-goal program type and the console originator, in a
 * new BXTreadProgramConfig.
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

public class ProgramConfigManual {

    public static BXTreadProgramConfig get()
    {
        // Create the arrayList of sub intervals
        ArrayList<BXTreadSubInterval> subIntervals = new ArrayList<>();
        NlsIntervalState nlsIntervalState = NlsIntervalState.NLS_INTERVAL_STATE_SPRINT;

        // This is the only entry, and the only one across these programs with a fourth argument of
        // 0. Its last value is 10800.
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 0, 10800));

        return new BXTreadProgramConfig(BXTProgramId.NLS_MANUAL, NlsProgramType.NLS_GOAL_NONE, false, false, subIntervals, NlsOriginator.NLS_CONSOLE);

    }
}
