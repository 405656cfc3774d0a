package com.quamelia.evritix.injection;

import analytics4.CompositeTracker;
import android.os.PowerManager;

import com.braze.Braze;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.quamelia.evritix.analytics.util.storage.LastSummaryIdStorage;
import com.quamelia.evritix.braze.BrazeConfigurator;
import com.quamelia.evritix.braze.BrazeManager;
import com.quamelia.evritix.braze.BrazePushNotificationsScheduler;
import com.quamelia.evritix.braze.JrnyBrazeNotificationsManager;
import com.quamelia.evritix.braze.inapp.BrazeInAppManager;
import com.quamelia.evritix.fitbit.FitbitAuthManager;
import com.quamelia.evritix.fitbit.FitbitManager;
import com.quamelia.evritix.injection.module.ApiModule;
import com.quamelia.evritix.injection.module.ApiModule_ProvideVayAuthRequestInterceptorFactory;
import com.quamelia.evritix.injection.module.ApiModule_ProviderStravaAuthApiFactory;
import com.quamelia.evritix.injection.module.ApiModule_ProvidesVayMetaDataApiFactory;
import com.quamelia.evritix.injection.module.AppModule;
import com.quamelia.evritix.injection.module.AppModule_ProvideAllowedToProceedUtilsFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvideEduVideoSorterFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvideFiltersSelectionHolderFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvideJustForYouFiltersStorageFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidePasswordValidatorFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvideStartWorkoutUtilsFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvideWorkoutManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesDatadogTreeFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesLanguageManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesProfileIconDataProviderImplFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesProfileIconManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesSubscriptionsManagerFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesWeightsWorkoutManagerFactory;
import com.quamelia.evritix.injection.module.AppsAndServicesModule;
import com.quamelia.evritix.injection.module.AppsAndServicesModule_ProvideAppsAndServicesManagerFactory;
import com.quamelia.evritix.injection.module.AppsAndServicesModule_ProvideServiceAuthenticationHandlerFactory;
import com.quamelia.evritix.injection.module.BrazeModule;
import com.quamelia.evritix.injection.module.BrazeModule_ProvideBrazeConfiguratorFactory;
import com.quamelia.evritix.injection.module.BrazeModule_ProvideBrazeInAppMessageManagerFactory;
import com.quamelia.evritix.injection.module.BrazeModule_ProvideBrazeInAppMessengerFactory;
import com.quamelia.evritix.injection.module.BrazeModule_ProvideBrazeManagerFactory;
import com.quamelia.evritix.injection.module.BrazeModule_ProvideJrnyBrazeNotificationsManagerFactory;
import com.quamelia.evritix.injection.module.ComparatorsModule;
import com.quamelia.evritix.injection.module.CoroutineScopeModule;
import com.quamelia.evritix.injection.module.DataModule;
import com.quamelia.evritix.injection.module.DataModule_ProvidesCardioTargetsManagerFactory;
import com.quamelia.evritix.injection.module.DataModule_ProvidesFitnessGoalsSaverFactory;
import com.quamelia.evritix.injection.module.DataModule_ProvidesUiWorkoutMapperFactory;
import com.quamelia.evritix.injection.module.DataModule_ProvidesWorkoutDataServiceFactory;
import com.quamelia.evritix.injection.module.DataSourceModule;
import com.quamelia.evritix.injection.module.DispatcherModule;
import com.quamelia.evritix.injection.module.EulaModule;
import com.quamelia.evritix.injection.module.FitbitModule;
import com.quamelia.evritix.injection.module.FitbitModule_ProvideFitbitAuthInteractorFactory;
import com.quamelia.evritix.injection.module.GoogleFitModule;
import com.quamelia.evritix.injection.module.HeadphonesModule;
import com.quamelia.evritix.injection.module.HeadphonesModule_ProvideHeadphoneBroadcastReceiverFactory;
import com.quamelia.evritix.injection.module.HeadphonesModule_ProvideHeadphoneConnectionManagerImplFactory;
import com.quamelia.evritix.injection.module.HeadphonesModule_ProvideHeadphoneConnectorFactory;
import com.quamelia.evritix.injection.module.HeadphonesModule_ProvideHeadphonesManagerImplFactory;
import com.quamelia.evritix.injection.module.JrnyContentModule;
import com.quamelia.evritix.injection.module.LockScreenModule;
import com.quamelia.evritix.injection.module.LockScreenModule_ProvidePowerManagerFactory;
import com.quamelia.evritix.injection.module.LockScreenModule_ProvideStreamingEntertainmentProviderFactory;
import com.quamelia.evritix.injection.module.MetricsModule;
import com.quamelia.evritix.injection.module.MetricsModule_ProvideMetricMessageGeneratorFactory;
import com.quamelia.evritix.injection.module.MetricsModule_ProvideMetricMessageInteractorFactory;
import com.quamelia.evritix.injection.module.MetricsModule_ProvidesActiveWorkoutDataViewModelFactory;
import com.quamelia.evritix.injection.module.MetricsModule_ProvidesActiveWorkoutMetricsManagerFactory;
import com.quamelia.evritix.injection.module.MetricsModule_ProvidesEtwMetricsConfiguratorFactory;
import com.quamelia.evritix.injection.module.MetricsModule_ProvidesMetricFactoryFactory;
import com.quamelia.evritix.injection.module.MetricsModule_ProvidesMetricsConfiguratorFactory;
import com.quamelia.evritix.injection.module.MetricsModule_ProvidesVideoMetricsConfiguratorFactory;
import com.quamelia.evritix.injection.module.MusicModule;
import com.quamelia.evritix.injection.module.RepositoryModule;
import com.quamelia.evritix.injection.module.RepositoryModule_ProvideHeadphonesRepositoryFactory;
import com.quamelia.evritix.injection.module.SpotifyModule;
import com.quamelia.evritix.injection.module.SpotifyModule_ProvideSpotifyAuthInteractorFactory;
import com.quamelia.evritix.injection.module.SpotifyModule_ProvideSpotifyAuthenticationHandlerFactory;
import com.quamelia.evritix.injection.module.StorageModule;
import com.quamelia.evritix.injection.module.StorageModule_ProvidesGenericErrorUtilFactory;
import com.quamelia.evritix.injection.module.StravaModule;
import com.quamelia.evritix.injection.module.StravaModule_ProvideSecurePreferencesRepositoryFactory;
import com.quamelia.evritix.injection.module.StravaModule_ProvideStravaAuthInteractorFactory;
import com.quamelia.evritix.injection.module.StravaModule_ProvideStravaAuthManagerFactory;
import com.quamelia.evritix.injection.module.StravaModule_ProvideStravaAuthRepositoryFactory;
import com.quamelia.evritix.injection.module.StravaModule_ProvideStravaConfigRepositoryFactory;
import com.quamelia.evritix.injection.module.StravaModule_ProvideStravaManagerFactory;
import com.quamelia.evritix.injection.module.StravaModule_ProvideStravaPreferencesRepositoryFactory;
import com.quamelia.evritix.injection.module.StreamingModule;
import com.quamelia.evritix.injection.module.SupportModule;
import com.quamelia.evritix.injection.module.SupportModule_ProvideAppDataSyncServiceFactory;
import com.quamelia.evritix.injection.module.SupportModule_ProvideAssetManagerNotifierFactory;
import com.quamelia.evritix.injection.module.SupportModule_ProvideDataSenderFactory;
import com.quamelia.evritix.injection.module.SupportModule_ProvideInternalDataCollectorFactory;
import com.quamelia.evritix.injection.module.SupportModule_ProvideLogsCollectorFactory;
import com.quamelia.evritix.injection.module.SupportModule_ProvidePreferencesDataCollectorFactory;
import com.quamelia.evritix.injection.module.SupportModule_ProvideRealmDataCollectorFactory;
import com.quamelia.evritix.injection.module.SupportModule_ProvideViDataCollectorFactory;
import com.quamelia.evritix.injection.module.SupportModule_ProvideWorkoutDataCollectorFactory;
import com.quamelia.evritix.injection.module.UserDetailsModule;
import com.quamelia.evritix.injection.module.VoiceSupportModule;
import com.quamelia.evritix.injection.module.WeightsWorkoutModule;
import com.quamelia.evritix.injection.module.WeightsWorkoutModule_ProvidesAnalyzerUseCasesFactory;
import com.quamelia.evritix.injection.module.WeightsWorkoutModule_ProvidesPositioningUseCasesFactory;
import com.quamelia.evritix.injection.module.WeightsWorkoutModule_ProvidesVayConfigRepositoryFactory;
import com.quamelia.evritix.injection.module.WeightsWorkoutModule_ProvidesVayMappingConfigRepositoryFactory;
import com.quamelia.evritix.injection.module.WeightsWorkoutModule_ProvidesVayMetadataRepositoryFactory;
import com.quamelia.evritix.injection.module.WeightsWorkoutModule_ProvidesVayRepositoryFactory;
import com.quamelia.evritix.injection.module.WeightsWorkoutModule_ProvidesWeightsWorkoutAudioUseCasesFactory;
import com.quamelia.evritix.injection.module.WeightsWorkoutModule_ProvidesWeightsWorkoutLogExerciseUseCasesFactory;
import com.quamelia.evritix.injection.module.WeightsWorkoutModule_ProvidesWeightsWorkoutPositioningUseCasesFactory;
import com.quamelia.evritix.injection.module.analytics.AmplitudeModule;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule;
import com.quamelia.evritix.injection.module.analytics.DatadogModule;
import com.quamelia.evritix.managers.FilterSelectionHolder;
import com.quamelia.evritix.managers.apps.AppsAndServicesManager;
import com.quamelia.evritix.managers.bluetooth.headphones.HeadphoneBroadcastReceiver;
import com.quamelia.evritix.managers.bluetooth.headphones.HeadphonesManager;
import com.quamelia.evritix.managers.bluetooth.headphones.connection.HeadphonesConnectionManager;
import com.quamelia.evritix.managers.bluetooth.headphones.connector.HeadphoneConnector;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.music.MusicManager;
import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.metrics.MetricMessageGenerator;
import com.quamelia.evritix.metrics.interactors.MetricMessageSpeedInclineInteractor;
import com.quamelia.evritix.repository.ble_headphones.HeadphonesRepository;
import com.quamelia.evritix.support.AppDataService;
import com.quamelia.evritix.support.AssetManagerNotifier;
import com.quamelia.evritix.support.DataCollector;
import com.quamelia.evritix.support.DataSender;
import com.quamelia.evritix.sync_apps.googlefit.GoogleFitManager;
import com.quamelia.evritix.sync_apps.googlefit.repository.GoogleFitConfigRepository;
import com.quamelia.evritix.ui.activeworkout.utils.AllowedToProceedUtils;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutChecklistViewModel_Factory;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutReminderViewModel_Factory;
import com.quamelia.evritix.ui.view.components.switchuser.SwitchUserViewModel_Factory;
import com.quamelia.evritix.ui.view.modal.headphone.HeadphoneForgetViewModel;
import com.quamelia.evritix.ui.view.modal.headphone.HeadphoneForgetViewModel_Factory;
import com.quamelia.evritix.ui.view.modal.screen_lock.ScreenLockCodeViewModel_Factory;
import com.quamelia.evritix.util.permissions.CheckPermissionsUtils;
import com.quamelia.evritix.util.sort.EducationalVideoSorter;
import com.quamelia.evritix.util.validator.PasswordValidator;
import com.quamelia.evritix.viewmodel.ConnectGoogleFitViewModel;
import com.quamelia.evritix.viewmodel.ConnectGoogleFitViewModel_Factory;
import com.quamelia.evritix.viewmodel.ETWViewModel;
import com.quamelia.evritix.viewmodel.ETWViewModel_Factory;
import com.quamelia.evritix.viewmodel.EntertainmentSelectionViewModel;
import com.quamelia.evritix.viewmodel.EntertainmentSelectionViewModel_Factory;
import com.quamelia.evritix.viewmodel.JrnyFilterViewModel;
import com.quamelia.evritix.viewmodel.JrnyFilterViewModel_Factory;
import com.quamelia.evritix.viewmodel.MetricsSettingsMenuBluetoothViewModel;
import com.quamelia.evritix.viewmodel.MetricsSettingsMenuBluetoothViewModel_Factory;
import com.quamelia.evritix.viewmodel.MusicPlayerViewModel;
import com.quamelia.evritix.viewmodel.MusicPlayerViewModel_Factory;
import com.quamelia.evritix.viewmodel.ProgramsTabViewModel;
import com.quamelia.evritix.viewmodel.ProgramsTabViewModel_Factory;
import com.quamelia.evritix.viewmodel.RightDrawerVolumeViewModel_Factory;
import com.quamelia.evritix.viewmodel.SetFitnessGoalsViewModel_Factory;
import com.quamelia.evritix.viewmodel.WebViewViewModel_Factory;
import com.quamelia.evritix.viewmodel.fitbit.ConnectFitbitViewModel;
import com.quamelia.evritix.viewmodel.fitbit.ConnectFitbitViewModel_Factory;
import com.quamelia.evritix.viewmodel.fitbit.FitbitAuthInteractor;
import com.quamelia.evritix.viewmodel.fitbit.FitbitAuthViewModel;
import com.quamelia.evritix.viewmodel.fitbit.FitbitAuthViewModel_Factory;
import com.quamelia.evritix.viewmodel.jfy.AdjustRecommendationsViewModel;
import com.quamelia.evritix.viewmodel.jfy.AdjustRecommendationsViewModel_Factory;
import com.quamelia.evritix.viewmodel.jfy.storage.JustForYouFiltersStorageMutable;
import com.quamelia.evritix.viewmodel.profile.AppsAndServicesViewModel;
import com.quamelia.evritix.viewmodel.profile.AppsAndServicesViewModel_Factory;
import com.quamelia.evritix.viewmodel.profile.ChangeUserPasswordViewModel;
import com.quamelia.evritix.viewmodel.profile.ChangeUserPasswordViewModel_Factory;
import com.quamelia.evritix.viewmodel.profile.PrivacyCenterPermissionsViewModel;
import com.quamelia.evritix.viewmodel.profile.PrivacyCenterPermissionsViewModel_Factory;
import com.quamelia.evritix.viewmodel.runningability.SetRunningAbilityViewModel_Factory;
import com.quamelia.evritix.viewmodel.spotify.SpotifyConnectViewModel_Factory;
import com.quamelia.evritix.viewmodel.spotify.SpotifyWebAuthViewModel_Factory;
import com.quamelia.evritix.viewmodel.strava.ConnectStravaViewModel;
import com.quamelia.evritix.viewmodel.strava.ConnectStravaViewModel_Factory;
import com.quamelia.evritix.viewmodel.strava.StravaAuthViewModel_Factory;
import com.quamelia.evritix.viewmodel.vay.CameraPreviewViewModel;
import com.quamelia.evritix.viewmodel.vay.CameraPreviewViewModel_Factory;
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutPositioningViewModel_Factory;
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutViewModel_Factory;

