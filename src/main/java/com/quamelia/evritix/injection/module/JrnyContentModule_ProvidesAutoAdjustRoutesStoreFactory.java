/*
 * Supplies AutoAdjustRoutesStore instances to the dependency graph and leaves their construction
 * to JrnyContentModule. The factory holds the module and two dependency providers. Each get()
 * pulls a ConsoleConnectionWrapper and a BuildUtils from those providers and passes both to the
 * static providesAutoAdjustRoutesStore, which calls the module and rejects a null result. No
 * instance is kept here, so every get() builds through the module again.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.content.workouts.sub.AutoAdjustRoutesStore;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class JrnyContentModule_ProvidesAutoAdjustRoutesStoreFactory implements Provider {
    private final JrnyContentModule module;
    private final Provider<ConsoleConnectionWrapper> workoutServiceProvider;
    private final Provider<BuildUtils> buildUtilsProvider;

    public JrnyContentModule_ProvidesAutoAdjustRoutesStoreFactory(JrnyContentModule jrnyContentModule, Provider<ConsoleConnectionWrapper> workoutServiceProvider, Provider<BuildUtils> buildUtilsProvider) {
        this.module = jrnyContentModule;
        this.workoutServiceProvider = workoutServiceProvider;
        this.buildUtilsProvider = buildUtilsProvider;
    }

    @Override
    public AutoAdjustRoutesStore get() {
        // Dependencies are fetched on every call in argument order: ConsoleConnectionWrapper
        // first, then BuildUtils.
        return providesAutoAdjustRoutesStore(this.module, this.workoutServiceProvider.get(), this.buildUtilsProvider.get());
    }

    public static JrnyContentModule_ProvidesAutoAdjustRoutesStoreFactory create(JrnyContentModule jrnyContentModule, Provider<ConsoleConnectionWrapper> workoutServiceProvider, Provider<BuildUtils> buildUtilsProvider) {
        return new JrnyContentModule_ProvidesAutoAdjustRoutesStoreFactory(jrnyContentModule, workoutServiceProvider, buildUtilsProvider);
    }

    /**
     * Static, so callers that already hold both dependencies can build the store without a
     * factory. Dagger's checkNotNull throws NullPointerException if the module method returns
     * null.
     */
    public static AutoAdjustRoutesStore providesAutoAdjustRoutesStore(JrnyContentModule jrnyContentModule, ConsoleConnectionWrapper consoleConnectionWrapper, BuildUtils buildUtils) {
        return Preconditions.checkNotNull(jrnyContentModule.providesAutoAdjustRoutesStore(consoleConnectionWrapper, buildUtils));
    }
}
