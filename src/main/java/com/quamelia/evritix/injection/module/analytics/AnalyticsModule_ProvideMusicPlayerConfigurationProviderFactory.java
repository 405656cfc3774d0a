/*
 * Supplies MusicState by passing a MusicManager to
 * AnalyticsModule.provideMusicPlayerConfigurationProvider. get resolves the manager Provider and
 * delegates to the static method, which throws NullPointerException on a null module result.
 */
package com.quamelia.evritix.injection.module.analytics;

import com.quamelia.evritix.managers.music.MusicManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import analytics.config.MusicState;

public final class AnalyticsModule_ProvideMusicPlayerConfigurationProviderFactory implements Provider {
   private final AnalyticsModule module;

   /**
    * Resolved lazily, once per get call, rather than when the factory is created.
    */
   private final Provider<MusicManager> musicManagerProvider;

   public AnalyticsModule_ProvideMusicPlayerConfigurationProviderFactory(AnalyticsModule module,
         Provider<MusicManager> musicManagerProvider) {
      super();
      this.module = module;
      this.musicManagerProvider = musicManagerProvider;
   }

   public static AnalyticsModule_ProvideMusicPlayerConfigurationProviderFactory create(
         AnalyticsModule module, Provider<MusicManager> musicManagerProvider) {
      return new AnalyticsModule_ProvideMusicPlayerConfigurationProviderFactory(module, musicManagerProvider);
   }

   /**
    * Static form for an existing MusicManager. The result goes through Preconditions.checkNotNullFromProvides.
    */
   public static MusicState provideMusicPlayerConfigurationProvider(AnalyticsModule instance,
         MusicManager musicManager) {
      return Preconditions.checkNotNullFromProvides(instance.provideMusicPlayerConfigurationProvider(musicManager));
   }

   @Override
   public MusicState get() {
      // The manager is resolved first, then the module is called with it; nothing is cached here,
      // so repeated calls reach the module each time.
      return provideMusicPlayerConfigurationProvider(module, musicManagerProvider.get());
   }
}
