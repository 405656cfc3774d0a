/*
 * Puts a WorkoutSummaryContract.Presenter into a WeightsWorkoutSummaryOverviewFragment. create
 * wraps the presenter provider, and injectMembers takes one presenter from it and assigns it
 * through injectPresenter. The fragment's presenter field holds nothing from this class until one
 * of those runs.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout.summary;

import com.quamelia.evritix.ui.contract.WorkoutSummaryContract;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WeightsWorkoutSummaryOverviewFragment_MembersInjector implements MembersInjector<WeightsWorkoutSummaryOverviewFragment> {
  private final Provider<WorkoutSummaryContract.Presenter> presenterProvider;

  public WeightsWorkoutSummaryOverviewFragment_MembersInjector(
      Provider<WorkoutSummaryContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WeightsWorkoutSummaryOverviewFragment> create(
      Provider<WorkoutSummaryContract.Presenter> presenterProvider) {
    return new WeightsWorkoutSummaryOverviewFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WeightsWorkoutSummaryOverviewFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WeightsWorkoutSummaryOverviewFragment instance,
      WorkoutSummaryContract.Presenter presenter) {
    // A plain assignment, so presenter must be visible in this package. A later call overwrites
    // the earlier value.
    instance.presenter = presenter;
  }
}
