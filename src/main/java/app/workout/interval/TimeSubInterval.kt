/*
 * A sub-interval that sums the elapsed-time deltas passed to update and completes once the sum
 * reaches targetDuration. reset starts the count over.
 */
package app.workout.interval

import com.evritix.fitnessmachinesdk.domain.workout.interval.SubIntervalState
import com.evritix.fitnessmachinesdk.domain.workout.interval.SubIntervalType
import kotlin.time.Duration

internal class TimeSubInterval(
    subIntervalNumber: Int,
    private val targetDuration: Duration,
    state: SubIntervalState,
    controlProperties: List<ControlProperty>
) : SubInterval(subIntervalNumber, SubIntervalType.NLS_INTERVAL_TIME, state, controlProperties) {
    private var startMark = Duration.ZERO

    override fun update(
        elapsedTime: Duration,
        speed: Float,
        distanceCompleted: Float,
        burnRate: Float,
        elapsedFrameTime: Duration
    ) {
        super.addSpeed(speed)
        this.startMark = this.startMark.plus(elapsedTime)
    }

    override fun isComplete(): Boolean {
        // The check is inclusive: with a 30 s target, exactly 30 s of summed deltas completes it.
        return (startMark.compareTo(targetDuration) >= 0)
    }

    override val timeRemaining: Duration
        get() = this.targetDuration.minus(this.startMark)

    override fun reset() {
        super.clearSpeeds()
        startMark = Duration.ZERO
    }
}
