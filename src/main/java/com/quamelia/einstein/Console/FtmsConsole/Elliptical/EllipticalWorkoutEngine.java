/*
 * Runs elliptical workouts as a single process-wide engine on top of the shared WorkoutEngine.
 * getInstance creates the engine once with a random controlling-console UUID. startWorkout then
 * resets timing, keeps a working and an original copy of the program, and creates the workout
 * thread. While the workout runs, the base engine calls back into this class to read interval
 * state and remaining distance and to apply resistance. The working config's distance phases are
 * consumed in place, and buildCurrentProgramConfig rebuilds a fresh config from the untouched
 * original.
 */
package com.quamelia.einstein.Console.FtmsConsole.Elliptical;

import android.content.Context;
import android.util.Log;

import com.quamelia.einstein.Console.Base.WorkoutStateReporterCallback;
import com.quamelia.einstein.Console.FtmsConsole.Common.ResistanceEngine;
import com.quamelia.einstein.Console.FtmsConsole.Common.WorkoutEngine;
import com.quamelia.einstein.Console.FtmsConsole.Elliptical.Constants.EllipticalProgramId;
import com.quamelia.einstein.Console.FtmsConsole.Elliptical.Programs.EllipticalFitnessAssessmentProgramConfig;
import com.quamelia.einstein.Console.FtmsConsole.Elliptical.Programs.EllipticalProgramConfig;
import com.quamelia.einstein.Console.FtmsConsole.Elliptical.Programs.EllipticalSubInterval;
import com.quamelia.einstein.Console.FtmsConsole.Elliptical.Programs.EllipticalSubIntervalDistance;
import com.quamelia.einstein.Console.FtmsConsole.Elliptical.Programs.EllipticalSubIntervalTime;
import com.quamelia.einstein.Console.FtmsConsole.Elliptical.Programs.EllipticalSubIntervalTimeTarget;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.MIP2.DataTypes.SubInterval;
import com.quamelia.einstein.Util.StoppableThread;

import java.util.UUID;

/**
 * Elliptical class for controlling a workout
 */
class EllipticalWorkoutEngine extends WorkoutEngine<EllipticalProgramConfig> {

    private static final String TAG = "EllipticalWorkoutEngine";

    /**
     * Typed as the base engine, so getInstance casts it back. It is only ever assigned an
     * EllipticalWorkoutEngine.
     */
    private static WorkoutEngine<EllipticalProgramConfig> mInstance;

    private EllipticalWorkoutEngine(Context context) {
        super(context);
    }

