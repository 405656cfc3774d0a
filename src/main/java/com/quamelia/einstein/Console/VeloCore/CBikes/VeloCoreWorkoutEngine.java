/*
 * Runs a bike workout as a state machine with the states STOPPED, RUNNING, PAUSED and COMPLETE,
 * driven by a 50 ms EngineThread tick. startWorkout creates the thread and moves to RUNNING. Each
 * tick reports state changes, checks cadence for auto-pause and auto-resume, and sends stream
 * data. Once per active second it also advances the shared VeloCoreWorkoutInfo and sends engine
 * data. STOPPED comes from stopWorkout, an expired program or the hour-long auto-stop. The next
 * tick turns it into COMPLETE, and the tick after that broadcasts results and disposes the thread,
 * which allows startWorkout again.
 */
package com.quamelia.einstein.Console.VeloCore.CBikes;

import android.content.Context;
import android.content.Intent;

import com.quamelia.einstein.Comm.UCB.SimpleTimeoutEvent;
import com.quamelia.einstein.Console.VeloCore.CBikes.DataTypes.C9C10StreamData;
import com.quamelia.einstein.Console.VeloCore.DataTypes.CBikesProgramConfig;
import com.quamelia.einstein.Console.VeloCore.Programs.ProgramConfigFitnessAssessment;
import com.quamelia.einstein.Console.VeloCore.Programs.ProgramConfigManual;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;

import java.util.Arrays;
import java.util.List;

class VeloCoreWorkoutEngine
{
    /**
     * Built once, when the class loads, from each program config's get().
     */
    public static final List<CBikesProgramConfig> SUPPORTED_PROGRAMS = Arrays.asList(ProgramConfigManual.get(),
                                                                                     ProgramConfigFitnessAssessment.get());

    /**
     * 60 × 60 × 1000 = 3,600,000 ms. pauseWorkout restarts it and resume or stop releases it, so a
     * workout left paused for an hour is stopped.
     */
    private static final int AUTO_STOP_TIMEOUT = (60 * 60 * 1000); // an hour
    /**
     * This is the auto-pause timeout, which checkRpmTimeout triggers on every running tick where
     * cadence is zero.
     */
    private static final int NO_ACTIVITY_TIMEOUT_MILLIS = 5000;
    /**
     * This is the auto-resume timeout, which checkRpmTimeout triggers on paused ticks with
     * positive cadence and releases on paused ticks with zero cadence.
     */
    private static final int RESUME_ACTIVITY_TIMEOUT_MILLIS = 3000;
    /**
     * A 50 ms tick gives about 20 ticks per second. The per-second engine step runs only on ticks
     * where isOneSecondElapsed holds.
     */
    private static final int DEFAULT_INTERVAL_MS = 50;

    private final Context context;

    private final VeloCoreEngineCallback engineCallback;

    /**
     * Volatile because the synchronized start, pause, resume and stop methods write it, onTick
     * writes it without the lock when it moves from STOPPED to COMPLETE, and it is read on both
     * the tick thread and the callers' threads.
     */
    private volatile NlsWorkoutState workoutState;
    /**
     * Read and written only by onTick, so a change is reported once, on the first tick that sees
     * it.
     */
    private volatile NlsWorkoutState prevWorkoutState;

    private final WorkoutTimeManager workoutTimeManager = new WorkoutTimeManager();
    private final VeloCoreWorkoutInfo workoutContext = new VeloCoreWorkoutInfo();

    /**
     * Holds the active second at which the engine last stepped. isOneSecondElapsed measures from
     * this value.
     */
    private volatile long lastUpdateActiveSeconds = 0;

    /**
     * Starts as the already-disposed IDLE instance, so the first startWorkout passes its
     * isDisposed check and no tick runs before then.
     */
    private EngineThread engineThread = EngineThread.IDLE;

    private final SimpleTimeoutEvent autoPauseEvent = new SimpleTimeoutEvent(NO_ACTIVITY_TIMEOUT_MILLIS, this::pauseWorkout);
    private final SimpleTimeoutEvent autoResumeEvent = new SimpleTimeoutEvent(RESUME_ACTIVITY_TIMEOUT_MILLIS, this::resumeWorkout);
    private final SimpleTimeoutEvent autoStopTimeoutEvent = new SimpleTimeoutEvent(AUTO_STOP_TIMEOUT, this::stopWorkout);

    public VeloCoreWorkoutEngine(Context context, VeloCoreEngineCallback engineCallback)
    {
        this.context = context;
        this.engineCallback = engineCallback;

        this.workoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED;
        this.prevWorkoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED;
    }

