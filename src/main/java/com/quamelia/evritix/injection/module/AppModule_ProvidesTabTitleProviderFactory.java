/*
 * Supplies a TabTitleProvider that AppModule.providesTabTitleProvider builds from a Context and a
 * FirebaseConfigRepository. get resolves both providers on every call and routes them through the
 * static providesTabTitleProvider method, which adds the non-null check. The factory keeps no
 * built instance.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.managers.workouts.TabTitleProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvidesTabTitleProviderFactory implements Provider {
   private final AppModule module;

   private final Provider<Context> contextProvider;

   /**
    * Source of the FirebaseConfigRepository passed as the module method's second dependency
    * argument.
    */
   private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

   public AppModule_ProvidesTabTitleProviderFactory(final AppModule module,
       final Provider<Context> contextProvider,
       final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
   }

   @Override
   public TabTitleProvider get() {
      // The Context is resolved before the FirebaseConfigRepository; if the Context provider
      // throws, the repository provider is never called.
      return providesTabTitleProvider(module, contextProvider.get(), firebaseConfigRepositoryProvider.get());
   }

   public static AppModule_ProvidesTabTitleProviderFactory create(final AppModule module,
       final Provider<Context> contextProvider,
       final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider) {
      return new AppModule_ProvidesTabTitleProviderFactory(module, contextProvider, firebaseConfigRepositoryProvider);
   }

   public static TabTitleProvider providesTabTitleProvider(final AppModule module,
       final Context context, final FirebaseConfigRepository firebaseConfigRepository) {
      // A null from the module method becomes an immediate NullPointerException rather than being
      // handed to the caller.
      return Preconditions.checkNotNullFromProvides(module.providesTabTitleProvider(context, firebaseConfigRepository));
   }
}
