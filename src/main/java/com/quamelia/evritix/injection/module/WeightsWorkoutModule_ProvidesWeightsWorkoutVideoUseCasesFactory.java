/*
 * Produces WeightsWorkoutVideoUseCases by asking WeightsWorkoutModule to build them from a Context
 * and an AudioPlaybackManager. The factory keeps the module and the two providers. get() resolves
 * both and passes them through the static method, which calls the module and turns a null result
 * into a NullPointerException.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.audio.AudioPlaybackManager;
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutVideoUseCases;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class WeightsWorkoutModule_ProvidesWeightsWorkoutVideoUseCasesFactory implements Provider<WeightsWorkoutVideoUseCases> {
  private final WeightsWorkoutModule module;

  /**
   * Has the same Context type as the log-exercise factory's provider. Which Context instance
   * arrives is decided by whoever supplies this provider.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<AudioPlaybackManager> audioPlaybackManagerProvider;

  public WeightsWorkoutModule_ProvidesWeightsWorkoutVideoUseCasesFactory(
      WeightsWorkoutModule module, Provider<Context> appContextProvider,
      Provider<AudioPlaybackManager> audioPlaybackManagerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.audioPlaybackManagerProvider = audioPlaybackManagerProvider;
  }

  public static WeightsWorkoutModule_ProvidesWeightsWorkoutVideoUseCasesFactory create(
      WeightsWorkoutModule module, Provider<Context> appContextProvider,
      Provider<AudioPlaybackManager> audioPlaybackManagerProvider) {
    return new WeightsWorkoutModule_ProvidesWeightsWorkoutVideoUseCasesFactory(module, appContextProvider, audioPlaybackManagerProvider);
  }

  /**
   * Static form for callers holding both dependencies. The result passes through Preconditions.checkNotNullFromProvides before it
   * reaches the caller.
   */
  public static WeightsWorkoutVideoUseCases providesWeightsWorkoutVideoUseCases(
      WeightsWorkoutModule module, Context context, AudioPlaybackManager audioPlaybackManager) {
    return Preconditions.checkNotNullFromProvides(module.providesWeightsWorkoutVideoUseCases(context, audioPlaybackManager));
  }

  @Override
  public WeightsWorkoutVideoUseCases get() {
    // The Context is fetched before the AudioPlaybackManager. Nothing is cached here, so every
    // request makes a new module call.
    return providesWeightsWorkoutVideoUseCases(module, appContextProvider.get(), audioPlaybackManagerProvider.get());
  }
}
