/*
 * Supplies WifiState from a WifiStateManager via AnalyticsModule.provideWifiConfigurationProvider.
 * get resolves the manager and delegates to the static method, which throws NullPointerException
 * on a null module result.
 */
package com.quamelia.evritix.injection.module.analytics;

import com.quamelia.evritix.managers.WifiStateManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import analytics.config.WifiState;

public final class AnalyticsModule_ProvideWifiConfigurationProviderFactory implements Provider {
   private final AnalyticsModule module;

   /**
    * Manager source, resolved only inside get rather than when the factory is built.
    */
   private final Provider<WifiStateManager> wifiStateManagerProvider;

   /**
    * Stores both references without calling either.
    */
   public AnalyticsModule_ProvideWifiConfigurationProviderFactory(AnalyticsModule module,
         Provider<WifiStateManager> wifiStateManagerProvider) {
      super();
      this.module = module;
      this.wifiStateManagerProvider = wifiStateManagerProvider;
   }

   public static AnalyticsModule_ProvideWifiConfigurationProviderFactory create(
         AnalyticsModule module, Provider<WifiStateManager> wifiStateManagerProvider) {
      return new AnalyticsModule_ProvideWifiConfigurationProviderFactory(module, wifiStateManagerProvider);
   }

   /**
    * Static form for a resolved manager. The result goes through Preconditions.checkNotNullFromProvides.
    */
   public static WifiState provideWifiConfigurationProvider(AnalyticsModule instance,
         WifiStateManager wifiStateManager) {
      return Preconditions.checkNotNullFromProvides(instance.provideWifiConfigurationProvider(wifiStateManager));
   }

   @Override
   public WifiState get() {
      // Resolves the manager and asks the module on every call; the factory keeps no WifiState of
      // its own.
      return provideWifiConfigurationProvider(module, wifiStateManagerProvider.get());
   }
}
