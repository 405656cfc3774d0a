/*
 * Builds the fixed configuration for the NLS_300_CALORIE_GOAL program. It uses five calorie-type
 * subintervals in the sprint state and returns them as a calorie goal program from the console.
 * Each get() call builds a fresh list and config.
 */
package com.quamelia.einstein.Console.Treads.Programs;

import com.quamelia.einstein.Console.Treads.DataTypes.BXTProgramId;
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadProgramConfig;
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadSubInterval;
import com.quamelia.einstein.Console.Treads.DataTypes.BXTtreadSubIntervalCalorie;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsOriginator;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;

import java.util.ArrayList;

public class ProgramConfig300Calorie {
    public static BXTreadProgramConfig get()
    {
        //Create the arraylist of subintervals
        ArrayList<BXTreadSubInterval> subIntervals = new ArrayList<>();
        NlsIntervalState nlsIntervalState = NlsIntervalState.NLS_INTERVAL_STATE_SPRINT;

        // The five entries mirror around the middle one. The fourth argument runs 2, 11, 2, 11, 2,
        // and the last runs 70, 40, 80, 40, 70, which totals 300. The second and third arguments
        // stay at 1 throughout.
        subIntervals.add(new BXTtreadSubIntervalCalorie(nlsIntervalState, 1, 1, 2, 70));
        subIntervals.add(new BXTtreadSubIntervalCalorie(nlsIntervalState, 1, 1, 11, 40));
        subIntervals.add(new BXTtreadSubIntervalCalorie(nlsIntervalState, 1, 1, 2, 80));
        subIntervals.add(new BXTtreadSubIntervalCalorie(nlsIntervalState, 1, 1, 11, 40));
        subIntervals.add(new BXTtreadSubIntervalCalorie(nlsIntervalState, 1, 1, 2, 70));

        return  new BXTreadProgramConfig(BXTProgramId.NLS_300_CALORIE_GOAL, NlsProgramType.NLS_GOAL_CALORIE, false, false, subIntervals, NlsOriginator.NLS_CONSOLE);

    }
}
