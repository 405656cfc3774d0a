/*
 * Builds a LauncherBroadcastManager from a Context, a ConsoleConnectionWrapper and a
 * SettingsManager through AppModule.providesLauncherBroadcastManager. The module and three
 * providers are captured at construction, and nothing is resolved until get(). Each get() resolves
 * the three providers in order, calls the static providesLauncherBroadcastManager, and turns a
 * null result into a NullPointerException. No instance is held between calls.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.LauncherBroadcastManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvidesLauncherBroadcastManagerFactory implements Provider<LauncherBroadcastManager> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    /**
     * The name speaks of a workout service, but the type supplied is ConsoleConnectionWrapper.
     * That is the same type used by the HalManager and coaching manager factories.
     */
    private final Provider<ConsoleConnectionWrapper> workoutServiceProvider;

    private final Provider<SettingsManager> settingsManagerProvider;

    public AppModule_ProvidesLauncherBroadcastManagerFactory(AppModule module,
                                                             Provider<Context> contextProvider,
                                                             Provider<ConsoleConnectionWrapper> workoutServiceProvider,
                                                             Provider<SettingsManager> settingsManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.workoutServiceProvider = workoutServiceProvider;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    public static AppModule_ProvidesLauncherBroadcastManagerFactory create(AppModule module,
                                                                           Provider<Context> contextProvider,
                                                                           Provider<ConsoleConnectionWrapper> workoutServiceProvider,
                                                                           Provider<SettingsManager> settingsManagerProvider) {
        return new AppModule_ProvidesLauncherBroadcastManagerFactory(module, contextProvider, workoutServiceProvider, settingsManagerProvider);
    }

    /**
     * The three values go to the module in the order Context, ConsoleConnectionWrapper,
     * SettingsManager. A changed module signature needs matching edits here, in get() and in the
     * constructor.
     */
    public static LauncherBroadcastManager providesLauncherBroadcastManager(AppModule module,
                                                                            Context context,
                                                                            ConsoleConnectionWrapper consoleConnectionWrapper,
                                                                            SettingsManager settingsManager) {
        return Preconditions.checkNotNull(module.providesLauncherBroadcastManager(context, consoleConnectionWrapper, settingsManager));
    }

    @Override
    public LauncherBroadcastManager get() {
        // The three lookups run left to right, each once per call. A provider that throws aborts
        // the call before any later provider or the module is reached.
        return providesLauncherBroadcastManager(module, contextProvider.get(), workoutServiceProvider.get(), settingsManagerProvider.get());
    }
}
