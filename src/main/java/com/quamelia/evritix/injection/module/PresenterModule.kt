/*
 * Builds the app's screen presenters from managers, services and stores that arrive as method
 * parameters. Each building method passes its parameters by position to one presenter constructor
 * and returns the result, typed as the screen's contract interface except for HalPresenter, which
 * is returned as its concrete type. The class holds no fields, so calls don't depend on one
 * another and can come in any order. Two methods construct nothing themselves: they read the
 * machine's current or last known modality from MachineConnectionWrapper and take one of three
 * lazily supplied workout presenters. The bike, treadmill and MaxTrainer building methods at the
 * end produce presenters of the same three contract types those two methods ask for.
 */
package com.quamelia.evritix.injection.module

import analytics4.CompositeTracker

import android.content.Context

import com.quamelia.evritix.analytics.util.tracker.ProgressBarEventTracker
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.braze.AppLandingStateListener
import com.quamelia.evritix.braze.BrazeDeepLinkNavigationManager
import com.quamelia.evritix.braze.BrazeManager
import com.quamelia.evritix.braze.BrazePushNotificationsScheduler
import com.quamelia.evritix.braze.inapp.BrazeInAppManager
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.firebase.FirebaseConfigRepositoryProvider
import com.quamelia.evritix.injection.ConfigPersistent
import com.quamelia.evritix.lockscreen.ScreenLockManager
import com.quamelia.evritix.managers.AppConfigManager
import com.quamelia.evritix.managers.AssetManagerBroadcastManager
import com.quamelia.evritix.managers.BluetoothConnectionErrorManager
import com.quamelia.evritix.managers.BluetoothStateManager
import com.quamelia.evritix.managers.CacheManager
import com.quamelia.evritix.managers.FilterSelectionHolder
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.LauncherBroadcastManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.managers.ProfileDataProvider
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.SubscriptionsManager
import com.quamelia.evritix.managers.UserSelectionManager
import com.quamelia.evritix.managers.VolumeMixManager
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper
import com.quamelia.evritix.managers.bluetooth.headphones.HeadphoneBroadcastReceiver
import com.quamelia.evritix.managers.bluetooth.headphones.connection.HeadphonesConnectionManager
import com.quamelia.evritix.managers.coachingengine.CoachingEngine
import com.quamelia.evritix.managers.content.JrnyContentManager
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore
import com.quamelia.evritix.managers.content.product.ProductConnectionManager
import com.quamelia.evritix.managers.content.recommendations.ifa.IfaStore
import com.quamelia.evritix.managers.content.sub.ContentUpdateNotifier
import com.quamelia.evritix.managers.details.WorkoutDetailsTableConfigurator
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.language.LanguageManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.managers.qualtrics.QualtricsJRNYManager
import com.quamelia.evritix.managers.qualtrics.QualtricsScreenManager
import com.quamelia.evritix.managers.settings.TimeSettingsService
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.managers.storage.DeviceUsersStorage
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.managers.user.UserAdditionalDataRepository
import com.quamelia.evritix.managers.vi.ViManagerWrapper
import com.quamelia.evritix.managers.workouts.CBikeWorkoutManager
import com.quamelia.evritix.managers.workouts.MaxTrainerWorkoutManager
import com.quamelia.evritix.managers.workouts.SbcTreadmillWorkoutManager
import com.quamelia.evritix.managers.workouts.SyncWorkoutsService
import com.quamelia.evritix.managers.workouts.TabTitleProvider
import com.quamelia.evritix.metrics.ActiveWorkoutDataViewModel
import com.quamelia.evritix.metrics.ActiveWorkoutMetricsManager
import com.quamelia.evritix.repository.RatingsRepository
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper
import com.quamelia.evritix.service.workoutData.IWorkoutDataService
import com.quamelia.evritix.sync_apps.impl.SportAppsSyncServiceWrapper
import com.quamelia.evritix.ui.activeworkout.ETWWorkoutMixin
import com.quamelia.evritix.ui.activeworkout.WorkoutVideoTachometerContract
import com.quamelia.evritix.ui.activeworkout.cbikeworkout.CBikeWorkoutContract
import com.quamelia.evritix.ui.activeworkout.cbikeworkout.CBikeWorkoutPresenter
import com.quamelia.evritix.ui.activeworkout.maxtrainerworkout.MaxTrainerTachometerContract
import com.quamelia.evritix.ui.activeworkout.maxtrainerworkout.MaxTrainerTachometerPresenter
import com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout.SbcTreadmillWorkoutContract
import com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout.SbcTreadmillWorkoutPresenter
import com.quamelia.evritix.ui.contract.DeviceConnectionContract
import com.quamelia.evritix.ui.contract.DownloadCoachingScriptContract
import com.quamelia.evritix.ui.contract.EntryContract
import com.quamelia.evritix.ui.contract.HomeContract
import com.quamelia.evritix.ui.contract.RunSocialPlayerMIPContract
import com.quamelia.evritix.ui.contract.WorkoutSummaryContract
import com.quamelia.evritix.ui.paging.workout.history.datasource.WorkoutHistoryDataSourceFactory
import com.quamelia.evritix.ui.presenter.DeviceConnectionPresenter
import com.quamelia.evritix.ui.presenter.DownloadCoachingScriptPresenter
import com.quamelia.evritix.ui.presenter.EntryPresenter
import com.quamelia.evritix.ui.presenter.HalPresenter
import com.quamelia.evritix.ui.presenter.HomePresenter
import com.quamelia.evritix.ui.presenter.RunSocialPlayerMIPPresenter
import com.quamelia.evritix.ui.presenter.WorkoutSummaryPresenter
import com.quamelia.evritix.userdetails.ValidationUserManager
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.errors.GenericErrorUtil

