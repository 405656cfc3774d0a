/*
 * Builds RightDrawerMachineViewModel objects from fifteen dependency providers. The constructor
 * and the static create method only store the providers. Each later get() call asks every provider
 * for an instance and passes the results, in a fixed order, to newInstance, which calls the view
 * model constructor. No dependency is looked up while the factory is built, so a provider that
 * cannot supply its value fails only when get() runs. The factory holds no state beyond its final
 * provider fields, and newInstance can also be called directly with ready-made dependencies.
 */
package com.quamelia.evritix.viewmodel.rightdrawer;

import android.content.Context;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.managers.BluetoothStateManager;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper;
import com.quamelia.evritix.managers.bluetooth.headphones.HeadphonesManager;
import com.quamelia.evritix.managers.bluetooth.headphones.connection.HeadphonesConnectionManager;
import com.quamelia.evritix.managers.content.product.ProductConnectionManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get() overrides the Object-returning method with a
 * covariant RightDrawerMachineViewModel return type. Code that holds this factory as a plain
 * Provider receives an Object and must cast it.
 */
public final class RightDrawerMachineViewModel_Factory implements Provider {
    /**
     * Each of the fifteen final fields keeps one provider exactly as it was passed in. The field
     * order matches both the constructor parameters and the argument order that get() uses when it
     * builds the view model.
     */
    private final Provider<MachineConnectionWrapper> connectionManagerProvider;

    private final Provider<ConsoleConnectionWrapper> workoutServiceProvider;

    private final Provider<BluetoothStateManager> bluetoothStateManagerProvider;

    private final Provider<ApiWrapper> apiWrapperProvider;

    private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

    /**
     * Supplies the Android Context handed to the view model. Which Context it returns is decided
     * by the provider, since this factory only forwards whatever get() yields.
     */
    private final Provider<Context> contextProvider;

    private final Provider<HeartRateConnectionWrapper> hrDeviceWrapperProvider;

    private final Provider<SessionStore> sessionStoreProvider;

    private final Provider<ProductConnectionManager> productConnectionManagerProvider;

    private final Provider<HeadphonesConnectionManager> headphonesConnectionManagerProvider;

    private final Provider<HeadphonesManager> headphonesManagerProvider;

    private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

    private final Provider<SettingsManager> settingsManagerProvider;

    private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

    private final Provider<BuildUtils> buildUtilsProvider;

    public RightDrawerMachineViewModel_Factory(Provider<MachineConnectionWrapper> connectionManagerProvider,
            Provider<ConsoleConnectionWrapper> workoutServiceProvider,
            Provider<BluetoothStateManager> bluetoothStateManagerProvider,
            Provider<ApiWrapper> apiWrapperProvider, Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
            Provider<Context> contextProvider, Provider<HeartRateConnectionWrapper> hrDeviceWrapperProvider,
            Provider<SessionStore> sessionStoreProvider,
            Provider<ProductConnectionManager> productConnectionManagerProvider,
            Provider<HeadphonesConnectionManager> headphonesConnectionManagerProvider,
            Provider<HeadphonesManager> headphonesManagerProvider,
            Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
            Provider<SettingsManager> settingsManagerProvider,
            Provider<InteractionListenerManager> interactionListenerManagerProvider,
            Provider<BuildUtils> buildUtilsProvider) {
        // Assignments only: no provider is invoked or null-checked here. A null provider is
        // therefore accepted and surfaces as a NullPointerException on the first get() call.
        this.connectionManagerProvider = connectionManagerProvider;
        this.workoutServiceProvider = workoutServiceProvider;
        this.bluetoothStateManagerProvider = bluetoothStateManagerProvider;
        this.apiWrapperProvider = apiWrapperProvider;
        this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
        this.contextProvider = contextProvider;
        this.hrDeviceWrapperProvider = hrDeviceWrapperProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.productConnectionManagerProvider = productConnectionManagerProvider;
        this.headphonesConnectionManagerProvider = headphonesConnectionManagerProvider;
        this.headphonesManagerProvider = headphonesManagerProvider;
        this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.interactionListenerManagerProvider = interactionListenerManagerProvider;
        this.buildUtilsProvider = buildUtilsProvider;
    }

