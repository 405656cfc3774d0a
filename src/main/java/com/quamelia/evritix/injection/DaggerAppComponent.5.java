package com.quamelia.evritix.injection;

import analytics4.CompositeTracker;

import android.content.Context;
import com.google.gson.Gson;
import com.quamelia.evritix.AppApplication;
import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.api.VoiceSupportApi;
import com.quamelia.evritix.api.mapper.ApiResponsesMapper;
import com.quamelia.evritix.audio.AudioPlaybackManager;
import com.quamelia.evritix.braze.AppLandingStateListener;
import com.quamelia.evritix.data.sort.comparator.AlphanumericComparator;
import com.quamelia.evritix.data.sort.comparator.ContentPriorityComparator;
import com.quamelia.evritix.data.sort.comparator.DifficultyComparator;
import com.quamelia.evritix.data.sort.comparator.DisplayOrderComparator;
import com.quamelia.evritix.data.sort.comparator.DurationComparator;
import com.quamelia.evritix.data.sort.comparator.ModalityPriorityComparatorFactory;
import com.quamelia.evritix.data.sort.comparator.ReversedCreatedTimeComparator;
import com.quamelia.evritix.data.sort.comparator.ReversedLeanBikesProgramsContentPriorityComparator;
import com.quamelia.evritix.data.sort.comparator.ReversedLeanBikesVideoContentPriorityComparator;
import com.quamelia.evritix.data.sort.comparator.ReversedUpdatedTimeComparator;
import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.firebase.FirebaseConfigRepositoryProvider;
import com.quamelia.evritix.injection.module.ApiModule;
import com.quamelia.evritix.injection.module.ApiModule_ProvideApiResponsesMapperFactory;
import com.quamelia.evritix.injection.module.ApiModule_ProvidesApiManagerFactory;
import com.quamelia.evritix.injection.module.ApiModule_ProvidesOkHttpClientFactory;
import com.quamelia.evritix.injection.module.AppModule;
import com.quamelia.evritix.injection.module.AppModule_ProvideCheckPermissionsUtilsFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvideConnectivityStateManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvideTimeSettingsServiceFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvideWifiStateManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesApplicationContextFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesApplicationFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesAudioCoachFactoryFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesAudioManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesBluetoothStateManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesBuildUtilsFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesCacheManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesCacheServerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesCoachingEngineFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesCoachingScriptRepositoryFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesDeviceSettingsFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesFirebaseConfigProviderFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesFirebaseConfigRepositoryFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesGsonFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesHalManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesLauncherBroadcastManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesMachineConnectionWrapperFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesMachineProfileManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesSettingsManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesSettingsStoreFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesSharedFileManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesUserSettingsFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesViManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesWorkoutSummaryRepositoryFactory;
import com.quamelia.evritix.injection.module.AppsAndServicesModule;
import com.quamelia.evritix.injection.module.BrazeModule;
import com.quamelia.evritix.injection.module.BrazeModule_ProvidesAppStateListenerFactory;
import com.quamelia.evritix.injection.module.ComparatorsModule;
import com.quamelia.evritix.injection.module.ComparatorsModule_ProvideAlphanumericComparatorFactory;
import com.quamelia.evritix.injection.module.ComparatorsModule_ProvideContentPriorityComparatorFactory;
import com.quamelia.evritix.injection.module.ComparatorsModule_ProvideCreatedTimeComparatorFactory;
import com.quamelia.evritix.injection.module.ComparatorsModule_ProvideDifficultyComparatorFactory;
import com.quamelia.evritix.injection.module.ComparatorsModule_ProvideDisplayOrderComparatorFactory;
import com.quamelia.evritix.injection.module.ComparatorsModule_ProvideDurationComparatorFactory;
import com.quamelia.evritix.injection.module.ComparatorsModule_ProvideLeanBikesProgramsContentPriorityComparatorFactory;
import com.quamelia.evritix.injection.module.ComparatorsModule_ProvideLeanBikesVideoContentPriorityComparatorFactory;
import com.quamelia.evritix.injection.module.ComparatorsModule_ProvideModalityPriorityComparatorFactoryFactory;
import com.quamelia.evritix.injection.module.ComparatorsModule_ProvideUpdatedTimeComparatorFactory;
import com.quamelia.evritix.injection.module.ComparatorsModule_ProvidesJrnyContentSorterFactoryFactory;
import com.quamelia.evritix.injection.module.CoroutineScopeModule;
import com.quamelia.evritix.injection.module.CoroutineScopeModule_ProvidesGlobalScopeFactory;
import com.quamelia.evritix.injection.module.DataModule;
import com.quamelia.evritix.injection.module.DataModule_ProvidesCognitoPoolFactoryFactory;
import com.quamelia.evritix.injection.module.DataModule_ProvidesConsoleAPIServiceFactory;
import com.quamelia.evritix.injection.module.DataModule_ProvidesConsoleConnectionWrapperFactory;
import com.quamelia.evritix.injection.module.DataModule_ProvidesFitnessMachineFactoryFactory;
import com.quamelia.evritix.injection.module.DataModule_ProvidesFitnessMachineServiceFactory;
import com.quamelia.evritix.injection.module.DataModule_ProvidesHeartRateCombinerFactory;
import com.quamelia.evritix.injection.module.DataModule_ProvidesHeartRateServiceFactory;
import com.quamelia.evritix.injection.module.DataModule_ProvidesSupportServiceFactory;
import com.quamelia.evritix.injection.module.DataModule_ProvidesUserServiceFactory;
import com.quamelia.evritix.injection.module.DataModule_ProvidesUserSessionManagerFactory;
import com.quamelia.evritix.injection.module.DataModule_ProvidesUserSessionServiceFactory;
import com.quamelia.evritix.injection.module.DataModule_ProvidesWorkoutStateRepositoryFactory;
import com.quamelia.evritix.injection.module.DataSourceModule;
import com.quamelia.evritix.injection.module.DataSourceModule_ProvidesHistoryDataSourceFactoryFactory;
import com.quamelia.evritix.injection.module.DataSourceModule_ProvidesWorkoutHistoryCacheFactory;
import com.quamelia.evritix.injection.module.DataSourceModule_ProvidesWorkoutHistoryMapperFactory;
import com.quamelia.evritix.injection.module.DispatcherModule;
import com.quamelia.evritix.injection.module.DispatcherModule_ProvidesIoDispatcherFactory;
import com.quamelia.evritix.injection.module.EulaModule;
import com.quamelia.evritix.injection.module.FitbitModule;
import com.quamelia.evritix.injection.module.GoogleFitModule;
import com.quamelia.evritix.injection.module.HeadphonesModule;
import com.quamelia.evritix.injection.module.JrnyContentModule;
import com.quamelia.evritix.injection.module.JrnyContentModule_ProvideContentFilterFactory;
import com.quamelia.evritix.injection.module.JrnyContentModule_ProvideTabContentConfiguratorFactory;
import com.quamelia.evritix.injection.module.JrnyContentModule_ProvidesAutoAdjustRoutesStoreFactory;
import com.quamelia.evritix.injection.module.JrnyContentModule_ProvidesCompatibleProductsProviderFactory;
import com.quamelia.evritix.injection.module.JrnyContentModule_ProvidesContentUpdateNotifierFactory;
import com.quamelia.evritix.injection.module.JrnyContentModule_ProvidesGuestRecommendationsRepositoryFactory;
import com.quamelia.evritix.injection.module.JrnyContentModule_ProvidesGuestWorkoutContentsRepositoryFactory;
import com.quamelia.evritix.injection.module.JrnyContentModule_ProvidesIfaStoreFactory;
import com.quamelia.evritix.injection.module.JrnyContentModule_ProvidesJrnyContentManagerFactory;
import com.quamelia.evritix.injection.module.JrnyContentModule_ProvidesMutablePickerBarDataStoreFactory;
import com.quamelia.evritix.injection.module.JrnyContentModule_ProvidesPickerBarDataStoreFactory;
import com.quamelia.evritix.injection.module.JrnyContentModule_ProvidesPickerBarManagerFactory;
import com.quamelia.evritix.injection.module.JrnyContentModule_ProvidesProductConnectionManagerFactory;
import com.quamelia.evritix.injection.module.JrnyContentModule_ProvidesRecommendationsParamsStateValidatorFactory;
import com.quamelia.evritix.injection.module.JrnyContentModule_ProvidesRecommendationsRepositoryFactory;
import com.quamelia.evritix.injection.module.JrnyContentModule_ProvidesRecommendationsStateStoreFactory;
import com.quamelia.evritix.injection.module.JrnyContentModule_ProvidesWorkoutContentsParamsStateValidatorFactory;
import com.quamelia.evritix.injection.module.JrnyContentModule_ProvidesWorkoutContentsRepositoryFactory;
import com.quamelia.evritix.injection.module.LockScreenModule;
import com.quamelia.evritix.injection.module.MetricsModule;
import com.quamelia.evritix.injection.module.MusicModule;
import com.quamelia.evritix.injection.module.RepositoryModule;
import com.quamelia.evritix.injection.module.SpotifyModule;
import com.quamelia.evritix.injection.module.StorageModule;
import com.quamelia.evritix.injection.module.StorageModule_ProvidesAppConfigStorageFactory;
import com.quamelia.evritix.injection.module.StorageModule_ProvidesDeviceUsersStorageFactory;
import com.quamelia.evritix.injection.module.StorageModule_ProvidesRealmManagerFactory;
import com.quamelia.evritix.injection.module.StorageModule_ProvidesSupportDetailsStorageFactory;
import com.quamelia.evritix.injection.module.StorageModule_ProvidesUpdateStatusStorageFactory;
import com.quamelia.evritix.injection.module.StravaModule;
import com.quamelia.evritix.injection.module.StreamingModule;
import com.quamelia.evritix.injection.module.SupportModule;
import com.quamelia.evritix.injection.module.UserDetailsModule;
import com.quamelia.evritix.injection.module.UserDetailsModule_ProvideUserAdditionalDataRepositoryFactory;
import com.quamelia.evritix.injection.module.VoiceSupportModule;
import com.quamelia.evritix.injection.module.VoiceSupportModule_ProvideCloudfrontVoiceSupportRepositoryFactory;
import com.quamelia.evritix.injection.module.VoiceSupportModule_ProvideHashingServiceFactory;
import com.quamelia.evritix.injection.module.VoiceSupportModule_ProvideVoiceSupportApiFactory;
import com.quamelia.evritix.injection.module.VoiceSupportModule_ProvideVoiceSupportCacheFactory;
import com.quamelia.evritix.injection.module.VoiceSupportModule_ProvideVoiceSupportManagerFactory;
import com.quamelia.evritix.injection.module.WeightsWorkoutModule;
import com.quamelia.evritix.injection.module.analytics.AmplitudeModule;
import com.quamelia.evritix.injection.module.analytics.AmplitudeModule_ProvideAmplitudeConfigProviderFactory;
import com.quamelia.evritix.injection.module.analytics.AmplitudeModule_ProvideAmplitudeConfiguratorFactory;
import com.quamelia.evritix.injection.module.analytics.AmplitudeModule_ProvideUserPropertiesStorageFactory;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule_ProvideLoggerFactory;
import com.quamelia.evritix.injection.module.analytics.DatadogModule;
import com.quamelia.evritix.managers.BluetoothStateManager;
import com.quamelia.evritix.managers.CacheManager;
import com.quamelia.evritix.managers.ConnectivityStateManager;
import com.quamelia.evritix.managers.HalManager;
import com.quamelia.evritix.managers.HashingService;
import com.quamelia.evritix.managers.WifiStateManager;
import com.quamelia.evritix.managers.coachingengine.AudioCoachFactory;
import com.quamelia.evritix.managers.coachingengine.CoachingEngine;
import com.quamelia.evritix.managers.coachingengine.CoachingScriptRepository;
import com.quamelia.evritix.managers.content.data.configurator.TabContentConfiguratorFactory;
import com.quamelia.evritix.managers.content.filter.JrnyContentDataFilter;
import com.quamelia.evritix.managers.content.product.CompatibleProductsProvider;
import com.quamelia.evritix.managers.content.recommendations.GuestRecommendationsRepository;
import com.quamelia.evritix.managers.content.recommendations.ifa.IfaStore;
import com.quamelia.evritix.managers.content.sub.ContentUpdateNotifier;
import com.quamelia.evritix.managers.content.workouts.GuestWorkoutContentsRepository;
import com.quamelia.evritix.managers.content.workouts.sub.AutoAdjustRoutesStore;
import com.quamelia.evritix.managers.settings.TimeSettingsService;
import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.managers.storage.DeviceUsersStorage;
import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.managers.user.UserAdditionalDataRepository;
import com.quamelia.evritix.service.user.CognitoPoolFactory;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;
import com.quamelia.evritix.service.workout.fmsdk.FitnessMachineFactory;
import com.quamelia.evritix.settings.DeviceSettings;
import com.quamelia.evritix.util.BuildUtils;
import com.quamelia.evritix.util.permissions.CheckPermissionsUtils;
import com.quamelia.evritix.voicesupport.VoiceSupportCache;
import com.quamelia.evritix.voicesupport.VoiceSupportManager;
import com.quamelia.evritix.voicesupport.VoiceSupportRepository;

