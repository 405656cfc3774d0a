/*
 * Supplies the VersionInfo by handing a resolved BuildUtils to
 * AnalyticsModule.provideBuildConfigurationProvider. The VersionInfo type is an input of
 * AmplitudeModule_ProvideAmplitudeDevicePropertiesProviderFactory.
 */
package com.quamelia.evritix.injection.module.analytics;

import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import analytics.config.VersionInfo;

public final class AnalyticsModule_ProvideBuildConfigurationProviderFactory implements Provider<VersionInfo> {
  private final AnalyticsModule module;

  private final Provider<BuildUtils> buildUtilsProvider;

  public AnalyticsModule_ProvideBuildConfigurationProviderFactory(AnalyticsModule module,
      Provider<BuildUtils> buildUtilsProvider) {
    this.module = module;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  @Override
  public VersionInfo get() {
    // Each call resolves BuildUtils and invokes the module again; this class caches nothing.
    return provideBuildConfigurationProvider(module, buildUtilsProvider.get());
  }

  public static AnalyticsModule_ProvideBuildConfigurationProviderFactory create(
      AnalyticsModule module, Provider<BuildUtils> buildUtilsProvider) {
    // create only stores the module and Provider; nothing is resolved until get() is called.
    return new AnalyticsModule_ProvideBuildConfigurationProviderFactory(module, buildUtilsProvider);
  }

  /**
   * This static form takes a ready BuildUtils instance. Its output is wrapped by Preconditions.checkNotNullFromProvides like the
   * others.
   */
  public static VersionInfo provideBuildConfigurationProvider(AnalyticsModule instance,
      BuildUtils buildUtils) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null VersionInfo.
    return Preconditions.checkNotNullFromProvides(instance.provideBuildConfigurationProvider(buildUtils));
  }
}
