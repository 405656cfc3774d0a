/*
 * Supplies a BleHRConnectionManager built by AppModule.providesBleHRConnectionManager from a
 * context, a BluetoothStateManager and CheckPermissionsUtils. get() resolves the three providers,
 * and the static method invokes the module and rejects null. Nothing is cached, so every get()
 * reruns the module method.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.BluetoothStateManager;
import com.quamelia.evritix.managers.bluetooth.BleHRConnectionManager;
import com.quamelia.evritix.util.permissions.CheckPermissionsUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvidesBleHRConnectionManagerFactory implements Provider<BleHRConnectionManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BluetoothStateManager> bluetoothStateManagerProvider;

  private final Provider<CheckPermissionsUtils> checkPermissionsUtilsProvider;

  public AppModule_ProvidesBleHRConnectionManagerFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<BluetoothStateManager> bluetoothStateManagerProvider,
      Provider<CheckPermissionsUtils> checkPermissionsUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bluetoothStateManagerProvider = bluetoothStateManagerProvider;
    this.checkPermissionsUtilsProvider = checkPermissionsUtilsProvider;
  }

  @Override
  public BleHRConnectionManager get() {
    // Context is resolved first, then Bluetooth state, then permission checks, following argument
    // order.
    return providesBleHRConnectionManager(module, contextProvider.get(), bluetoothStateManagerProvider.get(), checkPermissionsUtilsProvider.get());
  }

  public static AppModule_ProvidesBleHRConnectionManagerFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<BluetoothStateManager> bluetoothStateManagerProvider,
      Provider<CheckPermissionsUtils> checkPermissionsUtilsProvider) {
    return new AppModule_ProvidesBleHRConnectionManagerFactory(module, contextProvider, bluetoothStateManagerProvider, checkPermissionsUtilsProvider);
  }

  /**
   * Static route for callers that already hold the three instances.
   */
  public static BleHRConnectionManager providesBleHRConnectionManager(AppModule instance,
      Context context, BluetoothStateManager bluetoothStateManager,
      CheckPermissionsUtils checkPermissionsUtils) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesBleHRConnectionManager(context, bluetoothStateManager, checkPermissionsUtils));
  }
}
