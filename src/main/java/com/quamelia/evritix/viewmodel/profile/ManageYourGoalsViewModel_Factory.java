/*
 * Supplies ManageYourGoalsViewModel objects built from nine dependencies: an Android Context,
 * analytics, an interaction listener manager, the picker bar store, workout and fitness goal
 * savers, an API wrapper, a user additional data repository and the session store. The factory
 * keeps one provider per dependency and resolves none of them until get is called. get then reads
 * all nine and forwards them to newInstance, the only code here that invokes the view model
 * constructor. A change to that constructor's parameters must therefore be mirrored in the fields,
 * the constructor, create and newInstance.
 */
package com.quamelia.evritix.viewmodel.profile;

import android.content.Context;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.managers.goals.FitnessGoalsSaver;
import com.quamelia.evritix.managers.goals.WorkoutGoalsSaver;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.user.UserAdditionalDataRepository;
import com.quamelia.evritix.service.user.SessionStore;

import javax.inject.Provider;

public final class ManageYourGoalsViewModel_Factory implements Provider<ManageYourGoalsViewModel> {
  /**
   * Provides the Android Context; which Context is handed over is decided by whoever supplies this
   * provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  private final Provider<PickerBarDataStore> pickerBarDataStoreProvider;

  private final Provider<WorkoutGoalsSaver> workoutGoalsSaverProvider;

  private final Provider<FitnessGoalsSaver> fitnessGoalsSaverProvider;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<UserAdditionalDataRepository> userAdditionalDataRepositoryProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  /**
   * Only assigns the nine providers and calls none of them, so constructing the factory cannot
   * fail because a dependency is unavailable.
   */
  public ManageYourGoalsViewModel_Factory(Provider<Context> contextProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<WorkoutGoalsSaver> workoutGoalsSaverProvider,
      Provider<FitnessGoalsSaver> fitnessGoalsSaverProvider,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<UserAdditionalDataRepository> userAdditionalDataRepositoryProvider,
      Provider<SessionStore> sessionStoreProvider) {
    this.contextProvider = contextProvider;
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
    this.pickerBarDataStoreProvider = pickerBarDataStoreProvider;
    this.workoutGoalsSaverProvider = workoutGoalsSaverProvider;
    this.fitnessGoalsSaverProvider = fitnessGoalsSaverProvider;
    this.apiWrapperProvider = apiWrapperProvider;
    this.userAdditionalDataRepositoryProvider = userAdditionalDataRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public ManageYourGoalsViewModel get() {
    // Nine lookups run left to right in constructor order, Context first and session store last.
    // If, for example, the API wrapper provider throws, the user data repository and session store
    // providers are never called and no view model is produced.
    return newInstance(contextProvider.get(), legacyAnalyticsMgrProvider.get(), interactionListenerManagerProvider.get(), pickerBarDataStoreProvider.get(), workoutGoalsSaverProvider.get(), fitnessGoalsSaverProvider.get(), apiWrapperProvider.get(), userAdditionalDataRepositoryProvider.get(), sessionStoreProvider.get());
  }

  public static ManageYourGoalsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<WorkoutGoalsSaver> workoutGoalsSaverProvider,
      Provider<FitnessGoalsSaver> fitnessGoalsSaverProvider,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<UserAdditionalDataRepository> userAdditionalDataRepositoryProvider,
      Provider<SessionStore> sessionStoreProvider) {
    return new ManageYourGoalsViewModel_Factory(contextProvider, legacyAnalyticsMgrProvider, interactionListenerManagerProvider, pickerBarDataStoreProvider, workoutGoalsSaverProvider, fitnessGoalsSaverProvider, apiWrapperProvider, userAdditionalDataRepositoryProvider, sessionStoreProvider);
  }

  /**
   * Builds one view model directly from resolved objects; arguments are passed by position, so
   * their order must match the ManageYourGoalsViewModel constructor.
   */
  public static ManageYourGoalsViewModel newInstance(Context context,
      LegacyAnalyticsMgr legacyAnalyticsMgr, InteractionListenerManager interactionListenerManager,
      PickerBarDataStore pickerBarDataStore, WorkoutGoalsSaver workoutGoalsSaver,
      FitnessGoalsSaver fitnessGoalsSaver, ApiWrapper apiWrapper,
      UserAdditionalDataRepository userAdditionalDataRepository, SessionStore sessionStore) {
    return new ManageYourGoalsViewModel(context, legacyAnalyticsMgr, interactionListenerManager, pickerBarDataStore, workoutGoalsSaver, fitnessGoalsSaver, apiWrapper, userAdditionalDataRepository, sessionStore);
  }
}
