package com.quamelia.einstein.Console.Legacy.MY18Treads;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.quamelia.einstein.Comm.BLE.PIC;
import com.quamelia.einstein.Comm.BLE.Request;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgFwUpdate;
import com.quamelia.einstein.Console.Base.WorkoutStateReporter;
import com.quamelia.einstein.Console.Legacy.Constants.CardioPhase;
import com.quamelia.einstein.Console.Legacy.MY18Treads.DataTypes.MY18TreadsStreamData;
import com.quamelia.einstein.Console.Legacy.MY18Treads.DataTypes.MY18TreadsUserData;
import com.quamelia.einstein.Console.Legacy.MY18Treads.DataTypes.MY18TreadsWorkoutData;
import com.quamelia.einstein.Console.Legacy.Util.LegacyPauseCalculator;
import com.quamelia.einstein.MIP2.Callbacks.EstopCallback;
import com.quamelia.einstein.MIP2.Callbacks.FirmwareUpdateCallback;
import com.quamelia.einstein.MIP2.Callbacks.UserDataCallback;
import com.quamelia.einstein.MIP2.Callbacks.WorkoutStateChangeCallback;
import com.quamelia.einstein.MIP2.Constants.BleConnectionState;
import com.quamelia.einstein.MIP2.Constants.NlsErrorCondition;
import com.quamelia.einstein.MIP2.Constants.NlsStreamFlags;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;
import com.quamelia.einstein.MIP2.DataTypes.EngineData;
import com.quamelia.einstein.MIP2.Interfaces.EStop;
import com.quamelia.einstein.MIP2.MIPPicBleConsole;
import com.quamelia.einstein.Util.Average;

// TODO XXX: These treads will need some verification
public abstract class MY18Treads extends MIPPicBleConsole<MY18TreadsStreamData, EngineData, MY18TreadsWorkoutData> implements EStop {

    /**
     * Shared by every instance because they are static; the gap between the last two stream
     * notifications drives the distance sum.
     */
    private static long currentTime, previousTime;
    private static final int CANT_GET_RECORD_ERROR = 20; // give up requesting the workout record once getWorkoutCount exceeds this
    /**
     * A drop to IDLE within this many milliseconds of WORKOUT_COMPLETE is taken as a pulled safety
     * pin.
     */
    private static final int ESTOP_DETECT_TIME_MS = 200;
    // Milliseconds per hour, turns a per-hour speed into distance per millisecond.
    final float MILLIS_CONVERSION = 1000 * 60 * 60;
    // Setup the workoutStateReporter, to ensure we get consistent alerts on workout state   change.
    private final WorkoutStateReporter workoutStateReporter = new WorkoutStateReporter();

    // If the workout's duration is met, we can record the data at the end of the workout.
    // As such, once this value is set to true, it will not be set back to false until a new workout is started.
    boolean willRecordBeSaved;
    // -1 until a stream reports the user; 1 - 4 indicates a valid user
    int userIndex = -1;
    // Keeps track of the current state that the treadmill is in
    CardioPhase currentState = CardioPhase.IDLE;
    // waitingForFirstStream marks the first stream after streaming is enabled,
    // waitingForWorkoutRecord marks a pending request for the finished workout's record.
    boolean waitingForWorkoutRecord = false, waitingForFirstStream = false;
    // Time the console entered WORKOUT_COMPLETE, used to detect a pulled safety pin.
    long mCompleteStateTime = 0;
    NlsWorkoutState mCurrentWorkoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED, mPreviousWorkoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED;
    double currentCalorieCount, currentElapsedTime; // Store most recent values for validating workout data.
    int getWorkoutCount; // track number of attempts to get a workout record
    LegacyPauseCalculator mPauseCalculator = new LegacyPauseCalculator();
    MY18TreadsWorkoutData mWorkoutDataCompleteWithError = new MY18TreadsWorkoutData();
    // Running averages built from the stream data.
    Average<Integer> mAverageHeartRate = new Average<>(0);
    Average<Double> mAverageBurnRate = new Average<>(0.0);
    Average<Integer> mAverageIncline = new Average<>(0);
    Average<Double> mAverageSpeed = new Average<>(0.0);
    EstopCallback mEstopCallback;
    UserDataCallback mUserDataCallback;

