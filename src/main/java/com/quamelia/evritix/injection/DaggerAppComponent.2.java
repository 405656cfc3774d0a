package com.quamelia.evritix.injection;

import analytics.mapper.UserPropertiesMapper;

import android.os.PowerManager;

import com.braze.Braze;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.quamelia.evritix.analytics.util.storage.LastSummaryIdStorage;
import com.quamelia.evritix.analytics.util.tracker.ProgressBarEventTracker;
import com.quamelia.evritix.analytics.util.tracker.tabs.MetricBarSettingsTabTracker;
import com.quamelia.evritix.analytics.util.tracker.tabs.RightDrawerTabTracker;
import com.quamelia.evritix.api.FitbitAuthApi;
import com.quamelia.evritix.api.FitbitSyncApi;
import com.quamelia.evritix.api.SpotifyAuthApi;
import com.quamelia.evritix.api.SpotifyPlaylistApi;
import com.quamelia.evritix.api.StravaAuthApi;
import com.quamelia.evritix.api.VoiceSupportApi;
import com.quamelia.evritix.braze.BrazeDeepLinkNavigationManager;
import com.quamelia.evritix.braze.BrazeManager;
import com.quamelia.evritix.braze.BrazePushNotificationsScheduler;
import com.quamelia.evritix.braze.JrnyBrazeNotificationsManager;
import com.quamelia.evritix.braze.inapp.BrazeInAppManager;
import com.quamelia.evritix.data.mapper.GoogleFitWorkoutHistorySummaryMapper;
import com.quamelia.evritix.data.mapper.GoogleFitWorkoutSummaryMapper;
import com.quamelia.evritix.data.sort.comparator.ContentPriorityComparator;
import com.quamelia.evritix.data.sort.comparator.DifficultyComparator;
import com.quamelia.evritix.data.sort.comparator.DisplayOrderComparator;
import com.quamelia.evritix.data.sort.comparator.DurationComparator;
import com.quamelia.evritix.data.sort.comparator.ModalityPriorityComparatorFactory;
import com.quamelia.evritix.data.sort.comparator.ReversedCreatedTimeComparator;
import com.quamelia.evritix.data.sort.comparator.ReversedLeanBikesProgramsContentPriorityComparator;
import com.quamelia.evritix.data.sort.comparator.ReversedLeanBikesVideoContentPriorityComparator;
import com.quamelia.evritix.data.sort.comparator.ReversedUpdatedTimeComparator;
import com.quamelia.evritix.fitbit.FitbitAuthManager;
import com.quamelia.evritix.fitbit.FitbitManager;
import com.quamelia.evritix.fitbit.repository.FitbitAuthRepository;
import com.quamelia.evritix.fitbit.repository.FitbitConfigRepository;
import com.quamelia.evritix.fitbit.repository.FitbitPreferencesRepository;
import com.quamelia.evritix.lockscreen.ScreenLockManager;
import com.quamelia.evritix.managers.ConnectivityStateManager;
import com.quamelia.evritix.managers.EulaManager;
import com.quamelia.evritix.managers.FilterSelectionHolder;
import com.quamelia.evritix.managers.GooglePlayReviewManager;
import com.quamelia.evritix.managers.HashingService;
import com.quamelia.evritix.managers.StreamingEntertainmentProvider;
import com.quamelia.evritix.managers.VolumeMixManager;
import com.quamelia.evritix.managers.WifiStateManager;
import com.quamelia.evritix.managers.apps.ServiceAuthenticationHandler;
import com.quamelia.evritix.managers.bluetooth.headphones.HeadphoneBroadcastReceiver;
import com.quamelia.evritix.managers.bluetooth.headphones.HeadphonesManager;
import com.quamelia.evritix.managers.bluetooth.headphones.connection.HeadphonesConnectionManager;
import com.quamelia.evritix.managers.bluetooth.headphones.connector.HeadphoneConnector;
import com.quamelia.evritix.managers.content.data.configurator.TabContentConfiguratorFactory;
import com.quamelia.evritix.managers.content.filter.JrnyContentDataFilter;
import com.quamelia.evritix.managers.content.preview.PreviewDetailsFactory;
import com.quamelia.evritix.managers.content.preview.PreviewSectionsMapper;
import com.quamelia.evritix.managers.forcedUpdate.ForcedUpdateManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.music.MusicManager;
import com.quamelia.evritix.managers.qualtrics.QualtricsJRNYManager;
import com.quamelia.evritix.managers.qualtrics.QualtricsScreenManager;
import com.quamelia.evritix.managers.settings.TimeSettingsService;
import com.quamelia.evritix.managers.user.UserAdditionalDataRepository;
import com.quamelia.evritix.managers.user.UserDetailsManager;
import com.quamelia.evritix.managers.workouts.WorkoutManager;
import com.quamelia.evritix.metrics.ActiveWorkoutDataViewModel;
import com.quamelia.evritix.metrics.ActiveWorkoutMetricsManager;
import com.quamelia.evritix.metrics.MetricMessageGenerator;
import com.quamelia.evritix.metrics.interactors.MetricMessageSpeedInclineInteractor;
import com.quamelia.evritix.repository.RatingsRepository;
import com.quamelia.evritix.repository.ble_headphones.HeadphonesRepository;
import com.quamelia.evritix.service.workout.WorkoutServiceWrapper;
import com.quamelia.evritix.spotify.SecurePreferences;
import com.quamelia.evritix.spotify.SpotifyAuthManager;
import com.quamelia.evritix.spotify.SpotifyAuthRepository;
import com.quamelia.evritix.spotify.SpotifyConfigRepository;
import com.quamelia.evritix.spotify.SpotifyPlayerManager;
import com.quamelia.evritix.spotify.SpotifyPlaylistMapper;
import com.quamelia.evritix.spotify.SpotifyPlaylistRepository;
import com.quamelia.evritix.spotify.SpotifyPreferencesRepository;
import com.quamelia.evritix.spotify.pagging.SpotifyPlaylistDataSourceFactory;
import com.quamelia.evritix.strava.StravaAuthManager;
import com.quamelia.evritix.strava.StravaManager;
import com.quamelia.evritix.strava.repository.StravaAuthRepository;
import com.quamelia.evritix.strava.repository.StravaConfigRepository;
import com.quamelia.evritix.strava.repository.StravaPreferencesRepository;
import com.quamelia.evritix.support.DataCollector;
import com.quamelia.evritix.support.DataSender;
import com.quamelia.evritix.support.ui.StatusMessageMapper;
import com.quamelia.evritix.sync_apps.SportAppSyncService;
import com.quamelia.evritix.sync_apps.WorkoutsRepository;
import com.quamelia.evritix.sync_apps.fitbit.FitbitInteractor;
import com.quamelia.evritix.sync_apps.fitbit.repository.FitbitWorkoutsRepository;
import com.quamelia.evritix.sync_apps.googlefit.GoogleFitAuthManager;
import com.quamelia.evritix.sync_apps.googlefit.GoogleFitManager;
import com.quamelia.evritix.sync_apps.googlefit.repository.GoogleFitConfigRepository;
import com.quamelia.evritix.sync_apps.googlefit.repository.GoogleFitRepository;
import com.quamelia.evritix.sync_apps.googlefit.repository.GoogleFitWorkoutsHistoryRepository;
import com.quamelia.evritix.sync_apps.googlefit.tools.GoogleFitTools;
import com.quamelia.evritix.sync_apps.impl.SportAppsSyncServiceWrapper;
import com.quamelia.evritix.ui.activeworkout.preview.WorkoutPreviewUtils;
import com.quamelia.evritix.ui.activeworkout.utils.StartWorkoutUtils;
import com.quamelia.evritix.userdetails.UserDetailsInspection;
import com.quamelia.evritix.userdetails.ValidationUserManager;
import com.quamelia.evritix.util.EulaTermsInspector;
import com.quamelia.evritix.util.permissions.CheckPermissionsUtils;
import com.quamelia.evritix.util.sort.EducationalVideoSorter;
import com.quamelia.evritix.util.validator.EmailValidator;
import com.quamelia.evritix.util.validator.NameValidator;
import com.quamelia.evritix.util.validator.PasswordValidator;
import com.quamelia.evritix.util.validator.WeightValidator;
import com.quamelia.evritix.viewmodel.fitbit.FitbitAuthInteractor;
import com.quamelia.evritix.viewmodel.jfy.storage.JustForYouFiltersStorageMutable;
import com.quamelia.evritix.viewmodel.spotify.SpotifyAuthInteractor;
import com.quamelia.evritix.viewmodel.spotify.SpotifyAuthenticationHandler;
import com.quamelia.evritix.viewmodel.strava.StravaAuthInteractor;
import com.quamelia.evritix.voicesupport.VoiceSupportCache;
import com.quamelia.evritix.voicesupport.VoiceSupportManager;
import com.quamelia.evritix.voicesupport.VoiceSupportRepository;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Interceptor;

