/*
 * Supplies a WifiStateManager that AppModule builds from a Context and a ConnectivityStateManager.
 * get() resolves both providers, Context first, and passes the instances through the static method
 * to the module, which rejects a null result. No instance is cached, so each get() queries both
 * providers and reruns the module method.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.ConnectivityStateManager;
import com.quamelia.evritix.managers.WifiStateManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWifiStateManagerFactory implements Provider<WifiStateManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConnectivityStateManager> connectivityStateManagerProvider;

  /**
   * Stores the providers without resolving or null-checking them; a null module or provider fails
   * only when get() runs.
   */
  public AppModule_ProvideWifiStateManagerFactory(AppModule module,
      Provider<Context> contextProvider, Provider<ConnectivityStateManager> connectivityStateManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.connectivityStateManagerProvider = connectivityStateManagerProvider;
  }

  public static AppModule_ProvideWifiStateManagerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<ConnectivityStateManager> connectivityStateManagerProvider) {
    return new AppModule_ProvideWifiStateManagerFactory(module, contextProvider, connectivityStateManagerProvider);
  }

  /**
   * Lets a caller pass a Context and ConnectivityStateManager it already holds; a null return from
   * the module raises NullPointerException.
   */
  public static WifiStateManager provideWifiStateManager(AppModule module, Context context,
      ConnectivityStateManager connectivityStateManager) {
    return Preconditions.checkNotNullFromProvides(
        module.provideWifiStateManager(context, connectivityStateManager));
  }

  @Override
  public WifiStateManager get() {
    // Context is resolved before the connectivity manager because Java evaluates arguments left to
    // right.
    return provideWifiStateManager(module, contextProvider.get(), connectivityStateManagerProvider.get());
  }
}
