/*
 * Builds the app's data, session, heart-rate and machine-connection objects for a javax.inject
 * graph. Each provider method constructs a concrete class and returns it as its interface type.
 * Methods marked @Singleton yield one shared instance, such as SessionStore and the connection
 * wrappers; unmarked methods carry no scope. The machine link is assembled in two stages. First
 * two @Named ConsoleConnectionWrapper bindings are built, then the unqualified binding returns one
 * of them or combines both, depending on the build type and the FitnessMachine SDK flag.
 */
package com.quamelia.evritix.injection.module

import analytics4.CompositeTracker
import android.content.Context
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.data.mapper.UiWorkoutMapper
import com.quamelia.evritix.data.mapper.UiWorkoutMapperImpl
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.managers.BluetoothStateManager
import com.quamelia.evritix.managers.CacheManager
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.bluetooth.BleHRConnectionManager
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore
import com.quamelia.evritix.managers.content.product.ProductConnectionManager
import com.quamelia.evritix.managers.effort.CardioTargetsManager
import com.quamelia.evritix.managers.effort.CardioTargetsManagerImpl
import com.quamelia.evritix.managers.goals.FitnessGoalsSaver
import com.quamelia.evritix.managers.goals.FitnessGoalsSaverImpl
import com.quamelia.evritix.managers.goals.WorkoutGoalsSaver
import com.quamelia.evritix.managers.goals.WorkoutGoalsSaverImpl
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.settings.TimeSettingsService
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.managers.storage.DeviceUsersStorage
import com.quamelia.evritix.managers.storage.SupportDetailsStorage
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.managers.user.UserAdditionalDataRepository
import com.quamelia.evritix.managers.workouts.HeartRateCombiner
import com.quamelia.evritix.service.support.ISupportService
import com.quamelia.evritix.service.support.SupportService
import com.quamelia.evritix.service.user.AWSUserService
import com.quamelia.evritix.service.user.CognitoPoolFactory
import com.quamelia.evritix.service.user.CognitoPoolFactoryImpl
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.user.SessionStoreImpl
import com.quamelia.evritix.service.user.UserService
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.service.user.UserSessionServiceImpl
import com.quamelia.evritix.service.workout.CombinedSdkService
import com.quamelia.evritix.service.workout.ConsoleAPIService
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper
import com.quamelia.evritix.service.workout.fmsdk.FitnessMachineFactory
import com.quamelia.evritix.service.workout.fmsdk.FitnessMachineService
import com.quamelia.evritix.service.workout.state.WorkoutStateRepository
import com.quamelia.evritix.service.workout.state.WorkoutStateRepositoryImpl
import com.quamelia.evritix.service.workoutData.IWorkoutDataService
import com.quamelia.evritix.service.workoutData.WorkoutDataService
import com.quamelia.evritix.ui.paging.workout.history.datasource.WorkoutHistoryDataSourceFactory
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.isFMSDKEnabled
import com.quamelia.evritix.util.isUsbConnectionTypeBuild
import com.quamelia.evritix.util.permissions.CheckPermissionsUtils
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

open class DataModule {

    /**
     * CardioTargetsManagerImpl receives the singleton SessionStore from
     * providesUserSessionManager, so it shares session state with every other consumer of that
     * binding in this module.
     */
    @Singleton
    open fun providesCardioTargetsManager(
        apiWrapper: ApiWrapper,
        pickerBarDataStore: PickerBarDataStore,
        sessionStore: SessionStore
    ): CardioTargetsManager {
        return CardioTargetsManagerImpl(apiWrapper, pickerBarDataStore, sessionStore)
    }

    /**
     * Scoped once, so one CognitoPoolFactoryImpl is built over the injected Context and handed to
     * providesUserService.
     */
    @Singleton
    open fun providesCognitoPoolFactory(context: Context): CognitoPoolFactory {
        return CognitoPoolFactoryImpl(context)
    }

