package com.quamelia.evritix.ui.activeworkout.utils

import com.quamelia.evritix.data.TerrainData
import com.quamelia.evritix.service.workout.ETWAutoAdjustWorkout
import io.reactivex.SingleSource

/**
 * Applies the terrain data to [service] and loads the auto-adjusted program config for it.
 * Yields null when there is no service.
 */
class ConsoleSdkCloudAutoAdjust(
    private val service: ETWAutoAdjustWorkout?,
    private val jrnyId: String,
) : (TerrainData) -> SingleSource<out WorkoutBundle>? {
    override fun invoke(terrainData: TerrainData): SingleSource<out WorkoutBundle>? {
        // The terrain must be set on the service before the config request, since that request is
        // made for the same terrain id.
        service?.setTerrainData(terrainData)
        // Null service yields null, not an empty source, so callers must handle a null return.
        return service?.getEtwAutoAdjustProgramConfig(jrnyId, terrainData.id)?.map { config ->
            ConsoleSdkCloudConfigBundle(config)
        }
    }
}
