/*
 * Supplies MetricMessageSpeedInclineInteractorImpl instances built from a ConsoleConnectionWrapper
 * and a MetricMessageGenerator. Each get() resolves both providers, console wrapper first, and
 * passes the results to newInstance, which calls the interactor's two-argument constructor.
 */
package com.quamelia.evritix.metrics.interactors;

import com.quamelia.evritix.metrics.MetricMessageGenerator;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;

import javax.inject.Provider;

public final class MetricMessageSpeedInclineInteractorImpl_Factory implements Provider<MetricMessageSpeedInclineInteractorImpl> {
  /**
   * Holds a ConsoleConnectionWrapper provider; the consoleAPIService name is carried through to
   * the newInstance parameter.
   */
  private final Provider<ConsoleConnectionWrapper> consoleAPIServiceProvider;

  /**
   * Typed to the MetricMessageGenerator interface, so which implementation arrives depends on the
   * injector's binding, not on this factory.
   */
  private final Provider<MetricMessageGenerator> metricMessageGeneratorProvider;

  public MetricMessageSpeedInclineInteractorImpl_Factory(
      Provider<ConsoleConnectionWrapper> consoleAPIServiceProvider,
      Provider<MetricMessageGenerator> metricMessageGeneratorProvider) {
    this.consoleAPIServiceProvider = consoleAPIServiceProvider;
    this.metricMessageGeneratorProvider = metricMessageGeneratorProvider;
  }

  @Override
  public MetricMessageSpeedInclineInteractorImpl get() {
    return newInstance(consoleAPIServiceProvider.get(), metricMessageGeneratorProvider.get());
  }

  public static MetricMessageSpeedInclineInteractorImpl_Factory create(
      Provider<ConsoleConnectionWrapper> consoleAPIServiceProvider,
      Provider<MetricMessageGenerator> metricMessageGeneratorProvider) {
    return new MetricMessageSpeedInclineInteractorImpl_Factory(consoleAPIServiceProvider, metricMessageGeneratorProvider);
  }

  public static MetricMessageSpeedInclineInteractorImpl newInstance(
      ConsoleConnectionWrapper consoleAPIService, MetricMessageGenerator metricMessageGenerator) {
    return new MetricMessageSpeedInclineInteractorImpl(consoleAPIService, metricMessageGenerator);
  }
}
