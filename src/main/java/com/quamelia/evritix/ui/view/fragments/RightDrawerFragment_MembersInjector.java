package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.J_2;

import javax.inject.Provider;

import q8.a_2;

/**
 * Injects modelFactory into RightDrawerFragment, taking one value from the provider each time
 * injectMembers runs.
 */
public final class RightDrawerFragment_MembersInjector implements a_2<RightDrawerFragment> {
    private final Provider<J_2.b_2> modelFactoryProvider;

    public RightDrawerFragment_MembersInjector(Provider<J_2.b_2> modelFactoryProvider) {
        this.modelFactoryProvider = modelFactoryProvider;
    }

    public static a_2<RightDrawerFragment> create(Provider<J_2.b_2> modelFactoryProvider) {
        return new RightDrawerFragment_MembersInjector(modelFactoryProvider);
    }

    /**
     * Direct field assignment with no null check, so the fragment field must remain non-final and
     * package-visible.
     */
    public static void injectModelFactory(RightDrawerFragment instance, J_2.b_2 modelFactory) {
        instance.modelFactory = modelFactory;
    }

    @Override
    public void injectMembers(RightDrawerFragment instance) {
        injectModelFactory(instance, modelFactoryProvider.get());
    }
}
