package com.quamelia.einstein.MIP2.Callbacks;

/**
 * Both flags describe the same calibration report: whether it is valid, and whether a value was
 * ever received.
 */
public interface CalibrationDataCallback {
    /**
     * Called when calibration data has been received
     *
     * @param valid true if calibrated and valid, false otherwise
     * @param check true if value has been received once
     */
    void onCalibrationDataAvailable(boolean valid, boolean check);
}
