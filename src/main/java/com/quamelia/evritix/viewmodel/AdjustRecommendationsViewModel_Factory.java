/*
 * Builds an AdjustRecommendationsViewModel from a single FilterSelectionHolder. The factory keeps
 * a provider for the holder. Each get() fetches a holder and hands it to newInstance, which calls
 * the constructor, so every call yields a new view model.
 */
package com.quamelia.evritix.viewmodel;

import com.quamelia.evritix.managers.FilterSelectionHolder;

import javax.inject.Provider;

public final class AdjustRecommendationsViewModel_Factory implements Provider {
    private final Provider<FilterSelectionHolder> filterSelectionHolderProvider;

    public AdjustRecommendationsViewModel_Factory(Provider<FilterSelectionHolder> provider) {
        this.filterSelectionHolderProvider = provider;
    }

    public static AdjustRecommendationsViewModel_Factory create(Provider<FilterSelectionHolder> provider) {
        return new AdjustRecommendationsViewModel_Factory(provider);
    }

    public static AdjustRecommendationsViewModel newInstance(FilterSelectionHolder filterSelectionHolder) {
        return new AdjustRecommendationsViewModel(filterSelectionHolder);
    }

    @Override // javax.inject.Provider
    public AdjustRecommendationsViewModel get() {
        // The holder is fetched on each call rather than cached here.
        return newInstance(this.filterSelectionHolderProvider.get());
    }
}
