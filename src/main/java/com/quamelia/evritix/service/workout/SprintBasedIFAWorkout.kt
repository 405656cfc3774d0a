/*
 * Declares how a sprint interval starts, how a console sprint program is set, and how program
 * updates are observed.
 */
package com.quamelia.evritix.service.workout

import com.quamelia.evritix.data.WorkoutProgramConfig

import io.reactivex.Observable

interface SprintBasedIFAWorkout {

    fun startIFASprintInterval()

    fun setConsoleSprintBasedIFAProgram(): WorkoutProgramConfig?

    fun getUpdatedIFAProgramConfig(): Observable<WorkoutProgramConfig>

}
