/*
 * Sets up a MetricsSettingsMenuBluetoothFragment by writing a ViewModelProvider.Factory into its
 * modelFactory field whenever injectMembers is invoked, taking the value from the provider given
 * at creation.
 */
package com.quamelia.evritix.ui.view.fragments;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MetricsSettingsMenuBluetoothFragment_MembersInjector implements MembersInjector<MetricsSettingsMenuBluetoothFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  public MetricsSettingsMenuBluetoothFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static MembersInjector<MetricsSettingsMenuBluetoothFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new MetricsSettingsMenuBluetoothFragment_MembersInjector(modelFactoryProvider);
  }

  /**
   * One injector can serve many fragments, and each call gets its own value from the provider.
   * Whether those values are the same object depends on that provider.
   */
  @Override
  public void injectMembers(MetricsSettingsMenuBluetoothFragment instance) {
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  /**
   * Field write only, so the fragment's modelFactory must be reachable from this package.
   */
  public static void injectModelFactory(MetricsSettingsMenuBluetoothFragment instance,
      ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
