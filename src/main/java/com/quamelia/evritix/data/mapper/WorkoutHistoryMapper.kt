/*
 * Mapper contract from a WorkoutHistorySummary to the WorkoutHistoryUiItem used by the paged
 * history list.
 */
package com.quamelia.evritix.data.mapper

import com.quamelia.evritix.data.WorkoutHistorySummary
import com.quamelia.evritix.ui.paging.workout.history.WorkoutHistoryUiItem

interface WorkoutHistoryMapper: Mapper<WorkoutHistorySummary, WorkoutHistoryUiItem>
