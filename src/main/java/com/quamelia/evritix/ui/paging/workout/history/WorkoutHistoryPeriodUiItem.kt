/*
 * Header item for a date period; equality compares only the date.
 */
package com.quamelia.evritix.ui.paging.workout.history

import java.util.Date

data class WorkoutHistoryPeriodUiItem(val date: Date) : BaseWorkoutHistoryUiItem()
