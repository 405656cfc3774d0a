/*
 * A mutable snapshot of where the workout stands: interval and sub-interval numbers, state,
 * completed count, remaining time, distance and calories, and average speed and pace. assign
 * overwrites every field from another instance, so one holder object can be refreshed in place
 * while callers keep their reference to it.
 */
package app.workout.interval

import com.evritix.fitnessmachinesdk.domain.workout.interval.SubIntervalState
import kotlin.time.Duration

data class IntervalStatus(
    var intervalNumber:Int = 0,
    var subIntervalNumber:Int = 0,
    var subIntervalState: SubIntervalState = SubIntervalState.NLS_INTERVAL_STATE_NONE,
    var intervalsCompletedCount:Int = 0,
    var subIntervalTimeRemaining: Duration = Duration.ZERO,
    var subIntervalDistanceRemaining:Float = 0f,
    var subIntervalCaloriesRemaining:Float = 0f,
    var subIntervalAverageSpeed:Float = 0f,
    var subIntervalAveragePace:Float = 0f
){
    /**
     * Copies all nine fields, so any field added to the class must be added here too.
     */
    fun assign(intervalStatus:IntervalStatus){
        this.intervalNumber = intervalStatus.intervalNumber
        this.subIntervalNumber = intervalStatus.subIntervalNumber
        this.subIntervalState = intervalStatus.subIntervalState
        this.intervalsCompletedCount = intervalStatus.intervalsCompletedCount
        this.subIntervalTimeRemaining = intervalStatus.subIntervalTimeRemaining
        this.subIntervalDistanceRemaining = intervalStatus.subIntervalDistanceRemaining
        this.subIntervalCaloriesRemaining = intervalStatus.subIntervalCaloriesRemaining
        this.subIntervalAverageSpeed = intervalStatus.subIntervalAverageSpeed
        this.subIntervalAveragePace = intervalStatus.subIntervalAveragePace
    }
}
