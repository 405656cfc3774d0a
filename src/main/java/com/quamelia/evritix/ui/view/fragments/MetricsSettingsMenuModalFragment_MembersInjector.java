/*
 * Provides MetricsSettingsMenuModalFragment with its ViewModelProvider.Factory, drawn from a
 * single stored provider each time injectMembers runs and written to the fragment's modelFactory
 * field.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MetricsSettingsMenuModalFragment_MembersInjector implements MembersInjector<MetricsSettingsMenuModalFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  public MetricsSettingsMenuModalFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<MetricsSettingsMenuModalFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new MetricsSettingsMenuModalFragment_MembersInjector(modelFactoryProvider);
  }

  /**
   * Runs the provider before touching the fragment, so a failing get leaves the fragment
   * unchanged.
   */
  @Override
  public void injectMembers(MetricsSettingsMenuModalFragment instance) {
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  /**
   * Public and static, so code holding a factory can set the field without building an injector.
   */
  public static void injectModelFactory(MetricsSettingsMenuModalFragment instance,
      ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
