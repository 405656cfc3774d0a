/*
 * Wires a ViewModelFactory into a JournalPastWorkoutsFragment. create builds the injector around a
 * Provider, and injectMembers resolves that provider and delegates the field write to
 * injectViewModelFactory.
 */
package com.quamelia.evritix.ui.view.fragments.journal;

import com.quamelia.evritix.injection.ViewModelFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class JournalPastWorkoutsFragment_MembersInjector implements MembersInjector<JournalPastWorkoutsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public JournalPastWorkoutsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Has the same effect as calling the constructor, but returns the instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<JournalPastWorkoutsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new JournalPastWorkoutsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JournalPastWorkoutsFragment instance) {
    // Resolving the provider here rather than in the constructor means each injected fragment gets
    // whatever the provider yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(JournalPastWorkoutsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
