/*
 * Fills the dependency fields of a BasePairUserActivity from twenty javax.inject Providers, as
 * Dagger's MembersInjector contract requires. The providers are captured once, through create or
 * the constructor, and nothing is resolved until injectMembers runs. That method then calls each
 * provider's get() in a fixed order. Nineteen of the values are handed to
 * BaseActivity_MembersInjector's static setters, and the last is written straight into the
 * activity's own modelFactory field.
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
 * Injector bound to BasePairUserActivity: one instance can fill any number of activity objects,
 * because it keeps only providers, never resolved values.
 */
public final class BasePairUserActivity_MembersInjector implements MembersInjector<BasePairUserActivity> {
  /**
   * Each provider field is final and set once in the constructor; it is read only inside
   * injectMembers, one get() call per injection.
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

  /**
   * Feeds injectJrnyEventTracker, so the field name follows that setter rather than the
   * CompositeTracker type it supplies.
   */
  private final Provider<CompositeTracker> jrnyEventTrackerProvider;

  /**
   * Has the same type as modelFactoryProvider, so the two can only be told apart by position; this
   * one goes to the base-class field set by injectViewModelFactoryBaseActivity.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryBaseActivityProvider;

  private final Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider;

  private final Provider<BluetoothConnectionErrorManager> bluetoothConnectionErrorManagerProvider;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  private final Provider<GenericErrorUtil> genericErrorUtilProvider;

  /**
   * Supplies the activity's own modelFactory field through injectModelFactory, separate from the
   * base-class Factory, so two different Factory bindings can reach the same object.
   */
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector is cheap and has no
   * side effects; a null provider is accepted here and only fails, with a NullPointerException,
   * when injectMembers calls get() on it.
   */
  public BasePairUserActivity_MembersInjector(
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
      Provider<SettingsManager> settingsManagerProvider, Provider<BuildUtils> buildUtilsProvider,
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
   * Static entry point that forwards every argument unchanged to the constructor; the order must
   * match it exactly, and the compiler will not catch a swap of the two ViewModelProvider.Factory
   * parameters because they share a type.
   */
  public static MembersInjector<BasePairUserActivity> create(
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
      Provider<SettingsManager> settingsManagerProvider, Provider<BuildUtils> buildUtilsProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryBaseActivityProvider,
      Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider,
      Provider<BluetoothConnectionErrorManager> bluetoothConnectionErrorManagerProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<GenericErrorUtil> genericErrorUtilProvider,
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new BasePairUserActivity_MembersInjector(networkStateManagerProvider, machineConnectionManagerProvider, screenDimmingManagerProvider, interactionListenerManagerProvider, cacheManagerProvider, subscriptionsManagerProvider, screenLockManagerProvider, powerManagerProvider, workoutServiceProvider, brazeManagerProvider, appConfigStorageProvider, settingsManagerProvider, buildUtilsProvider, jrnyEventTrackerProvider, viewModelFactoryBaseActivityProvider, assetManagerBroadcastManagerProvider, bluetoothConnectionErrorManagerProvider, firebaseConfigRepositoryProvider, genericErrorUtilProvider, modelFactoryProvider);
  }

  /**
   * Assigns the field directly, so modelFactory must stay visible from this package; a null
   * instance throws NullPointerException, while a null factory is stored as given. Being static,
   * it can be called without an injector, as injectMembers does below.
   */
  public static void injectModelFactory(BasePairUserActivity instance,
      ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }

  /**
   * Resolves every provider anew on each call and overwrites whatever the fields held before, so
   * injecting the same activity twice may give it fresh objects, depending on how each binding is
   * scoped. The steps run in order, so if one get() throws, every field after it is left unset.
   */
  @Override
  public void injectMembers(BasePairUserActivity instance) {
    // Base-class fields come first, each through BaseActivity_MembersInjector, before the
    // subclass's own field.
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
    // Uses the base-activity Factory provider, not modelFactoryProvider; mixing the two up would
    // give the base class the subclass's factory.
    BaseActivity_MembersInjector.injectViewModelFactoryBaseActivity(instance, viewModelFactoryBaseActivityProvider.get());
    BaseActivity_MembersInjector.injectAssetManagerBroadcastManager(instance, assetManagerBroadcastManagerProvider.get());
    BaseActivity_MembersInjector.injectBluetoothConnectionErrorManager(instance, bluetoothConnectionErrorManagerProvider.get());
    BaseActivity_MembersInjector.injectFirebaseConfigRepository(instance, firebaseConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectGenericErrorUtil(instance, genericErrorUtilProvider.get());
    // Last step, so modelFactory is set only after all nineteen base-class fields have been filled
    // without error.
    injectModelFactory(instance, modelFactoryProvider.get());
  }
}
