/*
 * Supplies a UserDetailsManager on demand: get pulls a UserSessionService and a ViManagerWrapper
 * from the two held providers and hands them, with the module, to the static
 * provideUserDetailsManager, which asks the module to build the manager. Nothing is cached, so
 * each get repeats the whole chain.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.user.UserDetailsManager;
import com.quamelia.evritix.managers.vi.ViManagerWrapper;
import com.quamelia.evritix.service.user.UserSessionService;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class UserDetailsModule_ProvideUserDetailsManagerFactory implements Provider<UserDetailsManager> {
  private final UserDetailsModule module;

  private final Provider<UserSessionService> userSessionServiceProvider;

  private final Provider<ViManagerWrapper> viManagerProvider;

  public UserDetailsModule_ProvideUserDetailsManagerFactory(UserDetailsModule module,
      Provider<UserSessionService> userSessionServiceProvider,
      Provider<ViManagerWrapper> viManagerProvider) {
    this.module = module;
    this.userSessionServiceProvider = userSessionServiceProvider;
    this.viManagerProvider = viManagerProvider;
  }

  @Override
  public UserDetailsManager get() {
    // Java evaluates arguments left to right, so the session service provider is asked before the
    // vi-manager provider; two get calls mean two module calls and two calls on each provider.
    return provideUserDetailsManager(module, userSessionServiceProvider.get(), viManagerProvider.get());
  }

  public static UserDetailsModule_ProvideUserDetailsManagerFactory create(UserDetailsModule module,
      Provider<UserSessionService> userSessionServiceProvider,
      Provider<ViManagerWrapper> viManagerProvider) {
    return new UserDetailsModule_ProvideUserDetailsManagerFactory(module, userSessionServiceProvider, viManagerProvider);
  }

  /**
   * Static so code that already holds both dependencies can build the manager without a factory
   * instance; the module does the construction itself.
   */
  public static UserDetailsManager provideUserDetailsManager(UserDetailsModule instance,
      UserSessionService userSessionService, ViManagerWrapper viManager) {
    // The module result goes through Preconditions.checkNotNullFromProvides before it is returned, so callers receive whatever that
    // call hands back.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDetailsManager(userSessionService, viManager));
  }
}