    /**
     * Does nothing in STOPPED or COMPLETE. In RUNNING, positive cadence releases auto-pause and
     * zero cadence triggers it, and a resume requested by the workout info also releases it.
     */
    private void checkRpmTimeout(float rpm)
    {
        if (this.workoutState == NlsWorkoutState.NLS_WORKOUT_RUNNING)
        {
            // Check for RPM activity
            if (rpm > 0)
            {
                autoPauseEvent.release();
            }
            else
            {
                autoPauseEvent.trigger();
            }

            if (this.workoutContext.requiresResume())
            {
                autoPauseEvent.release();
                resumeWorkout();
            }
        }
        else if (workoutState == NlsWorkoutState.NLS_WORKOUT_PAUSED)
        {
            // Check for RPM activity in paused state
            if (rpm > 0)
            {
                autoResumeEvent.trigger();
            }
            else
            {
                autoResumeEvent.release();
            }
        }
    }

    /**
     * With 12 active seconds and a last update at 11, this returns true. Later ticks in the same
     * second return false until active time reaches 13.
     */
    private boolean isOneSecondElapsed()
    {
        return workoutTimeManager.getActiveTimeSeconds() - lastUpdateActiveSeconds >= 1;
    }

    private void notifyAssetManager(String intent)
    {
        this.context.sendBroadcast(new Intent(intent));
    }

    /**
     * Sends the workout summary from the workout info as an extra on the asset manager data
     * broadcast.
     */
    private void notifyAssetManagerWithWorkoutData()
    {
        Intent intent = new Intent("com.quamelia.action.ACTION_ASSET_MANAGER_DATA");
        intent.putExtra("com.quamelia.jrny.action.workout_complete", workoutContext.getAssetManagerWorkoutData());
        this.context.sendBroadcast(intent);
    }

    private void notifyEngineDataAvailable()
    {
        this.engineCallback.onEngineData(this.workoutContext.getActualEngineData());
    }

    private void notifyProgramConfigChanged(CBikesProgramConfig config)
    {
        this.engineCallback.onProgramConfigChanged(config);
    }

    private void notifyStreamDataAvailable()
    {
        this.engineCallback.onStreamDataAvailable(this.workoutContext.getActualStreamData());
    }

    private void notifyWorkoutDataAvailable()
    {
        this.engineCallback.onWorkoutComplete(this.workoutContext.getActualWorkoutData());
    }

    private void notifyWorkoutStateChanged()
    {
        this.engineCallback.onWorkoutStateChange(this.workoutState);
    }

    private void onTick()
    {
        NlsWorkoutState currentState = getWorkoutState();
        // Changes made on any thread are noticed only here, at most once per tick. A pause
        // followed by a resume within one 50 ms tick therefore produces no notification.
        if (prevWorkoutState != currentState)
        {
            notifyWorkoutStateChanged();

            // Only the RUNNING to PAUSED and PAUSED to RUNNING transitions broadcast here. Start
            // and stop send their own broadcasts elsewhere.
            if (prevWorkoutState.equals(NlsWorkoutState.NLS_WORKOUT_RUNNING) && currentState.equals(NlsWorkoutState.NLS_WORKOUT_PAUSED))
            {
                notifyAssetManager("com.quamelia.jrny.console_sdk.PAUSE_WORKOUT");
            }

            else if (prevWorkoutState.equals(NlsWorkoutState.NLS_WORKOUT_PAUSED) && currentState.equals(NlsWorkoutState.NLS_WORKOUT_RUNNING))
            {
                notifyAssetManager("com.quamelia.jrny.console_sdk.UNPAUSE_WORKOUT");
            }

            prevWorkoutState = currentState;
        }

        // The cadence check runs on every tick, but it has an effect only in RUNNING and PAUSED.
        float rpm = this.workoutContext.getLatestRpm();
        checkRpmTimeout(rpm);

        switch (currentState)
        {
            case NLS_WORKOUT_RUNNING:
            {
                // Elapsed time uses total seconds, while the per-second engine step below uses
                // active seconds.
                this.workoutContext.updateWorkoutElapsedTime(workoutTimeManager.getTotalTimeSeconds());

                notifyStreamDataAvailable();

                // run the engine every second.
                if (isOneSecondElapsed())
                {
                    processOneSecondElapsed();
                    notifyEngineDataAvailable();
                }
                break;
            }

            case NLS_WORKOUT_PAUSED:
                // In a fitness assessment, the last recovery stops the workout instead of leaving
                // it paused. After that stop, the resume check below changes nothing, because
                // resumeWorkout accepts only PAUSED.
                if (this.workoutContext.isLastRecoveryFitnessAssessment())
                {
                    stopWorkout();
                }

                if (this.workoutContext.requiresResume())
                {
                    resumeWorkout();
                }

                // Stream data keeps flowing while paused, but the engine does not step.
                notifyStreamDataAvailable();
                break;

            // This tick's change check has already reported STOPPED, and the next tick reports
            // COMPLETE before running the completion branch.
            case NLS_WORKOUT_STOPPED:
                // completion is handled on the next tick.
                workoutState = NlsWorkoutState.NLS_WORKOUT_COMPLETE;
                break;

            case NLS_WORKOUT_COMPLETE:
                // The workout info is finalised before its summaries are read for the broadcasts
                // and the callback. Disposal comes last, which stops further ticks and lets
                // startWorkout succeed again.
                workoutContext.onWorkoutCompleted();
                notifyAssetManager("com.quamelia.jrny.console_sdk.STOP_WORKOUT");
                notifyAssetManagerWithWorkoutData();
                notifyWorkoutDataAvailable();
                engineThread.dispose();
                break;

            default:
                break;
        }
    }

