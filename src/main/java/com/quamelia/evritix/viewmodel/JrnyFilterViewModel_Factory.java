/*
 * Builds JrnyFilterViewModel objects from four stored providers: the legacy analytics manager, the
 * machine connection wrapper, the picker bar data store and a CompositeTracker. The constructor
 * and create only store the providers. get() resolves all four in constructor order and passes the
 * values to newInstance, which creates the view model, so dependencies are looked up once per
 * get() call.
 */
package com.quamelia.evritix.viewmodel;

import analytics4.CompositeTracker;

import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;

import javax.inject.Provider;

public final class JrnyFilterViewModel_Factory implements Provider {
  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  private final Provider<MachineConnectionWrapper> machineConnectionManagerProvider;

  private final Provider<PickerBarDataStore> pickerBarDataStoreProvider;

  /**
   * CompositeTracker source kept under the name jrnyEventTrackerProvider. It is the last argument
   * of the view model.
   */
  private final Provider<CompositeTracker> jrnyEventTrackerProvider;

  public JrnyFilterViewModel_Factory(Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<MachineConnectionWrapper> machineConnectionManagerProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider) {
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
    this.machineConnectionManagerProvider = machineConnectionManagerProvider;
    this.pickerBarDataStoreProvider = pickerBarDataStoreProvider;
    this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
  }

  @Override
  public JrnyFilterViewModel get() {
    // The arguments are evaluated left to right, so legacyAnalyticsMgrProvider is called before
    // machineConnectionManagerProvider. If the picker bar data store provider throws, the first
    // two values have already been requested and the tracker provider is never called.
    return newInstance(legacyAnalyticsMgrProvider.get(), machineConnectionManagerProvider.get(), pickerBarDataStoreProvider.get(), jrnyEventTrackerProvider.get());
  }

  public static JrnyFilterViewModel_Factory create(
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<MachineConnectionWrapper> machineConnectionManagerProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider) {
    return new JrnyFilterViewModel_Factory(legacyAnalyticsMgrProvider, machineConnectionManagerProvider, pickerBarDataStoreProvider, jrnyEventTrackerProvider);
  }

  /**
   * Direct construction path used by get(). The four parameter types differ, so passing them in
   * the wrong order is a compile error.
   */
  public static JrnyFilterViewModel newInstance(LegacyAnalyticsMgr legacyAnalyticsMgr,
      MachineConnectionWrapper machineConnectionManager, PickerBarDataStore pickerBarDataStore,
      CompositeTracker jrnyEventTracker) {
    return new JrnyFilterViewModel(legacyAnalyticsMgr, machineConnectionManager, pickerBarDataStore, jrnyEventTracker);
  }
}
