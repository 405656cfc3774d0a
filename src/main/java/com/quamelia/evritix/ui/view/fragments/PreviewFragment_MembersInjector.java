/*
 * Supplies a PreviewFragment with its ViewModelProvider.Factory: the provider passed to the
 * constructor is kept, and injectMembers reads one factory from it and stores it in the fragment's
 * modelFactory field.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PreviewFragment_MembersInjector implements MembersInjector<PreviewFragment> {
    private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

    public PreviewFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        this.modelFactoryProvider = modelFactoryProvider;
    }

    public static MembersInjector<PreviewFragment> create(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        return new PreviewFragment_MembersInjector(modelFactoryProvider);
    }

    public static void injectModelFactory(PreviewFragment instance, ViewModelProvider.Factory modelFactory) {
        instance.modelFactory = modelFactory;
    }

    @Override
    public void injectMembers(PreviewFragment instance) {
        // get is called on every injection, so two injected fragments receive whatever the binding
        // hands out each time, shared or new.
        injectModelFactory(instance, modelFactoryProvider.get());
    }
}
