/*
 * Creates PrivacyCenterViewModel objects from four providers for analytics, app config storage, a
 * FirebaseConfigRepository and a MachineConnectionWrapper. The providers are left untouched until
 * get, which resolves each one once and delegates to newInstance for the actual construction.
 * Every get call therefore yields a distinct view model.
 */
package com.quamelia.evritix.viewmodel.profile;

import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.storage.AppConfigStorage;

import javax.inject.Provider;

public final class PrivacyCenterViewModel_Factory implements Provider<PrivacyCenterViewModel> {
  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  /**
   * Named connectionManagerProvider but typed for MachineConnectionWrapper; its value reaches the
   * view model as the connectionManager parameter.
   */
  private final Provider<MachineConnectionWrapper> connectionManagerProvider;

  /**
   * Only stores the providers; a null argument is not caught here and would surface as a
   * NullPointerException in get.
   */
  public PrivacyCenterViewModel_Factory(Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider) {
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public PrivacyCenterViewModel get() {
    // Resolution order is analytics, config storage, Firebase repository, connection wrapper; if
    // one throws, the later providers are not called.
    return newInstance(legacyAnalyticsMgrProvider.get(), appConfigStorageProvider.get(), firebaseConfigRepositoryProvider.get(), connectionManagerProvider.get());
  }

  public static PrivacyCenterViewModel_Factory create(
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider) {
    return new PrivacyCenterViewModel_Factory(legacyAnalyticsMgrProvider, appConfigStorageProvider, firebaseConfigRepositoryProvider, connectionManagerProvider);
  }

  /**
   * The argument order here must match the PrivacyCenterViewModel constructor, because values are
   * passed by position.
   */
  public static PrivacyCenterViewModel newInstance(LegacyAnalyticsMgr legacyAnalyticsMgr,
      AppConfigStorage appConfigStorage, FirebaseConfigRepository firebaseConfigRepository,
      MachineConnectionWrapper connectionManager) {
    return new PrivacyCenterViewModel(legacyAnalyticsMgr, appConfigStorage, firebaseConfigRepository, connectionManager);
  }
}
