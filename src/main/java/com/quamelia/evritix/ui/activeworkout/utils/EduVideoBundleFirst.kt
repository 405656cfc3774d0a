/*
 * Combines a cookie and a program config, in that argument order, into a bundle carrying the
 * education video URLs given at construction.
 */
package com.quamelia.evritix.ui.activeworkout.utils

import com.quamelia.evritix.data.WorkoutProgramConfig

class EduVideoBundleFirst(
    private val eduUrls: List<String>,
) : (String, WorkoutProgramConfig) -> WorkoutBundle {
    override fun invoke(cookie: String, programConfig: WorkoutProgramConfig): WorkoutBundle {
        return WorkoutBundle(config = programConfig, cookie = cookie, eduVideos = eduUrls)
    }
}
