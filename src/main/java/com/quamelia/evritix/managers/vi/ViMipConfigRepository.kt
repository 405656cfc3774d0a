package com.quamelia.evritix.managers.vi

import platform.AudioLibrary
import repository.ViMipConfig

/**
 * Plain holder that passes the constructor values through as the ViMipConfig properties.
 */
class ViMipConfigRepository(
        override val clientId: String,
        override val platformConfig: AudioLibrary,
        override val serverUrl: String,
        override val sessionToken: String
) : ViMipConfig
