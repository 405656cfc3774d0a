package treadmill.program

import app.workout.program.ProgramInterval
import com.evritix.fitnessmachinesdk.api.workout.program.ProgramType
import com.evritix.fitnessmachinesdk.api.workout.program.treadmill.TreadmillProgramId
import workout.program.ProgramConfig

/**
 * The base class for treadmill programs.
 *
 * @param programId the id of the program, passed on as its ordinal
 * @param type the type of the program
 * @param subIntervals the sub intervals of the program
 *
 * @constructor Create instance of a program associated to the provided inputs
 *
 */
open class TreadmillProgram(
    programId: TreadmillProgramId,
    type: ProgramType,
    subIntervals: List<ProgramInterval>
) :
    ProgramConfig(programId.ordinal, type, subIntervals)
