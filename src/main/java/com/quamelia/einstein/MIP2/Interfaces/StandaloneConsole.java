package com.quamelia.einstein.MIP2.Interfaces;

import com.quamelia.einstein.MIP2.Callbacks.UserDataCallback;
import com.quamelia.einstein.MIP2.Callbacks.WorkoutRecordCallback;
import com.quamelia.einstein.MIP2.Callbacks.WorkoutRecordListCallback;
import com.quamelia.einstein.MIP2.DataTypes.UserData;
import com.quamelia.einstein.MIP2.DataTypes.WorkoutData;

import org.joda.time.DateTime;

/**
 * Defines interface for consoles not connected to a cloud service.
 * @param <USER> user data type
 * @param <WORKOUT> workout data type
 */
public interface StandaloneConsole<USER extends UserData, WORKOUT extends WorkoutData> {
    /**
     * Update a user's profile.
     * @param user Instance of the profile sent to the console.
     */
    void setUserData(USER user);

    /**
     * Gets a user's profile.
     * @param id profile index
     */
    void getUserData(int id);

    /**
     * Sets the callback method for user profile updates.
     * @param callback called when user data is available
     */
    void setUserDataCallback(UserDataCallback<USER> callback);

    /**
     * Gets a workout record from the console.
     * @param index console workout record index
     */
    void getWorkoutRecord(String index);

    /**
     * Provides callback mechanism for receiving workout records.
     * @param callback called when a workout record is available
     */
    void setWorkoutRecordCallback(WorkoutRecordCallback<WORKOUT> callback);

    /**
     * Sets the current active user.
     * @param id console defined user id.
     */
    void setActiveUser(int id);

    /**
     * Get the current active user.
     * @return the active user id
     */
    int getActiveUser();

    /**
     * Synchronize the datetime from the client.
     * @param timePoint joda time instance
     */
    void setDateTime(DateTime timePoint);

    /**
     * Sets the callback for receiving the workout record list.
     */
    void setWorkoutRecordListCallback(WorkoutRecordListCallback callback);
}
