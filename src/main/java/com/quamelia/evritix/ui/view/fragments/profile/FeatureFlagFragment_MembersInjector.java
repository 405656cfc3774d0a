/*
 * Sets the modelFactory field of a FeatureFlagFragment, typed as ViewModelProvider.Factory, from a
 * Provider held by this injector. injectMembers does the lookup and the static setter does the
 * write.
 */
package com.quamelia.evritix.ui.view.fragments.profile;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FeatureFlagFragment_MembersInjector implements MembersInjector<FeatureFlagFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  /**
   * A null provider is accepted here and fails only later, when injectMembers calls get() on it.
   */
  public FeatureFlagFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<FeatureFlagFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new FeatureFlagFragment_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(FeatureFlagFragment instance) {
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  public static void injectModelFactory(FeatureFlagFragment instance,
      ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
