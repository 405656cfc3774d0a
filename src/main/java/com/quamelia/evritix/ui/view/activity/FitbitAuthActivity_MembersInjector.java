/*
 * Fills the injectable fields of a FitbitAuthActivity for Dagger. Twenty Providers are captured at
 * construction, and on each injectMembers call every provider is asked once for a value. The first
 * nineteen values go to static methods of BaseActivity_MembersInjector, and the last is written by
 * injectViewModelFactory. No value is kept between calls, so the same injector can fill several
 * activities, each receiving whatever its providers return at that moment.
 */
package com.quamelia.evritix.ui.view.activity;

import analytics4.CompositeTracker;

import android.os.PowerManager;

import androidx.lifecycle.ViewModelProvider;

import com.quamelia.evritix.braze.BrazeManager;
import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.lockscreen.ScreenLockManager;
import com.quamelia.evritix.managers.AssetManagerBroadcastManager;
import com.quamelia.evritix.managers.BluetoothConnectionErrorManager;
import com.quamelia.evritix.managers.CacheManager;
import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.ScreenDimmingManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.SubscriptionsManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;
import com.quamelia.evritix.util.BuildUtils;
import com.quamelia.evritix.util.errors.GenericErrorUtil;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Has the same nineteen BaseActivity_MembersInjector providers as the EntryActivity injector but
 * no presenter; the only field specific to FitbitAuthActivity is a single
 * ViewModelProvider.Factory.
 */
public final class FitbitAuthActivity_MembersInjector implements MembersInjector<FitbitAuthActivity> {
    /**
     * The injector keeps providers rather than values; neither the constructor nor create calls
     * get(), so no dependency is resolved until injectMembers runs.
     */
    private final Provider<NetworkStateManager> networkStateManagerProvider;

    private final Provider<MachineConnectionWrapper> machineConnectionManagerProvider;

    private final Provider<ScreenDimmingManager> screenDimmingManagerProvider;

    private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

    private final Provider<CacheManager> cacheManagerProvider;

    private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

    private final Provider<ScreenLockManager> screenLockManagerProvider;

    private final Provider<PowerManager> powerManagerProvider;

    /**
     * Holds a provider of ConsoleConnectionWrapper; its value is handed to injectWorkoutService.
     */
    private final Provider<ConsoleConnectionWrapper> workoutServiceProvider;

    private final Provider<BrazeManager> brazeManagerProvider;

    private final Provider<AppConfigStorage> appConfigStorageProvider;

    private final Provider<SettingsManager> settingsManagerProvider;

    private final Provider<BuildUtils> buildUtilsProvider;

    private final Provider<CompositeTracker> jrnyEventTrackerProvider;

