/*
 * Produces a ConsoleConnectionWrapper through DataModule.providesFitnessMachineService from a
 * Context, a FitnessMachineFactory, a WorkoutStateRepository, a SettingsManager and a
 * HeartRateCombiner. get() resolves all five providers, then hands them with the module to the
 * static providesFitnessMachineService. That method makes the module call and rejects a null
 * result. Because the dependencies arrive through Providers, whatever bindings stand behind them
 * decide whether they are shared with other consumers.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.workouts.HeartRateCombiner;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;
import com.quamelia.evritix.service.workout.fmsdk.FitnessMachineFactory;
import com.quamelia.evritix.service.workout.state.WorkoutStateRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class DataModule_ProvidesFitnessMachineServiceFactory implements Provider<ConsoleConnectionWrapper> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resolved once per get(). The FitnessMachineFactory passed to the module is whatever this
   * provider returns at that moment, with no caching here.
   */
  private final Provider<FitnessMachineFactory> fitnessMachineFactoryProvider;

  private final Provider<WorkoutStateRepository> workoutStateRepoProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<HeartRateCombiner> heartRateCombinerProvider;

  public DataModule_ProvidesFitnessMachineServiceFactory(DataModule module,
      Provider<Context> contextProvider,
      Provider<FitnessMachineFactory> fitnessMachineFactoryProvider,
      Provider<WorkoutStateRepository> workoutStateRepoProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<HeartRateCombiner> heartRateCombinerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fitnessMachineFactoryProvider = fitnessMachineFactoryProvider;
    this.workoutStateRepoProvider = workoutStateRepoProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.heartRateCombinerProvider = heartRateCombinerProvider;
  }

  @Override
  public ConsoleConnectionWrapper get() {
    // Providers are resolved left to right: context, machine factory, workout state repository,
    // settings, then heart-rate combiner. An exception in any one of them skips the remaining
    // providers and the module call. Because every parameter type is distinct, reordering these
    // arguments fails to compile rather than miswiring.
    return providesFitnessMachineService(module, contextProvider.get(), fitnessMachineFactoryProvider.get(), workoutStateRepoProvider.get(), settingsManagerProvider.get(), heartRateCombinerProvider.get());
  }

  /**
   * Stores the five providers without resolving them, so creating this object does nothing beyond
   * assigning fields.
   */
  public static DataModule_ProvidesFitnessMachineServiceFactory create(DataModule module,
      Provider<Context> contextProvider,
      Provider<FitnessMachineFactory> fitnessMachineFactoryProvider,
      Provider<WorkoutStateRepository> workoutStateRepoProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<HeartRateCombiner> heartRateCombinerProvider) {
    return new DataModule_ProvidesFitnessMachineServiceFactory(module, contextProvider, fitnessMachineFactoryProvider, workoutStateRepoProvider, settingsManagerProvider, heartRateCombinerProvider);
  }

  /**
   * Argument order must match get() and the module method; the module result passes through Preconditions.checkNotNullFromProvides
   * before being returned.
   */
  public static ConsoleConnectionWrapper providesFitnessMachineService(DataModule instance,
      Context context, FitnessMachineFactory fitnessMachineFactory,
      WorkoutStateRepository workoutStateRepo, SettingsManager settingsManager,
      HeartRateCombiner heartRateCombiner) {
    return Preconditions.checkNotNullFromProvides(instance.providesFitnessMachineService(context, fitnessMachineFactory, workoutStateRepo, settingsManager, heartRateCombiner));
  }
}