    public static synchronized EllipticalWorkoutEngine getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new EllipticalWorkoutEngine(context);
            // This UUID only fills the slot until startWorkout replaces it with the caller's
            // console id.
            mInstance.setControllingConsoleUUID(UUID.randomUUID());
        }
        return (EllipticalWorkoutEngine) mInstance;
    }

    @Override
    public void setStateReporterCallback(final WorkoutStateReporterCallback stateReporterCallback) {
        // Replaces any earlier callback, since the engine keeps only one reporter.
        this.stateReporterCallback = stateReporterCallback;
    }

    protected EllipticalProgramConfig buildCurrentProgramConfig() {
        // Copies from the original config, so the rebuilt program has full distances even after
        // the working copy has been drawn down.
        return new EllipticalProgramConfig(originalProgramConfig);
    }

    protected EllipticalProgramConfig getFitnessAssessmentConfig() {
        return EllipticalFitnessAssessmentProgramConfig.get();
    }

    protected void sendFitnessAssessmentConfig(final EllipticalProgramConfig config) {
        // The receiver gets a copy, so its changes cannot reach the engine's config.
        sendBroadcast("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_PROGRAM_CONFIG_AVAILABLE",
                "com.quamelia.einstein.Console.FtmsConsole.Constants.WORKOUT_DATA_EXTRA",
                new EllipticalProgramConfig(config));
    }

    @Override
    public synchronized void startWorkout(EllipticalProgramConfig ellipticalProgramConfig, UUID controllingConsoleUUID) {
        // A call while a workout thread is running changes nothing, so a second call neither
        // takes over control nor restarts timing.
        if (!isCurrentThreadStopped()) {
            return;
        }

        // Reached only when no workout thread is running.
        setControllingConsoleUUID(controllingConsoleUUID);

        // Both samples start at the same instant, and all accumulated times reset to zero, so
        // nothing carries over from a previous workout.
        prevRunTimeSample = System.currentTimeMillis();
        prevActiveTimeSample = System.currentTimeMillis();
        prevElapsedTime = 0;
        pauseWorkoutTime = 0;
        activeWorkoutTime = 0;

        if (isCurrentThreadStopped()) {
            // Two separate copies let the working copy be mutated while the original stays intact
            // for rebuilds.
            currentProgramConfig = new EllipticalProgramConfig(ellipticalProgramConfig);
            originalProgramConfig = new EllipticalProgramConfig(ellipticalProgramConfig);
            // The singleton is handed to the new thread. Creating it before prepareWorkout means
            // the thread exists by the time preparation runs.
            currentThread = new StoppableThread(mInstance, TAG);
            prepareWorkout(ellipticalProgramConfig);
        }
    }

    protected void autoAdjust(boolean autoAdjust, SubInterval subInterval) {
        // Resistance changes automatically only when the flag is set, the program is not manual,
        // the workout is active, and a resistance engine exists and is running. Otherwise the call
        // does nothing.
        if(autoAdjust && currentProgramConfig.getProgramId() != EllipticalProgramId.NLS_ELP_MANUAL && this.isWorkoutActive() && resistanceEngine!= null && resistanceEngine.isRunning()) {
            autoAdjust((EllipticalSubInterval) subInterval);
        }
    }

    /**
     * Gets the engines respresentation of distance remaining in the current sub interval
     * @return the distance remaining in miles
     */
    @Override
    protected double getRemainingDistance() {
        double remainingDistance = 0.0;
        if(currentPhase != null && currentPhase.intervalType == NlsIntervalType.NLS_INTERVAL_DISTANCE) {
            final EllipticalSubIntervalDistance distancePhase = (EllipticalSubIntervalDistance)currentPhase;
            // A phase already at 0.0 is left as is, and the method returns 0.0.
            if(distancePhase.distanceInMiles != 0.0) {
                // Each call subtracts one sample of distance, so it should run once per sample.
                // For example, 1.0 mile minus a 0.02 sample leaves 0.98, and 0.01 minus 0.02
                // clamps to 0.0.
                distancePhase.distanceInMiles -= sampleDistance;
                resetIntervalDistanceLessThanZero(distancePhase);
                remainingDistance = distancePhase.distanceInMiles;
            }
        }
        return remainingDistance;
    }


    protected synchronized NlsIntervalState getState(SubInterval subInterval) {
        NlsIntervalState state = null;
        switch (subInterval.intervalType) {
            // Only time and time-target intervals carry a state, and every other interval type
            // yields null.
            case NLS_INTERVAL_TIME:
                state = ((EllipticalSubIntervalTime) subInterval).intervalState;
                break;
            case NLS_INTERVAL_TIME_TARGET:
                state = ((EllipticalSubIntervalTimeTarget) subInterval).intervalState;
                break;
        }
        return state;
    }


    private void autoAdjust(EllipticalSubInterval ellipticalPhase) {
        Integer resistance = ellipticalPhase.getResistance();
        if(resistance != null) {
            resistanceEngine.autoAdjust(resistance);
        } else {
            // A null resistance leaves the current resistance unchanged.
            Log.d(TAG, "Current interval - road type change interval, resistance is null");
        }
    }

    protected boolean isInFitnessAssessment() {
        return currentProgramConfig.getProgramId() == EllipticalProgramId.NLS_ELP_FITNESS_ASSESSMENT;
    }

    @Override
    protected double getSubIntervalDistanceInMiles() {
        // Assumes the current phase is set and is an elliptical sub interval, otherwise the cast
        // or dereference throws.
        return ((EllipticalSubInterval)currentPhase).getSubIntervalDistanceInMiles();
    }

    @Override
    protected void resetIntervalDistanceLessThanZero(SubInterval subInterval) {
        EllipticalSubIntervalDistance distancePhase = ((EllipticalSubIntervalDistance)subInterval);

        // Clamping keeps an overshoot on the last sample from leaving a negative distance.
        if (distancePhase.distanceInMiles <= 0.0) {
            distancePhase.distanceInMiles = 0.0;
        }
    }
}
