/*
 * Declares a holder for the current workout's detail, completion and volume view models, filled by
 * one call in which only the detail model is required.
 */
package com.quamelia.evritix.service.workoutData

import com.quamelia.evritix.viewmodel.CompletedWorkout
import com.quamelia.evritix.viewmodel.VolumeViewModel
import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel

interface IWorkoutDataService {

    val workoutDetailViewModel: WorkoutDetailViewModel?

    val workoutCompleteViewModel: CompletedWorkout?
    val volumeViewModel: VolumeViewModel?

    fun supplyWorkoutData(
        workoutDetails: WorkoutDetailViewModel,
        workoutComplete: CompletedWorkout? = null,
        volume: VolumeViewModel? = null
    )
}
