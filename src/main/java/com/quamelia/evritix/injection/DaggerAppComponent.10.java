package com.quamelia.evritix.injection;

import analytics4.CompositeTracker;
import android.os.PowerManager;
import androidx.lifecycle.ViewModelProvider;
import com.quamelia.evritix.braze.BrazeManager;
import com.quamelia.evritix.braze.InterceptDeepLinkActivity;
import com.quamelia.evritix.braze.JrnyBrazeFirebaseMessagingService;
import com.quamelia.evritix.injection.module.ActivityModule;
import com.quamelia.evritix.injection.module.AppModule_ProvidesBuildUtilsFactory;
import com.quamelia.evritix.injection.module.PresenterModule;
import com.quamelia.evritix.injection.module.PresenterModule_ProvideWorkoutSummaryPresenterFactory;
import com.quamelia.evritix.injection.module.PresenterModule_ProvidesCBikeWorkoutPresenterFactory;
import com.quamelia.evritix.injection.module.PresenterModule_ProvidesDeviceConnectionPresenterFactory;
import com.quamelia.evritix.injection.module.PresenterModule_ProvidesDownloadViFilesPresenterFactory;
import com.quamelia.evritix.injection.module.PresenterModule_ProvidesETWWorkoutPresenterFactory;
import com.quamelia.evritix.injection.module.PresenterModule_ProvidesEntryPresenterFactory;
import com.quamelia.evritix.injection.module.PresenterModule_ProvidesHomePresenterFactory;
import com.quamelia.evritix.injection.module.PresenterModule_ProvidesRunSocialPlayerMIPPresenterFactory;
import com.quamelia.evritix.injection.module.PresenterModule_ProvidesSbcTreadmillWorkoutPresenterFactory;
import com.quamelia.evritix.injection.module.PresenterModule_ProvidesTachometerPresenterFactory;
import com.quamelia.evritix.injection.module.PresenterModule_ProvidesWorkoutVideoTachometerPresenterFactory;
import com.quamelia.evritix.lockscreen.ScreenLockManager;
import com.quamelia.evritix.managers.AssetManagerBroadcastManager;
import com.quamelia.evritix.managers.BluetoothConnectionErrorManager;
import com.quamelia.evritix.managers.CacheManager;
import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.ScreenDimmingManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.SubscriptionsManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;
import com.quamelia.evritix.ui.activeworkout.ETWWorkoutMixin;
import com.quamelia.evritix.ui.activeworkout.WorkoutVideoTachometerContract;
import com.quamelia.evritix.ui.activeworkout.cbikeworkout.CBikeWorkoutContract;
import com.quamelia.evritix.ui.activeworkout.maxtrainerworkout.MaxTrainerTachometerContract;
import com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout.SbcTreadmillWorkoutContract;
import com.quamelia.evritix.ui.contract.DeviceConnectionContract;
import com.quamelia.evritix.ui.contract.DownloadCoachingScriptContract;
import com.quamelia.evritix.ui.contract.EntryContract;
import com.quamelia.evritix.ui.contract.HomeContract;
import com.quamelia.evritix.ui.contract.RunSocialPlayerMIPContract;
import com.quamelia.evritix.ui.contract.WorkoutSummaryContract;
import com.quamelia.evritix.ui.view.activity.AboutActivity;
import com.quamelia.evritix.ui.view.activity.BaseActivity_MembersInjector;
import com.quamelia.evritix.util.errors.GenericErrorUtil;

import javax.inject.Provider;

import t8.d_2;
import t8.f_2;

public final class DaggerAppComponent {
  private static final class AppComponentImpl implements AppComponent {

    @Override
    public void inject(InterceptDeepLinkActivity interceptDeepLinkActivity) {
      injectInterceptDeepLinkActivity(interceptDeepLinkActivity);
    }

    @Override
    public void inject(JrnyBrazeFirebaseMessagingService jrnyBrazeFirebaseMessagingService) {
      injectJrnyBrazeFirebaseMessagingService(jrnyBrazeFirebaseMessagingService);
    }

  }