import javax.inject.Provider

/**
 * Both the class and every method are open, so a subclass can override any single provider and
 * keep the rest. No method reads or writes shared state, so an override affects only the presenter
 * it returns.
 */
open class PresenterModule {

    @ConfigPersistent
    open fun providesDeviceConnectionPresenter(bluetoothStateManager: BluetoothStateManager,
                                          halManager: HalManager,
                                          apiWrapper: ApiWrapper,
                                          connectionManager: MachineConnectionWrapper,
                                          legacyAnalyticsMgr: LegacyAnalyticsMgr,
                                          context: Context,
                                          interactionListenerManager: InteractionListenerManager,
                                          settingsManager: SettingsManager): DeviceConnectionContract.Presenter {
        // The arguments are positional and do not follow the parameter list.
        // MachineConnectionWrapper goes first, ahead of BluetoothStateManager, HalManager and
        // ApiWrapper, even though it is the fourth parameter. When either list changes, follow the
        // constructor's order rather than this method's.
        return DeviceConnectionPresenter(
                connectionManager,
                bluetoothStateManager,
                halManager,
                apiWrapper,
                legacyAnalyticsMgr,
                context,
                interactionListenerManager,
                settingsManager)
    }

    /**
     * The method returns a DownloadCoachingScriptPresenter under the
     * DownloadCoachingScriptContract.Presenter type. Analytics arrives as two separate objects, a
     * ProgressBarEventTracker and a CompositeTracker, and both are handed on. Nothing else is
     * derived here.
     */
    @ConfigPersistent
    open fun providesDownloadViFilesPresenter(networkStateManager: NetworkStateManager,
                                         coachingEngine: CoachingEngine,
                                         context: Context,
                                         interactionListenerManager: InteractionListenerManager,
                                         progressBarEventTracker: ProgressBarEventTracker,
                                         jrnyEventTracker: CompositeTracker,
                                         settingsManager: SettingsManager,
                                         appConfigStorage: AppConfigStorage): DownloadCoachingScriptContract.Presenter {
        // All eight arguments go to the constructor in the order they are declared. A parameter
        // added or moved here has to be placed at the matching constructor position as well.
        return DownloadCoachingScriptPresenter(networkStateManager, coachingEngine, context, interactionListenerManager, progressBarEventTracker, jrnyEventTracker, settingsManager, appConfigStorage)
    }

