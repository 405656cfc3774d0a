/*
 * Assembles an AppConfigManager from nine collaborators by resolving every provider and passing
 * the results to AppModule.providesAppConfigManager. get() gathers the instances, and the static
 * providesAppConfigManager invokes the module and refuses a null result. This class holds no
 * result, so each get() resolves all nine providers and calls the module again.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.braze.BrazeManager;
import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.lockscreen.ScreenLockManager;
import com.quamelia.evritix.managers.AppConfigManager;
import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.storage.AppConfigStorage;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import analytics.logging.DatadogConfigurator;
public final class AppModule_ProvidesAppConfigManagerFactory implements Provider<AppConfigManager> {
  /**
   * Target of the static call; it is not checked for null, so a null module only surfaces as a
   * NullPointerException when get() runs.
   */
  private final AppModule module;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  private final Provider<MachineConnectionWrapper> machineConnectionWrapperProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  private final Provider<BrazeManager> brazeManagerProvider;

  private final Provider<DatadogConfigurator> datadogConfiguratorProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<ScreenLockManager> screenLockManagerProvider;

  /**
   * Stores the providers without calling them, so constructing this object creates none of the
   * nine dependencies; they are obtained only when get() runs.
   */
  public AppModule_ProvidesAppConfigManagerFactory(AppModule module,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<MachineConnectionWrapper> machineConnectionWrapperProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<BrazeManager> brazeManagerProvider,
      Provider<DatadogConfigurator> datadogConfiguratorProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<ScreenLockManager> screenLockManagerProvider) {
    this.module = module;
    this.apiWrapperProvider = apiWrapperProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.machineConnectionWrapperProvider = machineConnectionWrapperProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.datadogConfiguratorProvider = datadogConfiguratorProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.screenLockManagerProvider = screenLockManagerProvider;
  }

  @Override
  public AppConfigManager get() {
    // Arguments follow the module method's declared order: api wrapper, network state, machine
    // connection, settings, then the remaining five in field order. If any provider throws, the
    // later ones are not asked and the module method is not reached.
    return providesAppConfigManager(module, apiWrapperProvider.get(), networkStateManagerProvider.get(), machineConnectionWrapperProvider.get(), settingsManagerProvider.get(), firebaseConfigRepositoryProvider.get(), brazeManagerProvider.get(), datadogConfiguratorProvider.get(), appConfigStorageProvider.get(), screenLockManagerProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the providers in the same order.
   */
  public static AppModule_ProvidesAppConfigManagerFactory create(AppModule module,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<MachineConnectionWrapper> machineConnectionWrapperProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<BrazeManager> brazeManagerProvider,
      Provider<DatadogConfigurator> datadogConfiguratorProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<ScreenLockManager> screenLockManagerProvider) {
    return new AppModule_ProvidesAppConfigManagerFactory(module, apiWrapperProvider, networkStateManagerProvider, machineConnectionWrapperProvider, settingsManagerProvider, firebaseConfigRepositoryProvider, brazeManagerProvider, datadogConfiguratorProvider, appConfigStorageProvider, screenLockManagerProvider);
  }

  /**
   * Static entry for callers holding ready instances; the nine parameters map one to one, in
   * order, onto the module method's parameters.
   */
  public static AppConfigManager providesAppConfigManager(AppModule instance,
      ApiWrapper apiWrapper, NetworkStateManager networkStateManager,
      MachineConnectionWrapper machineConnectionWrapper, SettingsManager settingsManager,
      FirebaseConfigRepository firebaseConfigRepository, BrazeManager brazeManager,
      DatadogConfigurator datadogConfigurator, AppConfigStorage appConfigStorage,
      ScreenLockManager screenLockManager) {
    // A null return from the module method is turned into a NullPointerException here, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAppConfigManager(apiWrapper, networkStateManager, machineConnectionWrapper, settingsManager, firebaseConfigRepository, brazeManager, datadogConfigurator, appConfigStorage, screenLockManager));
  }
}
