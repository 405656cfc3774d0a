/*
 * Supplies UserSettings by taking a SettingsStore, SessionStore, FirebaseConfigRepository and
 * BuildUtils from their providers and passing them, with the stored AppModule, to its
 * providesUserSettings method. Each get() repeats the whole lookup and the module call, because
 * this class caches nothing.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.settings.SettingsStore;
import com.quamelia.evritix.settings.UserSettings;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvidesUserSettingsFactory implements Provider {
  private final AppModule module;

  private final Provider<SettingsStore> settingsStoreProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  public AppModule_ProvidesUserSettingsFactory(AppModule module,
      Provider<SettingsStore> settingsStoreProvider, Provider<SessionStore> sessionStoreProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    // The providers are kept, not their values, so each dependency is resolved at every get()
    // rather than once here.
    this.module = module;
    this.settingsStoreProvider = settingsStoreProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  @Override
  public UserSettings get() {
    // The provider calls run left to right; if settingsStoreProvider throws, the remaining three
    // providers are never queried.
    return providesUserSettings(module, settingsStoreProvider.get(), sessionStoreProvider.get(), firebaseConfigRepositoryProvider.get(), buildUtilsProvider.get());
  }

  public static AppModule_ProvidesUserSettingsFactory create(AppModule module,
      Provider<SettingsStore> settingsStoreProvider, Provider<SessionStore> sessionStoreProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    return new AppModule_ProvidesUserSettingsFactory(module, settingsStoreProvider, sessionStoreProvider, firebaseConfigRepositoryProvider, buildUtilsProvider);
  }

  /**
   * This is the static path for callers that already hold the four dependencies; a null from the
   * module makes checkNotNullFromProvides throw a NullPointerException.
   */
  public static UserSettings providesUserSettings(AppModule instance,
      SettingsStore settingsStore, SessionStore sessionStore,
      FirebaseConfigRepository firebaseConfigRepository, BuildUtils buildUtils) {
    // The module's result always goes through Preconditions.checkNotNullFromProvides before reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesUserSettings(settingsStore, sessionStore, firebaseConfigRepository, buildUtils));
  }
}
