/*
 * Supplies a HeartRateConnectionWrapper by passing a Context, a BluetoothStateManager and a
 * CheckPermissionsUtils, each taken from its own provider, to DataModule.providesHeartRateService.
 * Callers can build an instance through create and call get. They can also skip the providers and
 * call the static providesHeartRateService with objects they already hold. Both paths end in the
 * same module call and the same null check.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.BluetoothStateManager;
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper;
import com.quamelia.evritix.util.permissions.CheckPermissionsUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class DataModule_ProvidesHeartRateServiceFactory implements Provider<HeartRateConnectionWrapper> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BluetoothStateManager> bluetoothStateManagerProvider;

  private final Provider<CheckPermissionsUtils> checkPermissionsUtilsProvider;

  public DataModule_ProvidesHeartRateServiceFactory(DataModule module, Provider<Context> contextProvider, Provider<BluetoothStateManager> bluetoothStateManagerProvider, Provider<CheckPermissionsUtils> checkPermissionsUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bluetoothStateManagerProvider = bluetoothStateManagerProvider;
    this.checkPermissionsUtilsProvider = checkPermissionsUtilsProvider;
  }

  @Override
  public HeartRateConnectionWrapper get() {
    // The three providers are asked in argument order (context, Bluetooth state, permissions) on
    // every call. Nothing is cached here, so each get reaches the module again.
    return providesHeartRateService(module, contextProvider.get(), bluetoothStateManagerProvider.get(), checkPermissionsUtilsProvider.get());
  }

  public static DataModule_ProvidesHeartRateServiceFactory create(DataModule module, Provider<Context> contextProvider, Provider<BluetoothStateManager> bluetoothStateManagerProvider, Provider<CheckPermissionsUtils> checkPermissionsUtilsProvider) {
    return new DataModule_ProvidesHeartRateServiceFactory(module, contextProvider, bluetoothStateManagerProvider, checkPermissionsUtilsProvider);
  }

  public static HeartRateConnectionWrapper providesHeartRateService(DataModule instance, Context context, BluetoothStateManager bluetoothStateManager, CheckPermissionsUtils checkPermissionsUtils) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller never receives a null wrapper.
    return Preconditions.checkNotNullFromProvides(instance.providesHeartRateService(context, bluetoothStateManager, checkPermissionsUtils));
  }
}
