/*
 * Supplies PrivacyCenterPermissionsViewModel objects from an analytics provider and a
 * FirebaseConfigRepository provider, resolving both only inside get and constructing through
 * newInstance.
 */
package com.quamelia.evritix.viewmodel.profile;

import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;

import javax.inject.Provider;

public final class PrivacyCenterPermissionsViewModel_Factory implements Provider<PrivacyCenterPermissionsViewModel> {
  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  /**
   * Holds the FirebaseConfigRepository provider; get passes its value as the firebaseRepository
   * argument.
   */
  private final Provider<FirebaseConfigRepository> firebaseRepositoryProvider;

  public PrivacyCenterPermissionsViewModel_Factory(
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<FirebaseConfigRepository> firebaseRepositoryProvider) {
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  @Override
  public PrivacyCenterPermissionsViewModel get() {
    // Analytics is resolved before the repository; each call returns a newly constructed view
    // model because newInstance uses new.
    return newInstance(legacyAnalyticsMgrProvider.get(), firebaseRepositoryProvider.get());
  }

  public static PrivacyCenterPermissionsViewModel_Factory create(
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<FirebaseConfigRepository> firebaseRepositoryProvider) {
    return new PrivacyCenterPermissionsViewModel_Factory(legacyAnalyticsMgrProvider, firebaseRepositoryProvider);
  }

  /**
   * Lets code that already has both dependencies build the view model without providers.
   */
  public static PrivacyCenterPermissionsViewModel newInstance(
      LegacyAnalyticsMgr legacyAnalyticsMgr, FirebaseConfigRepository firebaseRepository) {
    return new PrivacyCenterPermissionsViewModel(legacyAnalyticsMgr, firebaseRepository);
  }
}
