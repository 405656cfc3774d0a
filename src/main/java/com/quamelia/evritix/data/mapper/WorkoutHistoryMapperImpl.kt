/*
 * Builds the workout-history UI item from a WorkoutHistorySummary, choosing its primary and
 * secondary names from the summary's content entries. Two scans pick a bundle entry and a non-ETW
 * entry, and which of them exist decides the naming case. The other fields come from the summary
 * or from WorkoutSummaryUtil.
 */
package com.quamelia.evritix.data.mapper

import android.content.Context
import com.quamelia.evritix.data.WorkoutHistorySummary
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.ui.paging.workout.history.WorkoutHistoryUiItem
import com.quamelia.evritix.util.WorkoutSummaryUtil

class WorkoutHistoryMapperImpl(private val appContext: Context) : WorkoutHistoryMapper {
    override fun map(input: WorkoutHistorySummary): WorkoutHistoryUiItem {

        // An ETW entry counts as a bundle only when contentsData has more than one entry, while
        // bundled-content types count regardless of size. Unknown types give null from safeValueOf
        // and match neither test, and a null contentsData leaves both picks null.
        val bundledData = input.contentsData?.firstOrNull {
            val isEtwWithChildren = ContentType.safeValueOf(it.content.contentType)?.isEtwWorkout() == true &&
                    (input.contentsData?.size ?: 0) > 1
            isEtwWithChildren || ContentType.safeValueOf(it.content.contentType)?.isBundledContent() == true
        }
        // Entries of unknown type pass here because null != true, so one bundled entry that is not
        // ETW can fill both picks.
        val nonEtwData = input.contentsData?.firstOrNull {
            ContentType.safeValueOf(it.content.contentType)?.isEtwWorkout() != true
        }

        var primary: String? = null
        var secondary: String? = null

        when {
            // Bundle with multiple data; combine
            bundledData != null && nonEtwData != null -> {
                // Example: entries [ETW parent P, child C] give secondary = P's name if not blank,
                // and primary = P's secondaryContentName, else C's name.
                secondary = bundledData.content.contentName.takeIf { it.isNotBlank() }

                primary = bundledData.content.secondaryContentName ?: nonEtwData.content.contentName
            }

            // Bundle without non-ETW data; fallback to bundled info or program display name
            bundledData != null -> {
                primary = bundledData.content.contentName.takeIf { it.isNotBlank() }
                    ?: WorkoutSummaryUtil.getProgramDisplayName(appContext, input)
                secondary = bundledData.content.secondaryContentName
            }

            // Fallback for single entity
            else -> {
                // Only a null, not a blank, input.contentName falls through here, and secondary
                // stays null in this case.
                primary = input.contentName
                    ?: nonEtwData?.content?.contentName
                    ?: WorkoutSummaryUtil.getProgramDisplayName(appContext, input)
            }
        }

        return WorkoutHistoryUiItem(
            primaryName = primary,
            secondaryContentName = secondary,
            modalityIconId = input.getModalityIcon(),
            historyId = input.historyId,
            formattedDuration = WorkoutSummaryUtil.getDurationString(input),
            formattedCaloriesBurned = WorkoutSummaryUtil.getCaloriesBurned(input),
            workoutSummary = input,
        )
    }
}
