package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.J_2;

import javax.inject.Provider;

import q8.a_2;

/**
 * Injects modelFactory into RightDrawerMetricsFragment, taking one value from the single provider
 * on every injectMembers call.
 */
public final class RightDrawerMetricsFragment_MembersInjector implements a_2<RightDrawerMetricsFragment> {
    private final Provider<J_2.b_2> modelFactoryProvider;

    public RightDrawerMetricsFragment_MembersInjector(Provider<J_2.b_2> modelFactoryProvider) {
        this.modelFactoryProvider = modelFactoryProvider;
    }

    public static a_2<RightDrawerMetricsFragment> create(Provider<J_2.b_2> modelFactoryProvider) {
        return new RightDrawerMetricsFragment_MembersInjector(modelFactoryProvider);
    }

    /**
     * Direct field assignment with no null check, so the fragment field must remain non-final and
     * package-visible.
     */
    public static void injectModelFactory(RightDrawerMetricsFragment instance, J_2.b_2 modelFactory) {
        instance.modelFactory = modelFactory;
    }

    @Override
    public void injectMembers(RightDrawerMetricsFragment instance) {
        injectModelFactory(instance, modelFactoryProvider.get());
    }
}