    public MY18Treads(Context context) {
        super(context);
    }

    /**
     * Once the workout has run longer than a minute, stores its calories and active time
     * and marks the record to be saved.
     *
     * @param stream the user's stream data
     */
    private void checkWorkoutDuration(MY18TreadsStreamData stream) {
        final double WORKOUT_DURATION_TO_SAVE = 60.0; // duration in seconds
        // Strictly more than 60 seconds; a workout of exactly 60.0 seconds is never marked for
        // saving.
        if (stream.activeTime > WORKOUT_DURATION_TO_SAVE) {
            currentCalorieCount = stream.calories;
            currentElapsedTime = stream.activeTime;
            if (!willRecordBeSaved) {
                willRecordBeSaved = true;
            }
        }
    }

    /**
     * These treadmills need more attention to duration and workout states, so we're taking care
     * of them inside of the library, and returning the most accurate information as possible.
     * <p>
     * Field set:
     * NlsWorkoutState
     * NlsStreamFlags
     *
     * @param stream the StreamData from the Treadmill
     */
    private void handleWorkoutStates(MY18TreadsStreamData stream) {
        CardioPhase stateToSend = stream.phase;
        //  Report a pause whenever the pause calculator detects one.
        if (mPauseCalculator.isPaused(stream)) {
            stateToSend = CardioPhase.PAUSED;
            //  Indicate in stream flags that the workout is paused.
            stream.addFlag(NlsStreamFlags.NLS_FLAG_WO_ENGINE_PAUSED);
        } else {
            stream.clearFlag(NlsStreamFlags.NLS_FLAG_WO_ENGINE_PAUSED);
        }
        // Track the workout duration while in a workout; a countdown starts a new
        // workout, so the saved values are reset first.
        switch (currentState) {
            // Falls through on purpose: the countdown clears the saved values and then runs the
            // same duration check as an active or paused workout.
            case COUNTDOWN_RAMP_WARMUP:
                willRecordBeSaved = false;
                currentCalorieCount = 0.0;
                currentElapsedTime = 0.0;
            case WORKOUT_ACTIVE:
            case PAUSED:
                checkWorkoutDuration(stream);
                break;
            default:
                break;
        }
        // Update the current and previous workout states
        setCurrentWorkoutState(currentState);
        // Send callbacks depending on state changes.
        if (currentState == CardioPhase.IDLE && mPreviousWorkoutState == NlsWorkoutState.NLS_WORKOUT_RUNNING) {
            // Going idle straight out of a running workout means the workout ended.
            checkWorkoutDuration(stream);
            notifyWorkoutCompleted();
            reportWorkoutState(NlsWorkoutState.NLS_WORKOUT_COMPLETE);
            reportWorkoutState(NlsWorkoutState.NLS_WORKOUT_STOPPED);
            currentState = stateToSend; // We need to update the current state
            return;
        }
        // A countdown starts a new workout, so the reporter is reset before this workout's first
        // state goes out.
        if (stateToSend == CardioPhase.COUNTDOWN_RAMP_WARMUP) {
            workoutStateReporter.reset();
        }
        // Make sure to do this check before updating the currentState. This is an important
        // distinction, as this enables the reportState to get called on transition out of
        // pause. As all of our states would be enumerated and should be associated with
        // a single distinct state, we can send the appropriate state assuming they were
        // not the same previously.
        if (currentState != stateToSend) {
            NlsWorkoutState stateToReport;
            switch (stateToSend) {
                // Running is an active workout state.
                case WORKOUT_ACTIVE:
                    stateToReport = NlsWorkoutState.NLS_WORKOUT_RUNNING;
                    break;
                // Paused is a temp workout pause state.
                case PAUSED:
                case COUNTDOWN_RAMP_WARMUP:
                    stateToReport = NlsWorkoutState.NLS_WORKOUT_PAUSED;
                    break;
                // Going idle right after completion means the safety pin was pulled.
                case IDLE:
                    // Needs all three: the prior phase was WORKOUT_COMPLETE, under 200 ms have
                    // passed, and a callback is set.
                    if (currentState == CardioPhase.WORKOUT_COMPLETE &&
                            (SystemClock.elapsedRealtime() - mCompleteStateTime < ESTOP_DETECT_TIME_MS) &&
                            mEstopCallback != null) {
                        mEstopCallback.onMachineSafetyPinPulled();
                    }
                    stateToReport = NlsWorkoutState.NLS_WORKOUT_STOPPED;
                    break;
                case WORKOUT_COMPLETE:
                    stateToReport = NlsWorkoutState.NLS_WORKOUT_COMPLETE;
                    notifyWorkoutCompleted();
                    mCompleteStateTime = SystemClock.elapsedRealtime();
                    break;
                default:
                    stateToReport = NlsWorkoutState.NLS_WORKOUT_STOPPED;
            }
            // Skips the report when the mapped state matches the previous one, for example PAUSED
            // to COUNTDOWN, which both map to PAUSED.
            if (mPreviousWorkoutState != stateToReport) {
                reportWorkoutState(stateToReport);
            }
        }
        currentState = stateToSend;
    }

