/*
 * Maps a list of console program configs to a one-value Single carrying a bundle for the matching
 * program.
 */
package com.quamelia.evritix.ui.activeworkout.utils

import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.enums.WorkoutProgramId
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Selects the console program matching [programId], failing when none matches.
 */
class CannedWorkoutFromConsole(
    private val programId: WorkoutProgramId,
    private val utils: StartWorkoutUtilsImpl,
) : (List<WorkoutProgramConfig>) -> SingleSource<out WorkoutBundle> {
    override fun invoke(configList: List<WorkoutProgramConfig>): SingleSource<out WorkoutBundle> {
        // Duplicate ids resolve to the first match, and the selection is stored when invoke runs,
        // not when the Single is subscribed.
        configList.find { it.programId == programId }?.let { config ->
            utils.workoutService.setSelectedProgram(config)
            return Single.just(WorkoutBundle(config))
        }
        // An empty list or a list with no match reaches subscribers as an error.
        return Single.error(Throwable("No matching config for program id $programId"))
    }
}