  private static final class ConfigPersistentComponentImpl implements ConfigPersistentComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * The self-reference is handed to each ActivityComponentImpl, so child components share this
     * instance's presenter providers.
     */
    private final ConfigPersistentComponentImpl configPersistentComponentImpl = this;

    private final PresenterModule presenterModule;

    private Provider<HomeContract.Presenter> providesHomePresenterProvider;

    private Provider<EntryContract.Presenter> providesEntryPresenterProvider;

    private Provider<DeviceConnectionContract.Presenter> providesDeviceConnectionPresenterProvider;

    private Provider<RunSocialPlayerMIPContract.Presenter> providesRunSocialPlayerMIPPresenterProvider;

    private Provider<MaxTrainerTachometerContract.Presenter> providesTachometerPresenterProvider;

    private Provider<WorkoutSummaryContract.Presenter> provideWorkoutSummaryPresenterProvider;

    private Provider<CBikeWorkoutContract.Presenter> providesCBikeWorkoutPresenterProvider;

    private Provider<SbcTreadmillWorkoutContract.Presenter> providesSbcTreadmillWorkoutPresenterProvider;

    private Provider<DownloadCoachingScriptContract.Presenter> providesDownloadViFilesPresenterProvider;

    private ConfigPersistentComponentImpl(AppComponentImpl appComponentImplParam,
        PresenterModule presenterModuleParam) {
      this.appComponentImpl = appComponentImplParam;
      this.presenterModule = presenterModuleParam;
      // initialize reads appComponentImpl through the AppComponentImpl accessors, so both fields
      // must be assigned before this call. Moving it above line 98 would pass null into every
      // factory.
      initialize(presenterModuleParam);
    }

