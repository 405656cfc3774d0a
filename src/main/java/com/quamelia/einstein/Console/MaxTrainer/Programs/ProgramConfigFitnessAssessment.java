/*
 * Builds the assessment program: a warmup, then four numbered sprint and recover pairs, each pair
 * sharing its number, under program type NLS_GOAL_FITNESS_ASSESSMENT. Every target entry passes
 * 0.0 for all three trailing values. The fourth arguments add up to 180 + 10 + 3 × 15 + 4 × 900 =
 * 3835.
 */
package com.quamelia.einstein.Console.MaxTrainer.Programs;

import com.quamelia.einstein.Console.MaxTrainer.Constants.MTProgramId;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTProgramConfig;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTSubInterval;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTSubIntervalTime;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTSubIntervalTimeTarget;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsOriginator;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;

import java.util.ArrayList;

public class ProgramConfigFitnessAssessment {

  public static MTProgramConfig get() {
    ArrayList<MTSubInterval> list = new ArrayList<>();

    list.add(new MTSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_WARMUP,  1, 1, 180,  0.0, 0.0,  0.0));
    // Only the first sprint uses the plain timed type, without the three trailing values, and its
    // fourth argument is 10 where the later sprints use 15.
    list.add(new MTSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT,        1, 1, 10));
    list.add(new MTSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 1, 1, 900,  0.0, 0.0,  0.0));
    list.add(new MTSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT,  2, 1, 15,   0.0, 0.0,  0.0));
    list.add(new MTSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 2, 1, 900,  0.0, 0.0,  0.0));
    list.add(new MTSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT,  3, 1, 15,   0.0, 0.0,  0.0));
    list.add(new MTSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 3, 1, 900,  0.0, 0.0,  0.0));
    list.add(new MTSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT,  4, 1, 15,   0.0, 0.0,  0.0));
    list.add(new MTSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 4, 1, 900,  0.0, 0.0,  0.0));

    // Both flags are false, and a new list is built on each call.
    return new MTProgramConfig(MTProgramId.NLS_FITNESS_ASSESSMENT, NlsProgramType.NLS_GOAL_FITNESS_ASSESSMENT, false, false,
                                list, NlsOriginator.NLS_CONSOLE);
  }



}
