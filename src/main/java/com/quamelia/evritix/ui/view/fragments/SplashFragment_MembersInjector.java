/*
 * Gives a SplashFragment its ViewModelProvider.Factory by asking the stored provider for a value
 * whenever injectMembers runs and assigning it to the fragment's modelFactory field.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
    /**
     * Only the provider is stored, never a factory, so this injector keeps no per-fragment state
     * between calls.
     */
    private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

    public SplashFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        this.modelFactoryProvider = modelFactoryProvider;
    }

    public static MembersInjector<SplashFragment> create(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        return new SplashFragment_MembersInjector(modelFactoryProvider);
    }

    public static void injectModelFactory(SplashFragment instance, ViewModelProvider.Factory modelFactory) {
        instance.modelFactory = modelFactory;
    }

    @Override
    public void injectMembers(SplashFragment instance) {
        injectModelFactory(instance, modelFactoryProvider.get());
    }
}
