/*
 * Builds the sub-interval list for the timed interval programs. It starts with one warmup entry,
 * then adds a sprint entry and a recover entry for each requested interval, except that the final
 * sprint is followed by a cooldown entry instead. For aNumIntervals 4 the list holds 1 + 2 × 4 = 9
 * entries.
 */
package com.quamelia.einstein.Console.MaxTrainer.Programs;

import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTSubInterval;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTSubIntervalTimeTarget;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;

import java.util.ArrayList;

/**
 * Builds the sub-interval list shared by the Max interval programs.
 */
class BaseIntervalProgram {

  static ArrayList<MTSubInterval> assembleBaseProgram( int aNumIntervals) {
    int       i;
    ArrayList<MTSubInterval> list = new ArrayList<>();

    // Make warmup.

    list.add (new MTSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_WARMUP, 1, 4, 0, 15.0, 12.0, 19.0));

    // With aNumIntervals 0 the loop never runs and only the warmup entry is returned. Each sprint
    // and the entry after it share the number i + 1.
    for (i = 0; i < aNumIntervals; i ++) {
      MTSubIntervalTimeTarget
           subint = new MTSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, i + 1, 4, 25, 15.0, 12.0, 19.0 );
      MTSubIntervalTimeTarget
           sub2int;

      // The last interval ends with a cooldown instead of a recovery.
      if (i == aNumIntervals - 1) {
        sub2int = new MTSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_COOLDOWN, i + 1, 4, 80, 3.6, 0.0, 7.8);
      } else {
        sub2int = new MTSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, i + 1, 4, 80, 3.6, 0.0, 7.8);
      }
      list.add(subint);
      list.add(sub2int);
    }
    return list;
  }
}
