package com.quamelia.evritix.injection;

import analytics4.CompositeTracker;

import android.content.Context;
import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.audio.AudioPlaybackManager;
import com.quamelia.evritix.braze.AppLandingStateListener;
import com.quamelia.evritix.braze.BrazeDeepLinkNavigationManager;
import com.quamelia.evritix.braze.BrazeManager;
import com.quamelia.evritix.braze.BrazePushNotificationsScheduler;
import com.quamelia.evritix.braze.inapp.BrazeInAppManager;
import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.firebase.FirebaseConfigRepositoryProvider;
import com.quamelia.evritix.injection.module.AppModule;
import com.quamelia.evritix.injection.module.AppModule_ProvidesFirebaseConfigRepositoryFactory;
import com.quamelia.evritix.injection.module.MetricsModule;
import com.quamelia.evritix.injection.module.MetricsModule_ProvidesFloatingMetricsAudioToolkitFactory;
import com.quamelia.evritix.injection.module.MetricsModule_ProvidesFloatingMetricsEntertainmentToolkitFactory;
import com.quamelia.evritix.injection.module.MetricsModule_ProvidesFloatingMetricsErrorModalToolkitFactory;
import com.quamelia.evritix.injection.module.MetricsModule_ProvidesFloatingMetricsMenuToolkitFactory;
import com.quamelia.evritix.injection.module.MetricsModule_ProvidesFloatingMetricsMessageToolkitFactory;
import com.quamelia.evritix.injection.module.MetricsModule_ProvidesFloatingMetricsModalToolkitFactory;
import com.quamelia.evritix.injection.module.MetricsModule_ProvidesFloatingMetricsWorkoutToolkitFactory;
import com.quamelia.evritix.injection.module.analytics.AnalyticsModule;
import com.quamelia.evritix.managers.AppConfigManager;
import com.quamelia.evritix.managers.AssetManagerBroadcastManager;
import com.quamelia.evritix.managers.BluetoothConnectionErrorManager;
import com.quamelia.evritix.managers.BluetoothStateManager;
import com.quamelia.evritix.managers.CacheManager;
import com.quamelia.evritix.managers.HalManager;
import com.quamelia.evritix.managers.LauncherBroadcastManager;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.ProfileDataProvider;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.UserSelectionManager;
import com.quamelia.evritix.managers.VolumeMixManager;
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper;
import com.quamelia.evritix.managers.bluetooth.headphones.HeadphonesManager;
import com.quamelia.evritix.managers.bluetooth.headphones.connection.HeadphonesConnectionManager;
import com.quamelia.evritix.managers.coachingengine.CoachingEngine;
import com.quamelia.evritix.managers.content.JrnyContentManager;
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.managers.content.product.ProductConnectionManager;
import com.quamelia.evritix.managers.content.recommendations.ifa.IfaStore;
import com.quamelia.evritix.managers.content.sub.ContentUpdateNotifier;
import com.quamelia.evritix.managers.details.WorkoutDetailsTableConfigurator;
import com.quamelia.evritix.managers.language.LanguageManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.music.MusicManager;
import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.managers.storage.DeviceUsersStorage;
import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.managers.workouts.CBikeWorkoutManager;
import com.quamelia.evritix.managers.workouts.MaxTrainerWorkoutManager;
import com.quamelia.evritix.managers.workouts.SbcTreadmillWorkoutManager;
import com.quamelia.evritix.managers.workouts.SyncWorkoutsService;
import com.quamelia.evritix.metrics.ActiveWorkoutDataViewModel;
import com.quamelia.evritix.metrics.ActiveWorkoutMetricsManager;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutChecklistViewModel;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutMetricViewModel;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutReminderViewModel;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.onboarding.WeightsOnboardingViewModel;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.onboarding.WeightsOnboardingWelcomeViewModel;
import com.quamelia.evritix.ui.paging.workout.history.datasource.WorkoutHistoryDataSourceFactory;
import com.quamelia.evritix.util.BuildUtils;
import com.quamelia.evritix.util.errors.GenericErrorUtil;
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsEntertainmentToolkit;
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsErrorModalToolkit;
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsMenuToolkit;
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsMessageToolkit;
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsModalToolkit;
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsVolumeToolkit;
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsWorkoutToolkit;
import com.quamelia.evritix.viewmodel.TopBarViewModel;
import com.quamelia.evritix.viewmodel.TroubleshootingViewModel;
import com.quamelia.evritix.viewmodel.UpdateRequiredViewModel;
import com.quamelia.evritix.viewmodel.UserSelectionViewModel;
import com.quamelia.evritix.viewmodel.WebViewViewModel;
import com.quamelia.evritix.viewmodel.WelcomeNoWifiViewModel;
import com.quamelia.evritix.viewmodel.WelcomeScreenViewModel;
import com.quamelia.evritix.viewmodel.WorkoutCompleteViewModel;
import com.quamelia.evritix.viewmodel.WorkoutInternetLostViewModel;
import com.quamelia.evritix.viewmodel.WorkoutNpsViewModel;
import com.quamelia.evritix.viewmodel.profile.UpdateUserProfileViewModel;
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutPositioningViewModel;
import com.quamelia.evritix.viewmodel.vay.WeightsWorkoutViewModel;
import com.quamelia.evritix.viewmodel.videoplayer.VideoPlayerViewModel;

