/*
 * Fills the injected fields of a DeviceConnectionActivity from twenty javax.inject Providers
 * captured when the injector is built. Construction, either directly or via create, only stores
 * the providers. Resolution happens in injectMembers, which calls get on each provider in turn.
 * The first nineteen results go to BaseActivity_MembersInjector's static helpers, and the
 * twentieth, a DeviceConnectionContract.Presenter, is written into the activity's presenter field
 * by injectPresenter. The only state is the set of final provider fields, which every
 * injectMembers call on this injector shares.
 */
package com.quamelia.evritix.ui.view.activity;

import android.os.PowerManager;

import androidx.lifecycle.ViewModelProvider;

import com.quamelia.evritix.braze.BrazeManager;
import com.quamelia.evritix.firebase.FirebaseConfigRepository;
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
import com.quamelia.evritix.ui.contract.DeviceConnectionContract;
import com.quamelia.evritix.util.BuildUtils;
import com.quamelia.evritix.util.errors.GenericErrorUtil;

import analytics4.CompositeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Differs from ConsoleUpdateActivity_MembersInjector only in its last dependency. The nineteen
 * base-activity providers are the same, and the extra one supplies the presenter this activity
 * keeps instead of a second view-model factory.
 */
public final class DeviceConnectionActivity_MembersInjector implements MembersInjector<DeviceConnectionActivity> {
  /**
   * Each field holds a Provider, not a value, so nothing is resolved until injectMembers calls
   * get. Whether repeated get calls return a shared object or a fresh one depends on how each
   * Provider was bound, not on this class.
   */
  private final Provider<NetworkStateManager> networkStateManagerProvider;

  private final Provider<MachineConnectionWrapper> machineConnectionManagerProvider;

  private final Provider<ScreenDimmingManager> screenDimmingManagerProvider;

  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<ScreenLockManager> screenLockManagerProvider;

  private final Provider<PowerManager> powerManagerProvider;

  private final Provider<ConsoleConnectionWrapper> workoutServiceProvider;

  private final Provider<BrazeManager> brazeManagerProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  private final Provider<CompositeTracker> jrnyEventTrackerProvider;

  /**
   * This is the only ViewModelProvider.Factory provider in this injector. Its value goes solely to
   * the base-activity helper, because this activity receives no factory of its own.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryBaseActivityProvider;

  private final Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider;

  private final Provider<BluetoothConnectionErrorManager> bluetoothConnectionErrorManagerProvider;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  private final Provider<GenericErrorUtil> genericErrorUtilProvider;

  /**
   * Supplies the activity's presenter. Depending on how it was bound, get may return a shared
   * presenter or a new one, and this injector treats both the same.
   */
  private final Provider<DeviceConnectionContract.Presenter> presenterProvider;

