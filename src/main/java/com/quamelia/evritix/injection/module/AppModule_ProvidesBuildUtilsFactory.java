/*
 * Supplies BuildUtils from AppModule.providesBuildUtils, which takes no other dependencies, so
 * only the module is stored.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvidesBuildUtilsFactory implements Provider<BuildUtils> {
  private final AppModule module;

  public AppModule_ProvidesBuildUtilsFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidesBuildUtilsFactory create(AppModule module) {
    return new AppModule_ProvidesBuildUtilsFactory(module);
  }

  public static BuildUtils providesBuildUtils(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesBuildUtils());
  }

  @Override
  public BuildUtils get() {
    // Each call reaches the module again, and a null return throws NullPointerException inside
    // providesBuildUtils.
    return providesBuildUtils(module);
  }
}
