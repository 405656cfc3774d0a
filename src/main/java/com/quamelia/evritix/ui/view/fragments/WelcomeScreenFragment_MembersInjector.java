/*
 * Connects a WelcomeScreenFragment to its view model factory: the constructor keeps the provider,
 * and injectMembers takes one value from it and assigns it to the fragment's modelFactory field
 * through injectModelFactory.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WelcomeScreenFragment_MembersInjector implements MembersInjector<WelcomeScreenFragment> {
    private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

    public WelcomeScreenFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        this.modelFactoryProvider = modelFactoryProvider;
    }

    public static MembersInjector<WelcomeScreenFragment> create(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        return new WelcomeScreenFragment_MembersInjector(modelFactoryProvider);
    }

    public static void injectModelFactory(WelcomeScreenFragment instance, ViewModelProvider.Factory modelFactory) {
        instance.modelFactory = modelFactory;
    }

    @Override
    public void injectMembers(WelcomeScreenFragment instance) {
        // Whether successive fragments share one factory depends on how the provider's binding is
        // scoped, not on this class.
        injectModelFactory(instance, modelFactoryProvider.get());
    }
}
