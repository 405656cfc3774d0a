/*
 * Fills the modelFactory field of a ManageMachineConnectionFragment with a
 * ViewModelProvider.Factory. The value comes from the provider passed to create or the constructor
 * and is fetched when injectMembers is called on that fragment.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ManageMachineConnectionFragment_MembersInjector implements MembersInjector<ManageMachineConnectionFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  public ManageMachineConnectionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<ManageMachineConnectionFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new ManageMachineConnectionFragment_MembersInjector(modelFactoryProvider);
  }

  /**
   * A read of modelFactory before this call sees whatever value the field held beforehand, so the
   * fragment must be injected before it uses the factory.
   */
  @Override
  public void injectMembers(ManageMachineConnectionFragment instance) {
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  /**
   * Static, so it works without an injector instance.
   */
  public static void injectModelFactory(ManageMachineConnectionFragment instance,
      ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
