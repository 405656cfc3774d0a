package com.quamelia.evritix.service.workout

import com.quamelia.evritix.data.WorkoutProgramConfig

import io.reactivex.o_2

interface SprintBasedIFAWorkout {

    fun startIFASprintInterval()

    /**
     * Returns the config set as the console's sprint-based program.
     */
    fun setConsoleSprintBasedIFAProgram(): WorkoutProgramConfig

    fun getUpdatedIFAProgramConfig(): o_2<WorkoutProgramConfig?>?

}
