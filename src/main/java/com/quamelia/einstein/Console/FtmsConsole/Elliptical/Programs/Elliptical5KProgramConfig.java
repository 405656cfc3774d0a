/*
 * Builds the fixed 5K elliptical program as five distance-based sprint sub-intervals. It returns
 * them in a new EllipticalProgramConfig with a distance goal, created by the console.
 */
package com.quamelia.einstein.Console.FtmsConsole.Elliptical.Programs;

import com.quamelia.einstein.Console.FtmsConsole.Elliptical.Constants.EllipticalProgramId;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsOriginator;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;

import java.util.ArrayList;

public class Elliptical5KProgramConfig {
	public static EllipticalProgramConfig get() {
		ArrayList<EllipticalSubInterval> subIntervals = new ArrayList<>();
		// Resistance alternates 1, 3, 1, 3, 1 at incline 0. The distances in miles add up to
		// 0.5178 + 0.6214 + 0.8285 + 0.6214 + 0.5178 = 3.1069 miles, which is about 5 km.
		subIntervals.add(new EllipticalSubIntervalDistance(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 0, 0.5178));
		subIntervals.add(new EllipticalSubIntervalDistance(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 2, 3, 0, 0.6214));
		subIntervals.add(new EllipticalSubIntervalDistance(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 3, 1, 0, 0.8285));
		subIntervals.add(new EllipticalSubIntervalDistance(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 4, 3, 0, 0.6214));
		subIntervals.add(new EllipticalSubIntervalDistance(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 5, 1, 0, 0.5178));

		return new EllipticalProgramConfig(
				EllipticalProgramId.NLS_ELP_5K,
				NlsProgramType.NLS_GOAL_DISTANCE,
				false,
				false,
				subIntervals,
				NlsOriginator.NLS_CONSOLE);
	}
}
