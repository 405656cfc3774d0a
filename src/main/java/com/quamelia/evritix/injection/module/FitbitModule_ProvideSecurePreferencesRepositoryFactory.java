/*
 * Supplies a SecurePreferences instance by resolving the application Context and passing it to
 * FitbitModule.provideSecurePreferencesRepository. No instance is cached here, so each get() call
 * runs the module method again with a freshly resolved Context.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.spotify.SecurePreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class FitbitModule_ProvideSecurePreferencesRepositoryFactory implements Provider<SecurePreferences> {
  private final FitbitModule module;

  /**
   * The Context is obtained only when get() runs, so constructing this factory does not require it
   * to be available yet.
   */
  private final Provider<Context> appContextProvider;

  public FitbitModule_ProvideSecurePreferencesRepositoryFactory(FitbitModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SecurePreferences get() {
    return provideSecurePreferencesRepository(module, appContextProvider.get());
  }

  public static FitbitModule_ProvideSecurePreferencesRepositoryFactory create(FitbitModule module,
      Provider<Context> appContextProvider) {
    return new FitbitModule_ProvideSecurePreferencesRepositoryFactory(module, appContextProvider);
  }

  /**
   * A null from the module method raises an exception instead of being handed out.
   */
  public static SecurePreferences provideSecurePreferencesRepository(FitbitModule instance,
      Context appContext) {
    // Passes the module's result through Preconditions.checkNotNullFromProvides before returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideSecurePreferencesRepository(appContext));
  }
}
