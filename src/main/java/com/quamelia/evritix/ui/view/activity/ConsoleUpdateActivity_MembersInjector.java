/*
 * Fills the injected fields of a ConsoleUpdateActivity from twenty javax.inject Providers held by
 * one MembersInjector. The providers are passed in once, through create or the constructor, and
 * kept in final fields, and nothing is resolved at that point. Resolution happens only when
 * injectMembers runs, which calls get on each provider in a fixed order. The first nineteen
 * results go to BaseActivity_MembersInjector's static helpers, and the last one, a
 * ViewModelProvider.Factory, goes into the activity's own modelFactory field through
 * injectModelFactory. The injector keeps no per-activity state, so one instance can serve any
 * number of activities, with one injectMembers call each.
 */
package com.quamelia.evritix.ui.view.activity;

import analytics4.CompositeTracker;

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
import com.quamelia.evritix.util.BuildUtils;
import com.quamelia.evritix.util.errors.GenericErrorUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract, which means field injection: injectMembers works
 * on an activity that already exists and fills its members after construction.
 */
public final class ConsoleUpdateActivity_MembersInjector implements MembersInjector<ConsoleUpdateActivity> {
  /**
   * Every field holds a Provider rather than a resolved value, so building the injector creates or
   * looks up nothing. The get method is called only inside injectMembers, once per field per call.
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
   * This provider and modelFactoryProvider below both supply ViewModelProvider.Factory. This one
   * feeds the base-activity helper, while the other feeds ConsoleUpdateActivity's own field, so
   * the two may yield different factories depending on how each was bound.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryBaseActivityProvider;

  private final Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider;

  private final Provider<BluetoothConnectionErrorManager> bluetoothConnectionErrorManagerProvider;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  private final Provider<GenericErrorUtil> genericErrorUtilProvider;

  /**
   * This is kept separate from viewModelFactoryBaseActivityProvider even though the type is the
   * same. Because the types are identical, the compiler cannot catch the two being swapped in the
   * constructor's argument list, and a swap would give each field the other factory.
   */
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  /**
   * Stores the providers exactly as given, matched by position. No null checks are made, so a null
   * provider only shows up later, as a NullPointerException when injectMembers calls get on it.
   */
  public ConsoleUpdateActivity_MembersInjector(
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
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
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
    this.modelFactoryProvider = modelFactoryProvider;
  }

  /**
   * Static factory that forwards its twenty arguments, in the same order, to the constructor. The
   * result is typed as the MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<ConsoleUpdateActivity> create(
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
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new ConsoleUpdateActivity_MembersInjector(networkStateManagerProvider, machineConnectionManagerProvider, screenDimmingManagerProvider, interactionListenerManagerProvider, cacheManagerProvider, subscriptionsManagerProvider, screenLockManagerProvider, powerManagerProvider, workoutServiceProvider, brazeManagerProvider, appConfigStorageProvider, settingsManagerProvider, buildUtilsProvider, jrnyEventTrackerProvider, viewModelFactoryBaseActivityProvider, assetManagerBroadcastManagerProvider, bluetoothConnectionErrorManagerProvider, firebaseConfigRepositoryProvider, genericErrorUtilProvider, modelFactoryProvider);
  }

  /**
   * Resolves every provider with get and hands the results to the activity: base-activity members
   * first, in the order listed, and then the modelFactory field declared on ConsoleUpdateActivity
   * itself. If any get call throws, the steps before it have already run and the rest are skipped,
   * which leaves the activity partly injected. Calling this twice on the same activity calls each
   * get again and overwrites modelFactory with the new value.
   */
  @Override
  public void injectMembers(ConsoleUpdateActivity instance) {
    // Each base-class dependency goes through a static helper on BaseActivity_MembersInjector
    // rather than a direct field write, so this class never touches BaseActivity's fields itself.
    // For example, the NetworkStateManager returned by networkStateManagerProvider.get() is passed
    // on here.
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
    // The subclass field is set last, after all nineteen base-class helpers. Its value comes from
    // modelFactoryProvider, not viewModelFactoryBaseActivityProvider, even though both have the
    // same type.
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  /**
   * Being public and static, this can set the field without an injector instance. It writes
   * straight to the field, so that field cannot be private in ConsoleUpdateActivity. A null
   * instance throws NullPointerException, and a null modelFactory is stored as it is.
   */
  public static void injectModelFactory(ConsoleUpdateActivity instance, ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
