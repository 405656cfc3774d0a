/*
 * Dagger MembersInjector for SpotifyConnectModalFragment. It keeps a provider of
 * ViewModelProvider.Factory and, on injectMembers, resolves it and stores the result in the
 * fragment's viewModelFactory field.
 */
package com.quamelia.evritix.ui.view.modal;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SpotifyConnectModalFragment_MembersInjector implements MembersInjector<SpotifyConnectModalFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only captures the provider, so nothing is resolved until injection.
   */
  public SpotifyConnectModalFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SpotifyConnectModalFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SpotifyConnectModalFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Assigns the field directly, so viewModelFactory on the fragment must not be private. A null
   * instance throws NullPointerException, and a null factory is stored as given.
   */
  public static void injectViewModelFactory(SpotifyConnectModalFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(SpotifyConnectModalFragment instance) {
    // get() is called on every injectMembers run.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
