/*
 * Wraps the platform's audio library in a new ContentFactory, then passes it with the content
 * handler, repositories, event bus and log straight into ViEventQueue.
 */
package com.vi.training.sdk

import com.vi.training.sdk.content.ContentFactory
import com.vi.training.sdk.content.ContentHandler
import com.vi.training.sdk.data.repository.ViTrainingRepository
import com.vi.training.sdk.log.ViLog
import platform.AudioLibrary
import platform.EventBus

/**
 * Builds the SDK's event queue with a content factory over the platform's audio library.
 */
object EventQueueFactory {
    /**
     * Each call builds a fresh ContentFactory and ViEventQueue, and nothing is cached between
     * calls.
     */
    fun create(
        contentHandler: ContentHandler,
        viTrainingRepository: ViTrainingRepository,
        eventBus: EventBus,
        log: ViLog,
        platformConfig: AudioLibrary,
    ): ViEventQueue = ViEventQueue(ContentFactory(platformConfig), contentHandler, viTrainingRepository, eventBus, log)
}
