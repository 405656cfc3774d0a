/*
 * Supplies a WorkoutNpsFragment with its view model factory by fetching one from the held provider
 * whenever injectMembers is called and assigning it to the modelFactory field.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WorkoutNpsFragment_MembersInjector implements MembersInjector<WorkoutNpsFragment> {
    private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

    public WorkoutNpsFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        this.modelFactoryProvider = modelFactoryProvider;
    }

    public static MembersInjector<WorkoutNpsFragment> create(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        return new WorkoutNpsFragment_MembersInjector(modelFactoryProvider);
    }

    public static void injectModelFactory(WorkoutNpsFragment instance, ViewModelProvider.Factory modelFactory) {
        instance.modelFactory = modelFactory;
    }

    @Override
    public void injectMembers(WorkoutNpsFragment instance) {
        // A failure inside get propagates to the caller, and the fragment's field keeps whatever
        // value it had before.
        injectModelFactory(instance, modelFactoryProvider.get());
    }
}
