/*
 * Supplies EntryEventsViewModel objects, which need no dependencies; create() hands out the one
 * factory held by InstanceHolder, while each get() or newInstance() call constructs a new view
 * model.
 */
package com.quamelia.evritix.viewmodel;

import javax.inject.Provider;

public final class EntryEventsViewModel_Factory implements Provider {
	public static EntryEventsViewModel_Factory create() {
		return EntryEventsViewModel_Factory.InstanceHolder.getInstance();
	}

	public static EntryEventsViewModel newInstance() {
		return new EntryEventsViewModel();
	}

	@Override
	public EntryEventsViewModel get() {
		return newInstance();
	}

	private static final class InstanceHolder {
		private static final EntryEventsViewModel_Factory INSTANCE = new EntryEventsViewModel_Factory();

		static EntryEventsViewModel_Factory getInstance() {
			return INSTANCE;
		}
	}
}
