package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.J_2;

import javax.inject.Provider;

import q8.a_2;

/**
 * Injects modelFactory into WelcomeScreenFragment, taking one value from the provider each time
 * injectMembers runs.
 */
public final class WelcomeScreenFragment_MembersInjector implements a_2<WelcomeScreenFragment> {
    private final Provider<J_2.b_2> modelFactoryProvider;

    public WelcomeScreenFragment_MembersInjector(Provider<J_2.b_2> modelFactoryProvider) {
        this.modelFactoryProvider = modelFactoryProvider;
    }

    public static a_2<WelcomeScreenFragment> create(Provider<J_2.b_2> modelFactoryProvider) {
        return new WelcomeScreenFragment_MembersInjector(modelFactoryProvider);
    }

    /**
     * Direct field assignment with no null check, so the fragment field must remain non-final and
     * package-visible.
     */
    public static void injectModelFactory(WelcomeScreenFragment instance, J_2.b_2 modelFactory) {
        instance.modelFactory = modelFactory;
    }

    @Override
    public void injectMembers(WelcomeScreenFragment instance) {
        injectModelFactory(instance, modelFactoryProvider.get());
    }
}
