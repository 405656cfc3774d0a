/*
 * Supplies NetworkStateManager instances by passing a Context, a WifiStateManager and a Provider
 * of CompositeTracker to the AppModule's providesNetworkStateManager, then rejecting a null
 * result. The Context and WifiStateManager are resolved in get(), but the tracker Provider is
 * handed over unresolved.
 */
package com.quamelia.evritix.injection.module;

import analytics4.CompositeTracker;

import android.content.Context;

import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.WifiStateManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvidesNetworkStateManagerFactory implements Provider {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    private final Provider<WifiStateManager> wifiStateManagerProvider;

    /**
     * This Provider is passed on as-is; this class never calls get() on it.
     */
    private final Provider<CompositeTracker> jrnyEventTrackerProvider;

    public AppModule_ProvidesNetworkStateManagerFactory(AppModule module,
            Provider<Context> contextProvider,
            Provider<WifiStateManager> wifiStateManagerProvider,
            Provider<CompositeTracker> jrnyEventTrackerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.wifiStateManagerProvider = wifiStateManagerProvider;
        this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
    }

    public static AppModule_ProvidesNetworkStateManagerFactory create(AppModule module,
            Provider<Context> contextProvider,
            Provider<WifiStateManager> wifiStateManagerProvider,
            Provider<CompositeTracker> jrnyEventTrackerProvider) {
        return new AppModule_ProvidesNetworkStateManagerFactory(module, contextProvider,
                wifiStateManagerProvider, jrnyEventTrackerProvider);
    }

    /**
     * Unlike the other two dependencies, the tracker arrives as a Provider. Direct callers of this
     * static method therefore supply a source of trackers, not a tracker instance.
     */
    public static NetworkStateManager providesNetworkStateManager(AppModule instance,
            Context context, WifiStateManager wifiStateManager,
            Provider<CompositeTracker> jrnyEventTrackerProvider) {
        return Preconditions.checkNotNullFromProvides(
                instance.providesNetworkStateManager(context, wifiStateManager,
                        jrnyEventTrackerProvider));
    }

    @Override
    public NetworkStateManager get() {
        // The Context is resolved before the WifiStateManager, and only then is the module called.
        // The tracker Provider passes through untouched, so this call itself never queries it.
        return providesNetworkStateManager(module, contextProvider.get(),
                wifiStateManagerProvider.get(), jrnyEventTrackerProvider);
    }
}
