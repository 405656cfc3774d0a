/*
 * Groups workout history summaries under one date, supports appending and case-insensitive lookup
 * by historyId, and formats the date through FormattingUtil.
 */
package com.quamelia.evritix.viewmodel

import android.content.Context
import com.quamelia.evritix.util.FormattingUtil
import java.util.Date

class WorkoutHistoryGroupViewModel(val historyDate: Date, val histories: MutableList<WorkoutHistorySummaryViewModel>){

    fun addHistory(newHistory: WorkoutHistorySummaryViewModel){
        // Appends without a duplicate check, so call hasHistory first to avoid repeats.
        histories.add(newHistory)
    }

    fun hasHistory(historyId: String): Boolean {
        // historyId matching ignores case.
        return histories.any { viewModel -> viewModel.historyId.equals(historyId, true) }
    }

    fun getFormattedHistoryDate(context: Context): String {
        return FormattingUtil.formatWorkoutHistoryDate(historyDate, context)
    }

}
