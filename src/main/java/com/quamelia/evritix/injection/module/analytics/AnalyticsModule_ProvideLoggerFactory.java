/*
 * Supplies the MessageLogger from AnalyticsModule.provideLogger: get forwards to the static
 * provideLogger, which throws NullPointerException through checkNotNullFromProvides if the module
 * returns null.
 */
package com.quamelia.evritix.injection.module.analytics;

import app.logging.MessageLogger;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AnalyticsModule_ProvideLoggerFactory implements Provider {
   private final AnalyticsModule module;

   public AnalyticsModule_ProvideLoggerFactory(AnalyticsModule module) {
      super();
      this.module = module;
   }

   public static AnalyticsModule_ProvideLoggerFactory create(AnalyticsModule module) {
      return new AnalyticsModule_ProvideLoggerFactory(module);
   }

   public static MessageLogger provideLogger(AnalyticsModule instance) {
      return Preconditions.checkNotNullFromProvides(instance.provideLogger());
   }

   @Override
   public MessageLogger get() {
      // Holds no cached logger; each call goes back to the module.
      return provideLogger(module);
   }
}
