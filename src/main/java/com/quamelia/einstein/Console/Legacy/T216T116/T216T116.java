/*
 * Drives a legacy cardio console over BLE. Each stream notification becomes a T216T116StreamData
 * whose phase is mapped to a workout state for WorkoutStateReporter and whose values are added to
 * a fallback workout record. When a workout ends after more than 60 seconds of active time with
 * user index 1 to 4, record 0 is requested after a delay and re-requested until it matches the
 * last seen elapsed time and calories. Otherwise an empty workout is reported. If the BLE link
 * drops during a running or paused workout, the fallback record is delivered and the state becomes
 * complete with error.
 */
package com.quamelia.einstein.Console.Legacy.T216T116;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.quamelia.einstein.Comm.BLE.PIC;
import com.quamelia.einstein.Comm.BLE.Request;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgFwUpdate;
import com.quamelia.einstein.Console.Base.WorkoutStateReporter;
import com.quamelia.einstein.Console.Legacy.Constants.CardioPhase;
import com.quamelia.einstein.Console.Legacy.T216T116.DataTypes.T216T116StreamData;
import com.quamelia.einstein.Console.Legacy.T216T116.DataTypes.T216T116UserData;
import com.quamelia.einstein.Console.Legacy.T216T116.DataTypes.T216T116WorkoutData;
import com.quamelia.einstein.Console.Legacy.Util.LegacyPauseCalculator;
import com.quamelia.einstein.MIP2.Callbacks.FirmwareUpdateCallback;
import com.quamelia.einstein.MIP2.Callbacks.UserDataCallback;
import com.quamelia.einstein.MIP2.Callbacks.WorkoutStateChangeCallback;
import com.quamelia.einstein.MIP2.Constants.BleConnectionState;
import com.quamelia.einstein.MIP2.Constants.NlsErrorCondition;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.MIP2.Constants.NlsStreamFlags;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;
import com.quamelia.einstein.MIP2.DataTypes.EngineData;
import com.quamelia.einstein.MIP2.MIPPicBleConsole;
import com.quamelia.einstein.Util.Average;

public class T216T116 extends MIPPicBleConsole<T216T116StreamData, EngineData, T216T116WorkoutData> {
	/**
	 * Milliseconds per hour, so a per-hour speed times a gap in milliseconds gives the distance
	 * covered in that gap.
	 */
	private static final float MILLIS_CONVERSION = 3600000;
	/**
	 * Retry limit for record requests whose reply does not match the snapshot taken by
	 * checkWorkoutDuration.
	 */
	private static final int CANT_GET_RECORD_ERROR = 20;
	/**
	 * Static, so shared by every instance; after each stream, currentTime holds the gap since the
	 * previous stream rather than a clock time.
	 */
	private static long currentTime, previousTime;

	/**
	 * Stays -1 until the first stream, which fails the 1 to 4 check in notifyWorkoutCompleted.
	 */
	private int userIndex = -1;
	/**
	 * Snapshot of the last stream with more than 60 seconds of activity, compared against the
	 * record the console returns.
	 */
	private double currentCalorieCount, currentElapsedTime;
	private CardioPhase currentState = CardioPhase.IDLE;
	private UserDataCallback mUserDataCallback;
	private int getWorkoutCount;
	/**
	 * waitingForWorkoutRecord sends OBTAIN_WORKOUT_DATA replies to the completion path instead of
	 * workoutRecordCallback; waitingForFirstStream is set by setStreamingEnabled(true).
	 */
	private boolean waitingForWorkoutRecord, waitingForFirstStream;
	private boolean willRecordBeSaved;

	private NlsWorkoutState mCurrentWorkoutState, mPreviousWorkoutState;
	private final WorkoutStateReporter stateReporter;
	private final LegacyPauseCalculator mPauseCalculator;
	/**
	 * Rebuilt from each stream so a dropped connection can still report a workout.
	 */
	private T216T116WorkoutData mWorkoutDataCompleteWithError;