import javax.inject.Provider;

import jrny.analytics.amplitude.AmplitudeTracker;

/**
 * Holds the object graph for the app. All wiring lives in the nested implementation class, which
 * is the only type shown here that implements AppComponent.
 */
public final class DaggerAppComponent {

  /**
   * Every dependency is reached through a javax.inject.Provider field, so no instance is created
   * until something calls get(). Whether repeated get() calls return one shared instance or a new
   * one each time depends on how that Provider is bound, not on the field itself.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<Context> providesApplicationContextProvider;

    private Provider<BuildUtils> providesBuildUtilsProvider;

    private Provider<CacheManager> providesCacheManagerProvider;

    private Provider<AppConfigStorage> providesAppConfigStorageProvider;

    private Provider<DeviceUsersStorage> providesDeviceUsersStorageProvider;

    private Provider<ApiWrapper> providesApiManagerProvider;

    private Provider<HalManager> providesHalManagerProvider;

    private Provider<AppConfigManager> providesAppConfigManagerProvider;

    private Provider<LauncherBroadcastManager> providesLauncherBroadcastManagerProvider;

    private Provider<AssetManagerBroadcastManager> providesAssetManagerBroadcastManagerProvider;

    private Provider<BluetoothStateManager> providesBluetoothStateManagerProvider;

    private Provider<NetworkStateManager> providesNetworkStateManagerProvider;

    private Provider<ProductConnectionManager> providesProductConnectionManagerProvider;

    private Provider<MachineConnectionWrapper> providesMachineConnectionWrapperProvider;

    private Provider<ConsoleConnectionWrapper> providesConsoleConnectionWrapperProvider;

    private Provider<HeartRateConnectionWrapper> providesHeartRateServiceProvider;

    private Provider<LanguageManager> providesLanguageManagerProvider;

    private Provider<ActiveWorkoutDataViewModel> providesActiveWorkoutDataViewModelProvider;

    private Provider<ActiveWorkoutMetricsManager> providesActiveWorkoutMetricsManagerProvider;

    private Provider<FirebaseConfigRepositoryProvider> providesFirebaseConfigProvider;

    private Provider<FirebaseConfigRepository> providesFirebaseConfigRepositoryProvider;

    private Provider<HeadphonesConnectionManager> provideHeadphoneConnectionManagerImplProvider;

    private Provider<HeadphonesManager> provideHeadphonesManagerImplProvider;

    private Provider<AudioPlaybackManager> providesAudioManagerProvider;

    private Provider<MusicManager> provideMusicManagerProvider;

    private Provider<VolumeMixManager> provideVolumeMixManagerProvider;

    private Provider<SettingsManager> providesSettingsManagerProvider;

    private Provider<AppLandingStateListener> providesAppStateListenerProvider;

    private Provider<GenericErrorUtil> providesGenericErrorUtilProvider;

    private Provider<UserSelectionManager> providesUserSelectionManagerProvider;

    private Provider<SbcTreadmillWorkoutManager> providesSbcTreadmillWorkoutManagerProvider;

    private Provider<MaxTrainerWorkoutManager> providesMaxTrainerWorkoutManagerProvider;

    private Provider<CBikeWorkoutManager> providesCBikeWorkoutManagerProvider;

    private Provider<CoachingEngine> providesCoachingEngineProvider;

    private Provider<ProfileDataProvider> providesProfileIconDataProviderImplProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<WelcomeScreenViewModel> welcomeScreenViewModelProvider;

    private Provider<WelcomeNoWifiViewModel> welcomeNoWifiViewModelProvider;

    private Provider<TopBarViewModel> topBarViewModelProvider;

    private Provider<WebViewViewModel> webViewViewModelProvider;

    private Provider<WorkoutInternetLostViewModel> workoutInternetLostViewModelProvider;

    private Provider<WorkoutCompleteViewModel> workoutCompleteViewModelProvider;

    private Provider<UpdateUserProfileViewModel> updateUserProfileViewModelProvider;

    private Provider<AccessManager> provideAccessTokenManagerProvider;

    private Provider<LegacyAnalyticsMgr> providesLegacyAnalyticsMgrProvider;

    private Provider<SyncWorkoutsService> providesLocalWorkoutSyncServiceProvider;

    private Provider<WorkoutHistoryDataSourceFactory> providesHistoryDataSourceFactoryProvider;

    private Provider<JrnyContentManager> providesJrnyContentManagerProvider;

    private Provider<IfaStore> providesIfaStoreProvider;

    private Provider<ContentUpdateNotifier> providesContentUpdateNotifierProvider;

    private Provider<PickerBarDataStore> providesPickerBarDataStoreProvider;

    private Provider<UpdateRequiredViewModel> updateRequiredViewModelProvider;

    private Provider<AmplitudeTracker> provideAmplitudeTrackerProvider;

    private Provider<CompositeTracker> provideAnalyticsSenderProvider;

    private Provider<TroubleshootingViewModel> troubleshootingViewModelProvider;

    private Provider<WorkoutDetailsTableConfigurator> workoutDetailsTableConfiguratorProvider;

    private Provider<VideoPlayerViewModel> videoPlayerViewModelProvider;

    private Provider<BluetoothConnectionErrorManager> provideBluetoothConnectionErrorManagerProvider;

    private Provider<WeightsOnboardingViewModel> weightsOnboardingViewModelProvider;

    private Provider<WeightsOnboardingWelcomeViewModel> weightsOnboardingWelcomeViewModelProvider;

    private Provider<WeightsWorkoutViewModel> weightsWorkoutViewModelProvider;

    private Provider<WeightsWorkoutReminderViewModel> weightsWorkoutReminderViewModelProvider;

    private Provider<WeightsWorkoutPositioningViewModel> weightsWorkoutPositioningViewModelProvider;

    private Provider<WeightsWorkoutMetricViewModel> weightsWorkoutMetricViewModelProvider;

    private Provider<UserSelectionViewModel> userSelectionViewModelProvider;

    private Provider<WeightsWorkoutChecklistViewModel> weightsWorkoutChecklistViewModelProvider;

    private Provider<BrazeManager> provideBrazeManagerProvider;

    private Provider<WorkoutNpsViewModel> workoutNpsViewModelProvider;

    private Provider<BrazeInAppManager> provideBrazeInAppMessageManagerProvider;

    private Provider<BrazePushNotificationsScheduler> provideBrazePushNotificationsSchedulerProvider;

    private Provider<BrazeDeepLinkNavigationManager> provideDeepLinkNavigationManagerProvider;

    /**
     * Self-reference kept as a field so code holding this component can pass the same instance on.
     * It is final and always equals this.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Module instances are final and read by the factory methods below. A module must be set once,
     * before any provision method runs, or those calls would receive a null module.
     */
    private final AppModule appModule;

