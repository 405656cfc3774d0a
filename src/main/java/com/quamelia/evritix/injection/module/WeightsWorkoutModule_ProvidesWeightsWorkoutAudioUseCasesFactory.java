/*
 * Yields WeightsWorkoutAudioUseCases, which WeightsWorkoutModule assembles from five managers:
 * audio playback, voice support, the weights-workout manager, music and access. The factory stores
 * the module and one provider per manager at construction. get() pulls each manager and calls the
 * static method, which passes them to the module unchanged and throws a NullPointerException if
 * the module returns null. A caller that already holds the managers can call the static method
 * directly and skip the providers.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.audio.AudioPlaybackManager;
import com.quamelia.evritix.managers.music.MusicManager;
import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.managers.workouts.WeightsWorkoutManager;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutAudioUseCases;
import com.quamelia.evritix.voicesupport.VoiceSupportManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class WeightsWorkoutModule_ProvidesWeightsWorkoutAudioUseCasesFactory implements Provider<WeightsWorkoutAudioUseCases> {
  private final WeightsWorkoutModule module;

  /**
   * There is one provider per module parameter, and the field order matches the module method's
   * parameter order, which get() relies on when it forwards the values by position.
   */
  private final Provider<AudioPlaybackManager> audioPlaybackManagerProvider;

  private final Provider<VoiceSupportManager> voiceSupportManagerProvider;

  private final Provider<WeightsWorkoutManager> weightsWorkoutManagerProvider;

  private final Provider<MusicManager> musicManagerProvider;

  private final Provider<AccessManager> accessManagerProvider;

  public WeightsWorkoutModule_ProvidesWeightsWorkoutAudioUseCasesFactory(
      WeightsWorkoutModule module, Provider<AudioPlaybackManager> audioPlaybackManagerProvider,
      Provider<VoiceSupportManager> voiceSupportManagerProvider, Provider<WeightsWorkoutManager> weightsWorkoutManagerProvider, Provider<MusicManager> musicManagerProvider, Provider<AccessManager> accessManagerProvider) {
    this.module = module;
    this.audioPlaybackManagerProvider = audioPlaybackManagerProvider;
    this.voiceSupportManagerProvider = voiceSupportManagerProvider;
    this.weightsWorkoutManagerProvider = weightsWorkoutManagerProvider;
    this.musicManagerProvider = musicManagerProvider;
    this.accessManagerProvider = accessManagerProvider;
  }

  /**
   * Works the same as the constructor: the providers are stored, not invoked, until get() runs.
   */
  public static WeightsWorkoutModule_ProvidesWeightsWorkoutAudioUseCasesFactory create(
      WeightsWorkoutModule module, Provider<AudioPlaybackManager> audioPlaybackManagerProvider,
      Provider<VoiceSupportManager> voiceSupportManagerProvider, Provider<WeightsWorkoutManager> weightsWorkoutManagerProvider, Provider<MusicManager> musicManagerProvider, Provider<AccessManager> accessManagerProvider) {
    return new WeightsWorkoutModule_ProvidesWeightsWorkoutAudioUseCasesFactory(module, audioPlaybackManagerProvider, voiceSupportManagerProvider, weightsWorkoutManagerProvider, musicManagerProvider, accessManagerProvider);
  }

  /**
   * Static form for callers that already hold the five managers. The module's result is wrapped by
   * Preconditions.checkNotNullFromProvides before being returned.
   */
  public static WeightsWorkoutAudioUseCases providesWeightsWorkoutAudioUseCases(
      WeightsWorkoutModule module, AudioPlaybackManager audioPlaybackManager,
      VoiceSupportManager voiceSupportManager, WeightsWorkoutManager weightsWorkoutManager, MusicManager musicManager, AccessManager accessManager) {
    return Preconditions.checkNotNullFromProvides(module.providesWeightsWorkoutAudioUseCases(audioPlaybackManager, voiceSupportManager, weightsWorkoutManager, musicManager, accessManager));
  }

  @Override
  public WeightsWorkoutAudioUseCases get() {
    // Each manager is requested once per call, in the order audio playback, voice support, weights
    // workout, music, access. If any provider throws, the module is never called and nothing is
    // returned.
    return providesWeightsWorkoutAudioUseCases(module, audioPlaybackManagerProvider.get(), voiceSupportManagerProvider.get(), weightsWorkoutManagerProvider.get(), musicManagerProvider.get(), accessManagerProvider.get());
  }
}
