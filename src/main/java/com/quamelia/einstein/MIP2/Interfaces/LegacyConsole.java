/*
 * Adds requests for legacy consoles, fixed to BLE connection state, that fetch stored workout
 * records and user data by index, each paired with a callback setter.
 */
package com.quamelia.einstein.MIP2.Interfaces;

import com.quamelia.einstein.MIP2.Callbacks.UserDataCallback;
import com.quamelia.einstein.MIP2.Callbacks.WorkoutRecordCallback;
import com.quamelia.einstein.MIP2.Constants.BleConnectionState;
import com.quamelia.einstein.MIP2.DataTypes.WorkoutData;

/**
 * Interface for MIP1 consoles.
 *
 * @param <WD> the type parameter
 */
public interface LegacyConsole<WD extends WorkoutData> extends BasicConsole<BleConnectionState>{

    void setWorkoutRecordAvailable(WorkoutRecordCallback<WD> workoutRecordCallback);

    /**
     * The record is fetched per user and record index, and the result is delivered to the callback
     * set above.
     */
    void getWorkoutRecord(int userIdx, int recordIndex);

    void setUserDataAvailableCallback(UserDataCallback userCallback);

    void getUserData (int userIdx);
}