    // TODO: Filter checks for valid data.
    private boolean isWorkoutSaved() {
        return true;
    }

    private void notifyWorkoutCompleted() {

        Handler h = new Handler(Looper.getMainLooper());
        // Only users 1 to 4 with a record marked for saving get a request; the 1500 ms delay gives
        // the console time before it is asked.
        if (userIndex > 0 && userIndex < 5 && willRecordBeSaved) {
            // Request the saved record for a valid user; otherwise report an empty workout.
            h.postDelayed(() -> getWorkoutRecord(this.userIndex, 0), 1500);
            waitingForWorkoutRecord = true;
            getWorkoutCount = 0;
        } else if (workoutCompleteCallback != null) {
            // With no record to fetch, an empty workout is reported after 500 ms.
            h.postDelayed(() -> workoutCompleteCallback.onWorkoutComplete(new MY18TreadsWorkoutData()), 500);

        }
    }

    private void reportWorkoutState(NlsWorkoutState workoutState) {
        workoutStateReporter.onNewState(workoutState);
    }

    /**
     * Shifts the current state into the previous one before mapping; PAUSED and COUNTDOWN both
     * become PAUSED, and unknown phases become STOPPED.
     */
    private void setCurrentWorkoutState(CardioPhase phase) {

        mPreviousWorkoutState = mCurrentWorkoutState;
        switch (phase) {
            // Running is an active workout state.
            case WORKOUT_ACTIVE:
                mCurrentWorkoutState = NlsWorkoutState.NLS_WORKOUT_RUNNING;
                break;
            // Paused is a temp workout pause state.
            case PAUSED:
            case COUNTDOWN_RAMP_WARMUP:
                mCurrentWorkoutState = NlsWorkoutState.NLS_WORKOUT_PAUSED;
                break;
            case IDLE:
                mCurrentWorkoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED;
                break;
            case WORKOUT_COMPLETE:
                mCurrentWorkoutState = NlsWorkoutState.NLS_WORKOUT_COMPLETE;
                break;
            default:
                mCurrentWorkoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED;
        }
    }

    @Override
    public void getUserData(int userIndex) {

        super.sendMessage(Request.assemble(PIC.COMMAND_CODE.OBTAIN_USER_DATA,
                new PIC.CommandParameter(PIC.DATA_TYPE.USER_INDEX, (byte) userIndex)));
    }

    @Override
    public void getWorkoutRecord(int userIndex, int recordId) {
        // The index is sent as a byte and the record id as a short; any index outside 1 to 4 is
        // only logged.
        if (userIndex >= 1 && userIndex <= 4) {
            super.sendMessage(Request.assemble(PIC.COMMAND_CODE.OBTAIN_WORKOUT_DATA,
                    new PIC.CommandParameter(PIC.DATA_TYPE.USER_INDEX, (byte) userIndex),
                    new PIC.CommandParameter(PIC.DATA_TYPE.WORKOUT_RECORD_INDEX, (short) recordId)));
        } else
            Log.e(TAG, "User index out of bounds! 1 - " + 4 + ".");
    }

    public void handleFirmwareUpdateMsg(UcbMsgFwUpdate updateMsgFwUpdate) {

    }

