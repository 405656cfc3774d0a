/*
 * Injects MetricsSettingsMenuFragment with a ViewModelProvider.Factory: construction stores a
 * provider, and injectMembers fetches from it and passes the value to the static setter.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MetricsSettingsMenuFragment_MembersInjector implements MembersInjector<MetricsSettingsMenuFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  /**
   * A null provider is accepted here and only fails when injectMembers calls get on it.
   */
  public MetricsSettingsMenuFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<MetricsSettingsMenuFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new MetricsSettingsMenuFragment_MembersInjector(modelFactoryProvider);
  }

  @Override
  public void injectMembers(MetricsSettingsMenuFragment instance) {
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  /**
   * Assigns modelFactory with no validation, so a null factory is stored as given.
   */
  public static void injectModelFactory(MetricsSettingsMenuFragment instance,
      ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
