/*
 * Assigns the modelFactory field of a ProfileDetailsFragment from a Provider of
 * ViewModelProvider.Factory. The constructor keeps the provider, injectMembers calls get(), and
 * injectModelFactory sets the field.
 */
package com.quamelia.evritix.ui.view.fragments.profile;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ProfileDetailsFragment_MembersInjector implements MembersInjector<ProfileDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  public ProfileDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<ProfileDetailsFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new ProfileDetailsFragment_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileDetailsFragment instance) {
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  /**
   * Writes the field directly, which requires it to be accessible from this package. Later calls
   * overwrite earlier values.
   */
  public static void injectModelFactory(ProfileDetailsFragment instance,
      ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
