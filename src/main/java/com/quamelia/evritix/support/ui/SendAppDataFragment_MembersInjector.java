/*
 * Injects SendAppDataFragment's dependency for Dagger: injectMembers pulls one ViewModelFactory
 * from the stored provider and writes it into the fragment's viewModelFactory field.
 */
package com.quamelia.evritix.support.ui;

import com.quamelia.evritix.injection.ViewModelFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SendAppDataFragment_MembersInjector implements MembersInjector<SendAppDataFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SendAppDataFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SendAppDataFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SendAppDataFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SendAppDataFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so other callers can set this field without an injector instance; the direct write
   * requires the field to be non-private.
   */
  public static void injectViewModelFactory(SendAppDataFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
