package com.quamelia.einstein.MIP2.Interfaces;

import com.quamelia.einstein.MIP2.Callbacks.CalibrationDataCallback;

/**
 * Defines interface for machines that display sensor calibration data
 */
public interface SensorCalibrationCapable {

    /**
     * Gets the sensor calibration data.
     * A callback must be registered with setCalibrationDataCallback to receive the data.
     */
    void getSensorCalibrationState();

    /**
     * Sets a callback for notifying interested parties when sensor data is available.
     * @param callback called when the calibration data is available
     */
    void setCalibrationDataCallback(CalibrationDataCallback callback);
}
