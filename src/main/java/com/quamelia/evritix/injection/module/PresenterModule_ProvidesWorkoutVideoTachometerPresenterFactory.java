/*
 * Supplies a WorkoutVideoTachometerContract.Presenter by calling
 * PresenterModule.providesWorkoutVideoTachometerPresenter. Each get() resolves the machine
 * connection at once. The three machine-specific presenter providers are passed on unresolved, so
 * the module decides which of them, if any, to build. The static helper applies Dagger's non-null
 * check, so a null presenter fails at the point of provision instead of later in the workout
 * screen.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.ui.activeworkout.WorkoutVideoTachometerContract;
import com.quamelia.evritix.ui.activeworkout.cbikeworkout.CBikeWorkoutContract;
import com.quamelia.evritix.ui.activeworkout.maxtrainerworkout.MaxTrainerTachometerContract;
import com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout.SbcTreadmillWorkoutContract;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PresenterModule_ProvidesWorkoutVideoTachometerPresenterFactory
        implements Provider {
    private final PresenterModule module;

    private final Provider<MachineConnectionWrapper> connectionManagerProvider;

    /**
     * This field and the next two are handed to the module as Provider objects rather than
     * instances. No bike, treadmill or trainer presenter is created unless the module calls get()
     * on it.
     */
    private final Provider<CBikeWorkoutContract.Presenter> bikeWorkoutPresenterProvider;

    private final Provider<SbcTreadmillWorkoutContract.Presenter> sbcTreadmillWorkoutPresenterProvider;

    private final Provider<MaxTrainerTachometerContract.Presenter>
            maxTrainerTachometerPresenterProvider;

    public PresenterModule_ProvidesWorkoutVideoTachometerPresenterFactory(
            PresenterModule module,
            Provider<MachineConnectionWrapper> connectionManagerProvider,
            Provider<CBikeWorkoutContract.Presenter> bikeWorkoutPresenterProvider,
            Provider<SbcTreadmillWorkoutContract.Presenter> sbcTreadmillWorkoutPresenterProvider,
            Provider<MaxTrainerTachometerContract.Presenter>
                    maxTrainerTachometerPresenterProvider) {
        this.module = module;
        this.connectionManagerProvider = connectionManagerProvider;
        this.bikeWorkoutPresenterProvider = bikeWorkoutPresenterProvider;
        this.sbcTreadmillWorkoutPresenterProvider = sbcTreadmillWorkoutPresenterProvider;
        this.maxTrainerTachometerPresenterProvider = maxTrainerTachometerPresenterProvider;
    }

    @Override
    public WorkoutVideoTachometerContract.Presenter get() {
        // Only the connection wrapper is resolved here. The factory keeps no cached result, so
        // each call goes through the module again, and any sharing of presenters depends on the
        // module or the providers' scoping.
        return providesWorkoutVideoTachometerPresenter(
                module,
                connectionManagerProvider.get(),
                bikeWorkoutPresenterProvider,
                sbcTreadmillWorkoutPresenterProvider,
                maxTrainerTachometerPresenterProvider);
    }

    /**
     * Only stores the providers and calls none of them, so nothing is built until get().
     */
    public static PresenterModule_ProvidesWorkoutVideoTachometerPresenterFactory create(
            PresenterModule module,
            Provider<MachineConnectionWrapper> connectionManagerProvider,
            Provider<CBikeWorkoutContract.Presenter> bikeWorkoutPresenterProvider,
            Provider<SbcTreadmillWorkoutContract.Presenter> sbcTreadmillWorkoutPresenterProvider,
            Provider<MaxTrainerTachometerContract.Presenter>
                    maxTrainerTachometerPresenterProvider) {
        return new PresenterModule_ProvidesWorkoutVideoTachometerPresenterFactory(
                module,
                connectionManagerProvider,
                bikeWorkoutPresenterProvider,
                sbcTreadmillWorkoutPresenterProvider,
                maxTrainerTachometerPresenterProvider);
    }

    /**
     * Callable without a factory instance when the caller already holds a connection wrapper. The
     * presenter arguments still stay lazy providers.
     */
    public static WorkoutVideoTachometerContract.Presenter providesWorkoutVideoTachometerPresenter(
            PresenterModule instance,
            MachineConnectionWrapper connectionManager,
            Provider<CBikeWorkoutContract.Presenter> bikeWorkoutPresenter,
            Provider<SbcTreadmillWorkoutContract.Presenter> sbcTreadmillWorkoutPresenter,
            Provider<MaxTrainerTachometerContract.Presenter> maxTrainerTachometerPresenter) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, because
        // this binding is not declared nullable.
        return Preconditions.checkNotNullFromProvides(
                instance.providesWorkoutVideoTachometerPresenter(
                        connectionManager,
                        bikeWorkoutPresenter,
                        sbcTreadmillWorkoutPresenter,
                        maxTrainerTachometerPresenter));
    }
}
