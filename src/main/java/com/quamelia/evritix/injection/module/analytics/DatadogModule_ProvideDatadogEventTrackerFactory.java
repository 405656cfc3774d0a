/*
 * Creates the DatadogAnalyticsTracker from a DatadogConfigurator, an AnalyticsEnricher and a
 * DatadogRumEvents, the types built by the configurator, standard-properties mapper and RUM
 * manager factories in this package. No other factory here takes a DatadogAnalyticsTracker. get()
 * resolves the three providers and passes the values to DatadogModule.provideDatadogEventTracker
 * through the static helper, which rejects a null tracker.
 */
package com.quamelia.evritix.injection.module.analytics;

import analytics3.AnalyticsEnricher;

import javax.inject.Provider;

import analytics.datadog.DatadogRumEvents;
import analytics.datadog.DatadogAnalyticsTracker;
import analytics.logging.DatadogConfigurator;
import dagger.internal.Preconditions;
public final class DatadogModule_ProvideDatadogEventTrackerFactory implements Provider<DatadogAnalyticsTracker> {
  private final DatadogModule module;

  private final Provider<DatadogConfigurator> datadogConfiguratorProvider;

  /**
   * The enricher arrives under the name standardPropertiesMapper, matching the mapper factory that
   * produces AnalyticsEnricher.
   */
  private final Provider<AnalyticsEnricher> standardPropertiesMapperProvider;

  private final Provider<DatadogRumEvents> datadogRumManagerProvider;

  public DatadogModule_ProvideDatadogEventTrackerFactory(DatadogModule module,
      Provider<DatadogConfigurator> datadogConfiguratorProvider,
      Provider<AnalyticsEnricher> standardPropertiesMapperProvider,
      Provider<DatadogRumEvents> datadogRumManagerProvider) {
    this.module = module;
    this.datadogConfiguratorProvider = datadogConfiguratorProvider;
    this.standardPropertiesMapperProvider = standardPropertiesMapperProvider;
    this.datadogRumManagerProvider = datadogRumManagerProvider;
  }

  @Override
  public DatadogAnalyticsTracker get() {
    // The configurator is resolved first, then the enricher, then the RUM events. Their own
    // dependencies are therefore resolved before the tracker is built.
    return provideDatadogEventTracker(module, datadogConfiguratorProvider.get(), standardPropertiesMapperProvider.get(), datadogRumManagerProvider.get());
  }

  public static DatadogModule_ProvideDatadogEventTrackerFactory create(DatadogModule module,
      Provider<DatadogConfigurator> datadogConfiguratorProvider,
      Provider<AnalyticsEnricher> standardPropertiesMapperProvider,
      Provider<DatadogRumEvents> datadogRumManagerProvider) {
    return new DatadogModule_ProvideDatadogEventTrackerFactory(module, datadogConfiguratorProvider, standardPropertiesMapperProvider, datadogRumManagerProvider);
  }

  public static DatadogAnalyticsTracker provideDatadogEventTracker(DatadogModule instance,
      DatadogConfigurator datadogConfigurator, AnalyticsEnricher standardPropertiesMapper,
      DatadogRumEvents datadogRumManager) {
    return Preconditions.checkNotNull(instance.provideDatadogEventTracker(datadogConfigurator, standardPropertiesMapper, datadogRumManager));
  }
}
