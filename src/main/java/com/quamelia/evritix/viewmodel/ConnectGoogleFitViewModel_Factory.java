/*
 * Builds ConnectGoogleFitViewModel objects in two phases: two dependencies go through the view
 * model constructor, then two more are written into fields of the finished object. get() asks the
 * Google Fit providers first and constructs the view model through newInstance. It then sets the
 * service authentication handler through ServiceAuthenticationViewModel_MembersInjector and the
 * analytics manager through ConnectGoogleFitViewModel_MembersInjector. The instance is returned
 * only after both are set.
 */
package com.quamelia.evritix.viewmodel;

import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.apps.ServiceAuthenticationHandler;
import com.quamelia.evritix.sync_apps.googlefit.GoogleFitManager;
import com.quamelia.evritix.sync_apps.googlefit.repository.GoogleFitConfigRepository;
import com.quamelia.evritix.viewmodel.fitbit.ServiceAuthenticationViewModel_MembersInjector;

import javax.inject.Provider;

public final class ConnectGoogleFitViewModel_Factory implements Provider<ConnectGoogleFitViewModel> {
  private final Provider<GoogleFitManager> googleFitManagerProvider;

  private final Provider<GoogleFitConfigRepository> googleFitConfigRepositoryProvider;

  private final Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider;

  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  public ConnectGoogleFitViewModel_Factory(Provider<GoogleFitManager> googleFitManagerProvider,
      Provider<GoogleFitConfigRepository> googleFitConfigRepositoryProvider,
      Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider) {
    this.googleFitManagerProvider = googleFitManagerProvider;
    this.googleFitConfigRepositoryProvider = googleFitConfigRepositoryProvider;
    this.serviceAuthenticationHandlerProvider = serviceAuthenticationHandlerProvider;
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
  }

  @Override
  public ConnectGoogleFitViewModel get() {
    // The constructor runs before either field-injected value is assigned, so code in
    // ConnectGoogleFitViewModel's constructor cannot rely on the handler or the analytics manager.
    ConnectGoogleFitViewModel instance = newInstance(googleFitManagerProvider.get(), googleFitConfigRepositoryProvider.get());
    // The handler is set first and then the analytics manager, the same order injectMembers uses
    // in ConnectGoogleFitViewModel_MembersInjector. Keeping the two paths in step means a view
    // model ends up the same whichever one filled it.
    ServiceAuthenticationViewModel_MembersInjector.injectServiceAuthenticationHandler(instance, serviceAuthenticationHandlerProvider.get());
    ConnectGoogleFitViewModel_MembersInjector.injectLegacyAnalyticsMgr(instance, legacyAnalyticsMgrProvider.get());
    return instance;
  }

  public static ConnectGoogleFitViewModel_Factory create(
      Provider<GoogleFitManager> googleFitManagerProvider,
      Provider<GoogleFitConfigRepository> googleFitConfigRepositoryProvider,
      Provider<ServiceAuthenticationHandler> serviceAuthenticationHandlerProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider) {
    return new ConnectGoogleFitViewModel_Factory(googleFitManagerProvider, googleFitConfigRepositoryProvider, serviceAuthenticationHandlerProvider, legacyAnalyticsMgrProvider);
  }

  /**
   * Covers only the constructor-injected dependencies. A view model made here alone still needs
   * its remaining two fields set, for example by injectMembers.
   */
  public static ConnectGoogleFitViewModel newInstance(GoogleFitManager googleFitManager,
      GoogleFitConfigRepository googleFitConfigRepository) {
    return new ConnectGoogleFitViewModel(googleFitManager, googleFitConfigRepository);
  }
}
