/*
 * Creates SplashViewModel objects from eleven stored providers, covering session, validation,
 * network, messaging, update, tracking, launcher, interaction, settings and build helpers. The
 * constructor or create only records the providers. get() resolves all eleven in parameter order
 * and forwards them to newInstance, which is the single place that calls the SplashViewModel
 * constructor. Code that already holds the dependencies can call newInstance directly.
 */
package com.quamelia.evritix.viewmodel;

import analytics4.CompositeTracker;

import com.quamelia.evritix.braze.BrazeManager;
import com.quamelia.evritix.managers.LauncherBroadcastManager;
import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.forcedUpdate.ForcedUpdateManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.user.UserSessionService;
import com.quamelia.evritix.userdetails.ValidationUserManager;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Provider<SplashViewModel> {
  private final Provider<UserSessionService> userSessionServiceProvider;

  private final Provider<ValidationUserManager> validationUserManagerProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  private final Provider<BrazeManager> brazeManagerProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<ForcedUpdateManager> forcedUpdateManagerProvider;

  /**
   * Holds CompositeTracker values; the factory names this dependency jrnyEventTracker throughout,
   * and it becomes the seventh constructor argument.
   */
  private final Provider<CompositeTracker> jrnyEventTrackerProvider;

  private final Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider;

  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  public SplashViewModel_Factory(Provider<UserSessionService> userSessionServiceProvider,
      Provider<ValidationUserManager> validationUserManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<BrazeManager> brazeManagerProvider, Provider<SessionStore> sessionStoreProvider,
      Provider<ForcedUpdateManager> forcedUpdateManagerProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<BuildUtils> buildUtilsProvider) {
    // Assignment only. No provider is called here, so building the factory has no side effects on
    // the dependencies, and a null provider fails later, at get().
    this.userSessionServiceProvider = userSessionServiceProvider;
    this.validationUserManagerProvider = validationUserManagerProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.forcedUpdateManagerProvider = forcedUpdateManagerProvider;
    this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
    this.launcherBroadcastManagerProvider = launcherBroadcastManagerProvider;
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  /**
   * Java evaluates the eleven get() calls left to right. For example, if
   * forcedUpdateManagerProvider, the sixth, throws, the first five providers have already been
   * asked and the last five never are. The exception then reaches the caller with no view model
   * built. Each successful call yields a new SplashViewModel.
   */
  @Override
  public SplashViewModel get() {
    return newInstance(userSessionServiceProvider.get(), validationUserManagerProvider.get(), networkStateManagerProvider.get(), brazeManagerProvider.get(), sessionStoreProvider.get(), forcedUpdateManagerProvider.get(), jrnyEventTrackerProvider.get(), launcherBroadcastManagerProvider.get(), interactionListenerManagerProvider.get(), settingsManagerProvider.get(), buildUtilsProvider.get());
  }

  /**
   * Equivalent to calling the constructor, with parameters in the same order as the fields.
   */
  public static SplashViewModel_Factory create(
      Provider<UserSessionService> userSessionServiceProvider,
      Provider<ValidationUserManager> validationUserManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<BrazeManager> brazeManagerProvider, Provider<SessionStore> sessionStoreProvider,
      Provider<ForcedUpdateManager> forcedUpdateManagerProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<BuildUtils> buildUtilsProvider) {
    return new SplashViewModel_Factory(userSessionServiceProvider, validationUserManagerProvider, networkStateManagerProvider, brazeManagerProvider, sessionStoreProvider, forcedUpdateManagerProvider, jrnyEventTrackerProvider, launcherBroadcastManagerProvider, interactionListenerManagerProvider, settingsManagerProvider, buildUtilsProvider);
  }

  /**
   * The argument order here must match the SplashViewModel constructor, because this method passes
   * the values through unchanged. Changing the constructor's parameters means updating this
   * method, get() and the factory's constructor together.
   */
  public static SplashViewModel newInstance(UserSessionService userSessionService,
      ValidationUserManager validationUserManager, NetworkStateManager networkStateManager,
      BrazeManager brazeManager, SessionStore sessionStore, ForcedUpdateManager forcedUpdateManager,
      CompositeTracker jrnyEventTracker, LauncherBroadcastManager launcherBroadcastManager,
      InteractionListenerManager interactionListenerManager, SettingsManager settingsManager,
      BuildUtils buildUtils) {
    return new SplashViewModel(userSessionService, validationUserManager, networkStateManager, brazeManager, sessionStore, forcedUpdateManager, jrnyEventTracker, launcherBroadcastManager, interactionListenerManager, settingsManager, buildUtils);
  }
}
