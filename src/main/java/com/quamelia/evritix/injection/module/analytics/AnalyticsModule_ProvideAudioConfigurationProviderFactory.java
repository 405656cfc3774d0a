/*
 * Supplies an AudioState by passing the resolved AudioPlaybackManager to
 * AnalyticsModule.provideAudioConfigurationProvider. get() and the static
 * provideAudioConfigurationProvider share the same module call, so both reject a null result in
 * the same way.
 */
package com.quamelia.evritix.injection.module.analytics;

import com.quamelia.evritix.audio.AudioPlaybackManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import analytics.config.AudioState;

public final class AnalyticsModule_ProvideAudioConfigurationProviderFactory implements Provider<AudioState> {
  private final AnalyticsModule module;

  private final Provider<AudioPlaybackManager> audioPlaybackManagerProvider;

  public AnalyticsModule_ProvideAudioConfigurationProviderFactory(AnalyticsModule module,
      Provider<AudioPlaybackManager> audioPlaybackManagerProvider) {
    this.module = module;
    this.audioPlaybackManagerProvider = audioPlaybackManagerProvider;
  }

  @Override
  public AudioState get() {
    // No AudioState is kept between calls; each get() resolves the manager again and asks the
    // module again, so sharing depends on the Provider given to create.
    return provideAudioConfigurationProvider(module, audioPlaybackManagerProvider.get());
  }

  public static AnalyticsModule_ProvideAudioConfigurationProviderFactory create(
      AnalyticsModule module, Provider<AudioPlaybackManager> audioPlaybackManagerProvider) {
    return new AnalyticsModule_ProvideAudioConfigurationProviderFactory(module, audioPlaybackManagerProvider);
  }

  /**
   * This is a static variant for callers that already hold the manager. Its result is wrapped by
   * Preconditions.checkNotNullFromProvides.
   */
  public static AudioState provideAudioConfigurationProvider(AnalyticsModule instance,
      AudioPlaybackManager audioPlaybackManager) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioConfigurationProvider(audioPlaybackManager));
  }
}
