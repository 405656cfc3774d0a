/*
 * Supplies a FragmentGuestModeImperialUnits with its ViewModelFactory: injectMembers fetches one
 * value from the stored provider and hands it to the static setter, which assigns the fragment's
 * viewModelFactory field.
 */
package com.quamelia.evritix.ui.view.fragments;

import com.quamelia.evritix.injection.ViewModelFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FragmentGuestModeImperialUnits_MembersInjector implements MembersInjector<FragmentGuestModeImperialUnits> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FragmentGuestModeImperialUnits_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FragmentGuestModeImperialUnits> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FragmentGuestModeImperialUnits_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Each call asks the provider again, so injecting the same fragment twice replaces the field
   * with whatever the second get returns.
   */
  @Override
  public void injectMembers(FragmentGuestModeImperialUnits instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field assignment, so viewModelFactory must stay non-private. It can be called alone to
   * set the field without a provider.
   */
  public static void injectViewModelFactory(FragmentGuestModeImperialUnits instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
