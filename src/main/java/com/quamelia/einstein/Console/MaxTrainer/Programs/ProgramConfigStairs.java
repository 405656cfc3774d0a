/*
 * Builds the stairs time-goal program as 24 sprint-state timed entries in six identical groups of
 * four, numbered 1 to 6, with a fresh list on each call. Within each group the third argument
 * climbs 8, 10, 12, 14 while the last argument alternates 37 and 38, so a group sums to 150 and
 * the full list to 900.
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

public class ProgramConfigStairs {

  /**
   * Returns Stairs program.
   */
  public static MTProgramConfig get() {

    ArrayList<MTSubInterval> list = new ArrayList<>();
    final NlsIntervalState INTERVAL_STATE = NlsIntervalState.NLS_INTERVAL_STATE_SPRINT;

    // Six intervals, each stepping through levels 8, 10, 12 and 14.

    int NUM_SUBINTS = 1;

    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 8, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 10, 38));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 12, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 14, 38));
    // Despite its constant-style name, NUM_SUBINTS is a mutable counter. Each increment advances
    // the group number before that group's four adds, reaching 6 for the last group; removing one
    // would give two groups the same number.
    NUM_SUBINTS++;
    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 8, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 10, 38));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 12, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 14, 38));
    NUM_SUBINTS++;
    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 8, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 10, 38));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 12, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 14, 38));
    NUM_SUBINTS++;
    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 8, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 10, 38));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 12, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 14, 38));
    NUM_SUBINTS++;
    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 8, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 10, 38));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 12, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 14, 38));
    NUM_SUBINTS++;
    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 8, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 10, 38));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 12, 37));
    list.add(new MTSubIntervalTime(INTERVAL_STATE, NUM_SUBINTS, 14, 38));

    // Both flags are false, as in the other fixed-list programs, and the id is NLS_STAIRS.
    return new MTProgramConfig(MTProgramId.NLS_STAIRS, NlsProgramType.NLS_GOAL_TIME ,false, false, list, NlsOriginator.NLS_CONSOLE);
  }
}
