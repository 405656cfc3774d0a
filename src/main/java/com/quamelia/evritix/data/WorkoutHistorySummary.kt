/*
 * Holds one workout history entry and picks the icon that represents it. Gson maps the JSON keys
 * "id" and "dateTime" onto historyId and startDateTime. getModalityIcon checks the programId in
 * workoutData first. It looks at the content list only when programId is non-null and matches none
 * of the program checks.
 */
package com.quamelia.evritix.data

import com.google.gson.annotations.SerializedName
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.data.enums.ContentType
import java.util.Date

open class WorkoutHistorySummary(
    @SerializedName("id")var historyId: String = "",
    var userId: String = "",
    @SerializedName("dateTime")var startDateTime: Date = Date(),

    var workoutData: AppWorkoutData? = null,
    var video: EinsteinVideo? = null,
    var contentsData: List<JrnyContentData>? = null,
    var contentName: String? = null,
    var secondaryContentName: String? = null,
    var programConfig: WorkoutProgramConfig? = null,
) {
    /**
     * True only when video, its metaData and that metaData's id are all non-null.
     */
    fun isVideoWorkout(): Boolean = video?.metaData?.id != null
    fun getModalityIcon(): Int {
        val programId = workoutData?.programId
        // first content entry that is not an ETW workout
        val contentData = contentsData?.firstOrNull { !(ContentType.safeValueOf(it.content.contentType)?.isEtwWorkout() ?: false)}
        // The first matching branch wins, so the order sets priority. For example, a programId
        // passing both the max trainer and bike checks gets the max trainer icon.
        return when {
            // A missing programId gives the video icon even when contentsData holds whole-body
            // content.
            programId == null -> ResourceIds.drawable.video_icon_workout_history_color_state_list
            programId.isMaxTrainerWorkout() -> ResourceIds.drawable.max_trainer_icon_workout_history_color_state_list
            programId.isBikeWorkout() -> ResourceIds.drawable.bike_icon_workout_history_color_state_list
            programId.isTreadmillWorkout() -> ResourceIds.drawable.treadmill_icon_workout_history_color_state_list
            programId.isWeightsWorkout() -> ResourceIds.drawable.weights_icon_workout_history_color_state_list
            programId.isUprightWorkout() -> ResourceIds.drawable.upright_icon_workout_history_color_state_list
            programId.isRecumbentWorkout() -> ResourceIds.drawable.recumbent_icon_workout_history_color_state_list
            programId.isEllipticalWorkout() -> ResourceIds.drawable.elliptical_icon_workout_history_color_state_list
            // A null or false isWholeBody, or no non-ETW entry at all, falls through to the video
            // icon.
            contentData?.isWholeBody == true -> ResourceIds.drawable.whole_body_icon_workout_history_color_state_list
            else ->
                ResourceIds.drawable.video_icon_workout_history_color_state_list
        }
    }
}
