package com.quamelia.einstein.MIP2.Interfaces;

import com.quamelia.einstein.MIP2.Callbacks.ErrorLogAvailable;
import com.quamelia.einstein.MIP2.Callbacks.MacAddressCallback;
import com.quamelia.einstein.MIP2.Callbacks.StringCallback;
import com.quamelia.einstein.MIP2.Callbacks.UserInteractionCallback;
import com.quamelia.einstein.MIP2.Callbacks.WiredConsoleCallback;
import com.quamelia.einstein.MIP2.Constants.WiredConnectionState;
import com.quamelia.einstein.MIP2.DataTypes.EngineData;
import com.quamelia.einstein.MIP2.DataTypes.ProgramConfig;
import com.quamelia.einstein.MIP2.DataTypes.StreamData;
import com.quamelia.einstein.MIP2.DataTypes.WorkoutData;
import com.quamelia.einstein.MIP2.Scanner.ScanData;

/**
 * Allows for connecting to a wired console.
 * @param <SD> StreamData
 * @param <ED> EngineData
 * @param <WD> WorkoutData
 */
public interface WiredConnection<SD extends StreamData, ED extends EngineData, WD extends WorkoutData> extends BasicWorkout<SD, ED, WD, WiredConnectionState> {

    /**
     * Connect to a console device with optional callback for when a connection state changes.
     * @param scanData scan data of the console
     * @param connectionCallback called when the connection state changes
     * @param offlineMode true if there is no expectation of a communications device, false otherwise.
     */
    void connectToConsole(ScanData scanData, WiredConsoleCallback<SD, ED, WD, ProgramConfig<?>> connectionCallback, boolean offlineMode);

    /**
     * Get the console's serial number.
     */
    void getSerialNumber();

    /**
     * Requests MAC address.
     * @param macAddressCallback called to notify when MAC address data is available
     *
     */
    void getMacAddress(MacAddressCallback macAddressCallback);

    /**
     * Request and receive console's error log.
     */
    void getErrorLog();

    /**
     * Receive user interaction messages from the console.
     * @param userInteractionCallback called when a user interaction message arrives
     */
    void setUserInteractionCallback(UserInteractionCallback userInteractionCallback);

    /**
     * Sets a callback for error log data.
     * @param callback called to return error log data
     */
    void setErrorLogCallback(ErrorLogAvailable callback);

    /**
     * Set the callback for reading strings from eeprom.
     * @param callback called to notify a read data event
     */
    void setEepromReadCallback(StringCallback callback);



}
