/*
 * Assembles an AppLandingStateListener from four dependencies, each held as a provider. When get()
 * runs, Context, SettingsManager and BuildUtils are resolved to instances. The CompositeTracker
 * provider is passed through unresolved, so the module decides when, or whether, to obtain the
 * tracker. The static provide method takes the same mix of instances and one provider, and its
 * parameter order has to match the module's providesAppStateListener signature.
 */
package com.quamelia.evritix.injection.module;

import analytics4.CompositeTracker;

import android.content.Context;

import com.quamelia.evritix.braze.AppLandingStateListener;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class BrazeModule_ProvidesAppStateListenerFactory implements Provider<AppLandingStateListener> {
  private final BrazeModule module;

  private final Provider<Context> contextProvider;

  /**
   * Kept as a provider and never resolved inside this factory; the module receives the provider
   * itself.
   */
  private final Provider<CompositeTracker> eventTrackerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  public BrazeModule_ProvidesAppStateListenerFactory(BrazeModule module,
      Provider<Context> contextProvider, Provider<CompositeTracker> eventTrackerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  public static BrazeModule_ProvidesAppStateListenerFactory create(BrazeModule module,
      Provider<Context> contextProvider, Provider<CompositeTracker> eventTrackerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    return new BrazeModule_ProvidesAppStateListenerFactory(module, contextProvider, eventTrackerProvider, settingsManagerProvider, buildUtilsProvider);
  }

  public static AppLandingStateListener providesAppStateListener(BrazeModule module, Context context,
      Provider<CompositeTracker> eventTracker, SettingsManager settingsManager,
      BuildUtils buildUtils) {
    // A null listener from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesAppStateListener(context, eventTracker, settingsManager, buildUtils));
  }

  @Override
  public AppLandingStateListener get() {
    // The three providers are called here in argument order (context, settings manager, build
    // utils) before the module runs; eventTrackerProvider is handed over as it is.
    return providesAppStateListener(module, contextProvider.get(), eventTrackerProvider, settingsManagerProvider.get(), buildUtilsProvider.get());
  }
}
