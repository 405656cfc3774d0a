/*
 * Wraps each config returned by ConsoleSdkCloudAutoAdjust's service call in a WorkoutBundle.
 */
package com.quamelia.evritix.ui.activeworkout.utils

import com.quamelia.evritix.data.WorkoutProgramConfig

object ConsoleSdkCloudConfigBundle : (WorkoutProgramConfig) -> WorkoutBundle {
    override fun invoke(config: WorkoutProgramConfig): WorkoutBundle {
        return WorkoutBundle(config)
    }
}
