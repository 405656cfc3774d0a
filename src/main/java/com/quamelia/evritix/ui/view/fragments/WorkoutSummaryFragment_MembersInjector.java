/*
 * Injects two dependencies into a WorkoutSummaryFragment, a WorkoutSummaryContract.Presenter and a
 * ViewModelProvider.Factory, each from its own provider captured at construction. injectMembers
 * fetches and assigns the presenter first and the view model factory second.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.quamelia.evritix.ui.contract.WorkoutSummaryContract;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WorkoutSummaryFragment_MembersInjector implements MembersInjector<WorkoutSummaryFragment> {
    /**
     * The presenter is held as the contract's interface type, so the implementation bound to it
     * can change without touching this injector.
     */
    private final Provider<WorkoutSummaryContract.Presenter> presenterProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public WorkoutSummaryFragment_MembersInjector(Provider<WorkoutSummaryContract.Presenter> presenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.presenterProvider = presenterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<WorkoutSummaryFragment> create(Provider<WorkoutSummaryContract.Presenter> presenterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new WorkoutSummaryFragment_MembersInjector(presenterProvider, viewModelFactoryProvider);
    }

    public static void injectPresenter(WorkoutSummaryFragment instance, WorkoutSummaryContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectViewModelFactory(WorkoutSummaryFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(WorkoutSummaryFragment instance) {
        // A throw from the presenter provider stops injection before the view model factory is
        // read, leaving viewModelFactory as it was.
        injectPresenter(instance, presenterProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
