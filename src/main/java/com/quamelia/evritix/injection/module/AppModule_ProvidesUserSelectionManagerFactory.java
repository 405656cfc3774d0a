/*
 * Supplies a UserSelectionManager on demand by collecting seven dependencies from their providers
 * and passing them, with a stored AppModule, to that module's providesUserSelectionManager method.
 * The constructor or the static create method stores the module and the providers. Each get() then
 * pulls a value from every provider and sends them through the static
 * providesUserSelectionManager, which rejects a null result. Nothing is cached in this class, so
 * every get() calls the module again.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.managers.InteractionsThresholdLogger;
import com.quamelia.evritix.managers.LauncherBroadcastManager;
import com.quamelia.evritix.managers.ScreenDimmingManager;
import com.quamelia.evritix.managers.UserSelectionManager;
import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvidesUserSelectionManagerFactory implements Provider {
  /**
   * The target of every provides call; it is final, so all get() calls on one factory share the
   * same module instance.
   */
  private final AppModule module;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  /**
   * Its ScreenDimmingManager reaches the module as the dimmingManager parameter, the fourth
   * dependency argument after firebaseConfigRepository.
   */
  private final Provider<ScreenDimmingManager> dimmingManagerProvider;

  private final Provider<InteractionsThresholdLogger> interactionsThresholdLoggerProvider;

  private final Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  public AppModule_ProvidesUserSelectionManagerFactory(AppModule module,
      Provider<SessionStore> sessionStoreProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<ScreenDimmingManager> dimmingManagerProvider,
      Provider<InteractionsThresholdLogger> interactionsThresholdLoggerProvider,
      Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    // The constructor only stores references and checks none of them, so a null provider first
    // shows up as a NullPointerException when get() calls it.
    this.module = module;
    this.sessionStoreProvider = sessionStoreProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
    this.dimmingManagerProvider = dimmingManagerProvider;
    this.interactionsThresholdLoggerProvider = interactionsThresholdLoggerProvider;
    this.launcherBroadcastManagerProvider = launcherBroadcastManagerProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  @Override
  public UserSelectionManager get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order:
    // SessionStore, AppConfigStorage, FirebaseConfigRepository, ScreenDimmingManager,
    // InteractionsThresholdLogger, LauncherBroadcastManager, BuildUtils; if one throws, no later
    // provider is asked and no manager is built.
    return providesUserSelectionManager(module, sessionStoreProvider.get(), appConfigStorageProvider.get(), firebaseConfigRepositoryProvider.get(), dimmingManagerProvider.get(), interactionsThresholdLoggerProvider.get(), launcherBroadcastManagerProvider.get(), buildUtilsProvider.get());
  }

  public static AppModule_ProvidesUserSelectionManagerFactory create(AppModule module,
      Provider<SessionStore> sessionStoreProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<ScreenDimmingManager> dimmingManagerProvider,
      Provider<InteractionsThresholdLogger> interactionsThresholdLoggerProvider,
      Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    // Each call returns a separate factory; two factories built from the same arguments share only
    // the module and the providers passed in.
    return new AppModule_ProvidesUserSelectionManagerFactory(module, sessionStoreProvider, appConfigStorageProvider, firebaseConfigRepositoryProvider, dimmingManagerProvider, interactionsThresholdLoggerProvider, launcherBroadcastManagerProvider, buildUtilsProvider);
  }

  /**
   * A caller that already holds the seven dependencies can get a UserSelectionManager here without
   * any Provider, and get() uses this same path; if the module returns null,
   * checkNotNullFromProvides throws a NullPointerException instead of returning it.
   */
  public static UserSelectionManager providesUserSelectionManager(AppModule instance,
      SessionStore sessionStore, AppConfigStorage appConfigStorage,
      FirebaseConfigRepository firebaseConfigRepository, ScreenDimmingManager dimmingManager,
      InteractionsThresholdLogger interactionsThresholdLogger,
      LauncherBroadcastManager launcherBroadcastManager, BuildUtils buildUtils) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned, so callers only ever see
    // what that call yields.
    return Preconditions.checkNotNullFromProvides(instance.providesUserSelectionManager(sessionStore, appConfigStorage, firebaseConfigRepository, dimmingManager, interactionsThresholdLogger, launcherBroadcastManager, buildUtils));
  }
}
