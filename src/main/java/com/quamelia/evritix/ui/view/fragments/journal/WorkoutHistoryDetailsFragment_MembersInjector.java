/*
 * Gives a WorkoutHistoryDetailsFragment its ViewModelFactory. injectMembers fetches one from the
 * provider stored by the constructor and passes it to the static injectViewModelFactory, which
 * assigns the fragment's field.
 */
package com.quamelia.evritix.ui.view.fragments.journal;

import com.quamelia.evritix.injection.ViewModelFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WorkoutHistoryDetailsFragment_MembersInjector implements MembersInjector<WorkoutHistoryDetailsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WorkoutHistoryDetailsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WorkoutHistoryDetailsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WorkoutHistoryDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WorkoutHistoryDetailsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WorkoutHistoryDetailsFragment instance,
      ViewModelFactory viewModelFactory) {
    // Overwrites any earlier value and checks neither argument, so a null instance throws a
    // NullPointerException here.
    instance.viewModelFactory = viewModelFactory;
  }
}
