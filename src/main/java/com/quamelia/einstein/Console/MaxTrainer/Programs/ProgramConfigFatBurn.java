/*
 * Builds the fat-burn time-goal program as a fixed list of 24 sprint-state timed entries in six
 * groups of four, numbered 1 to 6, created fresh on each call. The last argument alternates 37 and
 * 38, giving 150 per group and 900 over the list. Only the pattern of third arguments differs from
 * the calorie-burn list, which shares this layout and the false, false flags.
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

public class ProgramConfigFatBurn   {

  public static MTProgramConfig get() {
    ArrayList<MTSubInterval> list = new ArrayList<>();

    final NlsIntervalState INTERVAL_STATE = NlsIntervalState.NLS_INTERVAL_STATE_SPRINT;

    // Approximately 5min intervals.
    final int NUM_SUBINTS   = 1;

    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 10, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 16, 38));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 20, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 18, 38));
    // From the second group on, the number comes from subintNum. It begins at 2 and is incremented
    // once before each of the remaining four groups, so the last group is numbered 6.
    int subintNum = 2;
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 16, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 14, 38));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 12, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 10, 38));
    // Each increment must come before its group's first add; placing it after the adds would lower
    // every later group's number by one.
    subintNum++;
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 8, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 6, 38));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum,  4, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 20, 38));
    subintNum++;
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 10, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 20, 38));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 10,  37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 4, 38));
    subintNum++;
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 10, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 20, 38));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 20, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 20, 38));
    subintNum++;
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 20, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 20, 38));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 4, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, subintNum, 4, 38));

    return new MTProgramConfig(MTProgramId.NLS_FAT_BURN, NlsProgramType.NLS_GOAL_TIME, false, false,  list, NlsOriginator.NLS_CONSOLE);
  }

}
