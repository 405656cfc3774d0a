/*
 * Supplies InternetRequiredViewModel objects. The stored NetworkStateManager provider is resolved
 * on each get() call and its value goes to newInstance, which constructs the view model. The
 * constructor and create build the factory in the same way.
 */
package com.quamelia.evritix.viewmodel;

import com.quamelia.evritix.managers.NetworkStateManager;

import javax.inject.Provider;

public final class InternetRequiredViewModel_Factory implements Provider {
  private final Provider<NetworkStateManager> networkStateManagerProvider;

  public InternetRequiredViewModel_Factory(
      Provider<NetworkStateManager> networkStateManagerProvider) {
    this.networkStateManagerProvider = networkStateManagerProvider;
  }

  @Override
  public InternetRequiredViewModel get() {
    // A null provider surfaces here as a NullPointerException. Otherwise each call yields a new
    // view model.
    return newInstance(networkStateManagerProvider.get());
  }

  public static InternetRequiredViewModel_Factory create(
      Provider<NetworkStateManager> networkStateManagerProvider) {
    return new InternetRequiredViewModel_Factory(networkStateManagerProvider);
  }

  public static InternetRequiredViewModel newInstance(NetworkStateManager networkStateManager) {
    return new InternetRequiredViewModel(networkStateManager);
  }
}
