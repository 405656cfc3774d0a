package com.vi.training.sdk.data.repository

import platform.AudioLibrary

/**
 * The SDK's configuration from the app: the client id that names the product, and the platform's
 * audio and log directories.
 */
interface ConfigRepository {
    val clientId: String
    val platformConfig: AudioLibrary
}
