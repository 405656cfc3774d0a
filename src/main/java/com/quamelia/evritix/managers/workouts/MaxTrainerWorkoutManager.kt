/*
 * Binds the shared WorkoutManager workflow to the MAX_TRAINER modality. Constructor arguments
 * marked override become this class's own properties, while the rest are only forwarded to the
 * superclass. Each instance gets its own new WorkoutDataCalculator, and the class implements
 * CoachedFitnessAssessmentHelper with mutable assessment state.
 */
package com.quamelia.evritix.managers.workouts

import analytics4.CompositeTracker

import io.reactivex.disposables.CompositeDisposable

import android.content.Context

import com.quamelia.evritix.analytics.util.storage.LastSummaryIdStorage
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.braze.BrazePushNotificationsScheduler
import com.quamelia.evritix.data.MipModality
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
import com.quamelia.evritix.util.BuildUtils

class MaxTrainerWorkoutManager(
        override val workoutService: WorkoutServiceWrapper,
        override val sessionStore: SessionStore,
        override val apiWrapper: ApiWrapper,
        override val bluetoothStateManager: BluetoothStateManager,
        override val networkStateManager: NetworkStateManager,
        override val ifaCoachingManager: SprintBasedIfaCoachingManager,
        override val context: Context,
        override val cacheManager: CacheManager,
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
        appConfigStorage: AppConfigStorage,
        lastSummaryIdStorage: LastSummaryIdStorage,
        coachingEngine: CoachingEngine,
        buildUtils: BuildUtils
) : WorkoutManager(
        launcherBroadcastManager = launcherBroadcastManager,
        syncWorkoutsService = syncWorkoutsService,
        workoutSummaryRepository = workoutSummaryRepository,
        sportAppsSyncServiceWrapper = sportAppsSyncServiceWrapper,
        volumeMixManager = volumeMixManager,
        jrnyEventTracker = eventTracker,
        connectionManager = connectionManager,
        interactionListenerManager = interactionListenerManager,
        assetManagerBroadcastManager = assetManagerBroadcastManager,
        brazePushNotificationsScheduler = brazePushNotificationsScheduler,
        workoutDataCalculator = WorkoutDataCalculator(),
        appConfigStorage = appConfigStorage,
        lastSummaryIdStorage = lastSummaryIdStorage,
        coachingEngine = coachingEngine,
        buildUtils = buildUtils
), CoachedFitnessAssessmentHelper {

    // Holds the subscriptions for queued events owned by this manager instance.
    override val queuedEventsCompositeDisposable = CompositeDisposable()

    // Stays null until a fitness assessment interval is assigned.
    override var fitnessAssessmentInterval: WorkoutIntervalState? = null

    // Starts at 0.0 until it is assigned.
    override var maxBurnRate: Double = 0.0

    override val modality: MipModality = MipModality.MAX_TRAINER
}
