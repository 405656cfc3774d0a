/*
 * Keeps the workout repository it is built with in a private field; it has no methods.
 */
package com.vi.training.sdk.content.keywords.lastrun

import com.vi.training.sdk.data.repository.WorkoutRepository

/**
 * Coaching-script keyword; holds what it is built with by KeywordFactory.
 */
class DaysSinceLastRunKeyword(
    private val workoutRepository: WorkoutRepository,
) {
    companion object
}
