/*
 * Reads only the config field of a workout bundle, so all other bundle data is dropped.
 */
package com.quamelia.evritix.ui.activeworkout.utils

import com.quamelia.evritix.data.WorkoutProgramConfig

object EduConfigFromBundleAlt : (WorkoutBundle) -> WorkoutProgramConfig {
    override fun invoke(bundle: WorkoutBundle): WorkoutProgramConfig {
        return bundle.config
    }
}
