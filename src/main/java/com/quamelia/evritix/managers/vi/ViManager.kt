/*
 * Connects the app's session, API and connected-machine data to the Vi training SDK. loadViUser
 * fetches the token user and caches it. checkPrerequisites chains the fitness-goals request with
 * that lookup to report what setup is missing. initViManagerForCurrentUser then creates the SDK
 * once and moves viState through its stages. The manager also acts as the SDK's user and
 * training-config repository, answering from session details, the calibration fetched from the API
 * and the coefficients kept by updateUserCalibrationForWorkout. Nested classes build the workout,
 * track point and settings objects the SDK asks for, and only the latest workout is kept in
 * memory.
 */
package com.quamelia.evritix.managers.vi

import platform.AudioLibrary
import platform.TrainingEngine

import android.annotation.SuppressLint
import android.content.Context

import com.vi.training.sdk.data.calibration.EffortZone
import com.vi.training.sdk.data.calibration.UserCalibration

import com.vi.training.sdk.stats.effort.EffortCoefficients

import com.google.gson.Gson
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.Calibration
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.data.ViUserConfig
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.managers.user.UserAdditionalDataRepository
import com.quamelia.evritix.service.user.SessionStore
import com.vi.training.sdk.ViSDK
import com.vi.training.sdk.data.WorkoutStage
import com.vi.training.sdk.data.access.user.ViSettings
import com.vi.training.sdk.data.access.user.ViSettings.UnitSystemType
import com.vi.training.sdk.data.access.user.ViUser
import com.vi.training.sdk.data.access.workout.ActivityType
import com.vi.training.sdk.data.access.workout.ViModality
import com.vi.training.sdk.data.access.workout.VolumeType
import com.vi.training.sdk.data.access.workout.WorkoutInputSource
import com.vi.training.sdk.log.ViLog.Level

import com.vi.training.sdk.data.factory.WorkoutFactory
import com.vi.training.sdk.data.factory.WorkoutTrackPointFactory

import io.ktor.util.InternalAPI
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy

import com.vi.training.sdk.data.repository.TrainingConfigRepository
import com.vi.training.sdk.data.repository.UserRepository
import com.vi.training.sdk.data.repository.WorkoutRepository

import java.util.Date
import java.util.Locale

import io.reactivex.schedulers.Schedulers

import org.joda.time.Days
import org.joda.time.LocalDate

import retrofit2.HttpException

import timber.log.Timber

import com.vi.training.sdk.data.model.Workout
import com.vi.training.sdk.data.model.WorkoutTrackPoint

/**
 * Holds mutable per-user state (token user, calibration, SDK instance, viState) that callers
 * change through its methods, so its results depend on which of them ran before.
 */
