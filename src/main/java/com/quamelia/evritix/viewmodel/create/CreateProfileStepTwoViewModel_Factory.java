/*
 * Builds CreateProfileStepTwoViewModel instances from eleven providers, one per constructor
 * argument, one of which is an Android Context. get() pulls a value from every provider in
 * constructor order and passes the values to newInstance, which invokes the view model
 * constructor. create mirrors the public constructor for code that wires the graph. Nothing is
 * cached between calls: the factory holds only providers, never resolved values.
 */
package com.quamelia.evritix.viewmodel.create;

import analytics4.CompositeTracker;

import android.content.Context;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.HalManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.user.UserDetailsManager;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.user.UserSessionService;
import com.quamelia.evritix.userdetails.ValidationUserManager;
import com.quamelia.evritix.util.validator.WeightValidator;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get() narrows its return type to
 * CreateProfileStepTwoViewModel through a covariant override.
 */
public final class CreateProfileStepTwoViewModel_Factory implements Provider {
    /**
     * Fields are declared in a different order from the constructor parameters. Only the parameter
     * order matters to callers.
     */
    private final Provider<CompositeTracker> jrnyEventTrackerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<HalManager> halManagerProvider;
    private final Provider<WeightValidator> weightValidatorProvider;
    private final Provider<UserSessionService> userSessionServiceProvider;
    private final Provider<SessionStore> sessionStoreProvider;
    private final Provider<ApiWrapper> apiWrapperProvider;
    private final Provider<UserDetailsManager> userDetailsManagerProvider;
    private final Provider<ValidationUserManager> validationUserManagerProvider;
    private final Provider<InteractionListenerManager> interactionListenerManagerProvider;
    private final Provider<SettingsManager> settingsManagerProvider;

    /**
     * The argument order here must match create, newInstance and get. Context comes first, and the
     * tracker and settings manager come last. Because every type differs, a misordered call is a
     * compile error rather than a silent mix-up.
     */
    public CreateProfileStepTwoViewModel_Factory(Provider<Context> contextProvider,
            Provider<HalManager> halManagerProvider,
            Provider<WeightValidator> weightValidatorProvider,
            Provider<UserSessionService> userSessionServiceProvider,
            Provider<SessionStore> sessionStoreProvider,
            Provider<ApiWrapper> apiWrapperProvider,
            Provider<UserDetailsManager> userDetailsManagerProvider,
            Provider<ValidationUserManager> validationUserManagerProvider,
            Provider<InteractionListenerManager> interactionListenerManagerProvider,
            Provider<CompositeTracker> jrnyEventTrackerProvider,
            Provider<SettingsManager> settingsManagerProvider) {
        // Each assignment stores the provider itself rather than a value, so no dependency is
        // resolved until get() runs.
        this.contextProvider = contextProvider;
        this.halManagerProvider = halManagerProvider;
        this.weightValidatorProvider = weightValidatorProvider;
        this.userSessionServiceProvider = userSessionServiceProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.apiWrapperProvider = apiWrapperProvider;
        this.userDetailsManagerProvider = userDetailsManagerProvider;
        this.validationUserManagerProvider = validationUserManagerProvider;
        this.interactionListenerManagerProvider = interactionListenerManagerProvider;
        this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    /**
     * Forwards all eleven providers unchanged to the constructor.
     */
    public static CreateProfileStepTwoViewModel_Factory create(
            Provider<Context> contextProvider,
            Provider<HalManager> halManagerProvider,
            Provider<WeightValidator> weightValidatorProvider,
            Provider<UserSessionService> userSessionServiceProvider,
            Provider<SessionStore> sessionStoreProvider,
            Provider<ApiWrapper> apiWrapperProvider,
            Provider<UserDetailsManager> userDetailsManagerProvider,
            Provider<ValidationUserManager> validationUserManagerProvider,
            Provider<InteractionListenerManager> interactionListenerManagerProvider,
            Provider<CompositeTracker> jrnyEventTrackerProvider,
            Provider<SettingsManager> settingsManagerProvider) {
        return new CreateProfileStepTwoViewModel_Factory(contextProvider,
                halManagerProvider,
                weightValidatorProvider,
                userSessionServiceProvider,
                sessionStoreProvider,
                apiWrapperProvider,
                userDetailsManagerProvider,
                validationUserManagerProvider,
                interactionListenerManagerProvider,
                jrnyEventTrackerProvider,
                settingsManagerProvider);
    }

    /**
     * Constructs the view model from values that are already resolved, for a caller that holds the
     * dependencies and needs no providers. get() uses it too, so a change to the constructor
     * signature only needs updating here and in the argument list of get().
     */
    public static CreateProfileStepTwoViewModel newInstance(Context context,
            HalManager halManager,
            WeightValidator weightValidator,
            UserSessionService userSessionService,
            SessionStore sessionStore,
            ApiWrapper apiWrapper,
            UserDetailsManager userDetailsManager,
            ValidationUserManager validationUserManager,
            InteractionListenerManager interactionListenerManager,
            CompositeTracker jrnyEventTracker,
            SettingsManager settingsManager) {
        return new CreateProfileStepTwoViewModel(context, halManager, weightValidator, userSessionService, sessionStore, apiWrapper, userDetailsManager, validationUserManager, interactionListenerManager, jrnyEventTracker, settingsManager);
    }

    /**
     * Every call resolves all eleven providers and returns a new view model. Nothing here catches
     * exceptions, so if a provider throws, construction stops and the exception propagates out of
     * get().
     */
    @Override
    public CreateProfileStepTwoViewModel get() {
        // Java evaluates arguments left to right, so the Context provider is resolved first and
        // the SettingsManager provider last. This matters only if a provider has side effects.
        return newInstance(contextProvider.get(),
                halManagerProvider.get(),
                weightValidatorProvider.get(),
                userSessionServiceProvider.get(),
                sessionStoreProvider.get(),
                apiWrapperProvider.get(),
                userDetailsManagerProvider.get(),
                validationUserManagerProvider.get(),
                interactionListenerManagerProvider.get(),
                jrnyEventTrackerProvider.get(),
                settingsManagerProvider.get());
    }
}
