/*
 * Builds workout-details properties: the device context, the workout name and, when a content item
 * exists, its trainer name and its adaptive and video flags.
 */
package analytics.mapper

import analytics.DeviceDataProvider
import analytics5.AnalyticsEvent2

class WorkoutDetailsMapper(private val deviceDataProvider: DeviceDataProvider) {
    fun map(event: AnalyticsEvent2.WorkoutDetailsEvent) =
        event.contentItem.let {
            mapOf(
                deviceDataProvider.getKeyValuePair("jrny_context"),
                "workout_name" to event.workoutName,
                "workout_trainer_name" to (it?.trainerName ?: ""),
                "workout_is_adaptive" to (it?.isAdaptive?.toString() ?: ""),
                "workout_is_video" to (it?.isVideoWorkout?.toString() ?: "")
            )
        }
}
