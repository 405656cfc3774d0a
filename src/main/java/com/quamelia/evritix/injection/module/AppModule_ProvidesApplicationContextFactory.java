/*
 * Supplies the Context returned by AppModule.providesApplicationContext; with no dependencies,
 * get() needs only the module.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvidesApplicationContextFactory implements Provider<Context> {
  private final AppModule module;

  public AppModule_ProvidesApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesApplicationContext(module);
  }

  public static AppModule_ProvidesApplicationContextFactory create(AppModule module) {
    return new AppModule_ProvidesApplicationContextFactory(module);
  }

  public static Context providesApplicationContext(AppModule instance) {
    // A null from the module raises NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesApplicationContext());
  }
}
