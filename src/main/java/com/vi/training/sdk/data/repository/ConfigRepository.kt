/*
 * All four properties are read-only and non-null, so an implementation must have the client id,
 * audio library, server URL and session token ready before any read.
 */
package com.vi.training.sdk.data.repository

import platform.AudioLibrary

/**
 * The SDK's configuration from the app: the client id that names the product, the platform's
 * audio and log directories, and the Vi server with the user's session token.
 */
interface ConfigRepository {
    val clientId: String
    val platformConfig: AudioLibrary
    val serverUrl: String
    val sessionToken: String
}