    /**
     * One of two ViewModelProvider.Factory providers: this one feeds
     * injectViewModelFactoryBaseActivity and viewModelFactoryProvider feeds the activity's own
     * viewModelFactory field. Keeping them separate lets the component bind each to a different
     * factory.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryBaseActivityProvider;

    private final Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider;

    private final Provider<BluetoothConnectionErrorManager> bluetoothConnectionErrorManagerProvider;

    private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

    private final Provider<GenericErrorUtil> genericErrorUtilProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The twenty parameters must be in the order create uses. The two ViewModelProvider.Factory
     * providers have the same type, so exchanging them would compile yet route each factory into
     * the wrong field.
     */
    public FitbitAuthActivity_MembersInjector(
        Provider<NetworkStateManager> networkStateManagerProvider,
        Provider<MachineConnectionWrapper> machineConnectionManagerProvider,
        Provider<ScreenDimmingManager> screenDimmingManagerProvider,
        Provider<InteractionListenerManager> interactionListenerManagerProvider,
        Provider<CacheManager> cacheManagerProvider,
        Provider<SubscriptionsManager> subscriptionsManagerProvider,
        Provider<ScreenLockManager> screenLockManagerProvider,
        Provider<PowerManager> powerManagerProvider,
        Provider<ConsoleConnectionWrapper> workoutServiceProvider,
        Provider<BrazeManager> brazeManagerProvider,
        Provider<AppConfigStorage> appConfigStorageProvider,
        Provider<SettingsManager> settingsManagerProvider,
        Provider<BuildUtils> buildUtilsProvider,
        Provider<CompositeTracker> jrnyEventTrackerProvider,
        Provider<ViewModelProvider.Factory> viewModelFactoryBaseActivityProvider,
        Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider,
        Provider<BluetoothConnectionErrorManager> bluetoothConnectionErrorManagerProvider,
        Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
        Provider<GenericErrorUtil> genericErrorUtilProvider,
        Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.networkStateManagerProvider = networkStateManagerProvider;
        this.machineConnectionManagerProvider = machineConnectionManagerProvider;
        this.screenDimmingManagerProvider = screenDimmingManagerProvider;
        this.interactionListenerManagerProvider = interactionListenerManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.subscriptionsManagerProvider = subscriptionsManagerProvider;
        this.screenLockManagerProvider = screenLockManagerProvider;
        this.powerManagerProvider = powerManagerProvider;
        this.workoutServiceProvider = workoutServiceProvider;
        this.brazeManagerProvider = brazeManagerProvider;
        this.appConfigStorageProvider = appConfigStorageProvider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.buildUtilsProvider = buildUtilsProvider;
        this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
        this.viewModelFactoryBaseActivityProvider =
            viewModelFactoryBaseActivityProvider;
        this.assetManagerBroadcastManagerProvider =
            assetManagerBroadcastManagerProvider;
        this.bluetoothConnectionErrorManagerProvider =
            bluetoothConnectionErrorManagerProvider;
        this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
        this.genericErrorUtilProvider = genericErrorUtilProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Passes its twenty arguments straight to the constructor in the same order. The result is
     * typed as MembersInjector, so callers see only injectMembers.
     */
    public static MembersInjector<FitbitAuthActivity> create(
        Provider<NetworkStateManager> networkStateManagerProvider,
        Provider<MachineConnectionWrapper> machineConnectionManagerProvider,
        Provider<ScreenDimmingManager> screenDimmingManagerProvider,
        Provider<InteractionListenerManager> interactionListenerManagerProvider,
        Provider<CacheManager> cacheManagerProvider,
        Provider<SubscriptionsManager> subscriptionsManagerProvider,
        Provider<ScreenLockManager> screenLockManagerProvider,
        Provider<PowerManager> powerManagerProvider,
        Provider<ConsoleConnectionWrapper> workoutServiceProvider,
        Provider<BrazeManager> brazeManagerProvider,
        Provider<AppConfigStorage> appConfigStorageProvider,
        Provider<SettingsManager> settingsManagerProvider,
        Provider<BuildUtils> buildUtilsProvider,
        Provider<CompositeTracker> jrnyEventTrackerProvider,
        Provider<ViewModelProvider.Factory> viewModelFactoryBaseActivityProvider,
        Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider,
        Provider<BluetoothConnectionErrorManager> bluetoothConnectionErrorManagerProvider,
        Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
        Provider<GenericErrorUtil> genericErrorUtilProvider,
        Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new FitbitAuthActivity_MembersInjector(networkStateManagerProvider,
            machineConnectionManagerProvider, screenDimmingManagerProvider,
            interactionListenerManagerProvider, cacheManagerProvider,
            subscriptionsManagerProvider, screenLockManagerProvider,
            powerManagerProvider, workoutServiceProvider, brazeManagerProvider,
            appConfigStorageProvider, settingsManagerProvider, buildUtilsProvider,
            jrnyEventTrackerProvider, viewModelFactoryBaseActivityProvider,
            assetManagerBroadcastManagerProvider,
            bluetoothConnectionErrorManagerProvider, firebaseConfigRepositoryProvider,
            genericErrorUtilProvider, viewModelFactoryProvider);
    }

    /**
     * Calls the nineteen BaseActivity_MembersInjector methods in a fixed order and writes
     * viewModelFactory last. Each provider is asked once per call. An exception from any get() or
     * inject call stops the sequence, so the fields after it stay unset on that activity. Calling
     * this twice on one activity asks every provider again and overwrites each field with the new
     * values.
     */
    @Override
    public void injectMembers(FitbitAuthActivity instance) {
        BaseActivity_MembersInjector.injectNetworkStateManager(instance,
            networkStateManagerProvider.get());
        BaseActivity_MembersInjector.injectMachineConnectionManager(instance,
            machineConnectionManagerProvider.get());
        BaseActivity_MembersInjector.injectScreenDimmingManager(instance,
            screenDimmingManagerProvider.get());
        BaseActivity_MembersInjector.injectInteractionListenerManager(instance,
            interactionListenerManagerProvider.get());
        BaseActivity_MembersInjector.injectCacheManager(instance,
            cacheManagerProvider.get());
        BaseActivity_MembersInjector.injectSubscriptionsManager(instance,
            subscriptionsManagerProvider.get());
        BaseActivity_MembersInjector.injectScreenLockManager(instance,
            screenLockManagerProvider.get());
        BaseActivity_MembersInjector.injectPowerManager(instance,
            powerManagerProvider.get());
        BaseActivity_MembersInjector.injectWorkoutService(instance,
            workoutServiceProvider.get());
        BaseActivity_MembersInjector.injectBrazeManager(instance,
            brazeManagerProvider.get());
        BaseActivity_MembersInjector.injectAppConfigStorage(instance,
            appConfigStorageProvider.get());
        BaseActivity_MembersInjector.injectSettingsManager(instance,
            settingsManagerProvider.get());
        BaseActivity_MembersInjector.injectBuildUtils(instance,
            buildUtilsProvider.get());
        BaseActivity_MembersInjector.injectJrnyEventTracker(instance,
            jrnyEventTrackerProvider.get());
        BaseActivity_MembersInjector.injectViewModelFactoryBaseActivity(instance,
            viewModelFactoryBaseActivityProvider.get());
        BaseActivity_MembersInjector.injectAssetManagerBroadcastManager(instance,
            assetManagerBroadcastManagerProvider.get());
        BaseActivity_MembersInjector.injectBluetoothConnectionErrorManager(instance,
            bluetoothConnectionErrorManagerProvider.get());
        BaseActivity_MembersInjector.injectFirebaseConfigRepository(instance,
            firebaseConfigRepositoryProvider.get());
        BaseActivity_MembersInjector.injectGenericErrorUtil(instance,
            genericErrorUtilProvider.get());
        // The activity's own field is filled only after every BaseActivity_MembersInjector call
        // has returned, using the static helper below.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Public and static, so it can set viewModelFactory on an existing activity without building
     * the injector or touching the other nineteen dependencies. The factory is stored exactly as
     * passed, null included, and the assignment needs viewModelFactory to be visible from this
     * package.
     */
    public static void injectViewModelFactory(FitbitAuthActivity instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
