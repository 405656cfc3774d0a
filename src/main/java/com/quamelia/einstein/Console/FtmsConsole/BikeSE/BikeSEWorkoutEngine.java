/*
 * Runs program configurations for the BikeSE through one shared instance of the generic workout
 * engine, supplying the bike config type, a fitness-assessment program and zero for distance
 * values. getInstance creates the instance on first use with a random controlling UUID.
 * startWorkout then replaces that UUID with the caller's, resets the timing fields, stores two
 * copies of the config and builds a new worker thread before preparing the workout.
 * Fitness-assessment configs are broadcast on the same program-config action that BikeSE forwards
 * to its program-config callback.
 */
package com.quamelia.einstein.Console.FtmsConsole.BikeSE;

import android.content.Context;

import com.quamelia.einstein.Console.Base.WorkoutStateReporterCallback;
import com.quamelia.einstein.Console.FtmsConsole.Common.WorkoutEngine;
import com.quamelia.einstein.Console.VeloCore.Constants.CBikesProgramId;
import com.quamelia.einstein.Console.VeloCore.DataTypes.CBikesProgramConfig;
import com.quamelia.einstein.Console.VeloCore.Programs.ProgramConfigFitnessAssessment;
import com.quamelia.einstein.MIP2.DataTypes.SubInterval;
import com.quamelia.einstein.Util.StoppableThread;

import java.util.UUID;

/** This class is responsible for running program configurations on the BikeSE */
public class BikeSEWorkoutEngine extends WorkoutEngine<CBikesProgramConfig>
{
    /**
     * Typed as the base engine and downcast in getInstance; it holds the one instance that
     * getInstance creates.
     */
    private static WorkoutEngine<CBikesProgramConfig> engineInstance;
    private final String TAG = getClass().getName();

    public BikeSEWorkoutEngine(Context context)
    {
        super(context);
    }

    @Override
    public void setStateReporterCallback(WorkoutStateReporterCallback stateReporterCallback)
    {
        this.stateReporterCallback = stateReporterCallback;
    }

    /**
     * Synchronized on the class so two first calls cannot each create an engine; once it exists,
     * later calls ignore their Context argument.
     */
    public synchronized static BikeSEWorkoutEngine getInstance(Context context)
    {
        if(engineInstance == null)
        {
            engineInstance = new BikeSEWorkoutEngine(context);
            engineInstance.setControllingConsoleUUID(UUID.randomUUID());
        }

        return (BikeSEWorkoutEngine)engineInstance;
    }
    @Override
    public synchronized void startWorkout(CBikesProgramConfig programConfig, UUID controllingUUID)
    {
        // A call while the current thread is running changes nothing; otherwise the controlling
        // UUID, the timers, the config and the thread are all replaced.
        if(!isCurrentThreadStopped())
        {
            return;
        }

        this.setControllingConsoleUUID(controllingUUID);

        // Perform initial startup functions here
        prevRunTimeSample         = System.currentTimeMillis();
        prevActiveTimeSample      = System.currentTimeMillis();
        prevElapsedTime           = 0;
        pauseWorkoutTime          = 0;
        activeWorkoutTime         = 0;

        if(isCurrentThreadStopped())
        {
            // Both fields get their own copy, separate from the caller's object and from each
            // other; buildCurrentProgramConfig rebuilds from the original copy.
            currentProgramConfig = new CBikesProgramConfig(programConfig);
            originalProgramConfig = new CBikesProgramConfig(programConfig);
            // The thread is built around the static instance rather than this, which is the same
            // object whenever the engine came from getInstance.
            currentThread = new StoppableThread(engineInstance, TAG);
            prepareWorkout(programConfig);
        }
    }

    @Override
    protected CBikesProgramConfig buildCurrentProgramConfig() {
        return new CBikesProgramConfig(originalProgramConfig);
    }

    @Override
    protected CBikesProgramConfig getFitnessAssessmentConfig()
    {
        return ProgramConfigFitnessAssessment.get();
    }

    @Override
    protected void sendFitnessAssessmentConfig(CBikesProgramConfig currentProgramConfig) {
        // A copy is broadcast, so receivers do not share the engine's current config object.
        sendBroadcast(
                "com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_PROGRAM_CONFIG_AVAILABLE",
                "com.quamelia.einstein.Console.FtmsConsole.Constants.WORKOUT_DATA_EXTRA",
                new CBikesProgramConfig(currentProgramConfig));
    }

    @Override
    protected void resetIntervalDistanceLessThanZero(SubInterval currentSubInterval) {

    }

    @Override
    protected boolean isInFitnessAssessment()
    {
        return (currentProgramConfig.getProgramId() == CBikesProgramId.NLS_FITNESS_ASSESSMENT);
    }

    @Override
    protected double getSubIntervalDistanceInMiles()
    {
        // This engine reports zero for both sub-interval and remaining distance.
        return 0.0;
    }

    @Override
    protected double getRemainingDistance()
    {
        return 0.0;
    }
}
