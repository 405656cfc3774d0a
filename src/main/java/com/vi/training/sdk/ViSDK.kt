/*
 * Holds the SDK's single shared setup. initialize may be called only once: it wraps the app's log
 * in a WorkoutFileLogger, resolves the Product from the configured client id, stores the
 * repositories and content handler, and builds the event queue. The EventBus object serves as
 * shared storage passed to both the logger and the queue. trainingApi is built lazily on first
 * read from the stored repositories, so it must be read only after initialize, since the lateinit
 * properties throw if read earlier.
 */
package com.vi.training.sdk

import com.vi.training.sdk.api.TrainingApi
import com.vi.training.sdk.log.BaseFileLogger
import com.vi.training.sdk.log.ViLog
import com.vi.training.sdk.log.WorkoutFileLogger
import com.vi.training.sdk.content.ContentHandler
import com.vi.training.sdk.content.ContentManager
import platform.EventBus
import platform.getPlatformName
import com.vi.training.sdk.data.repository.ConfigRepository
import com.vi.training.sdk.data.repository.ViTrainingRepository

object ViSDK {

    /**
     * Each product pairs a client id with a product code and a kitFitEnabled flag. fromClientId
     * searches the products in declaration order.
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

                // An unmatched id throws, so initialize fails at the product lookup.
                throw IllegalArgumentException("Vi SDK initialization failed: Unknown Client ID")
            }
        }
    }

    lateinit var log: ViLog
        private set
    private var initialized: Boolean = false
    private val storage = EventBus

    val version = "1.5.5"

    private var product: Product? = null

    private var trainingRepository: ViTrainingRepository? = null
    lateinit var configRepository: ConfigRepository
    lateinit var eventQueue: ViEventQueue
    private lateinit var contentHandler: ContentHandler

    /**
     * Always returns null.
     */
    fun getPlatformContext(): PlatformContext? {
        return null
    }

    @JvmStatic
    fun initialize(configRepository: ConfigRepository, viTrainingRepository: ViTrainingRepository, contentHandler: ContentHandler, log: ViLog): ViSDK {

        if (initialized) {
            throw IllegalStateException("Vi SDK can only be initialized once")
        }

        // This flag is set before any other setup step, so a second call throws even if this one
        // does not finish.
        initialized = true

        val platformConfig = configRepository.platformConfig

        // Logging is set up first so that the startup lines below go through the file logger.
        this.log = WorkoutFileLogger(storage, log, viTrainingRepository.workoutRepository, platformConfig)

        this.log.d("ViSDK", "Initializing Vi SDK (v$version), Platform: ${getPlatformName()}")
        this.log.d("ViSDK", "Audio directory: ${platformConfig.audioFileDirectory}")
        this.log.d("ViSDK", "Logs directory: ${platformConfig.logFileDirectory}")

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
     * initialize assigns a WorkoutFileLogger, a BaseFileLogger; the level filters what it passes
     * on to the app's log.
     */
    fun setLogLevel(logLevel: ViLog.Level) {
        (log as BaseFileLogger).level = logLevel
    }
    /**
     * Created on the first read of trainingApi, using whatever configRepository,
     * trainingRepository and log hold at that moment.
     */
    private val trainingApiLazy by lazy {
        TrainingApi(configRepository, trainingRepository, log)
    }

    val trainingApi: TrainingApi get() = trainingApiLazy

    private val contentManagerLazy by lazy {
        ContentManager(trainingRepository!!.userRepository, trainingRepository!!.actionRepository, null, eventQueue, trainingApi, log, configRepository)
    }


}
