/*
 * Builds AppUpdateViewModel instances from a ForcedUpdateManager, a CompositeTracker and a
 * MachineConnectionWrapper. Each dependency comes from its own stored provider. get() fetches all
 * three and passes them to newInstance, which calls the constructor, producing a new view model
 * per call.
 */
package com.quamelia.evritix.viewmodel;

import analytics4.CompositeTracker;

import com.quamelia.evritix.managers.forcedUpdate.ForcedUpdateManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;

import javax.inject.Provider;

public final class AppUpdateViewModel_Factory implements Provider {
    private final Provider<MachineConnectionWrapper> connectionManagerProvider;
    private final Provider<ForcedUpdateManager> forcedUpdateManagerProvider;
    private final Provider<CompositeTracker> jrnyEventTrackerProvider;

    /**
     * Parameter order is update manager, tracker, then connection wrapper. The
     * jrnyEventTrackerProvider field holds the CompositeTracker provider, and
     * connectionManagerProvider holds the MachineConnectionWrapper provider.
     */
    public AppUpdateViewModel_Factory(Provider<ForcedUpdateManager> provider, Provider<CompositeTracker> provider2, Provider<MachineConnectionWrapper> provider3) {
        this.forcedUpdateManagerProvider = provider;
        this.jrnyEventTrackerProvider = provider2;
        this.connectionManagerProvider = provider3;
    }

    public static AppUpdateViewModel_Factory create(Provider<ForcedUpdateManager> provider, Provider<CompositeTracker> provider2, Provider<MachineConnectionWrapper> provider3) {
        return new AppUpdateViewModel_Factory(provider, provider2, provider3);
    }

    public static AppUpdateViewModel newInstance(ForcedUpdateManager forcedUpdateManager, CompositeTracker compositeTracker, MachineConnectionWrapper machineConnectionWrapper) {
        return new AppUpdateViewModel(forcedUpdateManager, compositeTracker, machineConnectionWrapper);
    }

    @Override // javax.inject.Provider
    public AppUpdateViewModel get() {
        // Providers are read in constructor order, matching newInstance's parameters one to one.
        return newInstance(this.forcedUpdateManagerProvider.get(), this.jrnyEventTrackerProvider.get(), this.connectionManagerProvider.get());
    }
}
