package com.vi.training.sdk

import com.vi.training.sdk.api.TrainingApi
import com.vi.training.sdk.log.SessionFileLogger
import com.vi.training.sdk.log.ViLog
import com.vi.training.sdk.log.WorkoutFileLogger
import factory.EventQueueFactory
import manager.ContentManager
import platform.ContentHandler
import platform.EventBus
import platform.PlatformContext
import platform.getPlatformName
import repository.ConfigRepository
import repository.ViTrainingRepository

object ViSDK {

    /**
     * fromClientId matches on clientId, so each clientId must be unique across constants.
     */
    enum class Product(val clientId: String, val cortexProductId: String, val kitFitEnabled: Boolean) {
        ANYTIME_FITNESS("CLIENT_ID_PLACEHOLDER_1", "af", true),
        HYDROW("CLIENT_ID_PLACEHOLDER_2", "hydrow", true),
        NAUTILUS("CLIENT_ID_PLACEHOLDER_3", "nls", false),
        SDK_DEMO("CLIENT_ID_PLACEHOLDER_4", "vi", true),
        VI_APP("CLIENT_ID_PLACEHOLDER_5", "torch", true);

        companion object {
            fun fromClientId(clientId: String): Product {
                values().forEach {
                    if (it.clientId == clientId) {
                        return it
                    }
                }

                // An unknown client id fails initialize after initialized is already true, so a
                // retry is also refused.
                throw IllegalArgumentException("Vi SDK initialization failed: Unknown Client ID")
            }
        }
    }

    lateinit var log: ViLog
        private set
    private var initialized: Boolean = false
    private val storage = EventBus.instance

    val version = "1.5.5"

    private var product: Product? = null

    private var trainingRepository: ViTrainingRepository? = null
    lateinit var configRepository: ConfigRepository
    lateinit var eventQueue: ViEventQueue
    private lateinit var contentHandler: ContentHandler

    fun getPlatformContext(): PlatformContext? {
        return null
    }

    @JvmStatic
    fun initialize(configRepository: ConfigRepository, viTrainingRepository: ViTrainingRepository, contentHandler: ContentHandler, log: ViLog): ViSDK {

        // Only one initialize call is ever allowed, even if an earlier one threw partway through.
        if (initialized) {
            throw IllegalStateException("Vi SDK can only be initialized once")
        }

        initialized = true

        val platformConfig = configRepository.platformConfig

        // log is set before any other field, so later failures can still be logged.
        this.log = WorkoutFileLogger(storage, log, viTrainingRepository.workoutRepository, platformConfig)

        this.log.log("ViSDK", "Initializing Vi SDK (v$version), Platform: ${getPlatformName()}")
        this.log.log("ViSDK", "Audio directory: ${platformConfig.getAudioFileDirectory()}")
        this.log.log("ViSDK", "Logs directory: ${platformConfig.getLogFileDirectory()}")

        // configRepository and the other fields are assigned only after this succeeds.
        product = Product.fromClientId(configRepository.clientId)

        // initialize dependencies
        this.configRepository = configRepository
        this.trainingRepository = viTrainingRepository
        this.contentHandler = contentHandler

        // other initialization things
        this.eventQueue = EventQueueFactory.create(contentHandler, viTrainingRepository, storage, this.log, platformConfig)

        return this
    }

    /**
     * Throws ClassCastException unless log is a SessionFileLogger; initialize assigns a
     * WorkoutFileLogger.
     */
    fun setLogLevel(logLevel: ViLog.Level) {
        (log as SessionFileLogger).setLevel(logLevel)
    }
    /**
     * Built on first access and kept afterward; using it before initialize throws because
     * configRepository is lateinit.
     */
    private val trainingApiLazy by lazy {
        TrainingApi(configRepository, trainingRepository, log)
    }

    val trainingApi: TrainingApi get() = trainingApiLazy

    private val contentManagerLazy by lazy {
        // The !! calls throw if this is first read before initialize.
        ContentManager(trainingRepository!!.userRepository, trainingRepository!!.actionRepository, null, eventQueue, trainingApi, log, configRepository)
    }


}
