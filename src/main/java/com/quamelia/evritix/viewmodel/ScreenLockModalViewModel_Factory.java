/*
 * Supplies ScreenLockModalViewModel instances. On each get call it resolves a ScreenLockManager
 * and a LegacyAnalyticsMgr from their providers and passes them to newInstance, which calls the
 * view model constructor.
 */
package com.quamelia.evritix.viewmodel;

import com.quamelia.evritix.lockscreen.ScreenLockManager;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;

import javax.inject.Provider;

public final class ScreenLockModalViewModel_Factory implements Provider {
    /**
     * Declared before screenLockManagerProvider, but the constructor takes the screen lock manager
     * first and the analytics manager second.
     */
    private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;
    private final Provider<ScreenLockManager> screenLockManagerProvider;

    public ScreenLockModalViewModel_Factory(Provider<ScreenLockManager> provider, Provider<LegacyAnalyticsMgr> provider2) {
        this.screenLockManagerProvider = provider;
        this.legacyAnalyticsMgrProvider = provider2;
    }

    public static ScreenLockModalViewModel_Factory create(Provider<ScreenLockManager> provider, Provider<LegacyAnalyticsMgr> provider2) {
        return new ScreenLockModalViewModel_Factory(provider, provider2);
    }

    public static ScreenLockModalViewModel newInstance(ScreenLockManager screenLockManager, LegacyAnalyticsMgr legacyAnalyticsMgr) {
        return new ScreenLockModalViewModel(screenLockManager, legacyAnalyticsMgr);
    }

    @Override
    public ScreenLockModalViewModel get() {
        // Builds a new view model per call, querying the providers in constructor order.
        return newInstance(this.screenLockManagerProvider.get(), this.legacyAnalyticsMgrProvider.get());
    }
}
