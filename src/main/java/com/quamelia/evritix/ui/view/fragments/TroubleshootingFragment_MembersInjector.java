/*
 * Fills in the modelFactory field of a TroubleshootingFragment from the provider supplied at
 * construction. injectMembers reads one value per call and passes it to the static field setter.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TroubleshootingFragment_MembersInjector implements MembersInjector<TroubleshootingFragment> {
    private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

    public TroubleshootingFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        this.modelFactoryProvider = modelFactoryProvider;
    }

    public static MembersInjector<TroubleshootingFragment> create(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        return new TroubleshootingFragment_MembersInjector(modelFactoryProvider);
    }

    /**
     * There is no null check and no guard against repeated calls; the most recent argument simply
     * becomes the fragment's factory.
     */
    public static void injectModelFactory(TroubleshootingFragment instance, ViewModelProvider.Factory modelFactory) {
        instance.modelFactory = modelFactory;
    }

    @Override
    public void injectMembers(TroubleshootingFragment instance) {
        injectModelFactory(instance, modelFactoryProvider.get());
    }
}
