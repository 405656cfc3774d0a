/*
 * Creates WorkoutNpsViewModel objects from an ApiWrapper, a LegacyAnalyticsMgr, an
 * IWorkoutDataService and an InteractionListenerManager. The four providers are stored at
 * construction and queried together in get(), which hands the results to newInstance and so to the
 * view model constructor. With create and newInstance, callers can either build the factory or
 * skip providers entirely and pass ready instances.
 */
package com.quamelia.evritix.viewmodel;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.service.workoutData.IWorkoutDataService;

import javax.inject.Provider;

public final class WorkoutNpsViewModel_Factory implements Provider<WorkoutNpsViewModel> {
  private final Provider<ApiWrapper> apiWrapperProvider;

  /**
   * This field carries the LegacyAnalyticsMgr despite its different name. The constructor, create
   * and newInstance all keep it in second position, and that order must stay aligned with
   * WorkoutNpsViewModel's constructor.
   */
  private final Provider<LegacyAnalyticsMgr> adobeAnalyticsMgrProvider;

  private final Provider<IWorkoutDataService> workoutDataServiceProvider;

  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  public WorkoutNpsViewModel_Factory(Provider<ApiWrapper> apiWrapperProvider,
      Provider<LegacyAnalyticsMgr> adobeAnalyticsMgrProvider,
      Provider<IWorkoutDataService> workoutDataServiceProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider) {
    this.apiWrapperProvider = apiWrapperProvider;
    this.adobeAnalyticsMgrProvider = adobeAnalyticsMgrProvider;
    this.workoutDataServiceProvider = workoutDataServiceProvider;
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
  }

  @Override
  public WorkoutNpsViewModel get() {
    return newInstance(apiWrapperProvider.get(), adobeAnalyticsMgrProvider.get(), workoutDataServiceProvider.get(), interactionListenerManagerProvider.get());
  }

  public static WorkoutNpsViewModel_Factory create(Provider<ApiWrapper> apiWrapperProvider,
      Provider<LegacyAnalyticsMgr> adobeAnalyticsMgrProvider,
      Provider<IWorkoutDataService> workoutDataServiceProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider) {
    return new WorkoutNpsViewModel_Factory(apiWrapperProvider, adobeAnalyticsMgrProvider, workoutDataServiceProvider, interactionListenerManagerProvider);
  }

  public static WorkoutNpsViewModel newInstance(ApiWrapper apiWrapper,
      LegacyAnalyticsMgr adobeAnalyticsMgr, IWorkoutDataService workoutDataService,
      InteractionListenerManager interactionListenerManager) {
    return new WorkoutNpsViewModel(apiWrapper, adobeAnalyticsMgr, workoutDataService, interactionListenerManager);
  }
}