    /**
     * Records the active second before stepping the workout info. When onTick returns true, the
     * program's time has expired and the workout stops. This runs on the tick thread and, once, on
     * the thread that calls startWorkout.
     */
    private void processOneSecondElapsed()
    {
        int activeSeconds = workoutTimeManager.getActiveTimeSeconds();
        lastUpdateActiveSeconds = activeSeconds;

        boolean timeExpired = this.workoutContext.onTick(activeSeconds);

        if (timeExpired)
        {
            stopWorkout();
        }
    }

    /**
     * Copies only cadence, power, resistance and tilt. Crank count, event time and the error byte
     * are not carried over.
     */
    private void sendEndOfWorkoutStreamData(C9C10StreamNotification note)
    {
        C9C10StreamData streamData = new C9C10StreamData();
        streamData.cadence = note.rpm;
        streamData.power = note.power;
        streamData.resistanceLevel = note.resistanceLevel;
        streamData.tilt = note.tilt;

        this.engineCallback.onStreamDataAvailable(streamData);
    }

    public NlsWorkoutState getWorkoutState()
    {
        return this.workoutState;
    }

    /**
     * Returns false unless the workout is RUNNING, so pausing an already paused workout changes
     * nothing. The hour-long auto-stop countdown is restarted on each pause.
     */
    public synchronized boolean pauseWorkout()
    {
        if (this.workoutState == NlsWorkoutState.NLS_WORKOUT_RUNNING)
        {
            this.autoStopTimeoutEvent.restart();
            this.autoPauseEvent.release();
            this.workoutState = NlsWorkoutState.NLS_WORKOUT_PAUSED;
            this.workoutContext.onPause();

            this.workoutTimeManager.onPause();
            return true;
        }

        return false;
    }

    /**
     * Returns false unless the workout is PAUSED. Both the auto-stop and auto-resume events are
     * released, so neither fires once the workout is running again.
     */
    public synchronized boolean resumeWorkout()
    {
        if (this.workoutState == NlsWorkoutState.NLS_WORKOUT_PAUSED)
        {
            this.autoStopTimeoutEvent.release();
            this.autoResumeEvent.release();
            this.workoutTimeManager.onResume();
            this.workoutState = NlsWorkoutState.NLS_WORKOUT_RUNNING;

            return true;
        }

        return false;
    }

    /**
     * Succeeds only while the thread is disposed, meaning before any workout has run or after a
     * previous one has reached its COMPLETE tick. A call made after stopWorkout but before that
     * tick, roughly 100 ms later, returns false.
     */
    public synchronized boolean startWorkout(CBikesProgramConfig config)
    {
        if (this.engineThread.isDisposed())
        {
            // A new thread is created for every workout, because a disposed EngineThread cannot be
            // started again.
            this.engineThread = new EngineThread(DEFAULT_INTERVAL_MS, this::onTick);

            this.workoutContext.onStart(config, this::notifyProgramConfigChanged);
            this.workoutTimeManager.onStart();

            notifyAssetManager("com.quamelia.jrny.console_sdk.START_WORKOUT");

            this.workoutState = NlsWorkoutState.NLS_WORKOUT_RUNNING;

            this.autoPauseEvent.restart();

            // The state is set to RUNNING before the thread starts, so the first tick, which runs
            // with zero delay, reports RUNNING through the change check.
            this.engineThread.start();

            // Steps the engine and sends engine data straight away, without waiting for the first
            // full active second.
            this.processOneSecondElapsed();
            this.notifyEngineDataAvailable();

            return true;
        }
        else
        {
            return false;
        }
    }

    public synchronized boolean stopWorkout()
    {
        // Only a RUNNING or PAUSED workout can stop, so calls made in STOPPED or COMPLETE return
        // false.
        if (workoutState == NlsWorkoutState.NLS_WORKOUT_RUNNING || workoutState == NlsWorkoutState.NLS_WORKOUT_PAUSED)
        {
            autoStopTimeoutEvent.release();
            autoResumeEvent.release();

            workoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED;
            workoutContext.onStop();

            return true;
        }

        return false;
    }

    public synchronized boolean tryCompleteActiveInterval()
    {
        // Returns false before any workout has started and after completion has disposed the
        // thread.
        return this.engineThread.isActive() && this.workoutContext.tryCompleteActiveInterval();
    }

    public synchronized void updateStreamData(C9C10StreamNotification note)
    {
        // The thread remains active while the state is STOPPED until the COMPLETE tick disposes
        // it. Samples that arrive in that window still go into the workout info.
        if (this.engineThread.isActive())
        {
            this.workoutContext.onNewStreamNotification(note, this.workoutState);
        }
        else
        {
            // the workout is stopped no need to process new data
            this.sendEndOfWorkoutStreamData(note);
        }
    }
}
