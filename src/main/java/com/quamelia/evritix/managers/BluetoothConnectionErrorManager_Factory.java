/*
 * Supplies BluetoothConnectionErrorManager instances to the injector: get() asks the stored
 * provider for a BuildUtils and hands it to newInstance, so each get() call builds a new manager.
 */
package com.quamelia.evritix.managers;

import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

public final class BluetoothConnectionErrorManager_Factory implements Provider<BluetoothConnectionErrorManager> {
  private final Provider<BuildUtils> buildUtilsProvider;

  public BluetoothConnectionErrorManager_Factory(Provider<BuildUtils> buildUtilsProvider) {
    this.buildUtilsProvider = buildUtilsProvider;
  }

  @Override
  public BluetoothConnectionErrorManager get() {
    return newInstance(buildUtilsProvider.get());
  }

  public static BluetoothConnectionErrorManager_Factory create(
      Provider<BuildUtils> buildUtilsProvider) {
    return new BluetoothConnectionErrorManager_Factory(buildUtilsProvider);
  }

  /**
   * Shared construction path that get() also uses; callers already holding a BuildUtils can build
   * the manager without any provider.
   */
  public static BluetoothConnectionErrorManager newInstance(BuildUtils buildUtils) {
    return new BluetoothConnectionErrorManager(buildUtils);
  }
}
