/*
 * Creates the AudioPlaybackManager, which the module exposes under the name providesAudioManager,
 * from a context, settings, launcher broadcast manager, coaching engine and build utilities. get()
 * resolves the five providers, and the static providesAudioManager calls the module and rejects a
 * null return. Each get() repeats both steps, since this class keeps no instance.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.audio.AudioPlaybackManager;
import com.quamelia.evritix.managers.LauncherBroadcastManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.coachingengine.CoachingEngine;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvidesAudioManagerFactory implements Provider<AudioPlaybackManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider;

  private final Provider<CoachingEngine> coachingEngineProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  /**
   * The constructor stores the five providers without resolving any of them.
   */
  public AppModule_ProvidesAudioManagerFactory(AppModule module, Provider<Context> contextProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider,
      Provider<CoachingEngine> coachingEngineProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.launcherBroadcastManagerProvider = launcherBroadcastManagerProvider;
    this.coachingEngineProvider = coachingEngineProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  @Override
  public AudioPlaybackManager get() {
    // Providers are asked left to right in parameter order: context, settings, launcher broadcast
    // manager, coaching engine, build utilities. A throwing provider leaves the later ones
    // unasked.
    return providesAudioManager(module, contextProvider.get(), settingsManagerProvider.get(), launcherBroadcastManagerProvider.get(), coachingEngineProvider.get(), buildUtilsProvider.get());
  }

  public static AppModule_ProvidesAudioManagerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<SettingsManager> settingsManagerProvider,
      Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider,
      Provider<CoachingEngine> coachingEngineProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    return new AppModule_ProvidesAudioManagerFactory(module, contextProvider, settingsManagerProvider, launcherBroadcastManagerProvider, coachingEngineProvider, buildUtilsProvider);
  }

  /**
   * Despite the method name, the result type is AudioPlaybackManager; callers with ready instances
   * can use it without providers.
   */
  public static AudioPlaybackManager providesAudioManager(AppModule instance, Context context,
      SettingsManager settingsManager, LauncherBroadcastManager launcherBroadcastManager,
      CoachingEngine coachingEngine, BuildUtils buildUtils) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesAudioManager(context, settingsManager, launcherBroadcastManager, coachingEngine, buildUtils));
  }
}
