/*
 * Wraps the final program config in a WorkoutBundle, setting only the config argument.
 */
package com.quamelia.evritix.ui.activeworkout.utils

import com.quamelia.evritix.data.WorkoutProgramConfig

object FmsdkCloudFinalBundle : (WorkoutProgramConfig) -> WorkoutBundle {
    override fun invoke(finalConfig: WorkoutProgramConfig): WorkoutBundle {
        return WorkoutBundle(config = finalConfig)
    }
}