import analytics.config.VersionInfo;
import analytics.config.DeviceState;
import analytics.config.ConsoleState;
import analytics.config.MusicState;
import analytics.config.PermissionState;
import analytics.config.ProfileState;
import analytics.config.StreamingState;
import analytics.config.WifiState;
import analytics.config.WorkoutState2;

import datadog.DatadogCachingManager;
import datadog.DatadogConfig2;
import configurator.DatadogConfigurator;
import properties.DatadogDeviceProperties;
import analytics.datadog.DatadogAnalyticsTracker;
import properties.DatadogMachineProperties;
import analytics.datadog.DatadogRumEvents;
import properties.DatadogSessionProperties;
import analytics.datadog.GlobalRumHolder;

import analytics3.AnalyticsEnricher;
import analytics2.UserProfileStore;
import analytics4.TrackerPropsFactory;
import app.logging.MessageLogger;

/**
 * Holds the application-wide dependency graph. The class is final and only exposes its nested
 * implementation, so it cannot be subclassed to swap bindings.
 */
public final class DaggerAppComponent {
  /**
   * Implements AppComponent by keeping one javax.inject.Provider per binding. None of these fields
   * is final or given an initial value here, so each stays null until it is assigned. Calling
   * get() on one before that throws a NullPointerException.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * A Provider defers building its object until get() is called. Whether each get() returns the
     * same instance or a new one depends on how that binding is scoped, not on this field.
     */
    private Provider<UserProfileStore> provideUserPropertiesStorageProvider;