import javax.inject.Provider;
import datadog.caching.DatadogCachingManager;
import scoping.ScopedProviders;
import analytics.config.ConsoleState;
import analytics.config.DeviceState;
import datadog.configuration.DatadogConfigurator;

/**
 * Holds the generated object graph. Provider fields are filled in by the initializeN methods, and
 * every getter or view-model factory reads them afterwards.
 */
public final class DaggerAppComponent {

    /**
     * Each field keeps the Provider handed out by a module factory, so a binding is resolved on
     * each get() rather than at construction. The fields stay null until their initializeN step
     * has run.
     */
    private static final class AppComponentImpl implements AppComponent {

        private Provider<AdjustRecommendationsViewModel>
                adjustRecommendationsViewModelProvider;

        private Provider<AppsAndServicesViewModel> appsAndServicesViewModelProvider;

        private Provider<CameraPreviewViewModel> cameraPreviewViewModelProvider;

        private Provider<ChangeUserPasswordViewModel> changeUserPasswordViewModelProvider;

        private Provider<ConnectFitbitViewModel> connectFitbitViewModelProvider;

        private Provider<ConnectGoogleFitViewModel> connectGoogleFitViewModelProvider;

        private Provider<ConnectStravaViewModel> connectStravaViewModelProvider;

        private Provider<ETWViewModel> eTWViewModelProvider;

