/*
 * Fills nineteen fields of an already created BaseActivity, following Dagger's MembersInjector
 * contract. The constructor and create take one Provider per field in a fixed order and only store
 * them; injectMembers then reads every Provider once and hands each value to a matching static
 * inject method that assigns one field. Because all nineteen Provider types differ, passing an
 * argument in the wrong position fails to compile instead of wiring the wrong object. The static
 * methods can also be called on their own to set a single field without any Provider.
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

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * No state beyond the nineteen final Provider references, so one injector can serve any number of
 * BaseActivity instances.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * One Provider per injected field; each is final, set once in the constructor, and get() is
   * called on it only from injectMembers.
   */
  private final Provider<NetworkStateManager> networkStateManagerProvider;

  /**
   * Typed as MachineConnectionWrapper even though the names speak of a manager; the BaseActivity
   * field it fills must accept that type.
   */
  private final Provider<MachineConnectionWrapper> machineConnectionManagerProvider;

  private final Provider<ScreenDimmingManager> screenDimmingManagerProvider;

  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<ScreenLockManager> screenLockManagerProvider;

  private final Provider<PowerManager> powerManagerProvider;

  /**
   * Yields a ConsoleConnectionWrapper that is stored in the field named workoutService, so
   * changing either type must keep them assignable.
   */
  private final Provider<ConsoleConnectionWrapper> workoutServiceProvider;

  private final Provider<BrazeManager> brazeManagerProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  private final Provider<CompositeTracker> jrnyEventTrackerProvider;

  /**
   * The only ViewModelProvider.Factory provider here; it fills viewModelFactoryBaseActivity,
   * separate from the modelFactory fields set by the fragment injectors.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryBaseActivityProvider;

  private final Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider;

  private final Provider<BluetoothConnectionErrorManager> bluetoothConnectionErrorManagerProvider;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  private final Provider<GenericErrorUtil> genericErrorUtilProvider;

  /**
   * Stores the Providers without calling them, so building the injector never creates any
   * dependency; argument order must match create and the field list.
   */
  public BaseActivity_MembersInjector(Provider<NetworkStateManager> networkStateManagerProvider,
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
      Provider<GenericErrorUtil> genericErrorUtilProvider) {
    // Plain reference copies; no Provider is validated or called, so a null Provider only fails
    // later when injectMembers calls get() on it.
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
  }

  /**
   * Static factory that forwards its nineteen arguments unchanged and in the same order to the
   * constructor, so the two signatures must change together.
   */
  public static MembersInjector<BaseActivity> create(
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
      Provider<GenericErrorUtil> genericErrorUtilProvider) {
    return new BaseActivity_MembersInjector(networkStateManagerProvider, machineConnectionManagerProvider, screenDimmingManagerProvider, interactionListenerManagerProvider, cacheManagerProvider, subscriptionsManagerProvider, screenLockManagerProvider, powerManagerProvider, workoutServiceProvider, brazeManagerProvider, appConfigStorageProvider, settingsManagerProvider, buildUtilsProvider, jrnyEventTrackerProvider, viewModelFactoryBaseActivityProvider, assetManagerBroadcastManagerProvider, bluetoothConnectionErrorManagerProvider, firebaseConfigRepositoryProvider, genericErrorUtilProvider);
  }

  /**
   * Assigns the fields in declaration order, one get() each; a Provider that throws stops the
   * sequence, leaving earlier fields set and later ones untouched. Calling it again on the same
   * activity reads every Provider again and overwrites all nineteen fields.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectNetworkStateManager(instance, networkStateManagerProvider.get());
    injectMachineConnectionManager(instance, machineConnectionManagerProvider.get());
    injectScreenDimmingManager(instance, screenDimmingManagerProvider.get());
    injectInteractionListenerManager(instance, interactionListenerManagerProvider.get());
    injectCacheManager(instance, cacheManagerProvider.get());
    injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    injectScreenLockManager(instance, screenLockManagerProvider.get());
    injectPowerManager(instance, powerManagerProvider.get());
    injectWorkoutService(instance, workoutServiceProvider.get());
    injectBrazeManager(instance, brazeManagerProvider.get());
    injectAppConfigStorage(instance, appConfigStorageProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectBuildUtils(instance, buildUtilsProvider.get());
    injectJrnyEventTracker(instance, jrnyEventTrackerProvider.get());
    injectViewModelFactoryBaseActivity(instance, viewModelFactoryBaseActivityProvider.get());
    injectAssetManagerBroadcastManager(instance, assetManagerBroadcastManagerProvider.get());
    injectBluetoothConnectionErrorManager(instance, bluetoothConnectionErrorManagerProvider.get());
    injectFirebaseConfigRepository(instance, firebaseConfigRepositoryProvider.get());
    // Last assignment; after this returns every field holds its Provider's value, which may be
    // null if a Provider returns null, since nothing here checks.
    injectGenericErrorUtil(instance, genericErrorUtilProvider.get());
  }

  /**
   * Each static inject method below is a single field write with no null check or synchronization,
   * replacing any previous value; it compiles only because the BaseActivity fields are visible
   * from this package.
   */
  public static void injectNetworkStateManager(BaseActivity instance,
      NetworkStateManager networkStateManager) {
    instance.networkStateManager = networkStateManager;
  }

  /**
   * Takes a MachineConnectionWrapper for a field named machineConnectionManager; the parameter
   * type, not the name, fixes what may be passed.
   */
  public static void injectMachineConnectionManager(BaseActivity instance,
      MachineConnectionWrapper machineConnectionManager) {
    instance.machineConnectionManager = machineConnectionManager;
  }

  public static void injectScreenDimmingManager(BaseActivity instance,
      ScreenDimmingManager screenDimmingManager) {
    instance.screenDimmingManager = screenDimmingManager;
  }

  public static void injectInteractionListenerManager(BaseActivity instance,
      InteractionListenerManager interactionListenerManager) {
    instance.interactionListenerManager = interactionListenerManager;
  }

  /**
   * Calling only this method, outside injectMembers, leaves the other eighteen fields as they
   * were.
   */
  public static void injectCacheManager(BaseActivity instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }

  public static void injectSubscriptionsManager(BaseActivity instance,
      SubscriptionsManager subscriptionsManager) {
    instance.subscriptionsManager = subscriptionsManager;
  }

  public static void injectScreenLockManager(BaseActivity instance,
      ScreenLockManager screenLockManager) {
    instance.screenLockManager = screenLockManager;
  }

  /**
   * The PowerManager instance is whatever the caller supplies; nothing here obtains it from the
   * system.
   */
  public static void injectPowerManager(BaseActivity instance, PowerManager powerManager) {
    instance.powerManager = powerManager;
  }

  /**
   * The parameter type and the field name differ; a change to the field's type must be mirrored in
   * this signature, the Provider field, the constructor and create.
   */
  public static void injectWorkoutService(BaseActivity instance,
      ConsoleConnectionWrapper workoutService) {
    instance.workoutService = workoutService;
  }

  public static void injectBrazeManager(BaseActivity instance, BrazeManager brazeManager) {
    instance.brazeManager = brazeManager;
  }

  public static void injectAppConfigStorage(BaseActivity instance,
      AppConfigStorage appConfigStorage) {
    instance.appConfigStorage = appConfigStorage;
  }

  public static void injectSettingsManager(BaseActivity instance,
      SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  public static void injectBuildUtils(BaseActivity instance, BuildUtils buildUtils) {
    instance.buildUtils = buildUtils;
  }

  public static void injectJrnyEventTracker(BaseActivity instance,
      CompositeTracker jrnyEventTracker) {
    instance.jrnyEventTracker = jrnyEventTracker;
  }

  /**
   * The factory set here is the one the activity holds as viewModelFactoryBaseActivity; it is
   * independent of the factories handed to the fragment injectors unless the Providers return the
   * same object.
   */
  public static void injectViewModelFactoryBaseActivity(BaseActivity instance,
      ViewModelProvider.Factory viewModelFactoryBaseActivity) {
    instance.viewModelFactoryBaseActivity = viewModelFactoryBaseActivity;
  }

  public static void injectAssetManagerBroadcastManager(BaseActivity instance,
      AssetManagerBroadcastManager assetManagerBroadcastManager) {
    instance.assetManagerBroadcastManager = assetManagerBroadcastManager;
  }

  public static void injectBluetoothConnectionErrorManager(BaseActivity instance,
      BluetoothConnectionErrorManager bluetoothConnectionErrorManager) {
    instance.bluetoothConnectionErrorManager = bluetoothConnectionErrorManager;
  }

  public static void injectFirebaseConfigRepository(BaseActivity instance,
      FirebaseConfigRepository firebaseConfigRepository) {
    // Same single-assignment pattern; the FirebaseConfigRepository passed in is stored by
    // reference, not copied.
    instance.firebaseConfigRepository = firebaseConfigRepository;
  }

  /**
   * Adding a new injected field means adding a Provider field, a constructor and create parameter,
   * a line in injectMembers and a static method like this one.
   */
  public static void injectGenericErrorUtil(BaseActivity instance,
      GenericErrorUtil genericErrorUtil) {
    instance.genericErrorUtil = genericErrorUtil;
  }
}
