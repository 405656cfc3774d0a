/*
 * Builds a DownloadCoachingScriptContract.Presenter on demand for dependency injection by pairing
 * a PresenterModule with one Provider for each presenter dependency. The constructor, or create,
 * only stores the module and the eight providers, so no dependency is looked up until get() is
 * called. get() then pulls a value from every provider and hands them to the static
 * providesDownloadViFilesPresenter, which asks the module to build the presenter and rejects a
 * null result. Nothing is cached here, so every get() call repeats the provider lookups and the
 * module call.
 */
package com.quamelia.evritix.injection.module;

import analytics4.CompositeTracker;

import android.content.Context;

import com.quamelia.evritix.analytics.util.tracker.ProgressBarEventTracker;
import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.coachingengine.CoachingEngine;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.ui.contract.DownloadCoachingScriptContract;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class PresenterModule_ProvidesDownloadViFilesPresenterFactory implements Provider {
    /**
     * The object that actually builds the presenter. It is stored without a null check, so a null
     * module only fails later, with a NullPointerException, when get() calls into it.
     */
    private final PresenterModule module;

    private final Provider<NetworkStateManager> networkStateManagerProvider;

    private final Provider<CoachingEngine> coachingEngineProvider;

    private final Provider<Context> contextProvider;

    private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

    private final Provider<ProgressBarEventTracker> progressBarEventTrackerProvider;

    private final Provider<CompositeTracker> jrnyEventTrackerProvider;

    private final Provider<SettingsManager> settingsManagerProvider;

    private final Provider<AppConfigStorage> appConfigStorageProvider;

    /**
     * Each provider parameter has a distinct type argument, so passing two of them in swapped
     * order fails to compile instead of wiring the wrong dependency.
     */
    public PresenterModule_ProvidesDownloadViFilesPresenterFactory(PresenterModule module,
                                                                   Provider<NetworkStateManager> networkStateManagerProvider, Provider<CoachingEngine> coachingEngineProvider, Provider<Context> contextProvider, Provider<InteractionListenerManager> interactionListenerManagerProvider, Provider<ProgressBarEventTracker> progressBarEventTrackerProvider, Provider<CompositeTracker> jrnyEventTrackerProvider, Provider<SettingsManager> settingsManagerProvider, Provider<AppConfigStorage> appConfigStorageProvider) {
        this.module = module;
        this.networkStateManagerProvider = networkStateManagerProvider;
        this.coachingEngineProvider = coachingEngineProvider;
        this.contextProvider = contextProvider;
        this.interactionListenerManagerProvider = interactionListenerManagerProvider;
        this.progressBarEventTrackerProvider = progressBarEventTrackerProvider;
        this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.appConfigStorageProvider = appConfigStorageProvider;
    }

    /**
     * Equivalent to calling the constructor with the same arguments, in the same order.
     */
    public static PresenterModule_ProvidesDownloadViFilesPresenterFactory create(
            PresenterModule module, Provider<NetworkStateManager> networkStateManagerProvider, Provider<CoachingEngine> coachingEngineProvider, Provider<Context> contextProvider, Provider<InteractionListenerManager> interactionListenerManagerProvider, Provider<ProgressBarEventTracker> progressBarEventTrackerProvider, Provider<CompositeTracker> jrnyEventTrackerProvider, Provider<SettingsManager> settingsManagerProvider, Provider<AppConfigStorage> appConfigStorageProvider) {
        return new PresenterModule_ProvidesDownloadViFilesPresenterFactory(module, networkStateManagerProvider, coachingEngineProvider, contextProvider, interactionListenerManagerProvider, progressBarEventTrackerProvider, jrnyEventTrackerProvider, settingsManagerProvider, appConfigStorageProvider);
    }

    /**
     * Takes values that are already resolved, so a caller holding the dependencies can build the
     * presenter without a factory instance. The arguments reach the module in the order they
     * arrive here. If the module returns null, checkNotNullFromProvides throws a
     * NullPointerException.
     */
    public static DownloadCoachingScriptContract.Presenter providesDownloadViFilesPresenter(
            PresenterModule module, NetworkStateManager networkStateManager, CoachingEngine coachingEngine, Context context, InteractionListenerManager interactionListenerManager, ProgressBarEventTracker progressBarEventTracker, CompositeTracker jrnyEventTracker, SettingsManager settingsManager, AppConfigStorage appConfigStorage) {
        // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned. Whatever Preconditions.checkNotNullFromProvides does
        // applies to every presenter produced here.
        return Preconditions.checkNotNullFromProvides(module.providesDownloadViFilesPresenter(networkStateManager, coachingEngine, context, interactionListenerManager, progressBarEventTracker, jrnyEventTracker, settingsManager, appConfigStorage));
    }

    @Override
    public DownloadCoachingScriptContract.Presenter get() {
        // Java evaluates these get() calls left to right, so networkStateManagerProvider is asked
        // first and appConfigStorageProvider last. If one of them throws, the providers after it
        // are not called and no presenter is built.
        return providesDownloadViFilesPresenter(module, networkStateManagerProvider.get(), coachingEngineProvider.get(), contextProvider.get(), interactionListenerManagerProvider.get(), progressBarEventTrackerProvider.get(), jrnyEventTrackerProvider.get(), settingsManagerProvider.get(), appConfigStorageProvider.get());
    }
}
