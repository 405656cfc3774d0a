/*
 * Mapper contract from a stored WorkoutHistorySummary to a GoogleFitWorkoutData record.
 */
package com.quamelia.evritix.data.mapper

import com.quamelia.evritix.data.WorkoutHistorySummary
import com.quamelia.evritix.sync_apps.googlefit.model.GoogleFitWorkoutData

interface GoogleFitWorkoutHistorySummaryMapper :
    Mapper<WorkoutHistorySummary, GoogleFitWorkoutData>
