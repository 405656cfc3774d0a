/*
 * Supplies ChangeUserPasswordViewModel objects to an injector through the javax.inject Provider
 * interface, using five providers for the session service, analytics, error helper, password
 * validator and build helper. Making the factory, directly or through create, only keeps the
 * providers. Each get call resolves all five and passes them to newInstance, which builds a new
 * view model with the operator new every time.
 */
package com.quamelia.evritix.viewmodel.profile;

import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.service.user.UserSessionService;
import com.quamelia.evritix.util.BuildUtils;
import com.quamelia.evritix.util.errors.GenericErrorUtil;
import com.quamelia.evritix.util.validator.PasswordValidator;

import javax.inject.Provider;

public final class ChangeUserPasswordViewModel_Factory implements Provider<ChangeUserPasswordViewModel> {
  private final Provider<UserSessionService> userSessionServiceProvider;

  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  private final Provider<GenericErrorUtil> genericErrorUtilProvider;

  private final Provider<PasswordValidator> passwordValidatorProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  public ChangeUserPasswordViewModel_Factory(
      Provider<UserSessionService> userSessionServiceProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<GenericErrorUtil> genericErrorUtilProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    this.userSessionServiceProvider = userSessionServiceProvider;
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
    this.genericErrorUtilProvider = genericErrorUtilProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  @Override
  public ChangeUserPasswordViewModel get() {
    // Providers are read in the order session service, analytics, error helper, validator, build
    // helper, because Java evaluates arguments left to right; an exception from one stops the rest
    // and no view model is returned.
    return newInstance(userSessionServiceProvider.get(), legacyAnalyticsMgrProvider.get(), genericErrorUtilProvider.get(), passwordValidatorProvider.get(), buildUtilsProvider.get());
  }

  public static ChangeUserPasswordViewModel_Factory create(
      Provider<UserSessionService> userSessionServiceProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<GenericErrorUtil> genericErrorUtilProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    return new ChangeUserPasswordViewModel_Factory(userSessionServiceProvider, legacyAnalyticsMgrProvider, genericErrorUtilProvider, passwordValidatorProvider, buildUtilsProvider);
  }

  /**
   * Lets a caller that already holds the five resolved objects build the view model without any
   * providers; the argument order must follow the ChangeUserPasswordViewModel constructor.
   */
  public static ChangeUserPasswordViewModel newInstance(UserSessionService userSessionService,
      LegacyAnalyticsMgr legacyAnalyticsMgr, GenericErrorUtil genericErrorUtil,
      PasswordValidator passwordValidator, BuildUtils buildUtils) {
    return new ChangeUserPasswordViewModel(userSessionService, legacyAnalyticsMgr, genericErrorUtil, passwordValidator, buildUtils);
  }
}
