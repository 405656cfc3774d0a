/*
 * Assembles the home screen presenter, a HomeContract.Presenter, by holding one PresenterModule
 * and forty-nine javax.inject.Provider handles, one for each collaborator the presenter takes.
 * Building the factory, through the constructor or the static create method, only stores these
 * handles and resolves nothing. Each get() pulls one value from every provider in the fixed field
 * order and passes them all to the static providesHomePresenter. That method forwards them to the
 * module's own providesHomePresenter and rejects a null result with Dagger's
 * Preconditions.checkNotNull. Every field is final, so one factory always builds through the same
 * module and the same provider handles.
 */
package com.quamelia.evritix.injection.module;

import analytics4.CompositeTracker;

import android.content.Context;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.audio.AudioPlaybackManager;
import com.quamelia.evritix.braze.AppLandingStateListener;
import com.quamelia.evritix.braze.BrazeDeepLinkNavigationManager;
import com.quamelia.evritix.braze.BrazeManager;
import com.quamelia.evritix.braze.inapp.BrazeInAppManager;
import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.lockscreen.ScreenLockManager;
import com.quamelia.evritix.managers.FilterSelectionHolder;
import com.quamelia.evritix.managers.HalManager;
import com.quamelia.evritix.managers.LauncherBroadcastManager;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.ProfileDataProvider;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.SubscriptionsManager;
import com.quamelia.evritix.managers.UserSelectionManager;
import com.quamelia.evritix.managers.VolumeMixManager;
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper;
import com.quamelia.evritix.managers.bluetooth.headphones.HeadphoneBroadcastReceiver;
import com.quamelia.evritix.managers.bluetooth.headphones.connection.HeadphonesConnectionManager;
import com.quamelia.evritix.managers.content.JrnyContentManager;
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.managers.content.product.ProductConnectionManager;
import com.quamelia.evritix.managers.content.recommendations.ifa.IfaStore;
import com.quamelia.evritix.managers.content.sub.ContentUpdateNotifier;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.music.MusicManager;
import com.quamelia.evritix.managers.qualtrics.QualtricsJRNYManager;
import com.quamelia.evritix.managers.qualtrics.QualtricsScreenManager;
import com.quamelia.evritix.managers.settings.TimeSettingsService;
import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.managers.storage.DeviceUsersStorage;
import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.managers.user.UserAdditionalDataRepository;
import com.quamelia.evritix.managers.vi.ViManagerWrapper;
import com.quamelia.evritix.managers.workouts.SyncWorkoutsService;
import com.quamelia.evritix.managers.workouts.TabTitleProvider;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.user.UserSessionService;
import com.quamelia.evritix.sync_apps.impl.SportAppsSyncServiceWrapper;
import com.quamelia.evritix.ui.contract.HomeContract;
import com.quamelia.evritix.ui.paging.workout.history.datasource.WorkoutHistoryDataSourceFactory;
import com.quamelia.evritix.userdetails.ValidationUserManager;
import com.quamelia.evritix.util.BuildUtils;
import com.quamelia.evritix.util.errors.GenericErrorUtil;

import javax.inject.Provider;

import dagger.internal.Preconditions;
/**
 * The class implements the raw javax.inject.Provider, not Provider<HomeContract.Presenter>, so
 * get() narrows the return type by a covariant override. Code that holds this object as the
 * concrete class gets a HomeContract.Presenter. Code that holds it only as a raw Provider gets
 * Object and has to cast. No field is ever reassigned after construction, so repeated calls on one
 * factory differ only in what the providers and the module return at that moment.
 */
public final class PresenterModule_ProvidesHomePresenterFactory implements Provider {
  /**
   * The module whose instance method does the actual construction. Both get() and the static
   * providesHomePresenter call through it, so every presenter this factory builds comes from this
   * one module object.
   */
  private final PresenterModule module;

  /**
   * First of forty-nine providers. The same order appears in the fields, the constructor and
   * create parameters, the arguments in get(), and the parameters of providesHomePresenter. Every
   * argument is passed by position, so adding, removing or moving a dependency means editing each
   * of those lists the same way and keeping them aligned with the module method's own parameter
   * order.
   */
  private final Provider<UserSessionService> userSessionServiceProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<AccessManager> accessManagerProvider;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<UserAdditionalDataRepository> userAdditionalDataRepositoryProvider;

