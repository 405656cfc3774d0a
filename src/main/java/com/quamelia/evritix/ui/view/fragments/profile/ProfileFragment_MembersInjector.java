/*
 * Gives a ProfileFragment its ViewModelProvider.Factory. injectMembers looks up the value from the
 * Provider passed to create or the constructor and stores it in modelFactory through the static
 * setter.
 */
package com.quamelia.evritix.ui.view.fragments.profile;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  public ProfileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new ProfileFragment_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Nothing is cached here, so each call asks the provider again.
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  public static void injectModelFactory(ProfileFragment instance,
      ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
