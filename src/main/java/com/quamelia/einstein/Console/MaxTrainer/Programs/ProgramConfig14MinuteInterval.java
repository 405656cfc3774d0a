/*
 * Returns a new goal-time config on each call, built from the shared interval layout with 8
 * intervals: a warmup plus eight sprint pairs, 17 entries in all, with the last pair ending in
 * cooldown.
 */
package com.quamelia.einstein.Console.MaxTrainer.Programs;

import com.quamelia.einstein.Console.MaxTrainer.Constants.MTProgramId;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTProgramConfig;
import com.quamelia.einstein.MIP2.Constants.NlsOriginator;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;

public class ProgramConfig14MinuteInterval {

  public static MTProgramConfig get() {
    return new MTProgramConfig(MTProgramId.NLS_MAX14, NlsProgramType.NLS_GOAL_TIME, true, true,
                               BaseIntervalProgram.assembleBaseProgram(8), NlsOriginator.NLS_CONSOLE);
  }
}