    /**
     * Builds the entry screen's presenter from sixteen dependencies. This presenter receives a
     * FirebaseConfigRepositoryProvider, whereas the home and workout presenters below take a
     * FirebaseConfigRepository directly. Keep that difference when moving dependencies between
     * these methods.
     */
    @ConfigPersistent
    open fun providesEntryPresenter(userSessionService: UserSessionService,
                               machineConnectionWrapper: MachineConnectionWrapper,
                               networkStateManager: NetworkStateManager,
                               context: Context,
                               launcherBroadcastManager: LauncherBroadcastManager,
                               firebaseConfigRepositoryProvider: FirebaseConfigRepositoryProvider,
                               assetManagerBroadcastManager: AssetManagerBroadcastManager,
                               jrnyEventTracker: CompositeTracker,
                               interactionListenerManager: InteractionListenerManager,
                               settingsManager: SettingsManager,
                               appConfigStorage: AppConfigStorage,
                               genericErrorUtil: GenericErrorUtil,
                               appLandingStateListener: AppLandingStateListener,
                               appConfigManager: AppConfigManager,
                               languageManager: LanguageManager,
                               buildUtils: BuildUtils): EntryContract.Presenter {
        // The sixteen arguments follow the parameter declaration order one for one, from
        // userSessionService through buildUtils.
        return EntryPresenter(
            userSessionService,
            machineConnectionWrapper,
            networkStateManager,
            context,
            launcherBroadcastManager,
            firebaseConfigRepositoryProvider,
            assetManagerBroadcastManager,
            jrnyEventTracker,
            interactionListenerManager,
            settingsManager,
            appConfigStorage,
            genericErrorUtil,
            appLandingStateListener,
            appConfigManager,
            languageManager,
            buildUtils)
    }

    /**
     * The only provider whose declared return type is a concrete presenter class rather than a
     * contract interface. Callers depending on it therefore bind to HalPresenter itself.
     */
    @ConfigPersistent
    open fun providesHalPresenter(halManager: HalManager): HalPresenter {
        // HalManager is the single dependency. The same HalManager parameter type also feeds the
        // device connection, home, summary and workout presenters.
        return HalPresenter(halManager)
    }

