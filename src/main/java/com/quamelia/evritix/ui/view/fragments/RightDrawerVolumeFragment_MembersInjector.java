/*
 * Provides a RightDrawerVolumeFragment with its ViewModelProvider.Factory. Each injectMembers call
 * fetches the factory from the stored provider and places it in the fragment's modelFactory field
 * through the static helper.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RightDrawerVolumeFragment_MembersInjector implements MembersInjector<RightDrawerVolumeFragment> {
    private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

    public RightDrawerVolumeFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        this.modelFactoryProvider = modelFactoryProvider;
    }

    public static MembersInjector<RightDrawerVolumeFragment> create(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        return new RightDrawerVolumeFragment_MembersInjector(modelFactoryProvider);
    }

    public static void injectModelFactory(RightDrawerVolumeFragment instance, ViewModelProvider.Factory modelFactory) {
        instance.modelFactory = modelFactory;
    }

    @Override
    public void injectMembers(RightDrawerVolumeFragment instance) {
        // If the provider's get throws, the exception propagates and the fragment's modelFactory
        // keeps whatever value it had before.
        injectModelFactory(instance, modelFactoryProvider.get());
    }
}
