package bike

import app.workout.program.ManualInterval
import com.evritix.fitnessmachinesdk.api.workout.program.ProgramType
import com.evritix.fitnessmachinesdk.api.workout.program.bike.BikeProgramId

/**
 * The program used for manual user input on a bike: one manual interval at index zero with no
 * targets.
 */
class ManualBikeProgram :
    BikeProgram(
        BikeProgramId.MANUAL,
        ProgramType.NLS_GOAL_NONE,
        listOf(ManualInterval(0))
    )