	/**
	 * The averages take only positive samples, so zero readings during pauses do not pull them
	 * down.
	 */
	private Average<Double> mAverageSpeed;
	private Average<Integer> mAverageHeartRate, mAverageIncline;
	private Average<Double> mAverageBurnRate;

	public T216T116(Context context) {
		super(context);
		stateReporter = new WorkoutStateReporter();
		waitingForWorkoutRecord = false;
		waitingForFirstStream = false;
		willRecordBeSaved = false;
		mPreviousWorkoutState = mCurrentWorkoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED;
		mPauseCalculator = new LegacyPauseCalculator();
		mWorkoutDataCompleteWithError = new T216T116WorkoutData();
		mAverageSpeed = new Average<>(0.0);
    mAverageHeartRate = new Average<>(0);
    mAverageBurnRate = new Average<>(0.0);
    mAverageIncline = new Average<>(0);

		stateReporter.reset();
	}

	@Override
	public NlsProductID getProductId() {
		return null;
	}

	public void setFirmwareUpdateCallback(FirmwareUpdateCallback callback) {
		// TODO: Implement this method!
	}

	public void handleFirmwareUpdateMsg(UcbMsgFwUpdate fwUpdateMsg) {
		// TODO: Implement this method!
	}

	@Override
	public void setWorkoutStateChangeCallback(WorkoutStateChangeCallback callback) {
		stateReporter.setCallback(callback);
	}

	/**
	 * Sets the current state to be reported.
	 * @param phase the phase reported by the console
	 */
	private void setCurrentWorkoutState(CardioPhase phase) {
		currentState = phase;
		// The old state is kept so handleWorkoutStates can detect a transition; countdown is
		// reported as paused.
		mPreviousWorkoutState = mCurrentWorkoutState;
		switch(phase) {
			case IDLE:
			default:
				mCurrentWorkoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED;
				break;
			case COUNTDOWN_RAMP_WARMUP:
			case PAUSED:
				mCurrentWorkoutState = NlsWorkoutState.NLS_WORKOUT_PAUSED;
				break;
			case WORKOUT_ACTIVE:
				mCurrentWorkoutState = NlsWorkoutState.NLS_WORKOUT_RUNNING;
				break;
			case WORKOUT_COMPLETE:
				mCurrentWorkoutState = NlsWorkoutState.NLS_WORKOUT_COMPLETE;
				break;
		}
	}

	@Override
	public void getWorkoutRecord(int userIndex, int recordIndex) {
		// Only indices 1 to 4 are sent; every caller in this class asks for record 0.
		if(userIndex >= 1 && userIndex <= 4) {
			super.sendMessage(Request.assemble(PIC.COMMAND_CODE.OBTAIN_WORKOUT_DATA,
							new PIC.CommandParameter(PIC.DATA_TYPE.USER_INDEX, (byte) userIndex),
							new PIC.CommandParameter(PIC.DATA_TYPE.WORKOUT_RECORD_INDEX, (short) recordIndex))
			);
		} else {            //	TODO Change to deliver an error not a print
			Log.e(TAG, "User index out of bounds! 0 - 3.");
		}
	}

	@Override
	protected void handleInternalMsg(Context context, Intent intent) {
		// Only the connection-change action is handled; other actions are ignored.
		switch (intent.getAction()) {
			case "com.quamelia.einstein.MIP2_CONNECTION_CHANGE":
				BleConnectionState bleConnectionState = (BleConnectionState)intent.getSerializableExtra("com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA");
				if(bleConnectionState == BleConnectionState.NLS_DISCONNECTED
						|| bleConnectionState == BleConnectionState.NLS_BLUETOOTH_OFF
						|| bleConnectionState == BleConnectionState.NLS_CONSOLE_FORCED_DISCONNECTION
						|| bleConnectionState == BleConnectionState.NLS_UNEXPECTED_DISCONNECT) {
					// The error callback fires only inside this branch, so it also needs
					// workoutCompleteCallback to be set.
					if((mCurrentWorkoutState == NlsWorkoutState.NLS_WORKOUT_PAUSED
							|| mCurrentWorkoutState == NlsWorkoutState.NLS_WORKOUT_RUNNING) && workoutCompleteCallback != null) {
						workoutCompleteCallback.onWorkoutComplete(new T216T116WorkoutData(mWorkoutDataCompleteWithError));
						stateReporter.onNewState(NlsWorkoutState.NLS_WORKOUT_COMPLETE_WITH_ERROR);
						if (mErrorCallback != null) {
							mErrorCallback.onError(NlsErrorCondition.NLS_DROPPED_BLE_CONNECTION, bleConnectionState.name());
						}
					}
				}
		}
	}

