/*
 * Supplies the OkHttpClient that ApiModule.providesOkHttpClient builds from the AppApplication,
 * SessionStore, SettingsManager, NetworkStateManager, a CompositeTracker Provider and
 * AppConfigStorage. Construction only stores the module and six Providers. get() resolves five of
 * them to values but forwards the CompositeTracker Provider itself. The static
 * providesOkHttpClient rejects a null client with a NullPointerException through Dagger's
 * checkNotNullFromProvides.
 */
package com.quamelia.evritix.injection.module;

import analytics4.CompositeTracker;

import com.quamelia.evritix.AppApplication;
import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.service.user.SessionStore;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

public final class ApiModule_ProvidesOkHttpClientFactory implements Provider {
    private final ApiModule module;
    private final Provider<AppApplication> appProvider;
    private final Provider<SessionStore> sessionStoreProvider;
    private final Provider<SettingsManager> settingsManagerProvider;
    private final Provider<NetworkStateManager> networkStateManagerProvider;
    /**
     * Never queried in this class: it is passed through as a Provider, so whether and when a
     * CompositeTracker is produced is decided inside the module's providesOkHttpClient.
     */
    private final Provider<CompositeTracker> jrnyEventTrackerProvider;
    private final Provider<AppConfigStorage> appConfigStorageProvider;
    
    public ApiModule_ProvidesOkHttpClientFactory(final ApiModule module, final Provider<AppApplication> appProvider, final Provider<SessionStore> sessionStoreProvider, final Provider<SettingsManager> settingsManagerProvider, final Provider<NetworkStateManager> networkStateManagerProvider, final Provider<CompositeTracker> jrnyEventTrackerProvider, final Provider<AppConfigStorage> appConfigStorageProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.networkStateManagerProvider = networkStateManagerProvider;
        this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
        this.appConfigStorageProvider = appConfigStorageProvider;
    }
    
    public static ApiModule_ProvidesOkHttpClientFactory create(final ApiModule module, final Provider<AppApplication> appProvider, final Provider<SessionStore> sessionStoreProvider, final Provider<SettingsManager> settingsManagerProvider, final Provider<NetworkStateManager> networkStateManagerProvider, final Provider<CompositeTracker> jrnyEventTrackerProvider, final Provider<AppConfigStorage> appConfigStorageProvider) {
        return new ApiModule_ProvidesOkHttpClientFactory(module, appProvider, sessionStoreProvider, settingsManagerProvider, networkStateManagerProvider, jrnyEventTrackerProvider, appConfigStorageProvider);
    }
    
    /**
     * Takes ready values for everything except the tracker, which stays a Provider to match the
     * module method's fifth parameter; callers can use it without building a factory instance.
     */
    public static OkHttpClient providesOkHttpClient(final ApiModule module, final AppApplication app, final SessionStore sessionStore, final SettingsManager settingsManager, final NetworkStateManager networkStateManager, final Provider<CompositeTracker> jrnyEventTrackerProvider, final AppConfigStorage appConfigStorage) {
        return Preconditions.checkNotNullFromProvides(module.providesOkHttpClient(app, sessionStore, settingsManager, networkStateManager, jrnyEventTrackerProvider, appConfigStorage));
    }
    
    @Override
    public OkHttpClient get() {
        // Arguments resolve left to right: application, session store, settings manager, network
        // state manager, then app config storage, with the tracker Provider forwarded untouched
        // between the last two. This runs on every call, and no OkHttpClient is retained here.
        return providesOkHttpClient(module, appProvider.get(), sessionStoreProvider.get(), settingsManagerProvider.get(), networkStateManagerProvider.get(), jrnyEventTrackerProvider, appConfigStorageProvider.get());
    }
}
