/*
 * Supplies StreamingState from a StreamingEntertainmentProvider via
 * AnalyticsModule.provideStreamingConfigurationProvider. get resolves the input and delegates to
 * the static method, which passes the module result through checkNotNullFromProvides.
 */
package com.quamelia.evritix.injection.module.analytics;

import com.quamelia.evritix.managers.StreamingEntertainmentProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import analytics.config.StreamingState;

public final class AnalyticsModule_ProvideStreamingConfigurationProviderFactory implements Provider {
   private final AnalyticsModule module;

   /**
    * Despite its name, this field is a javax.inject Provider wrapping a
    * StreamingEntertainmentProvider; get calls get on it to obtain the actual instance.
    */
   private final Provider<StreamingEntertainmentProvider> streamingEntertainmentProvider;

   public AnalyticsModule_ProvideStreamingConfigurationProviderFactory(AnalyticsModule module,
         Provider<StreamingEntertainmentProvider> streamingEntertainmentProvider) {
      super();
      this.module = module;
      this.streamingEntertainmentProvider = streamingEntertainmentProvider;
   }

   public static AnalyticsModule_ProvideStreamingConfigurationProviderFactory create(
         AnalyticsModule module, Provider<StreamingEntertainmentProvider> streamingEntertainmentProvider) {
      return new AnalyticsModule_ProvideStreamingConfigurationProviderFactory(module, streamingEntertainmentProvider);
   }

   /**
    * Static form for a resolved StreamingEntertainmentProvider. The result goes through Preconditions.checkNotNullFromProvides.
    */
   public static StreamingState provideStreamingConfigurationProvider(AnalyticsModule instance,
         StreamingEntertainmentProvider streamingEntertainmentProvider) {
      return Preconditions.checkNotNullFromProvides(instance.provideStreamingConfigurationProvider(streamingEntertainmentProvider));
   }

   @Override
   public StreamingState get() {
      // The inner get yields the StreamingEntertainmentProvider instance the module needs. It is
      // resolved anew on each call, and nothing is cached here.
      return provideStreamingConfigurationProvider(module, streamingEntertainmentProvider.get());
   }
}
