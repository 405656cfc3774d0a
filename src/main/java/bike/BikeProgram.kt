package bike

import app.workout.program.ProgramInterval
import com.evritix.fitnessmachinesdk.api.workout.program.ProgramType
import com.evritix.fitnessmachinesdk.api.workout.program.bike.BikeProgramId
import workout.program.ProgramConfig

/**
 * The base class for bike programs, the bike counterpart of treadmill.program.TreadmillProgram.
 *
 * @param programId the id of the program, passed on as its ordinal
 * @param type the type of the program
 * @param subIntervals the sub intervals of the program
 */
open class BikeProgram(
    programId: BikeProgramId,
    type: ProgramType,
    subIntervals: List<ProgramInterval>
) :
    ProgramConfig(programId.ordinal, type, subIntervals)
