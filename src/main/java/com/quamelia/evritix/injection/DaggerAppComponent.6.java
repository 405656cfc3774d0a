package com.quamelia.evritix.injection;

import analytics.DeviceDataProvider;
import analytics.UserDataProvider;

import analytics3.AnalyticsEnricher;

import analytics4.CompositeTracker;
import analytics4.TrackerPropsFactory;

import analytics.config.AudioState;
import analytics.config.BluetoothState;
import analytics.config.ConsoleState;
import analytics.config.DeviceState;
import analytics.config.MusicState;
import analytics.config.PermissionState;
import analytics.config.ProfileState;
import analytics.config.VersionInfo;

import analytics.datadog.DatadogAnalyticsTracker;
import analytics.datadog.DatadogRumEvents;
import analytics.datadog.GlobalRumHolder;

import properties.DatadogDeviceProperties;
import properties.DatadogMachineProperties;
import properties.DatadogSessionProperties;

import datadogconfig.DatadogCachingManager;
import datadogconfig.DatadogConfig2;

import configurator.DatadogConfigurator;

import userproperties.BasicUserPropertiesService;

import app.logging.MessageLogger;

import jrny.analytics.amplitude.AmplitudeConfigurator;

import android.content.Context;

import com.braze.Braze;
import com.quamelia.evritix.analytics.util.storage.LastSummaryIdStorage;
import com.quamelia.evritix.braze.BrazePushNotificationsScheduler;
import com.quamelia.evritix.data.mapper.GoogleFitWorkoutHistorySummaryMapper;
import com.quamelia.evritix.data.mapper.GoogleFitWorkoutSummaryMapper;
import com.quamelia.evritix.fitbit.FitbitAuthManager;
import com.quamelia.evritix.fitbit.FitbitManager;
import com.quamelia.evritix.fitbit.repository.FitbitAuthRepository;
import com.quamelia.evritix.fitbit.repository.FitbitConfigRepository;
import com.quamelia.evritix.fitbit.repository.FitbitPreferencesRepository;
import com.quamelia.evritix.injection.module.ApiModule;
import com.quamelia.evritix.injection.module.ApiModule_ProvideFitbitAuthenticatorFactory;
import com.quamelia.evritix.injection.module.ApiModule_ProvideFitbitTokenInterceptorFactory;
import com.quamelia.evritix.injection.module.ApiModule_ProviderFitbitAuthApiFactory;
import com.quamelia.evritix.injection.module.ApiModule_ProviderFitbitSyncApiFactory;
import com.quamelia.evritix.injection.module.ApiModule_ProviderSpotifyAuthApiFactory;
import com.quamelia.evritix.injection.module.ApiModule_ProviderSpotifyPlaylistApiFactory;
import com.quamelia.evritix.injection.module.AppModule;
import com.quamelia.evritix.injection.module.AppModule_ProvideAccessTokenManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvideInteractionListenerManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvideQualtricsManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvideQualtricsScreenManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvideSportAppsSyncServiceWrapperFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvideVolumeMixManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvideWorkoutServiceWrapperFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvideWorkoutsRepositoryFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesAssetManagerBroadcastManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesCBikeWorkoutManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesCoachingManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesLocalWorkoutSyncServiceFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesMaxTrainerWorkoutManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesNetworkStateManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesSbcTreadmillWorkoutManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesScreenDimmingManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesThresholdLoggerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesUserSelectionManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesVolumeFaderFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesWeightsWorkoutEngineFactory;
import com.quamelia.evritix.injection.module.AppsAndServicesModule;
import com.quamelia.evritix.injection.module.BrazeModule;
import com.quamelia.evritix.injection.module.BrazeModule_ProvideBrazeFactory;
import com.quamelia.evritix.injection.module.BrazeModule_ProvideBrazePushNotificationsSchedulerFactory;
import com.quamelia.evritix.injection.module.BrazeModule_ProvidesBrazeDevicePropertiesProviderFactory;
import com.quamelia.evritix.injection.module.BrazeModule_ProvidesBrazeEventTrackerFactory;
import com.quamelia.evritix.injection.module.ComparatorsModule;
import com.quamelia.evritix.injection.module.CoroutineScopeModule;
import com.quamelia.evritix.injection.module.DataModule;
import com.quamelia.evritix.injection.module.DataSourceModule;
import com.quamelia.evritix.injection.module.DispatcherModule;
import com.quamelia.evritix.injection.module.EulaModule;
import com.quamelia.evritix.injection.module.FitbitModule;
import com.quamelia.evritix.injection.module.FitbitModule_ProvideFitbitAuthManagerFactory;
import com.quamelia.evritix.injection.module.FitbitModule_ProvideFitbitAuthRepositoryFactory;
import com.quamelia.evritix.injection.module.FitbitModule_ProvideFitbitConfigRepositoryFactory;
import com.quamelia.evritix.injection.module.FitbitModule_ProvideFitbitHistoryFactory;
import com.quamelia.evritix.injection.module.FitbitModule_ProvideFitbitManagerFactory;
import com.quamelia.evritix.injection.module.FitbitModule_ProvideFitbitPreferencesRepositoryFactory;
import com.quamelia.evritix.injection.module.FitbitModule_ProvideFitbitRepositoryFactory;
import com.quamelia.evritix.injection.module.FitbitModule_ProvideFitbitSyncServiceFactory;
import com.quamelia.evritix.injection.module.FitbitModule_ProvideSecurePreferencesRepositoryFactory;
import com.quamelia.evritix.injection.module.GoogleFitModule;
import com.quamelia.evritix.injection.module.GoogleFitModule_ProvideGoogleFitAuthManagerFactory;
import com.quamelia.evritix.injection.module.GoogleFitModule_ProvideGoogleFitGoogleFitConfigRepositoryFactory;
import com.quamelia.evritix.injection.module.GoogleFitModule_ProvideGoogleFitManagerFactory;
import com.quamelia.evritix.injection.module.GoogleFitModule_ProvideGoogleFitRepositoryFactory;
import com.quamelia.evritix.injection.module.GoogleFitModule_ProvideGoogleFitSyncServiceFactory;
import com.quamelia.evritix.injection.module.GoogleFitModule_ProvideGoogleFitToolsFactory;
import com.quamelia.evritix.injection.module.GoogleFitModule_ProvideGoogleFitWorkoutHistoryRepositoryFactory;
import com.quamelia.evritix.injection.module.GoogleFitModule_ProvideGoogleFitWorkoutHistorySummaryMapperFactory;
import com.quamelia.evritix.injection.module.GoogleFitModule_ProvideGoogleFitWorkoutSummaryMapperFactory;
import com.quamelia.evritix.injection.module.HeadphonesModule;
import com.quamelia.evritix.injection.module.JrnyContentModule;
import com.quamelia.evritix.injection.module.JrnyContentModule_ProvidesCompletedManagerFactory;
import com.quamelia.evritix.injection.module.LockScreenModule;
import com.quamelia.evritix.injection.module.MetricsModule;
import com.quamelia.evritix.injection.module.MetricsModule_ProvidesFloatingBarMetricsConfiguratorFactory;
import com.quamelia.evritix.injection.module.MetricsModule_ProvidesProgramTachMetricsConfiguratorFactory;
import com.quamelia.evritix.injection.module.MusicModule;
import com.quamelia.evritix.injection.module.MusicModule_ProvideMusicManagerFactory;
import com.quamelia.evritix.injection.module.MusicModule_ProvidesMusicMapperFactory;
import com.quamelia.evritix.injection.module.MusicModule_ProvidesPlayerStateImplFactory;
import com.quamelia.evritix.injection.module.MusicModule_ProvidesRadioManagerFactory;
import com.quamelia.evritix.injection.module.RepositoryModule;
import com.quamelia.evritix.injection.module.SpotifyModule;
import com.quamelia.evritix.injection.module.SpotifyModule_ProvideSecurePreferencesRepositoryFactory;
import com.quamelia.evritix.injection.module.SpotifyModule_ProvideSpotifyAuthManagerFactory;
import com.quamelia.evritix.injection.module.SpotifyModule_ProvideSpotifyAuthRepositoryFactory;
import com.quamelia.evritix.injection.module.SpotifyModule_ProvideSpotifyConfigRepositoryFactory;
import com.quamelia.evritix.injection.module.SpotifyModule_ProvideSpotifyPlayerManagerFactory;
import com.quamelia.evritix.injection.module.SpotifyModule_ProvideSpotifyPlaylistDataSourceFactoryFactory;
import com.quamelia.evritix.injection.module.SpotifyModule_ProvideSpotifyPlaylistMapperFactory;
import com.quamelia.evritix.injection.module.SpotifyModule_ProvideSpotifyPlaylistRepositoryFactory;
import com.quamelia.evritix.injection.module.SpotifyModule_ProvideSpotifyPreferencesRepositoryFactory;
import com.quamelia.evritix.injection.module.StorageModule;
import com.quamelia.evritix.injection.module.StravaModule;
import com.quamelia.evritix.injection.module.StreamingModule;
import com.quamelia.evritix.injection.module.StreamingModule_ProvideStreamingEntertainmentProviderFactory;
import com.quamelia.evritix.injection.module.SupportModule;
import com.quamelia.evritix.injection.module.UserDetailsModule;
import com.quamelia.evritix.injection.module.VoiceSupportModule;
import com.quamelia.evritix.injection.module.WeightsWorkoutModule;
import com.quamelia.evritix.injection.module.WeightsWorkoutModule_ProvidesWeightsWorkoutVideoUseCasesFactory;
import com.quamelia.evritix.injection.module.analytics.AmplitudeModule;
import com.quamelia.evritix.injection.module.analytics.AmplitudeModule_ProvideAmplitudeDevicePropertiesProviderFactory;
import com.quamelia.evritix.injection.module.analytics.AmplitudeModule_ProvideAmplitudeJrnyAccountPropertiesProviderFactory;
import com.quamelia.evritix.injection.module.analytics.AmplitudeModule_ProvideAmplitudeTrackerFactory;
import com.quamelia.evritix.injection.module.analytics.AmplitudeModule_ProvideBasicUserPropertiesServiceFactory;
import com.quamelia.evritix.injection.module.analytics.AmplitudeModule_ProvideUserPropertiesMapperFactory;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule_ProvideAnalyticsSenderFactory;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule_ProvideAudioConfigurationProviderFactory;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule_ProvideBluetoothConfigurationProviderFactory;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule_ProvideBuildConfigurationProviderFactory;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule_ProvideDeviceConfigurationProviderFactory;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule_ProvideEventPropertiesProviderFactoryFactory;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule_ProvideLastSummaryIdStorageFactory;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule_ProvideMachineConfigurationProviderFactory;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule_ProvideMusicPlayerConfigurationProviderFactory;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule_ProvidePermissionsConfigurationProviderFactory;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule_ProvideSessionConfigurationProviderFactory;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule_ProvideStreamingConfigurationProviderFactory;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule_ProvideWifiConfigurationProviderFactory;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule_ProvideWorkoutConfigurationProviderFactory;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule_ProvidesDevicePropertiesProviderFactory;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule_ProvidesJrnyAccountPropertiesProviderFactory;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule_ProvidesLegacyAnalyticsMgrFactory;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule_ProvidesMachinePropertiesProviderFactory;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule_ProvidesQualtricsAnalyticsTrackerFactory;
import com.quamelia.evritix.injection.module.analytics.DatadogModule;
import com.quamelia.evritix.injection.module.analytics.DatadogModule_ProvideDatadogCachingManagerFactory;
import com.quamelia.evritix.injection.module.analytics.DatadogModule_ProvideDatadogConfigProviderFactory;
import com.quamelia.evritix.injection.module.analytics.DatadogModule_ProvideDatadogConfiguratorFactory;
import com.quamelia.evritix.injection.module.analytics.DatadogModule_ProvideDatadogDevicePropertiesProviderFactory;
import com.quamelia.evritix.injection.module.analytics.DatadogModule_ProvideDatadogEventTrackerFactory;
import com.quamelia.evritix.injection.module.analytics.DatadogModule_ProvideDatadogMachinePropertiesProviderFactory;
import com.quamelia.evritix.injection.module.analytics.DatadogModule_ProvideDatadogRumManagerFactory;
import com.quamelia.evritix.injection.module.analytics.DatadogModule_ProvideDatadogSessionPropertiesProviderFactory;
import com.quamelia.evritix.injection.module.analytics.DatadogModule_ProvideDatadogStandardPropertiesMapperFactory;
import com.quamelia.evritix.injection.module.analytics.DatadogModule_ProvideGlobalRumContainerFactory;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.music.MusicManager;
import com.quamelia.evritix.managers.qualtrics.QualtricsJRNYManager;
import com.quamelia.evritix.managers.qualtrics.QualtricsScreenManager;
import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.spotify.SecurePreferences;
import com.quamelia.evritix.spotify.SpotifyAuthManager;
import com.quamelia.evritix.spotify.SpotifyAuthRepository;
import com.quamelia.evritix.spotify.SpotifyConfigRepository;
import com.quamelia.evritix.sync_apps.SportAppSyncService;
import com.quamelia.evritix.sync_apps.fitbit.FitbitInteractor;
import com.quamelia.evritix.sync_apps.fitbit.repository.FitbitWorkoutsRepository;
import com.quamelia.evritix.sync_apps.googlefit.GoogleFitAuthManager;
import com.quamelia.evritix.sync_apps.googlefit.GoogleFitManager;
import com.quamelia.evritix.sync_apps.googlefit.repository.GoogleFitConfigRepository;
import com.quamelia.evritix.sync_apps.googlefit.repository.GoogleFitRepository;
import com.quamelia.evritix.sync_apps.googlefit.repository.GoogleFitWorkoutsHistoryRepository;
import com.quamelia.evritix.sync_apps.googlefit.tools.GoogleFitTools;
import com.quamelia.evritix.sync_apps.impl.SportAppsSyncServiceWrapper;