import amplitude.AmplitudeConfigProvider;
import cache.CacheServer;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import jrny.analytics.amplitude.AmplitudeConfigurator;
import kotlinx.coroutines.CoroutineScope;
import app.logging.MessageLogger;
import analytics2.UserProfileStore;

public final class DaggerAppComponent {
  /**
   * Fields hold providers for the component's bindings. Fields wrapped in DoubleCheck.provider
   * create their instance lazily on first get() and then return that same instance. Fields holding
   * a bare factory call the module method on every get().
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * This provider is a DelegateFactory placeholder, created in initialize() before the providers
     * that depend on it.
     */
    private Provider<AccessManager> provideAccessTokenManagerProvider;

    private Provider<AlphanumericComparator> provideAlphanumericComparatorProvider;

    private Provider<AmplitudeConfigProvider> provideAmplitudeConfigProvider;

    private Provider<AmplitudeConfigurator> provideAmplitudeConfiguratorProvider;

    /**
     * This provider is a DelegateFactory placeholder and is passed to many factories while still
     * unbound.
     */
    private Provider<CompositeTracker> provideAnalyticsSenderProvider;

    private Provider<ApiResponsesMapper> provideApiResponsesMapperProvider;

    private Provider<CheckPermissionsUtils> provideCheckPermissionsUtilsProvider;

