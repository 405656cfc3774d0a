/*
 * Builds TroubleshootingViewModel objects from three providers: legacy analytics, interaction
 * listening and build utilities. get() asks each provider once, in parameter order, and passes the
 * results to newInstance, which is the only caller of the view model constructor here. create
 * mirrors the constructor as a static method.
 */
package com.quamelia.evritix.viewmodel;

import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

public final class TroubleshootingViewModel_Factory implements Provider<TroubleshootingViewModel> {
  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  public TroubleshootingViewModel_Factory(Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  /**
   * Returns a new view model per call. Whether the three dependencies are shared across calls
   * depends on the providers, and a throwing provider stops the later ones from being asked.
   */
  @Override
  public TroubleshootingViewModel get() {
    return newInstance(legacyAnalyticsMgrProvider.get(), interactionListenerManagerProvider.get(), buildUtilsProvider.get());
  }

  public static TroubleshootingViewModel_Factory create(
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    return new TroubleshootingViewModel_Factory(legacyAnalyticsMgrProvider, interactionListenerManagerProvider, buildUtilsProvider);
  }

  /**
   * Usable without providers when the caller already has the three objects.
   */
  public static TroubleshootingViewModel newInstance(LegacyAnalyticsMgr legacyAnalyticsMgr,
      InteractionListenerManager interactionListenerManager, BuildUtils buildUtils) {
    return new TroubleshootingViewModel(legacyAnalyticsMgr, interactionListenerManager, buildUtils);
  }
}
