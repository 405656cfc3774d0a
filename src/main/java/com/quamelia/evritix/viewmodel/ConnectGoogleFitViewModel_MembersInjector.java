/*
 * Fills the two injected fields of an already constructed ConnectGoogleFitViewModel, taking each
 * value from a provider at the moment injectMembers is called. The service authentication handler
 * is set through ServiceAuthenticationViewModel_MembersInjector and the analytics manager through
 * the static injectLegacyAnalyticsMgr here, which ConnectGoogleFitViewModel_Factory also calls
 * directly.
 */
package com.quamelia.evritix.viewmodel;

import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.apps.ServiceAuthenticationHandler;
import com.quamelia.evritix.viewmodel.fitbit.ServiceAuthenticationViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectGoogleFitViewModel_MembersInjector implements MembersInjector<ConnectGoogleFitViewModel> {
  private final Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider;

  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  public ConnectGoogleFitViewModel_MembersInjector(
      Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider) {
    this.serviceAuthenticationHandlerProvider = serviceAuthenticationHandlerProvider;
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
  }

  public static MembersInjector<ConnectGoogleFitViewModel> create(
      Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider) {
    return new ConnectGoogleFitViewModel_MembersInjector(serviceAuthenticationHandlerProvider, legacyAnalyticsMgrProvider);
  }

  /**
   * Calling this twice on the same instance asks the providers again and overwrites both fields
   * with the new values.
   */
  @Override
  public void injectMembers(ConnectGoogleFitViewModel instance) {
    ServiceAuthenticationViewModel_MembersInjector.injectServiceAuthenticationHandler(instance, serviceAuthenticationHandlerProvider.get());
    injectLegacyAnalyticsMgr(instance, legacyAnalyticsMgrProvider.get());
  }

  /**
   * A plain field assignment with no null check, so passing null clears the field. It compiles
   * because legacyAnalyticsMgr is not private and this class shares the view model's package.
   */
  public static void injectLegacyAnalyticsMgr(ConnectGoogleFitViewModel instance,
      LegacyAnalyticsMgr legacyAnalyticsMgr) {
    instance.legacyAnalyticsMgr = legacyAnalyticsMgr;
  }
}
