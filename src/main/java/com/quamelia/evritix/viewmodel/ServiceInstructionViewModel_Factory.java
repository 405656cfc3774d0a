/*
 * Creates ServiceInstructionViewModel instances whose only dependency, a LegacyAnalyticsMgr, is
 * resolved from the stored provider each time get runs. newInstance builds one directly from an
 * existing manager.
 */
package com.quamelia.evritix.viewmodel;

import com.quamelia.evritix.managers.LegacyAnalyticsMgr;

import javax.inject.Provider;

public final class ServiceInstructionViewModel_Factory implements Provider {
    private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

    public ServiceInstructionViewModel_Factory(Provider<LegacyAnalyticsMgr> provider) {
        this.legacyAnalyticsMgrProvider = provider;
    }

    public static ServiceInstructionViewModel_Factory create(Provider<LegacyAnalyticsMgr> provider) {
        return new ServiceInstructionViewModel_Factory(provider);
    }

    public static ServiceInstructionViewModel newInstance(LegacyAnalyticsMgr legacyAnalyticsMgr) {
        return new ServiceInstructionViewModel(legacyAnalyticsMgr);
    }

    @Override
    public ServiceInstructionViewModel get() {
        // Nothing is cached: every call builds a separate view model around the value the provider
        // returns at that moment.
        return newInstance(this.legacyAnalyticsMgrProvider.get());
    }
}
