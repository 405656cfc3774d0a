package com.quamelia.evritix.injection;

import analytics4.CompositeTracker;
import android.os.PowerManager;
import com.quamelia.evritix.AppApplication;
import com.quamelia.evritix.AppApplication_MembersInjector;
import com.quamelia.evritix.analytics.util.tracker.ProgressBarEventTracker;
import com.quamelia.evritix.analytics.util.tracker.tabs.MetricBarSettingsTabTracker;
import com.quamelia.evritix.analytics.util.tracker.tabs.RightDrawerTabTracker;
import com.quamelia.evritix.braze.BrazePushNotificationsScheduler;
import com.quamelia.evritix.braze.InterceptDeepLinkActivity;
import com.quamelia.evritix.braze.InterceptDeepLinkActivity_MembersInjector;
import com.quamelia.evritix.braze.JrnyBrazeFirebaseMessagingService;
import com.quamelia.evritix.braze.JrnyBrazeFirebaseMessagingService_MembersInjector;
import com.quamelia.evritix.braze.JrnyBrazeNotificationsManager;
import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.injection.module.ApiModule;
import com.quamelia.evritix.injection.module.AppModule;
import com.quamelia.evritix.injection.module.AppModule_ProvideWorkoutServiceWrapperFactory;
import com.quamelia.evritix.injection.module.AppModule_ProvidesBuildUtilsFactory;
import com.quamelia.evritix.injection.module.AppsAndServicesModule;
import com.quamelia.evritix.injection.module.BrazeModule;
import com.quamelia.evritix.injection.module.ComparatorsModule;
import com.quamelia.evritix.injection.module.CoroutineScopeModule;
import com.quamelia.evritix.injection.module.DataModule;
import com.quamelia.evritix.injection.module.DataSourceModule;
import com.quamelia.evritix.injection.module.DispatcherModule;
import com.quamelia.evritix.injection.module.EulaModule;
import com.quamelia.evritix.injection.module.FitbitModule;
import com.quamelia.evritix.injection.module.GoogleFitModule;
import com.quamelia.evritix.injection.module.HeadphonesModule;
import com.quamelia.evritix.injection.module.JrnyContentModule;
import com.quamelia.evritix.injection.module.LockScreenModule;
import com.quamelia.evritix.injection.module.MetricsModule;
import com.quamelia.evritix.injection.module.MusicModule;
import com.quamelia.evritix.injection.module.PresenterModule;
import com.quamelia.evritix.injection.module.RepositoryModule;
import com.quamelia.evritix.injection.module.SpotifyModule;
import com.quamelia.evritix.injection.module.StorageModule;
import com.quamelia.evritix.injection.module.StravaModule;
import com.quamelia.evritix.injection.module.StreamingModule;
import com.quamelia.evritix.injection.module.SupportModule;
import com.quamelia.evritix.injection.module.UserDetailsModule;
import com.quamelia.evritix.injection.module.VoiceSupportModule;
import com.quamelia.evritix.injection.module.WeightsWorkoutModule;
import com.quamelia.evritix.injection.module.analytics.AmplitudeModule;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule_ProvideMetricBarTabTrackerFactory;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule_ProvideRightDrawerTrackerFactory;
import com.quamelia.evritix.injection.module.analytics.DatadogModule;
import com.quamelia.evritix.lockscreen.ScreenLockManager;
import com.quamelia.evritix.managers.FilterSelectionHolder;
import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.ScreenDimmingManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.SubscriptionsManager;
import com.quamelia.evritix.managers.UserSelectionManager;
import com.quamelia.evritix.managers.VolumeMixManager;
import com.quamelia.evritix.managers.bluetooth.headphones.HeadphoneBroadcastReceiver;
import com.quamelia.evritix.managers.bluetooth.headphones.connection.HeadphonesConnectionManager;
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.managers.details.WorkoutDetailsTableConfigurator;
import com.quamelia.evritix.managers.effort.CardioTargetsManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.language.LanguageManager;
import com.quamelia.evritix.managers.music.MusicManager;
import com.quamelia.evritix.managers.qualtrics.QualtricsJRNYManager;
import com.quamelia.evritix.managers.qualtrics.QualtricsScreenManager;
import com.quamelia.evritix.managers.settings.TimeSettingsService;
import com.quamelia.evritix.managers.user.UserAdditionalDataRepository;
import com.quamelia.evritix.managers.vi.ViManagerWrapper;
import com.quamelia.evritix.managers.workouts.SbcTreadmillWorkoutManager;
import com.quamelia.evritix.managers.workouts.TabTitleProvider;
import com.quamelia.evritix.managers.workouts.WeightsWorkoutEngine;
import com.quamelia.evritix.metrics.ActiveWorkoutDataViewModel;
import com.quamelia.evritix.metrics.ActiveWorkoutMetricsManager;
import com.quamelia.evritix.repository.RatingsRepository;
import com.quamelia.evritix.service.overlay.FloatingMetricsBarService;
import com.quamelia.evritix.service.overlay.FloatingMetricsBarService_MembersInjector;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.user.UserSessionService;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;
import com.quamelia.evritix.service.workout.WorkoutServiceWrapper;
import com.quamelia.evritix.service.workoutData.IWorkoutDataService;
import com.quamelia.evritix.support.AppDataService;
import com.quamelia.evritix.sync_apps.impl.SportAppsSyncServiceWrapper;
import com.quamelia.evritix.ui.metricbar.entity.MetricViewFactory;
import com.quamelia.evritix.ui.metricbar.ui.MetricBarContainer;
import com.quamelia.evritix.ui.metricbar.ui.MetricBarContainer_MembersInjector;
import com.quamelia.evritix.userdetails.ValidationUserManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import analytics.datadog.DatadogRumEvents;
import logging.DatadogTree;
import analytics.config.ConsoleState;
import monitoring.DatadogConfigurator;

