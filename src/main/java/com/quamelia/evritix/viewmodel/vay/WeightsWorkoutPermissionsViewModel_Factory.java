/*
 * Supplies WeightsWorkoutPermissionsViewModel objects, which take no dependencies. create hands
 * out one shared factory held by a nested class, while get builds a new view model on every call.
 */
package com.quamelia.evritix.viewmodel.vay;

import javax.inject.Provider;

public final class WeightsWorkoutPermissionsViewModel_Factory implements Provider {
    public WeightsWorkoutPermissionsViewModel_Factory() {

    }

    public static WeightsWorkoutPermissionsViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static WeightsWorkoutPermissionsViewModel newInstance() {
        return new WeightsWorkoutPermissionsViewModel();
    }

    @Override
    public WeightsWorkoutPermissionsViewModel get() {
        return newInstance();
    }

    /**
     * The JVM initializes this class once, on the first create call, which builds the shared
     * factory lazily without explicit locking.
     */
    private static final class InstanceHolder {
        private static final WeightsWorkoutPermissionsViewModel_Factory INSTANCE =
                new WeightsWorkoutPermissionsViewModel_Factory();
    }
}
