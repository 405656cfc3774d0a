/*
 * Supplies BluetoothStateManager objects by handing the Android Context from the held provider to
 * AppModule.providesBluetoothStateManager. Each get() builds through the module again, with no
 * caching in this class.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.BluetoothStateManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvidesBluetoothStateManagerFactory implements Provider<BluetoothStateManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesBluetoothStateManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvidesBluetoothStateManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesBluetoothStateManagerFactory(module, contextProvider);
  }

  public static BluetoothStateManager providesBluetoothStateManager(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesBluetoothStateManager(context));
  }

  @Override
  public BluetoothStateManager get() {
    // The Context is fetched on every call, so each new manager receives whatever the context
    // provider returns at that moment.
    return providesBluetoothStateManager(module, contextProvider.get());
  }
}