/**
 * Outer holder class for the application-level dependency graph. The graph itself lives in the
 * nested AppComponentImpl.
 */
public final class DaggerAppComponent {
  /**
   * Application-wide component. It owns one Provider per binding and hands itself to child
   * components built through plus().
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self-reference kept as a field so child components receive this exact instance (see plus).
     * They reach its private providers through the static accessors below.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Every Provider field stays null until the initialize methods assign it. Nothing may call
     * get() on one before the constructor returns.
     */
    private Provider<DatadogTree> providesDatadogTreeProvider;

    private Provider<PowerManager> providePowerManagerProvider;

    private Provider<MusicManager> provideMusicManagerProvider;

    private Provider<CardioTargetsManager> providesCardioTargetsManagerProvider;

    private Provider<MetricViewFactory> providesMetricFactoryProvider;

    private Provider<RatingsRepository> provideRatingsRepositoryProvider;

    private Provider<ConsoleState> provideMachineConfigurationProvider;

    private Provider<WeightsWorkoutEngine> providesWeightsWorkoutEngineProvider;

    private Provider<QualtricsJRNYManager> provideQualtricsManagerProvider;

    private Provider<ActiveWorkoutMetricsManager> providesActiveWorkoutMetricsManagerProvider;

    private Provider<ActiveWorkoutDataViewModel> providesActiveWorkoutDataViewModelProvider;

    private Provider<TabTitleProvider> providesTabTitleProvider;

    private Provider<AppDataService> provideAppDataSyncServiceProvider;

    private Provider<CompositeTracker> provideAnalyticsSenderProvider;

    private Provider<HeadphonesConnectionManager> provideHeadphoneConnectionManagerImplProvider;

    private Provider<DatadogConfigurator> provideDatadogConfiguratorProvider;

    private Provider<DatadogRumEvents> provideDatadogRumManagerProvider;

    private Provider<FilterSelectionHolder> provideFiltersSelectionHolderProvider;

    private Provider<PickerBarDataStore> providesPickerBarDataStoreProvider;

    private Provider<IWorkoutDataService> providesWorkoutDataServiceProvider;

    private Provider<ProgressBarEventTracker> provideProgressBarTrackerProvider;

