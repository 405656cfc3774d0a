/*
 * Builds the fixed configuration for the sixteen-minute elliptical program as a list of timed
 * sub-intervals. It wraps that list in an EllipticalProgramConfig with a time goal, console
 * originator, and neither editable nor executable flags set. Each call to get() creates a fresh
 * list and config, so callers may change the result without touching other copies.
 */
package com.quamelia.einstein.Console.FtmsConsole.Elliptical.Programs;

import com.quamelia.einstein.Console.FtmsConsole.Elliptical.Constants.EllipticalProgramId;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsOriginator;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;

import java.util.ArrayList;

public class Elliptical16MinuteProgramConfig {
	public static EllipticalProgramConfig get() {
		// Eight sprint/recover pairs are numbered by program interval 1 to 8. Each sprint runs at
		// resistance 10 for 30 s and each recovery at resistance 1 for 90 s, both at incline 1.
		// The total is 8 × (30 + 90) = 960 s, which is 16 minutes.
		ArrayList<EllipticalSubInterval> subIntervals = new ArrayList<>();
		subIntervals.add(new EllipticalSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 10, 1, 30));
		subIntervals.add(new EllipticalSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 1, 1, 1, 90));
		subIntervals.add(new EllipticalSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 2, 10, 1, 30));
		subIntervals.add(new EllipticalSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 2, 1, 1, 90));
		subIntervals.add(new EllipticalSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 3, 10, 1, 30));
		subIntervals.add(new EllipticalSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 3, 1, 1, 90));
		subIntervals.add(new EllipticalSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 4, 10, 1, 30));
		subIntervals.add(new EllipticalSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 4, 1, 1, 90));
		subIntervals.add(new EllipticalSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 5, 10, 1, 30));
		subIntervals.add(new EllipticalSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 5, 1, 1, 90));
		subIntervals.add(new EllipticalSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 6, 10, 1, 30));
		subIntervals.add(new EllipticalSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 6, 1, 1, 90));
		subIntervals.add(new EllipticalSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 7, 10, 1, 30));
		subIntervals.add(new EllipticalSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 7, 1, 1, 90));
		subIntervals.add(new EllipticalSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 8, 10, 1, 30));
		subIntervals.add(new EllipticalSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 8, 1, 1, 90));

		// The raw program id passed to the base comes from NLS_ELP_16_MIN.getRaw(), here 5.
		return new EllipticalProgramConfig(
				EllipticalProgramId.NLS_ELP_16_MIN,
				NlsProgramType.NLS_GOAL_TIME,
				false,
				false,
				subIntervals,
				NlsOriginator.NLS_CONSOLE);
	}
}
