/*
 * Runs the MaxSE console's timed workouts as a single shared engine built on WorkoutEngine,
 * ticking through the program's sub-intervals once per second. startWorkout copies the caller's
 * config, resets the time base and creates the worker thread; after that, processOneSecondElapsed
 * moves stream data into the engine and workout data and advances to the next interval when the
 * remaining time reaches zero. A fitness assessment goes through a separate path in which an
 * IfaHelper state machine holds sprint intervals until the user starts them. advanceProgram,
 * accepted only from the controlling UUID, drives that state machine.
 */
package com.quamelia.einstein.Console.FtmsConsole.MaxSE;

import android.content.Context;

import com.quamelia.einstein.Console.Base.WorkoutStateReporterCallback;
import com.quamelia.einstein.Console.FtmsConsole.Common.WorkoutEngine;
import com.quamelia.einstein.Console.MaxTrainer.Constants.MTProgramId;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTProgramConfig;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTSubInterval;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTSubIntervalTime;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTSubIntervalTimeTarget;
import com.quamelia.einstein.Console.MaxTrainer.IfaHelper;
import com.quamelia.einstein.Console.MaxTrainer.Programs.IFAIntervalState;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfigFitnessAssessment;
import com.quamelia.einstein.MIP2.DataTypes.SubInterval;
import com.quamelia.einstein.Util.StoppableThread;

import java.util.Objects;
import java.util.UUID;

public class MaxSEWorkoutEngine extends WorkoutEngine<MTProgramConfig> {
    /**
     * The shared instance: only the first getInstance call constructs it, so the Context passed on
     * later calls is ignored.
     */
    private static WorkoutEngine<MTProgramConfig> engineInstance = null;
    /**
     * Used as the name of the StoppableThread created in startWorkout.
     */
    private final String TAG = this.getClass().getName();
    /**
     * Length of the interval most recently entered during an assessment, saved in
     * processIFACompletedInterval so that processFirstSprintIFAInterval can put it back while a
     * sprint waits or starts.
     */
    private int ifaIntervalTimeInSeconds = 0;
    /**
     * Holds the assessment interval state, which advanceProgram sets and the per-second IFA
     * methods read.
     */
    private IfaHelper ifaHelper = new IfaHelper();

    protected MaxSEWorkoutEngine(Context context) {
        super(context);
    }

    public static synchronized MaxSEWorkoutEngine getInstance(Context context) {
        if (null == engineInstance) {
            engineInstance = new MaxSEWorkoutEngine(context);
            // Gives the engine a random controlling UUID, so advanceProgram compares against a set
            // value before startWorkout installs the caller's.
            engineInstance.setControllingConsoleUUID(UUID.randomUUID());
        }
        return (MaxSEWorkoutEngine) engineInstance;
    }

    // Begin Interface
    @Override
    protected double getRemainingDistance() {
        // This engine always reports zero remaining distance.
        return 0.0;
    }

    @Override
    protected double getSubIntervalDistanceInMiles() {
        return 0.0;
    }

    @Override
    protected boolean isInFitnessAssessment() {
        return (currentProgramConfig.getProgramId() == MTProgramId.NLS_FITNESS_ASSESSMENT);
    }

    @Override
    protected void resetIntervalDistanceLessThanZero(SubInterval subInterval) {
    }

    @Override
    public void setStateReporterCallback(WorkoutStateReporterCallback stateReporterCallback) {
        this.stateReporterCallback = stateReporterCallback;
    }

    @Override
    protected MTProgramConfig buildCurrentProgramConfig() {
        // Each rebuild starts from a fresh MTProgramConfig made from the unmodified original, not
        // from the current config.
        return new MTProgramConfig(originalProgramConfig);
    }

    @Override
    protected MTProgramConfig getFitnessAssessmentConfig() {
        return ProgramConfigFitnessAssessment.get();
    }

    @Override
    protected void sendFitnessAssessmentConfig(MTProgramConfig config) {
        // The broadcast carries a new MTProgramConfig built from config, not the caller's object.
        MTProgramConfig newConfig = new MTProgramConfig(config);
        super.sendBroadcast("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_PROGRAM_CONFIG_AVAILABLE",
                "com.quamelia.einstein.Console.FtmsConsole.Constants.WORKOUT_DATA_EXTRA", newConfig);
    }
    // End Interface

    private boolean isFitnessAssessment() {
        return ifaHelper.isFitnessAssessment(currentProgramConfig);
    }

