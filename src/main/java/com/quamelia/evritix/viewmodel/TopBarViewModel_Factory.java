/*
 * Supplies TopBarViewModel instances from two providers, a BluetoothIconManager source and a
 * ProfileDataProvider source. get() resolves both, Bluetooth first, and hands them to newInstance,
 * which calls the view model constructor.
 */
package com.quamelia.evritix.viewmodel;

import com.quamelia.evritix.managers.ProfileDataProvider;
import com.quamelia.evritix.managers.bluetooth_icon.BluetoothIconManager;

import javax.inject.Provider;

public final class TopBarViewModel_Factory implements Provider<TopBarViewModel> {
  private final Provider<BluetoothIconManager> bluetoothIconManagerProvider;

  /**
   * The field name lacks the extra Provider suffix the other fields carry. It still holds a
   * Provider wrapper, and its get() yields the ProfileDataProvider object passed to the view
   * model.
   */
  private final Provider<ProfileDataProvider> profileDataProvider;

  public TopBarViewModel_Factory(
      Provider<BluetoothIconManager> bluetoothIconManagerProvider,
      Provider<ProfileDataProvider> profileDataProvider) {
    this.bluetoothIconManagerProvider = bluetoothIconManagerProvider;
    this.profileDataProvider = profileDataProvider;
  }

  @Override
  public TopBarViewModel get() {
    return newInstance(bluetoothIconManagerProvider.get(), profileDataProvider.get());
  }

  public static TopBarViewModel_Factory create(
      Provider<BluetoothIconManager> bluetoothIconManagerProvider,
      Provider<ProfileDataProvider> profileDataProvider) {
    return new TopBarViewModel_Factory(bluetoothIconManagerProvider, profileDataProvider);
  }

  public static TopBarViewModel newInstance(BluetoothIconManager bluetoothIconManager,
      ProfileDataProvider profileDataProvider) {
    return new TopBarViewModel(bluetoothIconManager, profileDataProvider);
  }
}
