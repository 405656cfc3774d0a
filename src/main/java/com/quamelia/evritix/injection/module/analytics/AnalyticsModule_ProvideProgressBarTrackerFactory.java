/*
 * Supplies ProgressBarEventTracker by passing a resolved CompositeTracker to
 * AnalyticsModule.provideProgressBarTracker. get resolves the tracker and delegates to the static
 * method, which rejects a null result.
 */
package com.quamelia.evritix.injection.module.analytics;

import analytics4.CompositeTracker;

import com.quamelia.evritix.analytics.util.tracker.ProgressBarEventTracker;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AnalyticsModule_ProvideProgressBarTrackerFactory implements Provider {
   private final AnalyticsModule module;

   /**
    * Tracker source resolved inside get, so construction needs only the Provider itself.
    */
   private final Provider<CompositeTracker> eventTrackerProvider;

   /**
    * Stores the references without calling them.
    */
   public AnalyticsModule_ProvideProgressBarTrackerFactory(AnalyticsModule module,
         Provider<CompositeTracker> eventTrackerProvider) {
      super();
      this.module = module;
      this.eventTrackerProvider = eventTrackerProvider;
   }

   public static AnalyticsModule_ProvideProgressBarTrackerFactory create(AnalyticsModule module,
         Provider<CompositeTracker> eventTrackerProvider) {
      return new AnalyticsModule_ProvideProgressBarTrackerFactory(module, eventTrackerProvider);
   }

   /**
    * Static form for a resolved CompositeTracker. The result goes through Preconditions.checkNotNullFromProvides.
    */
   public static ProgressBarEventTracker provideProgressBarTracker(AnalyticsModule instance,
         CompositeTracker eventTracker) {
      return Preconditions.checkNotNullFromProvides(instance.provideProgressBarTracker(eventTracker));
   }

   @Override
   public ProgressBarEventTracker get() {
      // Each call resolves the tracker again and asks the module again; this class stores no
      // instance.
      return provideProgressBarTracker(module, eventTrackerProvider.get());
   }
}
