package com.vi.training.sdk.content

import platform.AudioLibrary

/**
 * Builds the coaching content of the event queue from the platform's audio library.
 */
class ContentFactory(private val platformConfig: AudioLibrary)
