/*
 * Unwraps a new-workout config response to its program config, dropping every other field of the
 * response.
 */
package com.quamelia.evritix.ui.activeworkout.utils

import com.quamelia.evritix.data.NewWorkoutConfigResponse
import com.quamelia.evritix.data.WorkoutProgramConfig

object VideoConfigFromResponse : (NewWorkoutConfigResponse) -> WorkoutProgramConfig {
    override fun invoke(response: NewWorkoutConfigResponse): WorkoutProgramConfig {
        return response.programConfig
    }
}