    /**
     * This is one of three Provider<SecurePreferences> fields, the others being at 356 and 358.
     * They share a type, so only the field name tells them apart. Assigning one in place of
     * another still compiles but hands the wrong preferences store to its consumers.
     */
    private Provider<SecurePreferences> provideSecurePreferencesRepositoryProvider2;

    private Provider<VoiceSupportApi> provideVoiceSupportApiProvider;

    private Provider<VersionInfo> provideBuildConfigurationProvider;

    private Provider<AnalyticsEnricher>
        provideDatadogStandardPropertiesMapperProvider;

    private Provider<TrackerPropsFactory> provideEventPropertiesProviderFactoryProvider;

    private Provider<DatadogSessionProperties> provideDatadogSessionPropertiesProvider;

    private Provider<DatadogMachineProperties> provideDatadogMachinePropertiesProvider;

    private Provider<DeviceState> provideDeviceConfigurationProvider;

    private Provider<DatadogDeviceProperties> provideDatadogDevicePropertiesProvider;

    private Provider<PermissionState> providePermissionsConfigurationProvider;

    private Provider<StreamingState> provideStreamingConfigurationProvider;

    private Provider<WorkoutState2> provideWorkoutConfigurationProvider;

    private Provider<ProfileState> provideSessionConfigurationProvider;

    private Provider<ConsoleState> provideMachineConfigurationProvider;

    private Provider<MusicState> provideMusicPlayerConfigurationProvider;

    private Provider<WifiState> provideWifiConfigurationProvider;

    /**
     * This is one of six Provider<DataCollector> fields, alongside the internal, logs,
     * preferences, Realm and Vi collectors. Because they share a type, the compiler cannot catch a
     * mix-up between them, so keep each field paired with its own provide method.
     */
    private Provider<DataCollector> provideWorkoutDataCollectorProvider;

    private Provider<BrazeManager> provideBrazeManagerProvider;

