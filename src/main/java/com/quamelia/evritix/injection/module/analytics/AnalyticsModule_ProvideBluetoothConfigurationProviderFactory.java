/*
 * Supplies a BluetoothState by resolving a BluetoothStateManager and handing it to
 * AnalyticsModule.provideBluetoothConfigurationProvider. Both the get() path and the static
 * provideBluetoothConfigurationProvider path end in the same checked module call.
 */
package com.quamelia.evritix.injection.module.analytics;

import com.quamelia.evritix.managers.BluetoothStateManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import analytics.config.BluetoothState;

public final class AnalyticsModule_ProvideBluetoothConfigurationProviderFactory implements Provider<BluetoothState> {
  private final AnalyticsModule module;

  private final Provider<BluetoothStateManager> bluetoothStateManagerProvider;

  public AnalyticsModule_ProvideBluetoothConfigurationProviderFactory(AnalyticsModule module,
      Provider<BluetoothStateManager> bluetoothStateManagerProvider) {
    this.module = module;
    this.bluetoothStateManagerProvider = bluetoothStateManagerProvider;
  }

  @Override
  public BluetoothState get() {
    // The manager is resolved on every call and nothing is stored here. Repeated get() calls each
    // reach the module, and whether they see one shared manager depends on the Provider passed to
    // create.
    return provideBluetoothConfigurationProvider(module, bluetoothStateManagerProvider.get());
  }

  public static AnalyticsModule_ProvideBluetoothConfigurationProviderFactory create(
      AnalyticsModule module,
      Provider<BluetoothStateManager> bluetoothStateManagerProvider) {
    return new AnalyticsModule_ProvideBluetoothConfigurationProviderFactory(module, bluetoothStateManagerProvider);
  }

  /**
   * The resolved manager is passed straight to the module, and its return value goes through Preconditions.checkNotNullFromProvides
   * before leaving this factory.
   */
  public static BluetoothState provideBluetoothConfigurationProvider(AnalyticsModule instance,
      BluetoothStateManager bluetoothStateManager) {
    // A null from the module leads to a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothConfigurationProvider(bluetoothStateManager));
  }
}
