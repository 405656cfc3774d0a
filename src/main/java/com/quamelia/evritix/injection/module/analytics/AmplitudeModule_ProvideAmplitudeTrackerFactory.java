/*
 * Assembles the AmplitudeTracker from an AmplitudeConfigurator, a UserPropertiesMapper and a
 * BasicUserPropertiesService via AmplitudeModule.provideAmplitudeTracker. Each input type is the
 * output of another factory in this package (the configurator, mapper and basic-user-properties
 * factories), so this class consumes the end of the Amplitude chain. Its AmplitudeTracker is in
 * turn an input of AnalyticsModule_ProvideAnalyticsSenderFactory.
 */
package com.quamelia.evritix.injection.module.analytics;

import analytics.mapper.UserPropertiesMapper;

import javax.inject.Provider;

import jrny.analytics.amplitude.AmplitudeConfigurator;
import jrny.analytics.amplitude.AmplitudeTracker;

import dagger.internal.Preconditions;
import jrny.analytics.amplitude.BasicUserPropertiesService;
public final class AmplitudeModule_ProvideAmplitudeTrackerFactory implements Provider<AmplitudeTracker> {
  private final AmplitudeModule module;

  private final Provider<AmplitudeConfigurator> clientConfiguratorProvider;

  private final Provider<UserPropertiesMapper> userPropertiesMapperProvider;

  private final Provider<BasicUserPropertiesService> basicUserPropertiesServiceProvider;

  public AmplitudeModule_ProvideAmplitudeTrackerFactory(AmplitudeModule module,
      Provider<AmplitudeConfigurator> clientConfiguratorProvider,
      Provider<UserPropertiesMapper> userPropertiesMapperProvider,
      Provider<BasicUserPropertiesService> basicUserPropertiesServiceProvider) {
    this.module = module;
    this.clientConfiguratorProvider = clientConfiguratorProvider;
    this.userPropertiesMapperProvider = userPropertiesMapperProvider;
    this.basicUserPropertiesServiceProvider = basicUserPropertiesServiceProvider;
  }

  @Override
  public AmplitudeTracker get() {
    // Every get() resolves the three Providers again, in this order, and asks the module for a
    // tracker. This class keeps no tracker between calls, so sharing one tracker is not handled
    // here.
    return provideAmplitudeTracker(module, clientConfiguratorProvider.get(), userPropertiesMapperProvider.get(), basicUserPropertiesServiceProvider.get());
  }

  public static AmplitudeModule_ProvideAmplitudeTrackerFactory create(AmplitudeModule module,
      Provider<AmplitudeConfigurator> clientConfiguratorProvider,
      Provider<UserPropertiesMapper> userPropertiesMapperProvider,
      Provider<BasicUserPropertiesService> basicUserPropertiesServiceProvider) {
    return new AmplitudeModule_ProvideAmplitudeTrackerFactory(module, clientConfiguratorProvider, userPropertiesMapperProvider, basicUserPropertiesServiceProvider);
  }

  /**
   * The static entry point takes already-built collaborators. Its result is wrapped by Preconditions.checkNotNullFromProvides
   * exactly as in get().
   */
  public static AmplitudeTracker provideAmplitudeTracker(AmplitudeModule instance,
      AmplitudeConfigurator clientConfigurator, UserPropertiesMapper userPropertiesMapper,
      BasicUserPropertiesService basicUserPropertiesService) {
    // A null tracker from the module is never returned; checkNotNullFromProvides throws a
    // NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(instance.provideAmplitudeTracker(clientConfigurator, userPropertiesMapper, basicUserPropertiesService));
  }
}