    private final MetricsModule metricsModule;

    private final AnalyticsModule analyticsModule;

    /**
     * The static getters expose private Provider fields to helper code outside this class without
     * widening field access. They return the raw Provider type, so each caller has to cast get()
     * to the right type itself. They hand back the field as it is at call time: a Provider that
     * has not been assigned yet is returned as null.
     */
    static Provider getProvidesActiveWorkoutDataViewModelProvider(AppComponentImpl impl) {
      return impl.providesActiveWorkoutDataViewModelProvider;
    }

    static Provider getProvidesActiveWorkoutMetricsManagerProvider(AppComponentImpl impl) {
      return impl.providesActiveWorkoutMetricsManagerProvider;
    }

    static Provider getProvidesApiManagerProvider(AppComponentImpl impl) {
      return impl.providesApiManagerProvider;
    }

    static Provider getProvidesAppConfigManagerProvider(AppComponentImpl impl) {
      return impl.providesAppConfigManagerProvider;
    }

    static Provider getProvidesAppConfigStorageProvider(AppComponentImpl impl) {
      return impl.providesAppConfigStorageProvider;
    }

    static Provider getProvidesAppStateListenerProvider(AppComponentImpl impl) {
      return impl.providesAppStateListenerProvider;
    }

    static Provider getProvidesApplicationContextProvider(AppComponentImpl impl) {
      return impl.providesApplicationContextProvider;
    }

