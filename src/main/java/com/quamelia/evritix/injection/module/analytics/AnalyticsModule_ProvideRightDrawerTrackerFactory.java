/*
 * Supplies RightDrawerTabTracker by passing a CompositeTracker to
 * AnalyticsModule.provideRightDrawerTracker. get resolves the tracker Provider and delegates to
 * the static method, which rejects a null module result.
 */
package com.quamelia.evritix.injection.module.analytics;

import analytics4.CompositeTracker;

import com.quamelia.evritix.analytics.util.tracker.tabs.RightDrawerTabTracker;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AnalyticsModule_ProvideRightDrawerTrackerFactory implements Provider {
   private final AnalyticsModule module;

   /**
    * Tracker source, kept unresolved until get runs.
    */
   private final Provider<CompositeTracker> eventTrackerProvider;

   /**
    * Only stores the references; no Provider is called here.
    */
   public AnalyticsModule_ProvideRightDrawerTrackerFactory(AnalyticsModule module,
         Provider<CompositeTracker> eventTrackerProvider) {
      super();
      this.module = module;
      this.eventTrackerProvider = eventTrackerProvider;
   }

   public static AnalyticsModule_ProvideRightDrawerTrackerFactory create(AnalyticsModule module,
         Provider<CompositeTracker> eventTrackerProvider) {
      return new AnalyticsModule_ProvideRightDrawerTrackerFactory(module, eventTrackerProvider);
   }

   /**
    * Static form for a resolved CompositeTracker. The result goes through Preconditions.checkNotNullFromProvides.
    */
   public static RightDrawerTabTracker provideRightDrawerTracker(AnalyticsModule instance,
         CompositeTracker eventTracker) {
      return Preconditions.checkNotNullFromProvides(instance.provideRightDrawerTracker(eventTracker));
   }

   @Override
   public RightDrawerTabTracker get() {
      // Each call resolves the tracker again and asks the module again; this class keeps no result
      // between calls.
      return provideRightDrawerTracker(module, eventTrackerProvider.get());
   }
}
