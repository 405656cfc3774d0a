/*
 * Yields an ActiveWorkoutMetricsManager by reading a MetricsConfigurationProvider from its
 * provider on each get() and passing it to MetricsModule.providesActiveWorkoutMetricsManager, with
 * a non-null check on the result.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.metrics.ActiveWorkoutMetricsManager;
import com.quamelia.evritix.metrics.MetricsConfigurationProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class MetricsModule_ProvidesActiveWorkoutMetricsManagerFactory implements Provider<ActiveWorkoutMetricsManager> {
    private final MetricsModule module;
    /**
     * The field's type is the Provider wrapper around MetricsConfigurationProvider, so get() must
     * call get() on it to obtain the configuration object itself.
     */
    private final Provider<MetricsConfigurationProvider> metricsConfigurationProvider;

    public MetricsModule_ProvidesActiveWorkoutMetricsManagerFactory(MetricsModule metricsModule, Provider<MetricsConfigurationProvider> metricsConfigurationProvider) {
        this.module = metricsModule;
        this.metricsConfigurationProvider = metricsConfigurationProvider;
    }

    public static MetricsModule_ProvidesActiveWorkoutMetricsManagerFactory create(MetricsModule metricsModule, Provider<MetricsConfigurationProvider> metricsConfigurationProvider) {
        return new MetricsModule_ProvidesActiveWorkoutMetricsManagerFactory(metricsModule, metricsConfigurationProvider);
    }

    public static ActiveWorkoutMetricsManager providesActiveWorkoutMetricsManager(MetricsModule metricsModule, MetricsConfigurationProvider metricsConfigurationProvider) {
        // Throws NullPointerException when the module returns null, rather than passing null on.
        return Preconditions.checkNotNull(metricsModule.providesActiveWorkoutMetricsManager(metricsConfigurationProvider));
    }

    @Override
    public ActiveWorkoutMetricsManager get() {
        // Each call reruns the module method with a freshly requested configuration, since nothing
        // is cached here.
        return providesActiveWorkoutMetricsManager(this.module, this.metricsConfigurationProvider.get());
    }
}
