package app.workout.interval

import com.evritix.fitnessmachinesdk.domain.workout.interval.SubIntervalState
import com.evritix.fitnessmachinesdk.domain.workout.interval.SubIntervalType
import timing.DurationConverter

/**
 * Counts time only while the burn rate meets the threshold. targetTime is compared against a
 * timestamp that starts at DurationConverter.now(), so it lies on that clock's scale.
 */
class TimeTargetSubInterval(subIntervalNumber: Int,
                            private val burnRateThreshold: Float,
                            private val targetTime: Long,
                            state: SubIntervalState,
                            controlProperties: List<ControlProperty>) :
    SubInterval2(subIntervalNumber, SubIntervalType.NLS_INTERVAL_TIME_TARGET, state, controlProperties) {

    /**
     * Starts at construction time and only moves forward by elapsed time from qualifying updates.
     */
    private var lastTimestamp: Long = DurationConverter.now()

    override val timeRemaining: Long
        get() = DurationConverter.difference(targetTime, lastTimestamp)

    override val isComplete: Boolean
        get() = DurationConverter.compare(lastTimestamp, targetTime) >= 0

    override fun reset() {
        super.resetProgress()
        // Restarts accrual from the current moment, so earlier qualifying time is discarded.
        lastTimestamp = DurationConverter.now()
    }

    override fun update(elapsedTime: Long, speed: Float, distanceCompleted: Float, burnRate: Float, elapsedFrameTime: Long) {
        // Speed is recorded on every update, even when the burn rate is below the threshold.
        super.updateSpeed(speed)
        // Time only accrues while the burn rate reaches the threshold
        if (burnRate >= burnRateThreshold) {
            lastTimestamp = DurationConverter.add(lastTimestamp, elapsedTime)
        }
    }
}
