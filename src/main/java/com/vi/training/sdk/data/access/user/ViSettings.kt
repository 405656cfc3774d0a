/*
 * User settings for auto-pause and a metric or US unit system.
 */
package com.vi.training.sdk.data.access.user

interface ViSettings {

    fun isAutoPauseEnabled(): Boolean
    fun getUnitSystemType(): UnitSystemType

    enum class UnitSystemType {
        METRIC,
        US
    }

}
