package com.quamelia.evritix.ui.activeworkout.utils

import com.quamelia.evritix.data.NewWorkoutConfigResponse
import com.quamelia.evritix.data.TerrainData
import com.quamelia.evritix.data.WorkoutProgramConfig

/**
 * Pairs a cloud program config with its terrain data.
 */
class FmsdkCloudConfigTerrain(
    response: NewWorkoutConfigResponse,
    terrainData: TerrainData,
) {
    /**
     * Only the program config is kept from the response; the rest of it is dropped.
     */
    val config: WorkoutProgramConfig = response.programConfig
    val terrainData: TerrainData = terrainData
}
