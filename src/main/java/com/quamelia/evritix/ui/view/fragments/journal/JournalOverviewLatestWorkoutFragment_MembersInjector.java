/*
 * Sets the viewModelFactory field of a JournalOverviewLatestWorkoutFragment. The injector holds a
 * Provider, and each injectMembers call obtains a ViewModelFactory from it and routes it through
 * injectViewModelFactory, which does the actual assignment.
 */
package com.quamelia.evritix.ui.view.fragments.journal;

import com.quamelia.evritix.injection.ViewModelFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class JournalOverviewLatestWorkoutFragment_MembersInjector implements MembersInjector<JournalOverviewLatestWorkoutFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public JournalOverviewLatestWorkoutFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<JournalOverviewLatestWorkoutFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new JournalOverviewLatestWorkoutFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JournalOverviewLatestWorkoutFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Because it is static and public, callers can set the field directly with a ready factory and
   * skip the provider. Calling it again overwrites the earlier value.
   */
  public static void injectViewModelFactory(JournalOverviewLatestWorkoutFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
