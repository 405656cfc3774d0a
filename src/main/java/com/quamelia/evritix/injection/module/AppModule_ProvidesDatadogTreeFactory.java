/*
 * Produces a DatadogTree from seven dependencies: the AppApplication, a DatadogCachingManager, a
 * DatadogConfigurator and four state objects. Construction stores one Provider per dependency and
 * resolves nothing. Each get() resolves all seven in a fixed order and passes them to
 * AppModule.providesDatadogTree, and a null return throws. The static providesDatadogTree lets a
 * caller that already holds the seven values skip the providers. Because no instance is kept,
 * repeated get() calls reach the module again, and any sharing is up to the providers and the
 * module.
 */
package com.quamelia.evritix.injection.module;

import app.datadog.DatadogCachingManager;
import com.quamelia.evritix.AppApplication;

import javax.inject.Provider;

import app.logging2.DatadogTree;
import dagger.internal.Preconditions;
import analytics.logging.DatadogConfigurator;
import analytics.config.ConsoleState;
import analytics.config.DeviceState;
import analytics.config.ProfileState;
import analytics.config.WorkoutState;

public final class AppModule_ProvidesDatadogTreeFactory implements Provider<DatadogTree> {
    private final AppModule module;

    /**
     * This is the only dependency here with an application-wide type. The other six all sit in the
     * logging or config packages.
     */
    private final Provider<AppApplication> appApplicationProvider;

    private final Provider<DatadogCachingManager> datadogCachingManagerProvider;

    private final Provider<DatadogConfigurator> datadogConfiguratorProvider;

    /**
     * The field names speak of configuration, but the types are ConsoleState, ProfileState,
     * WorkoutState and DeviceState, in that order. The names are kept as they stand.
     */
    private final Provider<ConsoleState> machineConfigurationProvider;

    private final Provider<ProfileState> sessionConfigurationProvider;

    private final Provider<WorkoutState> workoutConfigurationProvider;

    private final Provider<DeviceState> deviceConfigurationProvider;

    /**
     * Each provider parameter has its own type argument, and Provider is invariant in it. Passing
     * two providers in swapped positions therefore fails to compile instead of silently mixing up
     * the state objects.
     */
    public AppModule_ProvidesDatadogTreeFactory(AppModule module,
                                                Provider<AppApplication> appApplicationProvider,
                                                Provider<DatadogCachingManager> datadogCachingManagerProvider,
                                                Provider<DatadogConfigurator> datadogConfiguratorProvider,
                                                Provider<ConsoleState> machineConfigurationProvider,
                                                Provider<ProfileState> sessionConfigurationProvider,
                                                Provider<WorkoutState> workoutConfigurationProvider,
                                                Provider<DeviceState> deviceConfigurationProvider) {
        this.module = module;
        this.appApplicationProvider = appApplicationProvider;
        this.datadogCachingManagerProvider = datadogCachingManagerProvider;
        this.datadogConfiguratorProvider = datadogConfiguratorProvider;
        this.machineConfigurationProvider = machineConfigurationProvider;
        this.sessionConfigurationProvider = sessionConfigurationProvider;
        this.workoutConfigurationProvider = workoutConfigurationProvider;
        this.deviceConfigurationProvider = deviceConfigurationProvider;
    }

    /**
     * This gives the same result as the constructor. It is the static entry point that takes the
     * module plus the seven providers in the same order.
     */
    public static AppModule_ProvidesDatadogTreeFactory create(AppModule module,
                                                              Provider<AppApplication> appApplicationProvider,
                                                              Provider<DatadogCachingManager> datadogCachingManagerProvider,
                                                              Provider<DatadogConfigurator> datadogConfiguratorProvider,
                                                              Provider<ConsoleState> machineConfigurationProvider,
                                                              Provider<ProfileState> sessionConfigurationProvider,
                                                              Provider<WorkoutState> workoutConfigurationProvider,
                                                              Provider<DeviceState> deviceConfigurationProvider) {
        return new AppModule_ProvidesDatadogTreeFactory(module, appApplicationProvider, datadogCachingManagerProvider, datadogConfiguratorProvider, machineConfigurationProvider, sessionConfigurationProvider, workoutConfigurationProvider, deviceConfigurationProvider);
    }

    /**
     * The seven values reach module.providesDatadogTree in exactly this parameter order. If the
     * module method gains, loses or reorders a parameter, both this signature and get() must
     * change with it.
     */
    public static DatadogTree providesDatadogTree(AppModule module,
                                                  AppApplication appApplication,
                                                  DatadogCachingManager datadogCachingManager,
                                                  DatadogConfigurator datadogConfigurator,
                                                  ConsoleState machineConfiguration,
                                                  ProfileState sessionConfiguration,
                                                  WorkoutState workoutConfiguration,
                                                  DeviceState deviceConfiguration) {
        return Preconditions.checkNotNull(module.providesDatadogTree(appApplication, datadogCachingManager, datadogConfigurator, machineConfiguration, sessionConfiguration, workoutConfiguration, deviceConfiguration));
    }

    @Override
    public DatadogTree get() {
        // Eight calls are made in total: seven provider lookups, evaluated left to right from
        // appApplicationProvider to deviceConfigurationProvider, and then the module call. An
        // exception from any lookup stops the call before the later providers run.
        return providesDatadogTree(module, appApplicationProvider.get(), datadogCachingManagerProvider.get(), datadogConfiguratorProvider.get(), machineConfigurationProvider.get(), sessionConfigurationProvider.get(), workoutConfigurationProvider.get(), deviceConfigurationProvider.get());
    }
}
