/*
 * Returns a configuration holding a single sprint-state timed entry numbered 1, with program type
 * NLS_GOAL_NONE rather than a time goal and both flags false.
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

public class ProgramConfigManual {

  /**
   * Returns Manual program.
   */
  public static MTProgramConfig get() {

    ArrayList<MTSubInterval> list = new ArrayList<>();
    // No warmup, recover or cooldown entry surrounds it, so this one entry makes up the whole
    // list.
    list.add(new MTSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 8, 10800));
    return new MTProgramConfig(MTProgramId.NLS_MANUAL, NlsProgramType.NLS_GOAL_NONE, false, false, list, NlsOriginator.NLS_CONSOLE);
  }
}
