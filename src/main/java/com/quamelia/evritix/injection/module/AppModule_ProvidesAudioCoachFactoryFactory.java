/*
 * Supplies the AudioCoachFactory object returned by AppModule.providesAudioCoachFactory; with no
 * inputs, each get() is just that module call plus a null check.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.coachingengine.AudioCoachFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvidesAudioCoachFactoryFactory implements Provider<AudioCoachFactory> {
  private final AppModule module;

  public AppModule_ProvidesAudioCoachFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AudioCoachFactory get() {
    return providesAudioCoachFactory(module);
  }

  public static AppModule_ProvidesAudioCoachFactoryFactory create(AppModule module) {
    return new AppModule_ProvidesAudioCoachFactoryFactory(module);
  }

  public static AudioCoachFactory providesAudioCoachFactory(AppModule instance) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAudioCoachFactory());
  }
}
