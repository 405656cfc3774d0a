/*
 * Builds ConsoleUpdateViewModel instances from ten providers, one per constructor argument, kept
 * in final fields set once by the constructor or the static create method. Each get() call asks
 * every provider for a value in constructor order and hands the values to newInstance, which calls
 * the view model constructor, so each call returns a new view model. Several names differ from
 * their types: workoutServiceProvider supplies a ConsoleConnectionWrapper,
 * connectionManagerProvider a MachineConnectionWrapper and jrnyEventTrackerProvider a
 * CompositeTracker. These names carry through unchanged to newInstance's parameters.
 */
package com.quamelia.evritix.viewmodel;

import analytics4.CompositeTracker;

import android.content.Context;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

public final class ConsoleUpdateViewModel_Factory implements Provider<ConsoleUpdateViewModel> {
  private final Provider<MachineConnectionWrapper> connectionManagerProvider;

  private final Provider<ConsoleConnectionWrapper> workoutServiceProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  /**
   * The Context is whatever the provider returns; this factory does not choose between kinds of
   * context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  private final Provider<CompositeTracker> jrnyEventTrackerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  /**
   * No provider is called or null-checked here, so a null one surfaces as a NullPointerException
   * on the first get().
   */
  public ConsoleUpdateViewModel_Factory(Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<ConsoleConnectionWrapper> workoutServiceProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<ApiWrapper> apiWrapperProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider, Provider<Context> contextProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<BuildUtils> buildUtilsProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
    this.workoutServiceProvider = workoutServiceProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.apiWrapperProvider = apiWrapperProvider;
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
    this.contextProvider = contextProvider;
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
    this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  @Override
  public ConsoleUpdateViewModel get() {
    // The ten arguments all have different types, so a reordering mistake here or in newInstance
    // fails to compile instead of sending a value to the wrong slot.
    return newInstance(connectionManagerProvider.get(), workoutServiceProvider.get(), sessionStoreProvider.get(), apiWrapperProvider.get(), legacyAnalyticsMgrProvider.get(), contextProvider.get(), interactionListenerManagerProvider.get(), jrnyEventTrackerProvider.get(), settingsManagerProvider.get(), buildUtilsProvider.get());
  }

  public static ConsoleUpdateViewModel_Factory create(
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<ConsoleConnectionWrapper> workoutServiceProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<ApiWrapper> apiWrapperProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider, Provider<Context> contextProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<BuildUtils> buildUtilsProvider) {
    return new ConsoleUpdateViewModel_Factory(connectionManagerProvider, workoutServiceProvider, sessionStoreProvider, apiWrapperProvider, legacyAnalyticsMgrProvider, contextProvider, interactionListenerManagerProvider, jrnyEventTrackerProvider, settingsManagerProvider, buildUtilsProvider);
  }

  /**
   * Constructs directly from ready dependencies with no checks. get() uses the same path, so a
   * change to ConsoleUpdateViewModel's constructor must be mirrored here, in create, in the
   * factory constructor and in the fields.
   */
  public static ConsoleUpdateViewModel newInstance(MachineConnectionWrapper connectionManager,
      ConsoleConnectionWrapper workoutService, SessionStore sessionStore, ApiWrapper apiWrapper,
      LegacyAnalyticsMgr legacyAnalyticsMgr, Context context,
      InteractionListenerManager interactionListenerManager, CompositeTracker jrnyEventTracker,
      SettingsManager settingsManager, BuildUtils buildUtils) {
    return new ConsoleUpdateViewModel(connectionManager, workoutService, sessionStore, apiWrapper, legacyAnalyticsMgr, context, interactionListenerManager, jrnyEventTracker, settingsManager, buildUtils);
  }
}
