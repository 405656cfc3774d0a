/*
 * Builds AppsAndServicesViewModel instances on demand from three dependency providers, through the
 * javax.inject Provider interface, so an injector can request a view model without knowing its
 * constructor. The constructor and create only store the providers, and nothing is resolved until
 * get runs. get then pulls one value from each provider and hands them to newInstance, the one
 * place that calls the view model constructor.
 */
package com.quamelia.evritix.viewmodel.profile;

import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.apps.AppsAndServicesManager;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

public final class AppsAndServicesViewModel_Factory implements Provider<AppsAndServicesViewModel> {
  private final Provider<AppsAndServicesManager> appsAndServicesManagerProvider;

  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  public AppsAndServicesViewModel_Factory(
      Provider<AppsAndServicesManager> appsAndServicesManagerProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    this.appsAndServicesManagerProvider = appsAndServicesManagerProvider;
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  @Override
  public AppsAndServicesViewModel get() {
    // Arguments are evaluated left to right, so the manager is resolved first; if any provider
    // throws, the later ones are not called and no view model is created.
    return newInstance(appsAndServicesManagerProvider.get(), legacyAnalyticsMgrProvider.get(), buildUtilsProvider.get());
  }

  public static AppsAndServicesViewModel_Factory create(
      Provider<AppsAndServicesManager> appsAndServicesManagerProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    return new AppsAndServicesViewModel_Factory(appsAndServicesManagerProvider, legacyAnalyticsMgrProvider, buildUtilsProvider);
  }

  public static AppsAndServicesViewModel newInstance(AppsAndServicesManager appsAndServicesManager,
      LegacyAnalyticsMgr legacyAnalyticsMgr, BuildUtils buildUtils) {
    return new AppsAndServicesViewModel(appsAndServicesManager, legacyAnalyticsMgr, buildUtils);
  }
}
