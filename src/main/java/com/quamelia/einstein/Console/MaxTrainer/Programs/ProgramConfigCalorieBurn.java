/*
 * Builds a fixed time-goal program of 24 sprint-state timed entries in six groups of four,
 * numbered 1 to 6, and makes a new list and config on each call. In every group the last argument
 * alternates 37 and 38, so each group sums to 150 and the whole list to 900, while the third
 * argument changes from entry to entry without a repeating pattern.
 */
package com.quamelia.einstein.Console.MaxTrainer.Programs;

import com.quamelia.einstein.Console.MaxTrainer.Constants.MTProgramId;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTProgramConfig;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTSubInterval;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTSubIntervalTime;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsOriginator;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;

import java.util.ArrayList;

public class ProgramConfigCalorieBurn  {

  public static MTProgramConfig get() {
    ArrayList<MTSubInterval> list = new ArrayList<>();

    final NlsIntervalState INTERVAL_STATE = NlsIntervalState.NLS_INTERVAL_STATE_SPRINT;

    // NUM_SUBINTS numbers only the first group; every later group uses subintNum instead.
    final int NUM_SUBINTS   = 1;

    // Approximately 5min intervals.
    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 4,  37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 12, 38));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 20, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS,  4, 38));
    // subintNum starts at 2 for the second group and is raised once before each further group,
    // ending at 6. Dropping an increment would put two groups under one number, and moving one
    // after its group's adds would shift that group's number.
    int subintNum = 2;
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum,  4, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum,  6, 38));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum,  8, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 10, 38));
    subintNum++;
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 12, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 14, 38));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 16, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 18, 38));
    subintNum++;
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 20, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 20, 38));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 12, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum,  4, 38));
    subintNum++;
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 20, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 20, 38));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 4,  37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 12, 38));
    subintNum++;
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 20, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 20, 38));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 12, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum,  4, 38));

    // Both boolean flags are false here, where the interval configs built from the shared layout
    // pass true, true.
    return new MTProgramConfig(MTProgramId.NLS_CALORIE_BURN, NlsProgramType.NLS_GOAL_TIME ,false, false, list, NlsOriginator.NLS_CONSOLE);
  }
}
