package com.quamelia.evritix.injection;

import android.content.Context;
import brazedevice.BrazeDevicePropertiesProvider;
import brazetracking.BrazeEventTracker;
import cacheserver.CacheServer;
import com.google.gson.Gson;
import com.quamelia.evritix.AppApplication;
import com.quamelia.evritix.analytics.legacy.AnalyticsTracker;
import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.api.VayMetadataApi;
import com.quamelia.evritix.audio.AudioPlaybackManager;
import com.quamelia.evritix.braze.AppLandingStateListener;
import com.quamelia.evritix.data.mapper.UiWorkoutMapper;
import com.quamelia.evritix.data.mapper.WorkoutHistoryMapper;
import com.quamelia.evritix.data.sort.JrnyContentSorterFactory;
import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.firebase.FirebaseConfigRepositoryProvider;
import com.quamelia.evritix.managers.AppConfigManager;
import com.quamelia.evritix.managers.AssetManagerBroadcastManager;
import com.quamelia.evritix.managers.BluetoothStateManager;
import com.quamelia.evritix.managers.CacheManager;
import com.quamelia.evritix.managers.HalManager;
import com.quamelia.evritix.managers.InteractionsThresholdLogger;
import com.quamelia.evritix.managers.LauncherBroadcastManager;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.MachineProfileManager;
import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.ProfileDataProvider;
import com.quamelia.evritix.managers.ProfileIconManager;
import com.quamelia.evritix.managers.ScreenDimmingManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.SharedFileManager;
import com.quamelia.evritix.managers.SprintBasedIfaCoachingManager;
import com.quamelia.evritix.managers.SubscriptionsManager;
import com.quamelia.evritix.managers.UserSelectionManager;
import com.quamelia.evritix.managers.VolumeFader;
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper;
import com.quamelia.evritix.managers.bluetooth_icon.BluetoothIconManager;
import com.quamelia.evritix.managers.bluetooth_icon.BluetoothIconProvider;
import com.quamelia.evritix.managers.coachingengine.AudioCoachFactory;
import com.quamelia.evritix.managers.coachingengine.CoachingEngine;
import com.quamelia.evritix.managers.coachingengine.CoachingScriptRepository;
import com.quamelia.evritix.managers.content.JrnyContentManager;
import com.quamelia.evritix.managers.content.pickerbar.MutablePickerBarDataStore;
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.managers.content.pickerbar.PickerBarManager;
import com.quamelia.evritix.managers.content.product.CompatibleProductsProvider;
import com.quamelia.evritix.managers.content.product.ProductConnectionManager;
import com.quamelia.evritix.managers.content.recommendations.GuestRecommendationsRepository;
import com.quamelia.evritix.managers.content.recommendations.RecommendationsParamsStateValidator;
import com.quamelia.evritix.managers.content.recommendations.RecommendationsRepository;
import com.quamelia.evritix.managers.content.recommendations.ifa.IfaStore;
import com.quamelia.evritix.managers.content.recommendations.state.RecommendationsStateStore;
import com.quamelia.evritix.managers.content.sub.CompletedManager;
import com.quamelia.evritix.managers.content.sub.ContentUpdateNotifier;
import com.quamelia.evritix.managers.content.sub.FavoritesManager;
import com.quamelia.evritix.managers.content.workouts.GuestWorkoutContentsRepository;
import com.quamelia.evritix.managers.content.workouts.WorkoutContentsParamsStateValidator;
import com.quamelia.evritix.managers.content.workouts.WorkoutContentsRepository;
import com.quamelia.evritix.managers.content.workouts.sub.AutoAdjustRoutesStore;
import com.quamelia.evritix.managers.effort.CardioTargetsManager;
import com.quamelia.evritix.managers.goals.FitnessGoalsSaver;
import com.quamelia.evritix.managers.goals.WorkoutGoalsSaver;
import com.quamelia.evritix.managers.language.LanguageManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.music.players.common.MusicMapper;
import com.quamelia.evritix.managers.music.players.radio.RadioManager;
import com.quamelia.evritix.managers.music.states.PlayerStateImpl;
import com.quamelia.evritix.managers.settings.TooltipSettingAdapter;
import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.managers.storage.DeviceUsersStorage;
import com.quamelia.evritix.managers.storage.LegalStorage;
import com.quamelia.evritix.managers.storage.SupportDetailsStorage;
import com.quamelia.evritix.managers.storage.UpdateStatusStorage;
import com.quamelia.evritix.managers.storage.realm.RealmManager;
import com.quamelia.evritix.managers.vi.ViManagerWrapper;
import com.quamelia.evritix.managers.workouts.CBikeWorkoutManager;
import com.quamelia.evritix.managers.workouts.HeartRateCombiner;
import com.quamelia.evritix.managers.workouts.MaxTrainerWorkoutManager;
import com.quamelia.evritix.managers.workouts.SbcTreadmillWorkoutManager;
import com.quamelia.evritix.managers.workouts.SyncWorkoutsService;
import com.quamelia.evritix.managers.workouts.TabTitleProvider;
import com.quamelia.evritix.managers.workouts.WeightsWorkoutEngine;
import com.quamelia.evritix.managers.workouts.WeightsWorkoutManager;
import com.quamelia.evritix.managers.workouts.WorkoutSummaryRepository;
import com.quamelia.evritix.metrics.MetricsConfigurationProvider;
import com.quamelia.evritix.metrics.config.MetricsConfigurator;
import com.quamelia.evritix.service.support.ISupportService;
import com.quamelia.evritix.service.user.CognitoPoolFactory;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.user.UserService;
import com.quamelia.evritix.service.user.UserSessionService;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;
import com.quamelia.evritix.service.workout.fmsdk.FitnessMachineFactory;
import com.quamelia.evritix.service.workout.state.WorkoutStateRepository;
import com.quamelia.evritix.service.workoutData.IWorkoutDataService;
import com.quamelia.evritix.settings.DeviceSettings;
import com.quamelia.evritix.settings.SettingsStore;
import com.quamelia.evritix.settings.UserSettings;
import com.quamelia.evritix.support.ui.SendAppDataViewModel;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutAudioUseCases;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutLogExerciseUseCases;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutPositioningUseCases;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutVideoUseCases;
import com.quamelia.evritix.ui.metricbar.entity.MetricViewFactory;
import com.quamelia.evritix.ui.paging.workout.history.datasource.WorkoutHistoryCache;
import com.quamelia.evritix.ui.paging.workout.history.datasource.WorkoutHistoryDataSourceFactory;
import com.quamelia.evritix.ui.view.components.switchuser.SwitchUserViewModel;
import com.quamelia.evritix.ui.view.modal.screen_lock.ScreenLockCodeViewModel;
import com.quamelia.evritix.util.BuildUtils;
import com.quamelia.evritix.util.errors.GenericErrorUtil;
import com.quamelia.evritix.vay.data.repositories.VayMappingConfigRepository;
import com.quamelia.evritix.vay.data.repositories.VayMetadataRepository;
import com.quamelia.evritix.vay.domain.interfaces.VayConfigRepository;
import com.quamelia.evritix.vay.domain.interfaces.VayRepository;
import com.quamelia.evritix.vay.domain.usecases.AnalyzerUseCases;
import com.quamelia.evritix.vay.domain.usecases.InitialPositioningUseCases;
import com.quamelia.evritix.viewmodel.RightDrawerVolumeViewModel;
import com.quamelia.evritix.viewmodel.ScreenLockModalViewModel;
import com.quamelia.evritix.viewmodel.ServiceInstructionViewModel;
import com.quamelia.evritix.viewmodel.SetFitnessGoalsViewModel;
import com.quamelia.evritix.viewmodel.ShowingManagerMachineConnectionViewModel;
import com.quamelia.evritix.viewmodel.SplashViewModel;
import com.quamelia.evritix.viewmodel.TargetsExplanationViewModel;
import com.quamelia.evritix.viewmodel.rightdrawer.RightDrawerMachineViewModel;
import com.quamelia.evritix.viewmodel.rightdrawer.RightDrawerMetricsViewModel;
import com.quamelia.evritix.viewmodel.rightdrawer.RightDrawerViewModel;
import com.quamelia.evritix.viewmodel.runningability.SetRunningAbilityViewModel;
import com.quamelia.evritix.viewmodel.spotify.SpotifyConnectViewModel;
import com.quamelia.evritix.viewmodel.spotify.SpotifyWebAuthViewModel;
import com.quamelia.evritix.viewmodel.strava.StravaAuthViewModel;
import datadog.DatadogTree;