        private Provider<EntertainmentSelectionViewModel>
                entertainmentSelectionViewModelProvider;

        private Provider<FitbitAuthViewModel> fitbitAuthViewModelProvider;

        private Provider<HeadphoneForgetViewModel> headphoneForgetViewModelProvider;

        private Provider<JrnyFilterViewModel> jrnyFilterViewModelProvider;

        private Provider<MetricsSettingsMenuBluetoothViewModel>
                metricsSettingsMenuBluetoothViewModelProvider;

        private Provider<MusicPlayerViewModel> musicPlayerViewModelProvider;

        private Provider<PrivacyCenterPermissionsViewModel>
                privacyCenterPermissionsViewModelProvider;

        private Provider<ProgramsTabViewModel> programsTabViewModelProvider;

        private Provider<AccessManager> provideAccessTokenManagerProvider;

        private Provider<AllowedToProceedUtils> provideAllowedToProceedUtilsProvider;

        private Provider<CompositeTracker> provideAnalyticsSenderProvider;

        private Provider<AppDataService> provideAppDataSyncServiceProvider;

        private Provider<AppsAndServicesManager> provideAppsAndServicesManagerProvider;

        private Provider<AssetManagerNotifier> provideAssetManagerNotifierProvider;

        private Provider<BrazeConfigurator> provideBrazeConfiguratorProvider;

        private Provider<BrazeInAppManager> provideBrazeInAppMessageManagerProvider;

        private Provider<BrazeInAppMessageManager> provideBrazeInAppMessengerProvider;

        private Provider<BrazeManager> provideBrazeManagerProvider;

        private Provider<Braze> provideBrazeProvider;

        private Provider<BrazePushNotificationsScheduler>
                provideBrazePushNotificationsSchedulerProvider;

        private Provider<CheckPermissionsUtils> provideCheckPermissionsUtilsProvider;

        private Provider<DataSender> provideDataSenderProvider;

        private Provider<DatadogCachingManager> provideDatadogCachingManagerProvider;

        private Provider<DatadogConfigurator> provideDatadogConfiguratorProvider;

        private Provider<DeviceState> provideDeviceConfigurationProvider;

        private Provider<EducationalVideoSorter> provideEduVideoSorterProvider;

        private Provider<FilterSelectionHolder> provideFiltersSelectionHolderProvider;

        private Provider<FitbitAuthInteractor> provideFitbitAuthInteractorProvider;

        private Provider<FitbitAuthManager> provideFitbitAuthManagerProvider;

        private Provider<FitbitManager> provideFitbitManagerProvider;

        private Provider<GoogleFitConfigRepository>
                provideGoogleFitGoogleFitConfigRepositoryProvider;

        private Provider<GoogleFitManager> provideGoogleFitManagerProvider;

        private Provider<HeadphoneBroadcastReceiver> provideHeadphoneBroadcastReceiverProvider;

        private Provider<HeadphonesConnectionManager>
                provideHeadphoneConnectionManagerImplProvider;

        private Provider<HeadphoneConnector> provideHeadphoneConnectorProvider;

        private Provider<HeadphonesManager> provideHeadphonesManagerImplProvider;

        private Provider<HeadphonesRepository> provideHeadphonesRepositoryProvider;

        private Provider<InteractionListenerManager>
                provideInteractionListenerManagerProvider;

        private Provider<DataCollector> provideInternalDataCollectorProvider;

        private Provider<JrnyBrazeNotificationsManager> provideJrnyBrazeNotificationsManagerProvider;

        private Provider<JustForYouFiltersStorageMutable> provideJustForYouFiltersStorageProvider;

        private Provider<LastSummaryIdStorage> provideLastSummaryIdStorageProvider;

        private Provider<DataCollector> provideLogsCollectorProvider;

        private Provider<ConsoleState> provideMachineConfigurationProvider;

        private Provider<MetricMessageGenerator> provideMetricMessageGeneratorProvider;

        private Provider<MetricMessageSpeedInclineInteractor>
                provideMetricMessageInteractorProvider;

        private Provider<MusicManager> provideMusicManagerProvider;

        private Provider<PasswordValidator> providePasswordValidatorProvider;

        private Provider<PowerManager> providePowerManagerProvider;

        private Provider<DataCollector> providePreferencesDataCollectorProvider;

        private Provider<DataCollector> provideRealmDataCollectorProvider;

