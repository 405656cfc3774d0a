/*
 * Answers questions about the current Max Trainer sub interval and program, such as whether it is
 * a sprint, a recovery or warm-up, or the first sprint. It keeps one mutable interval state that
 * callers read and change.
 */
package com.quamelia.einstein.Console.MaxTrainer;

import com.quamelia.einstein.Console.MaxTrainer.Constants.MTProgramId;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTProgramConfig;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTSubInterval;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTSubIntervalTime;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTSubIntervalTimeTarget;
import com.quamelia.einstein.Console.MaxTrainer.Programs.IFAIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;

public class IfaHelper {

    /**
     * Starts as INTERVAL_IN_PROGRESS and changes only through setState.
     */
    private IFAIntervalState state = IFAIntervalState.INTERVAL_IN_PROGRESS;

    public int getIntervalTime(final MTSubInterval subInterval) {
        // Any sub interval that is not an MTSubIntervalTime is cast to MTSubIntervalTimeTarget, so
        // a calorie interval throws ClassCastException.
        if (subInterval instanceof MTSubIntervalTime)
            return ((MTSubIntervalTime) subInterval).timeInSeconds;
        else
            return ((MTSubIntervalTimeTarget) subInterval).timeInSeconds;
    }

    public  IFAIntervalState getState() {
        return state;
    }

    public boolean isAdvancedInterval(final  MTSubInterval subInterval) {
        // True for recovery or warm-up intervals whatever the state, and for any interval once the
        // state is ADVANCED_AUTO_START_INTERVAL.
        return isCurrentIntervalRecoverOrWarmup(subInterval) || state == IFAIntervalState.ADVANCED_AUTO_START_INTERVAL;
    }

    public  boolean isCurrentIntervalRecoverOrWarmup(final MTSubInterval subInterval) {
        return subInterval.intervalState == NlsIntervalState.NLS_INTERVAL_STATE_RECOVER || subInterval.intervalState == NlsIntervalState.NLS_INTERVAL_STATE_WARMUP;
    }

    public  boolean isCurrentIntervalSprint(final  MTSubInterval subInterval) {
        return subInterval.intervalState == NlsIntervalState.NLS_INTERVAL_STATE_SPRINT;
    }

    public  boolean isFirstSprintInterval(final MTSubInterval subInterval) {
        // Program interval number 1 counts as the first, so a sprint at number 2 gives false.
        return subInterval.mProgramInterval == 1 && subInterval.intervalState == NlsIntervalState.NLS_INTERVAL_STATE_SPRINT;
    }

    public  boolean isFitnessAssessment(final MTProgramConfig programConfig) {
        return programConfig.getProgramId() == MTProgramId.NLS_FITNESS_ASSESSMENT;
    }

    public  boolean isUserStartSprintInterval() {
        return state == IFAIntervalState.USER_START_SPRINT_INTERVAL;
    }


    public  void setState(final IFAIntervalState state) {
        this.state = state;
    }
}
