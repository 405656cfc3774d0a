/*
 * Supplies AccessManagerImpl instances from five providers. get() resolves the session store, API
 * wrapper and settings manager at once, but passes the UserSessionService and
 * MachineConnectionWrapper providers through unresolved, so the built manager decides when, and
 * how often, to obtain those two.
 */
package com.quamelia.evritix.managers.user;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.user.UserSessionService;

import javax.inject.Provider;

public final class AccessManagerImpl_Factory implements Provider<AccessManagerImpl> {
  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<UserSessionService> userSessionServiceProvider;

  private final Provider<ApiWrapper> apiWrapperProvider;

  /**
   * Holds a MachineConnectionWrapper provider despite the connectionManager name; it reaches
   * AccessManagerImpl as a provider and is never resolved in this factory.
   */
  private final Provider<MachineConnectionWrapper> connectionManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public AccessManagerImpl_Factory(Provider<SessionStore> sessionStoreProvider,
      Provider<UserSessionService> userSessionServiceProvider,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.sessionStoreProvider = sessionStoreProvider;
    this.userSessionServiceProvider = userSessionServiceProvider;
    this.apiWrapperProvider = apiWrapperProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public AccessManagerImpl get() {
    // Argument order must match newInstance: store, user session provider, API wrapper, connection
    // provider, settings. The second and fourth parameters are typed as providers, so passing
    // userSessionServiceProvider.get() here instead would not compile.
    return newInstance(sessionStoreProvider.get(), userSessionServiceProvider, apiWrapperProvider.get(), connectionManagerProvider, settingsManagerProvider.get());
  }

  public static AccessManagerImpl_Factory create(Provider<SessionStore> sessionStoreProvider,
      Provider<UserSessionService> userSessionServiceProvider,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new AccessManagerImpl_Factory(sessionStoreProvider, userSessionServiceProvider, apiWrapperProvider, connectionManagerProvider, settingsManagerProvider);
  }

  /**
   * Takes a mix of resolved objects and providers and forwards them unchanged, in the same order,
   * to the AccessManagerImpl constructor.
   */
  public static AccessManagerImpl newInstance(SessionStore sessionStore,
      Provider<UserSessionService> userSessionService, ApiWrapper apiWrapper,
      Provider<MachineConnectionWrapper> connectionManager, SettingsManager settingsManager) {
    return new AccessManagerImpl(sessionStore, userSessionService, apiWrapper, connectionManager, settingsManager);
  }
}
