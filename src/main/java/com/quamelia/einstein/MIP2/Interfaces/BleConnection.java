/*
 * Extends the basic workout contract with BLE connection state and adds a PendingIntent setter and
 * an explicit disconnect to the inherited connect and callback methods.
 */
package com.quamelia.einstein.MIP2.Interfaces;

import android.app.PendingIntent;

import com.quamelia.einstein.MIP2.Constants.BleConnectionState;
import com.quamelia.einstein.MIP2.DataTypes.EngineData;
import com.quamelia.einstein.MIP2.DataTypes.StreamData;
import com.quamelia.einstein.MIP2.DataTypes.WorkoutData;

/**
 * Provides BLE connection management.
 * @param <SD>StreamData
 * @param <ED>Engine Data
 * @param <WD>Workout Data
 */
public interface BleConnection<SD extends StreamData, ED extends EngineData, WD extends WorkoutData> extends BasicWorkout<SD, ED, WD, BleConnectionState> {

    void setPendingIntent(PendingIntent pendingIntent);

    /**
     * Connection state changes are reported through the inherited ConnectionCallback.
     */
    void disconnect();
}
