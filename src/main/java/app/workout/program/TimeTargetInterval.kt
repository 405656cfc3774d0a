/*
 * Describes a timed program step that also carries a burn-rate threshold and converts it to a
 * TimeTargetSubInterval. Conversion passes the threshold as is, turns the seconds into a Duration
 * and maps each attribute to its ControlProperty. equals and copy cover both extra values.
 */
package app.workout.program

import app.workout.interval.SubInterval
import app.workout.interval.TimeTargetSubInterval
import com.evritix.fitnessmachinesdk.api.workout.program.interval.IntervalState
import com.evritix.fitnessmachinesdk.api.workout.program.interval.IntervalType
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * A [ProgramInterval] of type [IntervalType.NLS_INTERVAL_TIME_TARGET] where there is an [intervalTimeInSeconds]
 * and a [burnRateThreshold]. This is tied to [TimeTargetSubInterval]
 *
 * See more details at [TimeTargetSubInterval]
 */
class TimeTargetInterval(
    programInterval: Int,
    intervalState: IntervalState,
    private val burnRateThreshold: Float = 0f,
    val intervalTimeInSeconds: Int = 0,
    controlAttributes: List<ControlAttribute> = listOf()
): ProgramInterval(
    programInterval = programInterval,
    intervalType = IntervalType.NLS_INTERVAL_TIME_TARGET,
    intervalState = intervalState,
    controlAttributes = controlAttributes
)  {
    override fun toSubInterval(subIntervalNumber: Int): SubInterval {
        // Argument order matters here: threshold, then duration, then state. In TimeSubInterval
        // the duration comes right after the number.
        return TimeTargetSubInterval(
            subIntervalNumber,
            burnRateThreshold,
            intervalTimeInSeconds.toDuration(DurationUnit.SECONDS),
            intervalState.toSubIntervalState(),
            controlAttributes.map { it.toProto() }
        )
    }

    override fun equals(other: Any?): Boolean {
        if (super.equals(other)) {
            if (other is TimeTargetInterval) {
                // The threshold uses Float IEEE comparison, so a NaN threshold never matches, not
                // even itself.
                return burnRateThreshold == other.burnRateThreshold &&
                        intervalTimeInSeconds == other.intervalTimeInSeconds
            }
        }
        return false
    }

    override fun copy(): TimeTargetInterval {
        // Arguments are positional, so they must follow the constructor's order, with the
        // threshold before the seconds.
        return TimeTargetInterval(
            programInterval,
            intervalState,
            burnRateThreshold,
            intervalTimeInSeconds,
            controlAttributes.toList()
        )
    }
}