    /**
     * Builds the home screen presenter, which has the largest dependency list in this class. The
     * list covers session and access, machine, heart rate and headphone connections, content and
     * recommendations, Braze and Qualtrics integrations, settings and analytics. The call below
     * passes them positionally, so any new dependency must go in at the exact index
     * HomePresenter's constructor expects, not simply at the end of the parameter list.
     */
    @ConfigPersistent
    open fun providesHomePresenter(userSessionService: UserSessionService,
                              sessionStore: SessionStore,
                              accessManager: AccessManager,
                              apiWrapper: ApiWrapper,
                              userAdditionalDataRepository: UserAdditionalDataRepository,
                              connectionManager: MachineConnectionWrapper,
                              workoutService: ConsoleConnectionWrapper,
                              deviceUsersStorage: DeviceUsersStorage,
                              heartRateConnectionWrapper: HeartRateConnectionWrapper,
                              halManager: HalManager,
                              musicManager: MusicManager,
                              legacyAnalyticsMgr: LegacyAnalyticsMgr,
                              networkStateManager: NetworkStateManager,
                              context: Context,
                              jrnyContentManager: JrnyContentManager,
                              viManager: ViManagerWrapper,
                              syncWorkoutsService: SyncWorkoutsService,
                              subscriptionsManager: SubscriptionsManager,
                              screenLockManager: ScreenLockManager,
                              firebaseConfigRepository: FirebaseConfigRepository,
                              qualtricsScreenManager: QualtricsScreenManager,
                              sportAppsSyncServiceWrapper: SportAppsSyncServiceWrapper,
                              audioPlaybackManager: AudioPlaybackManager,
                              workoutHistoryDataSourceFactory: WorkoutHistoryDataSourceFactory,
                              timeSettingsService: TimeSettingsService,
                              headphoneBroadcastReceiverImpl: HeadphoneBroadcastReceiver,
                              headphonesConnectionManager: HeadphonesConnectionManager,
                              validationUserManager: ValidationUserManager,
                              qualtricsJRNYManager: QualtricsJRNYManager,
                              brazeManager: BrazeManager,
                              brazeInAppManager: BrazeInAppManager,
                              volumeMixManager: VolumeMixManager,
                              userSelectionManager: UserSelectionManager,
                              pickerBarDataStore: PickerBarDataStore,
                              productConnectionManager: ProductConnectionManager,
                              ifaStore: IfaStore,
                              profileDataProvider: ProfileDataProvider,
                              interactionListenerManager: InteractionListenerManager,
                              brazeDeepLinkNavigationManager: BrazeDeepLinkNavigationManager,
                              contentUpdateNotifier: ContentUpdateNotifier,
                              tabTitleProvider: TabTitleProvider,
                              jrnyEventTracker: CompositeTracker,
                              filterSelectionHolder: FilterSelectionHolder,
                              settingsManager: SettingsManager,
                              appConfigStorage: AppConfigStorage,
                              genericErrorUtil: GenericErrorUtil,
                              appLandingStateListener: AppLandingStateListener,
                              launcherBroadcastManager: LauncherBroadcastManager,
                              buildUtils: BuildUtils
    ): HomeContract.Presenter {
        // Arguments are matched to the constructor by position. Their order is not the same as the
        // parameter order everywhere, so when editing, check each index against HomePresenter's
        // constructor rather than against the list above.
        return HomePresenter(
                userSessionService,
                sessionStore,
                accessManager,
                apiWrapper,
                userAdditionalDataRepository,
                connectionManager,
                workoutService,
                deviceUsersStorage,
                heartRateConnectionWrapper,
                halManager,
                musicManager,
                legacyAnalyticsMgr,
                networkStateManager,
                context,
                jrnyContentManager,
                viManager,
                syncWorkoutsService,
                subscriptionsManager,
                screenLockManager,
                firebaseConfigRepository,
                qualtricsScreenManager,
                sportAppsSyncServiceWrapper,
                headphoneBroadcastReceiverImpl,
                headphonesConnectionManager,
                validationUserManager,
                qualtricsJRNYManager,
                brazeManager,
                brazeInAppManager,
                volumeMixManager,
                userSelectionManager,
                pickerBarDataStore,
                productConnectionManager,
                ifaStore,
                interactionListenerManager,
                brazeDeepLinkNavigationManager,
                contentUpdateNotifier,
                tabTitleProvider,
                jrnyEventTracker,
                filterSelectionHolder,
                settingsManager,
                appConfigStorage,
                genericErrorUtil,
                appLandingStateListener,
                launcherBroadcastManager,
                buildUtils
        )
    }

    /**
     * Builds the MIP social player presenter from four dependencies: machine connection, music,
     * interaction listening and launcher broadcasts.
     */
    @ConfigPersistent
    open fun providesRunSocialPlayerMIPPresenter(
            machineConnectionManager: MachineConnectionWrapper,
            musicManager: MusicManager,
            interactionListenerManager: InteractionListenerManager,
            launcherBroadcastManager: LauncherBroadcastManager): RunSocialPlayerMIPContract.Presenter {
        // The four arguments are passed in their declared order.
        return RunSocialPlayerMIPPresenter(machineConnectionManager, musicManager, interactionListenerManager, launcherBroadcastManager)
    }

