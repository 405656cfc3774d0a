package com.vi.training.sdk.data.snapshot

/**
 * The totals of a workout at one moment.
 */
class DataSnapshot(val durationSeconds: Int, val distanceMeters: Int)
