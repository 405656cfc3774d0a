/*
 * Builds a SprintBasedIfaCoachingManager by passing a HalManager and a ConsoleConnectionWrapper to
 * AppModule.providesCoachingManager. A caller sets the factory up through create or the
 * constructor, giving it the module and one Provider per dependency. Each get() then pulls current
 * values from those providers, hands them to the static providesCoachingManager, and rejects a
 * null result. The factory keeps no built instance, so whether instances are shared depends only
 * on the providers and the module.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.HalManager;
import com.quamelia.evritix.managers.SprintBasedIfaCoachingManager;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvidesCoachingManagerFactory implements Provider<SprintBasedIfaCoachingManager> {
    private final AppModule module;

    private final Provider<HalManager> halManagerProvider;

    private final Provider<ConsoleConnectionWrapper> workoutServiceProvider;

    public AppModule_ProvidesCoachingManagerFactory(AppModule module,
                                                    Provider<HalManager> halManagerProvider,
                                                    Provider<ConsoleConnectionWrapper> workoutServiceProvider) {
        this.module = module;
        this.halManagerProvider = halManagerProvider;
        this.workoutServiceProvider = workoutServiceProvider;
    }

    public static AppModule_ProvidesCoachingManagerFactory create(AppModule module,
                                                                  Provider<HalManager> halManagerProvider,
                                                                  Provider<ConsoleConnectionWrapper> workoutServiceProvider) {
        return new AppModule_ProvidesCoachingManagerFactory(module, halManagerProvider, workoutServiceProvider);
    }

    /**
     * Callers that already hold both dependencies can use this without a factory instance.
     * Preconditions.checkNotNull throws NullPointerException when the module returns null, so a
     * null manager never reaches the caller.
     */
    public static SprintBasedIfaCoachingManager providesCoachingManager(AppModule module,
                                                                        HalManager halManager,
                                                                        ConsoleConnectionWrapper consoleConnectionWrapper) {
        return Preconditions.checkNotNull(module.providesCoachingManager(halManager, consoleConnectionWrapper));
    }

    @Override
    public SprintBasedIfaCoachingManager get() {
        // Java evaluates the arguments left to right, so halManagerProvider.get() runs first. If
        // it throws, workoutServiceProvider is never asked.
        return providesCoachingManager(module, halManagerProvider.get(), workoutServiceProvider.get());
    }
}