    /**
     * The presenter is built in an expression body and returned as
     * WorkoutSummaryContract.Presenter. It takes two different workout data dependencies,
     * IWorkoutDataService and ConsoleConnectionWrapper. It also receives the same
     * WorkoutHistoryDataSourceFactory type that the home presenter's parameters include.
     */
    @ConfigPersistent
    open fun provideWorkoutSummaryPresenter(connectionManager: MachineConnectionWrapper,
                                       bluetoothStateManager: BluetoothStateManager,
                                       halManager: HalManager,
                                       sessionStore: SessionStore,
                                       accessManager: AccessManager,
                                       musicManager: MusicManager,
                                       workoutDataService: IWorkoutDataService,
                                       cacheManager: CacheManager,
                                       dataSourceFactory: WorkoutHistoryDataSourceFactory,
                                       apiWrapper: ApiWrapper,
                                       jrnyContentManager: JrnyContentManager,
                                       legacyAnalyticsMgr: LegacyAnalyticsMgr,
                                       timeSettingsService: TimeSettingsService,
                                       interactionListenerManager: InteractionListenerManager,
                                       contentUpdateNotifier: ContentUpdateNotifier,
                                       profileDataProvider: ProfileDataProvider,
                                       workoutDetailsTableConfigurator: WorkoutDetailsTableConfigurator,
                                       workoutService: ConsoleConnectionWrapper,
                                       brazePushNotificationsScheduler: BrazePushNotificationsScheduler,
                                       ratingsRepository: RatingsRepository,
                                       genericErrorUtil: GenericErrorUtil,
                                       buildUtils: BuildUtils
    ): WorkoutSummaryContract.Presenter =
            WorkoutSummaryPresenter(
                    connectionManager,
                    bluetoothStateManager,
                    halManager,
                    sessionStore,
                    accessManager,
                    musicManager,
                    workoutDataService,
                    cacheManager,
                    dataSourceFactory,
                    apiWrapper,
                    jrnyContentManager,
                    legacyAnalyticsMgr,
                    timeSettingsService,
                    interactionListenerManager,
                    contentUpdateNotifier,
                    workoutDetailsTableConfigurator,
                    workoutService,
                    brazePushNotificationsScheduler,
                    ratingsRepository,
                    genericErrorUtil,
                    buildUtils
            )

    open fun providesETWWorkoutPresenter(
            connectionManager: MachineConnectionWrapper,
            bikeWorkoutPresenter: Provider<CBikeWorkoutContract.Presenter>,
            sbcTreadmillWorkoutPresenter: Provider<SbcTreadmillWorkoutContract.Presenter>,
            maxTrainerTachometerPresenter: Provider<MaxTrainerTachometerContract.Presenter>
    ): ETWWorkoutMixin.Presenter {
        // Without a connected machine, fall back to the last known modality, as the tachometer
        // provider below does; if that is also null, the else branch picks the MaxTrainer
        // presenter.
        val modality: MipModality? = connectionManager.connectedMachine?.productId?.modality ?: connectionManager.lastModality
        // The subject is nullable. A connected machine whose productId or modality is null also
        // drops through the elvis operator to lastModality. If lastModality is null as well, the
        // else branch handles it, so the method always returns a presenter and never throws for an
        // unknown modality.
        return when (modality) {
            // Four modalities share the CBike presenter. For example, a connected ELLIPTICAL
            // machine yields ELLIPTICAL, matches here, and returns bikeWorkoutPresenter.get().
            // With no machine connected and lastModality equal to UPRIGHT_BIKE, the result is the
            // same bike presenter.
            MipModality.BIKE,
            MipModality.ELLIPTICAL,
            MipModality.RECUMBENT_BIKE,
            MipModality.UPRIGHT_BIKE -> bikeWorkoutPresenter.get()
            // This currently gives the same result as the else branch. Deleting it would change
            // nothing only as long as else keeps returning the MaxTrainer provider.
            MipModality.MAX_TRAINER -> maxTrainerTachometerPresenter.get()
            // A treadmill, whether connected or remembered through lastModality, is the only case
            // that requests the SbcTreadmill presenter.
            MipModality.TREADMILL -> sbcTreadmillWorkoutPresenter.get()
            else -> maxTrainerTachometerPresenter.get()
        }
    }

