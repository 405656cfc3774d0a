/*
 * Creates RightDrawerViewModel objects from three providers: the legacy analytics manager, the
 * interaction listener manager and the right-drawer tab tracker. The constructor and create only
 * keep the providers. get() resolves all three in order and passes them to newInstance, which
 * calls the view model constructor.
 */
package com.quamelia.evritix.viewmodel.rightdrawer;

import com.quamelia.evritix.analytics.util.tracker.tabs.RightDrawerTabTracker;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;

import javax.inject.Provider;

public final class RightDrawerViewModel_Factory implements Provider {
  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  private final Provider<RightDrawerTabTracker> drawerEventTrackerProvider;

  public RightDrawerViewModel_Factory(
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<RightDrawerTabTracker> drawerEventTrackerProvider) {
    // No provider is called here; resolution waits until get().
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
    this.drawerEventTrackerProvider = drawerEventTrackerProvider;
  }

  public static RightDrawerViewModel_Factory create(
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<RightDrawerTabTracker> drawerEventTrackerProvider) {
    return new RightDrawerViewModel_Factory(legacyAnalyticsMgrProvider, interactionListenerManagerProvider, drawerEventTrackerProvider);

  }

  public static RightDrawerViewModel newInstance(LegacyAnalyticsMgr legacyAnalyticsMgr,
      InteractionListenerManager interactionListenerManager,
      RightDrawerTabTracker drawerEventTracker) {
    // Every call builds a new view model from the three given instances, in constructor parameter
    // order.
    return new RightDrawerViewModel(legacyAnalyticsMgr, interactionListenerManager, drawerEventTracker);
  }

  @Override
  public RightDrawerViewModel get() {
    // Providers are asked left to right, so a failure in an earlier one stops the later lookups.
    return newInstance(legacyAnalyticsMgrProvider.get(), interactionListenerManagerProvider.get(), drawerEventTrackerProvider.get());
  }
}
