/*
 * Builds MetricBarSettingsTabTracker from a CompositeTracker through
 * AnalyticsModule.provideMetricBarTabTracker. get resolves the tracker Provider and delegates to
 * the static method, which checks the result for null.
 */
package com.quamelia.evritix.injection.module.analytics;

import analytics4.CompositeTracker;

import com.quamelia.evritix.analytics.util.tracker.tabs.MetricBarSettingsTabTracker;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AnalyticsModule_ProvideMetricBarTabTrackerFactory implements Provider {
   private final AnalyticsModule module;

   /**
    * Source of the event tracker; it is resolved only inside get, not at construction.
    */
   private final Provider<CompositeTracker> eventTrackerProvider;

   public AnalyticsModule_ProvideMetricBarTabTrackerFactory(AnalyticsModule module,
         Provider<CompositeTracker> eventTrackerProvider) {
      super();
      this.module = module;
      this.eventTrackerProvider = eventTrackerProvider;
   }

   public static AnalyticsModule_ProvideMetricBarTabTrackerFactory create(AnalyticsModule module,
         Provider<CompositeTracker> eventTrackerProvider) {
      return new AnalyticsModule_ProvideMetricBarTabTrackerFactory(module, eventTrackerProvider);
   }

   /**
    * Static form taking a resolved tracker. The result passes through Preconditions.checkNotNullFromProvides.
    */
   public static MetricBarSettingsTabTracker provideMetricBarTabTracker(AnalyticsModule instance,
         CompositeTracker eventTracker) {
      return Preconditions.checkNotNullFromProvides(instance.provideMetricBarTabTracker(eventTracker));
   }

   @Override
   public MetricBarSettingsTabTracker get() {
      // Resolves the tracker on each call and hands it to the module; this class keeps neither the
      // tracker nor the result between calls.
      return provideMetricBarTabTracker(module, eventTrackerProvider.get());
   }
}
