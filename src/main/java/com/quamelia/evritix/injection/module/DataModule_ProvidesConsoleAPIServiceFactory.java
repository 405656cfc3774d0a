/*
 * Produces a ConsoleConnectionWrapper through DataModule.providesConsoleAPIService from a Context,
 * a HeartRateCombiner, a CompositeTracker, a SettingsManager and a BuildUtils. get() resolves four
 * of these before the call but passes the tracker as its Provider. As a result, the module decides
 * whether and when a CompositeTracker is obtained. The static providesConsoleAPIService makes the
 * same module call for callers that already hold the arguments, and checks the result against
 * null.
 */
package com.quamelia.evritix.injection.module;

import analytics4.CompositeTracker;

import android.content.Context;

import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.workouts.HeartRateCombiner;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class DataModule_ProvidesConsoleAPIServiceFactory implements Provider<ConsoleConnectionWrapper> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<HeartRateCombiner> heartRateCombinerProvider;

  /**
   * Kept and forwarded as a Provider rather than an instance. Unlike the other four dependency
   * fields, this class never resolves it.
   */
  private final Provider<CompositeTracker> eventTrackerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  public DataModule_ProvidesConsoleAPIServiceFactory(DataModule module,
      Provider<Context> contextProvider, Provider<HeartRateCombiner> heartRateCombinerProvider,
      Provider<CompositeTracker> eventTrackerProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<BuildUtils> buildUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.heartRateCombinerProvider = heartRateCombinerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  @Override
  public ConsoleConnectionWrapper get() {
    // eventTrackerProvider is passed without get(). Adding get() would no longer match the static
    // method's Provider<CompositeTracker> parameter, and it would resolve the tracker eagerly on
    // every call.
    return providesConsoleAPIService(module, contextProvider.get(), heartRateCombinerProvider.get(), eventTrackerProvider, settingsManagerProvider.get(), buildUtilsProvider.get());
  }

  public static DataModule_ProvidesConsoleAPIServiceFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<HeartRateCombiner> heartRateCombinerProvider,
      Provider<CompositeTracker> eventTrackerProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<BuildUtils> buildUtilsProvider) {
    return new DataModule_ProvidesConsoleAPIServiceFactory(module, contextProvider, heartRateCombinerProvider, eventTrackerProvider, settingsManagerProvider, buildUtilsProvider);
  }

  /**
   * Takes the tracker as a Provider<CompositeTracker>, so a direct caller must supply a provider,
   * not a tracker. The other arguments go to the module in the same order as received.
   */
  public static ConsoleConnectionWrapper providesConsoleAPIService(DataModule instance,
      Context context, HeartRateCombiner heartRateCombiner,
      Provider<CompositeTracker> eventTrackerProvider, SettingsManager settingsManager,
      BuildUtils buildUtils) {
    return Preconditions.checkNotNullFromProvides(instance.providesConsoleAPIService(context, heartRateCombiner, eventTrackerProvider, settingsManager, buildUtils));
  }
}
