package app.workout.program

import app.workout.interval.SubInterval
import com.evritix.fitnessmachinesdk.api.workout.program.interval.IntervalState
import com.evritix.fitnessmachinesdk.api.workout.program.interval.IntervalType

/**
 * Represents a step or interval within a workout program and how to translate it to the proper
 * [SubInterval]
 */
abstract class ProgramInterval(
    /** The number of the step within the program. */
    val programInterval: Int,
    /**
     * The type of interval this interval represents, an example: [IntervalType.NLS_INTERVAL_ETW_FRAMES] represents an
     * interval based off a [FrameInterval]
     */
    val intervalType: IntervalType,
    /**
     * The state of the interval
     */
    val intervalState: IntervalState,
    val controlAttributes: List<ControlAttribute>,
) {
    /**
     * Translate the ProgramInterval to a [SubInterval]
     */
    abstract fun toSubInterval(subIntervalNumber: Int): SubInterval

    /**
     * Create a copy of the interval
     */
    abstract fun copy(): ProgramInterval

    /**
     * Compares only the base fields; subclasses add their own fields on top by calling super
     * first, and an interval never equals a non-interval.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ProgramInterval) {
            return intervalType == other.intervalType
                    && intervalState == other.intervalState
                    && programInterval == other.programInterval
                    && controlAttributes == other.controlAttributes
        }
        return false
    }

    /**
     * Uses the same four fields as equals, so intervals that differ only in subclass fields, such
     * as distance or seconds, share a hash code without breaking the contract.
     */
    override fun hashCode(): Int {
        var result = programInterval
        result = 31 * result + intervalType.hashCode()
        result = 31 * result + intervalState.hashCode()
        result = 31 * result + controlAttributes.hashCode()
        return result
    }

    /**
     * Leaves out control attributes and subclass fields, so two intervals that are not equal can
     * print the same.
     */
    override fun toString(): String {
        return StringBuilder()
            .append("state: ${intervalState.name} ")
            .append("type: ${intervalType.name} ")
            .append("interval: $programInterval")
            .toString()
    }
}