    /**
     * The field name and its VoiceSupportRepository type are the only link to the source that
     * feeds voice support. Renaming it does not change which implementation is bound.
     */
    private Provider<VoiceSupportRepository> provideCloudfrontVoiceSupportRepositoryProvider;

    private Provider<FitbitSyncApi> providerFitbitSyncApiProvider;

    private Provider<BrazeInAppManager> provideBrazeInAppMessageManagerProvider;

    /**
     * Holds the library's in-app message manager. It is a separate binding from BrazeInAppManager
     * at 198, which wraps it, so the two should not be confused despite their similar names.
     */
    private Provider<BrazeInAppMessageManager> provideBrazeInAppMessengerProvider;

    private Provider<Braze> provideBrazeProvider;

    private Provider<BrazePushNotificationsScheduler> provideBrazePushNotificationsSchedulerProvider;

    private Provider<CheckPermissionsUtils> provideCheckPermissionsUtilsProvider;

    private Provider<ConnectivityStateManager> provideConnectivityStateManagerProvider;

    private Provider<JrnyContentDataFilter> provideContentFilterProvider;

    private Provider<ContentPriorityComparator> provideContentPriorityComparatorProvider;

    private Provider<ReversedCreatedTimeComparator> provideCreatedTimeComparatorProvider;

    private Provider<DataSender> provideDataSenderProvider;

    private Provider<DatadogCachingManager> provideDatadogCachingManagerProvider;

    private Provider<DatadogConfig2> provideDatadogConfigProvider;

    private Provider<DatadogConfigurator> provideDatadogConfiguratorProvider;

    private Provider<DatadogAnalyticsTracker> provideDatadogEventTrackerProvider;

    private Provider<DatadogRumEvents> provideDatadogRumManagerProvider;

    private Provider<BrazeDeepLinkNavigationManager> provideDeepLinkNavigationManagerProvider;

    private Provider<DifficultyComparator> provideDifficultyComparatorProvider;

    private Provider<DisplayOrderComparator> provideDisplayOrderComparatorProvider;

    private Provider<DurationComparator> provideDurationComparatorProvider;

    private Provider<EducationalVideoSorter> provideEduVideoSorterProvider;

    private Provider<EmailValidator> provideEmailValidatorProvider;

    private Provider<EulaManager> provideEulaManagerProvider;

    private Provider<EulaTermsInspector> provideEulaTermsInspectorImplProvider;

    private Provider<FilterSelectionHolder> provideFiltersSelectionHolderProvider;

    private Provider<FitbitAuthInteractor> provideFitbitAuthInteractorProvider;

    private Provider<FitbitAuthManager> provideFitbitAuthManagerProvider;

    private Provider<FitbitAuthRepository> provideFitbitAuthRepositoryProvider;

    /**
     * These are okhttp3 Authenticator and Interceptor types. They only affect requests on a client
     * they are added to, so wiring one onto a different client changes which calls carry the
     * credentials.
     */
    private Provider<Authenticator> provideFitbitAuthenticatorProvider;

    private Provider<FitbitConfigRepository> provideFitbitConfigRepositoryProvider;

    private Provider<FitbitWorkoutsRepository> provideFitbitHistoryProvider;

    private Provider<FitbitManager> provideFitbitManagerProvider;

    private Provider<FitbitPreferencesRepository> provideFitbitPreferencesRepositoryProvider;

    private Provider<FitbitInteractor> provideFitbitRepositoryProvider;

    /**
     * This field and provideGoogleFitSyncServiceProvider at 280 are both
     * Provider<SportAppSyncService>. Consumers needing a specific sync target must get the
     * matching field, because the type alone does not pick between them.
     */
    private Provider<SportAppSyncService> provideFitbitSyncServiceProvider;

    /**
     * This field and provideVayAuthRequestInterceptorProvider at 420 are both
     * Provider<Interceptor>. Exchanging them still type-checks, but it would attach the wrong
     * headers or tokens to outgoing requests.
     */
    private Provider<Interceptor> provideFitbitTokenInterceptorProvider;

    private Provider<ForcedUpdateManager> provideForceUpdateManagerProvider;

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

    private Provider<GooglePlayReviewManager> provideGooglePlayReviewManagerProvider;

