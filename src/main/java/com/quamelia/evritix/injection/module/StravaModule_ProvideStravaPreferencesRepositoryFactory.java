/*
 * Builds a StravaPreferencesRepository on demand by handing a SecurePreferences and a SessionStore
 * to StravaModule's provider method. The constructor or create stores the module and two providers
 * without resolving them. Later, get() resolves both providers and passes the values through the
 * static provideStravaPreferencesRepository, which rejects a null result.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.spotify.SecurePreferences;
import com.quamelia.evritix.strava.repository.StravaPreferencesRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class StravaModule_ProvideStravaPreferencesRepositoryFactory
    implements Provider {

  private final StravaModule module;

  private final Provider<SecurePreferences> preferencesProvider;

  private final Provider<SessionStore> sessionStoreProvider;


  public StravaModule_ProvideStravaPreferencesRepositoryFactory(final StravaModule module,
                                                                final Provider<SecurePreferences> preferencesProvider,
                                                                final Provider<SessionStore> sessionStoreProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }


  public static StravaModule_ProvideStravaPreferencesRepositoryFactory create(
      final StravaModule module, final Provider<SecurePreferences> preferencesProvider,
      final Provider<SessionStore> sessionStoreProvider) {
    return new StravaModule_ProvideStravaPreferencesRepositoryFactory(module, preferencesProvider,
                                                                      sessionStoreProvider);
  }


  /**
   * Static entry point that skips the providers: callers pass ready objects, and
   * Preconditions.checkNotNull turns a null return from the module into a NullPointerException
   * instead of letting null reach the injection site.
   */
  public static StravaPreferencesRepository provideStravaPreferencesRepository(
      final StravaModule instance, final SecurePreferences securePreferences,
      final SessionStore sessionStore) {
    return Preconditions.checkNotNull(
        instance.provideStravaPreferencesRepository(securePreferences, sessionStore));
  }


  /**
   * Pulls the preferences first, then the session store, on every call; nothing is cached here, so
   * any reuse depends on the module and the providers.
   */
  @Override
  public StravaPreferencesRepository get() {
    return provideStravaPreferencesRepository(module, preferencesProvider.get(),
                                              sessionStoreProvider.get());
  }

}