    @Override
    protected void handleInternalMsg(Context context, Intent intent) {
        Log.d(TAG, "action: " + intent.getAction());
        switch (intent.getAction()) {
            case "com.quamelia.einstein.MIP2_CONNECTION_CHANGE":
                BleConnectionState connectionState = (BleConnectionState) intent.getSerializableExtra("com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA");


                // Any of these four states counts as a lost connection.
                if (connectionState == BleConnectionState.NLS_DISCONNECTED    ||
                        connectionState == BleConnectionState.NLS_BLUETOOTH_OFF   ||
                        connectionState == BleConnectionState.NLS_CONSOLE_FORCED_DISCONNECTION   ||
                        connectionState == BleConnectionState.NLS_UNEXPECTED_DISCONNECT)
                {
                    Log.d(TAG, "workout state: " + mCurrentWorkoutState);

                    //  A dropped connection mid-workout completes it with the data gathered from the stream
                    if ((mCurrentWorkoutState == NlsWorkoutState.NLS_WORKOUT_PAUSED
                            || mCurrentWorkoutState == NlsWorkoutState.NLS_WORKOUT_RUNNING)
                            && workoutCompleteCallback != null) {
                        workoutCompleteCallback.onWorkoutComplete(new MY18TreadsWorkoutData(mWorkoutDataCompleteWithError));
                        workoutStateReporter.onNewState(NlsWorkoutState.NLS_WORKOUT_COMPLETE_WITH_ERROR);
                        if (mErrorCallback != null) {
                            mErrorCallback.onError(NlsErrorCondition.NLS_DROPPED_BLE_CONNECTION, connectionState.name());
                        }
                    }
                }
        }
    }

    @Override
    protected void onDataRecordAvailable(PIC.DataRecord dataRecord) {
        PIC.DataRecord rawData = dataRecord;

        switch (rawData.commandCode) {
            case OBTAIN_USER_DATA:
                if (mUserDataCallback != null) mUserDataCallback.onUserDataAvailable(new MY18TreadsUserData(rawData));
                break;

            case OBTAIN_WORKOUT_DATA:

                MY18TreadsWorkoutData workoutData = new MY18TreadsWorkoutData(rawData);

                // A requested record is only accepted once it matches the time and calories tracked from the stream.

                if (waitingForWorkoutRecord) {
                    // Exact compare of the stream's last values above 60 seconds with the record's
                    // fields; any difference means another request.
                    if (currentElapsedTime == workoutData.elapsedTimeInSeconds && currentCalorieCount == workoutData.calories) {
                        // we've got the correct data
                        waitingForWorkoutRecord = false;
                        if (workoutCompleteCallback != null) {
                            workoutCompleteCallback.onWorkoutComplete(workoutData);

                        }
                    } else {
                        // we haven't gotten the correct dataValues, continue to check.
                        if (getWorkoutCount++ > CANT_GET_RECORD_ERROR) {
                            // too many attempts, give up.
                            Log.e(TAG, "UNABLE TO GET WORKOUT RECORD!");
                            getWorkoutCount = 0; // reset the count and give back an empty workout.
                            waitingForWorkoutRecord = false;
                            if (workoutCompleteCallback != null)
                                workoutCompleteCallback.onWorkoutComplete(new MY18TreadsWorkoutData());

                        } else {
                            // we try to get the data again.
                            getWorkoutRecord(workoutData.userIndex, 0);
                        }
                    }
                } else if (workoutRecordCallback != null)
                    workoutRecordCallback.onWorkoutRecordAvailable(workoutData);

                break;

            default:
                break;

        }

    }

