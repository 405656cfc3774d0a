package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.J_2;

import com.quamelia.evritix.ui.contract.WorkoutSummaryContract;

import javax.inject.Provider;

import q8.a_2;

/**
 * Injects both a presenter and a view model factory. Here the field is named viewModelFactory
 * rather than modelFactory, so the setter names differ from the other fragments.
 */
public final class WorkoutSummaryFragment_MembersInjector implements a_2<WorkoutSummaryFragment> {
    private final Provider<WorkoutSummaryContract.Presenter> presenterProvider;
    private final Provider<J_2.b_2> viewModelFactoryProvider;

    public WorkoutSummaryFragment_MembersInjector(Provider<WorkoutSummaryContract.Presenter> presenterProvider, Provider<J_2.b_2> viewModelFactoryProvider) {
        this.presenterProvider = presenterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static a_2<WorkoutSummaryFragment> create(Provider<WorkoutSummaryContract.Presenter> presenterProvider, Provider<J_2.b_2> viewModelFactoryProvider) {
        return new WorkoutSummaryFragment_MembersInjector(presenterProvider, viewModelFactoryProvider);
    }

    /**
     * Plain field writes. Both target fields must stay non-final and visible from this package.
     */
    public static void injectPresenter(WorkoutSummaryFragment instance, WorkoutSummaryContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectViewModelFactory(WorkoutSummaryFragment instance, J_2.b_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(WorkoutSummaryFragment instance) {
        // The presenter is injected before the factory. If presenterProvider throws,
        // viewModelFactory stays unset on the instance.
        injectPresenter(instance, presenterProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
