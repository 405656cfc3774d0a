/*
 * Gives a HealthDataConsentFragment its androidx ViewModelProvider.Factory: the constructor or
 * create keeps the provider, and injectMembers pulls one factory from it and assigns the
 * fragment's modelFactory field.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HealthDataConsentFragment_MembersInjector implements MembersInjector<HealthDataConsentFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  /**
   * Stores the provider without calling it, so a null provider only fails, with
   * NullPointerException, once injectMembers runs.
   */
  public HealthDataConsentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<HealthDataConsentFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new HealthDataConsentFragment_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(HealthDataConsentFragment instance) {
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  /**
   * Plain assignment with no check on the argument, so a null factory is written as is.
   */
  public static void injectModelFactory(HealthDataConsentFragment instance,
      ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