    private Provider<InteractionListenerManager> provideInteractionListenerManagerProvider;

    private Provider<JrnyBrazeNotificationsManager> provideJrnyBrazeNotificationsManagerProvider;

    private Provider<BrazePushNotificationsScheduler> provideBrazePushNotificationsSchedulerProvider;

    private Provider<UserSessionService> providesUserSessionServiceProvider;

    private Provider<TimeSettingsService> provideTimeSettingsServiceProvider;

    private Provider<QualtricsScreenManager> provideQualtricsScreenManagerProvider;

    private Provider<HeadphoneBroadcastReceiver> provideHeadphoneBroadcastReceiverProvider;

    private Provider<SbcTreadmillWorkoutManager> providesSbcTreadmillWorkoutManagerProvider;

    private Provider<SettingsManager> providesSettingsManagerProvider;

    private Provider<VolumeMixManager> provideVolumeMixManagerProvider;

    private Provider<ScreenLockManager> provideStreamingEntertainmentProvider2;

    private Provider<ConsoleConnectionWrapper> providesConsoleConnectionWrapperProvider;

    private Provider<SessionStore> providesUserSessionManagerProvider;

    private Provider<UserSelectionManager> providesUserSelectionManagerProvider;

    private Provider<WorkoutDetailsTableConfigurator> workoutDetailsTableConfiguratorProvider;

    private Provider<ValidationUserManager> provideValidationUserManagerProvider;

    private Provider<SubscriptionsManager> providesSubscriptionsManagerProvider;

    private Provider<UserAdditionalDataRepository> provideUserAdditionalDataRepositoryProvider;

    private Provider<ViManagerWrapper> providesViManagerProvider;

    private Provider<ScreenDimmingManager> providesScreenDimmingManagerProvider;

    private Provider<SportAppsSyncServiceWrapper> provideSportAppsSyncServiceWrapperProvider;

    private Provider<NetworkStateManager> providesNetworkStateManagerProvider;

    private Provider<LanguageManager> providesLanguageManagerProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Only these three modules are kept as fields. The remaining modules are used during
     * initialization and are not referenced afterwards by the code in this class.
     */
    private final MetricsModule metricsModule;

    private final AnalyticsModule analyticsModule;

    private final AppModule appModule;

