package com.quamelia.einstein.MIP2.Interfaces;

import com.quamelia.einstein.MIP2.Callbacks.EngineDataCallback;
import com.quamelia.einstein.MIP2.Callbacks.StreamDataCallback;
import com.quamelia.einstein.MIP2.Callbacks.WorkoutCompleteCallback;
import com.quamelia.einstein.MIP2.Callbacks.WorkoutRecordCallback;
import com.quamelia.einstein.MIP2.Callbacks.WorkoutStateChangeCallback;
import com.quamelia.einstein.MIP2.Constants.ConnectionState;
import com.quamelia.einstein.MIP2.DataTypes.EngineData;
import com.quamelia.einstein.MIP2.DataTypes.StreamData;
import com.quamelia.einstein.MIP2.DataTypes.WorkoutData;

/**
 * Provides basic features for BLE and wired connections.
 *
 * @param <SD> StreamData
 * @param <ED> EngineData
 * @param <WD> WorkoutData
 * @param <TYPE> BleConnectionState or WiredConnectionState
 */
public interface BasicWorkout<SD extends StreamData, ED extends EngineData, WD extends WorkoutData, TYPE extends ConnectionState> extends BasicConsole<TYPE>{

    /**
     * Set the console's streamdata callback to receive stream data.
     *
     * @param dataCallback called when stream data is available
     */
    void setStreamDataCallback(StreamDataCallback<SD> dataCallback);

    /**
     * Sets the workout state change callback.
     *
     * @param workoutStateChangeCallback
     * called when a workout state change event occurs
     */
    void setWorkoutStateChangeCallback(WorkoutStateChangeCallback workoutStateChangeCallback);

    /**
     * Sets the engine data callback.
     *
     * @param engineDataCallback called when engine data is available
     */
    void setEngineDataCallback(EngineDataCallback<ED> engineDataCallback);

    /**
     * Set the console's workout complete callback to receive workout data and completion status.
     *
     * @param workoutCompleteCb
     * called when a workout completes.
     */
    void setWorkoutComplete(WorkoutCompleteCallback<WD> workoutCompleteCb);

    /**
     * Sets the workout record callback.
     *
     * @param workoutRecordCb called when the workout record is available
     */
    void setWorkoutRecordCallback(WorkoutRecordCallback<WD> workoutRecordCb);

}
