/*
 * Builds HealthDataConsentViewModel objects from twelve stored providers, one for each argument of
 * the view model's constructor. The constructor or the static create method stores the providers
 * and calls none of them. Each later get() call asks every provider for a value and hands the
 * twelve results to newInstance, which runs the view model constructor. Nothing is resolved until
 * get() runs, and it is resolved again on every call. A caller that already holds the dependencies
 * can skip the providers and call newInstance directly.
 */
package com.quamelia.evritix.viewmodel;

import analytics4.CompositeTracker;

import com.quamelia.evritix.AppApplication;
import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.HalManager;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.storage.LegalStorage;
import com.quamelia.evritix.service.user.UserSessionService;
import com.quamelia.evritix.userdetails.ValidationUserManager;
import com.quamelia.evritix.util.errors.GenericErrorUtil;

import javax.inject.Provider;

/**
 * Implements the raw Provider interface. Because get() narrows its return type to
 * HealthDataConsentViewModel, a caller holding this factory type gets the view model without a
 * cast.
 */
public final class HealthDataConsentViewModel_Factory implements Provider {
  private final Provider<AppApplication> appContextProvider;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<HalManager> halManagerProvider;

  private final Provider<UserSessionService> userSessionServiceProvider;

  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  private final Provider<ValidationUserManager> validationUserManagerProvider;

  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  /**
   * The CompositeTracker source is kept under the name jrnyEventTrackerProvider. It supplies the
   * eighth view model argument, between the interaction listener manager and the settings manager.
   */
  private final Provider<CompositeTracker> jrnyEventTrackerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<LegalStorage> legalStorageProvider;

  private final Provider<GenericErrorUtil> genericErrorUtilProvider;

  private final Provider<MachineConnectionWrapper> connectionManagerProvider;

  /**
   * Stores each provider without a null check. A null provider only fails later, with a
   * NullPointerException when get() dereferences it.
   */
  public HealthDataConsentViewModel_Factory(Provider<AppApplication> appContextProvider,
      Provider<ApiWrapper> apiWrapperProvider, Provider<HalManager> halManagerProvider,
      Provider<UserSessionService> userSessionServiceProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<ValidationUserManager> validationUserManagerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<LegalStorage> legalStorageProvider,
      Provider<GenericErrorUtil> genericErrorUtilProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.apiWrapperProvider = apiWrapperProvider;
    this.halManagerProvider = halManagerProvider;
    this.userSessionServiceProvider = userSessionServiceProvider;
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
    this.validationUserManagerProvider = validationUserManagerProvider;
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
    this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.legalStorageProvider = legalStorageProvider;
    this.genericErrorUtilProvider = genericErrorUtilProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  /**
   * Calls the twelve providers in the same order as the view model's constructor parameters,
   * because Java evaluates arguments left to right. If, say, the fourth provider throws, the first
   * three have already been asked for values and no view model is created. Each successful call
   * constructs a new view model object.
   */
  @Override
  public HealthDataConsentViewModel get() {
    return newInstance(appContextProvider.get(), apiWrapperProvider.get(), halManagerProvider.get(), userSessionServiceProvider.get(), legacyAnalyticsMgrProvider.get(), validationUserManagerProvider.get(), interactionListenerManagerProvider.get(), jrnyEventTrackerProvider.get(), settingsManagerProvider.get(), legalStorageProvider.get(), genericErrorUtilProvider.get(), connectionManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. It adds no caching, so
   * two create calls return two independent factories.
   */
  public static HealthDataConsentViewModel_Factory create(
      Provider<AppApplication> appContextProvider, Provider<ApiWrapper> apiWrapperProvider,
      Provider<HalManager> halManagerProvider,
      Provider<UserSessionService> userSessionServiceProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<ValidationUserManager> validationUserManagerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<LegalStorage> legalStorageProvider,
      Provider<GenericErrorUtil> genericErrorUtilProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider) {
    return new HealthDataConsentViewModel_Factory(appContextProvider, apiWrapperProvider, halManagerProvider, userSessionServiceProvider, legacyAnalyticsMgrProvider, validationUserManagerProvider, interactionListenerManagerProvider, jrnyEventTrackerProvider, settingsManagerProvider, legalStorageProvider, genericErrorUtilProvider, connectionManagerProvider);
  }

  /**
   * Builds the view model from ready dependencies, with no providers involved. get() also routes
   * through here, so both paths construct the view model the same way.
   */
  public static HealthDataConsentViewModel newInstance(AppApplication appContext,
      ApiWrapper apiWrapper, HalManager halManager, UserSessionService userSessionService,
      LegacyAnalyticsMgr legacyAnalyticsMgr, ValidationUserManager validationUserManager,
      InteractionListenerManager interactionListenerManager, CompositeTracker jrnyEventTracker,
      SettingsManager settingsManager, LegalStorage legalStorage,
      GenericErrorUtil genericErrorUtil, MachineConnectionWrapper connectionManager) {
    return new HealthDataConsentViewModel(appContext, apiWrapper, halManager, userSessionService, legacyAnalyticsMgr, validationUserManager, interactionListenerManager, jrnyEventTracker, settingsManager, legalStorage, genericErrorUtil, connectionManager);
  }
}
