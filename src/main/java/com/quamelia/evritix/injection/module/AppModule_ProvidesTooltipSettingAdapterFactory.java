/*
 * Supplies a TooltipSettingAdapter that AppModule.providesTooltipSettingAdapter builds from a
 * SessionStore and a SettingsManager. get resolves the SessionStore first, then the
 * SettingsManager. The static providesTooltipSettingAdapter method calls the module and rejects a
 * null result, and no adapter is cached in the factory.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.settings.TooltipSettingAdapter;
import com.quamelia.evritix.service.user.SessionStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvidesTooltipSettingAdapterFactory implements Provider {
   private final AppModule module;

   private final Provider<SessionStore> sessionStoreProvider;

   private final Provider<SettingsManager> settingsManagerProvider;

   /**
    * Stores the providers without calling them; a null provider only fails later, when get
    * dereferences it.
    */
   public AppModule_ProvidesTooltipSettingAdapterFactory(final AppModule module,
       final Provider<SessionStore> sessionStoreProvider,
       final Provider<SettingsManager> settingsManagerProvider) {
      this.module = module;
      this.sessionStoreProvider = sessionStoreProvider;
      this.settingsManagerProvider = settingsManagerProvider;
   }

   @Override
   public TooltipSettingAdapter get() {
      // Calls into the module anew on every get, with whatever the two providers return at that
      // time.
      return providesTooltipSettingAdapter(module, sessionStoreProvider.get(), settingsManagerProvider.get());
   }

   public static AppModule_ProvidesTooltipSettingAdapterFactory create(final AppModule module,
       final Provider<SessionStore> sessionStoreProvider,
       final Provider<SettingsManager> settingsManagerProvider) {
      return new AppModule_ProvidesTooltipSettingAdapterFactory(module, sessionStoreProvider, settingsManagerProvider);
   }

   public static TooltipSettingAdapter providesTooltipSettingAdapter(final AppModule module,
       final SessionStore sessionStore, final SettingsManager settingsManager) {
      // Throws a NullPointerException when the module hands back null instead of an adapter.
      return Preconditions.checkNotNullFromProvides(module.providesTooltipSettingAdapter(sessionStore, settingsManager));
   }
}
