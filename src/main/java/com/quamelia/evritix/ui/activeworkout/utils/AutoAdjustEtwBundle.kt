/*
 * Turns a program config into a WorkoutBundle built from that config alone, as a mapping step.
 */
package com.quamelia.evritix.ui.activeworkout.utils

import com.quamelia.evritix.data.WorkoutProgramConfig

object AutoAdjustEtwBundle : (WorkoutProgramConfig) -> WorkoutBundle {
    override fun invoke(programConfig: WorkoutProgramConfig): WorkoutBundle {
        return WorkoutBundle(programConfig)
    }
}
