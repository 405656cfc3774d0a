/*
 * Produces ConsoleState from a MachineConnectionWrapper. get resolves the wrapper Provider and
 * passes it, with the stored module, to the static method, which calls
 * provideMachineConfigurationProvider and rejects a null result.
 */
package com.quamelia.evritix.injection.module.analytics;

import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import analytics.config.ConsoleState;

public final class AnalyticsModule_ProvideMachineConfigurationProviderFactory implements Provider {
   private final AnalyticsModule module;

   /**
    * Left unresolved until get, so constructing the factory does not require a wrapper to exist
    * yet.
    */
   private final Provider<MachineConnectionWrapper> machineConnectionWrapperProvider;

   public AnalyticsModule_ProvideMachineConfigurationProviderFactory(AnalyticsModule module,
         Provider<MachineConnectionWrapper> machineConnectionWrapperProvider) {
      super();
      this.module = module;
      this.machineConnectionWrapperProvider = machineConnectionWrapperProvider;
   }

   public static AnalyticsModule_ProvideMachineConfigurationProviderFactory create(
         AnalyticsModule module, Provider<MachineConnectionWrapper> machineConnectionWrapperProvider) {
      return new AnalyticsModule_ProvideMachineConfigurationProviderFactory(module, machineConnectionWrapperProvider);
   }

   /**
    * Static form for callers that already hold a wrapper. It goes through Preconditions.checkNotNullFromProvides like the others.
    */
   public static ConsoleState provideMachineConfigurationProvider(AnalyticsModule instance,
         MachineConnectionWrapper machineConnectionWrapper) {
      return Preconditions.checkNotNullFromProvides(instance.provideMachineConfigurationProvider(machineConnectionWrapper));
   }

   @Override
   public ConsoleState get() {
      // The wrapper is fetched before the module method runs, once per get call; a failure inside
      // wrapper resolution propagates out of get before the module is asked.
      return provideMachineConfigurationProvider(module, machineConnectionWrapperProvider.get());
   }
}
