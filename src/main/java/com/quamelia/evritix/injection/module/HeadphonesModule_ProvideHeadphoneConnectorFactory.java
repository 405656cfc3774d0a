/*
 * Builds a HeadphoneConnector by passing a context, a headphone broadcast receiver and a
 * headphones repository to HeadphonesModule. get() draws one instance from each of the three
 * providers in that order. The static provideHeadphoneConnector then calls the module and
 * null-checks the result. Nothing is cached, so repeated get() calls reach the module each time.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.bluetooth.headphones.HeadphoneBroadcastReceiver;
import com.quamelia.evritix.managers.bluetooth.headphones.connector.HeadphoneConnector;
import com.quamelia.evritix.repository.ble_headphones.HeadphonesRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class HeadphonesModule_ProvideHeadphoneConnectorFactory implements Provider<HeadphoneConnector> {
  private final HeadphonesModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<HeadphoneBroadcastReceiver> headphoneBroadcastReceiverProvider;

  private final Provider<HeadphonesRepository> headphonesRepositoryProvider;

  /**
   * Stores references only. No provider is called here, so creating the factory builds none of the
   * dependencies.
   */
  public HeadphonesModule_ProvideHeadphoneConnectorFactory(HeadphonesModule module,
      Provider<Context> appContextProvider,
      Provider<HeadphoneBroadcastReceiver> headphoneBroadcastReceiverProvider,
      Provider<HeadphonesRepository> headphonesRepositoryProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.headphoneBroadcastReceiverProvider = headphoneBroadcastReceiverProvider;
    this.headphonesRepositoryProvider = headphonesRepositoryProvider;
  }

  @Override
  public HeadphoneConnector get() {
    // A failure in any provider's get() propagates out before the module is called, and the
    // providers after it in the argument list are then not asked.
    return provideHeadphoneConnector(module, appContextProvider.get(), headphoneBroadcastReceiverProvider.get(), headphonesRepositoryProvider.get());
  }

  public static HeadphonesModule_ProvideHeadphoneConnectorFactory create(HeadphonesModule module,
      Provider<Context> appContextProvider,
      Provider<HeadphoneBroadcastReceiver> headphoneBroadcastReceiverProvider,
      Provider<HeadphonesRepository> headphonesRepositoryProvider) {
    return new HeadphonesModule_ProvideHeadphoneConnectorFactory(module, appContextProvider, headphoneBroadcastReceiverProvider, headphonesRepositoryProvider);
  }

  /**
   * The module sees concrete instances only. Its return value passes through Preconditions.checkNotNullFromProvides before reaching
   * the caller.
   */
  public static HeadphoneConnector provideHeadphoneConnector(HeadphonesModule instance,
      Context appContext, HeadphoneBroadcastReceiver headphoneBroadcastReceiver,
      HeadphonesRepository headphonesRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideHeadphoneConnector(appContext, headphoneBroadcastReceiver, headphonesRepository));
  }
}