	@Override
	public void setStreamingEnabled(boolean enabled) {
		// Enabling starts a fresh fallback record, averages and time base, and makes the next
		// stream check whether a workout is already in progress.
		if(enabled) {
			currentTime = System.currentTimeMillis();
			previousTime = System.currentTimeMillis();
			mWorkoutDataCompleteWithError = new T216T116WorkoutData();
			waitingForFirstStream = true;      //  Will determine phase in current stream.

			mAverageSpeed = new Average<>(0.0);
      mAverageHeartRate = new Average<>(0);
      mAverageBurnRate = new Average<>(0.0);
      mAverageIncline = new Average<>(0);
		} else {
			// Disabling sets the state directly without notifying stateReporter.
			mCurrentWorkoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED;
		}
		super.setStreamingEnabled(enabled);
	}

	@Override
	protected void onStreamNotification(PIC.StreamData streamData) {
		T216T116StreamData data = new T216T116StreamData(streamData);
		// If streaming starts mid-workout, record 0 is fetched; since waitingForWorkoutRecord is
		// normally false then, the reply goes to workoutRecordCallback.
		if(waitingForFirstStream) {
			waitingForFirstStream = false;
			currentState = data.phase;
			switch(data.phase) {
				case PAUSED:
				case WORKOUT_ACTIVE:
				case COUNTDOWN_RAMP_WARMUP:
					getWorkoutRecord(data.userIndex, 0);
					break;
				default:
					break;
			}
		}
		userIndex = data.userIndex;
		// Runs before the stream callback, so the pause flag it sets or clears is already on the
		// data the listener receives.
		handleWorkoutStates(data);
		if (streamDataCallback != null) {
			streamDataCallback.onStreamDataAvailable(data);
		}

		mWorkoutDataCompleteWithError.programId = data.programId;
		mWorkoutDataCompleteWithError.userIndex = data.userIndex;
		mWorkoutDataCompleteWithError.recordId = 0;
		mWorkoutDataCompleteWithError.deltaTime	= 0;
		mWorkoutDataCompleteWithError.elapsedTimeInSeconds = (int) data.activeTime;
		mWorkoutDataCompleteWithError.calories = (int) data.calories;
		// Heart rate is averaged only when positive, but the maximum is updated from every sample.
		if(data.heartRate > 0) {
      mWorkoutDataCompleteWithError.avgHeartRate = mAverageHeartRate.addSample(data.heartRate).getAverage();
      mWorkoutDataCompleteWithError.avgHeartRateMeasurementTime = mAverageHeartRate.getSampleCount();
    }
		if(mWorkoutDataCompleteWithError.maxHeartRate < data.heartRate) {
			mWorkoutDataCompleteWithError.maxHeartRate = data.heartRate;
		}

		// Example: streams 500 ms apart at speed 7.2 add 7.2 / 3600000 * 500 = 0.001 miles, stored
		// as 0.00160934 km.
		currentTime = System.currentTimeMillis() - previousTime;
		previousTime = System.currentTimeMillis();
		double distance = (data.speed / MILLIS_CONVERSION) * currentTime;
		mWorkoutDataCompleteWithError.distanceMiles += distance;
		mWorkoutDataCompleteWithError.distanceKm = mWorkoutDataCompleteWithError.distanceMiles * 1.60934;
		if(mWorkoutDataCompleteWithError.maxBurnRate < data.burnRate) {
			mWorkoutDataCompleteWithError.maxBurnRate = data.burnRate;
		}
		if(data.burnRate > 0) {
      mWorkoutDataCompleteWithError.avgBurnRate = mAverageBurnRate.addSample(data.burnRate).getAverage();
    }
		if(data.speed > 0) {
      mWorkoutDataCompleteWithError.avgSpeed = mAverageSpeed.addSample(data.speed).getAverage();
    }
    if(data.incline > 0) {
      // The incline average is rounded to a whole percent.
      mWorkoutDataCompleteWithError.avgInclinePercent = (int) Math.round(mAverageIncline.addSample(data.incline).getAverage().doubleValue());
    }
	}

