/*
 * Describes a fixed-length timed program step and converts it to a TimeSubInterval. The
 * whole-second length becomes a Kotlin Duration on conversion, while equals and copy add the
 * length to the base class checks.
 */
package app.workout.program

import app.workout.interval.SubInterval
import app.workout.interval.TimeSubInterval
import com.evritix.fitnessmachinesdk.api.workout.program.interval.IntervalState
import com.evritix.fitnessmachinesdk.api.workout.program.interval.IntervalType
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * A [ProgramInterval] of type [IntervalType.NLS_INTERVAL_TIME] where there is an [intervalTimeInSeconds].
 * This is tied to [TimeSubInterval]
 *
 * See more details at [TimeSubInterval]
 */
class TimeInterval(
    programInterval: Int,
    intervalState: IntervalState,
    val intervalTimeInSeconds: Int = 0,
    controlAttributes: List<ControlAttribute> = listOf()
): ProgramInterval(
    programInterval = programInterval,
    intervalType = IntervalType.NLS_INTERVAL_TIME,
    intervalState = intervalState,
    controlAttributes = controlAttributes
) {
    override fun toSubInterval(subIntervalNumber: Int): SubInterval {
        // For example, an intervalTimeInSeconds of 90 becomes a Duration of 1 minute 30 seconds,
        // and the default of 0 gives a zero duration.
        return TimeSubInterval(
            subIntervalNumber,
            intervalTimeInSeconds.toDuration(DurationUnit.SECONDS),
            intervalState.toSubIntervalState(),
            controlAttributes.map { it.toProto() }
        )
    }

    override fun equals(other: Any?): Boolean {
        return super.equals(other) && other is TimeInterval &&
                intervalTimeInSeconds == other.intervalTimeInSeconds
    }

    override fun copy(): TimeInterval {
        // The copy gets a fresh attribute list holding the same attribute instances, so it still
        // equals the original.
        return TimeInterval(
            programInterval,
            intervalState,
            intervalTimeInSeconds,
            controlAttributes.toList()
        )
    }
}