    private boolean currentIntervalSprint() {
        // The cast requires currentPhase to be an MTSubInterval; another type throws
        // ClassCastException, and the same applies to the other helper wrappers.
        return ifaHelper.isCurrentIntervalSprint((MTSubInterval) currentPhase);
    }

    private boolean userStartSprintInterval() {
        return ifaHelper.isUserStartSprintInterval();
    }

    private boolean firstSprintInterval() {
        return ifaHelper.isFirstSprintInterval((MTSubInterval) currentPhase);
    }

    private boolean advancedInterval() {
        return ifaHelper.isAdvancedInterval((MTSubInterval) currentPhase);
    }

    @Override
    protected synchronized void processOneSecondElapsed() {
        // The int cast truncates active time, so an activeTime of 12.9 gives 12 seconds.
        ftmsEngineData.elapsedTime = (int) ftmsStreamData.activeTime;
        ftmsWorkoutData.elapsedTimeInSeconds = ftmsEngineData.elapsedTime;

        // The average covers only the current interval, because
        // updateEngineDataOnSubIntervalComplete clears it when the interval changes.
        ftmsEngineData.intervalAvgBurnRate = averageIntervalBurnRate.addSample(ftmsStreamData.burnRate).getAverage();
        ftmsEngineData.intervalStateTimeRemaining = getRemainingTime();
        ftmsEngineData.heartRate = ftmsStreamData.heartRate;
        ftmsWorkoutData.intervalsCompleted = ftmsEngineData.intervalsCompleted;

        // Only an exact zero counts as complete.
        boolean intervalComplete = (ftmsEngineData.intervalStateTimeRemaining == 0);
        if (isFitnessAssessment()) {
            processIfaOneSecondElapsed(intervalComplete);
        } else if (intervalComplete) {
            processCompletedInterval();
        }
    }

    private void processWorkoutFinished() {
        // The last interval is counted as completed before the workout is stopped.
        ftmsEngineData.intervalsCompleted++;
        ftmsWorkoutData.intervalsCompleted = ftmsEngineData.intervalsCompleted;
        stopWorkout();
    }

    private void processCompletedInterval() {
        // A null next interval means the program has ended.
        currentPhase = getNextInterval();
        if (null != currentPhase) {
            handleCompletedIntervals();
            updateEngineDataOnSubIntervalComplete();
        } else {
            processWorkoutFinished();
        }
    }

    private void updateEngineDataOnSubIntervalComplete() {
        ftmsEngineData.subIntervalIndex++;
        // The countdown restarts from the new interval's length, replacing the zero that triggered
        // completion.
        ftmsEngineData.intervalStateTimeRemaining = getRemainingTimeForInterval();
        ftmsEngineData.intervalState = currentPhase.getIntervalState();
        averageIntervalHeartRate.clear();
        averageIntervalBurnRate.clear();
    }

    private void processIFASubIntervalTimeTarget() {
        // At or above the minimum burn target, the sprint keeps being extended; dropping below
        // stops the extension.
        if (ftmsStreamData.burnRate >= ((MTSubIntervalTimeTarget) currentPhase).getBurnTargetMin()) {
            // increase interval time if not already incremented
            workoutTimeManager.prolongCurrentInterval();
        } else {
            workoutTimeManager.stopIntervalProlongation();
        }
    }

    private void processIfaOneSecondElapsed(boolean intervalComplete) {
        if (intervalComplete) {
            processIFACompletedInterval();
        } else if (currentIntervalSprint()) {
            processSprintIFAInterval();
        }
    }

    private void processSprintIFAInterval() {
        if (firstSprintInterval()) {
            processFirstSprintIFAInterval();
        } else {
            processIFASubIntervalTimeTarget();
        }
    }

    private void processFirstSprintIFAInterval() {
        // USER_START_SPRINT_INTERVAL is set by advanceProgram once the user starts the sprint; the
        // saved length is restored and the interval moves to INTERVAL_IN_PROGRESS with fresh
        // engine data.
        if (ifaHelper.getState() == IFAIntervalState.USER_START_SPRINT_INTERVAL) {
            // Restore the interval length saved when the interval was entered
            ((MTSubIntervalTime) currentPhase).timeInSeconds = ifaIntervalTimeInSeconds;
            updateEngineDataOnSubIntervalIFAComplete();
        } else if (ifaHelper.getState() == IFAIntervalState.WAIT_USER_ACTION) {
            ((MTSubIntervalTime) currentPhase).timeInSeconds = ifaIntervalTimeInSeconds;
        }
    }

