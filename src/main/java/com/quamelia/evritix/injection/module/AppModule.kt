/*
 * Declares the Dagger bindings that build the app's shared services: each @Provides method turns
 * its injected parameters into one object, and Dagger resolves every parameter before it calls the
 * method. Most methods are @Singleton, so the object is created once per component on first
 * request and then reused; the unscoped ones run again on every injection. The application object
 * passed to the constructor is the root of the graph and is exposed both as AppApplication and as
 * Context. Some methods take Provider<T> instead of T, which lets services that need each other be
 * created one before the other. Two unscoped methods choose an implementation from the modality
 * held by PickerBarDataStore at the moment of injection.
 */
package com.quamelia.evritix.injection.module

import analytics4.CompositeTracker

import com.danikula.videocache.HttpProxyCacheServer

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.analytics.util.storage.LastSummaryIdStorage
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.api.GsonUTCDateAdapter
import com.quamelia.evritix.api.IntListConverter
import com.quamelia.evritix.api.StringListConverter
import com.quamelia.evritix.api.WorkoutEngineDataTypeAdapter
import com.quamelia.evritix.api.WorkoutStreamDataTypeAdapter
import com.quamelia.evritix.api.ignoreExcludeAnnotations
import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.braze.AppLandingStateListener
import com.quamelia.evritix.braze.BrazeManager
import com.quamelia.evritix.braze.BrazePushNotificationsScheduler
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.WorkoutEngineData
import com.quamelia.evritix.data.WorkoutInterval
import com.quamelia.evritix.data.WorkoutStreamData
import com.quamelia.evritix.data.mapper.WorkoutHistoryMapper
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.firebase.FirebaseConfigRepositoryProvider
import com.quamelia.evritix.firebase.FirebaseConfigRepositoryProviderImpl
import com.quamelia.evritix.lockscreen.ScreenLockManager
import com.quamelia.evritix.managers.AppConfigManager
import com.quamelia.evritix.managers.AssetManagerBroadcastManager
import com.quamelia.evritix.managers.BluetoothConnectionErrorManager
import com.quamelia.evritix.managers.BluetoothStateManager
import com.quamelia.evritix.managers.CacheFileNameGenerator
import com.quamelia.evritix.managers.CacheManager
import com.quamelia.evritix.managers.ConnectivityStateManager
import com.quamelia.evritix.managers.FilterSelectionHolder
import com.quamelia.evritix.managers.GooglePlayReviewManager
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.InteractionsThresholdLogger
import com.quamelia.evritix.managers.LauncherBroadcastManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.MachineProfileManager
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.managers.NetworkStateManagerImpl
import com.quamelia.evritix.managers.ProfileDataProvider
import com.quamelia.evritix.managers.ProfileDataProviderImpl
import com.quamelia.evritix.managers.ProfileIconManager
import com.quamelia.evritix.managers.ScreenDimmingManager
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.SharedFileManager
import com.quamelia.evritix.managers.SprintBasedIfaCoachingManager
import com.quamelia.evritix.managers.SubscriptionsManager
import com.quamelia.evritix.managers.UserSelectionManager
import com.quamelia.evritix.managers.VolumeFader
import com.quamelia.evritix.managers.VolumeMixManager
import com.quamelia.evritix.managers.WifiStateManager
import com.quamelia.evritix.managers.bluetooth.BleHRConnectionManager
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper
import com.quamelia.evritix.managers.bluetooth_icon.BluetoothIconManager
import com.quamelia.evritix.managers.bluetooth_icon.BluetoothIconProvider
import com.quamelia.evritix.managers.bluetooth_icon.BluetoothIconProviderImpl
import com.quamelia.evritix.managers.coachingengine.AudioCoachFactory
import com.quamelia.evritix.managers.coachingengine.CoachingEngine
import com.quamelia.evritix.managers.coachingengine.CoachingEngineImpl
import com.quamelia.evritix.managers.coachingengine.CoachingScriptRepository
import com.quamelia.evritix.managers.coachingengine.CoachingScriptRepositoryImpl
import com.quamelia.evritix.managers.content.JrnyContentManager
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore
import com.quamelia.evritix.managers.content.product.ProductConnectionManager
import com.quamelia.evritix.managers.content.sub.CompletedManager
import com.quamelia.evritix.managers.forcedUpdate.ForcedUpdateManager
import com.quamelia.evritix.managers.forcedUpdate.ForcedUpdateManagerImpl
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.language.LanguageManager
import com.quamelia.evritix.managers.language.LanguageManagerImpl
import com.quamelia.evritix.managers.machineconnection.MachineConnectionManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.managers.qualtrics.QualtricsJRNYManager
import com.quamelia.evritix.managers.qualtrics.QualtricsScreenManager
import com.quamelia.evritix.managers.qualtrics.QualtricsScreenManagerImpl
import com.quamelia.evritix.managers.settings.TimeSettingsService
import com.quamelia.evritix.managers.settings.TimeSettingsServiceImpl
import com.quamelia.evritix.managers.settings.TooltipSettingAdapter
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.managers.storage.UpdateStatusStorage
import com.quamelia.evritix.managers.storage.realm.RealmManager
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.managers.user.AccessManagerImpl
import com.quamelia.evritix.managers.user.UserAdditionalDataRepository
import com.quamelia.evritix.managers.vi.ViManager
import com.quamelia.evritix.managers.vi.ViManagerWrapper
import com.quamelia.evritix.managers.workouts.CBikeWorkoutManager
import com.quamelia.evritix.managers.workouts.MaxTrainerWorkoutManager
import com.quamelia.evritix.managers.workouts.SbcTreadmillWorkoutManager
import com.quamelia.evritix.managers.workouts.SyncWorkoutsService
import com.quamelia.evritix.managers.workouts.TabTitleProvider
import com.quamelia.evritix.managers.workouts.TabTitleProviderImpl
import com.quamelia.evritix.managers.workouts.WeightsWorkoutEngine
import com.quamelia.evritix.managers.workouts.WeightsWorkoutManager
import com.quamelia.evritix.managers.workouts.WorkoutManager
import com.quamelia.evritix.managers.workouts.WorkoutSummaryRepository
import com.quamelia.evritix.managers.workouts.WorkoutSummaryRepositoryImpl
import com.quamelia.evritix.managers.workouts.WorkoutSyncServiceImpl
import com.quamelia.evritix.service.support.ISupportService
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper
import com.quamelia.evritix.service.workout.WorkoutServiceWrapper
import com.quamelia.evritix.settings.DeviceSettings
import com.quamelia.evritix.settings.DeviceSettingsImpl
import com.quamelia.evritix.settings.SettingsStore
import com.quamelia.evritix.settings.SettingsStoreImpl
import com.quamelia.evritix.settings.UserSettings
import com.quamelia.evritix.settings.UserSettingsImpl
import com.quamelia.evritix.sync_apps.SportAppSyncService
import com.quamelia.evritix.sync_apps.WorkoutsRepository
import com.quamelia.evritix.sync_apps.impl.SportAppsSyncServiceWrapper
import com.quamelia.evritix.sync_apps.impl.WorkoutsRepositoryImpl
import com.quamelia.evritix.ui.activeworkout.preview.WorkoutPreviewUtils
import com.quamelia.evritix.ui.activeworkout.preview.WorkoutPreviewUtilsImpl
import com.quamelia.evritix.ui.activeworkout.utils.AllowedToProceedUtils
import com.quamelia.evritix.ui.activeworkout.utils.AllowedToProceedUtilsImpl
import com.quamelia.evritix.ui.activeworkout.utils.StartWorkoutUtils
import com.quamelia.evritix.ui.activeworkout.utils.StartWorkoutUtilsImpl
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutVideoUseCases
import com.quamelia.evritix.ui.paging.workout.history.datasource.WorkoutHistoryDataSourceFactory
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.permissions.CheckPermissionsUtils
import com.quamelia.evritix.util.permissions.CheckPermissionsUtilsImpl
import com.quamelia.evritix.util.sort.EducationalVideoSorter
import com.quamelia.evritix.util.sort.EducationalVideoSorterImpl
import com.quamelia.evritix.util.validator.EmailValidator
import com.quamelia.evritix.util.validator.EmailValidatorImpl
import com.quamelia.evritix.util.validator.NameValidator
import com.quamelia.evritix.util.validator.NameValidatorImpl
import com.quamelia.evritix.util.validator.PasswordValidator
import com.quamelia.evritix.util.validator.PasswordValidatorImpl
import com.quamelia.evritix.util.validator.WeightValidator
import com.quamelia.evritix.util.validator.WeightValidatorImpl
import com.quamelia.evritix.vay.domain.usecases.AnalyzerUseCases
import com.quamelia.evritix.viewmodel.jfy.storage.JustForYouFiltersStorageImpl
import com.quamelia.evritix.viewmodel.jfy.storage.JustForYouFiltersStorageMutable
import com.quamelia.evritix.voicesupport.VoiceSupportManager
import com.qualtrics.digital.Qualtrics

