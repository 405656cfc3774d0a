package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.google.gson.Gson;
import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.content.workouts.GuestWorkoutContentsRepository;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;
/**
 * Provider for GuestWorkoutContentsRepository, which takes five dependencies: console connection
 * wrapper, API wrapper, Gson, Context and settings manager. The field holding the console
 * connection wrapper is named workoutServiceProvider; the name does not match the type, so go by
 * the type when wiring.
 */
public final class JrnyContentModule_ProvidesGuestWorkoutContentsRepositoryFactory implements Provider {
    private final JrnyContentModule module;
    private final Provider<ConsoleConnectionWrapper> workoutServiceProvider;
    private final Provider<ApiWrapper> apiWrapperProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Context> contextProvider;
    private final Provider<SettingsManager> settingsManagerProvider;

    public JrnyContentModule_ProvidesGuestWorkoutContentsRepositoryFactory(JrnyContentModule jrnyContentModule, Provider<ConsoleConnectionWrapper> provider, Provider<ApiWrapper> provider2, Provider<Gson> provider3, Provider<Context> provider4, Provider<SettingsManager> provider5) {
        this.module = jrnyContentModule;
        this.workoutServiceProvider = provider;
        this.apiWrapperProvider = provider2;
        this.gsonProvider = provider3;
        this.contextProvider = provider4;
        this.settingsManagerProvider = provider5;
    }

    @Override
    public GuestWorkoutContentsRepository get() {
        // All five providers are resolved on each call, in declaration order, before the module
        // builds the repository.
        return providesGuestWorkoutContentsRepository(this.module, this.workoutServiceProvider.get(), this.apiWrapperProvider.get(), this.gsonProvider.get(), this.contextProvider.get(), this.settingsManagerProvider.get());
    }

    public static JrnyContentModule_ProvidesGuestWorkoutContentsRepositoryFactory create(JrnyContentModule jrnyContentModule, Provider<ConsoleConnectionWrapper> provider, Provider<ApiWrapper> provider2, Provider<Gson> provider3, Provider<Context> provider4, Provider<SettingsManager> provider5) {
        return new JrnyContentModule_ProvidesGuestWorkoutContentsRepositoryFactory(jrnyContentModule, provider, provider2, provider3, provider4, provider5);
    }

    public static GuestWorkoutContentsRepository providesGuestWorkoutContentsRepository(JrnyContentModule jrnyContentModule, ConsoleConnectionWrapper consoleConnectionWrapper, ApiWrapper apiWrapper, Gson gson, Context context, SettingsManager settingsManager) {
        // A null result from the module fails here, not in a consumer.
        return Preconditions.checkNotNull(jrnyContentModule.providesGuestWorkoutContentsRepository(consoleConnectionWrapper, apiWrapper, gson, context, settingsManager));
    }
}