  /**
   * The name says connection manager, but the type is the fully qualified
   * MachineConnectionWrapper. Its value becomes the argument that providesHomePresenter calls
   * machineConnectionWrapper, sixth after the module.
   */
  private final Provider<com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper> connectionManagerProvider;

  /**
   * The name says workout service, but the type is ConsoleConnectionWrapper. Its value becomes the
   * consoleConnectionWrapper argument, seventh after the module and right after the machine
   * connection.
   */
  private final Provider<com.quamelia.evritix.service.workout.ConsoleConnectionWrapper> workoutServiceProvider;

  private final Provider<DeviceUsersStorage> deviceUsersStorageProvider;

  private final Provider<HeartRateConnectionWrapper> heartRateConnectionWrapperProvider;

  private final Provider<HalManager> halManagerProvider;

  private final Provider<MusicManager> musicManagerProvider;

  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  /**
   * The Android Context is resolved like every other dependency on each get(). Which Context it is
   * depends on whatever supplies this provider, not on this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<JrnyContentManager> jrnyContentManagerProvider;

  /**
   * Typed as a provider of ViManagerWrapper despite the shorter name. get() passes its value as
   * viManagerWrapper.
   */
  private final Provider<ViManagerWrapper> viManagerProvider;

  private final Provider<SyncWorkoutsService> syncWorkoutsServiceProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<ScreenLockManager> screenLockManagerProvider;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  private final Provider<QualtricsScreenManager> qualtricsScreenManagerProvider;

  private final Provider<SportAppsSyncServiceWrapper> sportAppsSyncServiceWrapperProvider;

  private final Provider<AudioPlaybackManager> audioPlaybackManagerProvider;

  private final Provider<WorkoutHistoryDataSourceFactory> workoutHistoryDataSourceFactoryProvider;

  private final Provider<TimeSettingsService> timeSettingsServiceProvider;

  /**
   * Typed as HeadphoneBroadcastReceiver. The Impl in the field name does not appear in the type,
   * so any binding of that type fills this slot.
   */
  private final Provider<HeadphoneBroadcastReceiver> headphoneBroadcastReceiverImplProvider;

  private final Provider<HeadphonesConnectionManager> headphonesConnectionManagerProvider;

  private final Provider<ValidationUserManager> validationUserManagerProvider;

  private final Provider<QualtricsJRNYManager> qualtricsJRNYManagerProvider;

  private final Provider<BrazeManager> brazeManagerProvider;

  private final Provider<BrazeInAppManager> brazeInAppManagerProvider;

  private final Provider<VolumeMixManager> volumeMixManagerProvider;

  private final Provider<UserSelectionManager> userSelectionManagerProvider;

  private final Provider<PickerBarDataStore> pickerBarDataStoreProvider;

  private final Provider<ProductConnectionManager> productConnectionManagerProvider;

  private final Provider<IfaStore> ifaStoreProvider;

  /**
   * The field name matches its value's type, ProfileDataProvider, so it lacks the Provider suffix
   * the other fields use for their handles. get() calls get() on it once to obtain the
   * ProfileDataProvider object itself.
   */
  private final Provider<ProfileDataProvider> profileDataProvider;

  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  private final Provider<BrazeDeepLinkNavigationManager> brazeDeepLinkNavigationManagerProvider;

  private final Provider<ContentUpdateNotifier> contentUpdateNotifierProvider;

  /**
   * Same shape as profileDataProvider: a Provider whose value is a TabTitleProvider object. get()
   * hands that object to the module unchanged.
   */
  private final Provider<TabTitleProvider> tabTitleProvider;

  /**
   * A provider of the CompositeTracker from the analytics4 package. Its value is passed under the
   * name jrnyEventTracker, forty-second after the module.
   */
  private final Provider<CompositeTracker> jrnyEventTrackerProvider;

  private final Provider<FilterSelectionHolder> filterSelectionHolderProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<GenericErrorUtil> genericErrorUtilProvider;

  private final Provider<AppLandingStateListener> appLandingStateListenerProvider;

  private final Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider;

  /**
   * Last provider. BuildUtils is also the last argument in get(), create and
   * providesHomePresenter, so a new dependency must be placed at its matching position in each of
   * those lists, not only here.
   */
  private final Provider<BuildUtils> buildUtilsProvider;