import analytics.config.ConsoleState
import analytics.config.DeviceState
import analytics.config.ProfileState
import analytics.config.WorkoutState

import app.datadog.DatadogCachingManager
import analytics.logging.DatadogConfigurator
import app.logging2.DatadogTree

import dagger.Module
import dagger.Provides

import java.lang.reflect.Type
import java.util.Date

import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

import io.realm.RealmList

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the one AppApplication instance for the whole graph. The class and the methods marked open
 * can be overridden in a subclass of this module to swap a binding; the other methods cannot.
 * Methods with an expression body and no declared type bind the inferred constructor type, so
 * providesAppConfigManager binds AppConfigManager itself, not an interface.
 */
@Module
@Suppress("TooManyFunctions")
internal open class AppModule(private val application: AppApplication) {
    /**
     * Binds the interface to AccessManagerImpl. The user session service and the machine
     * connection are injected as Provider, so neither is built when AccessManager is.
     * providesMachineConnectionWrapper in turn takes Provider<AccessManager>, and this is how the
     * two singletons can refer to each other without Dagger rejecting the graph as a cycle.
     */
    @Provides
    @Singleton
    fun provideAccessTokenManager(
        sessionStore: SessionStore,
        userSessionServiceProvider: Provider<UserSessionService>,
        apiWrapper: ApiWrapper,
        connectionManager: Provider<MachineConnectionWrapper>,
        settingsManager: SettingsManager
    ): AccessManager = AccessManagerImpl(sessionStore, userSessionServiceProvider, apiWrapper, connectionManager, settingsManager)

    /**
     * Binds the interface to AllowedToProceedUtilsImpl. The connection wrapper and the console
     * wrapper are plain parameters, so both are fully built, together with their own dependency
     * chains, before this singleton is.
     */
    @Provides
    @Singleton
    fun provideAllowedToProceedUtils(
        context: Context,
        pickerBarDataStore: PickerBarDataStore,
        connectionManager: MachineConnectionWrapper,
        sessionStore: SessionStore,
        workoutService: ConsoleConnectionWrapper
    ): AllowedToProceedUtils = AllowedToProceedUtilsImpl(context, pickerBarDataStore, connectionManager, sessionStore, workoutService)

    /**
     * BuildUtils is unscoped (see providesBuildUtils), so this singleton holds its own BuildUtils
     * object, separate from the one any other service receives.
     */
    @Provides
    @Singleton
    fun provideBluetoothConnectionErrorManager(buildUtils: BuildUtils): BluetoothConnectionErrorManager =
        BluetoothConnectionErrorManager(buildUtils)

    /**
     * Created once from the application context and SettingsManager. The same instance is later
     * handed to providesBleHRConnectionManager.
     */
    @Provides
    @Singleton
    fun provideCheckPermissionsUtils(context: Context, settingsManager: SettingsManager): CheckPermissionsUtils =
        CheckPermissionsUtilsImpl(context, settingsManager)

    /**
     * Needs only the application context. This singleton is passed to WifiStateManager, which is
     * passed to NetworkStateManagerImpl, so on first use the chain is built in that order.
     */
    @Provides
    @Singleton
    fun provideConnectivityStateManager(context: Context): ConnectivityStateManager {
        return ConnectivityStateManager(context)
    }

    /**
     * Open, so a module subclass can supply another sorter. It has no dependencies, and
     * StartWorkoutUtilsImpl receives it as videoSorter.
     */
    @Provides
    @Singleton
    open fun provideEduVideoSorter(): EducationalVideoSorter = EducationalVideoSorterImpl()

    /**
     * Unlike the name, password and weight validators, which are built with no arguments, this
     * validator is given ApiWrapper.
     */
    @Provides
    @Singleton
    fun provideEmailValidator(apiWrapper: ApiWrapper): EmailValidator {
        return EmailValidatorImpl(apiWrapper)
    }

    /**
     * The singleton built here is also injected into provideJustForYouFiltersStorage, so the
     * filter storage and any other consumer work on the same holder.
     */
    @Provides
    @Singleton
    fun provideFiltersSelectionHolder(
        context: Context,
        pickerBarDataStore: PickerBarDataStore,
        sessionStore: SessionStore,
        appConfigStorage: AppConfigStorage
    ): FilterSelectionHolder {
        return FilterSelectionHolder(context, pickerBarDataStore, sessionStore, appConfigStorage)
    }

    /**
     * Open, so a subclass can replace the update policy. The machine connection wrapper is a plain
     * parameter, so requesting this manager builds MachineConnectionManager first if it does not
     * exist yet.
     */
    @Provides
    @Singleton
    open fun provideForceUpdateManager(
        appConfigStorage: AppConfigStorage,
        settingsManager: SettingsManager,
        buildUtils: BuildUtils,
        connectionManager: MachineConnectionWrapper
    ): ForcedUpdateManager {
        return ForcedUpdateManagerImpl(appConfigStorage, settingsManager, buildUtils, connectionManager)
    }

    @Provides
    @Singleton
    fun provideGooglePlayReviewManager(
        context: Context,
        settingsManager: SettingsManager,
        appConfigStorage: AppConfigStorage
    ): GooglePlayReviewManager {
        return GooglePlayReviewManager(context, settingsManager, appConfigStorage)
    }

    /**
     * Passes the three listeners as a list in a fixed order: dimming manager, user selection
     * manager, threshold logger. UserSelectionManager already holds the same ScreenDimmingManager
     * and InteractionsThresholdLogger singletons, so every holder sees the same instances.
     * Building this manager forces all three to exist first, including UserSessionService, which
     * the dimming manager needs.
     */
    @Provides
    @Singleton
    fun provideInteractionListenerManager(
        screenDimmingManager: ScreenDimmingManager,
        userSelectionManager: UserSelectionManager,
        interactionsThresholdLogger: InteractionsThresholdLogger
    ): InteractionListenerManager {
        return InteractionListenerManager(listOf(screenDimmingManager, userSelectionManager, interactionsThresholdLogger))
    }

