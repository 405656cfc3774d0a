/*
 * Builds MetricsSettingsMenuModalViewModel instances from three javax.inject providers: the
 * ActiveWorkoutMetricsManager, the MetricBarSettingsTabTracker and the MachineConnectionWrapper.
 * create wraps the providers in a factory. Each get call pulls one value from every provider and
 * passes them to newInstance, which calls the view model constructor directly.
 */
package com.quamelia.evritix.viewmodel;

import com.quamelia.evritix.analytics.util.tracker.tabs.MetricBarSettingsTabTracker;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.metrics.ActiveWorkoutMetricsManager;

import javax.inject.Provider;

public final class MetricsSettingsMenuModalViewModel_Factory implements Provider {
    private final Provider<ActiveWorkoutMetricsManager> metricsManagerProvider;
    private final Provider<MetricBarSettingsTabTracker> metricSettingsMenuTrackerProvider;
    private final Provider<MachineConnectionWrapper> connectionManagerProvider;

    /**
     * Only stores the providers and calls none of them, so nothing is resolved until get runs.
     * This parameter order is the order that create, newInstance and get repeat.
     */
    public MetricsSettingsMenuModalViewModel_Factory(Provider<ActiveWorkoutMetricsManager> provider, Provider<MetricBarSettingsTabTracker> provider2, Provider<MachineConnectionWrapper> provider3) {
        this.metricsManagerProvider = provider;
        this.metricSettingsMenuTrackerProvider = provider2;
        this.connectionManagerProvider = provider3;
    }

    public static MetricsSettingsMenuModalViewModel_Factory create(Provider<ActiveWorkoutMetricsManager> provider, Provider<MetricBarSettingsTabTracker> provider2, Provider<MachineConnectionWrapper> provider3) {
        return new MetricsSettingsMenuModalViewModel_Factory(provider, provider2, provider3);
    }

    public static MetricsSettingsMenuModalViewModel newInstance(ActiveWorkoutMetricsManager activeWorkoutMetricsManager, MetricBarSettingsTabTracker metricBarSettingsTabTracker, MachineConnectionWrapper machineConnectionWrapper) {
        return new MetricsSettingsMenuModalViewModel(activeWorkoutMetricsManager, metricBarSettingsTabTracker, machineConnectionWrapper);
    }

    @Override
    public MetricsSettingsMenuModalViewModel get() {
        // Each call produces a new view model. Java evaluates the arguments left to right in
        // constructor order, so if a provider throws, no later provider is queried and no view
        // model is built.
        return newInstance(this.metricsManagerProvider.get(), this.metricSettingsMenuTrackerProvider.get(), this.connectionManagerProvider.get());
    }
}
