/*
 * Each call pairs the incoming cookie and program config with the same education URL list supplied
 * when this mapper was created.
 */
package com.quamelia.evritix.ui.activeworkout.utils

import com.quamelia.evritix.data.WorkoutProgramConfig

class EduVideoBundleSecond(
    private val eduUrls: List<String>,
) : (String, WorkoutProgramConfig) -> WorkoutBundle {
    override fun invoke(cookie: String, programConfig: WorkoutProgramConfig): WorkoutBundle {
        return WorkoutBundle(config = programConfig, cookie = cookie, eduVideos = eduUrls)
    }
}
