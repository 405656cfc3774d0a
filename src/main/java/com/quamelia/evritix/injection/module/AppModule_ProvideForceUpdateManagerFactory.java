/*
 * Supplies a ForcedUpdateManager by resolving AppConfigStorage, SettingsManager, BuildUtils and
 * MachineConnectionWrapper and passing them to AppModule.provideForceUpdateManager. Building the
 * factory through the constructor or create only records the providers. get() resolves all four on
 * every call and delegates to the static method, which calls the module and null-checks its
 * result. The machine connection wrapper is resolved eagerly here, so asking for this manager also
 * resolves that wrapper.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.forcedUpdate.ForcedUpdateManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvideForceUpdateManagerFactory
    implements Provider<ForcedUpdateManager> {
  private final AppModule module;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  private final Provider<MachineConnectionWrapper> connectionManagerProvider;

  public AppModule_ProvideForceUpdateManagerFactory(
      AppModule module,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<BuildUtils> buildUtilsProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider) {
    this.module = module;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.buildUtilsProvider = buildUtilsProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public ForcedUpdateManager get() {
    // Left-to-right evaluation resolves the config storage first and the machine connection
    // wrapper last. A throw from any provider leaves the module uncalled.
    return provideForceUpdateManager(
        module,
        appConfigStorageProvider.get(),
        settingsManagerProvider.get(),
        buildUtilsProvider.get(),
        connectionManagerProvider.get());
  }

  /**
   * Only stores references; no provider or module method runs until get().
   */
  public static AppModule_ProvideForceUpdateManagerFactory create(
      AppModule module,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<BuildUtils> buildUtilsProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider) {
    return new AppModule_ProvideForceUpdateManagerFactory(
        module,
        appConfigStorageProvider,
        settingsManagerProvider,
        buildUtilsProvider,
        connectionManagerProvider);
  }

  /**
   * Direct entry for callers already holding all four objects. The argument order passed to the
   * module matches this method's own parameter order.
   */
  public static ForcedUpdateManager provideForceUpdateManager(
      AppModule instance,
      AppConfigStorage appConfigStorage,
      SettingsManager settingsManager,
      BuildUtils buildUtils,
      MachineConnectionWrapper connectionManager) {
    // Wrapped by Preconditions.checkNotNullFromProvides before return.
    return Preconditions.checkNotNullFromProvides(
        instance.provideForceUpdateManager(
            appConfigStorage, settingsManager, buildUtils, connectionManager));
  }
}
