/*
 * Supplies a HeadphonesConnectionManager by having HeadphonesModule build it from a context, a
 * headphone broadcast receiver, a headphones repository, a headphone connector and a permissions
 * utility. The constructor and create only store the module and the five providers. Each get()
 * takes one instance from every provider in that order and passes them to the static
 * provideHeadphoneConnectionManagerImpl, which calls the module and null-checks the result.
 * Nothing is cached here, so every get() runs the module method again.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.bluetooth.headphones.HeadphoneBroadcastReceiver;
import com.quamelia.evritix.managers.bluetooth.headphones.connection.HeadphonesConnectionManager;
import com.quamelia.evritix.managers.bluetooth.headphones.connector.HeadphoneConnector;
import com.quamelia.evritix.repository.ble_headphones.HeadphonesRepository;
import com.quamelia.evritix.util.permissions.CheckPermissionsUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class HeadphonesModule_ProvideHeadphoneConnectionManagerImplFactory implements Provider<HeadphonesConnectionManager> {
  /**
   * The same module object is used on every get() call; its provideHeadphoneConnectionManagerImpl
   * does the actual building.
   */
  private final HeadphonesModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<HeadphoneBroadcastReceiver> headphoneBroadcastReceiverProvider;

  private final Provider<HeadphonesRepository> headphonesRepositoryProvider;

  private final Provider<HeadphoneConnector> headphoneConnectorProvider;

  private final Provider<CheckPermissionsUtils> checkPermissionsUtilsProvider;

  public HeadphonesModule_ProvideHeadphoneConnectionManagerImplFactory(HeadphonesModule module,
      Provider<Context> appContextProvider,
      Provider<HeadphoneBroadcastReceiver> headphoneBroadcastReceiverProvider,
      Provider<HeadphonesRepository> headphonesRepositoryProvider,
      Provider<HeadphoneConnector> headphoneConnectorProvider,
      Provider<CheckPermissionsUtils> checkPermissionsUtilsProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.headphoneBroadcastReceiverProvider = headphoneBroadcastReceiverProvider;
    this.headphonesRepositoryProvider = headphonesRepositoryProvider;
    this.headphoneConnectorProvider = headphoneConnectorProvider;
    this.checkPermissionsUtilsProvider = checkPermissionsUtilsProvider;
  }

  @Override
  public HeadphonesConnectionManager get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order. If
    // one throws, the later ones are never asked and the module is not called.
    return provideHeadphoneConnectionManagerImpl(module, appContextProvider.get(), headphoneBroadcastReceiverProvider.get(), headphonesRepositoryProvider.get(), headphoneConnectorProvider.get(), checkPermissionsUtilsProvider.get());
  }

  public static HeadphonesModule_ProvideHeadphoneConnectionManagerImplFactory create(
      HeadphonesModule module, Provider<Context> appContextProvider,
      Provider<HeadphoneBroadcastReceiver> headphoneBroadcastReceiverProvider,
      Provider<HeadphonesRepository> headphonesRepositoryProvider,
      Provider<HeadphoneConnector> headphoneConnectorProvider,
      Provider<CheckPermissionsUtils> checkPermissionsUtilsProvider) {
    return new HeadphonesModule_ProvideHeadphoneConnectionManagerImplFactory(module, appContextProvider, headphoneBroadcastReceiverProvider, headphonesRepositoryProvider, headphoneConnectorProvider, checkPermissionsUtilsProvider);
  }

  /**
   * Takes resolved instances rather than providers, so the module method receives ready objects
   * and cannot defer building any of them. The result goes through Preconditions.checkNotNullFromProvides.
   */
  public static HeadphonesConnectionManager provideHeadphoneConnectionManagerImpl(
      HeadphonesModule instance, Context appContext,
      HeadphoneBroadcastReceiver headphoneBroadcastReceiver,
      HeadphonesRepository headphonesRepository, HeadphoneConnector headphoneConnector,
      CheckPermissionsUtils checkPermissionsUtils) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // neither this method nor get() hands null to a caller.
    return Preconditions.checkNotNullFromProvides(
        instance.provideHeadphoneConnectionManagerImpl(appContext, headphoneBroadcastReceiver, headphonesRepository, headphoneConnector, checkPermissionsUtils));
  }
}
