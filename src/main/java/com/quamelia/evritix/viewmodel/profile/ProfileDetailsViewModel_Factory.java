/*
 * Builds a ProfileDetailsViewModel from nineteen dependencies, each reached through its own
 * javax.inject Provider, so none of them is resolved while the factory is being set up. The
 * providers are stored by the constructor or by the static create method. Every get call resolves
 * them and hands the results to newInstance, which calls the view model constructor. The nineteen
 * parameters appear in the same order in the constructor, create, get and newInstance, and that
 * order must match the view model constructor.
 */
package com.quamelia.evritix.viewmodel.profile;

import analytics4.CompositeTracker;

import android.content.Context;

import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.lockscreen.ScreenLockManager;
import com.quamelia.evritix.managers.LauncherBroadcastManager;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.SubscriptionsManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.language.LanguageManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.settings.TimeSettingsService;
import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.service.support.ISupportService;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.user.UserSessionService;
import com.quamelia.evritix.util.BuildUtils;
import com.quamelia.evritix.voicesupport.VoiceSupportCache;

import javax.inject.Provider;

public final class ProfileDetailsViewModel_Factory implements Provider<ProfileDetailsViewModel> {
  /**
   * All nineteen fields are final and assigned only in the constructor, so the providers a factory
   * uses cannot change after it is built.
   */
  private final Provider<Context> contextProvider;

  /**
   * The CompositeTracker provider is kept under the jrnyEventTracker name and is passed second to
   * the view model, matching that position in its constructor.
   */
  private final Provider<CompositeTracker> jrnyEventTrackerProvider;

  private final Provider<TimeSettingsService> timeSettingsServiceProvider;

  private final Provider<AccessManager> accessManagerProvider;

  private final Provider<SubscriptionsManager> subscriptionManagerProvider;

  private final Provider<ScreenLockManager> screenLockManagerProvider;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  /**
   * The MachineConnectionWrapper provider is stored under the connectionManager name, as in the
   * other profile factories here, and is passed ninth.
   */
  private final Provider<MachineConnectionWrapper> connectionManagerProvider;

  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  private final Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider;

  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  private final Provider<ISupportService> supportServiceProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<UserSessionService> userSessionServiceProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<VoiceSupportCache> voiceSupportCacheProvider;

  /**
   * BuildUtils comes last in every parameter list of this factory, as in
   * ProfileAboutViewModel_Factory. A new dependency must go at the same position in the fields,
   * the constructor, create, get and newInstance.
   */
  private final Provider<BuildUtils> buildUtilsProvider;

  public ProfileDetailsViewModel_Factory(Provider<Context> contextProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<TimeSettingsService> timeSettingsServiceProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<SubscriptionsManager> subscriptionManagerProvider,
      Provider<ScreenLockManager> screenLockManagerProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<ISupportService> supportServiceProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<UserSessionService> userSessionServiceProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<VoiceSupportCache> voiceSupportCacheProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    // Each provider is assigned as given, with no null checks; a null provider is only noticed as
    // a NullPointerException when get dereferences it.
    this.contextProvider = contextProvider;
    this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
    this.timeSettingsServiceProvider = timeSettingsServiceProvider;
    this.accessManagerProvider = accessManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.screenLockManagerProvider = screenLockManagerProvider;
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
    this.launcherBroadcastManagerProvider = launcherBroadcastManagerProvider;
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
    this.supportServiceProvider = supportServiceProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.userSessionServiceProvider = userSessionServiceProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.voiceSupportCacheProvider = voiceSupportCacheProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  /**
   * The get method is the only place the providers are read; the constructor and create never call
   * them, so building the factory triggers no dependency.
   */
  @Override
  public ProfileDetailsViewModel get() {
    // Resolves all nineteen providers left to right in one expression, so a provider that throws
    // stops the later ones from being called and no view model is returned. Each call yields a new
    // ProfileDetailsViewModel, and whether its dependencies are shared with other instances
    // depends only on what the providers hand back.
    return newInstance(contextProvider.get(), jrnyEventTrackerProvider.get(), timeSettingsServiceProvider.get(), accessManagerProvider.get(), subscriptionManagerProvider.get(), screenLockManagerProvider.get(), firebaseConfigRepositoryProvider.get(), settingsManagerProvider.get(), connectionManagerProvider.get(), legacyAnalyticsMgrProvider.get(), launcherBroadcastManagerProvider.get(), interactionListenerManagerProvider.get(), supportServiceProvider.get(), sessionStoreProvider.get(), userSessionServiceProvider.get(), networkStateManagerProvider.get(), languageManagerProvider.get(), voiceSupportCacheProvider.get(), buildUtilsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it stores the providers without resolving
   * any of them.
   */
  public static ProfileDetailsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<TimeSettingsService> timeSettingsServiceProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<SubscriptionsManager> subscriptionManagerProvider,
      Provider<ScreenLockManager> screenLockManagerProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<ISupportService> supportServiceProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<UserSessionService> userSessionServiceProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<VoiceSupportCache> voiceSupportCacheProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    return new ProfileDetailsViewModel_Factory(contextProvider, jrnyEventTrackerProvider, timeSettingsServiceProvider, accessManagerProvider, subscriptionManagerProvider, screenLockManagerProvider, firebaseConfigRepositoryProvider, settingsManagerProvider, connectionManagerProvider, legacyAnalyticsMgrProvider, launcherBroadcastManagerProvider, interactionListenerManagerProvider, supportServiceProvider, sessionStoreProvider, userSessionServiceProvider, networkStateManagerProvider, languageManagerProvider, voiceSupportCacheProvider, buildUtilsProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding its own instances, such as a
   * test, can build the view model without any providers.
   */
  public static ProfileDetailsViewModel newInstance(Context context, CompositeTracker jrnyEventTracker,
      TimeSettingsService timeSettingsService, AccessManager accessManager,
      SubscriptionsManager subscriptionManager, ScreenLockManager screenLockManager,
      FirebaseConfigRepository firebaseConfigRepository, SettingsManager settingsManager,
      MachineConnectionWrapper connectionManager, LegacyAnalyticsMgr legacyAnalyticsMgr,
      LauncherBroadcastManager launcherBroadcastManager,
      InteractionListenerManager interactionListenerManager, ISupportService supportService,
      SessionStore sessionStore, UserSessionService userSessionService,
      NetworkStateManager networkStateManager, LanguageManager languageManager,
      VoiceSupportCache voiceSupportCache, BuildUtils buildUtils) {
    // The arguments are passed through in the exact order they were received, which is the order
    // the view model constructor declares.
    return new ProfileDetailsViewModel(context, jrnyEventTracker, timeSettingsService, accessManager, subscriptionManager, screenLockManager, firebaseConfigRepository, settingsManager, connectionManager, legacyAnalyticsMgr, launcherBroadcastManager, interactionListenerManager, supportService, sessionStore, userSessionService, networkStateManager, languageManager, voiceSupportCache, buildUtils);
  }
}
