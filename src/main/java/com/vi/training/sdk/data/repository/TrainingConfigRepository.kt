/*
 * The lean-goal duration is in seconds and nullable, so callers handle null.
 */
package com.vi.training.sdk.data.repository

/**
 * The app's training configuration (lean goals and the like), read by the lean-goal keywords.
 */
interface TrainingConfigRepository {
    fun getLeanGoalDurationSeconds(): Int?
}
