/*
 * Creates UpdateRequiredViewModel instances from providers of a machine connection wrapper,
 * settings and legacy analytics. get() resolves the three providers in order and passes the values
 * to newInstance, which calls the view model constructor. create is the static counterpart of the
 * constructor.
 */
package com.quamelia.evritix.viewmodel;

import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;

import javax.inject.Provider;

public final class UpdateRequiredViewModel_Factory implements Provider<UpdateRequiredViewModel> {
  /**
   * Despite its name, this holds MachineConnectionWrapper values, which become the view model's
   * first constructor argument, named connectionManager there.
   */
  private final Provider<MachineConnectionWrapper> connectionManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  public UpdateRequiredViewModel_Factory(Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
  }

  /**
   * A new view model on each call, built from whatever the three providers return at that moment.
   */
  @Override
  public UpdateRequiredViewModel get() {
    return newInstance(connectionManagerProvider.get(), settingsManagerProvider.get(), legacyAnalyticsMgrProvider.get());
  }

  public static UpdateRequiredViewModel_Factory create(
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider) {
    return new UpdateRequiredViewModel_Factory(connectionManagerProvider, settingsManagerProvider, legacyAnalyticsMgrProvider);
  }

  public static UpdateRequiredViewModel newInstance(MachineConnectionWrapper connectionManager,
      SettingsManager settingsManager, LegacyAnalyticsMgr legacyAnalyticsMgr) {
    return new UpdateRequiredViewModel(connectionManager, settingsManager, legacyAnalyticsMgr);
  }
}
