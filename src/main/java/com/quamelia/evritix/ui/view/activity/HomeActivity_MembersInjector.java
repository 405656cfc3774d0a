/*
 * Fills the dependency fields of an already-constructed HomeActivity from twenty-three
 * javax.inject providers, under Dagger's MembersInjector contract. Providers arrive through the
 * constructor or the static create method and are only stored; injectMembers later asks each one
 * for a value. It fills nineteen fields through BaseActivity_MembersInjector's static helpers
 * first. It then fills the four HomeActivity fields modelFactory, presenter, amplitude and
 * viewModelFactory through this class's own static setters. Those setters also work on their own,
 * so a single field can be reassigned without building the injector.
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
import com.quamelia.evritix.ui.contract.HomeContract;
import com.quamelia.evritix.util.BuildUtils;
import com.quamelia.evritix.util.errors.GenericErrorUtil;

import javax.inject.Provider;

import jrny.analytics.amplitude.AmplitudeTracker;

import dagger.MembersInjector;

/**
 * Holds no reference to any activity; each injectMembers call works only on the instance passed
 * in, so one injector can serve any number of HomeActivity objects.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * The first nineteen providers match those of ForgotPasswordActivity_MembersInjector in type and
   * order; only the last four are specific to HomeActivity.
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
   * First of three Provider<ViewModelProvider.Factory> fields. This one feeds the BaseActivity
   * helper, modelFactoryProvider feeds HomeActivity.modelFactory and viewModelFactoryProvider
   * feeds HomeActivity.viewModelFactory, so the activity can end up holding up to three distinct
   * factory objects.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryBaseActivityProvider;

  private final Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider;

  private final Provider<BluetoothConnectionErrorManager> bluetoothConnectionErrorManagerProvider;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  private final Provider<GenericErrorUtil> genericErrorUtilProvider;

  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  /**
   * Provider of the HomeContract.Presenter assigned to HomeActivity.presenter; get() is called
   * once per injectMembers, so each injected activity asks for its own presenter value.
   */
  private final Provider<HomeContract.Presenter> presenterProvider;

  /**
   * Supplies the AmplitudeTracker stored in HomeActivity.amplitude. It is set apart from the
   * CompositeTracker that jrnyEventTrackerProvider supplies through the base helper.
   */
  private final Provider<AmplitudeTracker> amplitudeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Parameter order matters: three parameters share the type Provider<ViewModelProvider.Factory>
   * (the fifteenth, twentieth and twenty-third), so reordering arguments at a call site still
   * compiles but routes a factory to the wrong field.
   */
  public HomeActivity_MembersInjector(Provider<NetworkStateManager> networkStateManagerProvider,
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
      Provider<ViewModelProvider.Factory> modelFactoryProvider, Provider<HomeContract.Presenter> presenterProvider,
      Provider<AmplitudeTracker> amplitudeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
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
    // Only references are kept; no provider is invoked until injectMembers, so a binding that
    // fails to resolve shows up there rather than here.
    this.presenterProvider = presenterProvider;
    this.amplitudeProvider = amplitudeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same twenty-three providers in
   * the same order and exposing the result only as MembersInjector<HomeActivity>.
   */
  public static MembersInjector<HomeActivity> create(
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
      Provider<ViewModelProvider.Factory> modelFactoryProvider,
      Provider<HomeContract.Presenter> presenterProvider,
      Provider<AmplitudeTracker> amplitudeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HomeActivity_MembersInjector(networkStateManagerProvider, machineConnectionManagerProvider, screenDimmingManagerProvider, interactionListenerManagerProvider, cacheManagerProvider, subscriptionsManagerProvider, screenLockManagerProvider, powerManagerProvider, workoutServiceProvider, brazeManagerProvider, appConfigStorageProvider, settingsManagerProvider, buildUtilsProvider, jrnyEventTrackerProvider, viewModelFactoryBaseActivityProvider, assetManagerBroadcastManagerProvider, bluetoothConnectionErrorManagerProvider, firebaseConfigRepositoryProvider, genericErrorUtilProvider, modelFactoryProvider, presenterProvider, amplitudeProvider, viewModelFactoryProvider);
  }

  /**
   * Must run before HomeActivity uses any injected field. It calls get() on every provider exactly
   * once, in field order, and writes each result straight to the instance; an exception from any
   * provider stops the rest, leaving the remaining fields at their prior values.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    // The fields set through BaseActivity_MembersInjector come first, so all nineteen are in place
    // before presenter or any HomeActivity factory is assigned.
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
    // From here on the four HomeActivity fields are set through this class's own helpers, each
    // with a fresh get() from its own provider rather than reusing a value fetched above.
    injectModelFactory(instance, modelFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAmplitude(instance, amplitudeProvider.get());
    // viewModelFactory is filled from viewModelFactoryProvider, not from the modelFactoryProvider
    // used for modelFactory, so the two fields hold the same object only if both bindings return
    // it.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so it can be called without an injector; it writes the field straight onto the
   * activity, which compiles only because modelFactory is not private and both classes share a
   * package. A null instance throws NullPointerException; a null factory is stored unchanged.
   */
  public static void injectModelFactory(HomeActivity instance, ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }

  /**
   * Same direct assignment for the presenter; any presenter already in the field is overwritten
   * without being checked or released.
   */
  public static void injectPresenter(HomeActivity instance, HomeContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns the Amplitude tracker; calling it again on the same activity replaces the earlier
   * tracker.
   */
  public static void injectAmplitude(HomeActivity instance, AmplitudeTracker amplitude) {
    instance.amplitude = amplitude;
  }

  /**
   * Sets HomeActivity.viewModelFactory, a separate field from modelFactory even though both hold a
   * ViewModelProvider.Factory.
   */
  public static void injectViewModelFactory(HomeActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