import javax.inject.Provider;

import jrny.analytics.amplitude.AmplitudeTracker;

import okhttp3.Authenticator;
import okhttp3.Interceptor;

public final class DaggerAppComponent {

    /**
     * Component body. The provider fields below are assigned in an order where each provider is
     * built only after every provider it takes as an argument.
     */
    private static final class AppComponentImpl implements AppComponent {
        private Provider<AccessManager> provideAccessTokenManagerProvider;
        private Provider<AmplitudeConfigurator> provideAmplitudeConfiguratorProvider;
        private Provider<DeviceDataProvider> provideAmplitudeDevicePropertiesProvider;
        private Provider<UserDataProvider> provideAmplitudeJrnyAccountPropertiesProvider;
        private Provider<AmplitudeTracker> provideAmplitudeTrackerProvider;
        private Provider<CompositeTracker> provideAnalyticsSenderProvider;
        private Provider<AudioState> provideAudioConfigurationProvider;
        private Provider<BasicUserPropertiesService> provideBasicUserPropertiesServiceProvider;
        private Provider<BluetoothState> provideBluetoothConfigurationProvider;
        private Provider<Braze> provideBrazeProvider;
        private Provider<BrazePushNotificationsScheduler> provideBrazePushNotificationsSchedulerProvider;
        private Provider<VersionInfo> provideBuildConfigurationProvider;
        private Provider<DatadogCachingManager> provideDatadogCachingManagerProvider;
        private Provider<DatadogConfig2> provideDatadogConfigProvider;
        private Provider<DatadogConfigurator> provideDatadogConfiguratorProvider;
        private Provider<DatadogDeviceProperties> provideDatadogDevicePropertiesProvider;
        private Provider<DatadogAnalyticsTracker> provideDatadogEventTrackerProvider;
        private Provider<DatadogMachineProperties> provideDatadogMachinePropertiesProvider;
        private Provider<DatadogRumEvents> provideDatadogRumManagerProvider;
        private Provider<DatadogSessionProperties> provideDatadogSessionPropertiesProvider;
        private Provider<AnalyticsEnricher> provideDatadogStandardPropertiesMapperProvider;
        private Provider<DeviceState> provideDeviceConfigurationProvider;
        private Provider<TrackerPropsFactory> provideEventPropertiesProviderFactoryProvider;
        private Provider<FitbitAuthManager> provideFitbitAuthManagerProvider;
        private Provider<FitbitAuthRepository> provideFitbitAuthRepositoryProvider;
        private Provider<Authenticator> provideFitbitAuthenticatorProvider;
        private Provider<FitbitConfigRepository> provideFitbitConfigRepositoryProvider;
        private Provider<FitbitWorkoutsRepository> provideFitbitHistoryProvider;
        private Provider<FitbitManager> provideFitbitManagerProvider;
        private Provider<FitbitPreferencesRepository> provideFitbitPreferencesRepositoryProvider;
        private Provider<FitbitInteractor> provideFitbitRepositoryProvider;
        private Provider<SportAppSyncService> provideFitbitSyncServiceProvider;
        private Provider<Interceptor> provideFitbitTokenInterceptorProvider;
        private Provider<GlobalRumHolder> provideGlobalRumContainerProvider;
        private Provider<GoogleFitAuthManager> provideGoogleFitAuthManagerProvider;
        private Provider<GoogleFitConfigRepository> provideGoogleFitGoogleFitConfigRepositoryProvider;
        private Provider<GoogleFitManager> provideGoogleFitManagerProvider;
        private Provider<GoogleFitRepository> provideGoogleFitRepositoryProvider;
        private Provider<SportAppSyncService> provideGoogleFitSyncServiceProvider;
        private Provider<GoogleFitTools> provideGoogleFitToolsProvider;
        private Provider<GoogleFitWorkoutsHistoryRepository> provideGoogleFitWorkoutHistoryRepositoryProvider;
        private Provider<GoogleFitWorkoutHistorySummaryMapper> provideGoogleFitWorkoutHistorySummaryMapperProvider;
        private Provider<GoogleFitWorkoutSummaryMapper> provideGoogleFitWorkoutSummaryMapperProvider;
        private Provider<InteractionListenerManager> provideInteractionListenerManagerProvider;
        private Provider<LastSummaryIdStorage> provideLastSummaryIdStorageProvider;
        private Provider<MessageLogger> provideLoggerProvider;
        private Provider<ConsoleState> provideMachineConfigurationProvider;
        private Provider<MusicManager> provideMusicManagerProvider;
        private Provider<MusicState> provideMusicPlayerConfigurationProvider;
        private Provider<PermissionState> providePermissionsConfigurationProvider;
        private Provider<QualtricsJRNYManager> provideQualtricsManagerProvider;
        private Provider<QualtricsScreenManager> provideQualtricsScreenManagerProvider;
        private Provider<SecurePreferences> provideSecurePreferencesRepositoryProvider;
        private Provider<SecurePreferences> provideSecurePreferencesRepositoryProvider2;
        private Provider<ProfileState> provideSessionConfigurationProvider;
        private Provider<SportAppsSyncServiceWrapper> provideSportAppsSyncServiceWrapperProvider;
        private Provider<SpotifyAuthManager> provideSpotifyAuthManagerProvider;
        private Provider<SpotifyAuthRepository> provideSpotifyAuthRepositoryProvider;
        private Provider<SpotifyConfigRepository> provideSpotifyConfigRepositoryProvider;
        private Provider<Context> providesApplicationContextProvider;

