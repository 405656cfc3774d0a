/*
 * Supplies an EmailValidator by resolving ApiWrapper and passing it to
 * AppModule.provideEmailValidator. get() delegates to the static method, so both entry points
 * share the null check on the module's result.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.util.validator.EmailValidator;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvideEmailValidatorFactory implements Provider<EmailValidator> {
  private final AppModule module;

  private final Provider<ApiWrapper> apiWrapperProvider;

  public AppModule_ProvideEmailValidatorFactory(
      AppModule module, Provider<ApiWrapper> apiWrapperProvider) {
    this.module = module;
    this.apiWrapperProvider = apiWrapperProvider;
  }

  @Override
  public EmailValidator get() {
    // ApiWrapper is resolved on each call before the module runs; if its provider throws, the
    // module is never reached.
    return provideEmailValidator(module, apiWrapperProvider.get());
  }

  public static AppModule_ProvideEmailValidatorFactory create(
      AppModule module, Provider<ApiWrapper> apiWrapperProvider) {
    return new AppModule_ProvideEmailValidatorFactory(module, apiWrapperProvider);
  }

  public static EmailValidator provideEmailValidator(AppModule instance, ApiWrapper apiWrapper) {
    // Result is wrapped by Preconditions.checkNotNullFromProvides like the other factories.
    return Preconditions.checkNotNullFromProvides(
        instance.provideEmailValidator(apiWrapper));
  }
}
