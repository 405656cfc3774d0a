/*
 * Fills the injectable fields of an EntryActivity for Dagger by taking a value from each of its
 * Provider fields and writing it into the activity passed to injectMembers. The twenty-one
 * providers are fixed at construction and never replaced, so one injector can fill any number of
 * activities. On each call of injectMembers, the first nineteen values go to static methods of
 * BaseActivity_MembersInjector. The last two are written by this class's own injectPresenter and
 * injectModelFactory. The constructor and create only store providers and never call get(), so
 * building the injector resolves no dependency.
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
import com.quamelia.evritix.ui.contract.EntryContract;
import com.quamelia.evritix.util.BuildUtils;
import com.quamelia.evritix.util.errors.GenericErrorUtil;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Implements Dagger's MembersInjector, whose single method injectMembers works on an instance that
 * already exists; the injector never constructs an EntryActivity itself, it only fills fields on
 * one handed to it.
 */
public final class EntryActivity_MembersInjector implements MembersInjector<EntryActivity> {
    /**
     * Every field below is a final Provider assigned once in the constructor; each get() yields a
     * value, and whether that is a new object or a shared one depends on how the binding is scoped
     * in the component, not on this class.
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
     * Holds a provider of ConsoleConnectionWrapper; injectMembers hands its value to
     * injectWorkoutService.
     */
    private final Provider<ConsoleConnectionWrapper> workoutServiceProvider;

    private final Provider<BrazeManager> brazeManagerProvider;

    private final Provider<AppConfigStorage> appConfigStorageProvider;

    private final Provider<SettingsManager> settingsManagerProvider;

    private final Provider<BuildUtils> buildUtilsProvider;

    private final Provider<CompositeTracker> jrnyEventTrackerProvider;

    /**
     * First of two providers of ViewModelProvider.Factory: this one feeds
     * injectViewModelFactoryBaseActivity, while modelFactoryProvider feeds EntryActivity's own
     * modelFactory field, so the two fields may receive different factories.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryBaseActivityProvider;

    private final Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider;

    private final Provider<BluetoothConnectionErrorManager> bluetoothConnectionErrorManagerProvider;

    private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

    private final Provider<GenericErrorUtil> genericErrorUtilProvider;

    private final Provider<EntryContract.Presenter> presenterProvider;

    private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

    /**
     * Parameters arrive in the same fixed order that create passes them; because
     * viewModelFactoryBaseActivityProvider and modelFactoryProvider share a type, swapping them
     * still compiles but puts each factory into the other field.
     */
    public EntryActivity_MembersInjector(Provider<NetworkStateManager> networkStateManagerProvider,
                                         Provider<MachineConnectionWrapper> machineConnectionManagerProvider,
                                         Provider<ScreenDimmingManager> screenDimmingManagerProvider,
                                         Provider<InteractionListenerManager> interactionListenerManagerProvider,
                                         Provider<CacheManager> cacheManagerProvider, Provider<SubscriptionsManager> subscriptionsManagerProvider,
                                         Provider<ScreenLockManager> screenLockManagerProvider,
                                         Provider<PowerManager> powerManagerProvider, Provider<ConsoleConnectionWrapper> workoutServiceProvider,
                                         Provider<BrazeManager> brazeManagerProvider, Provider<AppConfigStorage> appConfigStorageProvider,
                                         Provider<SettingsManager> settingsManagerProvider, Provider<BuildUtils> buildUtilsProvider,
                                         Provider<CompositeTracker> jrnyEventTrackerProvider,
                                         Provider<ViewModelProvider.Factory> viewModelFactoryBaseActivityProvider,
                                         Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider,
                                         Provider<BluetoothConnectionErrorManager> bluetoothConnectionErrorManagerProvider,
                                         Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
                                         Provider<GenericErrorUtil> genericErrorUtilProvider, Provider<EntryContract.Presenter> presenterProvider,
                                         Provider<ViewModelProvider.Factory> modelFactoryProvider) {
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
        this.presenterProvider = presenterProvider;
        this.modelFactoryProvider = modelFactoryProvider;
    }

    /**
     * Static factory that forwards its twenty-one arguments unchanged and in order to the
     * constructor, returning the injector typed as the MembersInjector interface.
     */
    public static MembersInjector<EntryActivity> create(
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
        Provider<EntryContract.Presenter> presenterProvider,
        Provider<ViewModelProvider.Factory> modelFactoryProvider) {
        return new EntryActivity_MembersInjector(networkStateManagerProvider,
            machineConnectionManagerProvider, screenDimmingManagerProvider,
            interactionListenerManagerProvider, cacheManagerProvider,
            subscriptionsManagerProvider, screenLockManagerProvider,
            powerManagerProvider, workoutServiceProvider, brazeManagerProvider,
            appConfigStorageProvider, settingsManagerProvider, buildUtilsProvider,
            jrnyEventTrackerProvider, viewModelFactoryBaseActivityProvider,
            assetManagerBroadcastManagerProvider,
            bluetoothConnectionErrorManagerProvider, firebaseConfigRepositoryProvider,
            genericErrorUtilProvider, presenterProvider, modelFactoryProvider);
    }

    /**
     * Runs the nineteen BaseActivity_MembersInjector calls first, then presenter, then
     * modelFactory. Each provider's get() is called exactly once per call, so a provider that
     * builds new objects gives every activity its own copy. If any get() or inject call throws,
     * the fields after it stay unset on that instance. A null instance fails at the latest at
     * injectPresenter, which dereferences it.
     */
    @Override
    public void injectMembers(EntryActivity instance) {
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
        // EntryActivity's own two fields are written only after every BaseActivity_MembersInjector
        // call has returned, through the public static helpers below rather than by direct
        // assignment here.
        injectPresenter(instance, presenterProvider.get());
        injectModelFactory(instance, modelFactoryProvider.get());
    }

    /**
     * Public and static, so a caller with a ready presenter can set this one field without
     * building an injector. The argument is stored as given with no check, so null is stored as
     * null. The assignment compiles only because presenter is visible from this package.
     */
    public static void injectPresenter(EntryActivity instance,
                                       EntryContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Sets modelFactory to the Factory from modelFactoryProvider, not the one passed to
     * injectViewModelFactoryBaseActivity; like injectPresenter it stores the argument as given,
     * null included.
     */
    public static void injectModelFactory(EntryActivity instance,
                                          ViewModelProvider.Factory modelFactory) {
        instance.modelFactory = modelFactory;
    }
}
