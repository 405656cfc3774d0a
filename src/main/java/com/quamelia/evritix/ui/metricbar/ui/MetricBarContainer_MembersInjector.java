/*
 * Injects a MetricViewFactory into an existing MetricBarContainer under Dagger's MembersInjector
 * contract, holding only the Provider until injectMembers is called.
 */
package com.quamelia.evritix.ui.metricbar.ui;

import com.quamelia.evritix.ui.metricbar.entity.MetricViewFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MetricBarContainer_MembersInjector implements MembersInjector<MetricBarContainer> {
  private final Provider<MetricViewFactory> metricViewFactoryProvider;

  public MetricBarContainer_MembersInjector(Provider<MetricViewFactory> metricViewFactoryProvider) {
    this.metricViewFactoryProvider = metricViewFactoryProvider;
  }

  public static MembersInjector<MetricBarContainer> create(
      Provider<MetricViewFactory> metricViewFactoryProvider) {
    return new MetricBarContainer_MembersInjector(metricViewFactoryProvider);
  }

  @Override
  public void injectMembers(MetricBarContainer instance) {
    // The Provider is asked once per injection, and the result goes through
    // injectMetricViewFactory, which can also be called alone to set the field without a Provider.
    injectMetricViewFactory(instance, metricViewFactoryProvider.get());
  }

  public static void injectMetricViewFactory(MetricBarContainer instance,
      MetricViewFactory metricViewFactory) {
    instance.metricViewFactory = metricViewFactory;
  }
}
