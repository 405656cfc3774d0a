/*
 * Builds FilterEtwViewModel objects from three sources: a Context, a FilterSelectionHolder and a
 * JrnyContentSorterFactory. get() pulls one value from each source in that order and passes them
 * through newInstance to the view model constructor, so every call returns a new view model.
 */
package com.quamelia.evritix.viewmodel;

import android.content.Context;

import com.quamelia.evritix.data.sort.JrnyContentSorterFactory;
import com.quamelia.evritix.managers.FilterSelectionHolder;

import javax.inject.Provider;

public final class FilterEtwViewModel_Factory implements Provider {
	private final Provider<Context> contextProvider;
	private final Provider<FilterSelectionHolder> filterSelectionHolderProvider;
	private final Provider<JrnyContentSorterFactory> jrnyContentSorterFactoryProvider;

	/**
	 * Keeps the sources without calling them; a null source is only detected when get()
	 * dereferences it.
	 */
	public FilterEtwViewModel_Factory(Provider<Context> contextProvider,
			Provider<FilterSelectionHolder> filterSelectionHolderProvider,
			Provider<JrnyContentSorterFactory> jrnyContentSorterFactoryProvider) {
		this.contextProvider = contextProvider;
		this.filterSelectionHolderProvider = filterSelectionHolderProvider;
		this.jrnyContentSorterFactoryProvider = jrnyContentSorterFactoryProvider;
	}

	public static FilterEtwViewModel_Factory create(Provider<Context> contextProvider, Provider<FilterSelectionHolder> filterSelectionHolderProvider, Provider<JrnyContentSorterFactory> jrnyContentSorterFactoryProvider) {
		return new FilterEtwViewModel_Factory(contextProvider, filterSelectionHolderProvider, jrnyContentSorterFactoryProvider);
	}

	public static FilterEtwViewModel newInstance(Context context, FilterSelectionHolder filterSelectionHolder, JrnyContentSorterFactory jrnyContentSorterFactory) {
		return new FilterEtwViewModel(context, filterSelectionHolder, jrnyContentSorterFactory);
	}

	@Override
	public FilterEtwViewModel get() {
		// If filterSelectionHolderProvider throws, the sorter factory source is never queried and
		// no view model is built.
		return newInstance(contextProvider.get(), filterSelectionHolderProvider.get(), jrnyContentSorterFactoryProvider.get());
	}
}