    private AppComponentImpl(AppModule appModuleParam, DataModule dataModuleParam,
        StorageModule storageModuleParam, JrnyContentModule jrnyContentModuleParam,
        ApiModule apiModuleParam, DataSourceModule dataSourceModuleParam,
        GoogleFitModule googleFitModuleParam, MetricsModule metricsModuleParam,
        StreamingModule streamingModuleParam, SpotifyModule spotifyModuleParam,
        MusicModule musicModuleParam, LockScreenModule lockScreenModuleParam,
        FitbitModule fitbitModuleParam, StravaModule stravaModuleParam,
        AppsAndServicesModule appsAndServicesModuleParam,
        WeightsWorkoutModule weightsWorkoutModuleParam, AnalyticsModule analyticsModuleParam,
        HeadphonesModule headphonesModuleParam, RepositoryModule repositoryModuleParam,
        EulaModule eulaModuleParam, UserDetailsModule userDetailsModuleParam,
        SupportModule supportModuleParam, BrazeModule brazeModuleParam,
        DatadogModule datadogModuleParam, AmplitudeModule amplitudeModuleParam,
        ComparatorsModule comparatorsModuleParam, VoiceSupportModule voiceSupportModuleParam,
        CoroutineScopeModule coroutineScopeModuleParam, DispatcherModule dispatcherModuleParam) {
      // The module fields are assigned before any initialize call. Any provider set up during
      // initialization that reads them therefore sees non-null modules.
      this.metricsModule = metricsModuleParam;
      this.analyticsModule = analyticsModuleParam;
      this.appModule = appModuleParam;
      // Provider setup is split across four initialize methods that run strictly in this order. A
      // provider built in a later step may take providers assigned in an earlier step as
      // arguments. Reordering these calls could pass a still-null provider into a dependent one.
      initialize(appModuleParam, dataModuleParam, storageModuleParam, jrnyContentModuleParam, apiModuleParam, dataSourceModuleParam, googleFitModuleParam, metricsModuleParam, streamingModuleParam, spotifyModuleParam, musicModuleParam, lockScreenModuleParam, fitbitModuleParam, stravaModuleParam, appsAndServicesModuleParam, weightsWorkoutModuleParam, analyticsModuleParam, headphonesModuleParam, repositoryModuleParam, eulaModuleParam, userDetailsModuleParam, supportModuleParam, brazeModuleParam, datadogModuleParam, amplitudeModuleParam, comparatorsModuleParam, voiceSupportModuleParam, coroutineScopeModuleParam, dispatcherModuleParam);
      // Second setup step. It relies on the fields assigned in initialize and must stay after it.
      initialize2(appModuleParam, dataModuleParam, storageModuleParam, jrnyContentModuleParam, apiModuleParam, dataSourceModuleParam, googleFitModuleParam, metricsModuleParam, streamingModuleParam, spotifyModuleParam, musicModuleParam, lockScreenModuleParam, fitbitModuleParam, stravaModuleParam, appsAndServicesModuleParam, weightsWorkoutModuleParam, analyticsModuleParam, headphonesModuleParam, repositoryModuleParam, eulaModuleParam, userDetailsModuleParam, supportModuleParam, brazeModuleParam, datadogModuleParam, amplitudeModuleParam, comparatorsModuleParam, voiceSupportModuleParam, coroutineScopeModuleParam, dispatcherModuleParam);
      // Third setup step. It depends on the fields assigned by the first two steps.
      initialize3(appModuleParam, dataModuleParam, storageModuleParam, jrnyContentModuleParam, apiModuleParam, dataSourceModuleParam, googleFitModuleParam, metricsModuleParam, streamingModuleParam, spotifyModuleParam, musicModuleParam, lockScreenModuleParam, fitbitModuleParam, stravaModuleParam, appsAndServicesModuleParam, weightsWorkoutModuleParam, analyticsModuleParam, headphonesModuleParam, repositoryModuleParam, eulaModuleParam, userDetailsModuleParam, supportModuleParam, brazeModuleParam, datadogModuleParam, amplitudeModuleParam, comparatorsModuleParam, voiceSupportModuleParam, coroutineScopeModuleParam, dispatcherModuleParam);
      // Last setup step. Once it returns, every Provider field is assigned and injection methods
      // and accessors may be used.
      initialize4(appModuleParam, dataModuleParam, storageModuleParam, jrnyContentModuleParam, apiModuleParam, dataSourceModuleParam, googleFitModuleParam, metricsModuleParam, streamingModuleParam, spotifyModuleParam, musicModuleParam, lockScreenModuleParam, fitbitModuleParam, stravaModuleParam, appsAndServicesModuleParam, weightsWorkoutModuleParam, analyticsModuleParam, headphonesModuleParam, repositoryModuleParam, eulaModuleParam, userDetailsModuleParam, supportModuleParam, brazeModuleParam, datadogModuleParam, amplitudeModuleParam, comparatorsModuleParam, voiceSupportModuleParam, coroutineScopeModuleParam, dispatcherModuleParam);
    }

    /**
     * Builds a new tracker on every call, with no caching here. The analytics sender is fetched
     * from its provider at call time, so whatever that provider returns at that moment is used.
     */
    private MetricBarSettingsTabTracker metricBarSettingsTabTracker() {
      return AnalyticsModule_ProvideMetricBarTabTrackerFactory.provideMetricBarTabTracker(analyticsModule, provideAnalyticsSenderProvider.get());
    }

    /**
     * Same pattern as metricBarSettingsTabTracker: a new tracker per call, backed by the current
     * analytics sender.
     */
    private RightDrawerTabTracker rightDrawerTabTracker() {
      return AnalyticsModule_ProvideRightDrawerTrackerFactory.provideRightDrawerTracker(analyticsModule, provideAnalyticsSenderProvider.get());
    }