    @Override
    protected void onStreamNotification(PIC.StreamData streamData) {
        MY18TreadsStreamData streamDataType = new MY18TreadsStreamData(streamData);

        // Once we receive our first stream after the start of a workout, we'd choose to get the user's workout record
        if (waitingForFirstStream) {
            waitingForFirstStream = false;
            currentState = streamDataType.phase;
            // we now can check if our state is "active", and as a result get the workout record.
            switch (currentState) {
                case PAUSED:
                case COUNTDOWN_RAMP_WARMUP:
                case WORKOUT_ACTIVE:
                    // we immediately get the workout record on the first stream
                    getWorkoutRecord(streamDataType.userIndex, 0);
                    break;
                default: // nothing.
                    break;
            }
        }

        // State tracking and the user index update only while a stream callback is set; the
        // fallback data below is built either way.
        if (streamDataCallback != null) {

            this.userIndex = streamDataType.userIndex;
            handleWorkoutStates(streamDataType);
            streamDataCallback.onStreamDataAvailable(streamDataType);
        }

        mWorkoutDataCompleteWithError.programId = streamDataType.programId;
        mWorkoutDataCompleteWithError.userIndex = streamDataType.userIndex;
        mWorkoutDataCompleteWithError.recordId = 0;
        mWorkoutDataCompleteWithError.deltaTime = 0;
        mWorkoutDataCompleteWithError.elapsedTimeInSeconds = (int) streamDataType.activeTime;
        mWorkoutDataCompleteWithError.calories = (int) streamDataType.calories;

        // Zero readings are left out so that gaps do not pull the heart rate average down.
        if (streamDataType.heartRate > 0) {
            mWorkoutDataCompleteWithError.avgHeartRate = mAverageHeartRate.addSample(streamDataType.heartRate).getAverage();
            mWorkoutDataCompleteWithError.avgHeartRateMeasurementTime = mAverageHeartRate.getSampleCount();
        }

        if (mWorkoutDataCompleteWithError.maxHeartRate < streamDataType.heartRate) {
            mWorkoutDataCompleteWithError.maxHeartRate = streamDataType.heartRate;
        }

        // Milliseconds since the previous stream notification; setStreamingEnabled(true) resets
        // the base so the first gap starts there.
        currentTime = (System.currentTimeMillis() - previousTime);
        previousTime = System.currentTimeMillis();
        // Speed per hour divided by 3,600,000 gives distance per millisecond; at 6.0 per hour with
        // a 500 ms gap this adds 6.0 / 3,600,000 * 500 ≈ 0.00083.
        double distance =  ((streamDataType.speed/MILLIS_CONVERSION) * currentTime);
        mWorkoutDataCompleteWithError.distanceMiles +=  distance;

        if (mWorkoutDataCompleteWithError.maxBurnRate < streamDataType.burnRate) {
            mWorkoutDataCompleteWithError.maxBurnRate = streamDataType.burnRate;
        }
        if (streamDataType.burnRate > 0) {
            mWorkoutDataCompleteWithError.avgBurnRate = mAverageBurnRate.addSample(streamDataType.burnRate).getAverage();
        }
        if (streamDataType.speed > 0) {
            mWorkoutDataCompleteWithError.avgSpeed = mAverageSpeed.addSample(streamDataType.speed).getAverage();
        }
        // Incline is averaged over every sample, zeros included, and rounded to a whole percent.
        mWorkoutDataCompleteWithError.avgInclinePercent = (int)  Math.round(mAverageIncline.addSample(streamDataType.incline).getAverage().doubleValue());
    }

    @Override
    public void setEstopRemovedCallback(EstopCallback estopCallback) {
        mEstopCallback = estopCallback;
    }

    public void setFirmwareUpdateCallback(FirmwareUpdateCallback firmwareUpdateCallback) {

    }

    @Override
    public void setStreamingEnabled(boolean enabled) {
        // Enabling starts a new session: the timing base, fallback data and averages are reset,
        // and the next stream is marked as the first.
        if (enabled) {
            currentTime = System.currentTimeMillis();
            previousTime = System.currentTimeMillis();
            mWorkoutDataCompleteWithError = new MY18TreadsWorkoutData();
            waitingForFirstStream = true;
            mAverageSpeed = new Average<>(0.0);
            mAverageHeartRate = new Average<>(0);
            mAverageBurnRate = new Average<>(0.0);
            mAverageIncline = new Average<>(0);
        } else {
            // Disabling marks the workout stopped so a later disconnect does not report it as
            // ended with error.
            mCurrentWorkoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED;
        }

        super.setStreamingEnabled(enabled);
    }

    @Override
    public void setUserDataAvailableCallback(UserDataCallback userDataAvailableCallback) {

        mUserDataCallback = userDataAvailableCallback;
    }

    @Override
    public void setWorkoutStateChangeCallback(WorkoutStateChangeCallback workoutStateChangeCallback) {

        workoutStateReporter.setCallback(workoutStateChangeCallback);
    }
}
