/*
 * Assembles an AppDataService by delegating to SupportModule with six DataCollector instances, a
 * WorkoutSummaryRepository, a DataSender and an AssetManagerNotifier. Each dependency arrives as a
 * separate provider stored at construction, and nothing is resolved until get(). That method pulls
 * all nine values and hands them, with the module, to the static provideAppDataSyncService, which
 * calls the module and refuses a null result. Six of the providers share the type
 * Provider<DataCollector>, so their meaning rests entirely on position and field name rather than
 * on the type.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.workouts.WorkoutSummaryRepository;
import com.quamelia.evritix.support.AppDataService;
import com.quamelia.evritix.support.AssetManagerNotifier;
import com.quamelia.evritix.support.DataCollector;
import com.quamelia.evritix.support.DataSender;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SupportModule_ProvideAppDataSyncServiceFactory implements Provider {

    /**
     * Receiver of the provider method; get() passes it as the instance argument of the static
     * call.
     */
    private final SupportModule module;

    /**
     * First of six same-typed collector providers; the type checker cannot tell them apart, so
     * each must be passed in the slot whose name it matches.
     */
    private final Provider<DataCollector> logsDataCollectorProvider;

    private final Provider<DataCollector> realmDataCollectorProvider;

    private final Provider<DataCollector> viDataCollectorProvider;

    private final Provider<DataCollector> preferencesDataCollectorProvider;

    private final Provider<DataCollector> workoutDataCollectorProvider;

    /**
     * Last of the collector providers; get() resolves it sixth, after the workout collector and
     * before the repository.
     */
    private final Provider<DataCollector> internalDataCollectorProvider;

    /**
     * Resolved after all six collectors; the service receives the repository as its own argument,
     * next to the collectors.
     */
    private final Provider<WorkoutSummaryRepository> workoutSummaryRepositoryProvider;

    private final Provider<DataSender> senderProvider;

    private final Provider<AssetManagerNotifier> assetManagerNotifierProvider;

    /**
     * Copies each provider into the like-named field. Swapping any two DataCollector arguments
     * still compiles, but then, for example, the logs slot would receive the realm collector.
     * Callers must keep the order logs, realm, vi, preferences, workout, internal.
     */
    public SupportModule_ProvideAppDataSyncServiceFactory(SupportModule module,
                                                          Provider<DataCollector> logsDataCollectorProvider,
                                                          Provider<DataCollector> realmDataCollectorProvider,
                                                          Provider<DataCollector> viDataCollectorProvider,
                                                          Provider<DataCollector> preferencesDataCollectorProvider,
                                                          Provider<DataCollector> workoutDataCollectorProvider,
                                                          Provider<DataCollector> internalDataCollectorProvider,
                                                          Provider<WorkoutSummaryRepository> workoutSummaryRepositoryProvider,
                                                          Provider<DataSender> senderProvider,
                                                          Provider<AssetManagerNotifier> assetManagerNotifierProvider) {
        this.module = module;
        this.logsDataCollectorProvider = logsDataCollectorProvider;
        this.realmDataCollectorProvider = realmDataCollectorProvider;
        this.viDataCollectorProvider = viDataCollectorProvider;
        this.preferencesDataCollectorProvider = preferencesDataCollectorProvider;
        this.workoutDataCollectorProvider = workoutDataCollectorProvider;
        this.internalDataCollectorProvider = internalDataCollectorProvider;
        this.workoutSummaryRepositoryProvider = workoutSummaryRepositoryProvider;
        this.senderProvider = senderProvider;
        this.assetManagerNotifierProvider = assetManagerNotifierProvider;
    }

    /**
     * Offers the constructor through a static call, with the same positional order and the same
     * risk of silently swapped collectors.
     */
    public static SupportModule_ProvideAppDataSyncServiceFactory create(SupportModule module,
                                                                        Provider<DataCollector> logsDataCollectorProvider,
                                                                        Provider<DataCollector> realmDataCollectorProvider,
                                                                        Provider<DataCollector> viDataCollectorProvider,
                                                                        Provider<DataCollector> preferencesDataCollectorProvider,
                                                                        Provider<DataCollector> workoutDataCollectorProvider,
                                                                        Provider<DataCollector> internalDataCollectorProvider,
                                                                        Provider<WorkoutSummaryRepository> workoutSummaryRepositoryProvider,
                                                                        Provider<DataSender> senderProvider,
                                                                        Provider<AssetManagerNotifier> assetManagerNotifierProvider) {
        return new SupportModule_ProvideAppDataSyncServiceFactory(module,
                                                                  logsDataCollectorProvider,
                                                                  realmDataCollectorProvider,
                                                                  viDataCollectorProvider,
                                                                  preferencesDataCollectorProvider,
                                                                  workoutDataCollectorProvider,
                                                                  internalDataCollectorProvider,
                                                                  workoutSummaryRepositoryProvider,
                                                                  senderProvider,
                                                                  assetManagerNotifierProvider);
    }

    /**
     * Takes already-built dependencies, so a caller holding instances can skip the providers.
     * Arguments reach the module in the order they arrive, and Preconditions.checkNotNull throws
     * NullPointerException if the module returns null, so a null AppDataService never leaves this
     * method.
     */
    public static AppDataService provideAppDataSyncService(final SupportModule instance,
                                                           final DataCollector logsCollector,
                                                           final DataCollector realmDataCollector,
                                                           final DataCollector viDataCollector,
                                                           final DataCollector preferencesCollector,
                                                           final DataCollector workoutDataCollector,
                                                           final DataCollector internalDataCollector,
                                                           final WorkoutSummaryRepository workoutSummaryRepository,
                                                           final DataSender sender,
                                                           final AssetManagerNotifier assetManagerNotifier) {
        return Preconditions.checkNotNull(instance.provideAppDataSyncService(logsCollector,
                                                                             realmDataCollector,
                                                                             viDataCollector,
                                                                             preferencesCollector,
                                                                             workoutDataCollector,
                                                                             internalDataCollector,
                                                                             workoutSummaryRepository,
                                                                             sender,
                                                                             assetManagerNotifier));
    }

    /**
     * Resolves all nine providers in argument order, logs collector first and asset manager
     * notifier last, as Java evaluates arguments left to right. If one provider throws, the later
     * ones are not resolved and the module is not called. Every call repeats the whole chain,
     * since this class keeps no result.
     */
    @Override
    public AppDataService get() {
        return provideAppDataSyncService(module,
                                         logsDataCollectorProvider.get(),
                                         realmDataCollectorProvider.get(),
                                         viDataCollectorProvider.get(),
                                         preferencesDataCollectorProvider.get(),
                                         workoutDataCollectorProvider.get(),
                                         internalDataCollectorProvider.get(),
                                         workoutSummaryRepositoryProvider.get(),
                                         senderProvider.get(),
                                         assetManagerNotifierProvider.get());
    }

}
