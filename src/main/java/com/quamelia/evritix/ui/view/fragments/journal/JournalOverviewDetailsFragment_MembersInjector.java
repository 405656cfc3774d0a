/*
 * Supplies a ViewModelFactory to a JournalOverviewDetailsFragment. create or the constructor keeps
 * a Provider, and injectMembers pulls one value from it and hands it to injectViewModelFactory,
 * which assigns the fragment's field.
 */
package com.quamelia.evritix.ui.view.fragments.journal;

import com.quamelia.evritix.injection.ViewModelFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class JournalOverviewDetailsFragment_MembersInjector implements MembersInjector<JournalOverviewDetailsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public JournalOverviewDetailsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<JournalOverviewDetailsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new JournalOverviewDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JournalOverviewDetailsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is a plain field write with no checks, so a null factory is stored as is. The field must
   * be visible from this package for the assignment to compile.
   */
  public static void injectViewModelFactory(JournalOverviewDetailsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
