/*
 * Builds SetFitnessGoalsViewModel objects on demand from six javax.inject.Provider sources. The
 * constructor or the static create method stores the providers. Each get() then asks every
 * provider for one value and passes the six results to newInstance, which calls the view model
 * constructor. newInstance can also be called directly with ready-made dependencies, skipping the
 * providers.
 */
package com.quamelia.evritix.viewmodel;

import analytics4.CompositeTracker;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.HalManager;
import com.quamelia.evritix.managers.goals.FitnessGoalsSaver;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.user.UserAdditionalDataRepository;

import javax.inject.Provider;

public final class SetFitnessGoalsViewModel_Factory implements Provider<SetFitnessGoalsViewModel> {
  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<UserAdditionalDataRepository> userAdditionalDataRepositoryProvider;

  private final Provider<HalManager> halManagerProvider;

  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  private final Provider<CompositeTracker> jrnyEventTrackerProvider;

  private final Provider<FitnessGoalsSaver> fitnessGoalsSaverProvider;

  public SetFitnessGoalsViewModel_Factory(Provider<ApiWrapper> apiWrapperProvider,
      Provider<UserAdditionalDataRepository> userAdditionalDataRepositoryProvider,
      Provider<HalManager> halManagerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<FitnessGoalsSaver> fitnessGoalsSaverProvider) {
    // Stores the providers without calling them or checking them for null, so a null provider only
    // shows up as a NullPointerException when get() runs.
    this.apiWrapperProvider = apiWrapperProvider;
    this.userAdditionalDataRepositoryProvider = userAdditionalDataRepositoryProvider;
    this.halManagerProvider = halManagerProvider;
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
    this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
    this.fitnessGoalsSaverProvider = fitnessGoalsSaverProvider;
  }

  /**
   * Returns a new view model on every call, because newInstance always uses new. Whether the
   * dependencies are fresh or shared depends on each provider. Java evaluates arguments left to
   * right, so apiWrapperProvider is asked first and fitnessGoalsSaverProvider last. If one throws,
   * the later providers are not called.
   */
  @Override
  public SetFitnessGoalsViewModel get() {
    return newInstance(apiWrapperProvider.get(), userAdditionalDataRepositoryProvider.get(), halManagerProvider.get(), interactionListenerManagerProvider.get(), jrnyEventTrackerProvider.get(), fitnessGoalsSaverProvider.get());
  }

  public static SetFitnessGoalsViewModel_Factory create(Provider<ApiWrapper> apiWrapperProvider,
      Provider<UserAdditionalDataRepository> userAdditionalDataRepositoryProvider,
      Provider<HalManager> halManagerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<FitnessGoalsSaver> fitnessGoalsSaverProvider) {
    return new SetFitnessGoalsViewModel_Factory(apiWrapperProvider, userAdditionalDataRepositoryProvider, halManagerProvider, interactionListenerManagerProvider, jrnyEventTrackerProvider, fitnessGoalsSaverProvider);
  }

  /**
   * The arguments go straight to the constructor in this same order, with no Provider wrapping.
   */
  public static SetFitnessGoalsViewModel newInstance(ApiWrapper apiWrapper,
      UserAdditionalDataRepository userAdditionalDataRepository, HalManager halManager,
      InteractionListenerManager interactionListenerManager, CompositeTracker jrnyEventTracker,
      FitnessGoalsSaver fitnessGoalsSaver) {
    return new SetFitnessGoalsViewModel(apiWrapper, userAdditionalDataRepository, halManager, interactionListenerManager, jrnyEventTracker, fitnessGoalsSaver);
  }
}