    /**
     * Builds a new wrapper on every call. The picker-bar store, console connection and weights
     * engine are fetched from their providers at call time, in that argument order.
     */
    private WorkoutServiceWrapper workoutServiceWrapper() {
      return AppModule_ProvideWorkoutServiceWrapperFactory.provideWorkoutServiceWrapper(appModule, providesPickerBarDataStoreProvider.get(), providesConsoleConnectionWrapperProvider.get(), providesWeightsWorkoutEngineProvider.get());
    }

    @Override
    public void inject(FloatingMetricsBarService floatingMetricsBarService) {
      injectFloatingMetricsBarService(floatingMetricsBarService);
    }

    @Override
    public void inject(MetricBarContainer metricBarContainer) {
      injectMetricBarContainer(metricBarContainer);
    }

    @Override
    public void inject(AppApplication app) {
      injectAppApplication(app);
    }

    @Override
    public ConfigPersistentComponent plus(PresenterModule presenterModule) {
      // A null module is rejected with a NullPointerException before any child component is built.
      Preconditions.checkNotNull(presenterModule);
      return new ConfigPersistentComponentImpl(appComponentImpl, presenterModule);
    }

    /**
     * Each field is set by calling its provider's get() at injection time, in the order listed.
     * Whether the same object is returned on a later get() depends on how each provider was set
     * up.
     */
    private AppApplication injectAppApplication(AppApplication instance) {
      AppApplication_MembersInjector.injectAnalyticTracker(instance, provideAnalyticsSenderProvider.get());
      AppApplication_MembersInjector.injectQualtricsJRNYManager(instance, provideQualtricsManagerProvider.get());
      AppApplication_MembersInjector.injectAppDataService(instance, provideAppDataSyncServiceProvider.get());
      AppApplication_MembersInjector.injectCardioTargetsManager(instance, providesCardioTargetsManagerProvider.get());
      AppApplication_MembersInjector.injectDatadogConfigurator(instance, provideDatadogConfiguratorProvider.get());
      AppApplication_MembersInjector.injectDatadogTree(instance, providesDatadogTreeProvider.get());
      AppApplication_MembersInjector.injectSettingsManager(instance, providesSettingsManagerProvider.get());
      AppApplication_MembersInjector.injectLanguageManager(instance, providesLanguageManagerProvider.get());
      // Build utils come straight from the module on each injection, not from a stored provider.
      AppApplication_MembersInjector.injectBuildUtils(instance, AppModule_ProvidesBuildUtilsFactory.providesBuildUtils(appModule));
      return instance;
    }

    /**
     * The toolkit members are built fresh by helper methods for each injection. The other members
     * come from the component's providers.
     */
    private FloatingMetricsBarService injectFloatingMetricsBarService(
        FloatingMetricsBarService instance) {
      FloatingMetricsBarService_MembersInjector.injectNetworkStateManager(instance, providesNetworkStateManagerProvider.get());
      // Each toolkit helper is called once per injection, so injecting two services gives each its
      // own toolkit objects.
      FloatingMetricsBarService_MembersInjector.injectFloatingMetricsWorkoutToolkit(instance, floatingMetricsWorkoutToolkit());
      FloatingMetricsBarService_MembersInjector.injectFloatingMetricsEntertainmentToolkit(instance, floatingMetricsEntertainmentToolkit());
      FloatingMetricsBarService_MembersInjector.injectFloatingMenuToolkit(instance, floatingMetricsMenuToolkit());
      FloatingMetricsBarService_MembersInjector.injectFloatingMetricsModalToolkit(instance, floatingMetricsModalToolkit());
      FloatingMetricsBarService_MembersInjector.injectFloatingMetricsErrorModalToolkit(instance, floatingMetricsErrorModalToolkit());
      FloatingMetricsBarService_MembersInjector.injectFloatingMetricsVolumeToolkit(instance, floatingMetricsVolumeToolkit());
      FloatingMetricsBarService_MembersInjector.injectFloatingMetricsMessageToolkit(instance, floatingMetricsMessageToolkit());
      FloatingMetricsBarService_MembersInjector.injectActiveWorkoutMetricsManager(instance, providesActiveWorkoutMetricsManagerProvider.get());
      FloatingMetricsBarService_MembersInjector.injectActiveWorkoutDataViewModel(instance, providesActiveWorkoutDataViewModelProvider.get());
      FloatingMetricsBarService_MembersInjector.injectMetricsViewFactory(instance, providesMetricFactoryProvider.get());
      FloatingMetricsBarService_MembersInjector.injectHeadphoneBroadcastReceiver(instance, provideHeadphoneBroadcastReceiverProvider.get());
      FloatingMetricsBarService_MembersInjector.injectHeadphonesConnectionManager(instance, provideHeadphoneConnectionManagerImplProvider.get());
      FloatingMetricsBarService_MembersInjector.injectDatadogRumManager(instance, provideDatadogRumManagerProvider.get());
      return instance;
    }

