/*
 * Builds CreateProfileStepOneViewModel instances for a javax.inject dependency graph. The factory
 * keeps one Provider per constructor dependency. get() asks each of those providers for a value
 * and hands the seven values to newInstance, which calls the view model constructor. create and
 * the public constructor are two equivalent ways to build the factory. newInstance lets a caller
 * that already holds the dependencies skip the providers entirely.
 */
package com.quamelia.evritix.viewmodel.create;

import analytics4.CompositeTracker;

import com.quamelia.evritix.managers.HalManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.util.validator.EmailValidator;
import com.quamelia.evritix.util.validator.NameValidator;
import com.quamelia.evritix.util.validator.PasswordValidator;

import javax.inject.Provider;

/**
 * The factory implements the raw Provider type, so get() narrows its return type to
 * CreateProfileStepOneViewModel through a covariant override.
 */
public final class CreateProfileStepOneViewModel_Factory implements Provider {
    private final Provider<CompositeTracker> jrnyEventTrackerProvider;
    private final Provider<EmailValidator> emailValidatorProvider;
    private final Provider<PasswordValidator> passwordValidatorProvider;
    private final Provider<NameValidator> nameValidatorProvider;
    private final Provider<HalManager> halManagerProvider;
    private final Provider<SessionStore> sessionStoreProvider;
    private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

    /**
     * Parameters are positional, and the tracker provider comes last even though its field is
     * declared first. Every parameter has a distinct type, so passing them in the wrong order
     * fails to compile rather than silently swapping dependencies.
     */
    public CreateProfileStepOneViewModel_Factory(Provider<EmailValidator> emailValidatorProvider,
            Provider<PasswordValidator> passwordValidatorProvider,
            Provider<NameValidator> nameValidatorProvider,
            Provider<HalManager> halManagerProvider,
            Provider<SessionStore> sessionStoreProvider,
            Provider<InteractionListenerManager> interactionListenerManagerProvider,
            Provider<CompositeTracker> jrnyEventTrackerProvider) {
        this.emailValidatorProvider = emailValidatorProvider;
        this.passwordValidatorProvider = passwordValidatorProvider;
        this.nameValidatorProvider = nameValidatorProvider;
        this.halManagerProvider = halManagerProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.interactionListenerManagerProvider = interactionListenerManagerProvider;
        this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
    }

    /**
     * Static entry point that forwards to the constructor in the same argument order.
     */
    public static CreateProfileStepOneViewModel_Factory create(
            Provider<EmailValidator> emailValidatorProvider,
            Provider<PasswordValidator> passwordValidatorProvider,
            Provider<NameValidator> nameValidatorProvider,
            Provider<HalManager> halManagerProvider,
            Provider<SessionStore> sessionStoreProvider,
            Provider<InteractionListenerManager> interactionListenerManagerProvider,
            Provider<CompositeTracker> jrnyEventTrackerProvider) {
        return new CreateProfileStepOneViewModel_Factory(emailValidatorProvider,
                passwordValidatorProvider,
                nameValidatorProvider,
                halManagerProvider,
                sessionStoreProvider,
                interactionListenerManagerProvider,
                jrnyEventTrackerProvider);
    }

    /**
     * Builds the view model from dependencies that are already resolved. get() also routes through
     * here, so a change to the constructor signature is handled in one place.
     */
    public static CreateProfileStepOneViewModel newInstance(EmailValidator emailValidator,
            PasswordValidator passwordValidator,
            NameValidator nameValidator,
            HalManager halManager,
            SessionStore sessionStore,
            InteractionListenerManager interactionListenerManager,
            CompositeTracker jrnyEventTracker) {
        return new CreateProfileStepOneViewModel(emailValidator, passwordValidator, nameValidator, halManager, sessionStore, interactionListenerManager, jrnyEventTracker);
    }

    /**
     * Each call resolves all seven providers again and constructs a new view model, so a caller
     * never gets back an earlier instance. Whether the dependencies themselves are shared depends
     * on how each provider is bound.
     */
    @Override
    public CreateProfileStepOneViewModel get() {
        return newInstance(emailValidatorProvider.get(),
                passwordValidatorProvider.get(),
                nameValidatorProvider.get(),
                halManagerProvider.get(),
                sessionStoreProvider.get(),
                interactionListenerManagerProvider.get(),
                jrnyEventTrackerProvider.get());
    }
}
