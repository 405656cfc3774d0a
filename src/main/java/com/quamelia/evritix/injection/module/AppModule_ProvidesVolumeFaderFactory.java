/*
 * Supplies a VolumeFader by calling the stored AppModule's argument-free providesVolumeFader, so
 * this provider needs nothing but the module.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.VolumeFader;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvidesVolumeFaderFactory implements Provider {
  private final AppModule module;

  public AppModule_ProvidesVolumeFaderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public VolumeFader get() {
    return providesVolumeFader(module);
  }

  public static AppModule_ProvidesVolumeFaderFactory create(AppModule module) {
    return new AppModule_ProvidesVolumeFaderFactory(module);
  }

  /**
   * A null from the module causes checkNotNullFromProvides to throw a NullPointerException.
   */
  public static VolumeFader providesVolumeFader(AppModule instance) {
    // Every call reaches the module again, and the result goes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesVolumeFader());
  }
}
