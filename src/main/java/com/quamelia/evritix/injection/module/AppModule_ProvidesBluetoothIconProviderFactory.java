/*
 * Supplies BluetoothIconProvider objects by passing a MachineConnectionWrapper from the held
 * provider to AppModule.providesBluetoothIconProvider. The constructor and create only store the
 * module and provider. The work happens in get(), which calls the module afresh on every call.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.bluetooth_icon.BluetoothIconProvider;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvidesBluetoothIconProviderFactory implements Provider<BluetoothIconProvider> {
  private final AppModule module;

  private final Provider<MachineConnectionWrapper> connectionManagerProvider;

  public AppModule_ProvidesBluetoothIconProviderFactory(AppModule module,
      Provider<MachineConnectionWrapper> connectionManagerProvider) {
    this.module = module;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  public static AppModule_ProvidesBluetoothIconProviderFactory create(AppModule module,
      Provider<MachineConnectionWrapper> connectionManagerProvider) {
    return new AppModule_ProvidesBluetoothIconProviderFactory(module, connectionManagerProvider);
  }

  public static BluetoothIconProvider providesBluetoothIconProvider(AppModule instance,
      MachineConnectionWrapper connectionManager) {
    // A null from the module becomes a NullPointerException here, so consumers never receive a
    // missing icon provider.
    return Preconditions.checkNotNullFromProvides(instance.providesBluetoothIconProvider(connectionManager));
  }

  @Override
  public BluetoothIconProvider get() {
    return providesBluetoothIconProvider(module, connectionManagerProvider.get());
  }
}
