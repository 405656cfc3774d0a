/*
 * Builds ForgotPasswordViewModel objects from seven javax.inject.Provider sources. The constructor
 * or create() stores them untouched. get() asks each source for one value, in constructor order,
 * and passes the results to newInstance, which constructs the view model. newInstance can be used
 * directly when the caller already has the seven objects, and each call to either method returns a
 * new view model.
 */
package com.quamelia.evritix.viewmodel;

import com.quamelia.evritix.AppApplication;
import com.quamelia.evritix.managers.HalManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.service.user.UserSessionService;
import com.quamelia.evritix.util.errors.GenericErrorUtil;
import com.quamelia.evritix.util.validator.EmailValidator;
import com.quamelia.evritix.util.validator.PasswordValidator;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Provider {
	/**
	 * Typed as AppApplication rather than Context, so only that application class can be supplied
	 * as the first argument.
	 */
	private final Provider<AppApplication> appContextProvider;
	private final Provider<EmailValidator> emailValidatorProvider;
	private final Provider<PasswordValidator> passwordValidatorProvider;
	private final Provider<UserSessionService> userSessionServiceProvider;
	private final Provider<HalManager> halManagerProvider;
	private final Provider<InteractionListenerManager> interactionListenerManagerProvider;
	private final Provider<GenericErrorUtil> genericErrorUtilProvider;

	/**
	 * Neither calls nor null-checks the sources; a missing one surfaces as a NullPointerException
	 * inside get().
	 */
	public ForgotPasswordViewModel_Factory(
			Provider<AppApplication> appContextProvider,
			Provider<EmailValidator> emailValidatorProvider,
			Provider<PasswordValidator> passwordValidatorProvider,
			Provider<UserSessionService> userSessionServiceProvider,
			Provider<HalManager> halManagerProvider,
			Provider<InteractionListenerManager> interactionListenerManagerProvider,
			Provider<GenericErrorUtil> genericErrorUtilProvider) {
		this.appContextProvider = appContextProvider;
		this.emailValidatorProvider = emailValidatorProvider;
		this.passwordValidatorProvider = passwordValidatorProvider;
		this.userSessionServiceProvider = userSessionServiceProvider;
		this.halManagerProvider = halManagerProvider;
		this.interactionListenerManagerProvider = interactionListenerManagerProvider;
		this.genericErrorUtilProvider = genericErrorUtilProvider;
	}

	public static ForgotPasswordViewModel_Factory create(Provider<AppApplication> appContextProvider, Provider<EmailValidator> emailValidatorProvider, Provider<PasswordValidator> passwordValidatorProvider, Provider<UserSessionService> userSessionServiceProvider, Provider<HalManager> halManagerProvider, Provider<InteractionListenerManager> interactionListenerManagerProvider, Provider<GenericErrorUtil> genericErrorUtilProvider) {
		return new ForgotPasswordViewModel_Factory(appContextProvider, emailValidatorProvider, passwordValidatorProvider, userSessionServiceProvider, halManagerProvider, interactionListenerManagerProvider, genericErrorUtilProvider);
	}

	/**
	 * Parameter types are all distinct, so swapping two arguments, such as the email and password
	 * validators, fails to compile.
	 */
	public static ForgotPasswordViewModel newInstance(AppApplication appContext, EmailValidator emailValidator, PasswordValidator passwordValidator, UserSessionService userSessionService, HalManager halManager, InteractionListenerManager interactionListenerManager, GenericErrorUtil genericErrorUtil) {
		return new ForgotPasswordViewModel(appContext, emailValidator, passwordValidator, userSessionService, halManager, interactionListenerManager, genericErrorUtil);
	}

	@Override
	public ForgotPasswordViewModel get() {
		// Sources are queried left to right. An exception from userSessionServiceProvider, the
		// fourth, means the last three are never asked and nothing is built.
		return newInstance(appContextProvider.get(), emailValidatorProvider.get(), passwordValidatorProvider.get(), userSessionServiceProvider.get(), halManagerProvider.get(), interactionListenerManagerProvider.get(), genericErrorUtilProvider.get());
	}
}