	@Override
	protected void onDataRecordAvailable(PIC.DataRecord dataRecord) {
		switch (dataRecord.commandCode) {
			case OBTAIN_USER_DATA:
				if (mUserDataCallback != null) {
					mUserDataCallback.onUserDataAvailable(new T216T116UserData(dataRecord));
				}
				break;
			case OBTAIN_WORKOUT_DATA: {
				T216T116WorkoutData workoutData = new T216T116WorkoutData(dataRecord);
				if (waitingForWorkoutRecord) {
					// Example: if checkWorkoutDuration stored 125 seconds and 40 calories, only a
					// record with exactly those values completes the workout.
					if (currentElapsedTime == workoutData.elapsedTimeInSeconds &&
							currentCalorieCount == workoutData.calories) {
						// The flag is cleared whether or not a completion callback is registered.
						waitingForWorkoutRecord = false;
						if (workoutCompleteCallback != null) {
							workoutCompleteCallback.onWorkoutComplete(workoutData);
						}
					} else {
						// This uses a post-increment, so the record is asked for again until the
						// count passes CANT_GET_RECORD_ERROR. After that an empty workout is
						// reported in place of the record, and waitingForWorkoutRecord is cleared.
						if(getWorkoutCount++ > CANT_GET_RECORD_ERROR) {
							// The counter starts at 0, so mismatching replies 1 through 21 retry
							// and the 22nd ends here.
							Log.e(TAG, "UNABLE TO GET WORKOUT RECORD!");
							getWorkoutCount = 0;
							waitingForWorkoutRecord = false;
							if (workoutCompleteCallback != null) {
								workoutCompleteCallback.onWorkoutComplete(new T216T116WorkoutData());
							}
						}
						else {
							// Retries are sent at once, without the delay used for the first
							// request.
							getWorkoutRecord(workoutData.userIndex, 0);
						}
					}
				} else {
						// Replies that were not awaited, such as those asked for by
						// getWorkoutRecord callers, go to the record listener.
						if(workoutRecordCallback != null) {
							workoutRecordCallback.onWorkoutRecordAvailable(workoutData);
						}
				}
				break;
			}
			default:
		}
	}

	@Override
	public void getUserData(int userIndex) {
		// Unlike getWorkoutRecord, no range check is made on the index.
		super.sendMessage(Request.assemble(PIC.COMMAND_CODE.OBTAIN_USER_DATA,
						new PIC.CommandParameter(PIC.DATA_TYPE.USER_INDEX, (byte) userIndex))
		);
	}

	@Override
	public void setUserDataAvailableCallback(UserDataCallback callback) {
		mUserDataCallback = callback;
	}

