/*
 * Dagger MembersInjector for MaintenanceReminderModalFragment. It holds a provider of
 * LegacyAnalyticsMgr and, on injectMembers, resolves it and writes the result into the fragment's
 * legacyAnalyticsMgr field.
 */
package com.quamelia.evritix.ui.view.modal;

import com.quamelia.evritix.managers.LegacyAnalyticsMgr;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MaintenanceReminderModalFragment_MembersInjector implements MembersInjector<MaintenanceReminderModalFragment> {
  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  /**
   * The provider is stored without being called, so resolution waits for injectMembers.
   */
  public MaintenanceReminderModalFragment_MembersInjector(
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider) {
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
  }

  public static MembersInjector<MaintenanceReminderModalFragment> create(
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider) {
    return new MaintenanceReminderModalFragment_MembersInjector(legacyAnalyticsMgrProvider);
  }

  /**
   * Assigns the field directly, with no null check on either argument. A null instance throws
   * NullPointerException.
   */
  public static void injectLegacyAnalyticsMgr(MaintenanceReminderModalFragment instance,
      LegacyAnalyticsMgr legacyAnalyticsMgr) {
    instance.legacyAnalyticsMgr = legacyAnalyticsMgr;
  }

  @Override
  public void injectMembers(MaintenanceReminderModalFragment instance) {
    // Calls get() on every injection run.
    injectLegacyAnalyticsMgr(instance, legacyAnalyticsMgrProvider.get());
  }
}