    static Provider getProvidesAssetManagerBroadcastManagerProvider(AppComponentImpl impl) {
      return impl.providesAssetManagerBroadcastManagerProvider;
    }

    static Provider getProvidesAudioManagerProvider(AppComponentImpl impl) {
      return impl.providesAudioManagerProvider;
    }

    static Provider getProvidesBluetoothStateManagerProvider(AppComponentImpl impl) {
      return impl.providesBluetoothStateManagerProvider;
    }

    static Provider getProvidesBuildUtilsProvider(AppComponentImpl impl) {
      return impl.providesBuildUtilsProvider;
    }

    static Provider getProvidesCBikeWorkoutManagerProvider(AppComponentImpl impl) {
      return impl.providesCBikeWorkoutManagerProvider;
    }

    static Provider getProvidesCacheManagerProvider(AppComponentImpl impl) {
      return impl.providesCacheManagerProvider;
    }

    static Provider getProvidesCoachingEngineProvider(AppComponentImpl impl) {
      return impl.providesCoachingEngineProvider;
    }

    static Provider getProvidesConsoleConnectionWrapperProvider(AppComponentImpl impl) {
      return impl.providesConsoleConnectionWrapperProvider;
    }

    static Provider getProvidesContentUpdateNotifierProvider(AppComponentImpl impl) {
      return impl.providesContentUpdateNotifierProvider;
    }

    static Provider getProvidesDeviceUsersStorageProvider(AppComponentImpl impl) {
      return impl.providesDeviceUsersStorageProvider;
    }

    static Provider getProvidesFirebaseConfigProvider(AppComponentImpl impl) {
      return impl.providesFirebaseConfigProvider;
    }

    static Provider getProvidesFirebaseConfigRepositoryProvider(AppComponentImpl impl) {
      return impl.providesFirebaseConfigRepositoryProvider;
    }

    static Provider getProvidesGenericErrorUtilProvider(AppComponentImpl impl) {
      return impl.providesGenericErrorUtilProvider;
    }

    static Provider getProvidesHalManagerProvider(AppComponentImpl impl) {
      return impl.providesHalManagerProvider;
    }

    static Provider getProvidesHeartRateServiceProvider(AppComponentImpl impl) {
      return impl.providesHeartRateServiceProvider;
    }

    static Provider getProvidesHistoryDataSourceFactoryProvider(AppComponentImpl impl) {
      return impl.providesHistoryDataSourceFactoryProvider;
    }

    static Provider getProvidesIfaStoreProvider(AppComponentImpl impl) {
      return impl.providesIfaStoreProvider;
    }