    private void updateEngineDataOnSubIntervalIFAComplete() {
        ifaHelper.setState(IFAIntervalState.INTERVAL_IN_PROGRESS);
        updateEngineDataOnSubIntervalComplete();
    }

    /**
     * If the next interval is neither advanced, nor user-started, nor a sprint, the state is left
     * as is and subIntervalIndex and the interval averages are not reset.
     */
    private void processIFACompletedInterval() {
        currentPhase = getNextInterval();
        if (null != currentPhase) {
            // The length is taken on entry, before any prolongation can change it.
            ifaIntervalTimeInSeconds = getIntervalTime();
            handleCompletedIntervals();
            if (advancedInterval() || userStartSprintInterval()) {
                updateEngineDataOnSubIntervalIFAComplete();
            } else if (currentIntervalSprint()) {
                // wait user start to start sprint interval
                ifaHelper.setState(IFAIntervalState.WAIT_USER_ACTION);
            }
        } else {
            processWorkoutFinished();
        }
    }

    /**
     * Ends the current interval early through the time manager.
     */
    private void updateIntervalWorkoutTime() {
        if (currentPhase instanceof MTSubIntervalTime) {
            workoutTimeManager.forceCompleteInterval();
        } else {
            workoutTimeManager.forceCompleteInterval();
        }
    }

    @Override
    public synchronized void advanceProgram(UUID controllerId) {
        // Only the console whose UUID was set by startWorkout (or the random one from getInstance)
        // may advance; the comparison is by value, so an equal UUID held in a different object
        // is accepted.
        if (!Objects.equals(controllingConsoleUUID, controllerId)) {
            return;
        }

        // In an assessment, advancing during recovery or warm-up ends that interval at once and
        // marks the next one to start automatically; outside an assessment this method does
        // nothing.
        if ((isFitnessAssessment()) && (currentIntervalRecoverOrWarmup())) {
            updateIntervalWorkoutTime();
            ifaHelper.setState(IFAIntervalState.ADVANCED_AUTO_START_INTERVAL);;
        } else if ((isFitnessAssessment()) && (currentIntervalSprint())) {
            // During a sprint, advancing records that the user started it, which
            // processFirstSprintIFAInterval checks on the next tick.
            ifaHelper.setState(IFAIntervalState.USER_START_SPRINT_INTERVAL);
        }
    }

    private boolean currentIntervalRecoverOrWarmup() {
        return ifaHelper.isCurrentIntervalRecoverOrWarmup((MTSubInterval) currentPhase);
    }

    private int getIntervalTime() {
        return ifaHelper.getIntervalTime((MTSubInterval) currentPhase);
    }

    private void handleCompletedIntervals() {
        // The count comes from the program interval number of the phase just entered, so entering
        // program interval 3 sets it to 2. Sub-intervals that share a program interval leave it
        // unchanged.
        if (ftmsEngineData.intervalsCompleted != currentPhase.mProgramInterval - 1) {
            ftmsEngineData.intervalsCompleted = currentPhase.mProgramInterval - 1;
        }
    }

    @Override
    public synchronized void startWorkout(MTProgramConfig config, UUID controllerId) {
        // A call while a workout thread is running changes nothing.
        if (!isCurrentThreadStopped()) {
            return;
        }

        setControllingConsoleUUID(controllerId);
        // Both samples start from the same moment, and the counters after them are zeroed, so the
        // new workout's run, active and pause times start at zero.
        prevRunTimeSample = System.currentTimeMillis(); // Re-sync the time base
        prevActiveTimeSample = System.currentTimeMillis();
        prevElapsedTime = 0;
        pauseWorkoutTime = 0;
        activeWorkoutTime = 0;

        // A new workout is prepared only when no workout thread is running.
        if (isCurrentThreadStopped()) {
            // Save a copy of the current config the caller sent
            currentProgramConfig = new MTProgramConfig(config);
            // Two separate copies are kept: the current one can change during the workout, and
            // buildCurrentProgramConfig rebuilds from the original.
            originalProgramConfig = new MTProgramConfig(config);

            // The thread runs the shared engineInstance, not necessarily this object.
            currentThread = new StoppableThread(engineInstance, TAG);

            // prepareWorkout receives the caller's config, not either copy.
            prepareWorkout(config);
        }
    }
}
