/*
 * Contract for turning a speech request into an audio file, or null when none results, plus
 * clearCloudfrontCookies.
 */
package com.quamelia.evritix.voicesupport

import com.quamelia.evritix.voicesupport.data.SynthesizeSpeechRequest
import java.io.File

interface VoiceSupportRepository {
    fun clearCloudfrontCookies()

    suspend fun synthesize(request: SynthesizeSpeechRequest): File?
}
