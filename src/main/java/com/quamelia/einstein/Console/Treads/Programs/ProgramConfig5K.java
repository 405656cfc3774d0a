/*
 * Builds the fixed configuration for the NLS_5K program. Five distance-type subintervals in the
 * sprint state are passed, with a distance goal type and the console originator, to a new
 * BXTreadProgramConfig on every get() call.
 */
package com.quamelia.einstein.Console.Treads.Programs;

import com.quamelia.einstein.Console.Treads.DataTypes.BXTProgramId;
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadProgramConfig;
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadSubInterval;
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadSubIntervalDistance;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsOriginator;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;

import java.util.ArrayList;

public class ProgramConfig5K {

    public static BXTreadProgramConfig get()
    {
        // Create the arrayList of sub intervals
        ArrayList<BXTreadSubInterval> subIntervals = new ArrayList<>();
        NlsIntervalState nlsIntervalState =NlsIntervalState.NLS_INTERVAL_STATE_SPRINT;

        // The last arguments are fractional doubles, unlike the integer values in the time and
        // calorie programs. They are arranged symmetrically: the first and fifth are equal, the
        // second and fourth are equal, and the largest sits in the middle. The fourth argument
        // goes 1, 2, 1, 2, 1.
        subIntervals.add(new BXTreadSubIntervalDistance(nlsIntervalState, 1, 1, 1, 0.5177999734878540039));
        subIntervals.add(new BXTreadSubIntervalDistance(nlsIntervalState, 1, 1, 2, 0.6213999986648559570));
        subIntervals.add(new BXTreadSubIntervalDistance(nlsIntervalState, 1, 1, 1, 0.8284999728202820396));
        subIntervals.add(new BXTreadSubIntervalDistance(nlsIntervalState, 1, 1, 2, 0.6213999986648559570));
        subIntervals.add(new BXTreadSubIntervalDistance(nlsIntervalState, 1, 1, 1, 0.5177999734878540039));


        return  new BXTreadProgramConfig(BXTProgramId.NLS_5K, NlsProgramType.NLS_GOAL_DISTANCE, false, false, subIntervals, NlsOriginator.NLS_CONSOLE);

    }
}
