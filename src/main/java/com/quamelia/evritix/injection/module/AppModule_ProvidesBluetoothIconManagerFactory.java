/*
 * Supplies BluetoothIconManager objects to the dependency graph by forwarding to
 * AppModule.providesBluetoothIconManager. The constructor and create only store the module and
 * three providers. Each get() pulls an icon provider, a connection wrapper and a Bluetooth state
 * manager from those providers. The static method then calls the module and rejects a null result,
 * and nothing is cached here.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.BluetoothStateManager;
import com.quamelia.evritix.managers.bluetooth_icon.BluetoothIconManager;
import com.quamelia.evritix.managers.bluetooth_icon.BluetoothIconProvider;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvidesBluetoothIconManagerFactory implements Provider<BluetoothIconManager> {
  private final AppModule module;

  private final Provider<BluetoothIconProvider> bluetoothIconProvider;

  private final Provider<MachineConnectionWrapper> machineConnectionManagerProvider;

  private final Provider<BluetoothStateManager> bluetoothStateManagerProvider;

  public AppModule_ProvidesBluetoothIconManagerFactory(AppModule module,
      Provider<BluetoothIconProvider> bluetoothIconProvider,
      Provider<MachineConnectionWrapper> machineConnectionManagerProvider,
      Provider<BluetoothStateManager> bluetoothStateManagerProvider) {
    this.module = module;
    this.bluetoothIconProvider = bluetoothIconProvider;
    this.machineConnectionManagerProvider = machineConnectionManagerProvider;
    this.bluetoothStateManagerProvider = bluetoothStateManagerProvider;
  }

  public static AppModule_ProvidesBluetoothIconManagerFactory create(AppModule module,
      Provider<BluetoothIconProvider> bluetoothIconProvider,
      Provider<MachineConnectionWrapper> machineConnectionManagerProvider,
      Provider<BluetoothStateManager> bluetoothStateManagerProvider) {
    return new AppModule_ProvidesBluetoothIconManagerFactory(module, bluetoothIconProvider, machineConnectionManagerProvider, bluetoothStateManagerProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the three dependencies. The
   * arguments go to the module unchanged and in the same order.
   */
  public static BluetoothIconManager providesBluetoothIconManager(AppModule instance,
      BluetoothIconProvider bluetoothIconProvider, MachineConnectionWrapper machineConnectionManager,
      BluetoothStateManager bluetoothStateManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesBluetoothIconManager(bluetoothIconProvider, machineConnectionManager, bluetoothStateManager));
  }

  @Override
  public BluetoothIconManager get() {
    // Arguments are evaluated left to right, so if an earlier provider throws, later ones are
    // never asked. If bluetoothIconProvider is an AppModule_ProvidesBluetoothIconProviderFactory,
    // it requests its own MachineConnectionWrapper, so one call here asks for that type twice.
    // Both are the same object only if the supplying provider shares one.
    return providesBluetoothIconManager(module, bluetoothIconProvider.get(), machineConnectionManagerProvider.get(), bluetoothStateManagerProvider.get());
  }
}
