/*
 * Fills the dependency fields of an already-constructed ForgotPasswordActivity from twenty
 * javax.inject providers, under Dagger's MembersInjector contract. The providers come in through
 * the constructor or the static create factory and are only stored; nothing is resolved until
 * injectMembers runs. That method first sets nineteen fields through static helpers of
 * BaseActivity_MembersInjector, then sets the activity's own modelFactory through
 * injectModelFactory. The injector keeps no per-activity state, so one instance can fill any
 * number of activities. Each activity gets whatever its providers return at that moment.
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
 * Keeps only final provider references and no activity object, so injectMembers may be called
 * again on a new activity, and each call asks every provider afresh through get().
 */
public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  /**
   * Held as a Provider rather than as the manager itself, so lookup waits until injectMembers and
   * happens again on each call; whether the same manager comes back each time depends on how the
   * binding is scoped, not on this class.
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
   * One of two providers of ViewModelProvider.Factory here; this one feeds the BaseActivity
   * helper, while modelFactoryProvider feeds the activity's own field, so the two fields may hold
   * different factories.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryBaseActivityProvider;

  private final Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider;

  private final Provider<BluetoothConnectionErrorManager> bluetoothConnectionErrorManagerProvider;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  private final Provider<GenericErrorUtil> genericErrorUtilProvider;

  /**
   * Supplies ForgotPasswordActivity.modelFactory, the only field this class assigns itself rather
   * than through BaseActivity_MembersInjector.
   */
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  /**
   * Takes the providers in a fixed order that injectMembers relies on field by field; since two
   * parameters share the type Provider<ViewModelProvider.Factory>, swapping them at a call site
   * still compiles but silently exchanges which factory the base field and the subclass field
   * receive.
   */
  public ForgotPasswordActivity_MembersInjector(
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
    // Only stores references; no provider is called here, so a binding that fails shows up on the
    // first injectMembers call rather than at construction.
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
   * Static factory with the same twenty parameters in the same order as the constructor; it
   * returns the injector typed as MembersInjector<ForgotPasswordActivity>, so callers see only
   * injectMembers.
   */
  public static MembersInjector<ForgotPasswordActivity> create(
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
    return new ForgotPasswordActivity_MembersInjector(networkStateManagerProvider, machineConnectionManagerProvider, screenDimmingManagerProvider, interactionListenerManagerProvider, cacheManagerProvider, subscriptionsManagerProvider, screenLockManagerProvider, powerManagerProvider, workoutServiceProvider, brazeManagerProvider, appConfigStorageProvider, settingsManagerProvider, buildUtilsProvider, jrnyEventTrackerProvider, viewModelFactoryBaseActivityProvider, assetManagerBroadcastManagerProvider, bluetoothConnectionErrorManagerProvider, firebaseConfigRepositoryProvider, genericErrorUtilProvider, modelFactoryProvider);
  }

  /**
   * Assigns every dependency on an existing activity, which must happen before the activity reads
   * any of these fields. Each provider's get() is called exactly once per call, in field order; if
   * one throws, the call stops and the later fields keep their previous values.
   */
  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // Fields set through BaseActivity_MembersInjector come first, so by the time the subclass's
    // own field is set, all nineteen of them already hold a value.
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
    // Set last, through this class's own static helper, using the second Factory provider;
    // viewModelFactoryBaseActivityProvider is not reused here.
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  /**
   * Public and static, so this single assignment can be made without an injector instance, for
   * example when a caller already holds a factory. It writes the field directly, which only
   * compiles because modelFactory is not private and this class shares the activity's package. A
   * null instance throws NullPointerException, and a null factory is stored as given.
   */
  public static void injectModelFactory(ForgotPasswordActivity instance, ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
