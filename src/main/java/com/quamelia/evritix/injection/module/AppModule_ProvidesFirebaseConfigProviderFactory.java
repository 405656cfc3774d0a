/*
 * Creates a FirebaseConfigRepositoryProvider through AppModule.providesFirebaseConfigProvider.
 * Unlike its sibling factories, it hands the module the Provider objects for CompositeTracker and
 * SettingsManager rather than values taken from them. As a result, building this object does not
 * itself call get() on either dependency, and the module decides when, or whether, they are
 * resolved. A null from the module still ends in a NullPointerException.
 */
package com.quamelia.evritix.injection.module;

import analytics4.CompositeTracker;

import com.quamelia.evritix.firebase.FirebaseConfigRepositoryProvider;
import com.quamelia.evritix.managers.SettingsManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvidesFirebaseConfigProviderFactory implements Provider<FirebaseConfigRepositoryProvider> {
    private final AppModule module;

    private final Provider<CompositeTracker> jrnyEventTrackerProvider;

    private final Provider<SettingsManager> settingsManagerProvider;

    public AppModule_ProvidesFirebaseConfigProviderFactory(AppModule module,
                                                           Provider<CompositeTracker> jrnyEventTrackerProvider,
                                                           Provider<SettingsManager> settingsManagerProvider) {
        this.module = module;
        this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    public static AppModule_ProvidesFirebaseConfigProviderFactory create(AppModule module,
                                                                         Provider<CompositeTracker> jrnyEventTrackerProvider,
                                                                         Provider<SettingsManager> settingsManagerProvider) {
        return new AppModule_ProvidesFirebaseConfigProviderFactory(module, jrnyEventTrackerProvider, settingsManagerProvider);
    }

    /**
     * The parameters are Provider types, not the resolved CompositeTracker and SettingsManager. A
     * caller of this static form must pass providers too.
     */
    public static FirebaseConfigRepositoryProvider providesFirebaseConfigProvider(AppModule module,
                                                                                  Provider<CompositeTracker> jrnyEventTrackerProvider,
                                                                                  Provider<SettingsManager> settingsManagerProvider) {
        return Preconditions.checkNotNull(module.providesFirebaseConfigProvider(jrnyEventTrackerProvider, settingsManagerProvider));
    }

    @Override
    public FirebaseConfigRepositoryProvider get() {
        // No get() is called on either field here. The two providers pass through unchanged, so
        // resolution is left entirely to the module.
        return providesFirebaseConfigProvider(module, jrnyEventTrackerProvider, settingsManagerProvider);
    }
}