  /**
   * Only assigns the module and providers to fields and calls none of them. Building a factory
   * therefore cannot fail because a dependency is not ready yet. A null argument is accepted here
   * and surfaces only as a NullPointerException at the first get() that dereferences it.
   */
  public PresenterModule_ProvidesHomePresenterFactory(
      PresenterModule module,
      Provider<UserSessionService> userSessionServiceProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<UserAdditionalDataRepository> userAdditionalDataRepositoryProvider,
      Provider<com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper> connectionManagerProvider,
      Provider<com.quamelia.evritix.service.workout.ConsoleConnectionWrapper> workoutServiceProvider,
      Provider<DeviceUsersStorage> deviceUsersStorageProvider,
      Provider<HeartRateConnectionWrapper> heartRateConnectionWrapperProvider,
      Provider<HalManager> halManagerProvider,
      Provider<MusicManager> musicManagerProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<Context> contextProvider,
      Provider<JrnyContentManager> jrnyContentManagerProvider,
      Provider<ViManagerWrapper> viManagerProvider,
      Provider<SyncWorkoutsService> syncWorkoutsServiceProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<ScreenLockManager> screenLockManagerProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<QualtricsScreenManager> qualtricsScreenManagerProvider,
      Provider<SportAppsSyncServiceWrapper> sportAppsSyncServiceWrapperProvider,
      Provider<AudioPlaybackManager> audioPlaybackManagerProvider,
      Provider<WorkoutHistoryDataSourceFactory> workoutHistoryDataSourceFactoryProvider,
      Provider<TimeSettingsService> timeSettingsServiceProvider,
      Provider<HeadphoneBroadcastReceiver> headphoneBroadcastReceiverImplProvider,
      Provider<HeadphonesConnectionManager> headphonesConnectionManagerProvider,
      Provider<ValidationUserManager> validationUserManagerProvider,
      Provider<QualtricsJRNYManager> qualtricsJRNYManagerProvider,
      Provider<BrazeManager> brazeManagerProvider,
      Provider<BrazeInAppManager> brazeInAppManagerProvider,
      Provider<VolumeMixManager> volumeMixManagerProvider,
      Provider<UserSelectionManager> userSelectionManagerProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<ProductConnectionManager> productConnectionManagerProvider,
      Provider<IfaStore> ifaStoreProvider,
      Provider<ProfileDataProvider> profileDataProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<BrazeDeepLinkNavigationManager> brazeDeepLinkNavigationManagerProvider,
      Provider<ContentUpdateNotifier> contentUpdateNotifierProvider,
      Provider<TabTitleProvider> tabTitleProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<FilterSelectionHolder> filterSelectionHolderProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<GenericErrorUtil> genericErrorUtilProvider,
      Provider<AppLandingStateListener> appLandingStateListenerProvider,
      Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider,
      Provider<BuildUtils> buildUtilsProvider) {  
    // None of these assignments depends on another, so their order has no effect. What matters is
    // that each field receives the parameter with the same name, since get() reads the fields back
    // in the order the module expects.
    this.module = module;
    this.userSessionServiceProvider = userSessionServiceProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.accessManagerProvider = accessManagerProvider;
    this.apiWrapperProvider = apiWrapperProvider;
    this.userAdditionalDataRepositoryProvider = userAdditionalDataRepositoryProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.workoutServiceProvider = workoutServiceProvider;
    this.deviceUsersStorageProvider = deviceUsersStorageProvider;
    this.heartRateConnectionWrapperProvider = heartRateConnectionWrapperProvider;
    this.halManagerProvider = halManagerProvider;
    this.musicManagerProvider = musicManagerProvider;
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.contextProvider = contextProvider;
    this.jrnyContentManagerProvider = jrnyContentManagerProvider;
    this.viManagerProvider = viManagerProvider;
    this.syncWorkoutsServiceProvider = syncWorkoutsServiceProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.screenLockManagerProvider = screenLockManagerProvider;
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
    this.qualtricsScreenManagerProvider = qualtricsScreenManagerProvider;
    this.sportAppsSyncServiceWrapperProvider = sportAppsSyncServiceWrapperProvider;
    this.audioPlaybackManagerProvider = audioPlaybackManagerProvider;
    this.workoutHistoryDataSourceFactoryProvider = workoutHistoryDataSourceFactoryProvider;
    this.timeSettingsServiceProvider = timeSettingsServiceProvider;
    this.headphoneBroadcastReceiverImplProvider = headphoneBroadcastReceiverImplProvider;
    this.headphonesConnectionManagerProvider = headphonesConnectionManagerProvider;
    this.validationUserManagerProvider = validationUserManagerProvider;
    this.qualtricsJRNYManagerProvider = qualtricsJRNYManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.brazeInAppManagerProvider = brazeInAppManagerProvider;
    this.volumeMixManagerProvider = volumeMixManagerProvider;
    this.userSelectionManagerProvider = userSelectionManagerProvider;
    this.pickerBarDataStoreProvider = pickerBarDataStoreProvider;
    this.productConnectionManagerProvider = productConnectionManagerProvider;
    this.ifaStoreProvider = ifaStoreProvider;
    this.profileDataProvider = profileDataProvider;
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
    this.brazeDeepLinkNavigationManagerProvider = brazeDeepLinkNavigationManagerProvider;
    this.contentUpdateNotifierProvider = contentUpdateNotifierProvider;
    this.tabTitleProvider = tabTitleProvider;
    this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
    this.filterSelectionHolderProvider = filterSelectionHolderProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.genericErrorUtilProvider = genericErrorUtilProvider;
    this.appLandingStateListenerProvider = appLandingStateListenerProvider;
    this.launcherBroadcastManagerProvider = launcherBroadcastManagerProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  /**
   * Narrows Provider's Object get() to HomeContract.Presenter. Nothing is cached. Each call
   * resolves all forty-nine providers again and asks the module for a presenter once more. Whether
   * two calls return the same presenter, or share any collaborator, depends on how the providers
   * and the module behave, not on this class.
   */
  @Override 
  public HomeContract.Presenter get() {    
    // Java evaluates arguments left to right, so the providers are asked in field order, from
    // userSessionServiceProvider first to buildUtilsProvider last. If one provider throws, the
    // ones after it are never asked and no presenter is built. A null from a provider is passed on
    // as is; only the module's result is checked for null.
    return providesHomePresenter(
        module,
        userSessionServiceProvider.get(),
        sessionStoreProvider.get(),
        accessManagerProvider.get(),
        apiWrapperProvider.get(),
        userAdditionalDataRepositoryProvider.get(),
        connectionManagerProvider.get(),
        workoutServiceProvider.get(),
        deviceUsersStorageProvider.get(),
        heartRateConnectionWrapperProvider.get(),
        halManagerProvider.get(),
        musicManagerProvider.get(),
        legacyAnalyticsMgrProvider.get(),
        networkStateManagerProvider.get(),
        contextProvider.get(),
        jrnyContentManagerProvider.get(),
        viManagerProvider.get(),
        syncWorkoutsServiceProvider.get(),
        subscriptionsManagerProvider.get(),
        screenLockManagerProvider.get(),
        firebaseConfigRepositoryProvider.get(),
        qualtricsScreenManagerProvider.get(),
        sportAppsSyncServiceWrapperProvider.get(),
        audioPlaybackManagerProvider.get(),
        workoutHistoryDataSourceFactoryProvider.get(),
        timeSettingsServiceProvider.get(),
        headphoneBroadcastReceiverImplProvider.get(),
        headphonesConnectionManagerProvider.get(),
        validationUserManagerProvider.get(),
        qualtricsJRNYManagerProvider.get(),
        brazeManagerProvider.get(),
        brazeInAppManagerProvider.get(),
        volumeMixManagerProvider.get(),
        userSelectionManagerProvider.get(),
        pickerBarDataStoreProvider.get(),
        productConnectionManagerProvider.get(),
        ifaStoreProvider.get(),
        profileDataProvider.get(),
        interactionListenerManagerProvider.get(),
        brazeDeepLinkNavigationManagerProvider.get(),
        contentUpdateNotifierProvider.get(),
        tabTitleProvider.get(),
        jrnyEventTrackerProvider.get(),
        filterSelectionHolderProvider.get(),
        settingsManagerProvider.get(),
        appConfigStorageProvider.get(),
        genericErrorUtilProvider.get(),
        appLandingStateListenerProvider.get(),
        launcherBroadcastManagerProvider.get(),
        buildUtilsProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameters in the same order. It only
   * wraps them in a new factory, so, like the constructor, it resolves nothing and cannot trigger
   * any provider.
   */
  public static PresenterModule_ProvidesHomePresenterFactory create(
      PresenterModule module,
      Provider<UserSessionService> userSessionServiceProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<UserAdditionalDataRepository> userAdditionalDataRepositoryProvider,
      Provider<com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper> connectionManagerProvider,
      Provider<com.quamelia.evritix.service.workout.ConsoleConnectionWrapper> workoutServiceProvider,
      Provider<DeviceUsersStorage> deviceUsersStorageProvider,
      Provider<HeartRateConnectionWrapper> heartRateConnectionWrapperProvider,
      Provider<HalManager> halManagerProvider,
      Provider<MusicManager> musicManagerProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<Context> contextProvider,
      Provider<JrnyContentManager> jrnyContentManagerProvider,
      Provider<ViManagerWrapper> viManagerProvider,
      Provider<SyncWorkoutsService> syncWorkoutsServiceProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<ScreenLockManager> screenLockManagerProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<QualtricsScreenManager> qualtricsScreenManagerProvider,
      Provider<SportAppsSyncServiceWrapper> sportAppsSyncServiceWrapperProvider,
      Provider<AudioPlaybackManager> audioPlaybackManagerProvider,
      Provider<WorkoutHistoryDataSourceFactory> workoutHistoryDataSourceFactoryProvider,
      Provider<TimeSettingsService> timeSettingsServiceProvider,
      Provider<HeadphoneBroadcastReceiver> headphoneBroadcastReceiverImplProvider,
      Provider<HeadphonesConnectionManager> headphonesConnectionManagerProvider,
      Provider<ValidationUserManager> validationUserManagerProvider,
      Provider<QualtricsJRNYManager> qualtricsJRNYManagerProvider,
      Provider<BrazeManager> brazeManagerProvider,
      Provider<BrazeInAppManager> brazeInAppManagerProvider,
      Provider<VolumeMixManager> volumeMixManagerProvider,
      Provider<UserSelectionManager> userSelectionManagerProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<ProductConnectionManager> productConnectionManagerProvider,
      Provider<IfaStore> ifaStoreProvider,
      Provider<ProfileDataProvider> profileDataProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<BrazeDeepLinkNavigationManager> brazeDeepLinkNavigationManagerProvider,
      Provider<ContentUpdateNotifier> contentUpdateNotifierProvider,
      Provider<TabTitleProvider> tabTitleProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<FilterSelectionHolder> filterSelectionHolderProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<GenericErrorUtil> genericErrorUtilProvider,
      Provider<AppLandingStateListener> appLandingStateListenerProvider,
      Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider,
      Provider<BuildUtils> buildUtilsProvider) {  
    // Returns a new factory on every call. Two factories made from the same providers still share
    // those providers, and through them whatever each provider shares between calls.
    return new PresenterModule_ProvidesHomePresenterFactory(
        module,
        userSessionServiceProvider,
        sessionStoreProvider,
        accessManagerProvider,
        apiWrapperProvider,
        userAdditionalDataRepositoryProvider,
        connectionManagerProvider,
        workoutServiceProvider,
        deviceUsersStorageProvider,
        heartRateConnectionWrapperProvider,
        halManagerProvider,
        musicManagerProvider,
        legacyAnalyticsMgrProvider,
        networkStateManagerProvider,
        contextProvider,
        jrnyContentManagerProvider,
        viManagerProvider,
        syncWorkoutsServiceProvider,
        subscriptionsManagerProvider,
        screenLockManagerProvider,
        firebaseConfigRepositoryProvider,
        qualtricsScreenManagerProvider,
        sportAppsSyncServiceWrapperProvider,
        audioPlaybackManagerProvider,
        workoutHistoryDataSourceFactoryProvider,
        timeSettingsServiceProvider,
        headphoneBroadcastReceiverImplProvider,
        headphonesConnectionManagerProvider,
        validationUserManagerProvider,
        qualtricsJRNYManagerProvider,
        brazeManagerProvider,
        brazeInAppManagerProvider,
        volumeMixManagerProvider,
        userSelectionManagerProvider,
        pickerBarDataStoreProvider,
        productConnectionManagerProvider,
        ifaStoreProvider,
        profileDataProvider,
        interactionListenerManagerProvider,
        brazeDeepLinkNavigationManagerProvider,
        contentUpdateNotifierProvider,
        tabTitleProvider,
        jrnyEventTrackerProvider,
        filterSelectionHolderProvider,
        settingsManagerProvider,
        appConfigStorageProvider,
        genericErrorUtilProvider,
        appLandingStateListenerProvider,
        launcherBroadcastManagerProvider,
        buildUtilsProvider);
  }

  /**
   * Builds the presenter from already resolved dependencies, so a caller holding concrete
   * instances can skip the providers entirely. This is also the method get() delegates to.
   */
  public static HomeContract.Presenter providesHomePresenter(
      PresenterModule instance,
      UserSessionService userSessionService,
      SessionStore sessionStore,
      AccessManager accessManager,
      ApiWrapper apiWrapper,
      UserAdditionalDataRepository userAdditionalDataRepository,
      com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper machineConnectionWrapper,
      com.quamelia.evritix.service.workout.ConsoleConnectionWrapper consoleConnectionWrapper,
      DeviceUsersStorage deviceUsersStorage,
      HeartRateConnectionWrapper heartRateConnectionWrapper,
      HalManager halManager,
      MusicManager musicManager,
      LegacyAnalyticsMgr legacyAnalyticsMgr,
      NetworkStateManager networkStateManager,
      Context context,
      JrnyContentManager jrnyContentManager,
      ViManagerWrapper viManagerWrapper,
      SyncWorkoutsService syncWorkoutsService,
      SubscriptionsManager subscriptionsManager,
      ScreenLockManager screenLockManager,
      FirebaseConfigRepository firebaseConfigRepository,
      QualtricsScreenManager qualtricsScreenManager,
      SportAppsSyncServiceWrapper sportAppsSyncServiceWrapper,
      AudioPlaybackManager audioPlaybackManager,
      WorkoutHistoryDataSourceFactory workoutHistoryDataSourceFactory,
      TimeSettingsService timeSettingsService,
      HeadphoneBroadcastReceiver headphoneBroadcastReceiverImpl,
      HeadphonesConnectionManager headphonesConnectionManager,
      ValidationUserManager validationUserManager,
      QualtricsJRNYManager qualtricsJRNYManager,
      BrazeManager brazeManager,
      BrazeInAppManager brazeInAppManager,
      VolumeMixManager volumeMixManager,
      UserSelectionManager userSelectionManager,
      PickerBarDataStore pickerBarDataStore,
      ProductConnectionManager productConnectionManager,
      IfaStore ifaStore,
      ProfileDataProvider profileDataProvider,
      InteractionListenerManager interactionListenerManager,
      BrazeDeepLinkNavigationManager brazeDeepLinkNavigationManager,
      ContentUpdateNotifier contentUpdateNotifier,
      TabTitleProvider tabTitleProvider,
      CompositeTracker jrnyEventTracker,
      FilterSelectionHolder filterSelectionHolder,
      SettingsManager settingsManager,
      AppConfigStorage appConfigStorage,
      GenericErrorUtil genericErrorUtil,
      AppLandingStateListener appLandingStateListener,
      LauncherBroadcastManager launcherBroadcastManager,
      BuildUtils buildUtils) {  
    // Passes the arguments to the module's instance method unchanged and in the same order. It
    // then applies Dagger's Preconditions.checkNotNull to the result, which throws
    // NullPointerException if the module returned null, so a missing presenter fails here rather
    // than later where it is used. A null instance fails one step earlier, with
    // NullPointerException on the call itself. Any exception thrown inside the module propagates
    // unchanged to the caller of get() or of this method.
    return Preconditions.checkNotNull(
        instance.providesHomePresenter(
            userSessionService,
            sessionStore,
            accessManager,
            apiWrapper,
            userAdditionalDataRepository,
            machineConnectionWrapper,
            consoleConnectionWrapper,
            deviceUsersStorage,
            heartRateConnectionWrapper,
            halManager,
            musicManager,
            legacyAnalyticsMgr,
            networkStateManager,
            context,
            jrnyContentManager,
            viManagerWrapper,
            syncWorkoutsService,
            subscriptionsManager,
            screenLockManager,
            firebaseConfigRepository,
            qualtricsScreenManager,
            sportAppsSyncServiceWrapper,
            audioPlaybackManager,
            workoutHistoryDataSourceFactory,
            timeSettingsService,
            headphoneBroadcastReceiverImpl,
            headphonesConnectionManager,
            validationUserManager,
            qualtricsJRNYManager,
            brazeManager,
            brazeInAppManager,
            volumeMixManager,
            userSelectionManager,
            pickerBarDataStore,
            productConnectionManager,
            ifaStore,
            profileDataProvider,
            interactionListenerManager,
            brazeDeepLinkNavigationManager,
            contentUpdateNotifier,
            tabTitleProvider,
            jrnyEventTracker,
            filterSelectionHolder,
            settingsManager,
            appConfigStorage,
            genericErrorUtil,
            appLandingStateListener,
            launcherBroadcastManager,
            buildUtils));
  }
}
