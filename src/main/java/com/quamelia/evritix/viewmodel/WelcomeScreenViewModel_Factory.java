/*
 * Supplies WelcomeScreenViewModel objects by resolving five dependencies from stored providers at
 * the moment get() is called: HalManager, LegacyAnalyticsMgr, InteractionListenerManager,
 * SettingsManager and BuildUtils. The constructor and the static create only hold the providers.
 * newInstance is the single place that invokes the view model constructor, and get() routes
 * through it, so the provider path and direct callers build the object the same way.
 */
package com.quamelia.evritix.viewmodel;

import com.quamelia.evritix.managers.HalManager;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

public final class WelcomeScreenViewModel_Factory implements Provider<WelcomeScreenViewModel> {
  private final Provider<HalManager> halManagerProvider;

  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  public WelcomeScreenViewModel_Factory(Provider<HalManager> halManagerProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    this.halManagerProvider = halManagerProvider;
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  @Override
  public WelcomeScreenViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in
    // constructor-parameter order, once each per call. Three calls to get() therefore mean fifteen
    // provider lookups and three distinct view model objects, whatever sharing the providers
    // themselves apply to the dependencies.
    return newInstance(halManagerProvider.get(), legacyAnalyticsMgrProvider.get(), interactionListenerManagerProvider.get(), settingsManagerProvider.get(), buildUtilsProvider.get());
  }

  public static WelcomeScreenViewModel_Factory create(Provider<HalManager> halManagerProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    return new WelcomeScreenViewModel_Factory(halManagerProvider, legacyAnalyticsMgrProvider, interactionListenerManagerProvider, settingsManagerProvider, buildUtilsProvider);
  }

  public static WelcomeScreenViewModel newInstance(HalManager halManager,
      LegacyAnalyticsMgr legacyAnalyticsMgr, InteractionListenerManager interactionListenerManager,
      SettingsManager settingsManager, BuildUtils buildUtils) {
    return new WelcomeScreenViewModel(halManager, legacyAnalyticsMgr, interactionListenerManager, settingsManager, buildUtils);
  }
}
