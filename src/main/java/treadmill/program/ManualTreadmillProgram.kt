/*
 * Builds a manual treadmill program. The optional speed and incline targets become the control
 * attributes of one interval, which goes to the base class with the manual id and the no-goal
 * type.
 */
package treadmill.program

import app.workout.program.ControlAttribute
import app.workout.program.InclineAttribute
import app.workout.program.ManualInterval
import app.workout.program.ProgramInterval
import app.workout.program.SpeedAttribute
import com.evritix.fitnessmachinesdk.api.workout.program.ProgramType
import com.evritix.fitnessmachinesdk.api.workout.program.treadmill.TreadmillProgramId

/**
 * The program used for manual user input.
 *
 */
class ManualTreadmillProgram(targetSpeed: Float? = null, targetInclineDegrees: Float? = null) :
    TreadmillProgram(
        TreadmillProgramId.MANUAL,
        ProgramType.NLS_GOAL_NONE,
        subIntervals(targetSpeed, targetInclineDegrees)
    ) {

    /**
     * subIntervals lives in the companion because it runs in the superclass constructor call,
     * before the instance exists.
     */
    companion object {
        // A single interval holding whichever speed and incline targets are given.
        private fun subIntervals(targetSpeed: Float?, targetInclineDegrees: Float?): List<ProgramInterval> {
            val attrib: MutableList<ControlAttribute> = ArrayList()
            targetSpeed?.let { attrib.add(SpeedAttribute(it)) }
            targetInclineDegrees?.let { attrib.add(InclineAttribute(it)) }
            // There is always exactly one interval, created with 0 as its first argument. With no
            // targets its attribute list is empty; with only an incline of 3f it holds just
            // InclineAttribute(3f); speed, when given, comes first.
            return listOf(ManualInterval(0, attrib.toList()))
        }
    }
}