    /**
     * Binds the mutable storage type. The arguments are passed positionally in the constructor's
     * order, which differs from the parameter order here: sessionStore comes second and
     * filterSelectionHolder fourth.
     */
    @Provides
    @Singleton
    fun provideJustForYouFiltersStorage(
        context: Context,
        filterSelectionHolder: FilterSelectionHolder,
        pickerBarDataStore: PickerBarDataStore,
        sessionStore: SessionStore,
        legacyAnalyticsMgr: LegacyAnalyticsMgr
    ): JustForYouFiltersStorageMutable {
        return JustForYouFiltersStorageImpl(
            context,
            sessionStore,
            pickerBarDataStore,
            filterSelectionHolder,
            legacyAnalyticsMgr
        )
    }

    /**
     * Stateless construction with no arguments. As a singleton, every injection site shares one
     * validator object; the same holds for the password and weight validators.
     */
    @Provides
    @Singleton
    fun provideNameValidator(): NameValidator = NameValidatorImpl()

    @Provides
    @Singleton
    fun providePasswordValidator(): PasswordValidator = PasswordValidatorImpl()

    /**
     * Gets the survey SDK object through the static Qualtrics.instance() call rather than through
     * a parameter. Overriding this open method is therefore the only way to change what the
     * manager receives. It also receives the QualtricsScreenManager singleton, which fetches
     * Qualtrics.instance() on its own.
     */
    @Provides
    @Singleton
    open fun provideQualtricsManager(
        appContext: Context,
        qualtricsScreenManager: QualtricsScreenManager,
        firebaseConfigRepository: FirebaseConfigRepository,
        appConfigStorage: AppConfigStorage
    ): QualtricsJRNYManager {
        val qualtrics = Qualtrics.instance()
        return QualtricsJRNYManager(appContext, qualtrics, qualtricsScreenManager, firebaseConfigRepository, appConfigStorage)
    }

    /**
     * Not open, unlike provideQualtricsManager. Because it needs InteractionListenerManager,
     * creating it also creates the dimming, selection and threshold-logger singletons.
     */
    @Provides
    @Singleton
    fun provideQualtricsScreenManager(interactionListenerManager: InteractionListenerManager): QualtricsScreenManager {
        val qualtrics = Qualtrics.instance()
        return QualtricsScreenManagerImpl(qualtrics, interactionListenerManager)
    }

    @Provides
    @Singleton
    fun provideSportAppsSyncServiceWrapper(
        @Named("Fitbit") fitbitSyncService: SportAppSyncService,
        @Named("GoogleFit") googleFitSyncService: SportAppSyncService
    ): SportAppsSyncServiceWrapper {
        return SportAppsSyncServiceWrapper(listOf(fitbitSyncService, googleFitSyncService))
    }

    /**
     * Has no scope, so every injection point gets a new StartWorkoutUtilsImpl. The seventeen
     * collaborators passed in are whatever those bindings yield at that moment, such as the shared
     * HalManager and CoachingEngine singletons.
     */
    @Provides
    fun provideStartWorkoutUtils(
        context: Context,
        legacyAnalyticsMgr: LegacyAnalyticsMgr,
        apiWrapper: ApiWrapper,
        halManager: HalManager,
        ifaCoachingManager: SprintBasedIfaCoachingManager,
        viManager: ViManagerWrapper,
        coachingEngine: CoachingEngine,
        assetManagerBroadcastManager: AssetManagerBroadcastManager,
        connectionManager: MachineConnectionWrapper,
        sessionStore: SessionStore,
        workoutService: ConsoleConnectionWrapper,
        networkStateManager: NetworkStateManager,
        jrnyEventTracker: CompositeTracker,
        settingsManager: SettingsManager,
        videoSorter: EducationalVideoSorter,
        firebaseConfigRepository: FirebaseConfigRepository,
        buildUtils: BuildUtils
    ): StartWorkoutUtils {
        // Positional call in the constructor's order: coachingEngine is passed before viManager,
        // the reverse of the parameter list above.
        return StartWorkoutUtilsImpl(
            context,
            legacyAnalyticsMgr,
            apiWrapper,
            halManager,
            ifaCoachingManager,
            coachingEngine,
            viManager,
            assetManagerBroadcastManager,
            connectionManager,
            sessionStore,
            workoutService,
            networkStateManager,
            jrnyEventTracker,
            settingsManager,
            videoSorter,
            firebaseConfigRepository,
            buildUtils
        )
    }

    /**
     * Created once from the context, SettingsManager and a fresh BuildUtils.
     */
    @Provides
    @Singleton
    fun provideTimeSettingsService(context: Context, settingsManager: SettingsManager, buildUtils: BuildUtils): TimeSettingsService {
        return TimeSettingsServiceImpl(context, settingsManager, buildUtils)
    }

    /**
     * The console workout manager providers receive this same instance as volumeMixManager, and
     * providesWeightsWorkoutManager receives it as videoMixManager. Building it needs
     * AccessManager, so it also pulls in the AccessManager and MachineConnectionWrapper pair.
     */
    @Provides
    @Singleton
    fun provideVolumeMixManager(
        accessManager: AccessManager,
        musicManager: MusicManager,
        audioPlaybackManager: AudioPlaybackManager
    ): VolumeMixManager {
        return VolumeMixManager(accessManager, musicManager, audioPlaybackManager)
    }

    @Provides
    @Singleton
    fun provideWeightValidator(): WeightValidator = WeightValidatorImpl()

    /**
     * Takes the ConnectivityStateManager singleton, and is itself taken by
     * NetworkStateManagerImpl.
     */
    @Provides
    @Singleton
    fun provideWifiStateManager(
        context: Context,
        connectivityStateManager: ConnectivityStateManager
    ): WifiStateManager {
        return WifiStateManager(context, connectivityStateManager)
    }

    /**
     * Has no scope, so Dagger runs the when again on every injection and the result follows the
     * modality stored in PickerBarDataStore at that moment. For example, ELLIPTICAL yields the
     * CBikeWorkoutManager singleton and TREADMILL yields SbcTreadmillWorkoutManager. A consumer
     * that keeps its injected reference does not see a later change of modality. All four manager
     * parameters are resolved before the call, so the first injection creates every one of those
     * singletons even though only one is returned.
     */
    @Provides
    fun provideWorkoutManager(
        pickerBarDataStore: PickerBarDataStore,
        bikeWorkoutManager: CBikeWorkoutManager,
        sbcTreadmillWorkoutManager: SbcTreadmillWorkoutManager,
        maxTrainerTachometerManager: MaxTrainerWorkoutManager,
        weightsWorkoutManager: WeightsWorkoutManager
    ): WorkoutManager {
        // Used as the return expression with no else branch, so it must cover every MipModality
        // value. A new modality does not compile until it is mapped here and in
        // provideWorkoutServiceWrapper.
        return when (pickerBarDataStore.activeModality) {
            // UPRIGHT_BIKE, RECUMBENT_BIKE, ELLIPTICAL and BIKE all share the one bike manager.
            MipModality.UPRIGHT_BIKE -> bikeWorkoutManager
            MipModality.RECUMBENT_BIKE -> bikeWorkoutManager
            MipModality.ELLIPTICAL -> bikeWorkoutManager
            MipModality.BIKE -> bikeWorkoutManager
            // MAX_TRAINER and WHOLE_BODY both go to the MaxTrainer manager, which is injected here
            // under the name maxTrainerTachometerManager.
            MipModality.MAX_TRAINER -> maxTrainerTachometerManager
            MipModality.TREADMILL -> sbcTreadmillWorkoutManager
            MipModality.WHOLE_BODY -> maxTrainerTachometerManager
            // WEIGHTS and BRITS go to WeightsWorkoutManager. Of the four managers it is the only
            // one built on WeightsWorkoutEngine instead of ConsoleConnectionWrapper.
            MipModality.WEIGHTS -> weightsWorkoutManager
            // CALISTHENICS and BRITS carry the whole-body and weights texts, and go the same way.
            MipModality.CALISTHENICS -> maxTrainerTachometerManager
            MipModality.BRITS -> weightsWorkoutManager
        }
    }

