/*
 * Fills two fields of a WeightsWorkoutSummaryFragment: its WorkoutSummaryContract.Presenter and
 * its ViewModelProvider.Factory. Each value comes from its own Provider, which is kept from create
 * or the constructor. injectMembers resolves and assigns the presenter first and the view model
 * factory second. The static inject methods let either field be set alone with a value that is
 * already in hand.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout.summary;

import androidx.lifecycle.ViewModelProvider;

import com.quamelia.evritix.ui.contract.WorkoutSummaryContract;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WeightsWorkoutSummaryFragment_MembersInjector implements MembersInjector<WeightsWorkoutSummaryFragment> {
  private final Provider<WorkoutSummaryContract.Presenter> presenterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WeightsWorkoutSummaryFragment_MembersInjector(
      Provider<WorkoutSummaryContract.Presenter> presenterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WeightsWorkoutSummaryFragment> create(
      Provider<WorkoutSummaryContract.Presenter> presenterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WeightsWorkoutSummaryFragment_MembersInjector(presenterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WeightsWorkoutSummaryFragment instance) {
    // If presenterProvider.get throws, the view model factory is never requested and
    // viewModelFactory keeps its earlier value.
    injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPresenter(WeightsWorkoutSummaryFragment instance,
      WorkoutSummaryContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(WeightsWorkoutSummaryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