    private Provider<HashingService> provideHashingServiceProvider;

    private Provider<HeadphoneBroadcastReceiver> provideHeadphoneBroadcastReceiverProvider;

    private Provider<HeadphonesConnectionManager> provideHeadphoneConnectionManagerImplProvider;

    private Provider<HeadphoneConnector> provideHeadphoneConnectorProvider;

    private Provider<HeadphonesManager> provideHeadphonesManagerImplProvider;

    private Provider<HeadphonesRepository> provideHeadphonesRepositoryProvider;

    private Provider<InteractionListenerManager> provideInteractionListenerManagerProvider;

    /**
     * Another DataCollector binding. See the note at 190.
     */
    private Provider<DataCollector> provideInternalDataCollectorProvider;

    private Provider<JrnyBrazeNotificationsManager> provideJrnyBrazeNotificationsManagerProvider;

    private Provider<JustForYouFiltersStorageMutable> provideJustForYouFiltersStorageProvider;

    private Provider<LastSummaryIdStorage> provideLastSummaryIdStorageProvider;

    private Provider<ReversedLeanBikesProgramsContentPriorityComparator> provideLeanBikesProgramsContentPriorityComparatorProvider;

    private Provider<ReversedLeanBikesVideoContentPriorityComparator> provideLeanBikesVideoContentPriorityComparatorProvider;

    /**
     * MessageLogger is taken from the app.logging package and is independent of the DataCollector
     * providers.
     */
    private Provider<MessageLogger> provideLoggerProvider;

    private Provider<DataCollector> provideLogsCollectorProvider;

    private Provider<MetricBarSettingsTabTracker> provideMetricBarTabTrackerProvider;

    private Provider<MetricMessageGenerator> provideMetricMessageGeneratorProvider;

    private Provider<MetricMessageSpeedInclineInteractor> provideMetricMessageInteractorProvider;

    private Provider<ModalityPriorityComparatorFactory> provideModalityPriorityComparatorFactoryProvider;

    private Provider<MusicManager> provideMusicManagerProvider;

    private Provider<NameValidator> provideNameValidatorProvider;

    private Provider<PasswordValidator> providePasswordValidatorProvider;

    /**
     * PowerManager is an Android system service. Its provider yields whatever the platform returns
     * for that service.
     */
    private Provider<PowerManager> providePowerManagerProvider;

    private Provider<DataCollector> providePreferencesDataCollectorProvider;

    private Provider<PreviewDetailsFactory> providePreviewDetailsFactoryProvider;

    private Provider<PreviewSectionsMapper> providePreviewSectionsMapperProvider;

    private Provider<ProgressBarEventTracker> provideProgressBarTrackerProvider;

    private Provider<QualtricsJRNYManager> provideQualtricsManagerProvider;

    private Provider<QualtricsScreenManager> provideQualtricsScreenManagerProvider;

    private Provider<RatingsRepository> provideRatingsRepositoryProvider;

    /**
     * Another DataCollector binding. See the note at 190.
     */
    private Provider<DataCollector> provideRealmDataCollectorProvider;

    private Provider<RightDrawerTabTracker> provideRightDrawerTrackerProvider;

    /**
     * Shares the SecurePreferences type with the fields at 157 and 358. See the note at 157.
     */
    private Provider<SecurePreferences> provideSecurePreferencesRepositoryProvider;

    private Provider<SecurePreferences> provideSecurePreferencesRepositoryProvider3;

    private Provider<ServiceAuthenticationHandler> provideServiceAuthenticationHandlerProvider;

    private Provider<SportAppsSyncServiceWrapper> provideSportAppsSyncServiceWrapperProvider;

    private Provider<SpotifyAuthInteractor> provideSpotifyAuthInteractorProvider;

    private Provider<SpotifyAuthManager> provideSpotifyAuthManagerProvider;

    private Provider<SpotifyAuthRepository> provideSpotifyAuthRepositoryProvider;

    private Provider<SpotifyAuthenticationHandler> provideSpotifyAuthenticationHandlerProvider;

    private Provider<SpotifyConfigRepository> provideSpotifyConfigRepositoryProvider;

    private Provider<SpotifyPlayerManager> provideSpotifyPlayerManagerProvider;

