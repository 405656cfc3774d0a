/*
 * Declares storage for workout summaries keyed by id, with per-user lookup, file locking, status
 * tracking and separately preserved analytics summaries.
 */
package com.quamelia.evritix.managers.workouts

import com.quamelia.evritix.data.PreservedWorkoutAnalyticsSummary
import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.data.enums.WorkoutSummaryStatus
import io.reactivex.Single
import java.io.File

interface WorkoutSummaryRepository {

    fun lockAndGetWorkoutFiles(): List<File>

    fun getFirstWorkoutSummaryForUserToSync(email: String): WorkoutSummary?

    fun writeWorkoutSummaryFile(workoutSummary: WorkoutSummary)

    fun getWorkoutSummaryStatusById(workoutSummaryId: String): WorkoutSummaryStatus?

    fun getWorkoutSummaryById(workoutSummaryId: String): WorkoutSummary?

    fun getPreservedWorkoutAnalyticSummary(summaryId: String): PreservedWorkoutAnalyticsSummary?

    fun unlockWorkoutFiles()

    fun deleteWorkoutSummaryFile(email: String, workoutSummaryId: String)

    /**
     * Updaters in this package are typed (WorkoutSummary) -> Unit, which Kotlin accepts for this
     * receiver parameter; the updated summary is delivered as a Single.
     */
    fun updateWorkoutSummary(
        workoutSummaryId: String,
        summaryUpdater: WorkoutSummary.() -> Unit
    ): Single<WorkoutSummary>

    fun updateWorkoutSummaryStatus(
        workoutSummaryId: String,
        status: WorkoutSummaryStatus
    )

    fun cleanUpObsoleteSummaries()

    fun writeWorkoutSummaryAnalyticsFile(
        preservedWorkoutAnalyticsSummary: PreservedWorkoutAnalyticsSummary
    )

    /**
     * Same update shape as the method above, but it returns nothing, so callers get no Single to
     * observe.
     */
    fun updateWorkoutSummaryAsync(
        id: String,
        update: WorkoutSummary.() -> Unit
    )
}
