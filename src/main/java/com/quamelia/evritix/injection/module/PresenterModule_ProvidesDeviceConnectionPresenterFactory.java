/*
 * Builds the device connection presenter from eight dependencies, including an Android Context, by
 * calling PresenterModule.providesDeviceConnectionPresenter. get() asks each stored Provider for
 * its value in parameter order and delegates to the static providesDeviceConnectionPresenter. A
 * caller with resolved objects can call that static method directly. The constructor and create
 * only store references, and a null result from the module is rejected before it reaches the
 * caller.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.BluetoothStateManager;
import com.quamelia.evritix.managers.HalManager;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.ui.contract.DeviceConnectionContract;

import javax.inject.Provider;

import dagger.internal.Preconditions;
/**
 * Implements the raw javax.inject.Provider, which lets get() return
 * DeviceConnectionContract.Presenter covariantly. Through the raw interface, the value is seen as
 * Object.
 */
public final class PresenterModule_ProvidesDeviceConnectionPresenterFactory implements Provider {
    private final PresenterModule module;

    private final Provider<BluetoothStateManager> bluetoothStateManagerProvider;

    private final Provider<HalManager> halManagerProvider;

    private final Provider<ApiWrapper> apiWrapperProvider;

    private final Provider<MachineConnectionWrapper> connectionManagerProvider;

    private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

    private final Provider<Context> contextProvider;

    private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

    private final Provider<SettingsManager> settingsManagerProvider;

    /**
     * Stores every argument unchecked and calls no get(). A null Provider or module leads to a
     * NullPointerException only when get() later dereferences it.
     */
    public PresenterModule_ProvidesDeviceConnectionPresenterFactory(PresenterModule module, Provider<BluetoothStateManager> bluetoothStateManagerProvider, Provider<HalManager> halManagerProvider, Provider<ApiWrapper> apiWrapperProvider, Provider<MachineConnectionWrapper> connectionManagerProvider, Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider, Provider<Context> contextProvider, Provider<InteractionListenerManager> interactionListenerManagerProvider, Provider<SettingsManager> settingsManagerProvider) {
        this.module = module;
        this.bluetoothStateManagerProvider = bluetoothStateManagerProvider;
        this.halManagerProvider = halManagerProvider;
        this.apiWrapperProvider = apiWrapperProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
        this.contextProvider = contextProvider;
        this.interactionListenerManagerProvider = interactionListenerManagerProvider;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    /**
     * Holds no cached result, so each call re-queries all eight providers and asks the module
     * again.
     */
    @Override
    public DeviceConnectionContract.Presenter get() {
        // Left-to-right evaluation queries bluetoothStateManagerProvider first and
        // settingsManagerProvider last. If one of them throws, the rest and the module are never
        // reached.
        return providesDeviceConnectionPresenter(module, bluetoothStateManagerProvider.get(), halManagerProvider.get(), apiWrapperProvider.get(), connectionManagerProvider.get(), legacyAnalyticsMgrProvider.get(), contextProvider.get(), interactionListenerManagerProvider.get(), settingsManagerProvider.get());
    }

    /**
     * Static counterpart of the constructor with the same parameter order. It resolves nothing.
     */
    public static PresenterModule_ProvidesDeviceConnectionPresenterFactory create(PresenterModule module, Provider<BluetoothStateManager> bluetoothStateManagerProvider, Provider<HalManager> halManagerProvider, Provider<ApiWrapper> apiWrapperProvider, Provider<MachineConnectionWrapper> connectionManagerProvider, Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider, Provider<Context> contextProvider, Provider<InteractionListenerManager> interactionListenerManagerProvider, Provider<SettingsManager> settingsManagerProvider) {
        return new PresenterModule_ProvidesDeviceConnectionPresenterFactory(module, bluetoothStateManagerProvider, halManagerProvider, apiWrapperProvider, connectionManagerProvider, legacyAnalyticsMgrProvider, contextProvider, interactionListenerManagerProvider, settingsManagerProvider);
    }

    /**
     * Forwards the eight resolved objects to the module in the same order. Dagger's
     * Preconditions.checkNotNullFromProvides throws a NullPointerException when the module returns
     * null.
     */
    public static DeviceConnectionContract.Presenter providesDeviceConnectionPresenter(PresenterModule module, BluetoothStateManager bluetoothStateManager, HalManager halManager, ApiWrapper apiWrapper, MachineConnectionWrapper connectionManager, LegacyAnalyticsMgr legacyAnalyticsMgr, Context context, InteractionListenerManager interactionListenerManager, SettingsManager settingsManager) {
        // The module's return value is passed through Preconditions.checkNotNullFromProvides, and that result is returned.
        return Preconditions.checkNotNullFromProvides(module.providesDeviceConnectionPresenter(bluetoothStateManager, halManager, apiWrapper, connectionManager, legacyAnalyticsMgr, context, interactionListenerManager, settingsManager));
    }
}
