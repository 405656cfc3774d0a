/*
 * Pulls the program config back out of a workout bundle, ignoring its other fields.
 */
package com.quamelia.evritix.ui.activeworkout.utils

import com.quamelia.evritix.data.WorkoutProgramConfig

object EduConfigFromBundle : (WorkoutBundle) -> WorkoutProgramConfig {
    override fun invoke(bundle: WorkoutBundle): WorkoutProgramConfig {
        return bundle.config
    }
}
