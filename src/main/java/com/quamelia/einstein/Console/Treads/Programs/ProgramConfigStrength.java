/*
 * Builds the fixed configuration for the strength program: seven timed sub-intervals, all in the
 * sprint state, wrapped in a time-goal BXTreadProgramConfig marked as coming from the console. The
 * list has one warmup entry with a last argument of 300, then five work entries of 240 (4 * 60),
 * then one cooldown entry of 300 (5 * 60).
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

public class ProgramConfigStrength {

    /**
     * Each call allocates a new list and a new config, so changing one returned config's list
     * cannot affect what a later call returns.
     */
    public static BXTreadProgramConfig get() {
        ArrayList<BXTreadSubInterval> subIntervals = new ArrayList<>();

        // warmup
        subIntervals.add(new BXTreadSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1.0, 1, 300));

        // workout
        subIntervals.add(new BXTreadSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1.0, 3, 4 * 60));
        // Across the five work blocks only the fourth argument changes, alternating 3, 5, 3, 5, 3;
        // the state, the second and third arguments, and the duration stay the same.
        subIntervals.add(new BXTreadSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1.0, 5, 4 * 60));
        subIntervals.add(new BXTreadSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1.0, 3, 4 * 60));
        subIntervals.add(new BXTreadSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1.0, 5, 4 * 60));
        subIntervals.add(new BXTreadSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1.0, 3, 4 * 60));

        // cooldown
        subIntervals.add(new BXTreadSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1.0, 1, 5 * 60));

        return new BXTreadProgramConfig(BXTProgramId.NLS_STRENGTH, NlsProgramType.NLS_GOAL_TIME, false, false, subIntervals, NlsOriginator.NLS_CONSOLE);
    }
}
