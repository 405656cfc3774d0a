/*
 * Injects a ViewModelFactory into a JournalOverviewFragment through Dagger's MembersInjector. The
 * provider kept at construction is queried once per injectMembers call, and its result goes to the
 * static setter.
 */
package com.quamelia.evritix.ui.view.fragments.journal;

import com.quamelia.evritix.injection.ViewModelFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class JournalOverviewFragment_MembersInjector implements MembersInjector<JournalOverviewFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The provider is stored unchecked, so a null provider only surfaces as a NullPointerException
   * when injectMembers calls get().
   */
  public JournalOverviewFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<JournalOverviewFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new JournalOverviewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JournalOverviewFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(JournalOverviewFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
