/*
 * Builds a FitbitPreferencesRepository from a SecurePreferences and a SessionStore via the
 * module's provideFitbitPreferencesRepository method. Its result type is an input to both the
 * Fitbit config repository factory and the Fitbit auth manager factory in this package, so it can
 * be requested more than once while one auth manager is built.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.fitbit.repository.FitbitPreferencesRepository;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.spotify.SecurePreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class FitbitModule_ProvideFitbitPreferencesRepositoryFactory implements Provider {
  private final FitbitModule module;

  private final Provider<SecurePreferences> preferencesProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  public FitbitModule_ProvideFitbitPreferencesRepositoryFactory(FitbitModule module,
      Provider<SecurePreferences> preferencesProvider,
      Provider<SessionStore> sessionStoreProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  public static FitbitModule_ProvideFitbitPreferencesRepositoryFactory create(FitbitModule module,
      Provider<SecurePreferences> preferencesProvider,
      Provider<SessionStore> sessionStoreProvider) {
    return new FitbitModule_ProvideFitbitPreferencesRepositoryFactory(module, preferencesProvider, sessionStoreProvider);
  }

  public static FitbitPreferencesRepository provideFitbitPreferencesRepository(FitbitModule instance,
      SecurePreferences preferences, SessionStore sessionStore) {
    // A null repository from the module raises NullPointerException.
    return Preconditions.checkNotNull(instance.provideFitbitPreferencesRepository(preferences, sessionStore));
  }

  @Override
  public FitbitPreferencesRepository get() {
    // SecurePreferences is fetched before the SessionStore, and both are fetched fresh on every
    // call.
    return provideFitbitPreferencesRepository(module, preferencesProvider.get(), sessionStoreProvider.get());
  }
}
