/*
 * Creates a UserAdditionalDataRepository through UserDetailsModule from an ApiWrapper and a
 * UserProfileStore. The factory keeps the module and both providers and resolves them only in
 * get(). It then routes the values through the static provideUserAdditionalDataRepository, which
 * rejects a null result.
 */
package com.quamelia.evritix.injection.module;

import analytics2.UserProfileStore;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.user.UserAdditionalDataRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class UserDetailsModule_ProvideUserAdditionalDataRepositoryFactory
    implements Provider {

  private final UserDetailsModule module;

  private final Provider<ApiWrapper> apiWrapperProvider;

  /**
   * Supplies the UserProfileStore that the module method takes as its second argument, after the
   * ApiWrapper.
   */
  private final Provider<UserProfileStore> userPropertiesStorageProvider;


  public UserDetailsModule_ProvideUserAdditionalDataRepositoryFactory(final UserDetailsModule module,
                                                                      final Provider<ApiWrapper> apiWrapperProvider,
                                                                      final Provider<UserProfileStore> userPropertiesStorageProvider) {
    this.module = module;
    this.apiWrapperProvider = apiWrapperProvider;
    this.userPropertiesStorageProvider = userPropertiesStorageProvider;
  }


  public static UserDetailsModule_ProvideUserAdditionalDataRepositoryFactory create(final UserDetailsModule module,
                                                                                    final Provider<ApiWrapper> apiWrapperProvider,
                                                                                    final Provider<UserProfileStore> userPropertiesStorageProvider) {
    return new UserDetailsModule_ProvideUserAdditionalDataRepositoryFactory(module,
                                                                            apiWrapperProvider,
                                                                            userPropertiesStorageProvider);
  }


  /**
   * Works without providers when both objects are at hand. The module gets the ApiWrapper first
   * and the store second, and Preconditions.checkNotNull throws NullPointerException on a null
   * repository.
   */
  public static UserAdditionalDataRepository provideUserAdditionalDataRepository(
      final UserDetailsModule instance, final ApiWrapper apiWrapper,
      final UserProfileStore userPropertiesStorage) {
    return Preconditions.checkNotNull(
        instance.provideUserAdditionalDataRepository(apiWrapper, userPropertiesStorage));
  }


  /**
   * Resolves the ApiWrapper before the store, following Java's left-to-right argument evaluation.
   * It calls the module afresh each time, since no repository is cached here.
   */
  @Override
  public UserAdditionalDataRepository get() {
    return provideUserAdditionalDataRepository(module, apiWrapperProvider.get(),
                                               userPropertiesStorageProvider.get());
  }

}
