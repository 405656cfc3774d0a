/*
 * Builds the fixed configuration for the NLS_HEART_HEALTH program. Each get() call wraps thirteen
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

public class ProgramConfigHeartHealth {
    public static BXTreadProgramConfig get()
    {
        // create the arraylist of subintervals
        ArrayList<BXTreadSubInterval> subIntervals = new ArrayList<>();
        NlsIntervalState nlsIntervalState = NlsIntervalState.NLS_INTERVAL_STATE_SPRINT;

        // The list is a mirror. The fourth argument climbs from 1 to 6 at 60 each, holds 7 for one
        // long entry, then descends from 6 to 1 at 60 each. Reordering or dropping one side breaks
        // the symmetry.
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 1, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 2, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 3, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 4, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 5, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 6, 60));
        // This single entry carries 1080 of the 1800 total in the last arguments; the twelve ramp
        // entries add 12 × 60 = 720.
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 7, 1080));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 6, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 5, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 4, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 3, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 2, 60));
        subIntervals.add(new BXTreadSubIntervalTime(nlsIntervalState, 1, 1, 1, 60));

        return new BXTreadProgramConfig(BXTProgramId.NLS_HEART_HEALTH, NlsProgramType.NLS_GOAL_TIME, false, false, subIntervals, NlsOriginator.NLS_CONSOLE);
    }
}
