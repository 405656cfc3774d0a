/*
 * Exposes the AppApplication returned by AppModule.providesApplication, taking no provider inputs.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.AppApplication;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvidesApplicationFactory implements Provider<AppApplication> {
  private final AppModule module;

  public AppModule_ProvidesApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppApplication get() {
    return providesApplication(module);
  }

  public static AppModule_ProvidesApplicationFactory create(AppModule module) {
    return new AppModule_ProvidesApplicationFactory(module);
  }

  public static AppApplication providesApplication(AppModule instance) {
    // NullPointerException if the module returns null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesApplication());
  }
}
