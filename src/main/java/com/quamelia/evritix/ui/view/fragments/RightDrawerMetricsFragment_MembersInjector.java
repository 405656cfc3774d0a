/*
 * Wires a RightDrawerMetricsFragment to its view model factory: create and the constructor both
 * just capture the provider, and injectMembers passes the provider's current value to the static
 * injectModelFactory.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RightDrawerMetricsFragment_MembersInjector implements MembersInjector<RightDrawerMetricsFragment> {
    private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

    public RightDrawerMetricsFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        this.modelFactoryProvider = modelFactoryProvider;
    }

    public static MembersInjector<RightDrawerMetricsFragment> create(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        return new RightDrawerMetricsFragment_MembersInjector(modelFactoryProvider);
    }

    /**
     * Direct field write with no setter or reflection, so the fragment's modelFactory must be
     * visible from this package for this line to compile.
     */
    public static void injectModelFactory(RightDrawerMetricsFragment instance, ViewModelProvider.Factory modelFactory) {
        instance.modelFactory = modelFactory;
    }

    @Override
    public void injectMembers(RightDrawerMetricsFragment instance) {
        injectModelFactory(instance, modelFactoryProvider.get());
    }
}
