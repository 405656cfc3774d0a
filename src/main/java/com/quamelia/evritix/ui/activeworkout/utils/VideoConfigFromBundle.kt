/*
 * Extracts the program config from a workout bundle so later steps work on the config alone.
 */
package com.quamelia.evritix.ui.activeworkout.utils

import com.quamelia.evritix.data.WorkoutProgramConfig

object VideoConfigFromBundle : (WorkoutBundle) -> WorkoutProgramConfig {
    override fun invoke(bundle: WorkoutBundle): WorkoutProgramConfig {
        return bundle.config
    }
}