    /**
     * Sets the notifications manager first, then the push scheduler. Both come from this
     * component's providers.
     */
    private InterceptDeepLinkActivity injectInterceptDeepLinkActivity(
        InterceptDeepLinkActivity instance) {
      InterceptDeepLinkActivity_MembersInjector.injectJrnyNotificationsManager(instance, provideJrnyBrazeNotificationsManagerProvider.get());
      InterceptDeepLinkActivity_MembersInjector.injectBrazeNotificationsPushScheduler(instance, provideBrazePushNotificationsSchedulerProvider.get());
      return instance;
    }

    /**
     * Only the notifications manager is injected. It comes from the same provider the deep-link
     * activity uses.
     */
    private JrnyBrazeFirebaseMessagingService injectJrnyBrazeFirebaseMessagingService(
        JrnyBrazeFirebaseMessagingService instance) {
      JrnyBrazeFirebaseMessagingService_MembersInjector.injectJrnyNotificationsManager(instance, provideJrnyBrazeNotificationsManagerProvider.get());
      return instance;
    }

    /**
     * The container gets its factory from the same provider the floating metrics service uses.
     */
    private MetricBarContainer injectMetricBarContainer(MetricBarContainer instance) {
      MetricBarContainer_MembersInjector.injectMetricViewFactory(instance, providesMetricFactoryProvider.get());
      return instance;
    }

    // Static accessors that expose this component's private providers and bindings.
    static Provider getProvideFiltersSelectionHolderProvider(AppComponentImpl impl) {
      return impl.provideFiltersSelectionHolderProvider;
    }

    /**
     * Returns the stored provider field unchanged. Like the other accessors here, it is null
     * before initialization completes.
     */
    static Provider getProvidesSbcTreadmillWorkoutManagerProvider(AppComponentImpl impl) {
      return impl.providesSbcTreadmillWorkoutManagerProvider;
    }

    static Provider getProvideHeadphoneBroadcastReceiverProvider(AppComponentImpl impl) {
      return impl.provideHeadphoneBroadcastReceiverProvider;
    }

    static Provider getProvidesScreenDimmingManagerProvider(AppComponentImpl impl) {
      return impl.providesScreenDimmingManagerProvider;
    }

    static Provider getProvideHeadphoneConnectionManagerImplProvider(AppComponentImpl impl) {
      return impl.provideHeadphoneConnectionManagerImplProvider;
    }

    static Provider getProvidesSettingsManagerProvider(AppComponentImpl impl) {
      return impl.providesSettingsManagerProvider;
    }

    static Provider getProvideInteractionListenerManagerProvider(AppComponentImpl impl) {
      return impl.provideInteractionListenerManagerProvider;
    }

    static Provider getProvidesSubscriptionsManagerProvider(AppComponentImpl impl) {
      return impl.providesSubscriptionsManagerProvider;
    }

    static Provider getProvideMachineConfigurationProvider(AppComponentImpl impl) {
      return impl.provideMachineConfigurationProvider;
    }

    static Provider getProvidesTabTitleProvider(AppComponentImpl impl) {
      return impl.providesTabTitleProvider;
    }