    /**
     * Binds the interface to WorkoutPreviewUtilsImpl. In the positional call, settingsManager
     * moves from first to fourth place to follow the constructor.
     */
    @Provides
    @Singleton
    fun provideWorkoutPreviewUtils(
        settingsManager: SettingsManager,
        accessManager: AccessManager,
        sessionStore: SessionStore,
        connectionManager: MachineConnectionWrapper,
        buildUtils: BuildUtils
    ): WorkoutPreviewUtils {
        return WorkoutPreviewUtilsImpl(accessManager, sessionStore, connectionManager, settingsManager, buildUtils)
    }

    /**
     * Pairs with provideWorkoutManager. The modalities sent to WeightsWorkoutManager there
     * (WEIGHTS and BRITS) get WeightsWorkoutEngine here, and every other modality gets
     * ConsoleConnectionWrapper, the type the console workout managers are built with. It is also
     * unscoped, so it is evaluated again on each injection.
     */
    @Provides
    fun provideWorkoutServiceWrapper(
        pickerBarDataStore: PickerBarDataStore,
        consoleConnectionWrapper: ConsoleConnectionWrapper,
        weightsWorkoutEngine: WeightsWorkoutEngine
    ): WorkoutServiceWrapper {
        // Eight of the ten branches return the console wrapper. For example, CALISTHENICS gets
        // consoleConnectionWrapper, consistent with its MaxTrainer manager, while BRITS gets
        // weightsWorkoutEngine, consistent with WeightsWorkoutManager.
        return when (pickerBarDataStore.activeModality) {
            MipModality.UPRIGHT_BIKE -> consoleConnectionWrapper
            MipModality.RECUMBENT_BIKE -> consoleConnectionWrapper
            MipModality.ELLIPTICAL -> consoleConnectionWrapper
            MipModality.BIKE -> consoleConnectionWrapper
            MipModality.MAX_TRAINER -> consoleConnectionWrapper
            MipModality.TREADMILL -> consoleConnectionWrapper
            MipModality.WHOLE_BODY -> consoleConnectionWrapper
            MipModality.WEIGHTS -> weightsWorkoutEngine
            MipModality.CALISTHENICS -> consoleConnectionWrapper
            MipModality.BRITS -> weightsWorkoutEngine
        }
    }

    /**
     * Combines ApiWrapper with WorkoutHistoryMapper into the single WorkoutsRepositoryImpl that
     * every consumer shares.
     */
    @Provides
    @Singleton
    fun provideWorkoutsRepository(
        apiWrapper: ApiWrapper,
        workoutHistoryMapper: WorkoutHistoryMapper
    ): WorkoutsRepository {
        return WorkoutsRepositoryImpl(apiWrapper, workoutHistoryMapper)
    }

    /**
     * No return type is declared, so the binding key is the concrete AppConfigManager and
     * injection sites must ask for that class. Named arguments make the call independent of the
     * constructor's parameter order.
     */
    @Provides
    @Singleton
    fun providesAppConfigManager(
        apiWrapper: ApiWrapper,
        networkStateManager: NetworkStateManager,
        machineConnectionWrapper: MachineConnectionWrapper,
        settingsManager: SettingsManager,
        firebaseConfigRepository: FirebaseConfigRepository,
        brazeManager: BrazeManager,
        datadogConfigurator: DatadogConfigurator,
        appConfigStorage: AppConfigStorage,
        screenLockManager: ScreenLockManager,
    ) = AppConfigManager(
        apiWrapper = apiWrapper,
        networkStateManager = networkStateManager,
        machineConnectionWrapper = machineConnectionWrapper,
        settingsManager = settingsManager,
        firebaseConfigRepository = firebaseConfigRepository,
        brazeManager = brazeManager,
        datadogConfigurator = datadogConfigurator,
        appConfigStorage = appConfigStorage,
        screenLockManager = screenLockManager
    )

