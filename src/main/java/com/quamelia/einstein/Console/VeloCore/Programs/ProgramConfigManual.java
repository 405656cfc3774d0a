/*
 * Builds the manual program config around a single sprint sub-interval with goal type
 * NLS_GOAL_NONE, creating a fresh list and config on each get() call.
 */
package com.quamelia.einstein.Console.VeloCore.Programs;

import com.quamelia.einstein.Console.VeloCore.Constants.CBikesProgramId;
import com.quamelia.einstein.Console.VeloCore.DataTypes.CBikesProgramConfig;
import com.quamelia.einstein.Console.VeloCore.DataTypes.CBikesSubInterval;
import com.quamelia.einstein.Console.VeloCore.DataTypes.CBikesSubIntervalTime;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsOriginator;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;

import java.util.ArrayList;
import java.util.List;

public class ProgramConfigManual {

    public static CBikesProgramConfig get() {
        ArrayList<CBikesSubInterval> subIntervals;
        subIntervals = new ArrayList<>();

        // 180 * 60 evaluates to 10800, passed through the same four-argument form as the fitness
        // program's first sprint.
        subIntervals.add(new CBikesSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 180 * 60));
        return new CBikesProgramConfig(CBikesProgramId.NLS_MANUAL, NlsProgramType.NLS_GOAL_NONE, false, false, subIntervals, NlsOriginator.NLS_CONSOLE);
    }
}
