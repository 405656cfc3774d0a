/*
 * Populates the viewModelFactory field of a WorkoutHistoryListFragment. The Provider given to
 * create or the constructor is asked for a value on each injectMembers call, and the static setter
 * writes that value.
 */
package com.quamelia.evritix.ui.view.fragments.journal;

import com.quamelia.evritix.injection.ViewModelFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WorkoutHistoryListFragment_MembersInjector implements MembersInjector<WorkoutHistoryListFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WorkoutHistoryListFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WorkoutHistoryListFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WorkoutHistoryListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WorkoutHistoryListFragment instance) {
    // The fragment must already exist, because this only fills its field. The order is therefore:
    // construct the fragment, inject it, then read the factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WorkoutHistoryListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
