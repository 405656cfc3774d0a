/*
 * Supplies the SessionStore by handing the SettingsManager provider, unresolved, to
 * DataModule.providesUserSessionManager and null-checking the result. Because only the provider is
 * passed, get itself never asks for a SettingsManager.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.service.user.SessionStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class DataModule_ProvidesUserSessionManagerFactory implements Provider<SessionStore> {
  private final DataModule module;

  private final Provider<SettingsManager> settingsManagerProvider;

  public DataModule_ProvidesUserSessionManagerFactory(DataModule module,
      Provider<SettingsManager> settingsManagerProvider) {
    this.module = module;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public SessionStore get() {
    // No provider is asked here. Each get only calls the module again with the same stored
    // provider.
    return providesUserSessionManager(module, settingsManagerProvider);
  }

  public static DataModule_ProvidesUserSessionManagerFactory create(DataModule module,
      Provider<SettingsManager> settingsManagerProvider) {
    return new DataModule_ProvidesUserSessionManagerFactory(module, settingsManagerProvider);
  }

  public static SessionStore providesUserSessionManager(DataModule instance,
      Provider<SettingsManager> settingsManagerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserSessionManager(settingsManagerProvider));
  }
}
