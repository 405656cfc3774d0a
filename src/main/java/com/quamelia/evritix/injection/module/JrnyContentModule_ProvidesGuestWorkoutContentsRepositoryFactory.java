/*
 * Supplies a GuestWorkoutContentsRepository by handing five dependencies to JrnyContentModule.
 * Each get() resolves a ConsoleConnectionWrapper, an ApiWrapper, a Gson, a Context and a
 * SettingsManager from its stored providers. The static providesGuestWorkoutContentsRepository
 * then calls the module and rejects a null result with NullPointerException. The factory itself
 * holds no repository, so each get() builds through the module again.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.google.gson.Gson;
import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.content.workouts.GuestWorkoutContentsRepository;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class JrnyContentModule_ProvidesGuestWorkoutContentsRepositoryFactory implements Provider {
    private final JrnyContentModule module;
    /**
     * Typed for ConsoleConnectionWrapper despite its name. Its value becomes the first argument to
     * the module method.
     */
    private final Provider<ConsoleConnectionWrapper> workoutServiceProvider;
    private final Provider<ApiWrapper> apiWrapperProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Context> contextProvider;
    private final Provider<SettingsManager> settingsManagerProvider;

    public JrnyContentModule_ProvidesGuestWorkoutContentsRepositoryFactory(JrnyContentModule jrnyContentModule, Provider<ConsoleConnectionWrapper> workoutServiceProvider, Provider<ApiWrapper> apiWrapperProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider, Provider<SettingsManager> settingsManagerProvider) {
        this.module = jrnyContentModule;
        this.workoutServiceProvider = workoutServiceProvider;
        this.apiWrapperProvider = apiWrapperProvider;
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    @Override
    public GuestWorkoutContentsRepository get() {
        // All five providers are queried on every call, left to right. If one throws, the later
        // ones are never reached and no repository is built.
        return providesGuestWorkoutContentsRepository(this.module, this.workoutServiceProvider.get(), this.apiWrapperProvider.get(), this.gsonProvider.get(), this.contextProvider.get(), this.settingsManagerProvider.get());
    }

    public static JrnyContentModule_ProvidesGuestWorkoutContentsRepositoryFactory create(JrnyContentModule jrnyContentModule, Provider<ConsoleConnectionWrapper> workoutServiceProvider, Provider<ApiWrapper> apiWrapperProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider, Provider<SettingsManager> settingsManagerProvider) {
        return new JrnyContentModule_ProvidesGuestWorkoutContentsRepositoryFactory(jrnyContentModule, workoutServiceProvider, apiWrapperProvider, gsonProvider, contextProvider, settingsManagerProvider);
    }

    /**
     * Callers that already hold all five dependencies can use this without a factory. The module's
     * result passes through Dagger's checkNotNull before it is returned.
     */
    public static GuestWorkoutContentsRepository providesGuestWorkoutContentsRepository(JrnyContentModule jrnyContentModule, ConsoleConnectionWrapper consoleConnectionWrapper, ApiWrapper apiWrapper, Gson gson, Context context, SettingsManager settingsManager) {
        return Preconditions.checkNotNull(jrnyContentModule.providesGuestWorkoutContentsRepository(consoleConnectionWrapper, apiWrapper, gson, context, settingsManager));
    }
}