    static Provider getProvidesJrnyContentManagerProvider(AppComponentImpl impl) {
      return impl.providesJrnyContentManagerProvider;
    }

    static Provider getProvidesLanguageManagerProvider(AppComponentImpl impl) {
      return impl.providesLanguageManagerProvider;
    }

    /**
     * Returns the module object, not a Provider, so callers can invoke module methods with
     * dependencies they fetch themselves.
     */
    static AppModule getAppModule(AppComponentImpl impl) {
      return impl.appModule;
    }

    static Provider getProvidesLauncherBroadcastManagerProvider(AppComponentImpl impl) {
      return impl.providesLauncherBroadcastManagerProvider;
    }

    static Provider getProvideAccessTokenManagerProvider(AppComponentImpl impl) {
      return impl.provideAccessTokenManagerProvider;
    }

    static Provider getProvidesLegacyAnalyticsMgrProvider(AppComponentImpl impl) {
      return impl.providesLegacyAnalyticsMgrProvider;
    }

    static Provider getProvideAmplitudeTrackerProvider(AppComponentImpl impl) {
      return impl.provideAmplitudeTrackerProvider;
    }

    static Provider getProvidesLocalWorkoutSyncServiceProvider(AppComponentImpl impl) {
      return impl.providesLocalWorkoutSyncServiceProvider;
    }

    static Provider getProvideAnalyticsSenderProvider(AppComponentImpl impl) {
      return impl.provideAnalyticsSenderProvider;
    }

    static Provider getProvidesMachineConnectionWrapperProvider(AppComponentImpl impl) {
      return impl.providesMachineConnectionWrapperProvider;
    }

    static Provider getProvideBluetoothConnectionErrorManagerProvider(AppComponentImpl impl) {
      return impl.provideBluetoothConnectionErrorManagerProvider;
    }

    static Provider getProvidesMaxTrainerWorkoutManagerProvider(AppComponentImpl impl) {
      return impl.providesMaxTrainerWorkoutManagerProvider;
    }

    static Provider getProvideBrazeInAppMessageManagerProvider(AppComponentImpl impl) {
      return impl.provideBrazeInAppMessageManagerProvider;
    }

    static Provider getProvidesNetworkStateManagerProvider(AppComponentImpl impl) {
      return impl.providesNetworkStateManagerProvider;
    }

    /**
     * Builds the repository on each call and does not cache it, so two calls can give two distinct
     * repositories. The FirebaseConfigRepositoryProvider is fetched first through its Provider and
     * then passed to the module.
     */
    private FirebaseConfigRepository firebaseConfigRepository() {
      return AppModule_ProvidesFirebaseConfigRepositoryFactory.providesFirebaseConfigRepository(appModule, providesFirebaseConfigProvider.get());
    }

    /**
     * The toolkit methods below all follow one pattern. Each call resolves its inputs from the
     * Providers in argument order and creates a new toolkit through the matching MetricsModule
     * factory. A caller that needs a single toolkit must keep the result rather than call the
     * method again.
     */
    private FloatingMetricsEntertainmentToolkit floatingMetricsEntertainmentToolkit() {
      return MetricsModule_ProvidesFloatingMetricsEntertainmentToolkitFactory.providesFloatingMetricsEntertainmentToolkit(metricsModule, providesApplicationContextProvider.get(), providesLauncherBroadcastManagerProvider.get(), provideMusicManagerProvider.get());
    }

    /**
     * The error modal toolkit gets storage and error utilities alongside the context, so the
     * Providers for both must already be assigned when this runs.
     */
    private FloatingMetricsErrorModalToolkit floatingMetricsErrorModalToolkit() {
      return MetricsModule_ProvidesFloatingMetricsErrorModalToolkitFactory.providesFloatingMetricsErrorModalToolkit(metricsModule, providesApplicationContextProvider.get(), providesAppConfigStorageProvider.get(), providesGenericErrorUtilProvider.get());
    }

