package com.quamelia.evritix.managers.vi

import platform.AudioLibrary
import com.vi.training.sdk.data.repository.ConfigRepository

/**
 * Plain holder that passes the constructor values through as the ConfigRepository properties.
 */
class ViMipConfigRepository(
        override val clientId: String,
        override val platformConfig: AudioLibrary,
        override val serverUrl: String,
        override val sessionToken: String
) : ConfigRepository
