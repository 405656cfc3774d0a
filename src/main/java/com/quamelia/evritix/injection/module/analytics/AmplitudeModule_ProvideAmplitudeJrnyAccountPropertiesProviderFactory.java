/*
 * Builds the UserDataProvider by resolving a SessionPropertiesProvider, a ProfileState and a
 * UserProfileStore and passing them to
 * AmplitudeModule.provideAmplitudeJrnyAccountPropertiesProvider. The UserProfileStore type is the
 * one AmplitudeModule_ProvideUserPropertiesStorageFactory produces, and the UserDataProvider
 * result is an input of AmplitudeModule_ProvideUserPropertiesMapperFactory, so this factory sits
 * between those two. get() and the static method end in the same checked module call.
 */
package com.quamelia.evritix.injection.module.analytics;

import analytics2.UserProfileStore;

import javax.inject.Provider;

import jrny.analytics.dataprovider.SessionPropertiesProvider;

import dagger.internal.Preconditions;
import analytics.UserDataProvider;
import analytics.config.ProfileState;

public final class AmplitudeModule_ProvideAmplitudeJrnyAccountPropertiesProviderFactory implements Provider<UserDataProvider> {
  private final AmplitudeModule module;

  private final Provider<SessionPropertiesProvider> jrnyAccountPropertiesProvider;

  private final Provider<ProfileState> sessionConfigurationProvider;

  private final Provider<UserProfileStore> userPropertiesStorageProvider;

  public AmplitudeModule_ProvideAmplitudeJrnyAccountPropertiesProviderFactory(
      AmplitudeModule module,
      Provider<SessionPropertiesProvider> jrnyAccountPropertiesProvider,
      Provider<ProfileState> sessionConfigurationProvider,
      Provider<UserProfileStore> userPropertiesStorageProvider) {
    this.module = module;
    this.jrnyAccountPropertiesProvider = jrnyAccountPropertiesProvider;
    this.sessionConfigurationProvider = sessionConfigurationProvider;
    this.userPropertiesStorageProvider = userPropertiesStorageProvider;
  }

  @Override
  public UserDataProvider get() {
    // Arguments resolve left to right in this order. If one Provider throws, the later ones are
    // not resolved and the module is not called.
    return provideAmplitudeJrnyAccountPropertiesProvider(module, jrnyAccountPropertiesProvider.get(), sessionConfigurationProvider.get(), userPropertiesStorageProvider.get());
  }

  public static AmplitudeModule_ProvideAmplitudeJrnyAccountPropertiesProviderFactory create(
      AmplitudeModule module,
      Provider<SessionPropertiesProvider> jrnyAccountPropertiesProvider,
      Provider<ProfileState> sessionConfigurationProvider,
      Provider<UserProfileStore> userPropertiesStorageProvider) {
    return new AmplitudeModule_ProvideAmplitudeJrnyAccountPropertiesProviderFactory(module, jrnyAccountPropertiesProvider, sessionConfigurationProvider, userPropertiesStorageProvider);
  }

  public static UserDataProvider provideAmplitudeJrnyAccountPropertiesProvider(
      AmplitudeModule instance, SessionPropertiesProvider jrnyAccountPropertiesProvider,
      ProfileState sessionConfigurationProvider,
      UserProfileStore userPropertiesStorageProvider) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException instead of
    // returning it to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAmplitudeJrnyAccountPropertiesProvider(jrnyAccountPropertiesProvider, sessionConfigurationProvider, userPropertiesStorageProvider));
  }
}
