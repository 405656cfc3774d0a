/*
 * Builds CodeConfirmationViewModel instances for a javax.inject dependency graph from thirteen
 * providers, one per constructor argument. The providers are handed in once, through the
 * constructor or the static create method, and kept in final fields. Each call to get() pulls one
 * value from every provider and passes them to newInstance, which calls the view model
 * constructor. Every call therefore yields a new view model, while whether its dependencies are
 * new or shared is decided by the providers themselves.
 */
package com.quamelia.evritix.viewmodel;

import analytics4.CompositeTracker;

import com.quamelia.evritix.AppApplication;
import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.braze.BrazeManager;
import com.quamelia.evritix.managers.HalManager;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.storage.DeviceUsersStorage;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.user.UserSessionService;
import com.quamelia.evritix.userdetails.ValidationUserManager;
import com.quamelia.evritix.util.errors.GenericErrorUtil;

import javax.inject.Provider;

/**
 * The class keeps no state besides the thirteen final provider fields, so one factory can serve
 * any number of get() calls and each call is independent of the ones before it.
 */
public final class CodeConfirmationViewModel_Factory implements Provider<CodeConfirmationViewModel> {
  private final Provider<AppApplication> appContextProvider;

  private final Provider<UserSessionService> userSessionServiceProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<DeviceUsersStorage> deviceUsersStorageProvider;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<HalManager> halManagerProvider;

  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  private final Provider<ValidationUserManager> validationUserManagerProvider;

  private final Provider<BrazeManager> brazeManagerProvider;

  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  private final Provider<CompositeTracker> eventTrackerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<GenericErrorUtil> genericErrorUtilProvider;

  /**
   * Stores each provider without calling it or checking it for null. A null provider is noticed
   * only when get() dereferences it and throws NullPointerException, so a wiring mistake shows up
   * at first use rather than here.
   */
  public CodeConfirmationViewModel_Factory(Provider<AppApplication> appContextProvider,
      Provider<UserSessionService> userSessionServiceProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<DeviceUsersStorage> deviceUsersStorageProvider,
      Provider<ApiWrapper> apiWrapperProvider, Provider<HalManager> halManagerProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<ValidationUserManager> validationUserManagerProvider,
      Provider<BrazeManager> brazeManagerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<CompositeTracker> eventTrackerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<GenericErrorUtil> genericErrorUtilProvider) {
    this.appContextProvider = appContextProvider;
    this.userSessionServiceProvider = userSessionServiceProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.deviceUsersStorageProvider = deviceUsersStorageProvider;
    this.apiWrapperProvider = apiWrapperProvider;
    this.halManagerProvider = halManagerProvider;
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
    this.validationUserManagerProvider = validationUserManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.genericErrorUtilProvider = genericErrorUtilProvider;
  }

  @Override
  public CodeConfirmationViewModel get() {
    // Providers are asked left to right in constructor order. If one provider's get() throws, the
    // providers before it have already been asked and the ones after it have not, and no view
    // model is built. Arguments are positional, and since every dependency here has a different
    // type, swapping two of them would fail to compile rather than mix them up. Whatever a
    // provider returns, including null, reaches the constructor unchanged.
    return newInstance(appContextProvider.get(), userSessionServiceProvider.get(), sessionStoreProvider.get(), deviceUsersStorageProvider.get(), apiWrapperProvider.get(), halManagerProvider.get(), legacyAnalyticsMgrProvider.get(), validationUserManagerProvider.get(), brazeManagerProvider.get(), interactionListenerManagerProvider.get(), eventTrackerProvider.get(), settingsManagerProvider.get(), genericErrorUtilProvider.get());
  }

  /**
   * Does nothing beyond calling the constructor, and its parameter list must stay in step with the
   * constructor's.
   */
  public static CodeConfirmationViewModel_Factory create(
      Provider<AppApplication> appContextProvider,
      Provider<UserSessionService> userSessionServiceProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<DeviceUsersStorage> deviceUsersStorageProvider,
      Provider<ApiWrapper> apiWrapperProvider, Provider<HalManager> halManagerProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<ValidationUserManager> validationUserManagerProvider,
      Provider<BrazeManager> brazeManagerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<CompositeTracker> eventTrackerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<GenericErrorUtil> genericErrorUtilProvider) {
    return new CodeConfirmationViewModel_Factory(appContextProvider, userSessionServiceProvider, sessionStoreProvider, deviceUsersStorageProvider, apiWrapperProvider, halManagerProvider, legacyAnalyticsMgrProvider, validationUserManagerProvider, brazeManagerProvider, interactionListenerManagerProvider, eventTrackerProvider, settingsManagerProvider, genericErrorUtilProvider);
  }

  /**
   * Lets a caller who already holds all thirteen dependencies build the view model without
   * providers. get() goes through this method too, so adding a constructor parameter to
   * CodeConfirmationViewModel means updating this signature, the fields, the constructor, create
   * and get() together.
   */
  public static CodeConfirmationViewModel newInstance(AppApplication appContext,
      UserSessionService userSessionService, SessionStore sessionStore,
      DeviceUsersStorage deviceUsersStorage, ApiWrapper apiWrapper, HalManager halManager,
      LegacyAnalyticsMgr legacyAnalyticsMgr, ValidationUserManager validationUserManager,
      BrazeManager brazeManager, InteractionListenerManager interactionListenerManager,
      CompositeTracker eventTracker, SettingsManager settingsManager,
      GenericErrorUtil genericErrorUtil) {
    return new CodeConfirmationViewModel(appContext, userSessionService, sessionStore, deviceUsersStorage, apiWrapper, halManager, legacyAnalyticsMgr, validationUserManager, brazeManager, interactionListenerManager, eventTracker, settingsManager, genericErrorUtil);
  }
}
