/*
 * Produces an ActiveWorkoutDataViewModel on demand. It pulls a SessionStore and a
 * MetricMessageSpeedInclineInteractor from its providers and passes them to
 * MetricsModule.providesActiveWorkoutDataViewModel. Construction only records references, and
 * nothing is resolved until get() runs.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.metrics.ActiveWorkoutDataViewModel;
import com.quamelia.evritix.metrics.interactors.MetricMessageSpeedInclineInteractor;
import com.quamelia.evritix.service.user.SessionStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class MetricsModule_ProvidesActiveWorkoutDataViewModelFactory implements Provider<ActiveWorkoutDataViewModel> {
    private final MetricsModule module;
    private final Provider<SessionStore> sessionStoreProvider;
    /**
     * This provider yields the same interactor type that the provideMetricMessageInteractor
     * factory supplies. It is queried on every get(), after sessionStoreProvider.
     */
    private final Provider<MetricMessageSpeedInclineInteractor> metricMessageInteractorProvider;

    public MetricsModule_ProvidesActiveWorkoutDataViewModelFactory(MetricsModule metricsModule, Provider<SessionStore> sessionStoreProvider, Provider<MetricMessageSpeedInclineInteractor> metricMessageInteractorProvider) {
        this.module = metricsModule;
        this.sessionStoreProvider = sessionStoreProvider;
        this.metricMessageInteractorProvider = metricMessageInteractorProvider;
    }

    public static MetricsModule_ProvidesActiveWorkoutDataViewModelFactory create(MetricsModule metricsModule, Provider<SessionStore> sessionStoreProvider, Provider<MetricMessageSpeedInclineInteractor> metricMessageInteractorProvider) {
        return new MetricsModule_ProvidesActiveWorkoutDataViewModelFactory(metricsModule, sessionStoreProvider, metricMessageInteractorProvider);
    }

    public static ActiveWorkoutDataViewModel providesActiveWorkoutDataViewModel(MetricsModule metricsModule, SessionStore sessionStore, MetricMessageSpeedInclineInteractor metricMessageSpeedInclineInteractor) {
        // A null result from the module becomes a NullPointerException here instead of a null view
        // model reaching the caller.
        return Preconditions.checkNotNull(metricsModule.providesActiveWorkoutDataViewModel(sessionStore, metricMessageSpeedInclineInteractor));
    }

    @Override
    public ActiveWorkoutDataViewModel get() {
        // No instance is kept in this class. Whether repeated calls share one view model depends
        // entirely on the module and the two providers.
        return providesActiveWorkoutDataViewModel(this.module, this.sessionStoreProvider.get(), this.metricMessageInteractorProvider.get());
    }
}
