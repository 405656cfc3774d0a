/*
 * Mapper contract from a WorkoutSummary to a GoogleFitWorkoutData record.
 */
package com.quamelia.evritix.data.mapper

import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.sync_apps.googlefit.model.GoogleFitWorkoutData

interface GoogleFitWorkoutSummaryMapper : Mapper<WorkoutSummary, GoogleFitWorkoutData>
