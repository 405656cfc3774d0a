/*
 * Combines a config response and terrain data into one FmsdkCloudConfigTerrain holder, which keeps
 * only the response's program config.
 */
package com.quamelia.evritix.ui.activeworkout.utils

import com.quamelia.evritix.data.NewWorkoutConfigResponse
import com.quamelia.evritix.data.TerrainData

object FmsdkCloudConfigTerrainPair : (NewWorkoutConfigResponse, TerrainData) -> FmsdkCloudConfigTerrain {
    override fun invoke(response: NewWorkoutConfigResponse, terrainData: TerrainData): FmsdkCloudConfigTerrain {
        return FmsdkCloudConfigTerrain(response, terrainData)
    }
}
