/*
 * Builds the CompositeTracker by handing an AmplitudeTracker, a DatadogAnalyticsTracker, a
 * BrazeEventTracker and a TrackerPropsFactory to AnalyticsModule.provideAnalyticsSender. The
 * AmplitudeTracker input is what AmplitudeModule_ProvideAmplitudeTrackerFactory yields, so this
 * class draws on the whole Amplitude chain. It holds an AnalyticsModule rather than an
 * AmplitudeModule, and get() delegates to the static provideAnalyticsSender, so both paths share
 * one null check.
 */
package com.quamelia.evritix.injection.module.analytics;

import analytics4.TrackerPropsFactory;
import analytics4.CompositeTracker;

import javax.inject.Provider;

import jrny.analytics.amplitude.AmplitudeTracker;

import dagger.internal.Preconditions;
import analytics.datadog.DatadogAnalyticsTracker;

import analytics.braze.tracker.BrazeEventTracker;

public final class AnalyticsModule_ProvideAnalyticsSenderFactory implements Provider<CompositeTracker> {
  private final AnalyticsModule module;

  private final Provider<AmplitudeTracker> amplitudeTrackerProvider;

  private final Provider<DatadogAnalyticsTracker> datadogEventTrackerProvider;

  private final Provider<BrazeEventTracker> brazeEventTrackerProvider;

  private final Provider<TrackerPropsFactory> eventPropertiesProviderFactoryProvider;

  public AnalyticsModule_ProvideAnalyticsSenderFactory(AnalyticsModule module,
      Provider<AmplitudeTracker> amplitudeTrackerProvider,
      Provider<DatadogAnalyticsTracker> datadogEventTrackerProvider,
      Provider<BrazeEventTracker> brazeEventTrackerProvider,
      Provider<TrackerPropsFactory> eventPropertiesProviderFactoryProvider) {
    this.module = module;
    this.amplitudeTrackerProvider = amplitudeTrackerProvider;
    this.datadogEventTrackerProvider = datadogEventTrackerProvider;
    this.brazeEventTrackerProvider = brazeEventTrackerProvider;
    this.eventPropertiesProviderFactoryProvider = eventPropertiesProviderFactoryProvider;
  }

  @Override
  public CompositeTracker get() {
    // The four Providers resolve left to right on every call, so the Amplitude tracker is obtained
    // before the Datadog and Braze trackers. An exception from any of them stops the later ones
    // and the module call.
    return provideAnalyticsSender(module, amplitudeTrackerProvider.get(), datadogEventTrackerProvider.get(), brazeEventTrackerProvider.get(), eventPropertiesProviderFactoryProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsSenderFactory create(AnalyticsModule module,
      Provider<AmplitudeTracker> amplitudeTrackerProvider,
      Provider<DatadogAnalyticsTracker> datadogEventTrackerProvider,
      Provider<BrazeEventTracker> brazeEventTrackerProvider,
      Provider<TrackerPropsFactory> eventPropertiesProviderFactoryProvider) {
    return new AnalyticsModule_ProvideAnalyticsSenderFactory(module, amplitudeTrackerProvider, datadogEventTrackerProvider, brazeEventTrackerProvider, eventPropertiesProviderFactoryProvider);
  }

  public static CompositeTracker provideAnalyticsSender(AnalyticsModule instance,
      AmplitudeTracker amplitudeTracker, DatadogAnalyticsTracker datadogEventTracker,
      BrazeEventTracker brazeEventTracker, TrackerPropsFactory trackerPropsFactory) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsSender(amplitudeTracker, datadogEventTracker, brazeEventTracker, trackerPropsFactory));
  }
}
