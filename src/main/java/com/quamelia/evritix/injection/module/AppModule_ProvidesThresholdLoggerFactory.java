/*
 * Supplies an InteractionsThresholdLogger, which AppModule.providesThresholdLogger builds from an
 * AppConfigStorage and a BuildUtils. get resolves both providers, storage first, and hands them
 * with the module to the static providesThresholdLogger method, which rejects a null result.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.InteractionsThresholdLogger;
import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvidesThresholdLoggerFactory implements Provider {
   private final AppModule module;

   private final Provider<AppConfigStorage> appConfigStorageProvider;

   private final Provider<BuildUtils> buildUtilsProvider;

   /**
    * Only keeps the references; the providers are not called during construction.
    */
   public AppModule_ProvidesThresholdLoggerFactory(final AppModule module,
       final Provider<AppConfigStorage> appConfigStorageProvider,
       final Provider<BuildUtils> buildUtilsProvider) {
      this.module = module;
      this.appConfigStorageProvider = appConfigStorageProvider;
      this.buildUtilsProvider = buildUtilsProvider;
   }

   @Override
   public InteractionsThresholdLogger get() {
      // Both dependencies are fetched again on every call, and the module method runs again each
      // time, because the factory holds no logger.
      return providesThresholdLogger(module, appConfigStorageProvider.get(), buildUtilsProvider.get());
   }

   public static AppModule_ProvidesThresholdLoggerFactory create(final AppModule module,
       final Provider<AppConfigStorage> appConfigStorageProvider,
       final Provider<BuildUtils> buildUtilsProvider) {
      return new AppModule_ProvidesThresholdLoggerFactory(module, appConfigStorageProvider, buildUtilsProvider);
   }

   public static InteractionsThresholdLogger providesThresholdLogger(final AppModule module,
       final AppConfigStorage appConfigStorage, final BuildUtils buildUtils) {
      // Throws a NullPointerException if the module returns null.
      return Preconditions.checkNotNullFromProvides(module.providesThresholdLogger(appConfigStorage, buildUtils));
   }
}
