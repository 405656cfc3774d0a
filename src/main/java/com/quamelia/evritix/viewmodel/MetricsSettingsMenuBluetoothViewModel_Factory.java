/*
 * Builds MetricsSettingsMenuBluetoothViewModel objects from four stored providers: a heart rate
 * connection wrapper, a headphones connection manager, a headphones manager and an Android
 * Context. The constructor and create only store them. get() resolves each provider once per call
 * in constructor order and passes the values to newInstance, which creates a new view model.
 */
package com.quamelia.evritix.viewmodel;

import android.content.Context;

import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper;
import com.quamelia.evritix.managers.bluetooth.headphones.HeadphonesManager;
import com.quamelia.evritix.managers.bluetooth.headphones.connection.HeadphonesConnectionManager;

import javax.inject.Provider;

public final class MetricsSettingsMenuBluetoothViewModel_Factory implements Provider {
  private final Provider<HeartRateConnectionWrapper> heartRateConnectionWrapperProvider;

  private final Provider<HeadphonesConnectionManager> headphonesConnectionManagerProvider;

  private final Provider<HeadphonesManager> headphonesManagerProvider;

  /**
   * Supplies the Android Context given to the view model as its last argument. The context's
   * concrete type is decided by whatever binds this provider.
   */
  private final Provider<Context> contextProvider;

  public MetricsSettingsMenuBluetoothViewModel_Factory(
      Provider<HeartRateConnectionWrapper> heartRateConnectionWrapperProvider,
      Provider<HeadphonesConnectionManager> headphonesConnectionManagerProvider,
      Provider<HeadphonesManager> headphonesManagerProvider, Provider<Context> contextProvider) {
    this.heartRateConnectionWrapperProvider = heartRateConnectionWrapperProvider;
    this.headphonesConnectionManagerProvider = headphonesConnectionManagerProvider;
    this.headphonesManagerProvider = headphonesManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MetricsSettingsMenuBluetoothViewModel get() {
    // Arguments are evaluated left to right, so the heart rate provider is asked first and the
    // context provider last. A failure in an earlier provider stops the later ones from being
    // called.
    return newInstance(heartRateConnectionWrapperProvider.get(), headphonesConnectionManagerProvider.get(), headphonesManagerProvider.get(), contextProvider.get());
  }

  public static MetricsSettingsMenuBluetoothViewModel_Factory create(
      Provider<HeartRateConnectionWrapper> heartRateConnectionWrapperProvider,
      Provider<HeadphonesConnectionManager> headphonesConnectionManagerProvider,
      Provider<HeadphonesManager> headphonesManagerProvider, Provider<Context> contextProvider) {
    return new MetricsSettingsMenuBluetoothViewModel_Factory(heartRateConnectionWrapperProvider, headphonesConnectionManagerProvider, headphonesManagerProvider, contextProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies. get() relies on this same path.
   */
  public static MetricsSettingsMenuBluetoothViewModel newInstance(
      HeartRateConnectionWrapper heartRateConnectionWrapper,
      HeadphonesConnectionManager headphonesConnectionManager, HeadphonesManager headphonesManager,
      Context context) {
    return new MetricsSettingsMenuBluetoothViewModel(heartRateConnectionWrapper, headphonesConnectionManager, headphonesManager, context);
  }
}
