/*
 * An open-ended sub-interval that never reports complete, so Interval never advances past it and
 * the enclosing interval never completes. It only records speeds and sums elapsed time until reset
 * clears both.
 */
package app.workout.interval

import com.evritix.fitnessmachinesdk.domain.workout.interval.SubIntervalState
import com.evritix.fitnessmachinesdk.domain.workout.interval.SubIntervalType
import kotlin.time.Duration

class ManualSubInterval(
    subIntervalNumber: Int,
    controlProperties: List<ControlProperty>
) : SubInterval(subIntervalNumber, SubIntervalType.NLS_INTERVAL_MANUAL, SubIntervalState.NLS_INTERVAL_STATE_NONE, controlProperties) {

    private var startMark:Duration = Duration.ZERO

    override fun update(
        elapsedTime: Duration,
        speed: Float,
        distanceCompleted: Float,
        burnRate: Float,
        elapsedFrameTime: Duration
    ) {
        super.addSpeed(speed)
        startMark = startMark.plus(elapsedTime)
    }

    override fun isComplete(): Boolean {
        // Always false, whatever time or distance has been reported.
        return false
    }

    override fun reset() {
        super.clearSpeeds()
        startMark = Duration.ZERO
    }
}
