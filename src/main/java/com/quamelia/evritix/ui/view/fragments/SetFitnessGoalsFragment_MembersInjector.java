/*
 * Supplies a SetFitnessGoalsFragment with the ViewModelProvider.Factory it uses. The injector
 * keeps the provider from construction and, on every injectMembers call, copies one value from it
 * into the fragment's modelFactory field.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SetFitnessGoalsFragment_MembersInjector implements MembersInjector<SetFitnessGoalsFragment> {
    private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

    public SetFitnessGoalsFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        this.modelFactoryProvider = modelFactoryProvider;
    }

    public static MembersInjector<SetFitnessGoalsFragment> create(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        return new SetFitnessGoalsFragment_MembersInjector(modelFactoryProvider);
    }

    public static void injectModelFactory(SetFitnessGoalsFragment instance, ViewModelProvider.Factory modelFactory) {
        instance.modelFactory = modelFactory;
    }

    @Override
    public void injectMembers(SetFitnessGoalsFragment instance) {
        // The value is read here rather than in the constructor, so no factory is obtained until a
        // fragment is actually injected.
        injectModelFactory(instance, modelFactoryProvider.get());
    }
}
