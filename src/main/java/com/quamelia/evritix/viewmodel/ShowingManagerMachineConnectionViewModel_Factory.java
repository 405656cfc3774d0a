/*
 * Supplies ShowingManagerMachineConnectionViewModel instances from a single
 * InteractionListenerManager provider. get() asks the stored provider for a manager on each call
 * and hands it to newInstance, which calls the view model constructor. create is a static form of
 * the constructor.
 */
package com.quamelia.evritix.viewmodel;

import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;

import javax.inject.Provider;

public final class ShowingManagerMachineConnectionViewModel_Factory implements Provider<ShowingManagerMachineConnectionViewModel> {
  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  public ShowingManagerMachineConnectionViewModel_Factory(
      Provider<InteractionListenerManager> interactionListenerManagerProvider) {
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
  }

  /**
   * Builds a new view model on every call. Whether the manager is shared across calls depends on
   * the provider.
   */
  @Override
  public ShowingManagerMachineConnectionViewModel get() {
    return newInstance(interactionListenerManagerProvider.get());
  }

  public static ShowingManagerMachineConnectionViewModel_Factory create(
      Provider<InteractionListenerManager> interactionListenerManagerProvider) {
    return new ShowingManagerMachineConnectionViewModel_Factory(interactionListenerManagerProvider);
  }

  public static ShowingManagerMachineConnectionViewModel newInstance(
      InteractionListenerManager interactionListenerManager) {
    return new ShowingManagerMachineConnectionViewModel(interactionListenerManager);
  }
}
