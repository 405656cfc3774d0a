/*
 * Supplies an AccessManager by pulling dependencies from the held providers and calling
 * AppModule.provideAccessTokenManager. get() resolves the session store, API wrapper and settings
 * manager itself. It forwards the user session service and machine connection wrapper as
 * unresolved providers, so only the module decides whether and when those two are built. create
 * and the static provide method reach the same module call without a factory instance. No result
 * is kept here, so each get() runs the module method again.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.user.UserSessionService;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvideAccessTokenManagerFactory implements Provider<AccessManager> {
  private final AppModule module;

  private final Provider<SessionStore> sessionStoreProvider;

  /**
   * Handed on to the module as a Provider, so this class never calls its get() itself.
   */
  private final Provider<UserSessionService> userSessionServiceProvider;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<MachineConnectionWrapper> connectionManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public AppModule_ProvideAccessTokenManagerFactory(AppModule module,
      Provider<SessionStore> sessionStoreProvider,
      Provider<UserSessionService> userSessionServiceProvider,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.module = module;
    this.sessionStoreProvider = sessionStoreProvider;
    this.userSessionServiceProvider = userSessionServiceProvider;
    this.apiWrapperProvider = apiWrapperProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public AccessManager get() {
    // Java evaluates arguments left to right, so the session store is resolved first, then the API
    // wrapper, then the settings manager. If any of those providers throws, the later ones and the
    // module call never run.
    return provideAccessTokenManager(
        module,
        sessionStoreProvider.get(),
        userSessionServiceProvider,
        apiWrapperProvider.get(),
        connectionManagerProvider,
        settingsManagerProvider.get());
  }

  /**
   * Only stores the references; no provider is called until get().
   */
  public static AppModule_ProvideAccessTokenManagerFactory create(
      AppModule module,
      Provider<SessionStore> sessionStoreProvider,
      Provider<UserSessionService> userSessionServiceProvider,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new AppModule_ProvideAccessTokenManagerFactory(
        module,
        sessionStoreProvider,
        userSessionServiceProvider,
        apiWrapperProvider,
        connectionManagerProvider,
        settingsManagerProvider);
  }

  /**
   * Two parameters stay Provider-typed to match the module's signature, so the module decides when
   * those dependencies are resolved.
   */
  public static AccessManager provideAccessTokenManager(
      AppModule instance,
      SessionStore sessionStore,
      Provider<UserSessionService> userSessionService,
      ApiWrapper apiWrapper,
      Provider<MachineConnectionWrapper> connectionManager,
      SettingsManager settingsManager) {
    // Every module result goes through Preconditions.checkNotNullFromProvides before it is returned; keep this wrap when changing
    // the call.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAccessTokenManager(
            sessionStore, userSessionService, apiWrapper, connectionManager, settingsManager));
  }
}
