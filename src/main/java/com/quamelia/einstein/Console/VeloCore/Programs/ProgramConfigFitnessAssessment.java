/*
 * Builds the fixed fitness-assessment program as nine sub-intervals, kept in insertion order. It
 * starts with a warmup, then four sprint-and-recover pairs whose second constructor argument runs
 * from 1 to 4; the warmup shares group 1 with the first pair. The list is wrapped in a
 * CBikesProgramConfig with both flags false and console origin, and each get() call creates a
 * fresh list and config.
 */
package com.quamelia.einstein.Console.VeloCore.Programs;

import com.quamelia.einstein.Console.VeloCore.Constants.CBikesProgramId;
import com.quamelia.einstein.Console.VeloCore.DataTypes.CBikesProgramConfig;
import com.quamelia.einstein.Console.VeloCore.DataTypes.CBikesSubInterval;
import com.quamelia.einstein.Console.VeloCore.DataTypes.CBikesSubIntervalTime;
import com.quamelia.einstein.Console.VeloCore.DataTypes.CBikesSubIntervalTimeTarget;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsOriginator;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;

import java.util.ArrayList;
import java.util.List;

public class ProgramConfigFitnessAssessment {

    public static CBikesProgramConfig get() {

        ArrayList<CBikesSubInterval> subIntervals;
        subIntervals = new ArrayList<>();

        subIntervals.add(new CBikesSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_WARMUP,   1, 1, 180, 0, 0, 0));
        // Only this first sprint uses the four-argument CBikesSubIntervalTime form, and its 10
        // differs from the 15 used by sprints 2 to 4.
        subIntervals.add(new CBikesSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1,10));
        // 180 * 5 evaluates to 900, the value shared by all four recover entries.
        subIntervals.add(new CBikesSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 1, 1, 180 * 5, 0, 0, 0));

        subIntervals.add(new CBikesSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 2, 1, 15, 0, 0, 0));
        subIntervals.add(new CBikesSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 2, 1, 180 * 5, 0, 0, 0));

        subIntervals.add(new CBikesSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 3, 1, 15, 0, 0, 0));
        subIntervals.add(new CBikesSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 3, 1, 180 * 5, 0, 0, 0));

        subIntervals.add(new CBikesSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 4, 1, 15, 0, 0, 0));
        subIntervals.add(new CBikesSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 4, 1, 180 * 5, 0, 0, 0));

        return new CBikesProgramConfig(CBikesProgramId.NLS_FITNESS_ASSESSMENT, NlsProgramType.NLS_GOAL_FITNESS_ASSESSMENT, false, false, subIntervals, NlsOriginator.NLS_CONSOLE);
    }
}
