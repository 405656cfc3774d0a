/*
 * Default left and right lean thresholds, lean goal and stream rate.
 */
package com.quamelia.evritix.data

const val DEFAULT_LEFT_LEAN_THRESHOLD: Int = 1186
const val DEFAULT_RIGHT_LEAN_THRESHOLD: Int = 2910
const val DEFAULT_LEAN_GOAL_IN_SECONDS: Double = 180.0
/**
 * At this rate, 180 seconds equals 3600 readings.
 */
const val STREAM_DATA_RECEIVED_PER_SECOND = 20.0 // Arrives every ~50 ms