    /**
     * Returns the app's default preferences file. providesSettingsStore opens the same file with
     * its own call, so values written through either one can be read through the other.
     */
    @Provides
    @Singleton
    fun providesAppPreferences(appContext: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(appContext)

    /**
     * This method and providesApplicationContext both return the constructor's application object.
     * Every service here that takes Context therefore gets the application, which lives as long as
     * the process and so can be held by singletons without keeping an Activity alive.
     */
    @Provides
    @Singleton
    fun providesApplication(): AppApplication {
        return application
    }

    @Provides
    @Singleton
    fun providesApplicationContext(): Context {
        return application
    }

    /**
     * Needs AudioPlaybackManager, so its first request also builds CoachingEngine and
     * LauncherBroadcastManager. In turn, StartWorkoutUtils, the sync service and all four workout
     * managers receive this singleton.
     */
    @Provides
    @Singleton
    fun providesAssetManagerBroadcastManager(
        bluetoothStateManager: BluetoothStateManager,
        connectionManager: MachineConnectionWrapper,
        sessionStore: SessionStore,
        audioPlaybackManager: AudioPlaybackManager,
        context: Context,
        hrDeviceWrapper: HeartRateConnectionWrapper,
        workoutService: ConsoleConnectionWrapper,
        settingsManager: SettingsManager,
        buildUtils: BuildUtils
    ): AssetManagerBroadcastManager = AssetManagerBroadcastManager(
        bluetoothStateManager,
        connectionManager,
        sessionStore,
        audioPlaybackManager,
        context,
        hrDeviceWrapper,
        workoutService,
        settingsManager,
        buildUtils
    )

    /**
     * Unscoped, so each injection constructs a new factory. The singleton CoachingEngineImpl
     * receives one when it is first built.
     */
    @Provides
    fun providesAudioCoachFactory(): AudioCoachFactory = AudioCoachFactory()

    /**
     * The expression body binds AudioPlaybackManager directly. The audio manager depends on
     * CoachingEngine, so building it starts the coroutine-backed engine as well.
     */
    @Provides
    @Singleton
    fun providesAudioManager(
        context: Context,
        settingsManager: SettingsManager,
        launcherBroadcastManager: LauncherBroadcastManager,
        coachingEngine: CoachingEngine,
        buildUtils: BuildUtils
    ) = AudioPlaybackManager(context, settingsManager, launcherBroadcastManager, coachingEngine, buildUtils)

    /**
     * Built from the context, the shared BluetoothStateManager and the permissions helper.
     */
    @Provides
    @Singleton
    fun providesBleHRConnectionManager(context: Context, bluetoothStateManager: BluetoothStateManager, checkPermissionsUtils: CheckPermissionsUtils): BleHRConnectionManager =
        BleHRConnectionManager(context, bluetoothStateManager, checkPermissionsUtils)

    /**
     * The icon manager and its provider receive the same MachineConnectionWrapper singleton, so
     * both read from one connection manager.
     */
    @Provides
    @Singleton
    fun providesBluetoothIconManager(
        bluetoothIconProvider: BluetoothIconProvider,
        machineConnectionManager: MachineConnectionWrapper,
        bluetoothStateManager: BluetoothStateManager
    ): BluetoothIconManager {
        return BluetoothIconManager(bluetoothIconProvider, machineConnectionManager, bluetoothStateManager)
    }

    /**
     * Binds the interface to BluetoothIconProviderImpl, built on the machine connection wrapper.
     */
    @Provides
    @Singleton
    fun providesBluetoothIconProvider(
        connectionManager: MachineConnectionWrapper
    ): BluetoothIconProvider {
        return BluetoothIconProviderImpl(connectionManager)
    }

    /**
     * The single BluetoothStateManager is shared by BLE heart-rate handling, the icon manager, the
     * broadcast manager and all four workout managers.
     */
    @Provides
    @Singleton
    fun providesBluetoothStateManager(context: Context): BluetoothStateManager =
        BluetoothStateManager(context)

    /**
     * Unscoped, so every parameter of type BuildUtils anywhere in the graph gets a distinct new
     * BuildUtils(). Each singleton keeps the one it received.
     */
    @Provides
    fun providesBuildUtils(): BuildUtils {
        return BuildUtils()
    }

    /**
     * Uses named arguments, so this call does not depend on the constructor's parameter order; the
     * MaxTrainer, treadmill and weights providers pass their arguments positionally instead.
     * analyticsMgr is handed over as legacyAnalyticsMgr. The single instance serves four
     * modalities through provideWorkoutManager.
     */
    @Provides
    @Singleton
    @Suppress("LongParameterList")
    fun providesCBikeWorkoutManager(
        workoutService: ConsoleConnectionWrapper,
        apiWrapper: ApiWrapper,
        sessionStore: SessionStore,
        bluetoothStateManager: BluetoothStateManager,
        networkStateManager: NetworkStateManager,
        context: Context,
        cacheManager: CacheManager,
        ifaCoachingManager: SprintBasedIfaCoachingManager,
        analyticsMgr: LegacyAnalyticsMgr,
        musicManager: MusicManager,
        syncWorkoutsService: SyncWorkoutsService,
        workoutSummaryRepository: WorkoutSummaryRepository,
        launcherBroadcastManager: LauncherBroadcastManager,
        connectionManager: MachineConnectionWrapper,
        sportAppsSyncServiceWrapper: SportAppsSyncServiceWrapper,
        volumeMixManager: VolumeMixManager,
        eventTracker: CompositeTracker,
        interactionListenerManager: InteractionListenerManager,
        completedManager: CompletedManager,
        assetManagerBroadcastManager: AssetManagerBroadcastManager,
        brazePushNotificationsScheduler: BrazePushNotificationsScheduler,
        settingsManager: SettingsManager,
        appConfigStorage: AppConfigStorage,
        lastSummaryIdStorage: LastSummaryIdStorage,
        coachingEngine: CoachingEngine,
        buildUtils: BuildUtils,
    ): CBikeWorkoutManager = CBikeWorkoutManager(
        workoutService = workoutService,
        sessionStore = sessionStore,
        apiWrapper = apiWrapper,
        bluetoothStateManager = bluetoothStateManager,
        networkStateManager = networkStateManager,
        context = context,
        cacheManager = cacheManager,
        ifaCoachingManager = ifaCoachingManager,
        musicManager = musicManager,
        legacyAnalyticsMgr = analyticsMgr,
        settingsManager = settingsManager,
        launcherBroadcastManager = launcherBroadcastManager,
        syncWorkoutsService = syncWorkoutsService,
        workoutSummaryRepository = workoutSummaryRepository,
        connectionManager = connectionManager,
        sportAppsSyncServiceWrapper = sportAppsSyncServiceWrapper,
        volumeMixManager = volumeMixManager,
        eventTracker = eventTracker,
        interactionListenerManager = interactionListenerManager,
        completedManager = completedManager,
        assetManagerBroadcastManager = assetManagerBroadcastManager,
        brazePushNotificationsScheduler = brazePushNotificationsScheduler,
        appConfigStorage = appConfigStorage,
        lastSummaryIdStorage = lastSummaryIdStorage,
        coachingEngine = coachingEngine,
        buildUtils = buildUtils
    )

    /**
     * Wraps the proxy cache server singleton together with ApiWrapper and settings. HalManager and
     * all four workout managers receive this same CacheManager.
     */
    @Provides
    @Singleton
    fun providesCacheManager(
        apiWrapper: ApiWrapper,
        context: Context,
        cacheServer: HttpProxyCacheServer,
        settingsManager: SettingsManager
    ): CacheManager =
        CacheManager(
            apiWrapper,
            context,
            cacheServer,
            settingsManager
        )

    /**
     * Builds the video proxy cache once. Cached file names come from CacheFileNameGenerator, and
     * the files live in the app's cache directory, which Android may clear when storage runs low.
     * Because it is a singleton, every CacheManager request goes through one proxy and one cache
     * directory.
     */
    @Provides
    @Singleton
    fun providesCacheServer(context: Context): HttpProxyCacheServer {
        return HttpProxyCacheServer.Builder(context)
            .fileNameGenerator(CacheFileNameGenerator())
            .cacheDir(context.cacheDir)
            .build()
    }

    @Provides
    @Singleton
    fun providesCoachingEngine(
        sessionStore: SessionStore,
        voiceSupportManager: VoiceSupportManager,
        audioCoachFactory: AudioCoachFactory,
        coachingScriptRepository: CoachingScriptRepository,
        buildUtils: BuildUtils,
        context: Context,
        @GlobalCoroutineScope externalScope: CoroutineScope,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): CoachingEngine {
        return CoachingEngineImpl(sessionStore, voiceSupportManager, audioCoachFactory, coachingScriptRepository, buildUtils, context, externalScope, ioDispatcher)
    }

    /**
     * Needs HalManager, so the first request builds HalManager together with its
     * AudioPlaybackManager, CacheManager and machine connection dependencies.
     */
    @Provides
    @Singleton
    fun providesCoachingManager(
        halManager: HalManager,
        workoutService: ConsoleConnectionWrapper
    ): SprintBasedIfaCoachingManager =
        SprintBasedIfaCoachingManager(halManager, workoutService)

    /**
     * Built on ApiWrapper, and injected once into CoachingEngineImpl.
     */
    @Provides
    @Singleton
    fun providesCoachingScriptRepository(apiWrapper: ApiWrapper): CoachingScriptRepository {
        return CoachingScriptRepositoryImpl(apiWrapper)
    }

    /**
     * The expression body binds DatadogTree. The four analytics.config state objects are passed in
     * the order console, profile, workout, device, matching the machine, session, workout and
     * device ConfigurationProvider names.
     */
    @Provides
    @Singleton
    fun providesDatadogTree(
        appApplication: AppApplication,
        datadogCachingManager: DatadogCachingManager,
        datadogConfigurator: DatadogConfigurator,
        machineConfigurationProvider: ConsoleState,
        sessionConfigurationProvider: ProfileState,
        workoutConfigurationProvider: WorkoutState,
        deviceConfigurationProvider: DeviceState
    ) = DatadogTree(
        appApplication,
        datadogCachingManager,
        datadogConfigurator,
        machineConfigurationProvider,
        sessionConfigurationProvider,
        workoutConfigurationProvider,
        deviceConfigurationProvider
    )

    /**
     * Open; DeviceSettingsImpl and UserSettingsImpl both read the same SettingsStore singleton.
     */
    @Provides
    @Singleton
    open fun providesDeviceSettings(
        settingsStore: SettingsStore
    ): DeviceSettings =
        DeviceSettingsImpl(settingsStore)

    /**
     * Takes Provider wrappers because the graph loops back on itself. providesUserSettings needs
     * FirebaseConfigRepository, which comes from this object, and SettingsManager needs
     * UserSettings. With a plain SettingsManager parameter, building this object would first need
     * SettingsManager, then UserSettings, then this object again, and Dagger rejects that cycle.
     */
    @Provides
    @Singleton
    fun providesFirebaseConfigProvider(
        jrnyEventTrackerProvider: Provider<CompositeTracker>,
        settingsManagerProvider: Provider<SettingsManager>,
    ): FirebaseConfigRepositoryProvider {
        return FirebaseConfigRepositoryProviderImpl(
            jrnyEventTrackerProvider,
            settingsManagerProvider
        )
    }

    /**
     * Unscoped, so each injection calls get() on the singleton provider object. Whether callers
     * share one FirebaseConfigRepository therefore depends on what get() returns, not on Dagger.
     */
    @Provides
    fun providesFirebaseConfigRepository(provider: FirebaseConfigRepositoryProvider): FirebaseConfigRepository {
        return provider.get()
    }

    /**
     * Shared JSON configuration. serializeNulls writes null fields as explicit JSON nulls instead
     * of leaving them out, and the exclusion strategy applies only when serializing, not when
     * parsing.
     */
    @Provides
    @Singleton
    fun providesGson(): Gson {
        // Anonymous TypeToken subclasses keep the generic RealmList types available at runtime
        val intervalRealmListType: Type = object : TypeToken<RealmList<WorkoutInterval>>() {}.type
        // This type and the next are registered below with the list converters. Gson matches
        // registerTypeAdapter entries by exact type, so a field declared as RealmList<Int> goes
        // through IntListConverter, but a List<Int> field does not.
        val intRealmListType: Type = object : TypeToken<RealmList<Int>>() {}.type
        val stringRealmListType: Type = object : TypeToken<RealmList<String>>() {}.type

        // Date::class.java is also matched exactly, so only fields typed as java.util.Date use
        // GsonUTCDateAdapter. ViManager receives this configured instance; providesSettingsStore
        // builds a separate default Gson, so none of these adapters apply there.
        return GsonBuilder()
            .serializeNulls()
            .addSerializationExclusionStrategy(ignoreExcludeAnnotations)
            .registerTypeAdapter(Date::class.java, GsonUTCDateAdapter())
            .registerTypeAdapter(intRealmListType, IntListConverter())
            .registerTypeAdapter(stringRealmListType, StringListConverter())
            .registerTypeAdapter(WorkoutStreamData::class.java, WorkoutStreamDataTypeAdapter())
            .registerTypeAdapter(WorkoutEngineData::class.java, WorkoutEngineDataTypeAdapter())
            .create()
    }

    /**
     * Positional call in the same order as the parameters. It needs AudioPlaybackManager,
     * CacheManager and the machine connection, so it is one of the heavier singletons to build
     * first.
     */
    @Provides
    @Singleton
    fun providesHalManager(
        apiWrapper: ApiWrapper,
        machineConnectionManager: MachineConnectionWrapper,
        cacheManager: CacheManager,
        audioPlaybackManager: AudioPlaybackManager,
        context: Context,
        workoutService: ConsoleConnectionWrapper,
        sessionStore: SessionStore,
        jrnyContentManager: JrnyContentManager,
        pickerBarDataStore: PickerBarDataStore,
        firebaseConfigRepository: FirebaseConfigRepository
    ): HalManager =
        HalManager(
            apiWrapper,
            machineConnectionManager,
            cacheManager,
            audioPlaybackManager,
            context,
            workoutService,
            sessionStore,
            jrnyContentManager,
            pickerBarDataStore,
            firebaseConfigRepository,
        )

    /**
     * Open, so a subclass can change the language source; it reads remote configuration through
     * FirebaseConfigRepository.
     */
    @Provides
    @Singleton
    open fun providesLanguageManager(context: Context, firebaseConfigRepository: FirebaseConfigRepository): LanguageManager =
        LanguageManagerImpl(context, firebaseConfigRepository)

    /**
     * The same LauncherBroadcastManager instance goes to audio playback, screen dimming, user
     * selection, the machine connection and all four workout managers.
     */
    @Provides
    @Singleton
    fun providesLauncherBroadcastManager(
        context: Context,
        workoutService: ConsoleConnectionWrapper,
        settingsManager: SettingsManager
    ): LauncherBroadcastManager {
        return LauncherBroadcastManager(
            context,
            workoutService,
            settingsManager
        )
    }

    /**
     * appContext is passed first, ahead of the parameter order above. The service receives both
     * the console wrapper and WeightsWorkoutEngine, and its single instance is injected into all
     * four workout managers.
     */
    @Provides
    @Singleton
    fun providesLocalWorkoutSyncService(
        apiWrapper: ApiWrapper,
        sessionStore: SessionStore,
        workoutService: ConsoleConnectionWrapper,
        networkStateManager: NetworkStateManager,
        jrnyContentManager: JrnyContentManager,
        appContext: Context,
        workoutSummaryRepository: WorkoutSummaryRepository,
        assetManagerBroadcastManager: AssetManagerBroadcastManager,
        workoutHistoryDataSourceFactory: WorkoutHistoryDataSourceFactory,
        jrnyAnalyticsTracker: CompositeTracker,
        connectionManager: MachineConnectionWrapper,
        weightsWorkoutService: WeightsWorkoutEngine
    ): SyncWorkoutsService =
        WorkoutSyncServiceImpl(
            appContext,
            apiWrapper,
            sessionStore,
            workoutService,
            networkStateManager,
            jrnyContentManager,
            workoutSummaryRepository,
            assetManagerBroadcastManager,
            workoutHistoryDataSourceFactory,
            jrnyAnalyticsTracker,
            connectionManager,
            weightsWorkoutService
        )

    /**
     * Binds the interface to MachineConnectionManager. Four dependencies arrive as Provider and
     * are built only when the manager calls get(): the product connection manager, AccessManager,
     * the event tracker and the landing-state listener. Arguments are positional, and
     * settingsManager moves from second to tenth place to follow the constructor.
     */
    @Provides
    @Singleton
    fun providesMachineConnectionWrapper(
        machineConnectionService: ConsoleConnectionWrapper,
        settingsManager: SettingsManager,
        context: Context,
        apiWrapper: ApiWrapper,
        sessionStore: SessionStore,
        supportService: ISupportService,
        productConnectionManager: Provider<ProductConnectionManager>,
        workoutSummaryRepository: WorkoutSummaryRepository,
        accessManager: Provider<AccessManager>,
        jrnyEventTracker: Provider<CompositeTracker>,
        updateStatusStorage: UpdateStatusStorage,
        realmManager: RealmManager,
        appLandingStateListener: Provider<AppLandingStateListener>,
        machineProfileManager: MachineProfileManager,
        launcherBroadcastManager: LauncherBroadcastManager,
        buildUtils: BuildUtils
    ): MachineConnectionWrapper =
        MachineConnectionManager(
            machineConnectionService,
            context,
            apiWrapper,
            sessionStore,
            supportService,
            productConnectionManager,
            workoutSummaryRepository,
            accessManager,
            jrnyEventTracker,
            settingsManager,
            updateStatusStorage,
            realmManager,
            appLandingStateListener,
            machineProfileManager,
            launcherBroadcastManager,
            buildUtils
        )

    /**
     * Open; the user session service comes in as a Provider, so it is built only when the profile
     * manager calls get().
     */
    @Provides
    @Singleton
    open fun providesMachineProfileManager(
        apiWrapper: ApiWrapper,
        sessionStore: SessionStore,
        userService: Provider<UserSessionService>
    ): MachineProfileManager = MachineProfileManager(apiWrapper, sessionStore, userService)

    /**
     * Positional call: ifaCoachingManager sits sixth, between networkStateManager and context, and
     * settingsManager is eleventh. Any change to the constructor's order has to be mirrored here.
     * provideWorkoutManager returns this instance for MAX_TRAINER, WHOLE_BODY and CALISTHENICS.
     */
    @Provides
    @Singleton
    @Suppress("LongParameterList")
    fun providesMaxTrainerWorkoutManager(
        workoutService: ConsoleConnectionWrapper,
        apiWrapper: ApiWrapper,
        sessionStore: SessionStore,
        bluetoothStateManager: BluetoothStateManager,
        networkStateManager: NetworkStateManager,
        ifaCoachingManager: SprintBasedIfaCoachingManager,
        context: Context,
        cacheManager: CacheManager,
        analyticsMgr: LegacyAnalyticsMgr,
        musicManager: MusicManager,
        syncWorkoutsService: SyncWorkoutsService,
        workoutSummaryRepository: WorkoutSummaryRepository,
        launcherBroadcastManager: LauncherBroadcastManager,
        connectionManager: MachineConnectionWrapper,
        sportAppsSyncServiceWrapper: SportAppsSyncServiceWrapper,
        volumeMixManager: VolumeMixManager,
        eventTracker: CompositeTracker,
        interactionListenerManager: InteractionListenerManager,
        completedManager: CompletedManager,
        assetManagerBroadcastManager: AssetManagerBroadcastManager,
        brazePushNotificationsScheduler: BrazePushNotificationsScheduler,
        settingsManager: SettingsManager,
        appConfigStorage: AppConfigStorage,
        lastSummaryIdStorage: LastSummaryIdStorage,
        coachingEngine: CoachingEngine,
        buildUtils: BuildUtils,
    ): MaxTrainerWorkoutManager = MaxTrainerWorkoutManager(
            workoutService,
            sessionStore,
            apiWrapper,
            bluetoothStateManager,
            networkStateManager,
            ifaCoachingManager,
            context,
            cacheManager,
            analyticsMgr,
            musicManager,
            settingsManager,
            launcherBroadcastManager,
            syncWorkoutsService,
            workoutSummaryRepository,
            connectionManager,
            sportAppsSyncServiceWrapper,
            volumeMixManager,
            eventTracker,
            interactionListenerManager,
            completedManager,
            assetManagerBroadcastManager,
            brazePushNotificationsScheduler,
            appConfigStorage,
        lastSummaryIdStorage,
        coachingEngine,
        buildUtils
    )

    /**
     * The event tracker is a Provider, so the network manager can be created before the tracker
     * exists.
     */
    @Provides
    @Singleton
    fun providesNetworkStateManager(
        context: Context,
        wifiStateManager: WifiStateManager,
        jrnyEventTracker: Provider<CompositeTracker>
    ): NetworkStateManager {
        return NetworkStateManagerImpl(context, wifiStateManager, jrnyEventTracker)
    }

    /**
     * Combines the session with the ProfileIconManager singleton built just below.
     */
    @Provides
    @Singleton
    fun providesProfileIconDataProviderImpl(
        sessionStore: SessionStore,
        profileIconManager: ProfileIconManager
    ): ProfileDataProvider = ProfileDataProviderImpl(sessionStore, profileIconManager)

    @Provides
    @Singleton
    fun providesProfileIconManager(
        settingsManager: SettingsManager
    ): ProfileIconManager = ProfileIconManager(settingsManager)

    /**
     * Uses the same positional order as the MaxTrainer provider but has no ifaCoachingManager.
     * provideWorkoutManager returns it only for TREADMILL.
     */
    @Provides
    @Singleton
    @Suppress("LongParameterList")
    fun providesSbcTreadmillWorkoutManager(
        workoutService: ConsoleConnectionWrapper,
        apiWrapper: ApiWrapper,
        sessionStore: SessionStore,
        bluetoothStateManager: BluetoothStateManager,
        networkStateManager: NetworkStateManager,
        context: Context,
        cacheManager: CacheManager,
        analyticsMgr: LegacyAnalyticsMgr,
        musicManager: MusicManager,
        syncWorkoutsService: SyncWorkoutsService,
        workoutSummaryRepository: WorkoutSummaryRepository,
        launcherBroadcastManager: LauncherBroadcastManager,
        connectionManager: MachineConnectionWrapper,
        sportAppsSyncServiceWrapper: SportAppsSyncServiceWrapper,
        volumeMixManager: VolumeMixManager,
        eventTracker: CompositeTracker,
        interactionListenerManager: InteractionListenerManager,
        completedManager: CompletedManager,
        assetManagerBroadcastManager: AssetManagerBroadcastManager,
        brazePushNotificationsScheduler: BrazePushNotificationsScheduler,
        settingsManager: SettingsManager,
        appConfigStorage: AppConfigStorage,
        lastSummaryIdStorage: LastSummaryIdStorage,
        coachingEngine: CoachingEngine,
        buildUtils: BuildUtils,
    ): SbcTreadmillWorkoutManager =
        SbcTreadmillWorkoutManager(
            workoutService,
            sessionStore,
            apiWrapper,
            bluetoothStateManager,
            networkStateManager,
            context,
            cacheManager,
            analyticsMgr,
            musicManager,
            settingsManager,
            launcherBroadcastManager,
            syncWorkoutsService,
            workoutSummaryRepository,
            connectionManager,
            sportAppsSyncServiceWrapper,
            volumeMixManager,
            eventTracker,
            interactionListenerManager,
            completedManager,
            assetManagerBroadcastManager,
            brazePushNotificationsScheduler,
            appConfigStorage,
            lastSummaryIdStorage,
            coachingEngine,
            buildUtils
        )

    /**
     * Takes UserSessionService directly, unlike AccessManager and MachineProfileManager, which
     * defer it through a Provider. Building the dimming manager therefore builds the session
     * service immediately.
     */
    @Provides
    @Singleton
    fun providesScreenDimmingManager(
        context: Context,
        launcherBroadcastManager: LauncherBroadcastManager,
        userSessionService: UserSessionService,
        sessionStore: SessionStore,
        settingsManager: SettingsManager,
        musicManager: MusicManager
    ): ScreenDimmingManager =
        ScreenDimmingManager(
            context,
            launcherBroadcastManager,
            userSessionService,
            sessionStore,
            settingsManager,
            musicManager
        )

    /**
     * Open; combines device-level and user-level settings, both backed by one SettingsStore
     * singleton.
     */
    @Provides
    @Singleton
    open fun providesSettingsManager(
        deviceSettings: DeviceSettings,
        userSettings: UserSettings
    ): SettingsManager =
        SettingsManager(deviceSettings, userSettings)

    /**
     * Opens the same default preferences file as providesAppPreferences.
     */
    @Provides
    @Singleton
    open fun providesSettingsStore(context: Context): SettingsStore {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // A plain Gson() is built here rather than taken from providesGson, so the store's JSON
        // has no custom adapters and does not write nulls.
        return SettingsStoreImpl(preferences, Gson())
    }

    @Provides
    @Singleton
    fun providesSharedFileManager(): SharedFileManager =
        SharedFileManager()

    /**
     * The expression body binds the concrete SubscriptionsManager type.
     */
    @Provides
    @Singleton
    fun providesSubscriptionsManager(apiWrapper: ApiWrapper, sessionStore: SessionStore, context: Context) =
        SubscriptionsManager(apiWrapper, sessionStore, context)

    @Provides
    @Singleton
    open fun providesTabTitleProvider(
        context: Context,
        firebaseConfigRepository: FirebaseConfigRepository
    ): TabTitleProvider = TabTitleProviderImpl(context)

    /**
     * The same logger instance is given to UserSelectionManager and to InteractionListenerManager.
     */
    @Provides
    @Singleton
    fun providesThresholdLogger(appConfigStorage: AppConfigStorage, buildUtils: BuildUtils): InteractionsThresholdLogger =
        InteractionsThresholdLogger(appConfigStorage, buildUtils)

    /**
     * Open; combines the session with SettingsManager.
     */
    @Provides
    @Singleton
    open fun providesTooltipSettingAdapter(sessionStore: SessionStore, settingsManager: SettingsManager): TooltipSettingAdapter =
        TooltipSettingAdapter(sessionStore, settingsManager)

    /**
     * Receives the same ScreenDimmingManager and InteractionsThresholdLogger that
     * InteractionListenerManager lists, and passes its arguments in the same order as its
     * parameters.
     */
    @Provides
    @Singleton
    fun providesUserSelectionManager(
        sessionStore: SessionStore,
        appConfigStorage: AppConfigStorage,
        firebaseConfigRepository: FirebaseConfigRepository,
        dimmingManager: ScreenDimmingManager,
        interactionsThresholdLogger: InteractionsThresholdLogger,
        launcherBroadcastManager: LauncherBroadcastManager,
        buildUtils: BuildUtils,
    ): UserSelectionManager =
        UserSelectionManager(
            sessionStore,
            appConfigStorage,
            firebaseConfigRepository,
            dimmingManager,
            interactionsThresholdLogger,
            launcherBroadcastManager,
            buildUtils
        )

    /**
     * Open; it needs FirebaseConfigRepository, which is the edge that closes the loop handled by
     * the Provider parameters in providesFirebaseConfigProvider.
     */
    @Provides
    @Singleton
    open fun providesUserSettings(
        settingsStore: SettingsStore,
        sessionStore: SessionStore,
        firebaseConfigRepository: FirebaseConfigRepository,
        buildUtils: BuildUtils
    ): UserSettings =
        UserSettingsImpl(settingsStore, sessionStore,  firebaseConfigRepository, buildUtils)

    /**
     * The only provider here that receives the configured Gson from providesGson. It binds the
     * ViManagerWrapper interface to ViManager.
     */
    @Provides
    @Singleton
    fun providesViManager(
        apiWrapper: ApiWrapper,
        userAdditionalDataRepository: UserAdditionalDataRepository,
        sessionStore: SessionStore,
        gson: Gson,
        appContext: Context,
        connectionManager: MachineConnectionWrapper,
        settingsManager: SettingsManager,
        appConfigStorage: AppConfigStorage
    ): ViManagerWrapper =
        ViManager(
            apiWrapper, userAdditionalDataRepository, sessionStore, gson, appContext, connectionManager, settingsManager, appConfigStorage
        )

    /**
     * Unscoped, so every injection gets its own VolumeFader.
     */
    @Provides
    fun providesVolumeFader(): VolumeFader = VolumeFader()

    /**
     * This single engine is injected into WeightsWorkoutManager and the sync service, and
     * provideWorkoutServiceWrapper returns it for WEIGHTS and BRITS. It shares the
     * WeightsWorkoutVideoUseCases binding with the weights manager.
     */
    @Provides
    @Singleton
    fun providesWeightsWorkoutEngine(
        heartRatePeripheral: HeartRateConnectionWrapper,
        weightsWorkoutVideoUseCases: WeightsWorkoutVideoUseCases
    ): WeightsWorkoutEngine {
        return WeightsWorkoutEngine(heartRatePeripheral, weightsWorkoutVideoUseCases)
    }

    /**
     * Unlike the console managers, this one takes no CoachingEngine or ifaCoachingManager but adds
     * AnalyzerUseCases and the video use cases. The call is positional: musicManager,
     * settingsManager and analyticsMgr come in that order after cacheManager, and videoMixManager
     * comes before eventTracker.
     */
    @Provides
    @Singleton
    @Suppress("LongParameterList")
    fun providesWeightsWorkoutManager(
        workoutService: WeightsWorkoutEngine,
        apiWrapper: ApiWrapper,
        sessionStore: SessionStore,
        bluetoothStateManager: BluetoothStateManager,
        networkStateManager: NetworkStateManager,
        context: Context,
        cacheManager: CacheManager,
        analyticsMgr: LegacyAnalyticsMgr,
        analyzerUseCases: AnalyzerUseCases,
        musicManager: MusicManager,
        syncWorkoutsService: SyncWorkoutsService,
        workoutSummaryRepository: WorkoutSummaryRepository,
        launcherBroadcastManager: LauncherBroadcastManager,
        connectionManager: MachineConnectionWrapper,
        sportAppsSyncServiceWrapper: SportAppsSyncServiceWrapper,
        weightsWorkoutVideoUseCases: WeightsWorkoutVideoUseCases,
        eventTracker: CompositeTracker,
        interactionListenerManager: InteractionListenerManager,
        videoMixManager: VolumeMixManager,
        completedManager: CompletedManager,
        assetManagerBroadcastManager: AssetManagerBroadcastManager,
        brazePushNotificationsScheduler: BrazePushNotificationsScheduler,
        settingsManager: SettingsManager,
        appConfigStorage: AppConfigStorage,
        lastSummaryIdStorage: LastSummaryIdStorage,
        buildUtils: BuildUtils,
    ): WeightsWorkoutManager =
        WeightsWorkoutManager(
            workoutService,
            sessionStore,
            apiWrapper,
            bluetoothStateManager,
            networkStateManager,
            context,
            cacheManager,
            musicManager,
            settingsManager,
            analyticsMgr,
            analyzerUseCases,
            launcherBroadcastManager,
            syncWorkoutsService,
            workoutSummaryRepository,
            connectionManager,
            sportAppsSyncServiceWrapper,
            weightsWorkoutVideoUseCases,
            videoMixManager,
            eventTracker,
            interactionListenerManager,
            completedManager,
            assetManagerBroadcastManager,
            brazePushNotificationsScheduler,
            appConfigStorage,
            lastSummaryIdStorage,
            buildUtils
        )

    /**
     * Mixes a positional context with a named sharedFileManager. The single repository goes to the
     * sync service, the machine connection and all four workout managers.
     */
    @Provides
    @Singleton
    fun providesWorkoutSummaryRepository(
        context: Context,
        sharedFileManager: SharedFileManager
    ): WorkoutSummaryRepository =
        WorkoutSummaryRepositoryImpl(context, sharedFileManager = sharedFileManager)
}
