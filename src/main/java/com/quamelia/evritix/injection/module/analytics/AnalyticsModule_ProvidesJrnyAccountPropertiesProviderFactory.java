/*
 * Supplies a SessionPropertiesProvider built by
 * AnalyticsModule.providesJrnyAccountPropertiesProvider from a MessageLogger and a ProfileState.
 * get resolves both Providers, logger first, and passes them, with the module, to the static
 * method, which rejects a null module result through checkNotNullFromProvides.
 */
package com.quamelia.evritix.injection.module.analytics;

import app.logging.MessageLogger;

import javax.inject.Provider;

import jrny.analytics.dataprovider.SessionPropertiesProvider;

import dagger.internal.Preconditions;
import analytics.config.ProfileState;

public final class AnalyticsModule_ProvidesJrnyAccountPropertiesProviderFactory implements Provider {
   private final AnalyticsModule module;

   /**
    * Logger source, resolved before the profile state in each get call.
    */
   private final Provider<MessageLogger> loggerProvider;

   /**
    * Despite the name, this field is a javax.inject Provider of ProfileState; get calls get on it
    * to obtain the state.
    */
   private final Provider<ProfileState> sessionConfigurationProvider;

   public AnalyticsModule_ProvidesJrnyAccountPropertiesProviderFactory(AnalyticsModule module,
         Provider<MessageLogger> loggerProvider, Provider<ProfileState> sessionConfigurationProvider) {
      super();
      this.module = module;
      this.loggerProvider = loggerProvider;
      this.sessionConfigurationProvider = sessionConfigurationProvider;
   }

   public static AnalyticsModule_ProvidesJrnyAccountPropertiesProviderFactory create(
         AnalyticsModule module, Provider<MessageLogger> loggerProvider, Provider<ProfileState> sessionConfigurationProvider) {
      return new AnalyticsModule_ProvidesJrnyAccountPropertiesProviderFactory(module, loggerProvider, sessionConfigurationProvider);
   }

   /**
    * Static form taking a resolved logger and ProfileState. The result goes through Preconditions.checkNotNullFromProvides.
    */
   public static SessionPropertiesProvider providesJrnyAccountPropertiesProvider(
         AnalyticsModule instance, MessageLogger logger, ProfileState sessionConfigurationProvider) {
      return Preconditions.checkNotNullFromProvides(instance.providesJrnyAccountPropertiesProvider(logger, sessionConfigurationProvider));
   }

   @Override
   public SessionPropertiesProvider get() {
      // Both inputs are resolved anew and the module is asked again on each call; nothing is
      // stored between calls.
      return providesJrnyAccountPropertiesProvider(module, loggerProvider.get(), sessionConfigurationProvider.get());
   }
}
