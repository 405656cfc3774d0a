/*
 * Supplies MetricsSettingsMenuViewModel instances, resolving an InteractionListenerManager and an
 * ActiveWorkoutMetricsManager from their providers on each get call. create is a static shorthand
 * for the constructor. newInstance lets callers that already hold both dependencies build the view
 * model without providers.
 */
package com.quamelia.evritix.viewmodel;

import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.metrics.ActiveWorkoutMetricsManager;

import javax.inject.Provider;

public final class MetricsSettingsMenuViewModel_Factory implements Provider {
    private final Provider<InteractionListenerManager> interactionListenerManagerProvider;
    private final Provider<ActiveWorkoutMetricsManager> metricsManagerProvider;

    public MetricsSettingsMenuViewModel_Factory(Provider<InteractionListenerManager> provider, Provider<ActiveWorkoutMetricsManager> provider2) {
        this.interactionListenerManagerProvider = provider;
        this.metricsManagerProvider = provider2;
    }

    public static MetricsSettingsMenuViewModel_Factory create(Provider<InteractionListenerManager> provider, Provider<ActiveWorkoutMetricsManager> provider2) {
        return new MetricsSettingsMenuViewModel_Factory(provider, provider2);
    }

    public static MetricsSettingsMenuViewModel newInstance(InteractionListenerManager interactionListenerManager, ActiveWorkoutMetricsManager activeWorkoutMetricsManager) {
        return new MetricsSettingsMenuViewModel(interactionListenerManager, activeWorkoutMetricsManager);
    }

    @Override
    public MetricsSettingsMenuViewModel get() {
        // The interaction listener comes first and the metrics manager second, matching
        // newInstance and the view model constructor. Every call yields a fresh view model.
        return newInstance(this.interactionListenerManagerProvider.get(), this.metricsManagerProvider.get());
    }
}
