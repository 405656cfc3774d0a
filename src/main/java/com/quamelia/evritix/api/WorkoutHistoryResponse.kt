package com.quamelia.evritix.api

import com.quamelia.evritix.data.WorkoutHistorySummary

/**
 * bookMark may be null, for example when moreRecordsAvailable is false.
 */
data class WorkoutHistoryResponse(val workouts: List<WorkoutHistorySummary>, val moreRecordsAvailable: Boolean, val bookMark: String?)
