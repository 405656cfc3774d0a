/*
 * Builds WelcomeNoWifiViewModel instances for javax.inject injection by holding one Provider for
 * each constructor dependency and resolving them only when asked. get() pulls a
 * LegacyAnalyticsMgr, a NetworkStateManager and an InteractionListenerManager from their providers
 * and passes them to newInstance, which calls the view model constructor. create is a static
 * equivalent of the constructor.
 */
package com.quamelia.evritix.viewmodel;

import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;

import javax.inject.Provider;

public final class WelcomeNoWifiViewModel_Factory implements Provider<WelcomeNoWifiViewModel> {
  /**
   * The three provider fields are final and set only in the constructor, so the factory's wiring
   * cannot change after creation. None is null-checked, so a null provider shows up as a
   * NullPointerException on the first get(), not at construction.
   */
  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  public WelcomeNoWifiViewModel_Factory(
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider) {
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
  }

  @Override
  public WelcomeNoWifiViewModel get() {
    return newInstance(legacyAnalyticsMgrProvider.get(), networkStateManagerProvider.get(), interactionListenerManagerProvider.get());
  }

  public static WelcomeNoWifiViewModel_Factory create(
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider) {
    return new WelcomeNoWifiViewModel_Factory(legacyAnalyticsMgrProvider, networkStateManagerProvider, interactionListenerManagerProvider);
  }

  public static WelcomeNoWifiViewModel newInstance(LegacyAnalyticsMgr legacyAnalyticsMgr,
      NetworkStateManager networkStateManager,
      InteractionListenerManager interactionListenerManager) {
    return new WelcomeNoWifiViewModel(legacyAnalyticsMgr, networkStateManager, interactionListenerManager);
  }
}
