/*
 * Creates ScreenLockCodeViewModel objects from three dependencies: an analytics manager, a screen
 * dimming manager and a remote config repository. The factory stores one provider per dependency.
 * get() pulls a value from each and hands them to newInstance, which callers can also use on its
 * own when they already hold the dependencies. Each get() call builds a new view model.
 */
package com.quamelia.evritix.ui.view.modal.screen_lock;

import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.ScreenDimmingManager;

import javax.inject.Provider;

public final class ScreenLockCodeViewModel_Factory implements Provider {
    private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;
    private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;
    private final Provider<ScreenDimmingManager> screenDimmingManagerProvider;

    /**
     * Parameters arrive as analytics, dimming, then config, which differs from the field
     * declaration order. create, newInstance and get() all use this same sequence.
     */
    public ScreenLockCodeViewModel_Factory(Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider, Provider<ScreenDimmingManager> screenDimmingManagerProvider, Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider) {
        this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
        this.screenDimmingManagerProvider = screenDimmingManagerProvider;
        this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
    }

    public static ScreenLockCodeViewModel_Factory create(Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider, Provider<ScreenDimmingManager> screenDimmingManagerProvider, Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider) {
        return new ScreenLockCodeViewModel_Factory(legacyAnalyticsMgrProvider, screenDimmingManagerProvider, firebaseConfigRepositoryProvider);
    }

    public static ScreenLockCodeViewModel newInstance(LegacyAnalyticsMgr legacyAnalyticsMgr, ScreenDimmingManager screenDimmingManager, FirebaseConfigRepository firebaseConfigRepository) {
        return new ScreenLockCodeViewModel(legacyAnalyticsMgr, screenDimmingManager, firebaseConfigRepository);
    }

    @Override // javax.inject.Provider
    public ScreenLockCodeViewModel get() {
        // Providers are queried left to right in constructor order, so any side effects of their
        // get() calls happen in that order. If one throws, no view model is built.
        return newInstance(this.legacyAnalyticsMgrProvider.get(), this.screenDimmingManagerProvider.get(), this.firebaseConfigRepositoryProvider.get());
    }
}
