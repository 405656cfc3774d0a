/*
 * Supplies a StartWorkoutUtils that AppModule builds from seventeen dependencies, each held as its
 * own Provider. The constructor and create only store the providers. get() resolves all seventeen
 * in one fixed order and hands the instances to the static method. The static method calls the
 * module and throws NullPointerException if the module returns null. The class keeps no result, so
 * each get() queries every provider again and reruns the module method.
 */
package com.quamelia.evritix.injection.module;

import analytics4.CompositeTracker;

import android.content.Context;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.managers.AssetManagerBroadcastManager;
import com.quamelia.evritix.managers.HalManager;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.SprintBasedIfaCoachingManager;
import com.quamelia.evritix.managers.coachingengine.CoachingEngine;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.vi.ViManagerWrapper;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;
import com.quamelia.evritix.ui.activeworkout.utils.StartWorkoutUtils;
import com.quamelia.evritix.util.BuildUtils;
import com.quamelia.evritix.util.sort.EducationalVideoSorter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStartWorkoutUtilsFactory implements Provider<StartWorkoutUtils> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<HalManager> halManagerProvider;

  /**
   * Yields the SprintBasedIfaCoachingManager that the module receives as ifaCoachingManager.
   */
  private final Provider<SprintBasedIfaCoachingManager> ifaCoachingManagerProvider;

  /**
   * Yields a ViManagerWrapper, passed to the module as viManagerWrapper.
   */
  private final Provider<ViManagerWrapper> viManagerProvider;

  private final Provider<CoachingEngine> coachingEngineProvider;

  private final Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider;

  /**
   * Yields the MachineConnectionWrapper passed in the connectionManager position.
   */
  private final Provider<MachineConnectionWrapper> connectionManagerProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  /**
   * Yields a ConsoleConnectionWrapper, which the static method receives as workoutService.
   */
  private final Provider<ConsoleConnectionWrapper> workoutServiceProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  /**
   * Yields the CompositeTracker that reaches the module as the tracker argument.
   */
  private final Provider<CompositeTracker> jrnyEventTrackerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<EducationalVideoSorter> videoSorterProvider;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  /**
   * All seventeen dependency types differ, so putting two providers in the wrong order fails to
   * compile rather than wiring the wrong object. Nothing is null-checked here, so a null provider
   * only fails inside get().
   */
  public AppModule_ProvideStartWorkoutUtilsFactory(AppModule module,
      Provider<Context> contextProvider, Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<ApiWrapper> apiWrapperProvider, Provider<HalManager> halManagerProvider,
      Provider<SprintBasedIfaCoachingManager> ifaCoachingManagerProvider,
      Provider<ViManagerWrapper> viManagerProvider,
      Provider<CoachingEngine> coachingEngineProvider,
      Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<ConsoleConnectionWrapper> workoutServiceProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<EducationalVideoSorter> videoSorterProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
    this.apiWrapperProvider = apiWrapperProvider;
    this.halManagerProvider = halManagerProvider;
    this.ifaCoachingManagerProvider = ifaCoachingManagerProvider;
    this.viManagerProvider = viManagerProvider;
    this.coachingEngineProvider = coachingEngineProvider;
    this.assetManagerBroadcastManagerProvider = assetManagerBroadcastManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.workoutServiceProvider = workoutServiceProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.videoSorterProvider = videoSorterProvider;
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  public static AppModule_ProvideStartWorkoutUtilsFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<ApiWrapper> apiWrapperProvider, Provider<HalManager> halManagerProvider,
      Provider<SprintBasedIfaCoachingManager> ifaCoachingManagerProvider,
      Provider<ViManagerWrapper> viManagerProvider,
      Provider<CoachingEngine> coachingEngineProvider,
      Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<ConsoleConnectionWrapper> workoutServiceProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<EducationalVideoSorter> videoSorterProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    // Passes the arguments straight through in the same order as the constructor; create and the
    // constructor are interchangeable.
    return new AppModule_ProvideStartWorkoutUtilsFactory(module, contextProvider, legacyAnalyticsMgrProvider, apiWrapperProvider, halManagerProvider, ifaCoachingManagerProvider, viManagerProvider, coachingEngineProvider, assetManagerBroadcastManagerProvider, connectionManagerProvider, sessionStoreProvider, workoutServiceProvider, networkStateManagerProvider, jrnyEventTrackerProvider, settingsManagerProvider, videoSorterProvider, firebaseConfigRepositoryProvider, buildUtilsProvider);
  }

  /**
   * Lets a caller that already holds all seventeen instances build the result without Provider
   * objects. The parameter order must follow the module method's signature.
   */
  public static StartWorkoutUtils provideStartWorkoutUtils(AppModule module, Context context,
      LegacyAnalyticsMgr legacyAnalyticsMgr, ApiWrapper apiWrapper, HalManager halManager,
      SprintBasedIfaCoachingManager ifaCoachingManager, ViManagerWrapper viManagerWrapper,
      CoachingEngine coachingEngine, AssetManagerBroadcastManager assetManagerBroadcastManager,
      MachineConnectionWrapper connectionManager, SessionStore sessionStore,
      ConsoleConnectionWrapper workoutService, NetworkStateManager networkStateManager,
      CompositeTracker tracker, SettingsManager settingsManager,
      EducationalVideoSorter videoSorter, FirebaseConfigRepository firebaseConfigRepository,
      BuildUtils buildUtils) {
    // Throws NullPointerException at this point if the module method returns null, instead of
    // letting a null reach the injection site.
    return Preconditions.checkNotNullFromProvides(
        module.provideStartWorkoutUtils(context, legacyAnalyticsMgr, apiWrapper, halManager, ifaCoachingManager, viManagerWrapper, coachingEngine, assetManagerBroadcastManager, connectionManager, sessionStore, workoutService, networkStateManager, tracker, settingsManager, videoSorter, firebaseConfigRepository, buildUtils));
  }

  @Override
  public StartWorkoutUtils get() {
    // Providers are queried left to right in field order. If one throws, the providers after it
    // are never called and the module method does not run. A provider with side effects therefore
    // depends on where it sits in this list.
    return provideStartWorkoutUtils(module, contextProvider.get(), legacyAnalyticsMgrProvider.get(), apiWrapperProvider.get(), halManagerProvider.get(), ifaCoachingManagerProvider.get(), viManagerProvider.get(), coachingEngineProvider.get(), assetManagerBroadcastManagerProvider.get(), connectionManagerProvider.get(), sessionStoreProvider.get(), workoutServiceProvider.get(), networkStateManagerProvider.get(), jrnyEventTrackerProvider.get(), settingsManagerProvider.get(), videoSorterProvider.get(), firebaseConfigRepositoryProvider.get(), buildUtilsProvider.get());
  }
}