    /**
     * This is the qualified ConsoleAPI binding, requested by providesConsoleConnectionWrapper on
     * every path. The tracker comes as a Provider, so ConsoleAPIService can fetch CompositeTracker
     * when it uses it rather than at construction.
     */
    @Named(CONSOLE_SDK_NAME)
    @Singleton
    open fun providesConsoleAPIService(
        context: Context,
        heartRateCombiner: HeartRateCombiner,
        eventTracker: Provider<CompositeTracker>,
        settingsManager: SettingsManager,
        buildUtils: BuildUtils
    ): ConsoleConnectionWrapper {

        return ConsoleAPIService(context, heartRateCombiner, eventTracker, settingsManager, buildUtils)
    }

    /**
     * Uses the combined SDK when the FitnessMachine SDK is enabled on a non-USB build;
     * otherwise provides the ConsoleAPI SDK.
     */
    @Singleton
    open fun providesConsoleConnectionWrapper(
        @Named(CONSOLE_SDK_NAME) consoleSdk: ConsoleConnectionWrapper,
        @Named(FITNESS_MACHINE_SDK_NAME) fmSdk: ConsoleConnectionWrapper
    ): ConsoleConnectionWrapper {
        // Both named arguments are resolved before this body runs. The FitnessMachine binding,
        // including its registry initialisation, is therefore built even when consoleSdk is
        // returned. Example: a USB build returns consoleSdk whatever the flag says, while a
        // non-USB build with the flag on returns a CombinedSdkService over both SDKs.
        return if (!isUsbConnectionTypeBuild() && isFMSDKEnabled()) {
            CombinedSdkService(consoleSdk, fmSdk)
        } else {
            consoleSdk
        }
    }

    @Singleton
    open fun providesFitnessGoalsSaver(userAdditionalDataRepository: UserAdditionalDataRepository): FitnessGoalsSaver {
        return FitnessGoalsSaverImpl(userAdditionalDataRepository)
    }

    /**
     * There is no scope annotation, so the injector is not bound to reuse one
     * FitnessMachineFactory. The singleton FitnessMachineService keeps whichever instance it
     * received.
     */
    open fun providesFitnessMachineFactory(): FitnessMachineFactory {
        return FitnessMachineFactory()
    }

    @Named(FITNESS_MACHINE_SDK_NAME)
    @Singleton
    open fun providesFitnessMachineService(
        context: Context,
        fitnessMachineFactory: FitnessMachineFactory,
        workoutStateRepo: WorkoutStateRepository,
        settingsManager: SettingsManager,
        heartRateCombiner: HeartRateCombiner
    ): ConsoleConnectionWrapper {
        // The SDK services (app.registry.initialize) must be registered before FitnessMachineService is constructed.
        // Because this binding is a singleton, it runs once per component, on first request.
        app.registry.initialize()
        // workoutStateRepo is the singleton from providesWorkoutStateRepository, so state this
        // service holds there is shared with any other holder of that repository.
        return FitnessMachineService(
            context,
            fitnessMachineFactory,
            workoutStateRepo,
            settingsManager,
            heartRateCombiner
        )
    }

    /**
     * Unscoped, so ConsoleAPIService and FitnessMachineService may each get their own
     * HeartRateCombiner. All of them wrap the single HeartRateConnectionWrapper from
     * providesHeartRateService.
     */
    open fun providesHeartRateCombiner(heartRateConnectionWrapper: HeartRateConnectionWrapper): HeartRateCombiner {
        return HeartRateCombiner(heartRateConnectionWrapper)
    }

    /**
     * One BLE heart-rate manager is shared by the HeartRateCombiner instances and
     * UserSessionServiceImpl, so they all observe the same connection object.
     */
    @Singleton
    open fun providesHeartRateService(
        context: Context,
        bluetoothStateManager: BluetoothStateManager,
        checkPermissionsUtils: CheckPermissionsUtils
    ): HeartRateConnectionWrapper {
        return BleHRConnectionManager(context, bluetoothStateManager, checkPermissionsUtils)
    }

    /**
     * Unscoped, so a new SupportService may be built wherever ISupportService is injected. It
     * still draws on the shared SessionStore and settings.
     */
    open fun providesSupportService(
        context: Context,
        sessionStore: SessionStore,
        accessManager: AccessManager,
        settingsManager: SettingsManager,
        apiWrapper: ApiWrapper,
        appConfigStorage: AppConfigStorage,
        supportDetailsStorage: SupportDetailsStorage,
        deviceUsersStorage: DeviceUsersStorage,
        buildUtils: BuildUtils
    ): ISupportService {
        return SupportService(
            context,
            sessionStore,
            accessManager,
            settingsManager,
            apiWrapper,
            appConfigStorage,
            supportDetailsStorage,
            deviceUsersStorage,
            buildUtils
        )
    }

