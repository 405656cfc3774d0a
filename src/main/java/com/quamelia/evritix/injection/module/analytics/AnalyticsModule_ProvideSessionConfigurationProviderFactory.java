/*
 * Supplies ProfileState from two inputs, a SessionStore and an AccessManager, through
 * AnalyticsModule.provideSessionConfigurationProvider. get resolves both Providers and passes
 * them, with the module, to the static method, which calls the module and rejects a null result
 * through checkNotNullFromProvides.
 */
package com.quamelia.evritix.injection.module.analytics;

import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.service.user.SessionStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import analytics.config.ProfileState;

public final class AnalyticsModule_ProvideSessionConfigurationProviderFactory implements Provider {
   private final AnalyticsModule module;

   /**
    * Session store source, resolved on each get call.
    */
   private final Provider<SessionStore> sessionStoreProvider;

   /**
    * Access manager source, resolved after the session store within the same get call.
    */
   private final Provider<AccessManager> accessManagerProvider;

   public AnalyticsModule_ProvideSessionConfigurationProviderFactory(AnalyticsModule module,
         Provider<SessionStore> sessionStoreProvider, Provider<AccessManager> accessManagerProvider) {
      super();
      this.module = module;
      this.sessionStoreProvider = sessionStoreProvider;
      this.accessManagerProvider = accessManagerProvider;
   }

   public static AnalyticsModule_ProvideSessionConfigurationProviderFactory create(
         AnalyticsModule module, Provider<SessionStore> sessionStoreProvider, Provider<AccessManager> accessManagerProvider) {
      return new AnalyticsModule_ProvideSessionConfigurationProviderFactory(module, sessionStoreProvider, accessManagerProvider);
   }

   /**
    * Static form taking both resolved inputs in the order the module expects. The result passes
    * through Preconditions.checkNotNullFromProvides.
    */
   public static ProfileState provideSessionConfigurationProvider(AnalyticsModule instance,
         SessionStore sessionStore, AccessManager accessManager) {
      return Preconditions.checkNotNullFromProvides(instance.provideSessionConfigurationProvider(sessionStore, accessManager));
   }

   @Override
   public ProfileState get() {
      // Arguments are evaluated left to right, so sessionStoreProvider.get runs before
      // accessManagerProvider.get; if the first throws, the second is never resolved.
      return provideSessionConfigurationProvider(module, sessionStoreProvider.get(), accessManagerProvider.get());
   }
}
