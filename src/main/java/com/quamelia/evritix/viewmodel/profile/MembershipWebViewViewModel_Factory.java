/*
 * Builds MembershipWebViewViewModel objects for an injector from nine providers: session store,
 * access manager, picker bar store, subscriptions manager, app config storage, a CompositeTracker,
 * the user session service, the build helper and a MachineConnectionWrapper. The constructor and
 * create only capture those providers. get resolves every one of them on each call and passes the
 * results to newInstance, which constructs a new view model. The field list, the constructor,
 * create and newInstance all use one parameter order, and get relies on that order when mapping
 * providers to arguments.
 */
package com.quamelia.evritix.viewmodel.profile;

import analytics4.CompositeTracker;

import com.quamelia.evritix.managers.SubscriptionsManager;
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.user.UserSessionService;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

public final class MembershipWebViewViewModel_Factory implements Provider<MembershipWebViewViewModel> {
  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<AccessManager> accessManagerProvider;

  private final Provider<PickerBarDataStore> pickerBarDataStoreProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  /**
   * Holds the provider for the CompositeTracker that reaches the view model as its
   * jrnyEventTracker argument.
   */
  private final Provider<CompositeTracker> jrnyEventTrackerProvider;

  private final Provider<UserSessionService> userSessionServiceProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  /**
   * Despite its name, this supplies a MachineConnectionWrapper, which is passed to the view model
   * as connectionManager.
   */
  private final Provider<MachineConnectionWrapper> connectionManagerProvider;

  public MembershipWebViewViewModel_Factory(Provider<SessionStore> sessionStoreProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<UserSessionService> userSessionServiceProvider,
      Provider<BuildUtils> buildUtilsProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider) {
    this.sessionStoreProvider = sessionStoreProvider;
    this.accessManagerProvider = accessManagerProvider;
    this.pickerBarDataStoreProvider = pickerBarDataStoreProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
    this.userSessionServiceProvider = userSessionServiceProvider;
    this.buildUtilsProvider = buildUtilsProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public MembershipWebViewViewModel get() {
    // Providers are resolved in field order, from session store to connection wrapper; an
    // exception from any one leaves the remaining providers uncalled and no view model built.
    return newInstance(sessionStoreProvider.get(), accessManagerProvider.get(), pickerBarDataStoreProvider.get(), subscriptionsManagerProvider.get(), appConfigStorageProvider.get(), jrnyEventTrackerProvider.get(), userSessionServiceProvider.get(), buildUtilsProvider.get(), connectionManagerProvider.get());
  }

  /**
   * Returns a factory identical to one made with the constructor, holding the same nine providers.
   */
  public static MembershipWebViewViewModel_Factory create(
      Provider<SessionStore> sessionStoreProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<UserSessionService> userSessionServiceProvider,
      Provider<BuildUtils> buildUtilsProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider) {
    return new MembershipWebViewViewModel_Factory(sessionStoreProvider, accessManagerProvider, pickerBarDataStoreProvider, subscriptionsManagerProvider, appConfigStorageProvider, jrnyEventTrackerProvider, userSessionServiceProvider, buildUtilsProvider, connectionManagerProvider);
  }

  /**
   * Forwards the nine resolved objects by position to the MembershipWebViewViewModel constructor,
   * so their order must stay aligned with it.
   */
  public static MembershipWebViewViewModel newInstance(SessionStore sessionStore,
      AccessManager accessManager, PickerBarDataStore pickerBarDataStore,
      SubscriptionsManager subscriptionsManager, AppConfigStorage appConfigStorage,
      CompositeTracker jrnyEventTracker, UserSessionService userSessionService,
      BuildUtils buildUtils, MachineConnectionWrapper connectionManager) {
    return new MembershipWebViewViewModel(sessionStore, accessManager, pickerBarDataStore, subscriptionsManager, appConfigStorage, jrnyEventTracker, userSessionService, buildUtils, connectionManager);
  }
}