    /**
     * Built once, combining session, access, picker-bar and remote-config sources behind the
     * UiWorkoutMapper interface.
     */
    @Singleton
    open fun providesUiWorkoutMapper(
        context: Context,
        sessionStore: SessionStore,
        accessManager: AccessManager,
        pickerBarDataStore: PickerBarDataStore,
        firebaseConfigRepository: FirebaseConfigRepository
    ): UiWorkoutMapper {
        return UiWorkoutMapperImpl(context, sessionStore, accessManager, pickerBarDataStore, firebaseConfigRepository)
    }

    /**
     * SettingsManager arrives through a Provider, so AWSUserService obtains it on use rather than
     * when it is constructed.
     */
    @Singleton
    open fun providesUserService(
        context: Context,
        sessionStore: SessionStore,
        settingsManager: Provider<SettingsManager>,
        jrnyEventTracker: CompositeTracker,
        cognitoPoolFactory: CognitoPoolFactory,
        buildUtils: BuildUtils
    ): UserService {
        return AWSUserService(
            context,
            sessionStore,
            settingsManager,
            jrnyEventTracker,
            cognitoPoolFactory,
            buildUtils
        )
    }

    /**
     * Despite the method name, this binds SessionStore, which the cardio targets manager, UI
     * mapper, support service and user service all consume. It takes SettingsManager through a
     * Provider, like AWSUserService.
     */
    @Singleton
    open fun providesUserSessionManager(
        settingsManager: Provider<SettingsManager>
    ): SessionStore {
        return SessionStoreImpl(settingsManager)
    }


    /**
     * Building this service pulls in the user, Cognito, session and heart-rate bindings above,
     * plus the history factory from DataSourceModule. It is therefore one of the heaviest objects
     * to create on first request.
     */
    @Singleton
    open fun providesUserSessionService(
        userService: UserService,
        audioPlaybackManager: AudioPlaybackManager,
        workoutHistoryDataSourceFactory: WorkoutHistoryDataSourceFactory,
        productConnectionManager: ProductConnectionManager,
        timeSettingsService: TimeSettingsService,
        cacheManager: CacheManager,
        halManager: HalManager,
        machineConnectionWrapper: MachineConnectionWrapper,
        heartRateConnectionWrapper: HeartRateConnectionWrapper
    ): UserSessionService {
        return UserSessionServiceImpl(
            userService,
            audioPlaybackManager,
            workoutHistoryDataSourceFactory,
            productConnectionManager,
            timeSettingsService,
            cacheManager,
            halManager,
            machineConnectionWrapper,
            heartRateConnectionWrapper
        )
    }

    /**
     * Takes no dependencies, so this is a plain WorkoutDataService created once on first request.
     */
    @Singleton
    open fun providesWorkoutDataService(): IWorkoutDataService {
        return WorkoutDataService()
    }

    /**
     * Unlike the cardio manager, this saver depends on CacheManager instead of SessionStore.
     */
    @Singleton
    open fun providesWorkoutGoalsManager(
        apiWrapper: ApiWrapper,
        pickerBarDataStore: PickerBarDataStore,
        cacheManager: CacheManager
    ): WorkoutGoalsSaver {
        return WorkoutGoalsSaverImpl(apiWrapper, pickerBarDataStore, cacheManager)
    }

    /**
     * Scoped once so that FitnessMachineService and any other injector of WorkoutStateRepository
     * share one repository.
     */
    @Singleton
    open fun providesWorkoutStateRepository(): WorkoutStateRepository {
        return WorkoutStateRepositoryImpl()
    }

    /**
     * These strings only need to differ from each other. That keeps the two named
     * ConsoleConnectionWrapper bindings and the unqualified one as three distinct keys; being
     * private, they are referenced only inside this class.
     */
    companion object {
        private const val CONSOLE_SDK_NAME = "CONSOLE_SDK_NAME"
        private const val FITNESS_MACHINE_SDK_NAME = "FITNESS_MACHINE_SDK_NAME"
    }
}