    open fun providesWorkoutVideoTachometerPresenter(
            connectionManager: MachineConnectionWrapper,
            bikeWorkoutPresenter: Provider<CBikeWorkoutContract.Presenter>,
            sbcTreadmillWorkoutPresenter: Provider<SbcTreadmillWorkoutContract.Presenter>,
            maxTrainerTachometerPresenter: Provider<MaxTrainerTachometerContract.Presenter>
    ): WorkoutVideoTachometerContract.Presenter {
        // Without a connected machine, fall back to the last known modality
        val modality: MipModality? = connectionManager.connectedMachine?.productId?.modality ?: connectionManager.lastModality
        // A null modality or one not listed here, after the lastModality fallback, ends in the
        // else branch and gets the MaxTrainer presenter.
        return when (modality) {
            // Bike, elliptical, recumbent and upright bike all resolve to bikeWorkoutPresenter, so
            // these four modalities share one tachometer presenter type.
            MipModality.BIKE,
            MipModality.ELLIPTICAL,
            MipModality.RECUMBENT_BIKE,
            MipModality.UPRIGHT_BIKE -> bikeWorkoutPresenter.get()
            // This gives the same result as else, so MaxTrainer and every unmatched modality end
            // up on the same presenter.
            MipModality.MAX_TRAINER -> maxTrainerTachometerPresenter.get()
            // Only TREADMILL selects the SbcTreadmill presenter. Any other modality never reaches
            // it.
            MipModality.TREADMILL -> sbcTreadmillWorkoutPresenter.get()
            else -> maxTrainerTachometerPresenter.get()
        }
    }

    /**
     * Builds the bike workout presenter together with its CBikeWorkoutManager. The constructor
     * takes the workout manager first and the metrics manager later, even though metricsManager is
     * the first parameter here.
     */
    @ConfigPersistent
    open fun providesCBikeWorkoutPresenter(
            metricsManager: ActiveWorkoutMetricsManager,
            workoutManager: CBikeWorkoutManager,
            connectionManager: MachineConnectionWrapper,
            context: Context,
            halManager: HalManager,
            sessionStore: SessionStore,
            accessManager: AccessManager,
            audioPlaybackManager: AudioPlaybackManager,
            workoutDataService: IWorkoutDataService,
            legacyAnalyticsMgr: LegacyAnalyticsMgr,
            hrDeviceWrapper: HeartRateConnectionWrapper,
            musicManager: MusicManager,
            activeWorkoutDataViewModel: ActiveWorkoutDataViewModel,
            firebaseConfigRepository: FirebaseConfigRepository,
            volumeMixManager: VolumeMixManager,
            profileDataProvider: ProfileDataProvider,
            interactionListenerManager: InteractionListenerManager,
            settingsManager: SettingsManager,
            appConfigStorage: AppConfigStorage,
            launcherBroadcastManager: LauncherBroadcastManager,
            userSelectionManager: UserSelectionManager,
            buildUtils: BuildUtils
    ): CBikeWorkoutContract.Presenter =
            CBikeWorkoutPresenter(
                    workoutManager,
                    connectionManager,
                    context,
                    halManager,
                    sessionStore,
                    accessManager,
                    audioPlaybackManager,
                    workoutDataService,
                    legacyAnalyticsMgr,
                    hrDeviceWrapper,
                    activeWorkoutDataViewModel,
                    metricsManager,
                    musicManager,
                    volumeMixManager,
                    interactionListenerManager,
                    settingsManager,
                    appConfigStorage,
                    launcherBroadcastManager,
                    userSelectionManager,
                    buildUtils)

