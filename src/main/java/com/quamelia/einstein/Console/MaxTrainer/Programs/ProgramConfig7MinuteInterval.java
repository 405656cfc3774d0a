/*
 * Holds one lazily created instance whose config is built only once, on the first get call, from
 * the shared layout with four intervals (9 entries). Every later call returns that same
 * MTProgramConfig object, so all callers share one object rather than each receiving a new one as
 * the other interval configs do.
 */
package com.quamelia.einstein.Console.MaxTrainer.Programs;

import com.quamelia.einstein.Console.MaxTrainer.Constants.MTProgramId;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTProgramConfig;
import com.quamelia.einstein.MIP2.Constants.NlsOriginator;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;

public class ProgramConfig7MinuteInterval {

    static ProgramConfig7MinuteInterval mInstance;
    final MTProgramConfig mProgramConfig;

    public static MTProgramConfig get() {
      if(mInstance == null) {
        mInstance = new ProgramConfig7MinuteInterval();
      }
      return mInstance.mProgramConfig;
    }

    private ProgramConfig7MinuteInterval() {
        mProgramConfig = new MTProgramConfig(MTProgramId.NLS_MAX7, NlsProgramType.NLS_GOAL_TIME, true, true,
                BaseIntervalProgram.assembleBaseProgram(4), NlsOriginator.NLS_CONSOLE);
    }
}
