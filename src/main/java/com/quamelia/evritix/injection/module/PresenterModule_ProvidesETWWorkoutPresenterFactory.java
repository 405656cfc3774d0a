/*
 * Supplies an ETWWorkoutMixin.Presenter for dependency injection from a PresenterModule, a
 * MachineConnectionWrapper provider and three presenter providers. get() resolves only the
 * connection wrapper. It forwards the three presenter providers unresolved to the static
 * providesETWWorkoutPresenter, which lets the module build the result and rejects null. Because
 * those three are passed on as Provider objects, this class never calls their get() itself; the
 * module decides whether and when any of them run.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.ui.activeworkout.ETWWorkoutMixin;
import com.quamelia.evritix.ui.activeworkout.cbikeworkout.CBikeWorkoutContract;
import com.quamelia.evritix.ui.activeworkout.maxtrainerworkout.MaxTrainerTachometerContract;
import com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout.SbcTreadmillWorkoutContract;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class PresenterModule_ProvidesETWWorkoutPresenterFactory implements Provider {
    private final PresenterModule module;

    private final Provider<MachineConnectionWrapper> connectionManagerProvider;

    /**
     * This field is held as a Provider and handed on as one, and get() never resolves it. The same
     * holds for the two presenter provider fields below.
     */
    private final Provider<CBikeWorkoutContract.Presenter> bikeWorkoutPresenterProvider;

    private final Provider<SbcTreadmillWorkoutContract.Presenter> sbcTreadmillWorkoutPresenterProvider;

    private final Provider<MaxTrainerTachometerContract.Presenter> maxTrainerTachometerPresenterProvider;

    public PresenterModule_ProvidesETWWorkoutPresenterFactory(PresenterModule module,
                                                              Provider<MachineConnectionWrapper> connectionManagerProvider, Provider<CBikeWorkoutContract.Presenter> bikeWorkoutPresenterProvider, Provider<SbcTreadmillWorkoutContract.Presenter> sbcTreadmillWorkoutPresenterProvider, Provider<MaxTrainerTachometerContract.Presenter> maxTrainerTachometerPresenterProvider) {
        this.module = module;
        this.connectionManagerProvider = connectionManagerProvider;
        this.bikeWorkoutPresenterProvider = bikeWorkoutPresenterProvider;
        this.sbcTreadmillWorkoutPresenterProvider = sbcTreadmillWorkoutPresenterProvider;
        this.maxTrainerTachometerPresenterProvider = maxTrainerTachometerPresenterProvider;
    }

    public static PresenterModule_ProvidesETWWorkoutPresenterFactory create(
            PresenterModule module, Provider<MachineConnectionWrapper> connectionManagerProvider, Provider<CBikeWorkoutContract.Presenter> bikeWorkoutPresenterProvider, Provider<SbcTreadmillWorkoutContract.Presenter> sbcTreadmillWorkoutPresenterProvider, Provider<MaxTrainerTachometerContract.Presenter> maxTrainerTachometerPresenterProvider) {
        return new PresenterModule_ProvidesETWWorkoutPresenterFactory(module, connectionManagerProvider, bikeWorkoutPresenterProvider, sbcTreadmillWorkoutPresenterProvider, maxTrainerTachometerPresenterProvider);
    }

    /**
     * Unlike the connection wrapper, the three presenter parameters are Provider objects, so a
     * caller of this static method passes providers rather than presenter instances. If the module
     * returns null, checkNotNullFromProvides throws a NullPointerException.
     */
    public static ETWWorkoutMixin.Presenter providesETWWorkoutPresenter(
            PresenterModule module, MachineConnectionWrapper connectionManager, Provider<CBikeWorkoutContract.Presenter> bikeWorkoutPresenterProvider, Provider<SbcTreadmillWorkoutContract.Presenter> sbcTreadmillWorkoutPresenterProvider, Provider<MaxTrainerTachometerContract.Presenter> maxTrainerTachometerPresenterProvider) {
        // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(module.providesETWWorkoutPresenter(connectionManager, bikeWorkoutPresenterProvider, sbcTreadmillWorkoutPresenterProvider, maxTrainerTachometerPresenterProvider));
    }

    @Override
    public ETWWorkoutMixin.Presenter get() {
        // Only connectionManagerProvider.get() runs here, once per call. Each call also makes a
        // new module call, and nothing is cached in this class.
        return providesETWWorkoutPresenter(module, connectionManagerProvider.get(), bikeWorkoutPresenterProvider, sbcTreadmillWorkoutPresenterProvider, maxTrainerTachometerPresenterProvider);
    }
}
