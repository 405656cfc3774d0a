/*
 * Counts are kept per content id, both overall and within the current workout; the
 * latest-occurrence timestamp is nullable, so callers handle null.
 */
package com.vi.training.sdk.data.repository

/**
 * The app's record of which coaching content was played, so content can be varied.
 */
interface ContentHistoryRepository {
    fun countOccurrences(id: Int): Int

    fun countOccurrencesInCurrentWorkout(id: Int): Int

    fun getMostRecentOccurrenceTimestampMillis(id: Int): Long?
}
