/*
 * Fills the modelFactory field of a PrivacyCenterFragment. Each injectMembers call takes a
 * ViewModelProvider.Factory from the stored Provider and passes it to injectModelFactory.
 */
package com.quamelia.evritix.ui.view.fragments.profile;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PrivacyCenterFragment_MembersInjector implements MembersInjector<PrivacyCenterFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  public PrivacyCenterFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  /**
   * Has the same effect as the constructor, but returns the instance as the MembersInjector
   * interface.
   */
  public static MembersInjector<PrivacyCenterFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new PrivacyCenterFragment_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(PrivacyCenterFragment instance) {
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  public static void injectModelFactory(PrivacyCenterFragment instance,
      ViewModelProvider.Factory modelFactory) {
    // A plain assignment that replaces any previous value.
    instance.modelFactory = modelFactory;
  }
}
