/*
 * Treadmill engine that adds speed handling around pause and resume, incline and frame controls,
 * and a running total of workout seconds stored in a text file on external storage. Speed commands
 * go out through the base callbacks before the base class changes state. A stop also turns off
 * frame emulation and adds the finished workout's elapsed seconds to the stored total.
 */
package com.quamelia.einstein.Console.Treads;

import android.content.Context;
import android.util.Log;

import com.quamelia.einstein.Console.Treads.interfaces.BxtTreadEngineCallback;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;
import com.quamelia.einstein.Util.NlsFileWriter;
import com.quamelia.einstein.Util.Util;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

public class BxtTreadWorkoutEngine extends BaseSbcTreadWorkoutEngine {
    private final String TAG = this.getClass().getSimpleName();

    public BxtTreadWorkoutEngine(final Context context, final NlsProductID productID, final BxtTreadEngineCallback engineCallback) {
        super(context, productID, engineCallback);
    }

    /**
     * Lines that Util.isNumeric rejects yield 0 instead of being parsed.
     */
    private int getRunHours(String line) {
        int runHours = 0;
        if (Util.isNumeric(line)) {
            runHours = Integer.parseInt(line);
        }
        return runHours;
    }

    /**
     * Reads the stored total, adds this workout's elapsed seconds and writes the sum back to the
     * same file. Only the last line read counts, and a missing file counts as 0. The values are
     * seconds, since elapsedTimeInSeconds is added to them. Example: a stored 3600 plus a
     * 1200-second workout gives 4800.
     */
    private void saveTotalRunInHours() {
        int runSeconds = 0;
        try {
            File file = new File(SDCARD_EVRITIX_CONSOLE_SDK_PATH + "totalRunSeconds.txt");
            if (file.exists()) {
                Scanner in = new Scanner(file);
                while (in.hasNextLine()) {
                    String currentLine = in.nextLine();
                    runSeconds = getRunHours(currentLine);
                    Log.e(TAG, "total run hours: " + runSeconds);
                }
                in.close();
            }
        } catch (FileNotFoundException e) {
            Log.w(TAG, "file not found");
            e.printStackTrace();
        }
        int totalRunHours = runSeconds + workoutHelper.getActualWorkoutData().elapsedTimeInSeconds;
        NlsFileWriter writer = new NlsFileWriter(SDCARD_EVRITIX_CONSOLE_SDK_PATH, "totalRunSeconds.txt", false);
        writer.write(String.format("%d", totalRunHours));
        writer.close();
    }

    /**
     * The flag is stored in every case, but it is applied to the running program only while the
     * tick thread is active.
     */
    public void enableEtwAutoAdjustment(boolean enable) {
        workoutHelper.changeAutoAdjustState(enable);
        if (engineThread.isActive()) {
            workoutHelper.enableAutoAdjustment();
        }
    }

    public boolean isEtwAutoAdjustmentEnabled() {
        return workoutHelper.isEtwAutoAdjustmentEnabled();
    }

    public synchronized void pauseWorkout() {
        // Zero speed is sent only when a running workout is actually being paused, before the base
        // class changes state.
        if (getWorkoutState() == NlsWorkoutState.NLS_WORKOUT_RUNNING) {
            notifySpeedChanged(0.0f);
        }
        super.pauseWorkout();
    }

    public synchronized void resumeWorkout() {
        if (getWorkoutState() == NlsWorkoutState.NLS_WORKOUT_PAUSED) {
            // Restores the speed held before the pause, raising anything below 0.5 mph to 1.0 and
            // storing that back. Example: 0.3 becomes 1.0, while 2.5 stays 2.5.
            float targetSpeed = workoutHelper.prePauseTargetSpeed;
            if (workoutHelper.prePauseTargetSpeed < 0.5f) {
                targetSpeed = 1.0f;
            }
            workoutHelper.prePauseTargetSpeed = targetSpeed;
            notifySpeedChanged(targetSpeed);
        }
        super.resumeWorkout();
    }

    public void setFrameEmulation(boolean enable) {
        workoutHelper.setFrameEmulation(enable);
    }

    public synchronized void setIncline(final int inclineId) {
        // Incline changes are ignored unless the tick thread is active.
        if (!engineThread.isActive()) {
            return;
        }
        workoutHelper.updateLegacyWorkoutOffsets(inclineId);
    }

    public synchronized void setSpeed(final float speedInMph) {
        // Overrides the base forwarding, so a speed command takes effect only on a paused workout.
        // It resumes the workout, then sends the requested speed with a 0.5 mph floor; while
        // running or stopped the call does nothing. Because resumeWorkout has already sent the
        // pre-pause speed, this second notification is the last one listeners see.
        if (getWorkoutState() == NlsWorkoutState.NLS_WORKOUT_PAUSED) {
            this.resumeWorkout();
            float targetSpeed = speedInMph;
            if (speedInMph < 0.5f) {
                targetSpeed = 0.5f;
            }
            this.notifySpeedChanged(targetSpeed);
        }
    }

    public synchronized boolean stopWorkout() {
        // Repeats the base stop steps instead of calling super, then also disables frame emulation
        // and updates the stored run total. It returns false with no effect unless the workout is
        // running or paused.
        if (getWorkoutState() == NlsWorkoutState.NLS_WORKOUT_RUNNING || getWorkoutState() == NlsWorkoutState.NLS_WORKOUT_PAUSED) {
            autoStopTimeoutEvent.release();

            this.setWorkoutState(NlsWorkoutState.NLS_WORKOUT_STOPPED);
            workoutHelper.onStop();
            this.setFrameEmulation(false);

            saveTotalRunInHours();
            return true;
        }
        return false;
    }

    public void updateFrameTime(double frameNumber) {
        workoutHelper.updateFrameTime(frameNumber);
    }
}
