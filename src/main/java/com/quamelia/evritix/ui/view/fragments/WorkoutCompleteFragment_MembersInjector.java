/*
 * Injects the ViewModelProvider.Factory of a WorkoutCompleteFragment. The injector keeps the
 * provider from construction and, on each injectMembers call, copies its current value into the
 * fragment's modelFactory field.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WorkoutCompleteFragment_MembersInjector implements MembersInjector<WorkoutCompleteFragment> {
    private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

    public WorkoutCompleteFragment_MembersInjector(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        this.modelFactoryProvider = modelFactoryProvider;
    }

    public static MembersInjector<WorkoutCompleteFragment> create(Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        return new WorkoutCompleteFragment_MembersInjector(modelFactoryProvider);
    }

    /**
     * The value is assigned directly instead of through a setter, so the field must be accessible
     * from this package; any earlier value is overwritten.
     */
    public static void injectModelFactory(WorkoutCompleteFragment instance, ViewModelProvider.Factory modelFactory) {
        instance.modelFactory = modelFactory;
    }

    @Override
    public void injectMembers(WorkoutCompleteFragment instance) {
        injectModelFactory(instance, modelFactoryProvider.get());
    }
}
