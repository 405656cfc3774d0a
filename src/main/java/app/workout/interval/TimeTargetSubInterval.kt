package app.workout.interval

import com.evritix.fitnessmachinesdk.domain.workout.interval.SubIntervalState
import com.evritix.fitnessmachinesdk.domain.workout.interval.SubIntervalType
import kotlin.time.Duration

/**
 * Counts time only while the burn rate meets the threshold, until that time reaches targetTime.
 */
class TimeTargetSubInterval(subIntervalNumber: Int,
                            private val burnRateThreshold: Float,
                            private val targetTime: Duration,
                            state: SubIntervalState,
                            controlProperties: List<ControlProperty>) :
    SubInterval(subIntervalNumber, SubIntervalType.NLS_INTERVAL_TIME_TARGET, state, controlProperties) {

    /**
     * Starts at zero and only moves forward by elapsed time from qualifying updates.
     */
    private var lastTimestamp: Duration = Duration.ZERO

    override val timeRemaining: Duration
        get() = targetTime - lastTimestamp

    override fun isComplete(): Boolean = lastTimestamp >= targetTime

    override fun reset() {
        super.clearSpeeds()
        // Restarts accrual from zero, so earlier qualifying time is discarded.
        lastTimestamp = Duration.ZERO
    }

    override fun update(elapsedTime: Duration, speed: Float, distanceCompleted: Float, burnRate: Float, elapsedFrameTime: Duration) {
        // Speed is recorded on every update, even when the burn rate is below the threshold.
        super.addSpeed(speed)
        // Time only accrues while the burn rate reaches the threshold
        if (burnRate >= burnRateThreshold) {
            lastTimestamp += elapsedTime
        }
    }
}
