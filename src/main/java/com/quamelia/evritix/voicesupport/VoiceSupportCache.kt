/*
 * Contract for a file cache of synthesized audio keyed by SynthesizeSpeechRequest, covering
 * lookup, creation, deletion, full clearing and keeping the cache within a size limit.
 */
package com.quamelia.evritix.voicesupport

import com.quamelia.evritix.voicesupport.data.SynthesizeSpeechRequest
import java.io.File

interface VoiceSupportCache {
    fun createAudioCacheFile(request: SynthesizeSpeechRequest): File

    fun deleteCachedFile(request: SynthesizeSpeechRequest)

    fun getCachedAudioFile(request: SynthesizeSpeechRequest, updateFileTimestamp: Boolean): File?

    fun isAudioFileCached(request: SynthesizeSpeechRequest): Boolean

    fun clearCache()

    fun enforceCacheSizeLimit()
}
