/*
 * Builds a ProfileViewModel from a NetworkStateManager and a MachineConnectionWrapper. It stores
 * one Provider for each, resolves both on every get call and hands them to newInstance, which
 * calls the view model constructor; create is a static alias for the constructor.
 */
package com.quamelia.evritix.viewmodel.profile;

import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Provider<ProfileViewModel> {
  private final Provider<NetworkStateManager> networkStateManagerProvider;

  private final Provider<MachineConnectionWrapper> machineConnectionManagerProvider;

  public ProfileViewModel_Factory(Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<MachineConnectionWrapper> machineConnectionManagerProvider) {
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.machineConnectionManagerProvider = machineConnectionManagerProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The network provider is resolved before the machine connection provider, and each call
    // returns a new view model.
    return newInstance(networkStateManagerProvider.get(), machineConnectionManagerProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<MachineConnectionWrapper> machineConnectionManagerProvider) {
    return new ProfileViewModel_Factory(networkStateManagerProvider, machineConnectionManagerProvider);
  }

  public static ProfileViewModel newInstance(NetworkStateManager networkStateManager,
      MachineConnectionWrapper machineConnectionManager) {
    return new ProfileViewModel(networkStateManager, machineConnectionManager);
  }
}
