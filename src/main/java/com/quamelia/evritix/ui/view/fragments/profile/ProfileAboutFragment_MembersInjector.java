/*
 * Supplies a ProfileAboutFragment with a ViewModelProvider.Factory. It resolves the stored
 * Provider inside injectMembers and writes the result to the modelFactory field through
 * injectModelFactory.
 */
package com.quamelia.evritix.ui.view.fragments.profile;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ProfileAboutFragment_MembersInjector implements MembersInjector<ProfileAboutFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  public ProfileAboutFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<ProfileAboutFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new ProfileAboutFragment_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileAboutFragment instance) {
    // A null result from the provider is assigned unchanged, and a null instance causes a
    // NullPointerException in the setter.
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  public static void injectModelFactory(ProfileAboutFragment instance,
      ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