    private Provider<VoiceSupportRepository> provideCloudfrontVoiceSupportRepositoryProvider;

    private Provider<ConnectivityStateManager> provideConnectivityStateManagerProvider;

    private Provider<JrnyContentDataFilter> provideContentFilterProvider;

    private Provider<ContentPriorityComparator> provideContentPriorityComparatorProvider;

    private Provider<ReversedCreatedTimeComparator> provideCreatedTimeComparatorProvider;

    private Provider<DifficultyComparator> provideDifficultyComparatorProvider;

    private Provider<DisplayOrderComparator> provideDisplayOrderComparatorProvider;

    private Provider<DurationComparator> provideDurationComparatorProvider;

    private Provider<HashingService> provideHashingServiceProvider;

    private Provider<ReversedLeanBikesProgramsContentPriorityComparator> provideLeanBikesProgramsContentPriorityComparatorProvider;

    private Provider<ReversedLeanBikesVideoContentPriorityComparator> provideLeanBikesVideoContentPriorityComparatorProvider;

    private Provider<MessageLogger> provideLoggerProvider;

    private Provider<ModalityPriorityComparatorFactory> provideModalityPriorityComparatorFactoryProvider;

    private Provider<TabContentConfiguratorFactory> provideTabContentConfiguratorProvider;

    private Provider<TimeSettingsService> provideTimeSettingsServiceProvider;

    private Provider<ReversedUpdatedTimeComparator> provideUpdatedTimeComparatorProvider;

    private Provider<UserAdditionalDataRepository> provideUserAdditionalDataRepositoryProvider;

    private Provider<UserProfileStore> provideUserPropertiesStorageProvider;

    private Provider<VoiceSupportApi> provideVoiceSupportApiProvider;

    private Provider<VoiceSupportCache> provideVoiceSupportCacheProvider;

    private Provider<VoiceSupportManager> provideVoiceSupportManagerProvider;

    private Provider<WifiStateManager> provideWifiStateManagerProvider;

    private Provider<ApiWrapper> providesApiManagerProvider;

    private Provider<AppConfigStorage> providesAppConfigStorageProvider;

    private Provider<AppLandingStateListener> providesAppStateListenerProvider;

    /**
     * Most providers in this component depend on this one.
     */
    private Provider<Context> providesApplicationContextProvider;

    private Provider<AppApplication> providesApplicationProvider;

    private Provider<AudioCoachFactory> providesAudioCoachFactoryProvider;

    private Provider<AudioPlaybackManager> providesAudioManagerProvider;

    private Provider<AutoAdjustRoutesStore> providesAutoAdjustRoutesStoreProvider;

    private Provider<BluetoothStateManager> providesBluetoothStateManagerProvider;

    private Provider<BuildUtils> providesBuildUtilsProvider;

    private Provider<CacheManager> providesCacheManagerProvider;

    private Provider<CacheServer> providesCacheServerProvider;

    private Provider<CoachingEngine> providesCoachingEngineProvider;

    private Provider<CoachingScriptRepository> providesCoachingScriptRepositoryProvider;

    private Provider<CognitoPoolFactory> providesCognitoPoolFactoryProvider;

    private Provider<CompatibleProductsProvider> providesCompatibleProductsProvider;

    private Provider<ConsoleConnectionWrapper> providesConsoleAPIServiceProvider;

    private Provider<ConsoleConnectionWrapper> providesConsoleConnectionWrapperProvider;

    private Provider<ContentUpdateNotifier> providesContentUpdateNotifierProvider;

    private Provider<DeviceSettings> providesDeviceSettingsProvider;

    private Provider<DeviceUsersStorage> providesDeviceUsersStorageProvider;

    private Provider<FirebaseConfigRepositoryProvider> providesFirebaseConfigProvider;

    private Provider<FirebaseConfigRepository> providesFirebaseConfigRepositoryProvider;

    private Provider<FitnessMachineFactory> providesFitnessMachineFactoryProvider;

    /**
     * This field and the console API and connection wrapper fields share one type. Each comes from
     * a different factory, so they are distinct bindings.
     */
    private Provider<ConsoleConnectionWrapper> providesFitnessMachineServiceProvider;

    private Provider<CoroutineScope> providesGlobalScopeProvider;

