/*
 * Supplies a SubscriptionsManager built from an ApiWrapper, a SessionStore and a Context. The
 * constructor or create keeps the three providers, and get resolves them in that order on each
 * call. The static providesSubscriptionsManager method then passes them to AppModule and rejects a
 * null result.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.SubscriptionsManager;
import com.quamelia.evritix.service.user.SessionStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvidesSubscriptionsManagerFactory implements Provider {
   private final AppModule module;

   private final Provider<ApiWrapper> apiWrapperProvider;

   private final Provider<SessionStore> sessionStoreProvider;

   private final Provider<Context> contextProvider;

   /**
    * Only stores references; no provider is called until get, so a null provider or module goes
    * unnoticed until then.
    */
   public AppModule_ProvidesSubscriptionsManagerFactory(final AppModule module,
       final Provider<ApiWrapper> apiWrapperProvider,
       final Provider<SessionStore> sessionStoreProvider,
       final Provider<Context> contextProvider) {
      this.module = module;
      this.apiWrapperProvider = apiWrapperProvider;
      this.sessionStoreProvider = sessionStoreProvider;
      this.contextProvider = contextProvider;
   }

   @Override
   public SubscriptionsManager get() {
      // Here the Context comes last, while the screen-dimming and tab-title factories pass it
      // first; the order must follow providesSubscriptionsManager's signature.
      return providesSubscriptionsManager(module, apiWrapperProvider.get(), sessionStoreProvider.get(), contextProvider.get());
   }

   public static AppModule_ProvidesSubscriptionsManagerFactory create(final AppModule module,
       final Provider<ApiWrapper> apiWrapperProvider,
       final Provider<SessionStore> sessionStoreProvider,
       final Provider<Context> contextProvider) {
      return new AppModule_ProvidesSubscriptionsManagerFactory(module, apiWrapperProvider, sessionStoreProvider, contextProvider);
   }

   public static SubscriptionsManager providesSubscriptionsManager(final AppModule module,
       final ApiWrapper apiWrapper, final SessionStore sessionStore, final Context context) {
      // Can be called directly by code that already has the three dependencies; the
      // NullPointerException on a null module result applies on either route.
      return Preconditions.checkNotNullFromProvides(module.providesSubscriptionsManager(apiWrapper, sessionStore, context));
   }
}
