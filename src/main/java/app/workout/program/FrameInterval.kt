package app.workout.program

import app.workout.interval.FrameSubInterval
import app.workout.interval.SubInterval
import com.evritix.fitnessmachinesdk.api.workout.program.interval.IntervalState
import com.evritix.fitnessmachinesdk.api.workout.program.interval.IntervalType

/**
 * A [ProgramInterval] of type [IntervalType.NLS_INTERVAL_ETW_FRAMES] where there is a [startFrameNumber] and an
 * [endFrameNumber]. This uses a default number of frames per second of 60fps. This is tied to
 * [FrameSubInterval]
 *
 * See more details at [FrameSubInterval]
 */
class FrameInterval(
    programInterval: Int,
    intervalState: IntervalState,
    val startFrameNumber: Int,
    val endFrameNumber: Int,
    controlAttributes: List<ControlAttribute>,
): ProgramInterval(
    programInterval = programInterval,
    intervalType = IntervalType.NLS_INTERVAL_ETW_FRAMES,
    intervalState = intervalState,
    controlAttributes = controlAttributes
) {
    /**
     * Every frame interval sends this fixed rate; a frame span of 0 to 600 therefore covers 10
     * seconds.
     */
    companion object {
        private const val FRAMES_PER_SECOND = 60
    }

    /**
     * Frame numbers are passed on as given; nothing here checks that start is at or below end.
     */
    override fun toSubInterval(subIntervalNumber: Int): SubInterval {
        return FrameSubInterval(
            subIntervalNumber,
            intervalState.toSubIntervalState(),
            startFrameNumber,
            endFrameNumber,
            FRAMES_PER_SECOND,
            controlAttributes.map { it.toProto() }
        )
    }

    /**
     * Both frame bounds must match as well as the base fields for two frame intervals to be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (super.equals(other)) {
            if (other is FrameInterval) {
                return startFrameNumber == other.startFrameNumber && endFrameNumber == other.endFrameNumber
            }
        }
        return false
    }

    /**
     * The attribute list is a new list that holds the same attribute instances.
     */
    override fun copy(): FrameInterval {
        return FrameInterval(
            programInterval,
            intervalState,
            startFrameNumber,
            endFrameNumber,
            controlAttributes.toList()
        )
    }
}
