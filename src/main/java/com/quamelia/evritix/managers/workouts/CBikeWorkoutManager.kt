/*
 * Adds lean tracking for lean-capable bikes on top of the shared WorkoutManager flow. When a
 * workout starts on such a bike, thresholds are read from app config and a lean goal is derived
 * from the selected program. Each stream sample is then classified as a left, right or center
 * tilt, the matching side counter is bumped, and both progress percentages are written into the
 * sample before base handling runs. Thresholds, goal and counters are instance state that only
 * startWorkout resets, so the stream processing depends on that setup having run first.
 */
package com.quamelia.evritix.managers.workouts

import analytics4.CompositeTracker
import io.reactivex.disposables.CompositeDisposable
import android.content.Context
import com.quamelia.evritix.analytics.util.storage.LastSummaryIdStorage
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.braze.BrazePushNotificationsScheduler
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.WorkoutStreamData
import com.quamelia.evritix.data.enums.WorkoutIntervalState
import com.quamelia.evritix.managers.AssetManagerBroadcastManager
import com.quamelia.evritix.managers.BluetoothStateManager
import com.quamelia.evritix.managers.CacheManager
import com.quamelia.evritix.managers.LauncherBroadcastManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.SprintBasedIfaCoachingManager
import com.quamelia.evritix.managers.VolumeMixManager
import com.quamelia.evritix.managers.coachingengine.CoachingEngine
import com.quamelia.evritix.managers.content.sub.CompletedManager
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.workout.WorkoutServiceWrapper
import com.quamelia.evritix.sync_apps.impl.SportAppsSyncServiceWrapper
import com.quamelia.evritix.ui.activeworkout.TiltDirection
import com.quamelia.evritix.util.BuildUtils

/**
 * Most dependencies pass straight through to WorkoutManager, which also gets a new
 * WorkoutDataCalculator per manager; appConfigStorage is also kept here as the source of lean
 * thresholds.
 */
