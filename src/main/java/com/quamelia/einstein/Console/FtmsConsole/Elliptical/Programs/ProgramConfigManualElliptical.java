/*
 * Builds the fixed configuration for the manual elliptical program. It holds a single time-based
 * sub-interval in the sprint state with resistance 1 and incline 1, lasting 5999 seconds, wrapped
 * in a program config with no goal type and the console as originator. Each call to get creates a
 * fresh list and a fresh config.
 */
package com.quamelia.einstein.Console.FtmsConsole.Elliptical.Programs;

import com.quamelia.einstein.Console.FtmsConsole.Elliptical.Constants.EllipticalProgramId;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsOriginator;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;

import java.util.ArrayList;

public class ProgramConfigManualElliptical
{
    /**
     * Build the manual ProgramConfig
     */
    public static EllipticalProgramConfig get()
    {
        // program
        ArrayList<EllipticalSubInterval> mSubIntervalList = new ArrayList<>();

        // interval 0
        // time: 1:39:59, resistance 1, incline 1.
        mSubIntervalList.add(new EllipticalSubIntervalTime(
                NlsIntervalState.NLS_INTERVAL_STATE_SPRINT,
                1,
                (Integer) 1,
                1,
                5999));

        // The two false flags are passed by position, so their meaning is set by the
        // EllipticalProgramConfig constructor's parameter order.
        return new EllipticalProgramConfig(
                EllipticalProgramId.NLS_ELP_MANUAL,
                NlsProgramType.NLS_ELP_GOAL_NONE,
                false,
                false,
                mSubIntervalList,
                NlsOriginator.NLS_CONSOLE);
    }
}
