/*
 * Injects a ViewModelFactory into a MusicPlayerFragment. The stored Provider is resolved inside
 * injectMembers, and the result is handed to injectViewModelFactory for a direct field assignment.
 */
package com.quamelia.evritix.ui.view.fragments.player;

import com.quamelia.evritix.injection.ViewModelFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MusicPlayerFragment_MembersInjector implements MembersInjector<MusicPlayerFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MusicPlayerFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MusicPlayerFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MusicPlayerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MusicPlayerFragment instance) {
    // If the provider returns null, null is assigned, because nothing here guards against it.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MusicPlayerFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
