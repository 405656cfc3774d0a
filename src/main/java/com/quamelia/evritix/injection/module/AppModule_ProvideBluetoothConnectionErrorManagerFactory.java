/*
 * Supplies a BluetoothConnectionErrorManager by resolving BuildUtils and handing it to
 * AppModule.provideBluetoothConnectionErrorManager. get() and the static method share one path, so
 * the null check on the module's result applies whichever entry is used.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.BluetoothConnectionErrorManager;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvideBluetoothConnectionErrorManagerFactory
    implements Provider<BluetoothConnectionErrorManager> {
  private final AppModule module;

  private final Provider<BuildUtils> buildUtilsProvider;

  public AppModule_ProvideBluetoothConnectionErrorManagerFactory(
      AppModule module, Provider<BuildUtils> buildUtilsProvider) {
    this.module = module;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  @Override
  public BluetoothConnectionErrorManager get() {
    // BuildUtils is resolved on every call before the module runs; nothing from an earlier call is
    // reused.
    return provideBluetoothConnectionErrorManager(module, buildUtilsProvider.get());
  }

  /**
   * Stores the two references only; the BuildUtils provider is first called in get().
   */
  public static AppModule_ProvideBluetoothConnectionErrorManagerFactory create(
      AppModule module, Provider<BuildUtils> buildUtilsProvider) {
    return new AppModule_ProvideBluetoothConnectionErrorManagerFactory(
        module, buildUtilsProvider);
  }

  /**
   * Static path for callers holding BuildUtils directly; the result still passes through Preconditions.checkNotNullFromProvides.
   */
  public static BluetoothConnectionErrorManager provideBluetoothConnectionErrorManager(
      AppModule instance, BuildUtils buildUtils) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideBluetoothConnectionErrorManager(buildUtils));
  }
}