class CBikeWorkoutManager(
    override val workoutService: WorkoutServiceWrapper,
    override val sessionStore: SessionStore,
    override val apiWrapper: ApiWrapper,
    override val bluetoothStateManager: BluetoothStateManager,
    override val networkStateManager: NetworkStateManager,
    override val context: Context,
    override val cacheManager: CacheManager,
    override val ifaCoachingManager: SprintBasedIfaCoachingManager,
    override val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    override val musicManager: MusicManager,
    override val settingsManager: SettingsManager,
    launcherBroadcastManager: LauncherBroadcastManager,
    syncWorkoutsService: SyncWorkoutsService,
    override val workoutSummaryRepository: WorkoutSummaryRepository,
    connectionManager: MachineConnectionWrapper,
    sportAppsSyncServiceWrapper: SportAppsSyncServiceWrapper,
    volumeMixManager: VolumeMixManager,
    eventTracker: CompositeTracker,
    interactionListenerManager: InteractionListenerManager,
    override val completedManager: CompletedManager,
    assetManagerBroadcastManager: AssetManagerBroadcastManager,
    brazePushNotificationsScheduler: BrazePushNotificationsScheduler,
    private val appConfigStorage: AppConfigStorage,
    lastSummaryIdStorage: LastSummaryIdStorage,
    coachingEngine: CoachingEngine,
    buildUtils: BuildUtils,
) : WorkoutManager(
    launcherBroadcastManager,
    syncWorkoutsService,
    workoutSummaryRepository,
    sportAppsSyncServiceWrapper,
    volumeMixManager,
    eventTracker,
    connectionManager,
    interactionListenerManager,
    assetManagerBroadcastManager,
    brazePushNotificationsScheduler,
    WorkoutDataCalculator(),
    appConfigStorage,
    lastSummaryIdStorage,
    coachingEngine,
    buildUtils
),
    CoachedFitnessAssessmentHelper {

    // ------------------------------------------
    // Lean Tracking + Calculation
    // ------------------------------------------------------------------------

    // A tilt at or below the left threshold counts as a left lean, at or above the right one as a right lean.
    private var leftThreshold = 0
    private var rightThreshold = 0
    // Zero until setLeanThresholdsAndGoal runs; the progress division by this value then yields
    // Infinity or NaN, which toInt turns into Int.MAX_VALUE or 0.
    private var leanGoalInSeconds = 0
    // Counts stream samples spent leaning on each side, not seconds; stored as Double so the
    // progress math divides without integer truncation.
    private var leftLeanCounter = 0.0
    private var rightLeanCounter = 0.0

    // Without a selected program the goal stays 180; with one, a 1010-second total gives 151.5,
    // truncated to 151.
    private fun setLeanThresholdsAndGoal() {
        // Set our thresholds according to whatever is saved locally
        leftThreshold = appConfigStorage.bikeLeftLeanThreshold
        rightThreshold = appConfigStorage.bikeRightLeanThreshold
        // Set our goal based on the total interval time * 15%
        var goalTime = 180.0
        workoutService.selectedProgramConfig?.let { config ->
            goalTime = config.totalIntervalTimeInSeconds * .15
        }
        leanGoalInSeconds = goalTime.toInt()
        // The coaching engine only hears about the goal when coaching is enabled, but the local
        // goal is set either way.
        coachingEngine?.let {
            if(it.isCoachingEnabled) it.setLeanGoal(leanGoalInSeconds)
        }
        // Reset tilt time counters
        leftLeanCounter = 0.0
        rightLeanCounter = 0.0
    }

    private fun isLeanBike(): Boolean {
        // A missing product id is treated as a non-lean bike.
        return productId?.isLeanBike() ?: false
    }

    private fun updateTiltDirectionAndProgress(streamData: WorkoutStreamData) {
        // Calculate the appropriate direction of our tilt
        streamData.tiltDirection = calculateTiltDirection(streamData.tilt)
        // Update the lean progress for both sides
        streamData.leftTiltProgressPercentage = calculateLeanProgressPercentage(leftLeanCounter)
        streamData.rightTiltProgressPercentage = calculateLeanProgressPercentage(rightLeanCounter)
    }

    // Each call increments a counter as a side effect, so calling it more than once per sample
    // would inflate progress. Left is tested first, so if the thresholds overlap, a tilt meeting
    // both counts as left.
    private fun calculateTiltDirection(tilt: Int): TiltDirection {
        // Evaluate our current tilt location and count the lean side
        if (tilt <= leftThreshold) {
            leftLeanCounter++
            return TiltDirection.LEFT
        } else if (tilt >= rightThreshold) {
            rightLeanCounter++
            return TiltDirection.RIGHT
        }
        return TiltDirection.CENTER
    }

    // With a 180-second goal, 1800 counted samples give 1800/20 = 90, and 90/180*100 = 50 percent;
    // the result is not capped, so 7200 samples report 200.
    private fun calculateLeanProgressPercentage(counter: Double): Int {
        // Scale the counter down by 20 and express it as a percentage of the lean goal
        return ((counter / 20.0) / leanGoalInSeconds * 100.0).toInt()
    }

    override fun startWorkout(withCoaching: Boolean) {
        // Base start runs first, then the lean state is reset.
        super.startWorkout(withCoaching)
        if (isLeanBike()) setLeanThresholdsAndGoal()
    }

    override fun handleStreamData(streamData: WorkoutStreamData) {
        // Tilt fields are filled in before the base class processes the sample, so its handling
        // sees the updated direction and progress.
        if (isLeanBike()) updateTiltDirectionAndProgress(streamData)
        super.handleStreamData(streamData)
    }

    override var fitnessAssessmentInterval: WorkoutIntervalState? = null
    override var maxBurnRate: Double = 0.0
    override val queuedEventsCompositeDisposable: CompositeDisposable = CompositeDisposable()
    override val modality: MipModality
        get() = connectionManager.connectedMachine?.productId?.getModality() ?: MipModality.BIKE
}