  /**
   * Assigns the twenty providers by position, with no null checks. A null provider is accepted
   * here and fails only when injectMembers calls get on it. Since every parameter has a distinct
   * type except none, a misordered argument here would not compile.
   */
  public DeviceConnectionActivity_MembersInjector(
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<MachineConnectionWrapper> machineConnectionManagerProvider,
      Provider<ScreenDimmingManager> screenDimmingManagerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<ScreenLockManager> screenLockManagerProvider,
      Provider<PowerManager> powerManagerProvider,
      Provider<ConsoleConnectionWrapper> workoutServiceProvider,
      Provider<BrazeManager> brazeManagerProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<BuildUtils> buildUtilsProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryBaseActivityProvider,
      Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider,
      Provider<BluetoothConnectionErrorManager> bluetoothConnectionErrorManagerProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<GenericErrorUtil> genericErrorUtilProvider,
      Provider<DeviceConnectionContract.Presenter> presenterProvider) {
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.machineConnectionManagerProvider = machineConnectionManagerProvider;
    this.screenDimmingManagerProvider = screenDimmingManagerProvider;
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.screenLockManagerProvider = screenLockManagerProvider;
    this.powerManagerProvider = powerManagerProvider;
    this.workoutServiceProvider = workoutServiceProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.buildUtilsProvider = buildUtilsProvider;
    this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
    this.viewModelFactoryBaseActivityProvider = viewModelFactoryBaseActivityProvider;
    this.assetManagerBroadcastManagerProvider = assetManagerBroadcastManagerProvider;
    this.bluetoothConnectionErrorManagerProvider = bluetoothConnectionErrorManagerProvider;
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
    this.genericErrorUtilProvider = genericErrorUtilProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that passes its arguments unchanged, in the same order, to the constructor. It
   * returns the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<DeviceConnectionActivity> create(
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<MachineConnectionWrapper> machineConnectionManagerProvider,
      Provider<ScreenDimmingManager> screenDimmingManagerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<ScreenLockManager> screenLockManagerProvider,
      Provider<PowerManager> powerManagerProvider,
      Provider<ConsoleConnectionWrapper> workoutServiceProvider,
      Provider<BrazeManager> brazeManagerProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<BuildUtils> buildUtilsProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryBaseActivityProvider,
      Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider,
      Provider<BluetoothConnectionErrorManager> bluetoothConnectionErrorManagerProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<GenericErrorUtil> genericErrorUtilProvider,
      Provider<DeviceConnectionContract.Presenter> presenterProvider) {
    return new DeviceConnectionActivity_MembersInjector(networkStateManagerProvider, machineConnectionManagerProvider, screenDimmingManagerProvider, interactionListenerManagerProvider, cacheManagerProvider, subscriptionsManagerProvider, screenLockManagerProvider, powerManagerProvider, workoutServiceProvider, brazeManagerProvider, appConfigStorageProvider, settingsManagerProvider, buildUtilsProvider, jrnyEventTrackerProvider, viewModelFactoryBaseActivityProvider, assetManagerBroadcastManagerProvider, bluetoothConnectionErrorManagerProvider, firebaseConfigRepositoryProvider, genericErrorUtilProvider, presenterProvider);
  }

  /**
   * Calls get on each provider exactly once per call and passes each result on in declaration
   * order: base-class helpers first, then the presenter. An exception from any get stops the
   * sequence, so the dependencies already handed over stay in place and the later ones are never
   * set. Calling this again on the same activity re-resolves everything and replaces the
   * presenter.
   */
  @Override
  public void injectMembers(DeviceConnectionActivity instance) {
    // Base-class dependencies go through BaseActivity_MembersInjector's static helpers, so this
    // class writes no BaseActivity field directly. For example, the MachineConnectionWrapper from
    // machineConnectionManagerProvider is passed on by the next line in the same way.
    BaseActivity_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
    BaseActivity_MembersInjector.injectMachineConnectionManager(instance, machineConnectionManagerProvider.get());
    BaseActivity_MembersInjector.injectScreenDimmingManager(instance, screenDimmingManagerProvider.get());
    BaseActivity_MembersInjector.injectInteractionListenerManager(instance, interactionListenerManagerProvider.get());
    BaseActivity_MembersInjector.injectCacheManager(instance, cacheManagerProvider.get());
    BaseActivity_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    BaseActivity_MembersInjector.injectScreenLockManager(instance, screenLockManagerProvider.get());
    BaseActivity_MembersInjector.injectPowerManager(instance, powerManagerProvider.get());
    BaseActivity_MembersInjector.injectWorkoutService(instance, workoutServiceProvider.get());
    BaseActivity_MembersInjector.injectBrazeManager(instance, brazeManagerProvider.get());
    BaseActivity_MembersInjector.injectAppConfigStorage(instance, appConfigStorageProvider.get());
    BaseActivity_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    BaseActivity_MembersInjector.injectBuildUtils(instance, buildUtilsProvider.get());
    BaseActivity_MembersInjector.injectJrnyEventTracker(instance, jrnyEventTrackerProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactoryBaseActivity(instance, viewModelFactoryBaseActivityProvider.get());
    BaseActivity_MembersInjector.injectAssetManagerBroadcastManager(instance, assetManagerBroadcastManagerProvider.get());
    BaseActivity_MembersInjector.injectBluetoothConnectionErrorManager(instance, bluetoothConnectionErrorManagerProvider.get());
    BaseActivity_MembersInjector.injectFirebaseConfigRepository(instance, firebaseConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectGenericErrorUtil(instance, genericErrorUtilProvider.get());
    // The presenter is injected last, so by the time it is set, all nineteen base-class
    // dependencies have already been passed to the activity. If any earlier get threw, presenter
    // stays unset.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static, so it can be called without building an injector. It assigns the field
   * directly, which requires presenter to be visible from this package. A null instance throws
   * NullPointerException, and a null presenter is stored unchanged.
   */
  public static void injectPresenter(DeviceConnectionActivity instance, DeviceConnectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
