package com.vi.training.sdk.content

import com.vi.training.sdk.ViEventQueue
import com.vi.training.sdk.api.TrainingApi
import com.vi.training.sdk.data.repository.ActionRepository
import com.vi.training.sdk.data.repository.ConfigRepository
import com.vi.training.sdk.data.repository.ContentHistoryRepository
import com.vi.training.sdk.data.repository.UserRepository
import com.vi.training.sdk.log.ViLog

/**
 * Holds what the SDK's content needs: the repositories, the event queue and the training API.
 */
class ContentManager(
    private val userRepository: UserRepository,
    private val actionRepository: ActionRepository?,
    private val contentHistoryRepository: ContentHistoryRepository?,
    private val eventQueue: ViEventQueue,
    private val trainingApi: TrainingApi,
    private val log: ViLog,
    private val configRepository: ConfigRepository,
)
