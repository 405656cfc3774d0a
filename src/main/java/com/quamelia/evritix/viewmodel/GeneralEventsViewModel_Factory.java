/*
 * Supplies GeneralEventsViewModel objects, which take no dependencies; create() always returns the
 * one factory stored in InstanceHolder, while get() and newInstance() construct a new view model
 * on every call.
 */
package com.quamelia.evritix.viewmodel;

import javax.inject.Provider;

public final class GeneralEventsViewModel_Factory implements Provider {
	public static GeneralEventsViewModel_Factory create() {
		return GeneralEventsViewModel_Factory.InstanceHolder.getInstance();
	}

	public static GeneralEventsViewModel newInstance() {
		return new GeneralEventsViewModel();
	}

	@Override
	public GeneralEventsViewModel get() {
		return newInstance();
	}

	/**
	 * The JVM initializes this holder class once, on first use, so INSTANCE is created only when
	 * create() is first called.
	 */
	private static final class InstanceHolder {
		private static final GeneralEventsViewModel_Factory INSTANCE = new GeneralEventsViewModel_Factory();

		static GeneralEventsViewModel_Factory getInstance() {
			return INSTANCE;
		}
	}
}
