/*
 * Injects the single dependency of a RightDrawerFragment, a ViewModelProvider.Factory, by reading
 * it from the provider given at construction and writing it into the fragment's modelFactory field
 * when injectMembers runs.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RightDrawerFragment_MembersInjector implements MembersInjector<RightDrawerFragment> {
    private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

    public RightDrawerFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        this.modelFactoryProvider = modelFactoryProvider;
    }

    public static MembersInjector<RightDrawerFragment> create(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        return new RightDrawerFragment_MembersInjector(modelFactoryProvider);
    }

    public static void injectModelFactory(RightDrawerFragment instance, ViewModelProvider.Factory modelFactory) {
        instance.modelFactory = modelFactory;
    }

    @Override
    public void injectMembers(RightDrawerFragment instance) {
        // Nothing checks whether modelFactory was already set, so calling injectMembers twice
        // overwrites the field with a second value from the provider.
        injectModelFactory(instance, modelFactoryProvider.get());
    }
}
