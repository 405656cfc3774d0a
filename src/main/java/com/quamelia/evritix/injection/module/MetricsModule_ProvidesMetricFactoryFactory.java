/*
 * Supplies a MetricViewFactory by resolving an ActiveWorkoutDataViewModel from its provider on
 * each get() and passing it to MetricsModule.providesMetricFactory, whose non-null result is
 * returned.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.metrics.ActiveWorkoutDataViewModel;
import com.quamelia.evritix.ui.metricbar.entity.MetricViewFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class MetricsModule_ProvidesMetricFactoryFactory implements Provider<MetricViewFactory> {

    private final MetricsModule module;

    private final Provider<ActiveWorkoutDataViewModel> activeWorkoutDataViewModelProvider;

    /**
     * Neither argument is checked here; a null provider fails on the first get().
     */
    public MetricsModule_ProvidesMetricFactoryFactory(MetricsModule module, Provider<ActiveWorkoutDataViewModel> activeWorkoutDataViewModelProvider) {
        this.module = module;
        this.activeWorkoutDataViewModelProvider = activeWorkoutDataViewModelProvider;
    }

    public static MetricsModule_ProvidesMetricFactoryFactory create(MetricsModule module, Provider<ActiveWorkoutDataViewModel> activeWorkoutDataViewModelProvider) {
        return new MetricsModule_ProvidesMetricFactoryFactory(module, activeWorkoutDataViewModelProvider);
    }

    public static MetricViewFactory providesMetricFactory(MetricsModule instance, ActiveWorkoutDataViewModel activeWorkoutDataViewModel) {
        // The module's result goes through Preconditions.checkNotNullFromProvides before reaching the caller.
        return Preconditions.checkNotNullFromProvides(instance.providesMetricFactory(activeWorkoutDataViewModel));
    }

    @Override
    public MetricViewFactory get() {
        // Each call resolves the view model anew and invokes the module again, so this factory
        // caches nothing; a provider that throws stops the call before the module is reached.
        return providesMetricFactory(module, activeWorkoutDataViewModelProvider.get());
    }
}