    private Provider<SpotifyPlaylistDataSourceFactory> provideSpotifyPlaylistDataSourceFactoryProvider;

    private Provider<SpotifyPlaylistMapper> provideSpotifyPlaylistMapperProvider;

    private Provider<SpotifyPlaylistRepository> provideSpotifyPlaylistRepositoryProvider;

    private Provider<SpotifyPreferencesRepository> provideSpotifyPreferencesRepositoryProvider;

    private Provider<StartWorkoutUtils> provideStartWorkoutUtilsProvider;

    private Provider<StatusMessageMapper> provideStatusMessageMapperProvider;

    private Provider<StravaAuthInteractor> provideStravaAuthInteractorProvider;

    private Provider<StravaAuthManager> provideStravaAuthManagerProvider;

    private Provider<StravaAuthRepository> provideStravaAuthRepositoryProvider;

    private Provider<StravaConfigRepository> provideStravaConfigRepositoryProvider;

    private Provider<StravaManager> provideStravaManagerProvider;

    private Provider<StravaPreferencesRepository> provideStravaPreferencesRepositoryProvider;

    /**
     * This field's name matches its StreamingEntertainmentProvider type.
     */
    private Provider<StreamingEntertainmentProvider> provideStreamingEntertainmentProvider;

    /**
     * Despite its name, this field holds a Provider<ScreenLockManager>, not a streaming provider.
     * Go by the declared type when wiring or reading it.
     */
    private Provider<ScreenLockManager> provideStreamingEntertainmentProvider2;

    private Provider<TabContentConfiguratorFactory> provideTabContentConfiguratorProvider;

    private Provider<TimeSettingsService> provideTimeSettingsServiceProvider;

    private Provider<ReversedUpdatedTimeComparator> provideUpdatedTimeComparatorProvider;

    private Provider<UserAdditionalDataRepository> provideUserAdditionalDataRepositoryProvider;

    private Provider<UserDetailsInspection> provideUserDetailsInspectionProvider;

    private Provider<UserDetailsManager> provideUserDetailsManagerProvider;

    private Provider<UserPropertiesMapper> provideUserPropertiesMapperProvider;

    private Provider<ValidationUserManager> provideValidationUserManagerProvider;

    private Provider<Interceptor> provideVayAuthRequestInterceptorProvider;

    /**
     * Another DataCollector binding. See the note at 190.
     */
    private Provider<DataCollector> provideViDataCollectorProvider;

    private Provider<VoiceSupportCache> provideVoiceSupportCacheProvider;

    private Provider<VoiceSupportManager> provideVoiceSupportManagerProvider;

    private Provider<VolumeMixManager> provideVolumeMixManagerProvider;

    private Provider<WeightValidator> provideWeightValidatorProvider;

    private Provider<WifiStateManager> provideWifiStateManagerProvider;

    private Provider<WorkoutManager> provideWorkoutManagerProvider;

    private Provider<WorkoutPreviewUtils> provideWorkoutPreviewUtilsProvider;

    private Provider<WorkoutServiceWrapper> provideWorkoutServiceWrapperProvider;

    private Provider<WorkoutsRepository> provideWorkoutsRepositoryProvider;

    /**
     * The provider-prefixed API fields (Fitbit, Spotify and Strava auth and playlist) are separate
     * bindings from the auth repositories and managers above. Each manager reaches its API only
     * through whatever is assigned here.
     */
    private Provider<FitbitAuthApi> providerFitbitAuthApiProvider;

    private Provider<SpotifyAuthApi> providerSpotifyAuthApiProvider;

    private Provider<SpotifyPlaylistApi> providerSpotifyPlaylistApiProvider;

    private Provider<StravaAuthApi> providerStravaAuthApiProvider;

    /**
     * The two provides-prefixed fields hold the active workout view model and metrics manager.
     * Whether consumers share one instance of each depends on the binding scope, not on these
     * declarations.
     */
    private Provider<ActiveWorkoutDataViewModel> providesActiveWorkoutDataViewModelProvider;

    private Provider<ActiveWorkoutMetricsManager> providesActiveWorkoutMetricsManagerProvider;
  }
}