    private Provider<Gson> providesGsonProvider;

    private Provider<GuestRecommendationsRepository> providesGuestRecommendationsRepositoryProvider;

    private Provider<GuestWorkoutContentsRepository> providesGuestWorkoutContentsRepositoryProvider;

    private Provider<HalManager> providesHalManagerProvider;

    private Provider<IfaStore> providesIfaStoreProvider;

    /**
     * Each parameter is a module instance whose factory methods supply the bindings. Several
     * modules have no provider created in this method.
     */
    private void initialize(final AppModule appModuleParam, final DataModule dataModuleParam,
        final StorageModule storageModuleParam, final JrnyContentModule jrnyContentModuleParam,
        final ApiModule apiModuleParam, final DataSourceModule dataSourceModuleParam,
        final GoogleFitModule googleFitModuleParam, final MetricsModule metricsModuleParam,
        final StreamingModule streamingModuleParam, final SpotifyModule spotifyModuleParam,
        final MusicModule musicModuleParam, final LockScreenModule lockScreenModuleParam,
        final FitbitModule fitbitModuleParam, final StravaModule stravaModuleParam,
        final AppsAndServicesModule appsAndServicesModuleParam,
        final WeightsWorkoutModule weightsWorkoutModuleParam,
        final AnalyticsModule analyticsModuleParam, final HeadphonesModule headphonesModuleParam,
        final RepositoryModule repositoryModuleParam, final EulaModule eulaModuleParam,
        final UserDetailsModule userDetailsModuleParam, final SupportModule supportModuleParam,
        final BrazeModule brazeModuleParam, final DatadogModule datadogModuleParam,
        final AmplitudeModule amplitudeModuleParam, final ComparatorsModule comparatorsModuleParam,
        final VoiceSupportModule voiceSupportModuleParam,
        final CoroutineScopeModule coroutineScopeModuleParam,
        final DispatcherModule dispatcherModuleParam) {
      // The application context is scoped through DoubleCheck, so every dependent receives the
      // same instance. Almost every later factory takes this provider, so it must be created first
      // in this method.
      this.providesApplicationContextProvider = DoubleCheck.provider(AppModule_ProvidesApplicationContextFactory.create(appModuleParam));
      // The order within initialize() follows dependencies: a provider field must be assigned
      // before it is passed to another factory, or the factory captures null. For example, the
      // Wi-Fi state manager on the next line needs both the context and the connectivity providers
      // already set.
      this.provideConnectivityStateManagerProvider = DoubleCheck.provider(AppModule_ProvideConnectivityStateManagerFactory.create(appModuleParam, providesApplicationContextProvider));
      this.provideWifiStateManagerProvider = DoubleCheck.provider(AppModule_ProvideWifiStateManagerFactory.create(appModuleParam, providesApplicationContextProvider, provideConnectivityStateManagerProvider));
      this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
      // The Realm manager is scoped to one instance and is shared by the app config, device users,
      // support details and update status storages below.
      this.providesRealmManagerProvider = DoubleCheck.provider(StorageModule_ProvidesRealmManagerFactory.create(storageModuleParam));
      this.providesAppConfigStorageProvider = DoubleCheck.provider(StorageModule_ProvidesAppConfigStorageFactory.create(storageModuleParam, providesRealmManagerProvider));
      this.provideAmplitudeConfigProvider = DoubleCheck.provider(AmplitudeModule_ProvideAmplitudeConfigProviderFactory.create(amplitudeModuleParam, providesAppConfigStorageProvider));
      this.provideAmplitudeConfiguratorProvider = DoubleCheck.provider(AmplitudeModule_ProvideAmplitudeConfiguratorFactory.create(amplitudeModuleParam, providesApplicationProvider, provideAmplitudeConfigProvider));
      // The logger factory takes only the module, so it can be created at any point in the order.
      this.provideLoggerProvider = DoubleCheck.provider(AnalyticsModule_ProvideLoggerFactory.create(analyticsModuleParam));
      this.providesSettingsStoreProvider = DoubleCheck.provider(AppModule_ProvidesSettingsStoreFactory.create(appModuleParam, providesApplicationContextProvider));
      // Device settings must exist before the settings manager delegate is bound further down,
      // because that factory reads this field.
      this.providesDeviceSettingsProvider = DoubleCheck.provider(AppModule_ProvidesDeviceSettingsFactory.create(appModuleParam, providesSettingsStoreProvider));
      // Placeholders for providers in dependency cycles; their delegates are bound once the dependencies exist.
      this.providesUserSessionManagerProvider = new DelegateFactory<>();
      this.provideAnalyticsSenderProvider = new DelegateFactory<>();
      this.providesSettingsManagerProvider = new DelegateFactory<>();
      // The Firebase config provider receives the analytics sender and settings manager
      // placeholders while both are still unbound. This works because DoubleCheck defers the
      // factory's get() until first use.
      this.providesFirebaseConfigProvider = DoubleCheck.provider(AppModule_ProvidesFirebaseConfigProviderFactory.create(appModuleParam, provideAnalyticsSenderProvider, providesSettingsManagerProvider));
      // This provider is unscoped, so every get() asks the factory again. Any caching lives in the
      // Firebase config provider below it, which is wrapped in DoubleCheck.
      this.providesFirebaseConfigRepositoryProvider = AppModule_ProvidesFirebaseConfigRepositoryFactory.create(appModuleParam, providesFirebaseConfigProvider);
      // Build utils is unscoped: each get() returns whatever the module method produces on that
      // call, with no memoization here.
      this.providesBuildUtilsProvider = AppModule_ProvidesBuildUtilsFactory.create(appModuleParam);
      this.providesUserSettingsProvider = DoubleCheck.provider(AppModule_ProvidesUserSettingsFactory.create(appModuleParam, providesSettingsStoreProvider, providesUserSessionManagerProvider, providesFirebaseConfigRepositoryProvider, providesBuildUtilsProvider));
      // The settings manager delegate is bound only after the user settings provider exists,
      // because user settings depends on the user session manager, and that depends back on the
      // settings manager. Binding a DelegateFactory a second time throws, so each placeholder must
      // get exactly one setDelegate call.
      DelegateFactory.setDelegate(providesSettingsManagerProvider, DoubleCheck.provider(AppModule_ProvidesSettingsManagerFactory.create(appModuleParam, providesDeviceSettingsProvider, providesUserSettingsProvider)));
      // The user session manager is bound after the settings manager so that its factory receives
      // a placeholder that is already bound. Providers created earlier, such as user settings,
      // hold the placeholder rather than the real provider. They resolve correctly only when get()
      // is called after this line.
      DelegateFactory.setDelegate(providesUserSessionManagerProvider, DoubleCheck.provider(DataModule_ProvidesUserSessionManagerFactory.create(dataModuleParam, providesSettingsManagerProvider)));
      this.providesCognitoPoolFactoryProvider = DoubleCheck.provider(DataModule_ProvidesCognitoPoolFactoryFactory.create(dataModuleParam, providesApplicationContextProvider));
      this.providesUserServiceProvider = DoubleCheck.provider(DataModule_ProvidesUserServiceFactory.create(dataModuleParam, providesApplicationContextProvider, providesUserSessionManagerProvider, providesSettingsManagerProvider, provideAnalyticsSenderProvider, providesCognitoPoolFactoryProvider, providesBuildUtilsProvider));
      this.providesBluetoothStateManagerProvider = DoubleCheck.provider(AppModule_ProvidesBluetoothStateManagerFactory.create(appModuleParam, providesApplicationContextProvider));
      this.provideCheckPermissionsUtilsProvider = DoubleCheck.provider(AppModule_ProvideCheckPermissionsUtilsFactory.create(appModuleParam, providesApplicationContextProvider, providesSettingsManagerProvider));
      this.providesHeartRateServiceProvider = DoubleCheck.provider(DataModule_ProvidesHeartRateServiceFactory.create(dataModuleParam, providesApplicationContextProvider, providesBluetoothStateManagerProvider, provideCheckPermissionsUtilsProvider));
      // The heart rate combiner is unscoped, so the console API service and the fitness machine
      // service may each receive a separate instance. Both are built over the same scoped heart
      // rate service.
      this.providesHeartRateCombinerProvider = DataModule_ProvidesHeartRateCombinerFactory.create(dataModuleParam, providesHeartRateServiceProvider);
      this.providesConsoleAPIServiceProvider = DoubleCheck.provider(DataModule_ProvidesConsoleAPIServiceFactory.create(dataModuleParam, providesApplicationContextProvider, providesHeartRateCombinerProvider, provideAnalyticsSenderProvider, providesSettingsManagerProvider, providesBuildUtilsProvider));
      // The fitness machine factory is unscoped. Every resolution of the fitness machine service
      // calls the module method again. That happens only once here, because the service itself is
      // scoped.
      this.providesFitnessMachineFactoryProvider = DataModule_ProvidesFitnessMachineFactoryFactory.create(dataModuleParam);
      this.providesWorkoutStateRepositoryProvider = DoubleCheck.provider(DataModule_ProvidesWorkoutStateRepositoryFactory.create(dataModuleParam));
      this.providesFitnessMachineServiceProvider = DoubleCheck.provider(DataModule_ProvidesFitnessMachineServiceFactory.create(dataModuleParam, providesApplicationContextProvider, providesFitnessMachineFactoryProvider, providesWorkoutStateRepositoryProvider, providesSettingsManagerProvider, providesHeartRateCombinerProvider));
      // The console connection wrapper combines the console API and fitness machine services, so
      // both fields must be assigned before this line.
      this.providesConsoleConnectionWrapperProvider = DoubleCheck.provider(DataModule_ProvidesConsoleConnectionWrapperFactory.create(dataModuleParam, providesConsoleAPIServiceProvider, providesFitnessMachineServiceProvider));
      this.providesLauncherBroadcastManagerProvider = DoubleCheck.provider(AppModule_ProvidesLauncherBroadcastManagerFactory.create(appModuleParam, providesApplicationContextProvider, providesConsoleConnectionWrapperProvider, providesSettingsManagerProvider));
      this.providesGsonProvider = DoubleCheck.provider(AppModule_ProvidesGsonFactory.create(appModuleParam));
      this.provideVoiceSupportApiProvider = DoubleCheck.provider(VoiceSupportModule_ProvideVoiceSupportApiFactory.create(voiceSupportModuleParam, providesGsonProvider, providesAppConfigStorageProvider));
      // The user session service and network state manager are declared here as placeholders
      // because the consumers below need them before their real dependencies exist.
      this.providesUserSessionServiceProvider = new DelegateFactory<>();
      this.providesNetworkStateManagerProvider = new DelegateFactory<>();
      // The OkHttp client takes the network state manager and analytics sender placeholders. Both
      // must be bound before the first HTTP client is requested, or creation will throw.
      this.providesOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvidesOkHttpClientFactory.create(apiModuleParam, providesApplicationProvider, providesUserSessionManagerProvider, providesSettingsManagerProvider, providesNetworkStateManagerProvider, provideAnalyticsSenderProvider, providesAppConfigStorageProvider));
      this.providesSharedFileManagerProvider = DoubleCheck.provider(AppModule_ProvidesSharedFileManagerFactory.create(appModuleParam));
      this.providesWorkoutSummaryRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesWorkoutSummaryRepositoryFactory.create(appModuleParam, providesApplicationContextProvider, providesSharedFileManagerProvider));
      this.provideApiResponsesMapperProvider = DoubleCheck.provider(ApiModule_ProvideApiResponsesMapperFactory.create(apiModuleParam));
      // The API wrapper is built from the user session service placeholder. The placeholder is not
      // bound until the end of this method, so requesting the API wrapper during initialize()
      // would fail.
      this.providesApiManagerProvider = DoubleCheck.provider(ApiModule_ProvidesApiManagerFactory.create(apiModuleParam, providesUserSessionServiceProvider, providesUserSessionManagerProvider, providesOkHttpClientProvider, providesGsonProvider, providesWorkoutSummaryRepositoryProvider, provideApiResponsesMapperProvider));
      this.provideHashingServiceProvider = DoubleCheck.provider(VoiceSupportModule_ProvideHashingServiceFactory.create(voiceSupportModuleParam));
      // The voice support cache is unscoped, so each resolution of the voice support repository
      // builds a new cache from the shared hashing service.
      this.provideVoiceSupportCacheProvider = VoiceSupportModule_ProvideVoiceSupportCacheFactory.create(voiceSupportModuleParam, providesApplicationContextProvider, provideHashingServiceProvider, providesBuildUtilsProvider);
      // The global scope and IO dispatcher providers are unscoped. Each get() calls the module
      // method, so sharing one instance depends on what those methods return.
      this.providesGlobalScopeProvider = CoroutineScopeModule_ProvidesGlobalScopeFactory.create(coroutineScopeModuleParam);
      this.providesIoDispatcherProvider = DispatcherModule_ProvidesIoDispatcherFactory.create(dispatcherModuleParam);
      // The voice support repository is unscoped. It is memoized only indirectly, through the
      // scoped voice support manager, which resolves it once.
      this.provideCloudfrontVoiceSupportRepositoryProvider = VoiceSupportModule_ProvideCloudfrontVoiceSupportRepositoryFactory.create(voiceSupportModuleParam, providesApplicationContextProvider, provideVoiceSupportApiProvider, providesApiManagerProvider, provideHashingServiceProvider, providesAppConfigStorageProvider, provideVoiceSupportCacheProvider, providesGlobalScopeProvider, providesIoDispatcherProvider);
      this.provideVoiceSupportManagerProvider = DoubleCheck.provider(VoiceSupportModule_ProvideVoiceSupportManagerFactory.create(voiceSupportModuleParam, providesApplicationContextProvider, providesUserSettingsProvider, providesAppConfigStorageProvider, provideCloudfrontVoiceSupportRepositoryProvider, providesBuildUtilsProvider));
      // The audio coach factory is unscoped. The coaching engine receives the provider itself and
      // may request instances whenever it needs them.
      this.providesAudioCoachFactoryProvider = AppModule_ProvidesAudioCoachFactoryFactory.create(appModuleParam);
      this.providesCoachingScriptRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesCoachingScriptRepositoryFactory.create(appModuleParam, providesApiManagerProvider));
      this.providesCoachingEngineProvider = DoubleCheck.provider(AppModule_ProvidesCoachingEngineFactory.create(appModuleParam, providesUserSessionManagerProvider, provideVoiceSupportManagerProvider, providesAudioCoachFactoryProvider, providesCoachingScriptRepositoryProvider, providesBuildUtilsProvider, providesApplicationContextProvider, providesGlobalScopeProvider, providesIoDispatcherProvider));
      this.providesAudioManagerProvider = DoubleCheck.provider(AppModule_ProvidesAudioManagerFactory.create(appModuleParam, providesApplicationContextProvider, providesSettingsManagerProvider, providesLauncherBroadcastManagerProvider, providesCoachingEngineProvider, providesBuildUtilsProvider));
      // The workout history mapper and cache are unscoped. The history data source factory that
      // consumes them is scoped, so they resolve once when that factory is first created.
      this.providesWorkoutHistoryMapperProvider = DataSourceModule_ProvidesWorkoutHistoryMapperFactory.create(dataSourceModuleParam, providesApplicationContextProvider);
      this.providesWorkoutHistoryCacheProvider = DataSourceModule_ProvidesWorkoutHistoryCacheFactory.create(dataSourceModuleParam, providesWorkoutHistoryMapperProvider);
      this.providesHistoryDataSourceFactoryProvider = DoubleCheck.provider(DataSourceModule_ProvidesHistoryDataSourceFactoryFactory.create(dataSourceModuleParam, providesFirebaseConfigRepositoryProvider, providesApiManagerProvider, providesWorkoutHistoryCacheProvider));
      this.providesRecommendationsStateStoreProvider = DoubleCheck.provider(JrnyContentModule_ProvidesRecommendationsStateStoreFactory.create(jrnyContentModuleParam));
      this.providesIfaStoreProvider = DoubleCheck.provider(JrnyContentModule_ProvidesIfaStoreFactory.create(jrnyContentModuleParam));
      this.providesGuestRecommendationsRepositoryProvider = DoubleCheck.provider(JrnyContentModule_ProvidesGuestRecommendationsRepositoryFactory.create(jrnyContentModuleParam, providesIfaStoreProvider, providesGsonProvider, providesApplicationContextProvider, providesRecommendationsStateStoreProvider));
      // The recommendations and workout content validators are unscoped and take the network state
      // manager placeholder. They must not be resolved before that placeholder is bound.
      this.providesRecommendationsParamsStateValidatorProvider = JrnyContentModule_ProvidesRecommendationsParamsStateValidatorFactory.create(jrnyContentModuleParam, providesNetworkStateManagerProvider);
      this.providesAutoAdjustRoutesStoreProvider = DoubleCheck.provider(JrnyContentModule_ProvidesAutoAdjustRoutesStoreFactory.create(jrnyContentModuleParam, providesConsoleConnectionWrapperProvider, providesBuildUtilsProvider));
      this.providesRecommendationsRepositoryProvider = DoubleCheck.provider(JrnyContentModule_ProvidesRecommendationsRepositoryFactory.create(jrnyContentModuleParam, providesIfaStoreProvider, providesApiManagerProvider, providesRecommendationsParamsStateValidatorProvider, providesRecommendationsStateStoreProvider, providesAutoAdjustRoutesStoreProvider));
      this.providesGuestWorkoutContentsRepositoryProvider = DoubleCheck.provider(JrnyContentModule_ProvidesGuestWorkoutContentsRepositoryFactory.create(jrnyContentModuleParam, providesConsoleConnectionWrapperProvider, providesApiManagerProvider, providesGsonProvider, providesApplicationContextProvider, providesSettingsManagerProvider));
      this.providesContentUpdateNotifierProvider = DoubleCheck.provider(JrnyContentModule_ProvidesContentUpdateNotifierFactory.create(jrnyContentModuleParam));
      this.providesWorkoutContentsParamsStateValidatorProvider = JrnyContentModule_ProvidesWorkoutContentsParamsStateValidatorFactory.create(jrnyContentModuleParam, providesNetworkStateManagerProvider);
      this.providesWorkoutContentsRepositoryProvider = DoubleCheck.provider(JrnyContentModule_ProvidesWorkoutContentsRepositoryFactory.create(jrnyContentModuleParam, providesContentUpdateNotifierProvider, providesApiManagerProvider, providesAutoAdjustRoutesStoreProvider, providesWorkoutContentsParamsStateValidatorProvider));
      this.providesMutablePickerBarDataStoreProvider = DoubleCheck.provider(JrnyContentModule_ProvidesMutablePickerBarDataStoreFactory.create(jrnyContentModuleParam, providesBuildUtilsProvider));
      // The read-only picker bar store is built over the mutable one. Both fields are scoped, so
      // the view and the mutable store share one underlying instance.
      this.providesPickerBarDataStoreProvider = DoubleCheck.provider(JrnyContentModule_ProvidesPickerBarDataStoreFactory.create(jrnyContentModuleParam, providesMutablePickerBarDataStoreProvider));
      // The access token manager is handed to the content priority comparator, the sorter factory,
      // the tab configurator and others as a placeholder. None of these may resolve it until its
      // delegate is bound.
      this.provideAccessTokenManagerProvider = new DelegateFactory<>();
      this.provideUserPropertiesStorageProvider = DoubleCheck.provider(AmplitudeModule_ProvideUserPropertiesStorageFactory.create(amplitudeModuleParam));
      this.provideUserAdditionalDataRepositoryProvider = DoubleCheck.provider(UserDetailsModule_ProvideUserAdditionalDataRepositoryFactory.create(userDetailsModuleParam, providesApiManagerProvider, provideUserPropertiesStorageProvider));
      this.providesDeviceUsersStorageProvider = DoubleCheck.provider(StorageModule_ProvidesDeviceUsersStorageFactory.create(storageModuleParam, providesRealmManagerProvider));
      this.providesSupportDetailsStorageProvider = DoubleCheck.provider(StorageModule_ProvidesSupportDetailsStorageFactory.create(storageModuleParam, providesRealmManagerProvider, providesDeviceUsersStorageProvider));
      // The support service is unscoped. Each get() builds a new service, which needs the access
      // token manager placeholder to be bound at that time.
      this.providesSupportServiceProvider = DataModule_ProvidesSupportServiceFactory.create(dataModuleParam, providesApplicationContextProvider, providesUserSessionManagerProvider, provideAccessTokenManagerProvider, providesSettingsManagerProvider, providesApiManagerProvider, providesAppConfigStorageProvider, providesSupportDetailsStorageProvider, providesDeviceUsersStorageProvider, providesBuildUtilsProvider);
      // The product connection manager is a placeholder because the machine connection wrapper
      // needs it, while the real factory depends on the picker bar manager. That manager is built
      // from the machine connection wrapper, which forms a cycle.
      this.providesProductConnectionManagerProvider = new DelegateFactory<>();
      this.providesUpdateStatusStorageProvider = DoubleCheck.provider(StorageModule_ProvidesUpdateStatusStorageFactory.create(storageModuleParam, providesRealmManagerProvider));
      this.providesAppStateListenerProvider = DoubleCheck.provider(BrazeModule_ProvidesAppStateListenerFactory.create(brazeModuleParam, providesApplicationContextProvider, provideAnalyticsSenderProvider, providesSettingsManagerProvider, providesBuildUtilsProvider));
      this.providesMachineProfileManagerProvider = DoubleCheck.provider(AppModule_ProvidesMachineProfileManagerFactory.create(appModuleParam, providesApiManagerProvider, providesUserSessionManagerProvider, providesUserSessionServiceProvider));
      // The machine connection wrapper takes the support service, the product connection manager
      // and access token placeholders, and the analytics sender placeholder. All of these must be
      // bound before the wrapper is first requested.
      this.providesMachineConnectionWrapperProvider = DoubleCheck.provider(AppModule_ProvidesMachineConnectionWrapperFactory.create(appModuleParam, providesConsoleConnectionWrapperProvider, providesSettingsManagerProvider, providesApplicationContextProvider, providesApiManagerProvider, providesUserSessionManagerProvider, providesSupportServiceProvider, providesProductConnectionManagerProvider, providesWorkoutSummaryRepositoryProvider, provideAccessTokenManagerProvider, provideAnalyticsSenderProvider, providesUpdateStatusStorageProvider, providesRealmManagerProvider, providesAppStateListenerProvider, providesMachineProfileManagerProvider, providesLauncherBroadcastManagerProvider, providesBuildUtilsProvider));
      this.providesViManagerProvider = DoubleCheck.provider(AppModule_ProvidesViManagerFactory.create(appModuleParam, providesApiManagerProvider, provideUserAdditionalDataRepositoryProvider, providesUserSessionManagerProvider, providesGsonProvider, providesApplicationContextProvider, providesMachineConnectionWrapperProvider, providesSettingsManagerProvider, providesAppConfigStorageProvider));
      this.provideContentFilterProvider = DoubleCheck.provider(JrnyContentModule_ProvideContentFilterFactory.create(jrnyContentModuleParam, providesViManagerProvider, providesBuildUtilsProvider));
      // The comparator providers are unscoped. Each get() produces a fresh comparator from the
      // module.
      this.provideLeanBikesProgramsContentPriorityComparatorProvider = ComparatorsModule_ProvideLeanBikesProgramsContentPriorityComparatorFactory.create(comparatorsModuleParam);
      this.provideModalityPriorityComparatorFactoryProvider = ComparatorsModule_ProvideModalityPriorityComparatorFactoryFactory.create(comparatorsModuleParam, provideLeanBikesProgramsContentPriorityComparatorProvider);
      this.provideAlphanumericComparatorProvider = ComparatorsModule_ProvideAlphanumericComparatorFactory.create(comparatorsModuleParam);
      // The content priority comparator depends on the access token manager placeholder. Resolving
      // it before that delegate is bound throws.
      this.provideContentPriorityComparatorProvider = ComparatorsModule_ProvideContentPriorityComparatorFactory.create(comparatorsModuleParam, provideAccessTokenManagerProvider);
      this.provideCreatedTimeComparatorProvider = ComparatorsModule_ProvideCreatedTimeComparatorFactory.create(comparatorsModuleParam);
      this.provideDifficultyComparatorProvider = ComparatorsModule_ProvideDifficultyComparatorFactory.create(comparatorsModuleParam);
      this.provideDisplayOrderComparatorProvider = ComparatorsModule_ProvideDisplayOrderComparatorFactory.create(comparatorsModuleParam);
      this.provideDurationComparatorProvider = ComparatorsModule_ProvideDurationComparatorFactory.create(comparatorsModuleParam);
      this.provideLeanBikesVideoContentPriorityComparatorProvider = ComparatorsModule_ProvideLeanBikesVideoContentPriorityComparatorFactory.create(comparatorsModuleParam);
      this.provideUpdatedTimeComparatorProvider = ComparatorsModule_ProvideUpdatedTimeComparatorFactory.create(comparatorsModuleParam);
      // The sorter factory is unscoped and pulls twelve providers. The access token manager and
      // content filter placeholders must be resolvable whenever a sorter is requested.
      this.providesJrnyContentSorterFactoryProvider = ComparatorsModule_ProvidesJrnyContentSorterFactoryFactory.create(comparatorsModuleParam, provideAccessTokenManagerProvider, provideContentFilterProvider, provideModalityPriorityComparatorFactoryProvider, provideAlphanumericComparatorProvider, provideContentPriorityComparatorProvider, provideCreatedTimeComparatorProvider, provideDifficultyComparatorProvider, provideDisplayOrderComparatorProvider, provideDurationComparatorProvider, provideLeanBikesVideoContentPriorityComparatorProvider, provideUpdatedTimeComparatorProvider);
      // The tab configurator needs both the guest and signed-in workout content repositories, plus
      // the sorter factory, so all of them must be assigned above this line.
      this.provideTabContentConfiguratorProvider = DoubleCheck.provider(JrnyContentModule_ProvideTabContentConfiguratorFactory.create(jrnyContentModuleParam, providesApplicationContextProvider, provideAccessTokenManagerProvider, providesIfaStoreProvider, providesJrnyContentSorterFactoryProvider, providesUserSessionManagerProvider, providesWorkoutContentsRepositoryProvider, providesGuestWorkoutContentsRepositoryProvider, providesFirebaseConfigRepositoryProvider, providesPickerBarDataStoreProvider, provideContentFilterProvider, providesMachineConnectionWrapperProvider, providesBuildUtilsProvider));
      this.providesCompatibleProductsProvider = DoubleCheck.provider(JrnyContentModule_ProvidesCompatibleProductsProviderFactory.create(jrnyContentModuleParam, providesFirebaseConfigRepositoryProvider, providesSettingsManagerProvider, providesMachineConnectionWrapperProvider));
      // The content manager is scoped. It resolves the network state and access token placeholders
      // only on its first get(), which must come after both are bound.
      this.providesJrnyContentManagerProvider = DoubleCheck.provider(JrnyContentModule_ProvidesJrnyContentManagerFactory.create(jrnyContentModuleParam, providesUserSessionManagerProvider, providesRecommendationsStateStoreProvider, providesGuestRecommendationsRepositoryProvider, providesRecommendationsRepositoryProvider, providesGuestWorkoutContentsRepositoryProvider, providesWorkoutContentsRepositoryProvider, providesPickerBarDataStoreProvider, providesContentUpdateNotifierProvider, provideTabContentConfiguratorProvider, provideAccessTokenManagerProvider, providesNetworkStateManagerProvider, providesCompatibleProductsProvider));
      this.providesPickerBarManagerProvider = DoubleCheck.provider(JrnyContentModule_ProvidesPickerBarManagerFactory.create(jrnyContentModuleParam, providesApplicationContextProvider, providesFirebaseConfigRepositoryProvider, providesUserSessionManagerProvider, providesJrnyContentManagerProvider, providesMutablePickerBarDataStoreProvider, providesSettingsManagerProvider, providesAppStateListenerProvider, providesMachineConnectionWrapperProvider));
      // The product connection manager placeholder was handed to the support service and machine
      // connection wrapper factories before this point. It can be bound only now, because it needs
      // the picker bar manager, which depends on the machine connection wrapper. Calling get() on
      // any of those before this line throws from the unbound DelegateFactory.
      DelegateFactory.setDelegate(providesProductConnectionManagerProvider, DoubleCheck.provider(JrnyContentModule_ProvidesProductConnectionManagerFactory.create(jrnyContentModuleParam, providesPickerBarManagerProvider, providesMutablePickerBarDataStoreProvider, providesUserSessionManagerProvider, providesNetworkStateManagerProvider, providesFirebaseConfigRepositoryProvider, providesAutoAdjustRoutesStoreProvider, providesCompatibleProductsProvider)));
      this.provideTimeSettingsServiceProvider = DoubleCheck.provider(AppModule_ProvideTimeSettingsServiceFactory.create(appModuleParam, providesApplicationContextProvider, providesSettingsManagerProvider, providesBuildUtilsProvider));
      this.providesCacheServerProvider = DoubleCheck.provider(AppModule_ProvidesCacheServerFactory.create(appModuleParam, providesApplicationContextProvider));
      this.providesCacheManagerProvider = DoubleCheck.provider(AppModule_ProvidesCacheManagerFactory.create(appModuleParam, providesApiManagerProvider, providesApplicationContextProvider, providesCacheServerProvider, providesSettingsManagerProvider));
      // The HAL manager needs the audio manager, cache manager and content manager. All of these
      // are assigned above, and it must exist before the user session service delegate is bound.
      this.providesHalManagerProvider = DoubleCheck.provider(AppModule_ProvidesHalManagerFactory.create(appModuleParam, providesApiManagerProvider, providesMachineConnectionWrapperProvider, providesCacheManagerProvider, providesAudioManagerProvider, providesApplicationContextProvider, providesConsoleConnectionWrapperProvider, providesUserSessionManagerProvider, providesJrnyContentManagerProvider, providesPickerBarDataStoreProvider, providesFirebaseConfigRepositoryProvider));
      // Binding the user session service delegate is the last step because its factory takes
      // providers built throughout this method: the user service, audio manager, history data
      // source factory, product connection manager, time settings, cache manager, HAL manager and
      // machine connection wrapper. Those providers were themselves built with the still-unbound
      // placeholder, so the cycle closes only here. Nothing may call get() on the API wrapper,
      // machine profile manager or HAL chain before this line runs.
      DelegateFactory.setDelegate(providesUserSessionServiceProvider, DoubleCheck.provider(DataModule_ProvidesUserSessionServiceFactory.create(dataModuleParam, providesUserServiceProvider, providesAudioManagerProvider, providesHistoryDataSourceFactoryProvider, providesProductConnectionManagerProvider, provideTimeSettingsServiceProvider, providesCacheManagerProvider, providesHalManagerProvider, providesMachineConnectionWrapperProvider, providesHeartRateServiceProvider)));
    }
  }
}
