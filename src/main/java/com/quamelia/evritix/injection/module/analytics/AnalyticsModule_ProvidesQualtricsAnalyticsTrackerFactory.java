/*
 * Turns a QualtricsJRNYManager into an AnalyticsTracker through
 * AnalyticsModule.providesQualtricsAnalyticsTracker. get() resolves the manager, and the static
 * helper calls the module and rejects null. The resulting tracker is the type the legacy analytics
 * manager factory takes.
 */
package com.quamelia.evritix.injection.module.analytics;

import com.quamelia.evritix.analytics.legacy.AnalyticsTracker;
import com.quamelia.evritix.managers.qualtrics.QualtricsJRNYManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AnalyticsModule_ProvidesQualtricsAnalyticsTrackerFactory implements Provider<AnalyticsTracker> {
  private final AnalyticsModule module;

  private final Provider<QualtricsJRNYManager> qualtricsJRNYManagerProvider;

  public AnalyticsModule_ProvidesQualtricsAnalyticsTrackerFactory(AnalyticsModule module,
      Provider<QualtricsJRNYManager> qualtricsJRNYManagerProvider) {
    this.module = module;
    this.qualtricsJRNYManagerProvider = qualtricsJRNYManagerProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // The manager is requested from its provider on each call, and this class keeps no tracker of
    // its own.
    return providesQualtricsAnalyticsTracker(module, qualtricsJRNYManagerProvider.get());
  }

  public static AnalyticsModule_ProvidesQualtricsAnalyticsTrackerFactory create(
      AnalyticsModule module, Provider<QualtricsJRNYManager> qualtricsJRNYManagerProvider) {
    return new AnalyticsModule_ProvidesQualtricsAnalyticsTrackerFactory(module, qualtricsJRNYManagerProvider);
  }

  public static AnalyticsTracker providesQualtricsAnalyticsTracker(AnalyticsModule instance,
      QualtricsJRNYManager qualtricsJRNYManager) {
    // checkNotNull turns a null module result into a NullPointerException.
    return Preconditions.checkNotNull(instance.providesQualtricsAnalyticsTracker(qualtricsJRNYManager));
  }
}