        // Wires the analytics, music, sync-app and workout-manager providers.
        private void initialize2(AppModule appModule, DataModule dataModule, StorageModule storageModule, JrnyContentModule jrnyContentModule,
                ApiModule apiModule, DataSourceModule dataSourceModule, GoogleFitModule googleFitModule, MetricsModule metricsModule,
                StreamingModule streamingModule, SpotifyModule spotifyModule, MusicModule musicModule, LockScreenModule lockScreenModule,
                FitbitModule fitbitModule, StravaModule stravaModule, AppsAndServicesModule appsAndServicesModule,
                WeightsWorkoutModule weightsWorkoutModule, AnalyticsModule analyticsModule, HeadphonesModule headphonesModule,
                RepositoryModule repositoryModule, EulaModule eulaModule, UserDetailsModule userDetailsModule, SupportModule supportModule,
                BrazeModule brazeModule, DatadogModule datadogModule, AmplitudeModule amplitudeModule, ComparatorsModule comparatorsModule,
                VoiceSupportModule voiceSupportModule, CoroutineScopeModule coroutineScopeModule, DispatcherModule dispatcherModule) {
            // The access-token provider field is passed here and not reassigned. The session
            // configuration below and the streaming and volume-mix providers later all capture
            // this same field object, so this statement must stay ahead of all of them.
            t8.c_2.a(provideAccessTokenManagerProvider,
                    t8.d_2.a(AppModule_ProvideAccessTokenManagerFactory.create(appModule,
                    providesUserSessionManagerProvider, providesUserSessionServiceProvider, providesApiManagerProvider,
                    providesMachineConnectionWrapperProvider, providesSettingsManagerProvider)));
            // Both the field and the local receive this provider. The local feeds the JRNY account
            // properties on the next statement, and the field is read again further down.
            Provider sessionConfigurationProvider = provideSessionConfigurationProvider = t8.d_2.a(AnalyticsModule_ProvideSessionConfigurationProviderFactory.create(analyticsModule,
                    providesUserSessionManagerProvider, provideAccessTokenManagerProvider));
            // The JRNY account-properties provider is assigned inline as an argument. It is
            // therefore set before the Amplitude account-properties factory captures it, and
            // before the legacy analytics manager reads the field near the end.
            provideAmplitudeJrnyAccountPropertiesProvider = t8.d_2.a(AmplitudeModule_ProvideAmplitudeJrnyAccountPropertiesProviderFactory.create(amplitudeModule,
                    providesJrnyAccountPropertiesProvider = t8.d_2.a(AnalyticsModule_ProvidesJrnyAccountPropertiesProviderFactory.create(analyticsModule,
                    provideLoggerProvider, sessionConfigurationProvider)), provideSessionConfigurationProvider,
                    provideUserPropertiesStorageProvider));
            provideBuildConfigurationProvider = t8.d_2.a(AnalyticsModule_ProvideBuildConfigurationProviderFactory.create(analyticsModule,
                    providesBuildUtilsProvider));
            provideAudioConfigurationProvider = t8.d_2.a(AnalyticsModule_ProvideAudioConfigurationProviderFactory.create(analyticsModule,
                    providesAudioManagerProvider));
            provideBluetoothConfigurationProvider = t8.d_2.a(AnalyticsModule_ProvideBluetoothConfigurationProviderFactory.create(analyticsModule,
                    providesBluetoothStateManagerProvider));
            providePermissionsConfigurationProvider = t8.d_2.a(AnalyticsModule_ProvidePermissionsConfigurationProviderFactory.create(analyticsModule,
                    providesApplicationContextProvider));
            // The device configuration is held in a local for the device-properties factory. Later
            // Datadog, event-properties and machine-properties factories read the field, which
            // holds the same object.
            Provider deviceConfigurationProvider = provideDeviceConfigurationProvider = t8.d_2.a(AnalyticsModule_ProvideDeviceConfigurationProviderFactory.create(analyticsModule,
                    providesApplicationContextProvider, providesSettingsManagerProvider));
            // This needs the build, audio, Bluetooth, permissions and device configuration
            // providers, so all five must be assigned above it. It in turn feeds the Amplitude and
            // Braze device properties and the legacy analytics manager.
            providesDevicePropertiesProvider = t8.d_2.a(AnalyticsModule_ProvidesDevicePropertiesProviderFactory.create(analyticsModule,
                    provideLoggerProvider, provideBuildConfigurationProvider, provideAudioConfigurationProvider,
                    provideBluetoothConfigurationProvider, providePermissionsConfigurationProvider, deviceConfigurationProvider));
            // The machine configuration feeds Amplitude, Datadog, Braze and the legacy manager, so
            // it sits before all of them.
            Provider machineConfigurationProvider = provideMachineConfigurationProvider = t8.d_2.a(AnalyticsModule_ProvideMachineConfigurationProviderFactory.create(analyticsModule,
                    providesMachineConnectionWrapperProvider));
            Provider amplitudeDevicePropertiesProvider = provideAmplitudeDevicePropertiesProvider = t8.d_2.a(AmplitudeModule_ProvideAmplitudeDevicePropertiesProviderFactory.create(amplitudeModule,
                    providesDevicePropertiesProvider, machineConfigurationProvider, provideBuildConfigurationProvider));
            // Built from three providers assigned just above. The Amplitude tracker on the next
            // statements captures this field, so it must be set first.
            provideUserPropertiesMapperProvider = AmplitudeModule_ProvideUserPropertiesMapperFactory.create(amplitudeModule,
                    provideAmplitudeJrnyAccountPropertiesProvider, amplitudeDevicePropertiesProvider, provideSessionConfigurationProvider);
            Provider basicUserPropertiesServiceProvider = provideBasicUserPropertiesServiceProvider = t8.d_2.a(AmplitudeModule_ProvideBasicUserPropertiesServiceFactory.create(amplitudeModule,
                    provideUserAdditionalDataRepositoryProvider, providesUserSessionManagerProvider,
                    provideUserPropertiesStorageProvider));
            // The configurator field is not assigned in this method, so the tracker captures
            // whatever that field holds on entry.
            provideAmplitudeTrackerProvider = t8.d_2.a(AmplitudeModule_ProvideAmplitudeTrackerFactory.create(amplitudeModule,
                    provideAmplitudeConfiguratorProvider, provideUserPropertiesMapperProvider, basicUserPropertiesServiceProvider));
            provideDatadogConfigProvider = t8.d_2.a(DatadogModule_ProvideDatadogConfigProviderFactory.create(datadogModule,
                    providesAppConfigStorageProvider));
            // This factory takes only the module. The configurator on the next statement depends
            // on it.
            Provider datadogCachingManagerProvider = provideDatadogCachingManagerProvider = t8.d_2.a(DatadogModule_ProvideDatadogCachingManagerFactory.create(datadogModule));
            provideDatadogConfiguratorProvider = t8.d_2.a(DatadogModule_ProvideDatadogConfiguratorFactory.create(datadogModule,
                    providesApplicationProvider, provideDatadogConfigProvider, datadogCachingManagerProvider));
            provideDatadogMachinePropertiesProvider = t8.d_2.a(DatadogModule_ProvideDatadogMachinePropertiesProviderFactory.create(datadogModule,
                    provideLoggerProvider, provideDeviceConfigurationProvider, provideMachineConfigurationProvider));
            // The Wi-Fi configuration is needed by the Datadog device properties next. The network
            // state manager later reads the Wi-Fi state manager field directly, not this provider.
            Provider wifiConfigurationProvider = provideWifiConfigurationProvider = t8.d_2.a(AnalyticsModule_ProvideWifiConfigurationProviderFactory.create(analyticsModule,
                    provideWifiStateManagerProvider));
            provideDatadogDevicePropertiesProvider = t8.d_2.a(DatadogModule_ProvideDatadogDevicePropertiesProviderFactory.create(datadogModule,
                    provideLoggerProvider, provideBuildConfigurationProvider, provideBluetoothConfigurationProvider,
                    provideMachineConfigurationProvider, wifiConfigurationProvider));
            provideDatadogSessionPropertiesProvider = t8.d_2.a(DatadogModule_ProvideDatadogSessionPropertiesProviderFactory.create(datadogModule,
                    provideLoggerProvider, provideBluetoothConfigurationProvider, provideDeviceConfigurationProvider,
                    provideSessionConfigurationProvider));
            // The video use cases must exist before the weights workout engine, which must exist
            // before the workout service wrapper. That chain runs on through the workout
            // configuration to the Datadog standard-properties mapper.
            Provider weightsWorkoutVideoUseCasesProvider = providesWeightsWorkoutVideoUseCasesProvider = t8.d_2.a(WeightsWorkoutModule_ProvidesWeightsWorkoutVideoUseCasesFactory.create(weightsWorkoutModule,
                    providesApplicationContextProvider, providesAudioManagerProvider));
            Provider weightsWorkoutEngineProvider = providesWeightsWorkoutEngineProvider = t8.d_2.a(AppModule_ProvidesWeightsWorkoutEngineFactory.create(appModule,
                    providesHeartRateServiceProvider, weightsWorkoutVideoUseCasesProvider));
            provideWorkoutServiceWrapperProvider = AppModule_ProvideWorkoutServiceWrapperFactory.create(appModule,
                    providesPickerBarDataStoreProvider, providesConsoleConnectionWrapperProvider, weightsWorkoutEngineProvider);
            // This last-summary-id storage object is shared. It is captured here by the workout
            // configuration and later by all three workout managers through the field.
            Provider lastSummaryIdStorageProvider = provideLastSummaryIdStorageProvider = t8.d_2.a(AnalyticsModule_ProvideLastSummaryIdStorageFactory.create(analyticsModule));
            Provider workoutConfigurationProvider = provideWorkoutConfigurationProvider = t8.d_2.a(AnalyticsModule_ProvideWorkoutConfigurationProviderFactory.create(analyticsModule,
                    provideWorkoutServiceWrapperProvider, lastSummaryIdStorageProvider));
            // This combines the machine, device and session Datadog properties with the workout
            // configuration, so all four must be assigned above.
            provideDatadogStandardPropertiesMapperProvider = t8.d_2.a(DatadogModule_ProvideDatadogStandardPropertiesMapperFactory.create(datadogModule,
                    provideDatadogMachinePropertiesProvider, provideDatadogDevicePropertiesProvider,
                    provideDatadogSessionPropertiesProvider, workoutConfigurationProvider));
            // The global RUM container field is assigned inline as the RUM manager's only input.
            Provider datadogRumManagerProvider = provideDatadogRumManagerProvider = t8.d_2.a(DatadogModule_ProvideDatadogRumManagerFactory.create(datadogModule,
                    provideGlobalRumContainerProvider = t8.d_2.a(DatadogModule_ProvideGlobalRumContainerFactory.create(datadogModule))));
            // The Datadog tracker depends on the configurator, the mapper and the RUM manager. It
            // must come after all three and before the analytics sender.
            provideDatadogEventTrackerProvider = t8.d_2.a(DatadogModule_ProvideDatadogEventTrackerFactory.create(datadogModule,
                    provideDatadogConfiguratorProvider, provideDatadogStandardPropertiesMapperProvider, datadogRumManagerProvider));
            // The Braze instance field is assigned inline from the application context. The Braze
            // event tracker is its only consumer here.
            providesBrazeEventTrackerProvider = t8.d_2.a(BrazeModule_ProvidesBrazeEventTrackerFactory.create(brazeModule,
                    provideBrazeProvider = t8.d_2.a(BrazeModule_ProvideBrazeFactory.create(brazeModule,
                    providesApplicationContextProvider))));
            providesAssetManagerBroadcastManagerProvider = t8.d_2.a(AppModule_ProvidesAssetManagerBroadcastManagerFactory.create(appModule,
                    providesBluetoothStateManagerProvider, providesMachineConnectionWrapperProvider,
                    providesUserSessionManagerProvider, providesAudioManagerProvider,
                    providesApplicationContextProvider, providesHeartRateServiceProvider,
                    providesConsoleConnectionWrapperProvider, providesSettingsManagerProvider,
                    providesBuildUtilsProvider));
            providesMusicMapperProvider = t8.d_2.a(MusicModule_ProvidesMusicMapperFactory.create(musicModule,
                    providesApplicationContextProvider));
            providesVolumeFaderProvider = AppModule_ProvidesVolumeFaderFactory.create(appModule);
            // This is kept both as the concrete factory type, for the radio manager, and in the
            // field. The Spotify player manager and the music manager read the field later, so all
            // three receive the same object.
            MusicModule_ProvidesPlayerStateImplFactory playerStateImplFactory = (MusicModule_ProvidesPlayerStateImplFactory) (providesPlayerStateImplProvider = MusicModule_ProvidesPlayerStateImplFactory.create(musicModule));
            providesRadioManagerProvider = t8.d_2.a(MusicModule_ProvidesRadioManagerFactory.create(musicModule,
                    providesApplicationContextProvider, providesAssetManagerBroadcastManagerProvider,
                    providesMusicMapperProvider, providesVolumeFaderProvider, playerStateImplFactory, providesSettingsManagerProvider,
                    providesAppConfigStorageProvider));
            // The Spotify secure-preferences field is separate from the Fitbit one at line 440.
            // The two modules therefore never share a provider object here.
            Provider spotifyPreferencesRepositoryProvider = provideSpotifyPreferencesRepositoryProvider = t8.d_2.a(SpotifyModule_ProvideSpotifyPreferencesRepositoryFactory.create(spotifyModule,
                    provideSecurePreferencesRepositoryProvider = SpotifyModule_ProvideSecurePreferencesRepositoryFactory.create(spotifyModule,
                    providesApplicationContextProvider), providesUserSessionManagerProvider));
            provideSpotifyConfigRepositoryProvider = t8.d_2.a(SpotifyModule_ProvideSpotifyConfigRepositoryFactory.create(spotifyModule,
                    providesApplicationContextProvider, spotifyPreferencesRepositoryProvider, providesFirebaseConfigRepositoryProvider,
                    providesAppConfigStorageProvider, providesBuildUtilsProvider));
            // The Spotify auth API provider is assigned inline. The config repository must already
            // be set, because it is passed in the same call.
            Provider spotifyAuthRepositoryProvider = provideSpotifyAuthRepositoryProvider = t8.d_2.a(SpotifyModule_ProvideSpotifyAuthRepositoryFactory.create(spotifyModule,
                    providerSpotifyAuthApiProvider = t8.d_2.a(ApiModule_ProviderSpotifyAuthApiFactory.create(apiModule,
                    providesGsonProvider)), provideSpotifyConfigRepositoryProvider));
            provideSpotifyAuthManagerProvider = t8.d_2.a(SpotifyModule_ProvideSpotifyAuthManagerFactory.create(spotifyModule,
                    providesApplicationContextProvider, provideSpotifyConfigRepositoryProvider,
                    provideSpotifyPreferencesRepositoryProvider, spotifyAuthRepositoryProvider));
            providerSpotifyPlaylistApiProvider = t8.d_2.a(ApiModule_ProviderSpotifyPlaylistApiFactory.create(apiModule,
                    providesGsonProvider));
            Provider spotifyPlaylistMapperProvider = provideSpotifyPlaylistMapperProvider = t8.d_2.a(SpotifyModule_ProvideSpotifyPlaylistMapperFactory.create(spotifyModule));
            // The playlist repository is assigned inline. It needs the auth manager, the playlist
            // API and the mapper from the lines above.
            Provider spotifyPlaylistDataSourceFactoryProvider = provideSpotifyPlaylistDataSourceFactoryProvider = t8.d_2.a(SpotifyModule_ProvideSpotifyPlaylistDataSourceFactoryFactory.create(spotifyModule,
                    provideSpotifyPlaylistRepositoryProvider = t8.d_2.a(SpotifyModule_ProvideSpotifyPlaylistRepositoryFactory.create(spotifyModule,
                    provideSpotifyAuthManagerProvider, providerSpotifyPlaylistApiProvider, spotifyPlaylistMapperProvider))));
            Provider spotifyPlayerManagerProvider = provideSpotifyPlayerManagerProvider = t8.d_2.a(SpotifyModule_ProvideSpotifyPlayerManagerFactory.create(spotifyModule,
                    providesApplicationContextProvider, provideSpotifyAuthManagerProvider,
                    provideSpotifyConfigRepositoryProvider, spotifyPlaylistDataSourceFactoryProvider, providesVolumeFaderProvider,
                    providesPlayerStateImplProvider));
            // The music manager field is assigned inline here. The screen dimming, legacy
            // analytics, volume mix and workout managers below all read it, so none of them may
            // move above this statement.
            provideMusicPlayerConfigurationProvider = t8.d_2.a(AnalyticsModule_ProvideMusicPlayerConfigurationProviderFactory.create(analyticsModule,
                    provideMusicManagerProvider = t8.d_2.a(MusicModule_ProvideMusicManagerFactory.create(musicModule,
                    providesAudioManagerProvider, providesRadioManagerProvider, spotifyPlayerManagerProvider, providesMusicMapperProvider,
                    provideSpotifyConfigRepositoryProvider, providesPlayerStateImplProvider))));
            // The streaming entertainment field is assigned inline. It reads the access-token
            // field set at the top of this method.
            provideStreamingConfigurationProvider = t8.d_2.a(AnalyticsModule_ProvideStreamingConfigurationProviderFactory.create(analyticsModule,
                    provideStreamingEntertainmentProvider = t8.d_2.a(StreamingModule_ProvideStreamingEntertainmentProviderFactory.create(streamingModule,
                    providesApplicationContextProvider, providesSettingsManagerProvider,
                    provideAccessTokenManagerProvider, providesLauncherBroadcastManagerProvider))));
            Provider brazeDevicePropertiesProvider = providesBrazeDevicePropertiesProvider = t8.d_2.a(BrazeModule_ProvidesBrazeDevicePropertiesProviderFactory.create(brazeModule,
                    providesDevicePropertiesProvider, provideMachineConfigurationProvider,
                    provideBuildConfigurationProvider));
            // This gathers every configuration provider into one event-properties source. Each one
            // must be assigned first, including the music, streaming and workout configurations.
            Provider eventPropertiesProviderFactoryProvider = provideEventPropertiesProviderFactoryProvider = t8.d_2.a(AnalyticsModule_ProvideEventPropertiesProviderFactoryFactory.create(analyticsModule,
                    provideAmplitudeDevicePropertiesProvider, provideMusicPlayerConfigurationProvider,
                    provideStreamingConfigurationProvider, brazeDevicePropertiesProvider, provideSessionConfigurationProvider,
                    providePermissionsConfigurationProvider, provideWorkoutConfigurationProvider,
                    provideDeviceConfigurationProvider));
            // The analytics sender field receives the combined Amplitude, Datadog and Braze
            // trackers. Network state, local workout sync and all three workout managers capture
            // this field afterwards.
            t8.c_2.a(provideAnalyticsSenderProvider,
                    t8.d_2.a(AnalyticsModule_ProvideAnalyticsSenderFactory.create(analyticsModule,
                    provideAmplitudeTrackerProvider, provideDatadogEventTrackerProvider,
                    providesBrazeEventTrackerProvider, eventPropertiesProviderFactoryProvider)));
            // The network state manager field is filled after the analytics sender because it
            // takes that sender as an argument. Local workout sync and the workout managers then
            // capture it.
            t8.c_2.a(providesNetworkStateManagerProvider,
                    t8.d_2.a(AppModule_ProvidesNetworkStateManagerFactory.create(appModule,
                    providesApplicationContextProvider, provideWifiStateManagerProvider, provideAnalyticsSenderProvider)));
            providesCoachingManagerProvider = t8.d_2.a(AppModule_ProvidesCoachingManagerFactory.create(appModule,
                    providesHalManagerProvider, providesConsoleConnectionWrapperProvider));
            providesScreenDimmingManagerProvider = t8.d_2.a(AppModule_ProvidesScreenDimmingManagerFactory.create(appModule,
                    providesApplicationContextProvider, providesLauncherBroadcastManagerProvider,
                    providesUserSessionServiceProvider, providesUserSessionManagerProvider,
                    providesSettingsManagerProvider, provideMusicManagerProvider));
            // The threshold logger is passed both to the user selection manager and to the
            // interaction listener manager.
            Provider thresholdLoggerProvider = providesThresholdLoggerProvider = t8.d_2.a(AppModule_ProvidesThresholdLoggerFactory.create(appModule,
                    providesAppConfigStorageProvider, providesBuildUtilsProvider));
            Provider userSelectionManagerProvider = providesUserSelectionManagerProvider = t8.d_2.a(AppModule_ProvidesUserSelectionManagerFactory.create(appModule,
                    providesUserSessionManagerProvider, providesAppConfigStorageProvider,
                    providesFirebaseConfigRepositoryProvider, providesScreenDimmingManagerProvider, thresholdLoggerProvider,
                    providesLauncherBroadcastManagerProvider, providesBuildUtilsProvider));
            // The interaction listener manager is assigned inline. It depends on screen dimming
            // and user selection, which are set on the statements just above.
            Provider qualtricsScreenManagerProvider = provideQualtricsScreenManagerProvider = t8.d_2.a(AppModule_ProvideQualtricsScreenManagerFactory.create(appModule,
                    provideInteractionListenerManagerProvider = t8.d_2.a(AppModule_ProvideInteractionListenerManagerFactory.create(appModule,
                    providesScreenDimmingManagerProvider, userSelectionManagerProvider, providesThresholdLoggerProvider))));
            // The Qualtrics manager field is assigned inline. It needs the Qualtrics screen
            // manager from the previous statement.
            providesQualtricsAnalyticsTrackerProvider = AnalyticsModule_ProvidesQualtricsAnalyticsTrackerFactory.create(analyticsModule,
                    provideQualtricsManagerProvider = t8.d_2.a(AppModule_ProvideQualtricsManagerFactory.create(appModule,
                    providesApplicationContextProvider, qualtricsScreenManagerProvider, providesFirebaseConfigRepositoryProvider,
                    providesAppConfigStorageProvider)));
            Provider machinePropertiesProvider = providesMachinePropertiesProvider = t8.d_2.a(AnalyticsModule_ProvidesMachinePropertiesProviderFactory.create(analyticsModule,
                    provideLoggerProvider, provideMachineConfigurationProvider, provideDeviceConfigurationProvider));
            // The legacy analytics manager must be built before the Fitbit and Google Fit sync
            // services and all three workout managers, which take it as an argument.
            providesLegacyAnalyticsMgrProvider = t8.d_2.a(AnalyticsModule_ProvidesLegacyAnalyticsMgrFactory.create(analyticsModule,
                    provideMusicManagerProvider, providesQualtricsAnalyticsTrackerProvider,
                    providesDevicePropertiesProvider, providesJrnyAccountPropertiesProvider, machinePropertiesProvider,
                    provideMachineConfigurationProvider));
            providesLocalWorkoutSyncServiceProvider = t8.d_2.a(AppModule_ProvidesLocalWorkoutSyncServiceFactory.create(appModule,
                    providesApiManagerProvider, providesUserSessionManagerProvider,
                    providesConsoleConnectionWrapperProvider, providesNetworkStateManagerProvider,
                    providesJrnyContentManagerProvider, providesApplicationContextProvider,
                    providesWorkoutSummaryRepositoryProvider, providesAssetManagerBroadcastManagerProvider,
                    providesHistoryDataSourceFactoryProvider, provideAnalyticsSenderProvider,
                    providesMachineConnectionWrapperProvider, providesWeightsWorkoutEngineProvider));
            // The Fitbit secure-preferences provider is stored in the second field, so it stays
            // apart from the Spotify one.
            Provider fitbitPreferencesRepositoryProvider = provideFitbitPreferencesRepositoryProvider = t8.d_2.a(FitbitModule_ProvideFitbitPreferencesRepositoryFactory.create(fitbitModule,
                    provideSecurePreferencesRepositoryProvider2 = FitbitModule_ProvideSecurePreferencesRepositoryFactory.create(fitbitModule,
                    providesApplicationContextProvider), providesUserSessionManagerProvider));
            provideFitbitConfigRepositoryProvider = t8.d_2.a(FitbitModule_ProvideFitbitConfigRepositoryFactory.create(fitbitModule,
                    providesSettingsManagerProvider, providesFirebaseConfigRepositoryProvider, fitbitPreferencesRepositoryProvider,
                    providesAppConfigStorageProvider));
            // The Fitbit auth API field is assigned inline. The authenticator at line 458 reads it
            // again and relies on this earlier assignment.
            Provider fitbitAuthRepositoryProvider = provideFitbitAuthRepositoryProvider = t8.d_2.a(FitbitModule_ProvideFitbitAuthRepositoryFactory.create(fitbitModule,
                    providerFitbitAuthApiProvider = t8.d_2.a(ApiModule_ProviderFitbitAuthApiFactory.create(apiModule,
                    providesGsonProvider)), provideFitbitConfigRepositoryProvider));
            provideFitbitManagerProvider = t8.d_2.a(FitbitModule_ProvideFitbitManagerFactory.create(fitbitModule,
                    provideFitbitAuthManagerProvider = t8.d_2.a(FitbitModule_ProvideFitbitAuthManagerFactory.create(fitbitModule,
                    providesApplicationContextProvider, provideFitbitConfigRepositoryProvider,
                    provideFitbitPreferencesRepositoryProvider, fitbitAuthRepositoryProvider))));
            // The workouts repository field is assigned inline. The Google Fit workout-history
            // repository later captures the same provider.
            provideFitbitHistoryProvider = t8.d_2.a(FitbitModule_ProvideFitbitHistoryFactory.create(fitbitModule,
                    provideWorkoutsRepositoryProvider = t8.d_2.a(AppModule_ProvideWorkoutsRepositoryFactory.create(appModule,
                    providesApiManagerProvider, providesWorkoutHistoryMapperProvider))));
            provideFitbitTokenInterceptorProvider = t8.d_2.a(ApiModule_ProvideFitbitTokenInterceptorFactory.create(apiModule,
                    provideFitbitPreferencesRepositoryProvider));
            // Both the token interceptor and the authenticator must exist before the sync API that
            // wraps them on the next statement.
            Provider fitbitAuthenticatorProvider = provideFitbitAuthenticatorProvider = t8.d_2.a(ApiModule_ProvideFitbitAuthenticatorFactory.create(apiModule,
                    provideFitbitConfigRepositoryProvider, provideFitbitPreferencesRepositoryProvider,
                    providerFitbitAuthApiProvider));
            Provider fitbitRepositoryProvider = provideFitbitRepositoryProvider = t8.d_2.a(FitbitModule_ProvideFitbitRepositoryFactory.create(fitbitModule,
                    providerFitbitSyncApiProvider = t8.d_2.a(ApiModule_ProviderFitbitSyncApiFactory.create(apiModule,
                    providesGsonProvider, provideFitbitTokenInterceptorProvider, fitbitAuthenticatorProvider))));
            // The Fitbit sync service needs its manager, history, config, repository and the
            // legacy analytics manager, so all of these must be assigned above.
            provideFitbitSyncServiceProvider = t8.d_2.a(FitbitModule_ProvideFitbitSyncServiceFactory.create(fitbitModule,
                    providesUserSessionManagerProvider, provideFitbitManagerProvider, provideFitbitHistoryProvider,
                    provideFitbitConfigRepositoryProvider, fitbitRepositoryProvider, providesLegacyAnalyticsMgrProvider));
            provideGoogleFitAuthManagerProvider = t8.d_2.a(GoogleFitModule_ProvideGoogleFitAuthManagerFactory.create(googleFitModule,
                    providesApplicationContextProvider));
            Provider googleFitToolsProvider = provideGoogleFitToolsProvider = t8.d_2.a(GoogleFitModule_ProvideGoogleFitToolsFactory.create(googleFitModule,
                    providesApplicationContextProvider, providesUserSessionManagerProvider));
            provideGoogleFitRepositoryProvider = t8.d_2.a(GoogleFitModule_ProvideGoogleFitRepositoryFactory.create(googleFitModule,
                    providesApplicationContextProvider, googleFitToolsProvider));
            Provider googleFitConfigRepositoryProvider = provideGoogleFitGoogleFitConfigRepositoryProvider = t8.d_2.a(GoogleFitModule_ProvideGoogleFitGoogleFitConfigRepositoryFactory.create(googleFitModule,
                    providesSettingsManagerProvider, providesFirebaseConfigRepositoryProvider,
                    providesBuildUtilsProvider));
            provideGoogleFitManagerProvider = t8.d_2.a(GoogleFitModule_ProvideGoogleFitManagerFactory.create(googleFitModule,
                    provideGoogleFitAuthManagerProvider, provideGoogleFitRepositoryProvider, googleFitConfigRepositoryProvider));
            // The history-summary mapper field is assigned inline as this repository's first
            // argument.
            provideGoogleFitWorkoutHistoryRepositoryProvider = t8.d_2.a(GoogleFitModule_ProvideGoogleFitWorkoutHistoryRepositoryFactory.create(googleFitModule,
                    provideGoogleFitWorkoutHistorySummaryMapperProvider = t8.d_2.a(GoogleFitModule_ProvideGoogleFitWorkoutHistorySummaryMapperFactory.create(googleFitModule)),
                    provideWorkoutsRepositoryProvider));
            Provider googleFitWorkoutSummaryMapperProvider = provideGoogleFitWorkoutSummaryMapperProvider = t8.d_2.a(GoogleFitModule_ProvideGoogleFitWorkoutSummaryMapperFactory.create(googleFitModule));
            Provider googleFitSyncServiceProvider = provideGoogleFitSyncServiceProvider = t8.d_2.a(GoogleFitModule_ProvideGoogleFitSyncServiceFactory.create(googleFitModule,
                    providesUserSessionManagerProvider, provideGoogleFitManagerProvider,
                    provideGoogleFitAuthManagerProvider, provideGoogleFitWorkoutHistoryRepositoryProvider, googleFitWorkoutSummaryMapperProvider,
                    provideGoogleFitGoogleFitConfigRepositoryProvider, providesLegacyAnalyticsMgrProvider));
            // The wrapper receives exactly the Fitbit and Google Fit sync services, in that order.
            provideSportAppsSyncServiceWrapperProvider = t8.d_2.a(AppModule_ProvideSportAppsSyncServiceWrapperFactory.create(appModule,
                    provideFitbitSyncServiceProvider, googleFitSyncServiceProvider));
            provideVolumeMixManagerProvider = t8.d_2.a(AppModule_ProvideVolumeMixManagerFactory.create(appModule,
                    provideAccessTokenManagerProvider, provideMusicManagerProvider, providesAudioManagerProvider));
            providesCompletedManagerProvider = t8.d_2.a(JrnyContentModule_ProvidesCompletedManagerFactory.create(jrnyContentModule,
                    providesJrnyContentManagerProvider));
            // The local and the field receive the same object. The MaxTrainer manager reads the
            // local, while the other two managers read the field.
            Provider brazePushNotificationsSchedulerProvider;
            provideBrazePushNotificationsSchedulerProvider = brazePushNotificationsSchedulerProvider = t8.d_2.a(BrazeModule_ProvideBrazePushNotificationsSchedulerFactory.create(brazeModule,
                    providesConsoleConnectionWrapperProvider));
            // The three workout managers take nearly the same inputs and must come last, since
            // they depend on almost every provider assigned above. The MaxTrainer and CBike
            // managers also take the coaching manager, but the SBC treadmill manager does not.
            providesMaxTrainerWorkoutManagerProvider = t8.d_2.a(AppModule_ProvidesMaxTrainerWorkoutManagerFactory.create(appModule,
                    providesConsoleConnectionWrapperProvider, providesApiManagerProvider,
                    providesUserSessionManagerProvider, providesBluetoothStateManagerProvider,
                    providesNetworkStateManagerProvider, providesCoachingManagerProvider,
                    providesApplicationContextProvider, providesCacheManagerProvider,
                    providesLegacyAnalyticsMgrProvider, provideMusicManagerProvider,
                    providesLocalWorkoutSyncServiceProvider, providesWorkoutSummaryRepositoryProvider,
                    providesLauncherBroadcastManagerProvider, providesMachineConnectionWrapperProvider,
                    provideSportAppsSyncServiceWrapperProvider, provideVolumeMixManagerProvider,
                    provideAnalyticsSenderProvider, provideInteractionListenerManagerProvider,
                    providesCompletedManagerProvider, providesAssetManagerBroadcastManagerProvider, brazePushNotificationsSchedulerProvider,
                    providesSettingsManagerProvider, providesAppConfigStorageProvider,
                    provideLastSummaryIdStorageProvider, providesCoachingEngineProvider, providesBuildUtilsProvider));
            providesSbcTreadmillWorkoutManagerProvider = t8.d_2.a(AppModule_ProvidesSbcTreadmillWorkoutManagerFactory.create(appModule,
                    providesConsoleConnectionWrapperProvider, providesApiManagerProvider,
                    providesUserSessionManagerProvider, providesBluetoothStateManagerProvider,
                    providesNetworkStateManagerProvider, providesApplicationContextProvider,
                    providesCacheManagerProvider, providesLegacyAnalyticsMgrProvider, provideMusicManagerProvider,
                    providesLocalWorkoutSyncServiceProvider, providesWorkoutSummaryRepositoryProvider,
                    providesLauncherBroadcastManagerProvider, providesMachineConnectionWrapperProvider,
                    provideSportAppsSyncServiceWrapperProvider, provideVolumeMixManagerProvider,
                    provideAnalyticsSenderProvider, provideInteractionListenerManagerProvider,
                    providesCompletedManagerProvider, providesAssetManagerBroadcastManagerProvider,
                    provideBrazePushNotificationsSchedulerProvider, providesSettingsManagerProvider,
                    providesAppConfigStorageProvider, provideLastSummaryIdStorageProvider,
                    providesCoachingEngineProvider, providesBuildUtilsProvider));
            providesCBikeWorkoutManagerProvider = t8.d_2.a(AppModule_ProvidesCBikeWorkoutManagerFactory.create(appModule,
                    providesConsoleConnectionWrapperProvider, providesApiManagerProvider,
                    providesUserSessionManagerProvider, providesBluetoothStateManagerProvider,
                    providesNetworkStateManagerProvider, providesApplicationContextProvider,
                    providesCacheManagerProvider, providesCoachingManagerProvider, providesLegacyAnalyticsMgrProvider,
                    provideMusicManagerProvider, providesLocalWorkoutSyncServiceProvider,
                    providesWorkoutSummaryRepositoryProvider, providesLauncherBroadcastManagerProvider,
                    providesMachineConnectionWrapperProvider, provideSportAppsSyncServiceWrapperProvider,
                    provideVolumeMixManagerProvider, provideAnalyticsSenderProvider,
                    provideInteractionListenerManagerProvider, providesCompletedManagerProvider,
                    providesAssetManagerBroadcastManagerProvider, provideBrazePushNotificationsSchedulerProvider,
                    providesSettingsManagerProvider, providesAppConfigStorageProvider,
                    provideLastSummaryIdStorageProvider, providesCoachingEngineProvider, providesBuildUtilsProvider));
            // The two metrics configurators depend only on the settings manager, so they have no
            // ordering constraint within this method.
            providesFloatingBarMetricsConfiguratorProvider = MetricsModule_ProvidesFloatingBarMetricsConfiguratorFactory.create(metricsModule,
                    providesSettingsManagerProvider);
            providesProgramTachMetricsConfiguratorProvider = MetricsModule_ProvidesProgramTachMetricsConfiguratorFactory.create(metricsModule,
                    providesSettingsManagerProvider);
        }
    }
}