        // Wires metrics, headphones, support, Braze, weights-workout, Strava and view-model bindings.
        private void initialize3(AppModule appModuleParam,
                                 DataModule dataModuleParam,
                                 StorageModule storageModuleParam,
                                 JrnyContentModule jrnyContentModuleParam,
                                 ApiModule apiModuleParam,
                                 DataSourceModule dataSourceModuleParam,
                                 GoogleFitModule googleFitModuleParam,
                                 MetricsModule metricsModuleParam,
                                 StreamingModule streamingModuleParam,
                                 SpotifyModule spotifyModuleParam,
                                 MusicModule musicModuleParam,
                                 LockScreenModule lockScreenModuleParam,
                                 FitbitModule fitbitModuleParam,
                                 StravaModule stravaModuleParam,
                                 AppsAndServicesModule appsAndServicesModuleParam,
                                 WeightsWorkoutModule weightsWorkoutModuleParam,
                                 AnalyticsModule analyticsModuleParam,
                                 HeadphonesModule headphonesModuleParam,
                                 RepositoryModule repositoryModuleParam,
                                 EulaModule eulaModuleParam,
                                 UserDetailsModule userDetailsModuleParam,
                                 SupportModule supportModuleParam,
                                 BrazeModule brazeModuleParam,
                                 DatadogModule datadogModuleParam,
                                 AmplitudeModule amplitudeModuleParam,
                                 ComparatorsModule comparatorsModuleParam,
                                 VoiceSupportModule voiceSupportModuleParam,
                                 CoroutineScopeModule coroutineScopeModuleParam,
                                 DispatcherModule dispatcherModuleParam) {
            // Java evaluates each argument when create is called, so a provider passed in must
            // already be assigned at that point. A field that is still null here is captured as
            // null and stays null inside the factory. Any reordering of these assignments has to
            // keep every provider above the lines that pass it on.
            providesVideoMetricsConfiguratorProvider = MetricsModule_ProvidesVideoMetricsConfiguratorFactory.create(
                    metricsModuleParam, providesSettingsManagerProvider);
            providesEtwMetricsConfiguratorProvider = MetricsModule_ProvidesEtwMetricsConfiguratorFactory.create(
                    metricsModuleParam, providesSettingsManagerProvider);
            // This needs the video and ETW configurators from the two lines above. The
            // floating-bar and program-tach configurators must have been set in an earlier
            // initialize step. Moving this line above those assignments would pass null providers
            // in.
            providesMetricsConfiguratorProvider = ScopedProviders.provider(
                    MetricsModule_ProvidesMetricsConfiguratorFactory.create(metricsModuleParam,
                            providesFloatingBarMetricsConfiguratorProvider,
                            providesProgramTachMetricsConfiguratorProvider,
                            providesVideoMetricsConfiguratorProvider,
                            providesEtwMetricsConfiguratorProvider));
            // This reads providesMetricsConfiguratorProvider as wrapped on the previous line. The
            // manager therefore goes through the same wrapped provider and not a fresh factory.
            providesActiveWorkoutMetricsManagerProvider = ScopedProviders.provider(
                    MetricsModule_ProvidesActiveWorkoutMetricsManagerFactory.create(metricsModuleParam,
                            providesMetricsConfiguratorProvider));
            // The broadcast receiver and repository are assigned first because the connector and
            // the connection manager below both take them.
            provideHeadphoneBroadcastReceiverProvider = ScopedProviders.provider(
                    HeadphonesModule_ProvideHeadphoneBroadcastReceiverFactory.create(headphonesModuleParam));
            provideHeadphonesRepositoryProvider = ScopedProviders.provider(
                    RepositoryModule_ProvideHeadphonesRepositoryFactory.create(repositoryModuleParam));
            // The application-context provider comes from an earlier initialize step. The receiver
            // and repository are the ones wrapped just above.
            provideHeadphoneConnectorProvider = ScopedProviders.provider(
                    HeadphonesModule_ProvideHeadphoneConnectorFactory.create(headphonesModuleParam,
                            providesApplicationContextProvider, provideHeadphoneBroadcastReceiverProvider,
                            provideHeadphonesRepositoryProvider));
            // This depends on the connector assigned on the previous statement. It also depends on
            // provideCheckPermissionsUtilsProvider, which this method never assigns, so that field
            // must be set before initialize3 runs.
            provideHeadphoneConnectionManagerImplProvider = ScopedProviders.provider(
                    HeadphonesModule_ProvideHeadphoneConnectionManagerImplFactory.create(headphonesModuleParam,
                            providesApplicationContextProvider, provideHeadphoneBroadcastReceiverProvider,
                            provideHeadphonesRepositoryProvider, provideHeadphoneConnectorProvider,
                            provideCheckPermissionsUtilsProvider));
            provideHeadphonesManagerImplProvider = ScopedProviders.provider(
                    HeadphonesModule_ProvideHeadphonesManagerImplFactory.create(headphonesModuleParam,
                            providesBuildUtilsProvider));
            // This takes the machine connection wrapper from an earlier step. The same wrapper
            // provider is also handed to the metric message generator and to several view models
            // further down.
            providesGenericErrorUtilProvider = ScopedProviders.provider(
                    StorageModule_ProvidesGenericErrorUtilFactory.create(storageModuleParam,
                            providesAppConfigStorageProvider, providesMachineConnectionWrapperProvider));
            // This is left as a plain factory result, not passed through ScopedProviders.provider.
            // The interactor below receives exactly this provider object.
            provideMetricMessageGeneratorProvider = MetricsModule_ProvideMetricMessageGeneratorFactory.create(
                    metricsModuleParam, providesMachineConnectionWrapperProvider);
            // The generator provider must be assigned first, because it is read here as an
            // argument.
            provideMetricMessageInteractorProvider = MetricsModule_ProvideMetricMessageInteractorFactory.create(
                    metricsModuleParam, providesConsoleConnectionWrapperProvider,
                    provideMetricMessageGeneratorProvider);
            // This chains the user session provider and the interactor from the line above. The
            // metric factory below then depends on this wrapped provider.
            providesActiveWorkoutDataViewModelProvider = ScopedProviders.provider(
                    MetricsModule_ProvidesActiveWorkoutDataViewModelFactory.create(metricsModuleParam,
                            providesUserSessionManagerProvider, provideMetricMessageInteractorProvider));
            providesMetricFactoryProvider = ScopedProviders.provider(
                    MetricsModule_ProvidesMetricFactoryFactory.create(metricsModuleParam,
                            providesActiveWorkoutDataViewModelProvider));
            // The six DataCollector providers are plain factory results sharing the DataCollector
            // type. They are told apart only by the field they are stored in, so the argument
            // order in the AppDataSyncService call below must match that factory's parameters.
            provideLogsCollectorProvider = SupportModule_ProvideLogsCollectorFactory.create(supportModuleParam,
                    providesApplicationContextProvider);
            provideRealmDataCollectorProvider = SupportModule_ProvideRealmDataCollectorFactory.create(
                    supportModuleParam, providesApplicationContextProvider);
            provideViDataCollectorProvider = SupportModule_ProvideViDataCollectorFactory.create(supportModuleParam,
                    providesApplicationContextProvider);
            providePreferencesDataCollectorProvider = SupportModule_ProvidePreferencesDataCollectorFactory.create(
                    supportModuleParam, providesApplicationContextProvider);
            // Unlike the other collectors, this one also takes the workout summary repository
            // provider, which an earlier step must have assigned.
            provideWorkoutDataCollectorProvider = SupportModule_ProvideWorkoutDataCollectorFactory.create(
                    supportModuleParam, providesApplicationContextProvider,
                    providesWorkoutSummaryRepositoryProvider);
            provideInternalDataCollectorProvider = SupportModule_ProvideInternalDataCollectorFactory.create(
                    supportModuleParam, providesApplicationContextProvider);
            provideDataSenderProvider = ScopedProviders.provider(
                    SupportModule_ProvideDataSenderFactory.create(supportModuleParam,
                            providesApplicationContextProvider, providesSettingsManagerProvider));
            provideAssetManagerNotifierProvider = ScopedProviders.provider(
                    SupportModule_ProvideAssetManagerNotifierFactory.create(supportModuleParam,
                            providesAssetManagerBroadcastManagerProvider));
            // This must come after all the collectors, the data sender and the asset manager
            // notifier are assigned. Each of them is read as an argument here.
            provideAppDataSyncServiceProvider = ScopedProviders.provider(
                    SupportModule_ProvideAppDataSyncServiceFactory.create(supportModuleParam,
                            provideLogsCollectorProvider, provideRealmDataCollectorProvider,
                            provideViDataCollectorProvider, providePreferencesDataCollectorProvider,
                            provideWorkoutDataCollectorProvider, provideInternalDataCollectorProvider,
                            providesWorkoutSummaryRepositoryProvider, provideDataSenderProvider,
                            provideAssetManagerNotifierProvider));
            providesCardioTargetsManagerProvider = ScopedProviders.provider(
                    DataModule_ProvidesCardioTargetsManagerFactory.create(dataModuleParam,
                            providesApiManagerProvider, providesPickerBarDataStoreProvider,
                            providesUserSessionManagerProvider));
            // Several configuration providers here, such as the session and workout ones, are not
            // assigned in this method. They must already be set when this line runs.
            providesDatadogTreeProvider = ScopedProviders.provider(
                    AppModule_ProvidesDatadogTreeFactory.create(appModuleParam,
                            providesApplicationProvider, provideDatadogCachingManagerProvider,
                            provideDatadogConfiguratorProvider, provideMachineConfigurationProvider,
                            provideSessionConfigurationProvider, provideWorkoutConfigurationProvider,
                            provideDeviceConfigurationProvider));
            providesLanguageManagerProvider = ScopedProviders.provider(
                    AppModule_ProvidesLanguageManagerFactory.create(appModuleParam,
                            providesApplicationContextProvider, providesFirebaseConfigRepositoryProvider));
            provideJrnyBrazeNotificationsManagerProvider = ScopedProviders.provider(
                    BrazeModule_ProvideJrnyBrazeNotificationsManagerFactory.create(brazeModuleParam,
                            providesApplicationContextProvider));
            providesSubscriptionsManagerProvider = ScopedProviders.provider(
                    AppModule_ProvidesSubscriptionsManagerFactory.create(appModuleParam,
                            providesApiManagerProvider, providesUserSessionManagerProvider,
                            providesApplicationContextProvider));
            // The result is stored in provideStreamingEntertainmentProvider2. The
            // entertainment-selection view model further down is given
            // provideStreamingEntertainmentProvider instead, which is a different field.
            provideStreamingEntertainmentProvider2 = ScopedProviders.provider(
                    LockScreenModule_ProvideStreamingEntertainmentProviderFactory.create(lockScreenModuleParam,
                            providesFirebaseConfigRepositoryProvider, providesSettingsManagerProvider,
                            providesBuildUtilsProvider));
            providePowerManagerProvider = ScopedProviders.provider(
                    LockScreenModule_ProvidePowerManagerFactory.create(lockScreenModuleParam,
                            providesApplicationContextProvider));
            // The in-app messenger comes before the in-app message manager because the manager
            // receives it as an argument.
            provideBrazeInAppMessengerProvider = ScopedProviders.provider(
                    BrazeModule_ProvideBrazeInAppMessengerFactory.create(brazeModuleParam));
            provideBrazeInAppMessageManagerProvider = ScopedProviders.provider(
                    BrazeModule_ProvideBrazeInAppMessageManagerFactory.create(brazeModuleParam,
                            provideBrazeInAppMessengerProvider, providesUserSessionManagerProvider));
            provideBrazeConfiguratorProvider = ScopedProviders.provider(
                    BrazeModule_ProvideBrazeConfiguratorFactory.create(brazeModuleParam,
                            providesApplicationProvider, providesAppConfigStorageProvider));
            // This reads provideBrazeProvider, which is not assigned in this method. The in-app
            // message manager and the configurator come from the two statements just above.
            provideBrazeManagerProvider = ScopedProviders.provider(
                    BrazeModule_ProvideBrazeManagerFactory.create(brazeModuleParam,
                            provideBrazeProvider, provideBrazeInAppMessageManagerProvider,
                            provideBrazeConfiguratorProvider));
            // The profile icon manager must precede the data provider, which takes it. The data
            // provider in turn feeds the switch-user view model.
            providesProfileIconManagerProvider = ScopedProviders.provider(
                    AppModule_ProvidesProfileIconManagerFactory.create(appModuleParam,
                            providesSettingsManagerProvider));
            providesProfileIconDataProviderImplProvider = ScopedProviders.provider(
                    AppModule_ProvidesProfileIconDataProviderImplFactory.create(appModuleParam,
                            providesUserSessionManagerProvider, providesProfileIconManagerProvider));
            // View-model providers such as this one are stored as plain factory results. Only the
            // service-style bindings around them are wrapped with ScopedProviders.provider.
            switchUserViewModelProvider = SwitchUserViewModel_Factory.create(providesApplicationContextProvider,
                    providesUserSessionManagerProvider, providesNetworkStateManagerProvider,
                    providesMachineConnectionWrapperProvider, providesConsoleConnectionWrapperProvider,
                    providesMachineProfileManagerProvider, providesLegacyAnalyticsMgrProvider,
                    providesProfileIconDataProviderImplProvider, providesBuildUtilsProvider);
            // The Vay config repository is the first link in a chain. The interceptor, the
            // metadata API, the metadata repository and the Vay repository all take it directly or
            // indirectly, so it has to stay first.
            providesVayConfigRepositoryProvider = ScopedProviders.provider(
                    WeightsWorkoutModule_ProvidesVayConfigRepositoryFactory.create(weightsWorkoutModuleParam,
                            providesAppConfigStorageProvider));
            // The interceptor is built from the config repository above. The metadata API on the
            // next statement receives it together with the Gson provider.
            provideVayAuthRequestInterceptorProvider = ScopedProviders.provider(
                    ApiModule_ProvideVayAuthRequestInterceptorFactory.create(apiModuleParam,
                            providesVayConfigRepositoryProvider));
            providesVayMetaDataApiProvider = ScopedProviders.provider(
                    ApiModule_ProvidesVayMetaDataApiFactory.create(apiModuleParam,
                            providesGsonProvider, provideVayAuthRequestInterceptorProvider));
            // This needs the metadata API from the previous statement and the same config
            // repository given to the interceptor.
            providesVayMetadataRepositoryProvider = ScopedProviders.provider(
                    WeightsWorkoutModule_ProvidesVayMetadataRepositoryFactory.create(weightsWorkoutModuleParam,
                            providesVayMetaDataApiProvider, providesUserSessionManagerProvider,
                            providesVayConfigRepositoryProvider));
            providesVayMappingConfigRepositoryProvider = ScopedProviders.provider(
                    WeightsWorkoutModule_ProvidesVayMappingConfigRepositoryFactory.create(weightsWorkoutModuleParam,
                            providesApiManagerProvider));
            // The Vay repository waits for the config, metadata and mapping-config repositories,
            // all assigned just above.
            providesVayRepositoryProvider = ScopedProviders.provider(
                    WeightsWorkoutModule_ProvidesVayRepositoryFactory.create(weightsWorkoutModuleParam,
                            providesApplicationContextProvider, providesVayConfigRepositoryProvider,
                            providesVayMetadataRepositoryProvider, providesUserSessionManagerProvider,
                            providesVayMappingConfigRepositoryProvider, providesSettingsManagerProvider));
            // The analyzer use cases take the Vay repository and the mapping config. Later, the
            // weights-workout manager, the positioning use cases and four view models read this
            // provider.
            providesAnalyzerUseCasesProvider = ScopedProviders.provider(
                    WeightsWorkoutModule_ProvidesAnalyzerUseCasesFactory.create(weightsWorkoutModuleParam,
                            providesVayRepositoryProvider, providesVayMappingConfigRepositoryProvider));
            // The argument list mixes providers set in this method with many set earlier. Examples
            // of earlier ones are the weights-workout engine, the cache manager and the video use
            // cases. All of them must be non-null by this point, and the order must match the
            // factory's parameters.
            providesWeightsWorkoutManagerProvider = ScopedProviders.provider(
                    AppModule_ProvidesWeightsWorkoutManagerFactory.create(appModuleParam,
                            providesWeightsWorkoutEngineProvider, providesApiManagerProvider,
                            providesUserSessionManagerProvider, providesBluetoothStateManagerProvider,
                            providesNetworkStateManagerProvider, providesApplicationContextProvider,
                            providesCacheManagerProvider, providesLegacyAnalyticsMgrProvider,
                            providesAnalyzerUseCasesProvider, provideMusicManagerProvider,
                            providesLocalWorkoutSyncServiceProvider, providesWorkoutSummaryRepositoryProvider,
                            providesLauncherBroadcastManagerProvider, providesMachineConnectionWrapperProvider,
                            provideSportAppsSyncServiceWrapperProvider, providesWeightsWorkoutVideoUseCasesProvider,
                            provideAnalyticsSenderProvider, provideInteractionListenerManagerProvider,
                            provideVolumeMixManagerProvider, providesCompletedManagerProvider,
                            providesAssetManagerBroadcastManagerProvider,
                            provideBrazePushNotificationsSchedulerProvider, providesSettingsManagerProvider,
                            providesAppConfigStorageProvider, provideLastSummaryIdStorageProvider,
                            providesBuildUtilsProvider));
            // This is a plain factory result that takes the four machine-specific workout
            // managers. The weights one is the wrapped provider from the previous statement, so
            // this line must follow it.
            provideWorkoutManagerProvider = AppModule_ProvideWorkoutManagerFactory.create(appModuleParam,
                    providesPickerBarDataStoreProvider, providesCBikeWorkoutManagerProvider,
                    providesSbcTreadmillWorkoutManagerProvider, providesMaxTrainerWorkoutManagerProvider,
                    providesWeightsWorkoutManagerProvider);
            // This needs the headphones manager, the headphone connection manager, the workout
            // manager and the language manager, all assigned higher up in this method.
            eTWViewModelProvider = ETWViewModel_Factory.create(providesApplicationContextProvider,
                    provideHeadphonesManagerImplProvider, provideHeadphoneConnectionManagerImplProvider,
                    providesHeartRateServiceProvider, provideWorkoutManagerProvider,
                    providesAppConfigStorageProvider, providesMachineConnectionWrapperProvider,
                    providesLanguageManagerProvider);
            headphoneForgetViewModelProvider = HeadphoneForgetViewModel_Factory.create(
                    provideHeadphoneConnectionManagerImplProvider);
            // The password validator is wrapped before the change-password view model, which
            // receives it on the next statement.
            providePasswordValidatorProvider = ScopedProviders.provider(
                    AppModule_ProvidePasswordValidatorFactory.create(appModuleParam));
            changeUserPasswordViewModelProvider = ChangeUserPasswordViewModel_Factory.create(
                    providesUserSessionServiceProvider, providesLegacyAnalyticsMgrProvider,
                    providesGenericErrorUtilProvider, providePasswordValidatorProvider, providesBuildUtilsProvider);
            screenLockCodeViewModelProvider = ScreenLockCodeViewModel_Factory.create(
                    providesLegacyAnalyticsMgrProvider, providesScreenDimmingManagerProvider,
                    providesFirebaseConfigRepositoryProvider);
            jrnyFilterViewModelProvider = JrnyFilterViewModel_Factory.create(providesLegacyAnalyticsMgrProvider,
                    providesMachineConnectionWrapperProvider, providesPickerBarDataStoreProvider,
                    provideAnalyticsSenderProvider);
            // The fitness goals saver must come before the set-fitness-goals view model, which
            // takes it as its last argument.
            providesFitnessGoalsSaverProvider = ScopedProviders.provider(
                    DataModule_ProvidesFitnessGoalsSaverFactory.create(dataModuleParam,
                            provideUserAdditionalDataRepositoryProvider));
            setFitnessGoalsViewModelProvider = SetFitnessGoalsViewModel_Factory.create(providesApiManagerProvider,
                    provideUserAdditionalDataRepositoryProvider, providesHalManagerProvider,
                    provideInteractionListenerManagerProvider, provideAnalyticsSenderProvider,
                    providesFitnessGoalsSaverProvider);
            setRunningAbilityViewModelProvider = SetRunningAbilityViewModel_Factory.create(
                    providesSettingsManagerProvider, providesHalManagerProvider, providesApiManagerProvider,
                    providesViManagerProvider, providesUserSessionServiceProvider,
                    provideInteractionListenerManagerProvider, provideAnalyticsSenderProvider);
            rightDrawerVolumeViewModelProvider = RightDrawerVolumeViewModel_Factory.create(
                    providesApplicationContextProvider, providesAudioManagerProvider,
                    provideVolumeMixManagerProvider, provideInteractionListenerManagerProvider);
            // The UI workout mapper is assigned here because the programs-tab and
            // entertainment-selection view models below take it.
            providesUiWorkoutMapperProvider = ScopedProviders.provider(
                    DataModule_ProvidesUiWorkoutMapperFactory.create(dataModuleParam,
                            providesApplicationContextProvider, providesUserSessionManagerProvider,
                            provideAccessTokenManagerProvider, providesPickerBarDataStoreProvider,
                            providesFirebaseConfigRepositoryProvider));
            // The allowed-to-proceed utils and the filter selection holder both precede the
            // programs-tab view model. The filter selection holder also precedes the just-for-you
            // storage.
            provideAllowedToProceedUtilsProvider = ScopedProviders.provider(
                    AppModule_ProvideAllowedToProceedUtilsFactory.create(appModuleParam,
                            providesApplicationContextProvider, providesPickerBarDataStoreProvider,
                            providesMachineConnectionWrapperProvider, providesUserSessionManagerProvider,
                            providesConsoleConnectionWrapperProvider));
            provideFiltersSelectionHolderProvider = ScopedProviders.provider(
                    AppModule_ProvideFiltersSelectionHolderFactory.create(appModuleParam,
                            providesApplicationContextProvider, providesPickerBarDataStoreProvider,
                            providesUserSessionManagerProvider, providesAppConfigStorageProvider));
            programsTabViewModelProvider = ProgramsTabViewModel_Factory.create(providesApplicationContextProvider,
                    providesJrnyContentManagerProvider, providesLegacyAnalyticsMgrProvider, providesApiManagerProvider,
                    providesUserSessionManagerProvider, provideAccessTokenManagerProvider,
                    providesPickerBarDataStoreProvider, providesIfaStoreProvider, providesUiWorkoutMapperProvider,
                    providesJrnyContentSorterFactoryProvider, provideAnalyticsSenderProvider,
                    providesContentUpdateNotifierProvider, provideAllowedToProceedUtilsProvider,
                    provideFiltersSelectionHolderProvider, providesGenericErrorUtilProvider,
                    providesMachineConnectionWrapperProvider);
            // This reads the filter selection holder wrapped just above. The
            // adjust-recommendations view model then takes only this storage.
            provideJustForYouFiltersStorageProvider = ScopedProviders.provider(
                    AppModule_ProvideJustForYouFiltersStorageFactory.create(appModuleParam,
                            providesApplicationContextProvider, provideFiltersSelectionHolderProvider,
                            providesPickerBarDataStoreProvider, providesUserSessionManagerProvider,
                            providesLegacyAnalyticsMgrProvider));
            adjustRecommendationsViewModelProvider = AdjustRecommendationsViewModel_Factory.create(
                    provideJustForYouFiltersStorageProvider);
            // The Strava chain goes in order: config repository, secure preferences, Strava
            // preferences, auth API, auth repository, auth manager, then manager. Each step
            // consumes the ones before it.
            provideStravaConfigRepositoryProvider = ScopedProviders.provider(
                    StravaModule_ProvideStravaConfigRepositoryFactory.create(stravaModuleParam,
                            providesFirebaseConfigRepositoryProvider, providesAppConfigStorageProvider));
            // provideSecurePreferencesRepositoryProvider3 is a plain factory result. The
            // preferences repository on the next statement is its only consumer here.
            provideSecurePreferencesRepositoryProvider3 = StravaModule_ProvideSecurePreferencesRepositoryFactory.create(
                    stravaModuleParam, providesApplicationContextProvider);
            provideStravaPreferencesRepositoryProvider = ScopedProviders.provider(
                    StravaModule_ProvideStravaPreferencesRepositoryFactory.create(stravaModuleParam,
                            provideSecurePreferencesRepositoryProvider3, providesUserSessionManagerProvider));
            // The Strava auth API needs only the Gson provider, which was assigned in an earlier
            // step.
            providerStravaAuthApiProvider = ScopedProviders.provider(
                    ApiModule_ProviderStravaAuthApiFactory.create(apiModuleParam, providesGsonProvider));
            provideStravaAuthRepositoryProvider = ScopedProviders.provider(
                    StravaModule_ProvideStravaAuthRepositoryFactory.create(stravaModuleParam,
                            providerStravaAuthApiProvider, provideStravaConfigRepositoryProvider));
            provideStravaAuthManagerProvider = ScopedProviders.provider(
                    StravaModule_ProvideStravaAuthManagerFactory.create(stravaModuleParam,
                            providesApplicationContextProvider, provideStravaConfigRepositoryProvider,
                            provideStravaPreferencesRepositoryProvider, provideStravaAuthRepositoryProvider));
            provideStravaManagerProvider = ScopedProviders.provider(
                    StravaModule_ProvideStravaManagerFactory.create(stravaModuleParam,
                            provideStravaAuthManagerProvider));
            // This combines the Google Fit, Fitbit and Strava managers. The Google Fit and Fitbit
            // providers are not assigned in this method, so they must already be set.
            provideAppsAndServicesManagerProvider = ScopedProviders.provider(
                    AppsAndServicesModule_ProvideAppsAndServicesManagerFactory.create(appsAndServicesModuleParam,
                            provideGoogleFitManagerProvider, provideFitbitManagerProvider,
                            provideStravaManagerProvider));
            appsAndServicesViewModelProvider = AppsAndServicesViewModel_Factory.create(
                    provideAppsAndServicesManagerProvider, providesLegacyAnalyticsMgrProvider,
                    providesBuildUtilsProvider);
            // A single wrapped authentication handler is created here. The Google Fit, Fitbit and
            // Strava connect and auth view models below all take this same provider.
            provideServiceAuthenticationHandlerProvider = ScopedProviders.provider(
                    AppsAndServicesModule_ProvideServiceAuthenticationHandlerFactory.create(
                            appsAndServicesModuleParam));
            connectGoogleFitViewModelProvider = ConnectGoogleFitViewModel_Factory.create(
                    provideGoogleFitManagerProvider, provideGoogleFitGoogleFitConfigRepositoryProvider,
                    provideServiceAuthenticationHandlerProvider, providesLegacyAnalyticsMgrProvider);
            connectFitbitViewModelProvider = ConnectFitbitViewModel_Factory.create(provideFitbitManagerProvider,
                    providesLegacyAnalyticsMgrProvider, provideServiceAuthenticationHandlerProvider);
            connectStravaViewModelProvider = ConnectStravaViewModel_Factory.create(provideStravaManagerProvider,
                    provideServiceAuthenticationHandlerProvider, providesLegacyAnalyticsMgrProvider);
            metricsSettingsMenuBluetoothViewModelProvider = MetricsSettingsMenuBluetoothViewModel_Factory.create(
                    providesHeartRateServiceProvider, provideHeadphoneConnectionManagerImplProvider,
                    provideHeadphonesManagerImplProvider, providesApplicationContextProvider);
            // This relies on the Spotify auth manager and player manager providers from an earlier
            // step. The entertainment-selection, Spotify-connect, music-player and web-auth view
            // models below all take it.
            provideSpotifyAuthenticationHandlerProvider = ScopedProviders.provider(
                    SpotifyModule_ProvideSpotifyAuthenticationHandlerFactory.create(spotifyModuleParam,
                            provideSpotifyAuthManagerProvider, provideSpotifyPlayerManagerProvider));
            provideEduVideoSorterProvider = ScopedProviders.provider(
                    AppModule_ProvideEduVideoSorterFactory.create(appModuleParam));
            // This needs the edu video sorter wrapped on the statement above. The start-workout
            // utils are a plain factory result that is passed into the entertainment-selection
            // view model.
            provideStartWorkoutUtilsProvider = AppModule_ProvideStartWorkoutUtilsFactory.create(appModuleParam,
                    providesApplicationContextProvider, providesLegacyAnalyticsMgrProvider, providesApiManagerProvider,
                    providesHalManagerProvider, providesCoachingManagerProvider, providesViManagerProvider,
                    providesCoachingEngineProvider, providesAssetManagerBroadcastManagerProvider,
                    providesMachineConnectionWrapperProvider, providesUserSessionManagerProvider,
                    providesConsoleConnectionWrapperProvider, providesNetworkStateManagerProvider,
                    provideAnalyticsSenderProvider, providesSettingsManagerProvider, provideEduVideoSorterProvider,
                    providesFirebaseConfigRepositoryProvider, providesBuildUtilsProvider);
            entertainmentSelectionViewModelProvider = EntertainmentSelectionViewModel_Factory.create(
                    providesApplicationContextProvider, providesLegacyAnalyticsMgrProvider,
                    provideMusicManagerProvider, providesMusicMapperProvider,
                    providesMachineConnectionWrapperProvider, provideAccessTokenManagerProvider,
                    providesConsoleConnectionWrapperProvider, providesCoachingEngineProvider,
                    providesJrnyContentManagerProvider, provideStreamingEntertainmentProvider,
                    provideSpotifyAuthenticationHandlerProvider, provideWorkoutManagerProvider,
                    providesUiWorkoutMapperProvider, providesJrnyContentSorterFactoryProvider,
                    provideAnalyticsSenderProvider, provideStartWorkoutUtilsProvider,
                    provideAllowedToProceedUtilsProvider, providesGenericErrorUtilProvider,
                    providesBuildUtilsProvider);
            spotifyConnectViewModelProvider = SpotifyConnectViewModel_Factory.create(
                    provideSpotifyConfigRepositoryProvider, provideSpotifyAuthenticationHandlerProvider);
            musicPlayerViewModelProvider = MusicPlayerViewModel_Factory.create(provideMusicManagerProvider,
                    providesMusicMapperProvider, providesNetworkStateManagerProvider,
                    provideSpotifyAuthenticationHandlerProvider, providesLegacyAnalyticsMgrProvider,
                    provideInteractionListenerManagerProvider);
            // The Spotify auth interactor precedes the web-auth view model, which takes it
            // together with the shared Spotify authentication handler.
            provideSpotifyAuthInteractorProvider = ScopedProviders.provider(
                    SpotifyModule_ProvideSpotifyAuthInteractorFactory.create(spotifyModuleParam,
                            provideSpotifyAuthManagerProvider));
            spotifyWebAuthViewModelProvider = SpotifyWebAuthViewModel_Factory.create(
                    provideSpotifyAuthInteractorProvider, provideSpotifyAuthenticationHandlerProvider);
            provideFitbitAuthInteractorProvider = ScopedProviders.provider(
                    FitbitModule_ProvideFitbitAuthInteractorFactory.create(fitbitModuleParam,
                            provideFitbitAuthManagerProvider));
            fitbitAuthViewModelProvider = FitbitAuthViewModel_Factory.create(provideFitbitAuthInteractorProvider,
                    provideServiceAuthenticationHandlerProvider);
            provideStravaAuthInteractorProvider = ScopedProviders.provider(
                    StravaModule_ProvideStravaAuthInteractorFactory.create(stravaModuleParam,
                            provideStravaAuthManagerProvider));
            stravaAuthViewModelProvider = StravaAuthViewModel_Factory.create(provideStravaAuthInteractorProvider,
                    provideServiceAuthenticationHandlerProvider);
            privacyCenterPermissionsViewModelProvider = PrivacyCenterPermissionsViewModel_Factory.create(
                    providesLegacyAnalyticsMgrProvider, providesFirebaseConfigRepositoryProvider);
            webViewViewModelProvider = WebViewViewModel_Factory.create(providesAppConfigStorageProvider);
            // The audio use cases need the weights-workout manager, so they must come after it.
            // They must also come before the positioning use cases and the view models that take
            // them.
            providesWeightsWorkoutAudioUseCasesProvider = ScopedProviders.provider(
                    WeightsWorkoutModule_ProvidesWeightsWorkoutAudioUseCasesFactory.create(weightsWorkoutModuleParam,
                            providesAudioManagerProvider, provideVoiceSupportManagerProvider,
                            providesWeightsWorkoutManagerProvider, provideMusicManagerProvider,
                            provideAccessTokenManagerProvider));
            providesPositioningUseCasesProvider = ScopedProviders.provider(
                    WeightsWorkoutModule_ProvidesPositioningUseCasesFactory.create(weightsWorkoutModuleParam,
                            providesApplicationContextProvider, providesAnalyzerUseCasesProvider,
                            providesWeightsWorkoutAudioUseCasesProvider, providesVayMappingConfigRepositoryProvider));
            weightsWorkoutPositioningViewModelProvider = WeightsWorkoutPositioningViewModel_Factory.create(
                    providesAnalyzerUseCasesProvider, providesPositioningUseCasesProvider,
                    providesWeightsWorkoutAudioUseCasesProvider);
            weightsWorkoutChecklistViewModelProvider = WeightsWorkoutChecklistViewModel_Factory.create(
                    providesWeightsWorkoutManagerProvider);
            weightsWorkoutReminderViewModelProvider = WeightsWorkoutReminderViewModel_Factory.create(
                    provideUserAdditionalDataRepositoryProvider, provideUserPropertiesStorageProvider);
            // These positioning use cases are separate from providesPositioningUseCasesProvider
            // above. This one is built from the audio use cases and the weights-workout manager.
            providesWeightsWorkoutPositioningUseCasesProvider = ScopedProviders.provider(
                    WeightsWorkoutModule_ProvidesWeightsWorkoutPositioningUseCasesFactory.create(
                            weightsWorkoutModuleParam, providesWeightsWorkoutAudioUseCasesProvider,
                            providesWeightsWorkoutManagerProvider, providesAnalyzerUseCasesProvider,
                            providesVayMappingConfigRepositoryProvider));
            providesWeightsWorkoutLogExerciseUseCasesProvider = ScopedProviders.provider(
                    WeightsWorkoutModule_ProvidesWeightsWorkoutLogExerciseUseCasesFactory.create(
                            weightsWorkoutModuleParam, providesWeightsWorkoutManagerProvider,
                            providesApplicationContextProvider, providesUserSessionManagerProvider));
            // The workout data service takes no other provider. It only needs to be assigned
            // before the weights-workout view model on the next statement.
            providesWorkoutDataServiceProvider = ScopedProviders.provider(
                    DataModule_ProvidesWorkoutDataServiceFactory.create(dataModuleParam));
            // This is the last consumer of most weights-workout bindings. Every use-case provider
            // passed here is assigned above it in this method.
            weightsWorkoutViewModelProvider = WeightsWorkoutViewModel_Factory.create(
                    providesApplicationContextProvider, providesAnalyzerUseCasesProvider,
                    providesWeightsWorkoutAudioUseCasesProvider, providesWeightsWorkoutPositioningUseCasesProvider,
                    providesWeightsWorkoutManagerProvider, providesWeightsWorkoutVideoUseCasesProvider,
                    providesWeightsWorkoutLogExerciseUseCasesProvider, providesHalManagerProvider,
                    providesWorkoutDataServiceProvider, provideAnalyticsSenderProvider,
                    providesNetworkStateManagerProvider, providesSettingsManagerProvider,
                    providesFirebaseConfigRepositoryProvider, providesMachineConnectionWrapperProvider);
            // The camera preview view model depends only on the analyzer use cases provider
            // assigned earlier in this method.
            cameraPreviewViewModelProvider = CameraPreviewViewModel_Factory.create(providesAnalyzerUseCasesProvider);
        }

    }

}