    static Provider getProvideMusicManagerProvider(AppComponentImpl impl) {
      return impl.provideMusicManagerProvider;
    }

    static Provider getProvidesUserSelectionManagerProvider(AppComponentImpl impl) {
      return impl.providesUserSelectionManagerProvider;
    }

    static Provider getProvidePowerManagerProvider(AppComponentImpl impl) {
      return impl.providePowerManagerProvider;
    }

    static Provider getProvidesUserSessionManagerProvider(AppComponentImpl impl) {
      return impl.providesUserSessionManagerProvider;
    }

    static Provider getProvideProgressBarTrackerProvider(AppComponentImpl impl) {
      return impl.provideProgressBarTrackerProvider;
    }

    static Provider getProvidesUserSessionServiceProvider(AppComponentImpl impl) {
      return impl.providesUserSessionServiceProvider;
    }

    static Provider getProvideQualtricsManagerProvider(AppComponentImpl impl) {
      return impl.provideQualtricsManagerProvider;
    }

    static Provider getProvidesViManagerProvider(AppComponentImpl impl) {
      return impl.providesViManagerProvider;
    }

    static Provider getProvideQualtricsScreenManagerProvider(AppComponentImpl impl) {
      return impl.provideQualtricsScreenManagerProvider;
    }

    static Provider getProvidesWorkoutDataServiceProvider(AppComponentImpl impl) {
      return impl.providesWorkoutDataServiceProvider;
    }

    static Provider getProvideRatingsRepositoryProvider(AppComponentImpl impl) {
      return impl.provideRatingsRepositoryProvider;
    }

    /**
     * Exposes the view-model factory provider so child components can share it rather than build
     * their own.
     */
    static Provider getViewModelFactoryProvider(AppComponentImpl impl) {
      return impl.viewModelFactoryProvider;
    }

    static Provider getProvideSportAppsSyncServiceWrapperProvider(AppComponentImpl impl) {
      return impl.provideSportAppsSyncServiceWrapperProvider;
    }

    static Provider getWorkoutDetailsTableConfiguratorProvider(AppComponentImpl impl) {
      return impl.workoutDetailsTableConfiguratorProvider;
    }

    static Provider getProvideStreamingEntertainmentProvider2(AppComponentImpl impl) {
      return impl.provideStreamingEntertainmentProvider2;
    }

    /**
     * Unlike the neighbouring accessors, this one returns a built repository rather than a
     * Provider. The repository is produced by firebaseConfigRepository() on each call.
     */
    static FirebaseConfigRepository getFirebaseConfigRepository(AppComponentImpl impl) {
      return impl.firebaseConfigRepository();
    }

    static Provider getProvideTimeSettingsServiceProvider(AppComponentImpl impl) {
      return impl.provideTimeSettingsServiceProvider;
    }

    /**
     * Returns a new tracker instance per call, built by metricBarSettingsTabTracker().
     */
    static MetricBarSettingsTabTracker getMetricBarSettingsTabTracker(AppComponentImpl impl) {
      return impl.metricBarSettingsTabTracker();
    }

    static Provider getProvideUserAdditionalDataRepositoryProvider(AppComponentImpl impl) {
      return impl.provideUserAdditionalDataRepositoryProvider;
    }

    /**
     * Returns a new tracker instance per call, built by rightDrawerTabTracker().
     */
    static RightDrawerTabTracker getRightDrawerTabTracker(AppComponentImpl impl) {
      return impl.rightDrawerTabTracker();
    }

    static Provider getProvideValidationUserManagerProvider(AppComponentImpl impl) {
      return impl.provideValidationUserManagerProvider;
    }

    /**
     * Returns a new wrapper per call, built by workoutServiceWrapper(). Callers that need one
     * shared instance must keep the result themselves.
     */
    static WorkoutServiceWrapper getWorkoutServiceWrapper(AppComponentImpl impl) {
      return impl.workoutServiceWrapper();
    }

    static Provider getProvideVolumeMixManagerProvider(AppComponentImpl impl) {
      return impl.provideVolumeMixManagerProvider;
    }
  }
}