import javax.inject.Provider;
import jrny.analytics.dataprovider.AccountPropertiesProvider;
import jrny.analytics.dataprovider.DevicePropertiesProvider;
import jrny.analytics.dataprovider.MachinePropertiesProvider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;

/**
 * Outer holder for the application component; it is final and only nests the implementation class.
 */
public final class DaggerAppComponent {

    /**
     * Implements AppComponent by keeping one javax.inject.Provider per binding. A dependency is
     * obtained by calling get() on the matching field, so every field must be assigned before any
     * get() that needs it runs.
     */
    private static final class AppComponentImpl implements AppComponent {
        private Provider<AnalyzerUseCases> providesAnalyzerUseCasesProvider;
        private Provider<ApiWrapper> providesApiManagerProvider;
        private Provider<AppConfigManager> providesAppConfigManagerProvider;
        private Provider<AppConfigStorage> providesAppConfigStorageProvider;
        private Provider<AppLandingStateListener> providesAppStateListenerProvider;
        /**
         * Both a Context and an AppApplication are provided as separate bindings, so a consumer
         * can ask for either type.
         */
        private Provider<Context> providesApplicationContextProvider;
        private Provider<AppApplication> providesApplicationProvider;
        private Provider<AssetManagerBroadcastManager> providesAssetManagerBroadcastManagerProvider;
        private Provider<AudioCoachFactory> providesAudioCoachFactoryProvider;
        private Provider<AudioPlaybackManager> providesAudioManagerProvider;
        private Provider<AutoAdjustRoutesStore> providesAutoAdjustRoutesStoreProvider;
        private Provider<BluetoothIconManager> providesBluetoothIconManagerProvider;
        /**
         * Unlike most fields, this name has no trailing "Provider" after the type name. Its type
         * is Provider<BluetoothIconProvider>, next to the BluetoothIconManager provider.
         */
        private Provider<BluetoothIconProvider> providesBluetoothIconProvider;
        private Provider<BluetoothStateManager> providesBluetoothStateManagerProvider;
        private Provider<BrazeDevicePropertiesProvider> providesBrazeDevicePropertiesProvider;
        private Provider<BrazeEventTracker> providesBrazeEventTrackerProvider;
        private Provider<BuildUtils> providesBuildUtilsProvider;
        private Provider<CBikeWorkoutManager> providesCBikeWorkoutManagerProvider;
        private Provider<CacheManager> providesCacheManagerProvider;
        private Provider<CacheServer> providesCacheServerProvider;
        private Provider<CardioTargetsManager> providesCardioTargetsManagerProvider;
        private Provider<CoachingEngine> providesCoachingEngineProvider;
        private Provider<SprintBasedIfaCoachingManager> providesCoachingManagerProvider;
        private Provider<CoachingScriptRepository> providesCoachingScriptRepositoryProvider;
        private Provider<CognitoPoolFactory> providesCognitoPoolFactoryProvider;
        private Provider<CompatibleProductsProvider> providesCompatibleProductsProvider;
        private Provider<CompletedManager> providesCompletedManagerProvider;
        /**
         * This is one of three Provider<ConsoleConnectionWrapper> fields (with the ones for
         * ConsoleConnectionWrapper and FitnessMachineService). They share a type but are separate
         * bindings, so consumers must be wired to the field for the binding they mean, not just
         * any field of this type.
         */
        private Provider<ConsoleConnectionWrapper> providesConsoleAPIServiceProvider;
        /**
         * Same type as the ConsoleAPIService and FitnessMachineService fields; keep these three
         * apart when rewiring.
         */
        private Provider<ConsoleConnectionWrapper> providesConsoleConnectionWrapperProvider;
        private Provider<ContentUpdateNotifier> providesContentUpdateNotifierProvider;
        private Provider<DatadogTree> providesDatadogTreeProvider;
        private Provider<DevicePropertiesProvider> providesDevicePropertiesProvider;
        private Provider<DeviceSettings> providesDeviceSettingsProvider;
        private Provider<DeviceUsersStorage> providesDeviceUsersStorageProvider;
        /**
         * This is one of four Provider<MetricsConfigurator> fields (Etw, FloatingBar, ProgramTach,
         * Video). The type alone does not pick one, so each consumer depends on being handed the
         * right field.
         */
        private Provider<MetricsConfigurator> providesEtwMetricsConfiguratorProvider;
        private Provider<FavoritesManager> providesFavoritesManagerProvider;
        /**
         * Two Firebase config fields with different types: FirebaseConfigRepositoryProvider here
         * and FirebaseConfigRepository on the next line.
         */
        private Provider<FirebaseConfigRepositoryProvider> providesFirebaseConfigProvider;
        private Provider<FirebaseConfigRepository> providesFirebaseConfigRepositoryProvider;
        private Provider<FitnessGoalsSaver> providesFitnessGoalsSaverProvider;
        private Provider<FitnessMachineFactory> providesFitnessMachineFactoryProvider;
        /**
         * Third Provider<ConsoleConnectionWrapper>; it has the same type as the two above but is a
         * separate binding.
         */
        private Provider<ConsoleConnectionWrapper> providesFitnessMachineServiceProvider;
        /**
         * Same type as the Etw, ProgramTach and Video configurators; a separate binding, so it
         * cannot be swapped with them.
         */
        private Provider<MetricsConfigurator> providesFloatingBarMetricsConfiguratorProvider;
        private Provider<GenericErrorUtil> providesGenericErrorUtilProvider;
        /**
         * A CoroutineScope binding; the only coroutine dispatcher held here is the separate IO
         * dispatcher provider.
         */
        private Provider<CoroutineScope> providesGlobalScopeProvider;
        private Provider<Gson> providesGsonProvider;
        /**
         * Guest and signed-in variants of the recommendation and workout content repositories have
         * their own providers and distinct types.
         */
        private Provider<GuestRecommendationsRepository> providesGuestRecommendationsRepositoryProvider;
        /**
         * Guest counterpart of the WorkoutContentsRepository provider further down.
         */
        private Provider<GuestWorkoutContentsRepository> providesGuestWorkoutContentsRepositoryProvider;
        private Provider<HalManager> providesHalManagerProvider;
        private Provider<HeartRateCombiner> providesHeartRateCombinerProvider;
        private Provider<HeartRateConnectionWrapper> providesHeartRateServiceProvider;
        private Provider<WorkoutHistoryDataSourceFactory> providesHistoryDataSourceFactoryProvider;
        private Provider<IfaStore> providesIfaStoreProvider;
        /**
         * The only CoroutineDispatcher binding held by this component.
         */
        private Provider<CoroutineDispatcher> providesIoDispatcherProvider;
        private Provider<AccountPropertiesProvider> providesJrnyAccountPropertiesProvider;
        private Provider<JrnyContentManager> providesJrnyContentManagerProvider;
        private Provider<JrnyContentSorterFactory> providesJrnyContentSorterFactoryProvider;
        private Provider<LanguageManager> providesLanguageManagerProvider;
        private Provider<LauncherBroadcastManager> providesLauncherBroadcastManagerProvider;
        private Provider<LegacyAnalyticsMgr> providesLegacyAnalyticsMgrProvider;
        private Provider<LegalStorage> providesLegalStorageProvider;
        private Provider<SyncWorkoutsService> providesLocalWorkoutSyncServiceProvider;
        private Provider<MachineConnectionWrapper> providesMachineConnectionWrapperProvider;
        private Provider<MachineProfileManager> providesMachineProfileManagerProvider;
        private Provider<MachinePropertiesProvider> providesMachinePropertiesProvider;
        private Provider<MaxTrainerWorkoutManager> providesMaxTrainerWorkoutManagerProvider;
        private Provider<MetricViewFactory> providesMetricFactoryProvider;
        /**
         * Despite the field name, this provides MetricsConfigurationProvider, a different type
         * from the four MetricsConfigurator fields.
         */
        private Provider<MetricsConfigurationProvider> providesMetricsConfiguratorProvider;
        private Provider<MusicMapper> providesMusicMapperProvider;
        /**
         * Mutable and read-only picker bar stores are held as separate providers, one typed
         * MutablePickerBarDataStore and one PickerBarDataStore. Consumers typed against the
         * read-only interface get the PickerBarDataStore field.
         */
        private Provider<MutablePickerBarDataStore> providesMutablePickerBarDataStoreProvider;
        private Provider<NetworkStateManager> providesNetworkStateManagerProvider;
        private Provider<OkHttpClient> providesOkHttpClientProvider;
        /**
         * Read-only picker bar store, kept apart from the mutable one above.
         */
        private Provider<PickerBarDataStore> providesPickerBarDataStoreProvider;
        private Provider<PickerBarManager> providesPickerBarManagerProvider;
        private Provider<PlayerStateImpl> providesPlayerStateImplProvider;
        private Provider<InitialPositioningUseCases> providesPositioningUseCasesProvider;
        private Provider<ProductConnectionManager> providesProductConnectionManagerProvider;
        /**
         * Typed as ProfileDataProvider, and separate from the ProfileIconManager provider below.
         */
        private Provider<ProfileDataProvider> providesProfileIconDataProviderImplProvider;
        private Provider<ProfileIconManager> providesProfileIconManagerProvider;
        /**
         * A Provider<MetricsConfigurator> alongside Etw, FloatingBar and Video; the type alone
         * does not tell them apart.
         */
        private Provider<MetricsConfigurator> providesProgramTachMetricsConfiguratorProvider;
        /**
         * The only AnalyticsTracker binding here; it is separate from the LegacyAnalyticsMgr
         * provider.
         */
        private Provider<AnalyticsTracker> providesQualtricsAnalyticsTrackerProvider;
        private Provider<RadioManager> providesRadioManagerProvider;
        private Provider<RealmManager> providesRealmManagerProvider;
        private Provider<RecommendationsParamsStateValidator> providesRecommendationsParamsStateValidatorProvider;
        private Provider<RecommendationsRepository> providesRecommendationsRepositoryProvider;
        private Provider<RecommendationsStateStore> providesRecommendationsStateStoreProvider;
        private Provider<SbcTreadmillWorkoutManager> providesSbcTreadmillWorkoutManagerProvider;
        private Provider<ScreenDimmingManager> providesScreenDimmingManagerProvider;
        private Provider<SettingsManager> providesSettingsManagerProvider;
        private Provider<SettingsStore> providesSettingsStoreProvider;
        private Provider<SharedFileManager> providesSharedFileManagerProvider;
        private Provider<SubscriptionsManager> providesSubscriptionsManagerProvider;
        private Provider<SupportDetailsStorage> providesSupportDetailsStorageProvider;
        private Provider<ISupportService> providesSupportServiceProvider;
        private Provider<TabTitleProvider> providesTabTitleProvider;
        private Provider<InteractionsThresholdLogger> providesThresholdLoggerProvider;
        private Provider<TooltipSettingAdapter> providesTooltipSettingAdapterProvider;
        private Provider<UiWorkoutMapper> providesUiWorkoutMapperProvider;
        private Provider<UpdateStatusStorage> providesUpdateStatusStorageProvider;
        private Provider<UserSelectionManager> providesUserSelectionManagerProvider;
        private Provider<UserService> providesUserServiceProvider;
        /**
         * Typed as SessionStore, and separate from the UserSessionService and UserService
         * providers around it.
         */
        private Provider<SessionStore> providesUserSessionManagerProvider;
        private Provider<UserSessionService> providesUserSessionServiceProvider;
        private Provider<UserSettings> providesUserSettingsProvider;
        private Provider<VayConfigRepository> providesVayConfigRepositoryProvider;
        private Provider<VayMappingConfigRepository> providesVayMappingConfigRepositoryProvider;
        private Provider<VayMetadataApi> providesVayMetaDataApiProvider;
        private Provider<VayMetadataRepository> providesVayMetadataRepositoryProvider;
        private Provider<VayRepository> providesVayRepositoryProvider;
        private Provider<ViManagerWrapper> providesViManagerProvider;
        /**
         * Fourth Provider<MetricsConfigurator>; its type matches the other three.
         */
        private Provider<MetricsConfigurator> providesVideoMetricsConfiguratorProvider;
        private Provider<VolumeFader> providesVolumeFaderProvider;
        private Provider<WeightsWorkoutAudioUseCases> providesWeightsWorkoutAudioUseCasesProvider;
        private Provider<WeightsWorkoutEngine> providesWeightsWorkoutEngineProvider;
        private Provider<WeightsWorkoutLogExerciseUseCases> providesWeightsWorkoutLogExerciseUseCasesProvider;
        private Provider<WeightsWorkoutManager> providesWeightsWorkoutManagerProvider;
        private Provider<WeightsWorkoutPositioningUseCases> providesWeightsWorkoutPositioningUseCasesProvider;
        private Provider<WeightsWorkoutVideoUseCases> providesWeightsWorkoutVideoUseCasesProvider;
        private Provider<WorkoutContentsParamsStateValidator> providesWorkoutContentsParamsStateValidatorProvider;
        private Provider<WorkoutContentsRepository> providesWorkoutContentsRepositoryProvider;
        private Provider<IWorkoutDataService> providesWorkoutDataServiceProvider;
        private Provider<WorkoutGoalsSaver> providesWorkoutGoalsManagerProvider;
        private Provider<WorkoutHistoryCache> providesWorkoutHistoryCacheProvider;
        private Provider<WorkoutHistoryMapper> providesWorkoutHistoryMapperProvider;
        private Provider<WorkoutStateRepository> providesWorkoutStateRepositoryProvider;
        private Provider<WorkoutSummaryRepository> providesWorkoutSummaryRepositoryProvider;
        /**
         * From here on, fields hold view model providers. Each get() call follows that view
         * model's binding, and these fields rely on the manager and repository providers above
         * being set first.
         */
        private Provider<RightDrawerMachineViewModel> rightDrawerMachineViewModelProvider;
        private Provider<RightDrawerMetricsViewModel> rightDrawerMetricsViewModelProvider;
        private Provider<RightDrawerViewModel> rightDrawerViewModelProvider;
        private Provider<RightDrawerVolumeViewModel> rightDrawerVolumeViewModelProvider;
        private Provider<ScreenLockCodeViewModel> screenLockCodeViewModelProvider;
        private Provider<ScreenLockModalViewModel> screenLockModalViewModelProvider;
        private Provider<SendAppDataViewModel> sendAppDataViewModelProvider;
        private Provider<ServiceInstructionViewModel> serviceInstructionViewModelProvider;
        private Provider<SetFitnessGoalsViewModel> setFitnessGoalsViewModelProvider;
        private Provider<SetRunningAbilityViewModel> setRunningAbilityViewModelProvider;
        private Provider<ShowingManagerMachineConnectionViewModel> showingManagerMachineConnectionViewModelProvider;
        private Provider<SplashViewModel> splashViewModelProvider;
        private Provider<SpotifyConnectViewModel> spotifyConnectViewModelProvider;
        private Provider<SpotifyWebAuthViewModel> spotifyWebAuthViewModelProvider;
        private Provider<StravaAuthViewModel> stravaAuthViewModelProvider;
        private Provider<SwitchUserViewModel> switchUserViewModelProvider;
        private Provider<TargetsExplanationViewModel> targetsExplanationViewModelProvider;
    }
}
