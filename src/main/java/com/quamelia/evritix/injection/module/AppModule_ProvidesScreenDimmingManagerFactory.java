/*
 * Supplies a ScreenDimmingManager by pulling a Context, LauncherBroadcastManager,
 * UserSessionService, SessionStore, SettingsManager and MusicManager from their providers on each
 * get call. These are passed, in that order, to AppModule.providesScreenDimmingManager. The static
 * providesScreenDimmingManager method makes that module call and rejects a null result, and create
 * is a static wrapper around the constructor. The factory stores only the module and the providers
 * and keeps no built manager.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.LauncherBroadcastManager;
import com.quamelia.evritix.managers.ScreenDimmingManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.music.MusicManager;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.user.UserSessionService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvidesScreenDimmingManagerFactory implements Provider {
   private final AppModule module;

   private final Provider<Context> contextProvider;

   private final Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider;

   /**
    * UserSessionService and SessionStore arrive through separate providers and reach the module as
    * adjacent arguments, third and fourth after the module's receiver.
    */
   private final Provider<UserSessionService> userSessionServiceProvider;

   private final Provider<SessionStore> sessionStoreProvider;

   private final Provider<SettingsManager> settingsManagerProvider;

   private final Provider<MusicManager> musicManagerProvider;

   /**
    * Stores the providers without calling them, so construction does no null checking; a null
    * provider or module fails only when get dereferences it.
    */
   public AppModule_ProvidesScreenDimmingManagerFactory(final AppModule module,
       final Provider<Context> contextProvider,
       final Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider,
       final Provider<UserSessionService> userSessionServiceProvider,
       final Provider<SessionStore> sessionStoreProvider,
       final Provider<SettingsManager> settingsManagerProvider,
       final Provider<MusicManager> musicManagerProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.launcherBroadcastManagerProvider = launcherBroadcastManagerProvider;
      this.userSessionServiceProvider = userSessionServiceProvider;
      this.sessionStoreProvider = sessionStoreProvider;
      this.settingsManagerProvider = settingsManagerProvider;
      this.musicManagerProvider = musicManagerProvider;
   }

   @Override
   public ScreenDimmingManager get() {
      // All six providers are called left to right on every get, each returning whatever it
      // supplies at that time; if an earlier provider throws, the later ones are never called.
      return providesScreenDimmingManager(module, contextProvider.get(), launcherBroadcastManagerProvider.get(), userSessionServiceProvider.get(), sessionStoreProvider.get(), settingsManagerProvider.get(), musicManagerProvider.get());
   }

   public static AppModule_ProvidesScreenDimmingManagerFactory create(final AppModule module,
       final Provider<Context> contextProvider,
       final Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider,
       final Provider<UserSessionService> userSessionServiceProvider,
       final Provider<SessionStore> sessionStoreProvider,
       final Provider<SettingsManager> settingsManagerProvider,
       final Provider<MusicManager> musicManagerProvider) {
      return new AppModule_ProvidesScreenDimmingManagerFactory(module, contextProvider, launcherBroadcastManagerProvider, userSessionServiceProvider, sessionStoreProvider, settingsManagerProvider, musicManagerProvider);
   }

   public static ScreenDimmingManager providesScreenDimmingManager(final AppModule module,
       final Context context, final LauncherBroadcastManager launcherBroadcastManager,
       final UserSessionService userSessionService, final SessionStore sessionStore,
       final SettingsManager settingsManager, final MusicManager musicManager) {
      // A null return from the module method becomes a NullPointerException here, through Dagger's
      // Preconditions.
      return Preconditions.checkNotNullFromProvides(module.providesScreenDimmingManager(context, launcherBroadcastManager, userSessionService, sessionStore, settingsManager, musicManager));
   }
}
