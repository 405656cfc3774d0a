/*
 * The setter's list parameter is nullable, so null is a legal argument as well as an empty list.
 */
package com.vi.training.sdk.data.calibration

/**
 * The user's calibration as the app keeps it; the workout's effort zones are set on it before a
 * workout starts.
 */
interface UserCalibration {
    fun setEffortZones(effortZones: List<EffortZone>?)
}
