/*
 * Returns a fresh config from the shared layout with one interval, giving three entries: warmup,
 * sprint, then cooldown, since the only interval is also the last. It carries the same id,
 * NLS_MAX7, as the 7-minute config.
 */
package com.quamelia.einstein.Console.MaxTrainer.Programs;

import com.quamelia.einstein.Console.MaxTrainer.Constants.MTProgramId;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTProgramConfig;
import com.quamelia.einstein.MIP2.Constants.NlsOriginator;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;

public class ProgramConfigShortInterval {

  public static MTProgramConfig get() {
    return new MTProgramConfig(MTProgramId.NLS_MAX7, NlsProgramType.NLS_GOAL_TIME, true, true,
                               BaseIntervalProgram.assembleBaseProgram(1), NlsOriginator.NLS_CONSOLE);
  }
}
