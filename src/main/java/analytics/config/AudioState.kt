/*
 * Interface that returns the current volume level for a given volume type.
 */
package analytics.config

import jrny.analytics.JrnyAnalyticsConstant

interface AudioState {
    fun getVolume(type: JrnyAnalyticsConstant.VolumeType): Float
}
