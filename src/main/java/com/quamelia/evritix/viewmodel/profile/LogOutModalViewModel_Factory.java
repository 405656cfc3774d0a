/*
 * Produces LogOutModalViewModel objects for an injector from the session service, music manager,
 * headphones connection manager, profile data source and session store, each taken from its own
 * provider. The providers are stored at construction and only resolved in get. get delegates to
 * newInstance, so there is a single place that calls the view model constructor.
 */
package com.quamelia.evritix.viewmodel.profile;

import com.quamelia.evritix.managers.ProfileDataProvider;
import com.quamelia.evritix.managers.bluetooth.headphones.connection.HeadphonesConnectionManager;
import com.quamelia.evritix.managers.music.MusicManager;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.user.UserSessionService;

import javax.inject.Provider;

public final class LogOutModalViewModel_Factory implements Provider<LogOutModalViewModel> {
  private final Provider<UserSessionService> userSessionServiceProvider;

  private final Provider<MusicManager> musicManagerProvider;

  private final Provider<HeadphonesConnectionManager> headphonesConnectionManagerProvider;

  /**
   * This field lacks the Provider suffix the other fields carry, but it still holds a Provider of
   * ProfileDataProvider, and get unwraps it with its own get call.
   */
  private final Provider<ProfileDataProvider> profileDataProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  public LogOutModalViewModel_Factory(Provider<UserSessionService> userSessionServiceProvider,
      Provider<MusicManager> musicManagerProvider,
      Provider<HeadphonesConnectionManager> headphonesConnectionManagerProvider,
      Provider<ProfileDataProvider> profileDataProvider,
      Provider<SessionStore> sessionStoreProvider) {
    this.userSessionServiceProvider = userSessionServiceProvider;
    this.musicManagerProvider = musicManagerProvider;
    this.headphonesConnectionManagerProvider = headphonesConnectionManagerProvider;
    this.profileDataProvider = profileDataProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public LogOutModalViewModel get() {
    // Five provider lookups happen on each call, left to right; if one throws, the later ones are
    // skipped and nothing is built.
    return newInstance(userSessionServiceProvider.get(), musicManagerProvider.get(), headphonesConnectionManagerProvider.get(), profileDataProvider.get(), sessionStoreProvider.get());
  }

  /**
   * Returns a new factory wrapping the same five providers, exactly as the constructor does.
   */
  public static LogOutModalViewModel_Factory create(
      Provider<UserSessionService> userSessionServiceProvider,
      Provider<MusicManager> musicManagerProvider,
      Provider<HeadphonesConnectionManager> headphonesConnectionManagerProvider,
      Provider<ProfileDataProvider> profileDataProvider,
      Provider<SessionStore> sessionStoreProvider) {
    return new LogOutModalViewModel_Factory(userSessionServiceProvider, musicManagerProvider, headphonesConnectionManagerProvider, profileDataProvider, sessionStoreProvider);
  }

  public static LogOutModalViewModel newInstance(UserSessionService userSessionService,
      MusicManager musicManager, HeadphonesConnectionManager headphonesConnectionManager,
      ProfileDataProvider profileDataProvider, SessionStore sessionStore) {
    return new LogOutModalViewModel(userSessionService, musicManager, headphonesConnectionManager, profileDataProvider, sessionStore);
  }
}
