/*
 * Creates the BasicUserPropertiesService from a UserAdditionalDataRepository, a SessionStore and a
 * UserProfileStore through AmplitudeModule.provideBasicUserPropertiesService. The UserProfileStore
 * input is the type AmplitudeModule_ProvideUserPropertiesStorageFactory yields and is also an
 * input of AmplitudeModule_ProvideAmplitudeJrnyAccountPropertiesProviderFactory. The service
 * produced here is an input of AmplitudeModule_ProvideAmplitudeTrackerFactory, and get() delegates
 * to the static provideBasicUserPropertiesService, so both paths share the same null check.
 */
package com.quamelia.evritix.injection.module.analytics;

import analytics2.UserProfileStore;

import com.quamelia.evritix.managers.user.UserAdditionalDataRepository;
import com.quamelia.evritix.service.user.SessionStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import jrny.analytics.amplitude.BasicUserPropertiesService;
public final class AmplitudeModule_ProvideBasicUserPropertiesServiceFactory implements Provider<BasicUserPropertiesService> {
  private final AmplitudeModule module;

  private final Provider<UserAdditionalDataRepository> userAdditionalDataRepositoryProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<UserProfileStore> userPropertiesStorageProvider;

  public AmplitudeModule_ProvideBasicUserPropertiesServiceFactory(AmplitudeModule module,
      Provider<UserAdditionalDataRepository> userAdditionalDataRepositoryProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<UserProfileStore> userPropertiesStorageProvider) {
    this.module = module;
    this.userAdditionalDataRepositoryProvider = userAdditionalDataRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.userPropertiesStorageProvider = userPropertiesStorageProvider;
  }

  @Override
  public BasicUserPropertiesService get() {
    // Resolution runs left to right on each call, with no caching here. A failure in an earlier
    // Provider skips the later ones and the module call.
    return provideBasicUserPropertiesService(module, userAdditionalDataRepositoryProvider.get(), sessionStoreProvider.get(), userPropertiesStorageProvider.get());
  }

  public static AmplitudeModule_ProvideBasicUserPropertiesServiceFactory create(
      AmplitudeModule module,
      Provider<UserAdditionalDataRepository> userAdditionalDataRepositoryProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<UserProfileStore> userPropertiesStorageProvider) {
    return new AmplitudeModule_ProvideBasicUserPropertiesServiceFactory(module, userAdditionalDataRepositoryProvider, sessionStoreProvider, userPropertiesStorageProvider);
  }

  public static BasicUserPropertiesService provideBasicUserPropertiesService(AmplitudeModule instance,
      UserAdditionalDataRepository userAdditionalDataRepository, SessionStore sessionStore,
      UserProfileStore userPropertiesStorageProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBasicUserPropertiesService(userAdditionalDataRepository, sessionStore, userPropertiesStorageProvider));
  }
}
