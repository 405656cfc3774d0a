/*
 * Supplies PermissionState from an Android Context via
 * AnalyticsModule.providePermissionsConfigurationProvider. get resolves the Context Provider and
 * delegates to the static method, which checks for null.
 */
package com.quamelia.evritix.injection.module.analytics;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import analytics.config.PermissionState;

public final class AnalyticsModule_ProvidePermissionsConfigurationProviderFactory implements Provider {
   private final AnalyticsModule module;

   /**
    * Context source, kept as a Provider so the Context is obtained only when get runs.
    */
   private final Provider<Context> contextProvider;

   public AnalyticsModule_ProvidePermissionsConfigurationProviderFactory(AnalyticsModule module,
         Provider<Context> contextProvider) {
      super();
      this.module = module;
      this.contextProvider = contextProvider;
   }

   public static AnalyticsModule_ProvidePermissionsConfigurationProviderFactory create(
         AnalyticsModule module, Provider<Context> contextProvider) {
      return new AnalyticsModule_ProvidePermissionsConfigurationProviderFactory(module, contextProvider);
   }

   /**
    * Static form for a Context the caller already has. The result passes through Preconditions.checkNotNullFromProvides.
    */
   public static PermissionState providePermissionsConfigurationProvider(AnalyticsModule instance,
         Context context) {
      return Preconditions.checkNotNullFromProvides(instance.providePermissionsConfigurationProvider(context));
   }

   @Override
   public PermissionState get() {
      // Resolves the Context and asks the module on each call; a null module result surfaces as
      // NullPointerException from checkNotNullFromProvides.
      return providePermissionsConfigurationProvider(module, contextProvider.get());
   }
}
