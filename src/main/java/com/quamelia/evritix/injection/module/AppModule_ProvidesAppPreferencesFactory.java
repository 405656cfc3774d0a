/*
 * Supplies SharedPreferences by resolving the Context provider and passing that context to
 * AppModule.providesAppPreferences, rejecting a null result.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvidesAppPreferencesFactory implements Provider<SharedPreferences> {
  private final AppModule module;

  /**
   * Named appContext, but whatever Context the provider yields is passed through unchanged.
   */
  private final Provider<Context> appContextProvider;

  public AppModule_ProvidesAppPreferencesFactory(AppModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesAppPreferences(module, appContextProvider.get());
  }

  public static AppModule_ProvidesAppPreferencesFactory create(AppModule module,
      Provider<Context> appContextProvider) {
    return new AppModule_ProvidesAppPreferencesFactory(module, appContextProvider);
  }

  public static SharedPreferences providesAppPreferences(AppModule instance, Context appContext) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAppPreferences(appContext));
  }
}