class ViManager(
    private val apiWrapper: ApiWrapper,
    private val userAdditionalDataRepository: UserAdditionalDataRepository,
    private val sessionStore: SessionStore,
    val gson: Gson,
    private val appContext: Context,
    private val connectionManager: MachineConnectionWrapper,
    private val settingsManager: SettingsManager,
    private val appConfigStorage: AppConfigStorage,
) : ViManagerWrapper, UserRepository, TrainingConfigRepository {

    /**
     * A computed getter, so each read takes the level now in storage rather than one fixed at
     * construction.
     */
    private val viLogLevel: Level
        get() = getViLogLevel(appConfigStorage.viLogLevel)
    /**
     * Falls back to an empty string when no URL is stored.
     */
    private val viServerUrl: String
        get() = appConfigStorage.viUrl ?: ""

    private var viState: ViState = ViState.NOT_INITIALIZED
    private val viLog = ViMipLogger()
    private var leanGoalInSeconds: Int? = null
    private var viMipTokenUser: ViMipTokenUser? = null
    private var userCalibrationFromAPI: ViUserConfig? = null
    /**
     * The audio and log directories below are built from this path under the app's private files
     * directory.
     */
    private val viFilePath = appContext.filesDir.absolutePath + "/vi"
    private val audioFileDirectory = "$viFilePath/audio"
    private val logFileDirectory = "$viFilePath/logs"
    private var viSdk: ViSDK? = null
    private val viClientId = "VI_CLIENT_ID_PLACEHOLDER"
    /**
     * Evaluated once, when the manager is constructed, from whatever machine is connected at that
     * moment; a later connection change does not update it, and it stays null if no machine was
     * connected.
     */
    private val maximumResistance: Double? =
        connectionManager.connectedMachine?.productId?.getResistanceMax()?.toDouble()
    private var trainingEngine: TrainingEngine? = null

    /**
     * True only when both an active session user and a loaded token user exist and their ids are
     * equal; a missing id on either side gives false.
     */
    private fun doesViTokenMatchCurrentUser(): Boolean =
        sessionStore.activeUserId?.let { userId -> viMipTokenUser?.userId == userId } ?: false

    /**
     * Fire-and-forget upload on the IO scheduler; failures are only logged and nothing waits for
     * the result.
     */
    private fun updateViUser() {
        viMipTokenUser?.let {
            apiWrapper.putViUser(it)
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = { error ->
                        Timber.e(error, "failed to put Vi user - ${error.message}")
                    },
                )
        }
    }

    /**
     * Runs asynchronously, so userCalibrationFromAPI is filled in only after the request finishes;
     * getCalibration called before that returns a default ViUserConfig.
     */
    private fun updateViUserCalibration() {
        apiWrapper.getViUserConfig()
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = {
                Timber.d("error getting config: ${it.message}")
            }, onSuccess = {
                Timber.d("Vi user config: speed zones: ${it.speedZones}")
                Timber.d("Vi user config: heart rate  zones: ${it.hrZones}")
                userCalibrationFromAPI = it
            })
    }

    /**
     * The prerequisites for starting vi are that you have at least
     * 1 goal setup for userAdditionalDataRepository and a running ability set in the vi
     */

    @SuppressLint("CheckResult")
    override fun checkPrerequisites(clearUserCache: Boolean): Single<List<ViPrerequisite>> {
        // A fresh list for each call, filled by the steps below and emitted as the result once the
        // chain completes.
        val requirementsList: ArrayList<ViPrerequisite> = arrayListOf()

        return userAdditionalDataRepository.getUserFitnessGoals().onErrorResumeNext { throwable ->
            // a missing goals resource counts as having no goals
            if (throwable is HttpException && throwable.code() == 404) {
                Single.just(emptyList())
            } else {
                // Any other failure propagates, so the returned Single fails instead of reporting
                // prerequisites.
                Single.error(throwable)
            }
        }.flatMap { goals ->
            if (goals.isEmpty()) {
                requirementsList.add(ViPrerequisite.FITNESS_GOALS)
            }
            // The user lookup runs even when goals are missing, so both prerequisites can be
            // reported together: no goals and no running ability gives [FITNESS_GOALS,
            // RUNNING_ABILITY].
            loadViUser(clearUserCache)
        }.map {
            // loadViUser turns any fetch failure into a user with hasError set, so a failed lookup
            // does not add RUNNING_ABILITY.
            if (it.runningAbility == null && !it.hasError) {
                requirementsList.add(ViPrerequisite.RUNNING_ABILITY)
            }
            requirementsList
        }
    }

    /**
     * After this, doesViTokenMatchCurrentUser is false until loadViUser stores a user again.
     */
    override fun clearUserInformation() {
        viMipTokenUser = null
        viState = ViState.NO_MIP_USER
        viMipContentHandler.stop()
    }

    /**
     * With no config fetched yet, a new default ViUserConfig is returned instead of null.
     */
    override fun getCalibration(): UserCalibration {
        return userCalibrationFromAPI ?: ViUserConfig()
    }

    override fun getClientEndsWorkoutForUser(): Boolean {
        // True only when the machine explicitly reports false; with no machine or no capabilities
        // the comparison with false fails and the result is false.
        return connectionManager.connectedMachine?.capabilities?.canJrnyControlStartStop == false
    }

    override fun getLeanGoalDurationSeconds(): Int? {
        // Returns 180 seconds whenever no lean goal has been set.
        return leanGoalInSeconds?.toInt() ?: 180
    }

    override fun getMaximumResistance(): Double? {
        return maximumResistance
    }

    override fun getModality(): ViModality? {
        return connectionManager.connectedMachine?.productId?.getViModality()
    }

    override fun getRunningAbility(): RunningAbility? {
        return viMipTokenUser?.runningAbility
    }

    /**
     * Returns null when the session has no user details; otherwise the coefficients are whatever
     * updateUserCalibrationForWorkout last stored, possibly null.
     */
    override fun getUser(): ViUser? {
        val details = sessionStore.currentUserDetails
        return if (details == null) null else ViMipUser(
            mipUserDetails = details,
            effortCoefficients = userCoefficientsFromLastWorkoutConfig,
        )
    }

    val shouldCalculateCalorieBurn = false
    override fun getViSdkVersion(): String {
        return ViSDK.version
    }

    override fun isHeartRateAvailable(): Boolean {
        return true
    }

    /**
     * Written only by updateUserCalibrationForWorkout and read by getUser.
     */
    private var userCoefficientsFromLastWorkoutConfig: EffortCoefficients? = null

    override fun updateUserCalibrationForWorkout(
        calibration: Calibration,
        effortCoefficients: EffortCoefficients?,
    ) {
        // Does nothing to effort zones until updateViUserCalibration has stored a config. For each
        // range, its first and last values become the zone bounds: a range of 3, 4, 5 gives
        // EffortZone(3.0, 5.0). An empty range makes first() throw. When effortZoneRanges is null,
        // null is passed on.
        userCalibrationFromAPI?.let { config ->
            val effortzones = calibration.effortZoneRanges?.entries?.map { effortZoneRange ->
                Timber.d("adding effort zone range ${effortZoneRange.key}: ${effortZoneRange.value.first()} to ${effortZoneRange.value.last()}")
                EffortZone(
                    minEffortZone = effortZoneRange.value.first().toDouble(),
                    maxEffortZone = effortZoneRange.value.last().toDouble(),
                )
            }

            config.setEffortZones(effortzones)
        }

        // a null value keeps the coefficients from the previous workout
        if (effortCoefficients != null) {
            userCoefficientsFromLastWorkoutConfig = effortCoefficients
        }
    }

    /**
     * Case-insensitive match on the stored name: "warning" maps to WARNING. Null or any unmatched
     * text, such as "WARN", falls back to DEBUG.
     */
    private fun getViLogLevel(logLevelStr: String?): Level {
        Timber.v("ViLogLevel: $logLevelStr")
        return logLevelStr?.uppercase(Locale.US).let { levelStr ->
            when (levelStr) {
                "VERBOSE" -> Level.VERBOSE
                "DEBUG" -> Level.DEBUG
                "INFO" -> Level.INFO
                "WARNING" -> Level.WARNING
                "ERROR" -> Level.ERROR
                else -> Level.DEBUG
            }
        }
    }

    /**
     * Returns the resulting state as well as storing it. The early return for a missing running
     * ability skips SDK creation entirely.
     */
    @InternalAPI
    override fun initViManagerForCurrentUser(): ViState {
        // Requires loadViUser to have stored a token user for the active session user; otherwise
        // the state becomes ERROR without touching the SDK.
        if (doesViTokenMatchCurrentUser()) {
            Timber.d("ViMipTokenUser: ${viMipTokenUser?.userId}")
            updateViUser()

            try {
                if (viMipTokenUser?.runningAbility == null) {
                    viState = ViState.RUNNING_ABILITY_REQUIRED
                    return viState
                }
                viState = ViState.VI_INITIALIZING
                // The SDK is created at most once per manager; later calls only refresh the
                // calibration.
                if (viSdk == null) {
                    val audioLibrary =
                        AudioLibrary(audioFileDirectory, logFileDirectory, appContext)
                    viSdk = ViSDK.initialize(
                        ViMipConfigRepository(
                            viClientId,
                            audioLibrary,
                            viServerUrl,
                            viMipTokenUser?.token.toString(),
                        ),
                        viRepository,
                        viMipContentHandler,
                        viLog,
                    )
                    // The calibration request starts after the SDK has been created, so the SDK
                    // may query getCalibration before it arrives and get the default.
                    updateViUserCalibration()
                    Timber.d(" vi sdk initialized")

                } else {
                    updateViUserCalibration()
                    Timber.d("NOT initializing vi sdk, already have an instance")
                }
            } catch (e: Exception) {
                Timber.e(e, "ViSDK.initialize trouble. setting exsdk to null ")
                viState = ViState.ERROR
                // Resetting the instance makes the next call try initialization again; it also
                // makes the block below skip, leaving the state at ERROR.
                viSdk = null
            }

            try {
                // On success the log level is applied and the call ends with VI_ASSETS_DOWNLOADED;
                // with no SDK instance the state is left as set above.
                if (viState != ViState.USER_CANCELED) viSdk?.let {
                    it.setLogLevel(viLogLevel)
                    viState = ViState.DOWNLOADING_VI_ASSETS
                    if (viState != ViState.USER_CANCELED) {
                        viState = ViState.VI_ASSETS_DOWNLOADED
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "ViSDK trouble exSDK assets. ")
                viState = ViState.ERROR
            }
        } else {
            viState = ViState.ERROR
        }
        return viState
    }

    @SuppressLint("CheckResult")
    override fun loadViUser(clearCache: Boolean): Single<ViMipTokenUser> {
        // With clearCache true, the API cache is cleared and the cached token user is ignored, so
        // the user is always fetched again.
        if (clearCache) {
            apiWrapper.clearEverythingFromCache()
        }
        return if (doesViTokenMatchCurrentUser() && !clearCache) {
            Timber.d("current user's vi user already loaded")
            // Safe to wrap directly because the match check above passed only with a non-null
            // token user.
            Single.just(viMipTokenUser)
        } else {
            apiWrapper.getViUser().flatMap { currentViUser ->
                Timber.d("ViMipTokenUser: ${currentViUser.userId}")
                // Stored so that later calls, initViManagerForCurrentUser and the running-ability
                // getters reuse it.
                viMipTokenUser = currentViUser
                Single.just(currentViUser)
            }.onErrorResumeNext {
                // Any failure becomes a placeholder user with hasError set, so this Single never
                // fails; checkPrerequisites relies on that flag.
                Single.just(ViMipTokenUser(hasError = true))
            }
        }
    }

    /**
     * Has no effect when no token user is loaded.
     */
    override fun updateLocalRunningAbility(runningAbility: RunningAbility?) {
        viMipTokenUser?.runningAbility = runningAbility
    }

    /**
     * One instance shared by viRepository and viMipContentHandler below, so both see the same
     * content history.
     */
    private val mipViContentHistoryRepository = MipViContentHistoryRepository(
        appContext.filesDir.absolutePath + "/vicontent",
    )

     val temperatureCoefficient: Double? = null
     val fullVerbosity = true

    /**
     * Property initializers run top to bottom, so this must stay below
     * mipViContentHistoryRepository. The manager passes itself twice, once as the user repository
     * and once as the training config repository.
     */
    private val viRepository = ViMipRepository(
        SimpleMipViWorkoutRepository(settingsManager),
        this,
        mipViContentHistoryRepository,
        this,
        null,
    )

    /**
     * Handed to the SDK at initialization and stopped by clearUserInformation.
     */
    private val viMipContentHandler = ViMipContentHandler(
        mipViContentHistoryRepository,
    )

    class ViMipSettings(private val mipUserDetails: UserDetails) :
        ViSettings {
        override fun isAutoPauseEnabled(): Boolean {
            return true
        }

        override fun getUnitSystemType(): UnitSystemType {
            // metricUnits is nullable; both null and false select US units.
            return if (mipUserDetails.metricUnits == true) {
                UnitSystemType.METRIC
            } else {
                UnitSystemType.US
            }
        }
    }

    /**
     * Keeps only the last inserted workout in memory; each insert replaces the previous one.
     */
    class SimpleMipViWorkoutRepository(private val settingsManager: SettingsManager) :
        WorkoutRepository {

        /**
         * Both values are read from device settings once, at construction, and are not refreshed
         * afterwards.
         */
        var caloriesBurnedTotal = settingsManager.getDeviceSettings().viTotalCalories.toInt()
        var daysSinceLastRun: Int = run {
            val lastWorkout = settingsManager.getDeviceSettings().lastWorkoutTimestamp
            // A negative timestamp means no previous run is recorded, which is reported as
            // Int.MAX_VALUE days.
            if (lastWorkout < 0) {
                Int.MAX_VALUE
            } else {
                val date = Date(lastWorkout)
                // Counts whole calendar days between local dates: a run stamped late yesterday and
                // today's date give 1.
                val durationBetweenDates = Days.daysBetween(
                    LocalDate(date),
                    LocalDate(),
                )

                durationBetweenDates.days
            }
        }

        override var currentWorkout: Workout? = null
        override fun insert(workout: Workout) {
            currentWorkout = workout
        }

        override val workoutFactory: WorkoutFactory = ViMipWorkoutFactory()
        override val workoutTrackPointFactory: WorkoutTrackPointFactory = ViMipWorkoutTrackPointFactory()
    }

    /**
     * Totals start at zero and PRE_TRAINING and are updated by the caller during the session;
     * averageBurnRate comes in as 0.0 from the factory.
     */
    class ViMipWorkout(
        override val workoutId: String,
        override val startTime: Long,
        override val activityType: ActivityType,
        override var averageBurnRate: Double,
        override val volumeType: VolumeType,
        override val indoor: Boolean,
        override val scriptId: String,
        override val title: String,
        override val target: Int?,
        override val warmupDurationSeconds: Int,
        override val cooldownDurationSeconds: Int,
        override val estimatedSpeed: Double?,
        override val timeZone: Double,
        override val source: WorkoutInputSource,
    ) : Workout {
        override var distanceMeters: Int = 0
        override var durationSeconds: Int = 0
        override var stage: WorkoutStage = WorkoutStage.PRE_TRAINING
        var avgHR: Int = 0
        var avgCadence: Int = 0
        var avgSpeed: Float = 0f
        var maxSpeed: Float = 0f
        var totalSteps: Int = 0
        var climb: Int = 0
        var calories: Int = 0
        var averageWpkg: Double = 0.0

        private val trackPoints: ArrayList<WorkoutTrackPoint> = ArrayList()


        fun addTrackPoint(trackPoint: WorkoutTrackPoint) {
            trackPoints.add(trackPoint)
        }


        /**
         * Returns the backing list itself, so additions made through it also change this workout.
         */
        override fun trackPoints(): MutableList<WorkoutTrackPoint> {
            return trackPoints
        }
    }

    class ViMipWorkoutFactory : WorkoutFactory {
        override fun create(
            workoutId: String,
            startTime: Long,
            activityType: ActivityType,
            volumeType: VolumeType,
            indoor: Boolean,
            scriptId: String,
            title: String,
            target: Int?,
            warmupDurationSeconds: Int,
            cooldownDurationSeconds: Int,
            estimatedSpeed: Double?,
            timeZone: Double,
            source: WorkoutInputSource,
        ): Workout {
            // The burn rate argument is fixed at 0.0 because the factory signature does not supply
            // one.
            return ViMipWorkout(
                workoutId,
                startTime,
                activityType,
                0.0,
                volumeType,
                indoor,
                scriptId,
                title,
                target,
                warmupDurationSeconds,
                cooldownDurationSeconds,
                estimatedSpeed,
                timeZone,
                source,
            )
        }
    }


    class ViMipWorkoutTrackPointFactory : WorkoutTrackPointFactory {
        override fun create(
            cadence: Int,
            distanceAccuracy: Double,
            horizontalAccuracy: Double,
            verticalAccuracy: Double,
            speedAccuracy: Double,
            active: Boolean,
            heartRateAccuracy: Int,
            incline: Double,
            paceMinPerKm: Double,
            climbMeters: Double,
            timestampMillis: Long,
            workoutStage: WorkoutStage,
            effortZone: Double,
            heartRateBpm: Int,
            durationSeconds: Int,
            altitude: Double,
            latitude: Double,
            longitude: Double,
            distanceMeters: Double,
            speedKph: Double,
            calories: Int,
            hasLocation: Boolean,
            burnRate: Double,
        ): WorkoutTrackPoint {
            return ViMipWorkoutTrackPoint(
                cadence,
                distanceAccuracy,
                horizontalAccuracy,
                verticalAccuracy,
                speedAccuracy,
                active,
                heartRateAccuracy,
                incline,
                paceMinPerKm,
                climbMeters,
                timestampMillis,
                workoutStage,
                effortZone,
                heartRateBpm,
                durationSeconds,
                altitude,
                latitude,
                longitude,
                distanceMeters,
                speedKph,
                calories,
                burnRate,
            )
        }
    }

    /**
     * As a data class, equality and hashing compare every field, so two points with the same
     * readings and timestamp are equal.
     */
    data class ViMipWorkoutTrackPoint(
        override val cadence: Int,
        override val distanceAccuracy: Double,
        override val horizontalAccuracy: Double,
        override val verticalAccuracy: Double,
        override val speedAccuracy: Double,
        override val active: Boolean,
        override val heartRateAccuracy: Int,
        override val incline: Double,
        override val paceMinPerKm: Double,
        override val climbMeters: Double,
        override val timestampMillis: Long,
        override val workoutStage: WorkoutStage,
        override val effortZone: Double,
        override val heartRateBpm: Int,
        override val durationSeconds: Int,
        override val altitude: Double,
        override val latitude: Double,
        override val longitude: Double,
        override val distanceMeters: Double,
        override val speedKph: Double,
        override val calories: Int,
        override val burnRate: Double,
    ) : WorkoutTrackPoint {
    }

    /**
     * initViManagerForCurrentUser and clearUserInformation set only ERROR, NO_MIP_USER,
     * RUNNING_ABILITY_REQUIRED, VI_INITIALIZING, DOWNLOADING_VI_ASSETS and VI_ASSETS_DOWNLOADED.
     */
    enum class ViState {
        ERROR,
        NOT_INITIALIZED,
        NO_MIP_USER,
        RUNNING_ABILITY_REQUIRED,
        USER_GOALS_REQUIRED,
        VI_INITIALIZING,
        DOWNLOADING_VI_ASSETS,
        VI_ASSETS_DOWNLOADED,
        DOWNLOADING_VI_SCRIPT_ASSETS,
        VI_READY_TO_START,
        TRAINING_IN_PROGRESS,
        TRAINING_COMPLETE,
        USER_CANCELED,
        USER_STOPPED,
    }

    /**
     * checkPrerequisites adds FITNESS_GOALS before RUNNING_ABILITY when both are missing.
     */
    enum class ViPrerequisite {
        RUNNING_ABILITY, FITNESS_GOALS
    }
}
