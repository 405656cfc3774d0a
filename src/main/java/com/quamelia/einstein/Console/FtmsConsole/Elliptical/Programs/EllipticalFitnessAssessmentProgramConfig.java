/*
 * Builds the fixed fitness-assessment elliptical program, all at resistance 1 and incline 1. Each
 * call returns a new EllipticalProgramConfig whose program type is the fitness-assessment goal,
 * not a time or distance goal.
 */
package com.quamelia.einstein.Console.FtmsConsole.Elliptical.Programs;

import com.quamelia.einstein.Console.FtmsConsole.Elliptical.Constants.EllipticalProgramId;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsOriginator;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;

import java.util.ArrayList;

public class EllipticalFitnessAssessmentProgramConfig {
	public static EllipticalProgramConfig get() {
		ArrayList<EllipticalSubInterval> subIntervals = new ArrayList<>();
		// Program interval 1 opens with a warm-up. After that, intervals 1 to 4 each have a sprint
		// followed by a recovery, and interval numbers are shared between entries.
		subIntervals.add(new EllipticalSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_WARMUP, 1, 1, 1, 180, 0, 0, 0));
		// Only this first sprint is a plain timed sub-interval of 10 s. Every other entry is a
		// time-target sub-interval, so the two kinds are mixed in one list.
		// getSubIntervalTimeInSeconds handles both kinds.
		subIntervals.add(new EllipticalSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 1, 1, 10));
		subIntervals.add(new EllipticalSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 1, 1, 1, 900, 0, 0, 0));
		subIntervals.add(new EllipticalSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 2, 1, 1, 15, 0, 0, 0));
		subIntervals.add(new EllipticalSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 2, 1, 1, 900, 0, 0, 0));
		subIntervals.add(new EllipticalSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 3, 1, 1, 15, 0, 0, 0));
		subIntervals.add(new EllipticalSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 3, 1, 1, 900, 0, 0, 0));
		subIntervals.add(new EllipticalSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 4, 1, 1, 15, 0, 0, 0));
		subIntervals.add(new EllipticalSubIntervalTimeTarget(NlsIntervalState.NLS_INTERVAL_STATE_RECOVER, 4, 1, 1, 900, 0, 0, 0));

		return new EllipticalProgramConfig(
				EllipticalProgramId.NLS_ELP_FITNESS_ASSESSMENT,
				NlsProgramType.NLS_ELP_GOAL_FITNESS_ASSESSMENT,
				false,
				false,
				subIntervals,
				NlsOriginator.NLS_CONSOLE);
	}
}
