/*
 * Fills the dependency fields of an ExploreTheWorldVideoFragment from twelve providers. A caller
 * builds the injector once, with create or the constructor; that step only stores the providers.
 * The caller then calls injectMembers on each fragment instance, which asks every provider for a
 * value and writes it into the fragment. Two values go through static helpers of
 * BaseWorkoutFragment_MembersInjector, and the other ten go through the static inject methods
 * here, each of which is one plain field assignment. Nothing is resolved until injectMembers runs,
 * and the injector keeps no state besides its providers.
 */
package com.quamelia.evritix.ui.view.fragments;

import com.quamelia.evritix.analytics.util.tracker.tabs.MetricBarSettingsTabTracker;
import com.quamelia.evritix.analytics.util.tracker.tabs.RightDrawerTabTracker;
import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.injection.ViewModelFactory;
import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.VolumeMixManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.metrics.ActiveWorkoutMetricsManager;
import com.quamelia.evritix.service.workout.WorkoutServiceWrapper;
import com.quamelia.evritix.ui.activeworkout.BaseWorkoutFragment_MembersInjector;
import com.quamelia.evritix.ui.activeworkout.ETWWorkoutMixin;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Holds one final provider per injected field, all set only in the constructor, so one injector
 * can be used for any number of fragment instances.
 */
public final class ExploreTheWorldVideoFragment_MembersInjector implements MembersInjector<ExploreTheWorldVideoFragment> {
  /**
   * The first two providers feed the BaseWorkoutFragment_MembersInjector helpers, and the
   * remaining ten feed this class's own inject methods.
   */
  private final Provider<VolumeMixManager> volumeMixManagerProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  private final Provider<ETWWorkoutMixin.Presenter> presenterProvider;

  private final Provider<ActiveWorkoutMetricsManager> activeWorkoutMetricsManagerProvider;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<WorkoutServiceWrapper> workoutServiceProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  private final Provider<RightDrawerTabTracker> drawerTrackerProvider;

  private final Provider<MetricBarSettingsTabTracker> metricBarTabTrackerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  /**
   * Only stores the providers and makes no get call, so building the injector resolves no
   * dependency. A null provider goes unnoticed until injectMembers calls get on it and throws
   * NullPointerException.
   */
  public ExploreTheWorldVideoFragment_MembersInjector(
      Provider<VolumeMixManager> volumeMixManagerProvider, Provider<BuildUtils> buildUtilsProvider,
      Provider<ETWWorkoutMixin.Presenter> presenterProvider,
      Provider<ActiveWorkoutMetricsManager> activeWorkoutMetricsManagerProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<WorkoutServiceWrapper> workoutServiceProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<RightDrawerTabTracker> drawerTrackerProvider,
      Provider<MetricBarSettingsTabTracker> metricBarTabTrackerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.volumeMixManagerProvider = volumeMixManagerProvider;
    this.buildUtilsProvider = buildUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.activeWorkoutMetricsManagerProvider = activeWorkoutMetricsManagerProvider;
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.workoutServiceProvider = workoutServiceProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
    this.drawerTrackerProvider = drawerTrackerProvider;
    this.metricBarTabTrackerProvider = metricBarTabTrackerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  /**
   * Returns the same injector the constructor builds, typed as MembersInjector. Each parameter has
   * a distinct Provider type, so arguments passed out of order fail to compile instead of landing
   * in the wrong field.
   */
  public static MembersInjector<ExploreTheWorldVideoFragment> create(
      Provider<VolumeMixManager> volumeMixManagerProvider, Provider<BuildUtils> buildUtilsProvider,
      Provider<ETWWorkoutMixin.Presenter> presenterProvider,
      Provider<ActiveWorkoutMetricsManager> activeWorkoutMetricsManagerProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<WorkoutServiceWrapper> workoutServiceProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<RightDrawerTabTracker> drawerTrackerProvider,
      Provider<MetricBarSettingsTabTracker> metricBarTabTrackerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new ExploreTheWorldVideoFragment_MembersInjector(volumeMixManagerProvider, buildUtilsProvider, presenterProvider, activeWorkoutMetricsManagerProvider, firebaseConfigRepositoryProvider, viewModelFactoryProvider, workoutServiceProvider, networkStateManagerProvider, interactionListenerManagerProvider, drawerTrackerProvider, metricBarTabTrackerProvider, settingsManagerProvider);
  }

  /**
   * Calls get on each provider in turn and assigns the result at once, so fields are written in
   * the order below. If any get throws, the method stops there and every later field keeps its
   * earlier value. For example, a failure from workoutServiceProvider leaves networkStateManager
   * through settingsManager unset. Calling this twice on one fragment asks all twelve providers
   * again and overwrites every field.
   */
  @Override
  public void injectMembers(ExploreTheWorldVideoFragment instance) {
    // These two fields are written by BaseWorkoutFragment_MembersInjector's static helpers, so
    // their assignment code lives in that class, not here.
    BaseWorkoutFragment_MembersInjector.injectVolumeMixManager(instance, volumeMixManagerProvider.get());
    BaseWorkoutFragment_MembersInjector.injectBuildUtils(instance, buildUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectActiveWorkoutMetricsManager(instance, activeWorkoutMetricsManagerProvider.get());
    injectFirebaseConfigRepository(instance, firebaseConfigRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectWorkoutService(instance, workoutServiceProvider.get());
    injectNetworkStateManager(instance, networkStateManagerProvider.get());
    injectInteractionListenerManager(instance, interactionListenerManagerProvider.get());
    injectDrawerTracker(instance, drawerTrackerProvider.get());
    injectMetricBarTabTracker(instance, metricBarTabTrackerProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
  }

  /**
   * Writes straight to the fragment's presenter field, which therefore cannot be private. Like the
   * other static inject methods, it can be called alone to set one field without any provider.
   */
  public static void injectPresenter(ExploreTheWorldVideoFragment instance,
      ETWWorkoutMixin.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectActiveWorkoutMetricsManager(ExploreTheWorldVideoFragment instance,
      ActiveWorkoutMetricsManager activeWorkoutMetricsManager) {
    instance.activeWorkoutMetricsManager = activeWorkoutMetricsManager;
  }

  public static void injectFirebaseConfigRepository(ExploreTheWorldVideoFragment instance,
      FirebaseConfigRepository firebaseConfigRepository) {
    instance.firebaseConfigRepository = firebaseConfigRepository;
  }

  public static void injectViewModelFactory(ExploreTheWorldVideoFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectWorkoutService(ExploreTheWorldVideoFragment instance,
      WorkoutServiceWrapper workoutService) {
    instance.workoutService = workoutService;
  }

  public static void injectNetworkStateManager(ExploreTheWorldVideoFragment instance,
      NetworkStateManager networkStateManager) {
    instance.networkStateManager = networkStateManager;
  }

  public static void injectInteractionListenerManager(ExploreTheWorldVideoFragment instance,
      InteractionListenerManager interactionListenerManager) {
    instance.interactionListenerManager = interactionListenerManager;
  }

  public static void injectDrawerTracker(ExploreTheWorldVideoFragment instance,
      RightDrawerTabTracker drawerTracker) {
    instance.drawerTracker = drawerTracker;
  }

  public static void injectMetricBarTabTracker(ExploreTheWorldVideoFragment instance,
      MetricBarSettingsTabTracker metricBarTabTracker) {
    instance.metricBarTabTracker = metricBarTabTracker;
  }

  /**
   * Last write in injectMembers, so a failure from any earlier provider leaves settingsManager
   * unset.
   */
  public static void injectSettingsManager(ExploreTheWorldVideoFragment instance,
      SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }
}
