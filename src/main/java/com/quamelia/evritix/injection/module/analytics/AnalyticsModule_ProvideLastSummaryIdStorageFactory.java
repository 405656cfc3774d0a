/*
 * Supplies LastSummaryIdStorage from AnalyticsModule: get forwards to the static
 * provideLastSummaryIdStorage, which calls the module method and rejects a null result.
 */
package com.quamelia.evritix.injection.module.analytics;

import com.quamelia.evritix.analytics.util.storage.LastSummaryIdStorage;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AnalyticsModule_ProvideLastSummaryIdStorageFactory implements Provider {
   private final AnalyticsModule module;

   public AnalyticsModule_ProvideLastSummaryIdStorageFactory(AnalyticsModule module) {
      super();
      this.module = module;
   }

   public static AnalyticsModule_ProvideLastSummaryIdStorageFactory create(
         AnalyticsModule module) {
      return new AnalyticsModule_ProvideLastSummaryIdStorageFactory(module);
   }

   /**
    * Module output passes through Preconditions.checkNotNullFromProvides, as in every factory here.
    */
   public static LastSummaryIdStorage provideLastSummaryIdStorage(AnalyticsModule instance) {
      return Preconditions.checkNotNullFromProvides(instance.provideLastSummaryIdStorage());
   }

   @Override
   public LastSummaryIdStorage get() {
      // No other inputs are needed, so get only forwards the stored module; it asks the module
      // again on every call and keeps no instance.
      return provideLastSummaryIdStorage(module);
   }
}