    /**
     * Pulls five dependencies: context, metrics manager, heart rate wrapper and both headphone
     * managers. A null Provider among them fails here with a NullPointerException before the
     * factory is reached.
     */
    private FloatingMetricsMenuToolkit floatingMetricsMenuToolkit() {
      return MetricsModule_ProvidesFloatingMetricsMenuToolkitFactory.providesFloatingMetricsMenuToolkit(metricsModule, providesApplicationContextProvider.get(), providesActiveWorkoutMetricsManagerProvider.get(), providesHeartRateServiceProvider.get(), provideHeadphoneConnectionManagerImplProvider.get(), provideHeadphonesManagerImplProvider.get());
    }

    /**
     * Needs only the application context, so it has the fewest ordering constraints of the
     * toolkits.
     */
    private FloatingMetricsMessageToolkit floatingMetricsMessageToolkit() {
      return MetricsModule_ProvidesFloatingMetricsMessageToolkitFactory.providesFloatingMetricsMessageToolkit(metricsModule, providesApplicationContextProvider.get());
    }

    private FloatingMetricsModalToolkit floatingMetricsModalToolkit() {
      return MetricsModule_ProvidesFloatingMetricsModalToolkitFactory.providesFloatingMetricsModalToolkit(metricsModule, providesApplicationContextProvider.get(), providesLegacyAnalyticsMgrProvider.get());
    }

    /**
     * The volume toolkit is created through the audio toolkit factory. The type and the factory
     * name differ, so searching by either name alone will miss the other.
     */
    private FloatingMetricsVolumeToolkit floatingMetricsVolumeToolkit() {
      return MetricsModule_ProvidesFloatingMetricsAudioToolkitFactory.providesFloatingMetricsAudioToolkit(metricsModule, providesApplicationContextProvider.get(), providesAudioManagerProvider.get(), provideVolumeMixManagerProvider.get(), providesSettingsManagerProvider.get());
    }

    /**
     * This toolkit has the widest dependency list. It takes the machine connection, the three
     * workout managers, audio, music, both analytics paths, user selection and the launcher
     * broadcast manager. Its arguments are evaluated left to right, so any side effect of creating
     * one dependency happens before the later ones are resolved. metricBarSettingsTabTracker() is
     * called directly, not through a Provider, so it runs on every call.
     */
    private FloatingMetricsWorkoutToolkit floatingMetricsWorkoutToolkit() {
      return MetricsModule_ProvidesFloatingMetricsWorkoutToolkitFactory.providesFloatingMetricsWorkoutToolkit(metricsModule, providesMachineConnectionWrapperProvider.get(), providesMaxTrainerWorkoutManagerProvider.get(), providesSbcTreadmillWorkoutManagerProvider.get(), providesCBikeWorkoutManagerProvider.get(), providesAudioManagerProvider.get(), provideMusicManagerProvider.get(), providesLegacyAnalyticsMgrProvider.get(), metricBarSettingsTabTracker(), provideAnalyticsSenderProvider.get(), providesUserSelectionManagerProvider.get(), providesLauncherBroadcastManagerProvider.get());
    }

    /**
     * Like the other getters, this returns the raw Provider, and callers cast the result of get().
     */
    static Provider getProvideBrazeManagerProvider(AppComponentImpl impl) {
      return impl.provideBrazeManagerProvider;
    }

    static Provider getProvidesPickerBarDataStoreProvider(AppComponentImpl impl) {
      return impl.providesPickerBarDataStoreProvider;
    }

    static Provider getProvideBrazePushNotificationsSchedulerProvider(AppComponentImpl impl) {
      return impl.provideBrazePushNotificationsSchedulerProvider;
    }

    static Provider getProvidesProductConnectionManagerProvider(AppComponentImpl impl) {
      return impl.providesProductConnectionManagerProvider;
    }

    static Provider getProvideDeepLinkNavigationManagerProvider(AppComponentImpl impl) {
      return impl.provideDeepLinkNavigationManagerProvider;
    }

    /**
     * The field name says profile icon, but its type is ProfileDataProvider. Callers should go by
     * the type.
     */
    static Provider getProvidesProfileIconDataProviderImplProvider(AppComponentImpl impl) {
      return impl.providesProfileIconDataProviderImplProvider;
    }
  }
}
