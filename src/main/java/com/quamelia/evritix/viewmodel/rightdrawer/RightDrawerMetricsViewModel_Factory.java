/*
 * Creates RightDrawerMetricsViewModel objects from four providers: a tracker, an interaction
 * listener manager, an active-workout metrics manager and a machine connection wrapper. The
 * providers are stored at construction and only queried inside get(). That method resolves them in
 * declaration order and hands the four values to newInstance, the single place that calls the view
 * model constructor.
 */
package com.quamelia.evritix.viewmodel.rightdrawer;

import com.quamelia.evritix.analytics.util.tracker.tabs.MetricBarSettingsTabTracker;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.metrics.ActiveWorkoutMetricsManager;

import javax.inject.Provider;

/**
 * Because this is a raw Provider, get() is seen as returning Object unless the caller holds this
 * concrete type.
 */
public final class RightDrawerMetricsViewModel_Factory implements Provider {
    private final Provider<MetricBarSettingsTabTracker> drawerEventTrackerProvider;

    private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

    private final Provider<ActiveWorkoutMetricsManager> metricsManagerProvider;

    private final Provider<MachineConnectionWrapper> connectionManagerProvider;

    public RightDrawerMetricsViewModel_Factory(
            Provider<MetricBarSettingsTabTracker> drawerEventTrackerProvider,
            Provider<InteractionListenerManager> interactionListenerManagerProvider,
            Provider<ActiveWorkoutMetricsManager> metricsManagerProvider,
            Provider<MachineConnectionWrapper> connectionManagerProvider) {
        // Stores the providers without calling them, so building the factory never creates a
        // tracker, manager or wrapper.
        this.drawerEventTrackerProvider = drawerEventTrackerProvider;
        this.interactionListenerManagerProvider = interactionListenerManagerProvider;
        this.metricsManagerProvider = metricsManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
    }

    public static RightDrawerMetricsViewModel_Factory create(
            Provider<MetricBarSettingsTabTracker> drawerEventTrackerProvider,
            Provider<InteractionListenerManager> interactionListenerManagerProvider,
            Provider<ActiveWorkoutMetricsManager> metricsManagerProvider,
            Provider<MachineConnectionWrapper> connectionManagerProvider) {
        return new RightDrawerMetricsViewModel_Factory(drawerEventTrackerProvider, interactionListenerManagerProvider, metricsManagerProvider, connectionManagerProvider);

    }

    public static RightDrawerMetricsViewModel newInstance(
            MetricBarSettingsTabTracker drawerEventTracker,
            InteractionListenerManager interactionListenerManager,
            ActiveWorkoutMetricsManager metricsManager,
            MachineConnectionWrapper connectionManager) {
        // Positional call: the four values must match the constructor's parameter order, and each
        // call produces a fresh view model.
        return new RightDrawerMetricsViewModel(drawerEventTracker, interactionListenerManager, metricsManager, connectionManager);
    }

    @Override
    public RightDrawerMetricsViewModel get() {
        // If any provider throws, the later ones in this list are not queried and no view model is
        // built.
        return newInstance(drawerEventTrackerProvider.get(), interactionListenerManagerProvider.get(), metricsManagerProvider.get(), connectionManagerProvider.get());
    }
}
