/*
 * Declares auto-adjust operations: a nullable set of routes, terrain and frame-time inputs, an
 * on/off switch, and a lookup returning a possibly null program config.
 */
package com.quamelia.evritix.service.workout

import com.quamelia.evritix.data.TerrainData
import com.quamelia.evritix.data.WorkoutProgramConfig

import io.reactivex.Single

interface ETWAutoAdjustWorkout {
    val autoAdjustRoutes: Set<String>?

    fun setTerrainData(terrainData: TerrainData)
    fun updateFrameTime(frameTime: Double)
    fun enableAutoAdjust(enable: Boolean)
    /**
     * Only jrnyId is required; terrainId and programConfig default to null.
     */
    fun getEtwAutoAdjustProgramConfig(jrnyId: String,
                                      terrainId: Int? = null,
                                      programConfig: WorkoutProgramConfig? = null): Single<WorkoutProgramConfig?>
}
