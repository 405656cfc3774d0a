/*
 * Creates BiometricDataConsentViewModel objects from six dependencies: ApiWrapper, HalManager,
 * LegacyAnalyticsMgr, InteractionListenerManager, CompositeTracker and LegalStorage. Each comes
 * from a stored provider. get() pulls one value from every provider and forwards them to
 * newInstance, which calls the view model constructor. Each get() call produces a new view model,
 * and newInstance can be called directly when the dependencies are already at hand.
 */
package com.quamelia.evritix.viewmodel;

import analytics4.CompositeTracker;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.HalManager;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.storage.LegalStorage;

import javax.inject.Provider;

public final class BiometricDataConsentViewModel_Factory implements Provider {
    private final Provider<ApiWrapper> apiWrapperProvider;
    private final Provider<HalManager> halManagerProvider;
    private final Provider<InteractionListenerManager> interactionListenerManagerProvider;
    private final Provider<CompositeTracker> jrnyEventTrackerProvider;
    private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;
    private final Provider<LegalStorage> legalStorageProvider;

    /**
     * Parameters map by position: provider is ApiWrapper, provider2 HalManager, provider3 the
     * analytics manager, provider4 the interaction listener manager, provider5 the
     * CompositeTracker kept in jrnyEventTrackerProvider, and provider6 LegalStorage.
     */
    public BiometricDataConsentViewModel_Factory(Provider<ApiWrapper> provider, Provider<HalManager> provider2, Provider<LegacyAnalyticsMgr> provider3, Provider<InteractionListenerManager> provider4, Provider<CompositeTracker> provider5, Provider<LegalStorage> provider6) {
        this.apiWrapperProvider = provider;
        this.halManagerProvider = provider2;
        this.legacyAnalyticsMgrProvider = provider3;
        this.interactionListenerManagerProvider = provider4;
        this.jrnyEventTrackerProvider = provider5;
        this.legalStorageProvider = provider6;
    }

    public static BiometricDataConsentViewModel_Factory create(Provider<ApiWrapper> provider, Provider<HalManager> provider2, Provider<LegacyAnalyticsMgr> provider3, Provider<InteractionListenerManager> provider4, Provider<CompositeTracker> provider5, Provider<LegalStorage> provider6) {
        return new BiometricDataConsentViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static BiometricDataConsentViewModel newInstance(ApiWrapper apiWrapper, HalManager halManager, LegacyAnalyticsMgr legacyAnalyticsMgr, InteractionListenerManager interactionListenerManager, CompositeTracker compositeTracker, LegalStorage legalStorage) {
        return new BiometricDataConsentViewModel(apiWrapper, halManager, legacyAnalyticsMgr, interactionListenerManager, compositeTracker, legalStorage);
    }

    @Override // javax.inject.Provider
    public BiometricDataConsentViewModel get() {
        // The six values are fetched left to right in constructor order. An exception from any
        // provider aborts construction and skips the providers after it.
        return newInstance(this.apiWrapperProvider.get(), this.halManagerProvider.get(), this.legacyAnalyticsMgrProvider.get(), this.interactionListenerManagerProvider.get(), this.jrnyEventTrackerProvider.get(), this.legalStorageProvider.get());
    }
}
