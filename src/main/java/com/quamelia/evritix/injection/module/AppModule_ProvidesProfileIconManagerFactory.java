/*
 * Yields a ProfileIconManager by resolving a SettingsManager from its Provider on each get() call
 * and passing it to the AppModule's providesProfileIconManager.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.ProfileIconManager;
import com.quamelia.evritix.managers.SettingsManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvidesProfileIconManagerFactory implements Provider {
    private final AppModule module;

    private final Provider<SettingsManager> settingsManagerProvider;

    /**
     * Only stores its arguments; the SettingsManager is not requested until get().
     */
    public AppModule_ProvidesProfileIconManagerFactory(AppModule module,
            Provider<SettingsManager> settingsManagerProvider) {
        this.module = module;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    public static AppModule_ProvidesProfileIconManagerFactory create(AppModule module,
            Provider<SettingsManager> settingsManagerProvider) {
        return new AppModule_ProvidesProfileIconManagerFactory(module, settingsManagerProvider);
    }

    /**
     * A null from the module triggers a NullPointerException instead of being handed to the
     * caller.
     */
    public static ProfileIconManager providesProfileIconManager(AppModule instance,
            SettingsManager settingsManager) {
        // As in the other factories, the module's result is returned through Preconditions.checkNotNullFromProvides instead of
        // directly.
        return Preconditions.checkNotNullFromProvides(instance.providesProfileIconManager(settingsManager));
    }

    @Override
    public ProfileIconManager get() {
        // Each call asks settingsManagerProvider afresh and re-runs the module method; this class
        // caches neither the settings nor the manager.
        return providesProfileIconManager(module, settingsManagerProvider.get());
    }
}
