/*
 * Provides a JournalFragment with the ViewModelFactory type from the app's injection package; the
 * one provider is kept at construction and queried in injectMembers.
 */
package com.quamelia.evritix.ui.view.fragments;

import com.quamelia.evritix.injection.ViewModelFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class JournalFragment_MembersInjector implements MembersInjector<JournalFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public JournalFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<JournalFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new JournalFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Delegates to the static setter, so the field write lives in one place that any direct caller
   * shares.
   */
  @Override
  public void injectMembers(JournalFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * viewModelFactory is assigned from this package, so the fragment must keep the field
   * package-visible or wider.
   */
  public static void injectViewModelFactory(JournalFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