    /**
     * Static counterpart of the constructor, taking the same fifteen providers in the same order.
     * It adds no checks or caching, and each call yields a separate factory.
     */
    public static RightDrawerMachineViewModel_Factory create(
            Provider<MachineConnectionWrapper> connectionManagerProvider,
            Provider<ConsoleConnectionWrapper> workoutServiceProvider,
            Provider<BluetoothStateManager> bluetoothStateManagerProvider,
            Provider<ApiWrapper> apiWrapperProvider, Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
            Provider<Context> contextProvider, Provider<HeartRateConnectionWrapper> hrDeviceWrapperProvider,
            Provider<SessionStore> sessionStoreProvider,
            Provider<ProductConnectionManager> productConnectionManagerProvider,
            Provider<HeadphonesConnectionManager> headphonesConnectionManagerProvider,
            Provider<HeadphonesManager> headphonesManagerProvider,
            Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
            Provider<SettingsManager> settingsManagerProvider,
            Provider<InteractionListenerManager> interactionListenerManagerProvider,
            Provider<BuildUtils> buildUtilsProvider) {
        return new RightDrawerMachineViewModel_Factory(connectionManagerProvider, workoutServiceProvider, bluetoothStateManagerProvider, apiWrapperProvider, legacyAnalyticsMgrProvider, contextProvider, hrDeviceWrapperProvider, sessionStoreProvider, productConnectionManagerProvider, headphonesConnectionManagerProvider, headphonesManagerProvider, firebaseConfigRepositoryProvider, settingsManagerProvider, interactionListenerManagerProvider, buildUtilsProvider);

    }

    /**
     * Builds the view model straight from already resolved dependencies, bypassing the providers.
     * Arguments are positional, so they must follow the constructor order of
     * RightDrawerMachineViewModel, and every call returns a new object.
     */
    public static RightDrawerMachineViewModel newInstance(
            MachineConnectionWrapper connectionManager, ConsoleConnectionWrapper workoutService,
            BluetoothStateManager bluetoothStateManager, ApiWrapper apiWrapper,
            LegacyAnalyticsMgr legacyAnalyticsMgr, Context context,
            HeartRateConnectionWrapper hrDeviceWrapper, SessionStore sessionStore,
            ProductConnectionManager productConnectionManager,
            HeadphonesConnectionManager headphonesConnectionManager,
            HeadphonesManager headphonesManager, FirebaseConfigRepository firebaseConfigRepository,
            SettingsManager settingsManager, InteractionListenerManager interactionListenerManager,
            BuildUtils buildUtils) {
        return new RightDrawerMachineViewModel(connectionManager, workoutService, bluetoothStateManager, apiWrapper, legacyAnalyticsMgr, context, hrDeviceWrapper, sessionStore, productConnectionManager, headphonesConnectionManager, headphonesManager, firebaseConfigRepository, settingsManager, interactionListenerManager, buildUtils);
    }

    @Override
    public RightDrawerMachineViewModel get() {
        // Java evaluates these arguments left to right, so the providers are queried from
        // connectionManagerProvider through buildUtilsProvider. If one throws, the ones after it
        // are not called and no view model is created. Whether repeated get() calls share
        // dependency instances depends on each provider, but the view model itself is new every
        // time because newInstance always calls its constructor.
        return newInstance(connectionManagerProvider.get(), workoutServiceProvider.get(), bluetoothStateManagerProvider.get(), apiWrapperProvider.get(), legacyAnalyticsMgrProvider.get(), contextProvider.get(), hrDeviceWrapperProvider.get(), sessionStoreProvider.get(), productConnectionManagerProvider.get(), headphonesConnectionManagerProvider.get(), headphonesManagerProvider.get(), firebaseConfigRepositoryProvider.get(), settingsManagerProvider.get(), interactionListenerManagerProvider.get(), buildUtilsProvider.get());
    }
}
