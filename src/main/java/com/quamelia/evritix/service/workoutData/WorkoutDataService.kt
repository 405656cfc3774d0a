/*
 * Keeps the view models passed to supplyWorkoutData in public mutable properties, which start as
 * null.
 */
package com.quamelia.evritix.service.workoutData

import com.quamelia.evritix.viewmodel.CompletedWorkout
import com.quamelia.evritix.viewmodel.VolumeViewModel
import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel

class WorkoutDataService: IWorkoutDataService {

    override var workoutDetailViewModel: WorkoutDetailViewModel? = null

    override var workoutCompleteViewModel: CompletedWorkout? = null
    override var volumeViewModel: VolumeViewModel? = null


    override fun supplyWorkoutData(
        workoutDetails: WorkoutDetailViewModel,
        workoutComplete: CompletedWorkout?,
        volume: VolumeViewModel?
    ) {
        // Each call overwrites all three properties, so omitting workoutComplete or volume resets
        // that property to null instead of keeping the earlier value.
        this.workoutDetailViewModel = workoutDetails
        this.workoutCompleteViewModel = workoutComplete
        this.volumeViewModel = volume
    }
}
