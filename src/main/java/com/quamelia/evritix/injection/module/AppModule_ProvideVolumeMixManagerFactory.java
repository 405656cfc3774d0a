/*
 * Supplies a VolumeMixManager that AppModule builds from an AccessManager, a MusicManager and an
 * AudioPlaybackManager. get() resolves the three providers in that order and passes their
 * instances through the static method to the module. The static method turns a null result into a
 * NullPointerException. The factory stores only its providers, so every get() rebuilds through the
 * module.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.audio.AudioPlaybackManager;
import com.quamelia.evritix.managers.VolumeMixManager;
import com.quamelia.evritix.managers.music.MusicManager;
import com.quamelia.evritix.managers.user.AccessManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideVolumeMixManagerFactory implements Provider<VolumeMixManager> {
  private final AppModule module;

  private final Provider<AccessManager> accessManagerProvider;

  private final Provider<MusicManager> musicManagerProvider;

  private final Provider<AudioPlaybackManager> audioPlaybackManagerProvider;

  /**
   * The three dependency types differ, so a misordered argument is a compile error; nulls are not
   * checked until get() uses them.
   */
  public AppModule_ProvideVolumeMixManagerFactory(AppModule module,
      Provider<AccessManager> accessManagerProvider, Provider<MusicManager> musicManagerProvider,
      Provider<AudioPlaybackManager> audioPlaybackManagerProvider) {
    this.module = module;
    this.accessManagerProvider = accessManagerProvider;
    this.musicManagerProvider = musicManagerProvider;
    this.audioPlaybackManagerProvider = audioPlaybackManagerProvider;
  }

  public static AppModule_ProvideVolumeMixManagerFactory create(AppModule module,
      Provider<AccessManager> accessManagerProvider, Provider<MusicManager> musicManagerProvider,
      Provider<AudioPlaybackManager> audioPlaybackManagerProvider) {
    return new AppModule_ProvideVolumeMixManagerFactory(module, accessManagerProvider, musicManagerProvider, audioPlaybackManagerProvider);
  }

  /**
   * Entry point for callers that already hold the three managers. The module method's return is
   * checked for null before it is handed back.
   */
  public static VolumeMixManager provideVolumeMixManager(AppModule module,
      AccessManager accessManager, MusicManager musicManager,
      AudioPlaybackManager audioPlaybackManager) {
    return Preconditions.checkNotNullFromProvides(
        module.provideVolumeMixManager(accessManager, musicManager, audioPlaybackManager));
  }

  @Override
  public VolumeMixManager get() {
    // Arguments are evaluated left to right: access, then music, then audio playback. An exception
    // from an earlier provider skips the later ones and the module call.
    return provideVolumeMixManager(module, accessManagerProvider.get(), musicManagerProvider.get(), audioPlaybackManagerProvider.get());
  }
}
