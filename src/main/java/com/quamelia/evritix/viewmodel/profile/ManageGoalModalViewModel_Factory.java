/*
 * Creates ManageGoalModalViewModel instances from four providers covering analytics, workout goal
 * saving, picker bar data and the session store. Only get resolves the providers, and it passes
 * their values through newInstance to the view model constructor. Each call therefore gives a
 * distinct view model, even if the providers return shared objects.
 */
package com.quamelia.evritix.viewmodel.profile;

import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.managers.goals.WorkoutGoalsSaver;
import com.quamelia.evritix.service.user.SessionStore;

import javax.inject.Provider;

public final class ManageGoalModalViewModel_Factory implements Provider<ManageGoalModalViewModel> {
  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  private final Provider<WorkoutGoalsSaver> workoutGoalsSaverProvider;

  private final Provider<PickerBarDataStore> pickerBarDataStoreProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  /**
   * Stores the providers without calling them, so building the factory touches none of the
   * dependencies.
   */
  public ManageGoalModalViewModel_Factory(Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<WorkoutGoalsSaver> workoutGoalsSaverProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<SessionStore> sessionStoreProvider) {
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
    this.workoutGoalsSaverProvider = workoutGoalsSaverProvider;
    this.pickerBarDataStoreProvider = pickerBarDataStoreProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public ManageGoalModalViewModel get() {
    // Resolution order is analytics, goals saver, picker bar store, session store; a failure in
    // any of them stops construction before the view model exists.
    return newInstance(legacyAnalyticsMgrProvider.get(), workoutGoalsSaverProvider.get(), pickerBarDataStoreProvider.get(), sessionStoreProvider.get());
  }

  public static ManageGoalModalViewModel_Factory create(
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<WorkoutGoalsSaver> workoutGoalsSaverProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<SessionStore> sessionStoreProvider) {
    return new ManageGoalModalViewModel_Factory(legacyAnalyticsMgrProvider, workoutGoalsSaverProvider, pickerBarDataStoreProvider, sessionStoreProvider);
  }

  /**
   * Serves callers that hold already-resolved dependencies; the parameter order must match the
   * ManageGoalModalViewModel constructor, because values are forwarded by position.
   */
  public static ManageGoalModalViewModel newInstance(LegacyAnalyticsMgr legacyAnalyticsMgr,
      WorkoutGoalsSaver workoutGoalsSaver, PickerBarDataStore pickerBarDataStore,
      SessionStore sessionStore) {
    return new ManageGoalModalViewModel(legacyAnalyticsMgr, workoutGoalsSaver, pickerBarDataStore, sessionStore);
  }
}
