/*
 * Supplies JournalOverviewDetailsViewModel instances from six providers: the API wrapper, legacy
 * analytics, workout goal saving, picker-bar data, the session store and interaction listeners.
 * get() resolves every provider and forwards the results to newInstance, which calls the view
 * model constructor; create wraps the constructor.
 */
package com.quamelia.evritix.viewmodel.journal;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.managers.goals.WorkoutGoalsSaver;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.service.user.SessionStore;

import javax.inject.Provider;

public final class JournalOverviewDetailsViewModel_Factory implements Provider<JournalOverviewDetailsViewModel> {
  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  private final Provider<WorkoutGoalsSaver> workoutGoalsSaverProvider;

  private final Provider<PickerBarDataStore> pickerBarDataStoreProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  /**
   * Only stores the providers and neither calls nor null-checks any of them here, so a missing
   * binding shows up as a NullPointerException in get().
   */
  public JournalOverviewDetailsViewModel_Factory(Provider<ApiWrapper> apiWrapperProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<WorkoutGoalsSaver> workoutGoalsSaverProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider) {
    this.apiWrapperProvider = apiWrapperProvider;
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
    this.workoutGoalsSaverProvider = workoutGoalsSaverProvider;
    this.pickerBarDataStoreProvider = pickerBarDataStoreProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
  }

  /**
   * Each call builds a new view model. Providers are invoked left to right in parameter order, and
   * an exception from one skips the rest.
   */
  @Override
  public JournalOverviewDetailsViewModel get() {
    return newInstance(apiWrapperProvider.get(), legacyAnalyticsMgrProvider.get(), workoutGoalsSaverProvider.get(), pickerBarDataStoreProvider.get(), sessionStoreProvider.get(), interactionListenerManagerProvider.get());
  }

  /**
   * The parameter order matches the constructor exactly and is passed through unchanged.
   */
  public static JournalOverviewDetailsViewModel_Factory create(
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<WorkoutGoalsSaver> workoutGoalsSaverProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider) {
    return new JournalOverviewDetailsViewModel_Factory(apiWrapperProvider, legacyAnalyticsMgrProvider, workoutGoalsSaverProvider, pickerBarDataStoreProvider, sessionStoreProvider, interactionListenerManagerProvider);
  }

  /**
   * Direct path for callers that already hold the six dependencies. All six parameter types
   * differ, so a call with the arguments reordered does not compile.
   */
  public static JournalOverviewDetailsViewModel newInstance(ApiWrapper apiWrapper,
      LegacyAnalyticsMgr legacyAnalyticsMgr, WorkoutGoalsSaver workoutGoalsSaver,
      PickerBarDataStore pickerBarDataStore, SessionStore sessionStore,
      InteractionListenerManager interactionListenerManager) {
    // JournalOverviewViewModel_Factory also takes ApiWrapper, LegacyAnalyticsMgr,
    // PickerBarDataStore and InteractionListenerManager, but in a different order, so argument
    // lists should not be copied between the two.
    return new JournalOverviewDetailsViewModel(apiWrapper, legacyAnalyticsMgr, workoutGoalsSaver, pickerBarDataStore, sessionStore, interactionListenerManager);
  }
}
