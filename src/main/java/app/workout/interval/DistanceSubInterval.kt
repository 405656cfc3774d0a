/*
 * A sub-interval that completes once the distance summed over its updates reaches its target,
 * within epsilon. Interval feeds it distance deltas through update, and reset zeroes the totals so
 * it can be repeated.
 */
package app.workout.interval

import com.evritix.fitnessmachinesdk.domain.workout.interval.SubIntervalState
import com.evritix.fitnessmachinesdk.domain.workout.interval.SubIntervalType
import kotlin.time.Duration

internal class DistanceSubInterval(
    subIntervalNumber: Int,
    private val distanceTarget: Float,
    state: SubIntervalState,
    controlProperties: List<ControlProperty> = emptyList(),
    private val epsilon: Float = 0.0001f
) : SubInterval(subIntervalNumber, SubIntervalType.NLS_INTERVAL_DISTANCE, state, controlProperties) {

    private var distanceCompleted: Float = 0f
    private var startMark: Duration = Duration.ZERO

    override fun update(
        elapsedTime: Duration,
        speed: Float,
        distanceCompleted: Float,
        burnRate: Float,
        elapsedFrameTime: Duration
    ) {
        super.addSpeed(speed)
        startMark = startMark.plus(elapsedTime)
        // Adds the delta that was passed in, not a running total. WorkoutTracker supplies the
        // difference between consecutive total distances.
        this.distanceCompleted += distanceCompleted
    }

    override val distanceRemaining: Float
        get() {
            // Not clamped, so reaching 1.2 against a target of 1.0 reports -0.2.
            return distanceTarget - distanceCompleted
        }

    override fun isComplete(): Boolean {
        return (distanceTarget - distanceCompleted <= epsilon)
    }

    override fun reset() {
        super.clearSpeeds()
        startMark = Duration.ZERO
        distanceCompleted = 0f
    }
}
