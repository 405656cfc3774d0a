/*
 * Supplies a MachineProfileManager from AppModule.providesMachineProfileManager. get() resolves
 * the ApiWrapper and SessionStore providers on each call, but passes the UserSessionService
 * provider through unresolved, so the module controls when a UserSessionService is obtained. The
 * static method rejects a null result from the module, and nothing is cached between calls.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.MachineProfileManager;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.user.UserSessionService;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvidesMachineProfileManagerFactory implements Provider {
  private final AppModule module;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  /**
   * This factory never calls get() on this provider; the module receives the provider itself.
   */
  private final Provider<UserSessionService> userServiceProvider;

  public AppModule_ProvidesMachineProfileManagerFactory(AppModule module,
      Provider<ApiWrapper> apiWrapperProvider, Provider<SessionStore> sessionStoreProvider,
      Provider<UserSessionService> userServiceProvider) {
    this.module = module;
    this.apiWrapperProvider = apiWrapperProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Resolves only the two eager providers each time, so every call reaches the module again with
   * freshly requested instances.
   */
  @Override
  public MachineProfileManager get() {
    return providesMachineProfileManager(module, apiWrapperProvider.get(), sessionStoreProvider.get(), userServiceProvider);
  }

  public static AppModule_ProvidesMachineProfileManagerFactory create(AppModule module,
      Provider<ApiWrapper> apiWrapperProvider, Provider<SessionStore> sessionStoreProvider,
      Provider<UserSessionService> userServiceProvider) {
    return new AppModule_ProvidesMachineProfileManagerFactory(module, apiWrapperProvider, sessionStoreProvider, userServiceProvider);
  }

  /**
   * A direct caller must pass a UserSessionService provider rather than an instance.
   */
  public static MachineProfileManager providesMachineProfileManager(AppModule instance,
      ApiWrapper apiWrapper, SessionStore sessionStore,
      Provider<UserSessionService> userServiceProvider) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.providesMachineProfileManager(apiWrapper, sessionStore, userServiceProvider));
  }
}
