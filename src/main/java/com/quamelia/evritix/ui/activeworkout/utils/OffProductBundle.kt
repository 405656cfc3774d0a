/*
 * Builds a bundle from a config response, keeping just its program config and discarding the rest
 * of the response.
 */
package com.quamelia.evritix.ui.activeworkout.utils

import com.quamelia.evritix.data.NewWorkoutConfigResponse

object OffProductBundle : (NewWorkoutConfigResponse) -> WorkoutBundle {
    override fun invoke(response: NewWorkoutConfigResponse): WorkoutBundle {
        return WorkoutBundle(config = response.programConfig)
    }
}