    /**
     * Builds the treadmill workout presenter. Among the three workout builders, only this one
     * takes a BluetoothConnectionErrorManager, which is passed just after the interaction
     * listener. In this constructor metricsManager comes after musicManager, whereas the CBike
     * constructor takes it before musicManager. Copying an argument list between these methods
     * without checking would misplace it.
     */
    @ConfigPersistent
    open fun providesSbcTreadmillWorkoutPresenter(
            metricsManager: ActiveWorkoutMetricsManager,
            workoutManager: SbcTreadmillWorkoutManager,
            connectionManager: MachineConnectionWrapper,
            context: Context,
            halManager: HalManager,
            sessionStore: SessionStore,
            accessManager: AccessManager,
            audioPlaybackManager: AudioPlaybackManager,
            workoutDataService: IWorkoutDataService,
            legacyAnalyticsMgr: LegacyAnalyticsMgr,
            hrDeviceWrapper: HeartRateConnectionWrapper,
            musicManager: MusicManager,
            activeWorkoutDataViewModel: ActiveWorkoutDataViewModel,
            volumeMixManager: VolumeMixManager,
            profileDataProvider: ProfileDataProvider,
            interactionListenerManager: InteractionListenerManager,
            bluetoothConnectionErrorManager: BluetoothConnectionErrorManager,
            settingsManager: SettingsManager,
            launcherBroadcastManager: LauncherBroadcastManager,
            userSelectionManager: UserSelectionManager,
            buildUtils: BuildUtils
    ): SbcTreadmillWorkoutContract.Presenter =
            SbcTreadmillWorkoutPresenter(
                    workoutManager,
                    connectionManager,
                    context,
                    halManager,
                    sessionStore,
                    accessManager,
                    audioPlaybackManager,
                    workoutDataService,
                    legacyAnalyticsMgr,
                    hrDeviceWrapper,
                    activeWorkoutDataViewModel,
                    musicManager,
                    metricsManager,
                    volumeMixManager,
                    interactionListenerManager,
                    bluetoothConnectionErrorManager,
                    settingsManager,
                    launcherBroadcastManager,
                    userSelectionManager,
                    buildUtils)

    /**
     * Builds the MaxTrainer presenter, which the two dispatching methods fall back to for any
     * unmatched modality. Its argument order matches the treadmill builder up to metricManager:
     * workoutManager first and the metrics manager after musicManager. It then continues with
     * volumeMixManager, profileDataProvider and the interaction listener, and the call ends with
     * launcher broadcasts, user selection and build utilities.
     */
    @ConfigPersistent
    open fun providesTachometerPresenter(
            metricManager: ActiveWorkoutMetricsManager,
            workoutManager: MaxTrainerWorkoutManager,
            connectionManager: MachineConnectionWrapper,
            context: Context,
            halManager: HalManager,
            sessionStore: SessionStore,
            accessManager: AccessManager,
            audioPlaybackManager: AudioPlaybackManager,
            workoutDataService: IWorkoutDataService,
            legacyAnalyticsMgr: LegacyAnalyticsMgr,
            hrDeviceWrapper: HeartRateConnectionWrapper,
            musicManager: MusicManager,
            activeWorkoutDataViewModel: ActiveWorkoutDataViewModel,
            firebaseConfigRepository: FirebaseConfigRepository,
            volumeMixManager: VolumeMixManager,
            profileDataProvider: ProfileDataProvider,
            interactionListenerManager: InteractionListenerManager,
            settingsManager: SettingsManager,
            launcherBroadcastManager: LauncherBroadcastManager,
            userSelectionManager: UserSelectionManager,
            buildUtils: BuildUtils
    ): MaxTrainerTachometerContract.Presenter =
            MaxTrainerTachometerPresenter(
                    workoutManager,
                    connectionManager,
                    context,
                    halManager,
                    sessionStore,
                    accessManager,
                    audioPlaybackManager,
                    workoutDataService,
                    legacyAnalyticsMgr,
                    hrDeviceWrapper,
                    activeWorkoutDataViewModel,
                    musicManager,
                    metricManager,
                    volumeMixManager,
                    profileDataProvider,
                    interactionListenerManager,
                    settingsManager,
                    launcherBroadcastManager,
                    userSelectionManager,
                    buildUtils)
}