    // Static accessors for the presenter providers, used by the other component implementations.
    static Provider workoutSummaryPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.provideWorkoutSummaryPresenterProvider;
    }

    static Provider cBikeWorkoutPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.providesCBikeWorkoutPresenterProvider;
    }

    static Provider deviceConnectionPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.providesDeviceConnectionPresenterProvider;
    }

    static Provider downloadViFilesPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.providesDownloadViFilesPresenterProvider;
    }

    static Provider entryPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.providesEntryPresenterProvider;
    }

    static Provider homePresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.providesHomePresenterProvider;
    }

    static Provider runSocialPlayerMIPPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.providesRunSocialPlayerMIPPresenterProvider;
    }

    static Provider sbcTreadmillWorkoutPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.providesSbcTreadmillWorkoutPresenterProvider;
    }

    static Provider tachometerPresenterProvider(ConfigPersistentComponentImpl impl) {
      return impl.providesTachometerPresenterProvider;
    }

    /**
     * Fills all nine presenter provider fields once, at construction. Each factory receives the
     * app-level providers themselves, not resolved instances, so nothing app-scoped is created
     * here. The result of each factory goes through d_2.a before it is stored.
     */
    private void initialize(final PresenterModule presenterModuleParam) {
      this.providesHomePresenterProvider = d_2.a(PresenterModule_ProvidesHomePresenterFactory.create(presenterModuleParam,
          AppComponentImpl.applicationProvider(appComponentImpl), AppComponentImpl.appApiProvider(appComponentImpl),
          AppComponentImpl.accessTokenManagerProvider(appComponentImpl), AppComponentImpl.apiManagerProvider(appComponentImpl),
          AppComponentImpl.appExecutorsProvider(appComponentImpl), AppComponentImpl.machineConnectionWrapperProvider(appComponentImpl),
          AppComponentImpl.consoleConnectionWrapperProvider(appComponentImpl), AppComponentImpl.deviceInfoManagerProvider(appComponentImpl),
          AppComponentImpl.heartRateServiceProvider(appComponentImpl), AppComponentImpl.halManagerProvider(appComponentImpl),
          AppComponentImpl.deviceUsersStorageProvider(appComponentImpl), AppComponentImpl.legacyAnalyticsMgrProvider(appComponentImpl),
          AppComponentImpl.networkStateManagerProvider(appComponentImpl), AppComponentImpl.applicationContextProvider(appComponentImpl),
          AppComponentImpl.jrnyContentManagerProvider(appComponentImpl), AppComponentImpl.coachingServiceProvider(appComponentImpl),
          AppComponentImpl.localWorkoutSyncServiceProvider(appComponentImpl), AppComponentImpl.subscriptionsManagerProvider(appComponentImpl),
          AppComponentImpl.screenLockManagerProvider(appComponentImpl), AppComponentImpl.firebaseConfigRepositoryProvider(appComponentImpl),
          AppComponentImpl.localWorkoutHistoryRepositoryProvider(appComponentImpl), AppComponentImpl.timeManagerProvider(appComponentImpl),
          AppComponentImpl.audioManagerProvider(appComponentImpl), AppComponentImpl.historyDataSourceFactoryProvider(appComponentImpl),
          AppComponentImpl.workoutRepositoryProvider(appComponentImpl), AppComponentImpl.pickerBarDataStoreProvider(appComponentImpl),
          AppComponentImpl.connectionDetectorProvider(appComponentImpl), AppComponentImpl.ifaStoreRepositoryProvider(appComponentImpl),
          AppComponentImpl.downloadManagerProvider(appComponentImpl), AppComponentImpl.brazeManagerProvider(appComponentImpl),
          AppComponentImpl.fileStorageProvider(appComponentImpl), AppComponentImpl.analyticsSenderProvider(appComponentImpl),
          AppComponentImpl.deepLinkNavigationManagerProvider(appComponentImpl), AppComponentImpl.audioControllerProvider(appComponentImpl),
          AppComponentImpl.audioFocusHandlerProvider(appComponentImpl), AppComponentImpl.halServiceProvider(appComponentImpl),
          AppComponentImpl.profileIconDataProviderProvider(appComponentImpl), AppComponentImpl.interactionListenerManagerProvider(appComponentImpl),
          AppComponentImpl.trainingPlanServiceProvider(appComponentImpl), AppComponentImpl.contentUpdateNotifierProvider(appComponentImpl),
          AppComponentImpl.productConnectionManagerProvider(appComponentImpl), AppComponentImpl.compositeTrackerProvider(appComponentImpl),
          AppComponentImpl.workoutStorageServiceProvider(appComponentImpl), AppComponentImpl.settingsManagerProvider(appComponentImpl),
          AppComponentImpl.appConfigStorageProvider(appComponentImpl), AppComponentImpl.genericErrorUtilProvider(appComponentImpl),
          AppComponentImpl.appStateListenerProvider(appComponentImpl), AppComponentImpl.appUserProvider(appComponentImpl),
          AppComponentImpl.buildUtilsProvider(appComponentImpl)));
      this.providesEntryPresenterProvider = d_2.a(PresenterModule_ProvidesEntryPresenterFactory.create(presenterModuleParam,
          AppComponentImpl.applicationProvider(appComponentImpl), AppComponentImpl.machineConnectionWrapperProvider(appComponentImpl),
          AppComponentImpl.networkStateManagerProvider(appComponentImpl), AppComponentImpl.applicationContextProvider(appComponentImpl),
          AppComponentImpl.appUserProvider(appComponentImpl), AppComponentImpl.sbcObjectModelServiceProvider(appComponentImpl),
          AppComponentImpl.assetManagerBroadcastManagerProvider(appComponentImpl), AppComponentImpl.compositeTrackerProvider(appComponentImpl),
          AppComponentImpl.interactionListenerManagerProvider(appComponentImpl), AppComponentImpl.settingsManagerProvider(appComponentImpl),
          AppComponentImpl.appConfigStorageProvider(appComponentImpl), AppComponentImpl.genericErrorUtilProvider(appComponentImpl),
          AppComponentImpl.appStateListenerProvider(appComponentImpl), AppComponentImpl.appConfigManagerProvider(appComponentImpl),
          AppComponentImpl.languageManagerProvider(appComponentImpl), AppComponentImpl.buildUtilsProvider(appComponentImpl)));
      this.providesDeviceConnectionPresenterProvider = d_2.a(PresenterModule_ProvidesDeviceConnectionPresenterFactory.create(presenterModuleParam,
          AppComponentImpl.bluetoothStateManagerProvider(appComponentImpl), AppComponentImpl.halManagerProvider(appComponentImpl),
          AppComponentImpl.apiManagerProvider(appComponentImpl), AppComponentImpl.machineConnectionWrapperProvider(appComponentImpl),
          AppComponentImpl.legacyAnalyticsMgrProvider(appComponentImpl), AppComponentImpl.applicationContextProvider(appComponentImpl),
          AppComponentImpl.interactionListenerManagerProvider(appComponentImpl), AppComponentImpl.settingsManagerProvider(appComponentImpl)));
      this.providesRunSocialPlayerMIPPresenterProvider = d_2.a(PresenterModule_ProvidesRunSocialPlayerMIPPresenterFactory.create(presenterModuleParam,
          AppComponentImpl.machineConnectionWrapperProvider(appComponentImpl), AppComponentImpl.deviceUsersStorageProvider(appComponentImpl),
          AppComponentImpl.interactionListenerManagerProvider(appComponentImpl), AppComponentImpl.appUserProvider(appComponentImpl)));
      this.providesTachometerPresenterProvider = d_2.a(PresenterModule_ProvidesTachometerPresenterFactory.create(presenterModuleParam,
          AppComponentImpl.activeWorkoutMetricsManagerProvider(appComponentImpl), AppComponentImpl.maxTrainerWorkoutManagerProvider(appComponentImpl),
          AppComponentImpl.machineConnectionWrapperProvider(appComponentImpl), AppComponentImpl.applicationContextProvider(appComponentImpl),
          AppComponentImpl.halManagerProvider(appComponentImpl), AppComponentImpl.appApiProvider(appComponentImpl),
          AppComponentImpl.accessTokenManagerProvider(appComponentImpl), AppComponentImpl.audioManagerProvider(appComponentImpl),
          AppComponentImpl.workoutFactoryProvider(appComponentImpl), AppComponentImpl.legacyAnalyticsMgrProvider(appComponentImpl),
          AppComponentImpl.heartRateServiceProvider(appComponentImpl), AppComponentImpl.deviceUsersStorageProvider(appComponentImpl),
          AppComponentImpl.activeWorkoutDataViewModelProvider(appComponentImpl), AppComponentImpl.firebaseConfigRepositoryProvider(appComponentImpl),
          AppComponentImpl.analyticsSenderProvider(appComponentImpl), AppComponentImpl.profileIconDataProviderProvider(appComponentImpl),
          AppComponentImpl.interactionListenerManagerProvider(appComponentImpl), AppComponentImpl.settingsManagerProvider(appComponentImpl),
          AppComponentImpl.appUserProvider(appComponentImpl), AppComponentImpl.deepLinkNavigationManagerProvider(appComponentImpl),
          AppComponentImpl.buildUtilsProvider(appComponentImpl)));
      this.provideWorkoutSummaryPresenterProvider = d_2.a(PresenterModule_ProvideWorkoutSummaryPresenterFactory.create(presenterModuleParam,
          AppComponentImpl.machineConnectionWrapperProvider(appComponentImpl), AppComponentImpl.bluetoothStateManagerProvider(appComponentImpl),
          AppComponentImpl.halManagerProvider(appComponentImpl), AppComponentImpl.appApiProvider(appComponentImpl),
          AppComponentImpl.accessTokenManagerProvider(appComponentImpl), AppComponentImpl.deviceUsersStorageProvider(appComponentImpl),
          AppComponentImpl.workoutFactoryProvider(appComponentImpl), AppComponentImpl.cacheManagerProvider(appComponentImpl),
          AppComponentImpl.historyDataSourceFactoryProvider(appComponentImpl), AppComponentImpl.apiManagerProvider(appComponentImpl),
          AppComponentImpl.jrnyContentManagerProvider(appComponentImpl), AppComponentImpl.legacyAnalyticsMgrProvider(appComponentImpl),
          AppComponentImpl.workoutRepositoryProvider(appComponentImpl), AppComponentImpl.interactionListenerManagerProvider(appComponentImpl),
          AppComponentImpl.contentUpdateNotifierProvider(appComponentImpl), AppComponentImpl.profileIconDataProviderProvider(appComponentImpl),
          AppComponentImpl.workoutSinkMgrProvider(appComponentImpl), AppComponentImpl.consoleConnectionWrapperProvider(appComponentImpl),
          AppComponentImpl.brazeInAppMessageManagerProvider(appComponentImpl), AppComponentImpl.remoteWorkoutHistoryRepositoryProvider(appComponentImpl),
          AppComponentImpl.genericErrorUtilProvider(appComponentImpl), AppComponentImpl.buildUtilsProvider(appComponentImpl)));
      this.providesCBikeWorkoutPresenterProvider = d_2.a(PresenterModule_ProvidesCBikeWorkoutPresenterFactory.create(presenterModuleParam,
          AppComponentImpl.activeWorkoutMetricsManagerProvider(appComponentImpl), AppComponentImpl.cBikeWorkoutManagerProvider(appComponentImpl),
          AppComponentImpl.machineConnectionWrapperProvider(appComponentImpl), AppComponentImpl.applicationContextProvider(appComponentImpl),
          AppComponentImpl.halManagerProvider(appComponentImpl), AppComponentImpl.appApiProvider(appComponentImpl),
          AppComponentImpl.accessTokenManagerProvider(appComponentImpl), AppComponentImpl.audioManagerProvider(appComponentImpl),
          AppComponentImpl.workoutFactoryProvider(appComponentImpl), AppComponentImpl.legacyAnalyticsMgrProvider(appComponentImpl),
          AppComponentImpl.heartRateServiceProvider(appComponentImpl), AppComponentImpl.deviceUsersStorageProvider(appComponentImpl),
          AppComponentImpl.activeWorkoutDataViewModelProvider(appComponentImpl), AppComponentImpl.firebaseConfigRepositoryProvider(appComponentImpl),
          AppComponentImpl.analyticsSenderProvider(appComponentImpl), AppComponentImpl.profileIconDataProviderProvider(appComponentImpl),
          AppComponentImpl.interactionListenerManagerProvider(appComponentImpl), AppComponentImpl.settingsManagerProvider(appComponentImpl),
          AppComponentImpl.appConfigStorageProvider(appComponentImpl), AppComponentImpl.appUserProvider(appComponentImpl),
          AppComponentImpl.deepLinkNavigationManagerProvider(appComponentImpl), AppComponentImpl.buildUtilsProvider(appComponentImpl)));
      this.providesSbcTreadmillWorkoutPresenterProvider = d_2.a(PresenterModule_ProvidesSbcTreadmillWorkoutPresenterFactory.create(presenterModuleParam,
          AppComponentImpl.activeWorkoutMetricsManagerProvider(appComponentImpl), AppComponentImpl.workoutHandlerProvider(appComponentImpl),
          AppComponentImpl.machineConnectionWrapperProvider(appComponentImpl), AppComponentImpl.applicationContextProvider(appComponentImpl),
          AppComponentImpl.halManagerProvider(appComponentImpl), AppComponentImpl.appApiProvider(appComponentImpl),
          AppComponentImpl.accessTokenManagerProvider(appComponentImpl), AppComponentImpl.audioManagerProvider(appComponentImpl),
          AppComponentImpl.workoutFactoryProvider(appComponentImpl), AppComponentImpl.legacyAnalyticsMgrProvider(appComponentImpl),
          AppComponentImpl.heartRateServiceProvider(appComponentImpl), AppComponentImpl.deviceUsersStorageProvider(appComponentImpl),
          AppComponentImpl.activeWorkoutDataViewModelProvider(appComponentImpl), AppComponentImpl.analyticsSenderProvider(appComponentImpl),
          AppComponentImpl.profileIconDataProviderProvider(appComponentImpl), AppComponentImpl.interactionListenerManagerProvider(appComponentImpl),
          AppComponentImpl.bluetoothConnectionErrorManagerProvider(appComponentImpl), AppComponentImpl.settingsManagerProvider(appComponentImpl),
          AppComponentImpl.appUserProvider(appComponentImpl), AppComponentImpl.deepLinkNavigationManagerProvider(appComponentImpl),
          AppComponentImpl.buildUtilsProvider(appComponentImpl)));
      this.providesDownloadViFilesPresenterProvider = d_2.a(PresenterModule_ProvidesDownloadViFilesPresenterFactory.create(presenterModuleParam,
          AppComponentImpl.networkStateManagerProvider(appComponentImpl), AppComponentImpl.coachingEngineProvider(appComponentImpl),
          AppComponentImpl.applicationContextProvider(appComponentImpl), AppComponentImpl.interactionListenerManagerProvider(appComponentImpl),
          AppComponentImpl.coachingScriptFactoryProvider(appComponentImpl), AppComponentImpl.compositeTrackerProvider(appComponentImpl),
          AppComponentImpl.settingsManagerProvider(appComponentImpl), AppComponentImpl.appConfigStorageProvider(appComponentImpl)));
    }

    /**
     * Unlike the nine stored providers, these two presenters have no field. Each call builds a new
     * one from presenterModule.
     */
    static WorkoutVideoTachometerContract.Presenter workoutVideoTachometerPresenter(ConfigPersistentComponentImpl impl) {
      return impl.presenter();
    }

    static ETWWorkoutMixin.Presenter etwWorkoutPresenter(ConfigPersistentComponentImpl impl) {
      return impl.presenter2();
    }

    /**
     * Needs the CBike, SbcTreadmill and Tachometer provider fields set by initialize. Calling it
     * before construction finishes would pass nulls. Only the machine connection wrapper is
     * resolved here. The three workout presenters are passed as providers, so the module factory
     * decides which one, if any, to get.
     */
    private WorkoutVideoTachometerContract.Presenter presenter() {
      return PresenterModule_ProvidesWorkoutVideoTachometerPresenterFactory.providesWorkoutVideoTachometerPresenter(presenterModule,
          (MachineConnectionWrapper) AppComponentImpl.machineConnectionWrapperProvider(appComponentImpl).get(),
          providesCBikeWorkoutPresenterProvider, providesSbcTreadmillWorkoutPresenterProvider,
          providesTachometerPresenterProvider);
    }

    /**
     * Takes the same inputs in the same order as presenter(), but goes through the ETW factory.
     * Keep the two argument lists in step when a workout presenter type is added.
     */
    private ETWWorkoutMixin.Presenter presenter2() {
      return PresenterModule_ProvidesETWWorkoutPresenterFactory.providesETWWorkoutPresenter(presenterModule,
          (MachineConnectionWrapper) AppComponentImpl.machineConnectionWrapperProvider(appComponentImpl).get(),
          providesCBikeWorkoutPresenterProvider, providesSbcTreadmillWorkoutPresenterProvider,
          providesTachometerPresenterProvider);
    }

    @Override
    public ActivityComponent plus(ActivityModule activityModule) {
      // f_2.b is applied to activityModule before it is handed to the child component.
      f_2.b(activityModule);
      // Each plus call creates a new activity component. The app and config-persistent instances
      // are shared, not copied.
      return new ActivityComponentImpl(appComponentImpl, configPersistentComponentImpl, activityModule);
    }

  }

  private static final class ActivityComponentImpl implements ActivityComponent {
    private final AppComponentImpl appComponentImpl;

    private final ConfigPersistentComponentImpl configPersistentComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Fills every BaseActivity member on the given activity and returns that same instance. Each
     * dependency except build utils and the Firebase config repository is fetched through its
     * app-level provider's get().
     */
    private AboutActivity injectAboutActivity(AboutActivity aboutActivity) {
      BaseActivity_MembersInjector.injectNetworkStateManager(aboutActivity,
          (NetworkStateManager) AppComponentImpl.networkStateManagerProvider(appComponentImpl).get());
      BaseActivity_MembersInjector.injectMachineConnectionManager(aboutActivity,
          (MachineConnectionWrapper) AppComponentImpl.machineConnectionWrapperProvider(appComponentImpl).get());
      BaseActivity_MembersInjector.injectScreenDimmingManager(aboutActivity,
          (ScreenDimmingManager) AppComponentImpl.screenDimmingManagerProvider(appComponentImpl).get());
      BaseActivity_MembersInjector.injectInteractionListenerManager(aboutActivity,
          (InteractionListenerManager) AppComponentImpl.interactionListenerManagerProvider(appComponentImpl).get());
      BaseActivity_MembersInjector.injectCacheManager(aboutActivity,
          (CacheManager) AppComponentImpl.cacheManagerProvider(appComponentImpl).get());
      BaseActivity_MembersInjector.injectSubscriptionsManager(aboutActivity,
          (SubscriptionsManager) AppComponentImpl.subscriptionsManagerProvider(appComponentImpl).get());
      BaseActivity_MembersInjector.injectScreenLockManager(aboutActivity,
          (ScreenLockManager) AppComponentImpl.screenLockManagerProvider(appComponentImpl).get());
      BaseActivity_MembersInjector.injectPowerManager(aboutActivity,
          (PowerManager) AppComponentImpl.powerManagerProvider(appComponentImpl).get());
      BaseActivity_MembersInjector.injectWorkoutService(aboutActivity,
          (ConsoleConnectionWrapper) AppComponentImpl.consoleConnectionWrapperProvider(appComponentImpl).get());
      BaseActivity_MembersInjector.injectBrazeManager(aboutActivity,
          (BrazeManager) AppComponentImpl.brazeManagerProvider(appComponentImpl).get());
      BaseActivity_MembersInjector.injectAppConfigStorage(aboutActivity,
          (AppConfigStorage) AppComponentImpl.appConfigStorageProvider(appComponentImpl).get());
      BaseActivity_MembersInjector.injectSettingsManager(aboutActivity,
          (SettingsManager) AppComponentImpl.settingsManagerProvider(appComponentImpl).get());
      // Build utils comes from calling the AppModule factory method directly on appModule, not
      // from a provider. Whether the result is shared therefore depends on that module method.
      BaseActivity_MembersInjector.injectBuildUtils(aboutActivity,
          AppModule_ProvidesBuildUtilsFactory.providesBuildUtils(AppComponentImpl.appModule(appComponentImpl)));
      BaseActivity_MembersInjector.injectJrnyEventTracker(aboutActivity,
          (CompositeTracker) AppComponentImpl.compositeTrackerProvider(appComponentImpl).get());
      // The cast to ViewModelProvider.Factory is needed because the provider accessors return raw
      // Provider values.
      BaseActivity_MembersInjector.injectViewModelFactoryBaseActivity(aboutActivity,
          (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProvider(appComponentImpl).get());
      BaseActivity_MembersInjector.injectAssetManagerBroadcastManager(aboutActivity,
          (AssetManagerBroadcastManager) AppComponentImpl.assetManagerBroadcastManagerProvider(appComponentImpl).get());
      BaseActivity_MembersInjector.injectBluetoothConnectionErrorManager(aboutActivity,
          (BluetoothConnectionErrorManager) AppComponentImpl.bluetoothConnectionErrorManagerProvider(appComponentImpl).get());
      // The Firebase config repository comes from an AppComponentImpl helper instead of a provider
      // get(), so no cast is needed here.
      BaseActivity_MembersInjector.injectFirebaseConfigRepository(aboutActivity,
          AppComponentImpl.firebaseConfigRepository(appComponentImpl));
      BaseActivity_MembersInjector.injectGenericErrorUtil(aboutActivity,
          (GenericErrorUtil) AppComponentImpl.genericErrorUtilProvider(appComponentImpl).get());
      return aboutActivity;
    }

  }
}