	private void handleWorkoutStates(T216T116StreamData data) {
		CardioPhase phase = data.phase;
		// The pause calculator can override the reported phase, so a console that says active may
		// be treated as paused.
		if(mPauseCalculator.isPaused(data)) {
			phase = CardioPhase.PAUSED;
			data.addFlag(NlsStreamFlags.NLS_FLAG_WO_ENGINE_PAUSED);
		} else {
			data.clearFlag(NlsStreamFlags.NLS_FLAG_WO_ENGINE_PAUSED);
		}
		if(phase == CardioPhase.COUNTDOWN_RAMP_WARMUP) {
			// Starting a countdown clears the reporter so the next workout's states are reported
			// afresh.
			stateReporter.reset();
		}
		switch(phase) {
			case PAUSED:
			case WORKOUT_ACTIVE:
			case COUNTDOWN_RAMP_WARMUP:
				// This reads data.phase, not the possibly overridden phase, which matters only for
				// IDLE, and IDLE is never replaced here.
				checkWorkoutDuration(data);
				break;
			case IDLE:
			case WORKOUT_COMPLETE:
				break;
		}

		setCurrentWorkoutState(phase);

		if(isSafetyKeyRemoved(phase)) {				//	Dropping to idle from a running or paused workout is treated as a completed workout.
			// With the phase IDLE, checkWorkoutDuration keeps the last snapshot and decides from
			// it whether a record will be saved; notifyWorkoutCompleted may report STOPPED before
			// COMPLETE is reported.
			checkWorkoutDuration(data);
			notifyWorkoutCompleted();
			stateReporter.onNewState(NlsWorkoutState.NLS_WORKOUT_COMPLETE);
		}
		else if(mCurrentWorkoutState != mPreviousWorkoutState) {
			NlsWorkoutState newWorkoutState;
			switch(phase) {
				case WORKOUT_ACTIVE:
					newWorkoutState = NlsWorkoutState.NLS_WORKOUT_RUNNING;
					break;
				case PAUSED:
				case COUNTDOWN_RAMP_WARMUP:
					newWorkoutState = NlsWorkoutState.NLS_WORKOUT_PAUSED;
					break;
				case WORKOUT_COMPLETE:
					newWorkoutState = NlsWorkoutState.NLS_WORKOUT_COMPLETE;
					// No duration check runs for WORKOUT_COMPLETE, so willRecordBeSaved comes from
					// the last active stream.
					notifyWorkoutCompleted();
					break;
				case IDLE:
				default:
					newWorkoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED;
					break;
			}
			stateReporter.onNewState(newWorkoutState);
		}
	}

	private boolean isSafetyKeyRemoved(CardioPhase phase) {
		// Called after setCurrentWorkoutState, so mPreviousWorkoutState holds the state before
		// this stream.
		return phase == CardioPhase.IDLE && (mPreviousWorkoutState == NlsWorkoutState.NLS_WORKOUT_RUNNING || mPreviousWorkoutState == NlsWorkoutState.NLS_WORKOUT_PAUSED);
	}

	private void checkWorkoutDuration(T216T116StreamData data) {
		if(data.phase == CardioPhase.IDLE) {
			// Example: a workout whose snapshot held 61 seconds is saved, while one that never
			// passed 60 seconds has a snapshot of 0 and is not.
			willRecordBeSaved = currentElapsedTime > 60;        //	Using totally elapsed time if safety key was removed
		}
		else if (data.activeTime > 60) {
			currentCalorieCount = data.calories;
			currentElapsedTime = data.activeTime;
			willRecordBeSaved = true;
		} else {
			// At 60 seconds or less the snapshot is cleared, so a short workout never matches a
			// stale record.
			currentCalorieCount = 0;
			currentElapsedTime = 0;
			willRecordBeSaved = false;
		}
	}

	private void notifyWorkoutCompleted() {
		if(userIndex > 0 && userIndex < 5 && willRecordBeSaved) {
			// The request is posted to the main looper 1500 ms later, while the waiting flag is
			// set at once so replies are routed to completion.
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(() -> {
				getWorkoutRecord(userIndex, 0);
			}, 1500);
			waitingForWorkoutRecord = true;
			getWorkoutCount = 0;
		} else {
			// Workouts that will not be saved, or that have no valid user, are reported as stopped
			// with an empty workout.
			stateReporter.onNewState(NlsWorkoutState.NLS_WORKOUT_STOPPED);
			if (workoutCompleteCallback != null) {
				workoutCompleteCallback.onWorkoutComplete(new T216T116WorkoutData());
			}
		}
	}
}
