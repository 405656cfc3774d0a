/*
 * Supplies MetricMessageSpeedInclineInteractor objects by holding a MetricsModule and providers
 * for a ConsoleConnectionWrapper and a MetricMessageGenerator, then passing what those providers
 * return into the module's provideMetricMessageInteractor method. The constructor and create only
 * store the three references. All the work happens in get(), which goes through the static
 * provideMetricMessageInteractor, so a caller that already has resolved values can call that
 * method directly and skip the providers.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.metrics.MetricMessageGenerator;
import com.quamelia.evritix.metrics.interactors.MetricMessageSpeedInclineInteractor;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class MetricsModule_ProvideMetricMessageInteractorFactory implements Provider<MetricMessageSpeedInclineInteractor> {
    private final MetricsModule module;
    private final Provider<ConsoleConnectionWrapper> consoleAPIServiceProvider;
    private final Provider<MetricMessageGenerator> metricMessageGeneratorProvider;

    /**
     * Stores its arguments without checking them, so a null module or provider only fails later,
     * when get() dereferences it.
     */
    public MetricsModule_ProvideMetricMessageInteractorFactory(MetricsModule metricsModule, Provider<ConsoleConnectionWrapper> consoleAPIServiceProvider, Provider<MetricMessageGenerator> metricMessageGeneratorProvider) {
        this.module = metricsModule;
        this.consoleAPIServiceProvider = consoleAPIServiceProvider;
        this.metricMessageGeneratorProvider = metricMessageGeneratorProvider;
    }

    public static MetricsModule_ProvideMetricMessageInteractorFactory create(MetricsModule metricsModule, Provider<ConsoleConnectionWrapper> consoleAPIServiceProvider, Provider<MetricMessageGenerator> metricMessageGeneratorProvider) {
        return new MetricsModule_ProvideMetricMessageInteractorFactory(metricsModule, consoleAPIServiceProvider, metricMessageGeneratorProvider);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException if the module method returns null, so
     * this path never hands back a null interactor.
     */
    public static MetricMessageSpeedInclineInteractor provideMetricMessageInteractor(MetricsModule metricsModule, ConsoleConnectionWrapper consoleConnectionWrapper, MetricMessageGenerator metricMessageGenerator) {
        return Preconditions.checkNotNull(metricsModule.provideMetricMessageInteractor(consoleConnectionWrapper, metricMessageGenerator));
    }

    @Override
    public MetricMessageSpeedInclineInteractor get() {
        // Java evaluates arguments left to right, so the console provider is asked before the
        // generator provider. This class caches nothing, so every call asks both providers again
        // and reruns the module method.
        return provideMetricMessageInteractor(this.module, this.consoleAPIServiceProvider.get(), this.metricMessageGeneratorProvider.get());
    }
}
