/*
 * Hands a ProgramsTabFragment its view model factory by pulling one value from the held provider
 * on each injectMembers call and assigning it to the fragment's modelFactory field.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ProgramsTabFragment_MembersInjector implements MembersInjector<ProgramsTabFragment> {
    private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

    public ProgramsTabFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        this.modelFactoryProvider = modelFactoryProvider;
    }

    public static MembersInjector<ProgramsTabFragment> create(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        return new ProgramsTabFragment_MembersInjector(modelFactoryProvider);
    }

    /**
     * The static form writes the field directly, so a caller already holding a factory can inject
     * it without a provider; a null argument is stored as is.
     */
    public static void injectModelFactory(ProgramsTabFragment instance, ViewModelProvider.Factory modelFactory) {
        instance.modelFactory = modelFactory;
    }

    @Override
    public void injectMembers(ProgramsTabFragment instance) {
        injectModelFactory(instance, modelFactoryProvider.get());
    }
}
