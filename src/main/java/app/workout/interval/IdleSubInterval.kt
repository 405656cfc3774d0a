/*
 * A placeholder sub-interval that ignores updates and always reports complete. Interval treats it
 * as "no sub-interval active" and never advances from it, so it stays current until a real
 * sub-interval is started.
 */
package app.workout.interval

import com.evritix.fitnessmachinesdk.domain.workout.interval.SubIntervalState
import com.evritix.fitnessmachinesdk.domain.workout.interval.SubIntervalType
import kotlin.time.Duration

class IdleSubInterval(subIntervalNumber: Int = 0) : SubInterval
    (subIntervalNumber,
    SubIntervalType.NLS_INTERVAL_BASE,
    SubIntervalState.NLS_INTERVAL_STATE_NONE,
    emptyList()) {

    override fun update(
        elapsedTime: Duration,
        speed: Float,
        distanceCompleted: Float,
        burnRate: Float,
        elapsedFrameTime: Duration
    ) { }

    override fun isComplete(): Boolean = true

    override fun reset() { }
}
