package com.quamelia.evritix.injection;

import analytics4.CompositeTracker;
import android.os.PowerManager;
import androidx.lifecycle.ViewModelProvider;
import com.quamelia.evritix.braze.BrazeManager;
import com.quamelia.evritix.injection.module.AppModule_ProvidesBuildUtilsFactory;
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
import com.quamelia.evritix.ui.contract.DeviceConnectionContract;
import com.quamelia.evritix.ui.contract.EntryContract;
import com.quamelia.evritix.ui.view.activity.BaseActivity_MembersInjector;
import com.quamelia.evritix.ui.view.activity.BiometricDataConsentActivity;
import com.quamelia.evritix.ui.view.activity.BiometricDataConsentActivity_MembersInjector;
import com.quamelia.evritix.ui.view.activity.ConsoleUpdateActivity;
import com.quamelia.evritix.ui.view.activity.ConsoleUpdateActivity_MembersInjector;
import com.quamelia.evritix.ui.view.activity.DeviceConnectionActivity;
import com.quamelia.evritix.ui.view.activity.DeviceConnectionActivity_MembersInjector;
import com.quamelia.evritix.ui.view.activity.EntryActivity;
import com.quamelia.evritix.ui.view.activity.EntryActivity_MembersInjector;
import com.quamelia.evritix.ui.view.activity.FitbitAuthActivity;
import com.quamelia.evritix.ui.view.activity.FitbitAuthActivity_MembersInjector;
import com.quamelia.evritix.util.errors.GenericErrorUtil;

/**
 * Holds the injection code for the app's activities. Each activity type gets one method that fills
 * the instance's fields and hands the same instance back.
 */
public final class DaggerAppComponent {

    /**
     * Injects activities using two parents. Dependencies shared by the whole app come from
     * appComponentImpl. Presenters come from configPersistentComponentImpl, so a presenter lives
     * as long as that component, not as long as the app or one activity instance.
     */
    private static final class ActivityComponentImpl implements ActivityComponent {
        /**
         * This is the only source of presenters here. Replacing it with a new component means a
         * fresh presenter on the next injection.
         */
        private final ConfigPersistentComponentImpl configPersistentComponentImpl;

        /**
         * Every BaseActivity field, and each activity's own view model factory, comes from this
         * component.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * Fills the 19 BaseActivity fields first, then the one field this activity declares. The
         * instance is changed in place and returned as-is, so callers may ignore the return value.
         */
        private BiometricDataConsentActivity injectBiometricDataConsentActivity(
                final BiometricDataConsentActivity instance) {
            // Each provider is looked up on appComponentImpl at the moment of injection. Whether
            // get() gives a shared or a new object depends on how that provider is scoped, not on
            // this call. The casts narrow what get() returns to the field's type.
            BaseActivity_MembersInjector.injectNetworkStateManager(instance,
                    (NetworkStateManager) AppComponentImpl.providesNetworkStateManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectMachineConnectionManager(instance,
                    (MachineConnectionWrapper) AppComponentImpl.providesMachineConnectionWrapperProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectScreenDimmingManager(instance,
                    (ScreenDimmingManager) AppComponentImpl.providesScreenDimmingManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectInteractionListenerManager(instance,
                    (InteractionListenerManager) AppComponentImpl.providesInteractionListenerManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectCacheManager(instance,
                    (CacheManager) AppComponentImpl.providesCacheManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectSubscriptionsManager(instance,
                    (SubscriptionsManager) AppComponentImpl.providesSubscriptionsManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectScreenLockManager(instance,
                    (ScreenLockManager) AppComponentImpl.providesScreenLockManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectPowerManager(instance,
                    (PowerManager) AppComponentImpl.providesPowerManagerProvider(appComponentImpl).get());
            // The field is named workoutService but receives a ConsoleConnectionWrapper. The
            // injector method name decides which field is set, not the type.
            BaseActivity_MembersInjector.injectWorkoutService(instance,
                    (ConsoleConnectionWrapper) AppComponentImpl.providesConsoleConnectionWrapperProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectBrazeManager(instance,
                    (BrazeManager) AppComponentImpl.provideBrazeManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectAppConfigStorage(instance,
                    (AppConfigStorage) AppComponentImpl.providesAppConfigStorageProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectSettingsManager(instance,
                    (SettingsManager) AppComponentImpl.providesSettingsManagerProvider(appComponentImpl).get());
            // BuildUtils does not go through a provider. The factory method is called directly on
            // the app module, so every injection gets the result of a fresh call.
            BaseActivity_MembersInjector.injectBuildUtils(instance,
                    AppModule_ProvidesBuildUtilsFactory.providesBuildUtils(AppComponentImpl.appModule(appComponentImpl)));
            // The event tracker field takes the CompositeTracker from the analytics sender
            // provider.
            BaseActivity_MembersInjector.injectJrnyEventTracker(instance,
                    (CompositeTracker) AppComponentImpl.provideAnalyticsSenderProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectViewModelFactoryBaseActivity(instance,
                    (ViewModelProvider.Factory) AppComponentImpl.providesViewModelFactoryProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectAssetManagerBroadcastManager(instance,
                    (AssetManagerBroadcastManager) AppComponentImpl.providesAssetManagerBroadcastManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectBluetoothConnectionErrorManager(instance,
                    (BluetoothConnectionErrorManager) AppComponentImpl.provideBluetoothConnectionErrorManagerProvider(appComponentImpl).get());
            // The config repository also comes from a direct method call, not a provider get(), so
            // it needs no cast.
            BaseActivity_MembersInjector.injectFirebaseConfigRepository(instance,
                    AppComponentImpl.firebaseConfigRepository(appComponentImpl));
            BaseActivity_MembersInjector.injectGenericErrorUtil(instance,
                    (GenericErrorUtil) AppComponentImpl.providesGenericErrorUtilProvider(appComponentImpl).get());
            // The model factory is requested a second time, separately from the base-class field
            // set earlier. The two fields hold the same object only if the provider is scoped to
            // return one.
            BiometricDataConsentActivity_MembersInjector.injectModelFactory(instance,
                    (ViewModelProvider.Factory) AppComponentImpl.providesViewModelFactoryProvider(appComponentImpl).get());
            return instance;
        }

        /**
         * Same base sequence as the other activities, followed by this activity's own model
         * factory. If BaseActivity gains a field, it has to be added to every method here in the
         * same way.
         */
        private ConsoleUpdateActivity injectConsoleUpdateActivity(final ConsoleUpdateActivity instance) {
            BaseActivity_MembersInjector.injectNetworkStateManager(instance,
                    (NetworkStateManager) AppComponentImpl.providesNetworkStateManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectMachineConnectionManager(instance,
                    (MachineConnectionWrapper) AppComponentImpl.providesMachineConnectionWrapperProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectScreenDimmingManager(instance,
                    (ScreenDimmingManager) AppComponentImpl.providesScreenDimmingManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectInteractionListenerManager(instance,
                    (InteractionListenerManager) AppComponentImpl.providesInteractionListenerManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectCacheManager(instance,
                    (CacheManager) AppComponentImpl.providesCacheManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectSubscriptionsManager(instance,
                    (SubscriptionsManager) AppComponentImpl.providesSubscriptionsManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectScreenLockManager(instance,
                    (ScreenLockManager) AppComponentImpl.providesScreenLockManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectPowerManager(instance,
                    (PowerManager) AppComponentImpl.providesPowerManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectWorkoutService(instance,
                    (ConsoleConnectionWrapper) AppComponentImpl.providesConsoleConnectionWrapperProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectBrazeManager(instance,
                    (BrazeManager) AppComponentImpl.provideBrazeManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectAppConfigStorage(instance,
                    (AppConfigStorage) AppComponentImpl.providesAppConfigStorageProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectSettingsManager(instance,
                    (SettingsManager) AppComponentImpl.providesSettingsManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectBuildUtils(instance,
                    AppModule_ProvidesBuildUtilsFactory.providesBuildUtils(AppComponentImpl.appModule(appComponentImpl)));
            BaseActivity_MembersInjector.injectJrnyEventTracker(instance,
                    (CompositeTracker) AppComponentImpl.provideAnalyticsSenderProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectViewModelFactoryBaseActivity(instance,
                    (ViewModelProvider.Factory) AppComponentImpl.providesViewModelFactoryProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectAssetManagerBroadcastManager(instance,
                    (AssetManagerBroadcastManager) AppComponentImpl.providesAssetManagerBroadcastManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectBluetoothConnectionErrorManager(instance,
                    (BluetoothConnectionErrorManager) AppComponentImpl.provideBluetoothConnectionErrorManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectFirebaseConfigRepository(instance,
                    AppComponentImpl.firebaseConfigRepository(appComponentImpl));
            BaseActivity_MembersInjector.injectGenericErrorUtil(instance,
                    (GenericErrorUtil) AppComponentImpl.providesGenericErrorUtilProvider(appComponentImpl).get());
            // This is the second request to the view model factory provider in this method, for
            // this subclass's own field.
            ConsoleUpdateActivity_MembersInjector.injectModelFactory(instance,
                    (ViewModelProvider.Factory) AppComponentImpl.providesViewModelFactoryProvider(appComponentImpl).get());
            return instance;
        }

        /**
         * This activity gets a presenter instead of a model factory. The presenter is the one
         * dependency here that comes from configPersistentComponentImpl.
         */
        private DeviceConnectionActivity injectDeviceConnectionActivity(
                final DeviceConnectionActivity instance) {
            // The fields are injected in the same order as in the other activity methods. Keeping
            // this order in step makes a missed field easy to spot when comparing methods.
            BaseActivity_MembersInjector.injectNetworkStateManager(instance,
                    (NetworkStateManager) AppComponentImpl.providesNetworkStateManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectMachineConnectionManager(instance,
                    (MachineConnectionWrapper) AppComponentImpl.providesMachineConnectionWrapperProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectScreenDimmingManager(instance,
                    (ScreenDimmingManager) AppComponentImpl.providesScreenDimmingManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectInteractionListenerManager(instance,
                    (InteractionListenerManager) AppComponentImpl.providesInteractionListenerManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectCacheManager(instance,
                    (CacheManager) AppComponentImpl.providesCacheManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectSubscriptionsManager(instance,
                    (SubscriptionsManager) AppComponentImpl.providesSubscriptionsManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectScreenLockManager(instance,
                    (ScreenLockManager) AppComponentImpl.providesScreenLockManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectPowerManager(instance,
                    (PowerManager) AppComponentImpl.providesPowerManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectWorkoutService(instance,
                    (ConsoleConnectionWrapper) AppComponentImpl.providesConsoleConnectionWrapperProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectBrazeManager(instance,
                    (BrazeManager) AppComponentImpl.provideBrazeManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectAppConfigStorage(instance,
                    (AppConfigStorage) AppComponentImpl.providesAppConfigStorageProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectSettingsManager(instance,
                    (SettingsManager) AppComponentImpl.providesSettingsManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectBuildUtils(instance,
                    AppModule_ProvidesBuildUtilsFactory.providesBuildUtils(AppComponentImpl.appModule(appComponentImpl)));
            BaseActivity_MembersInjector.injectJrnyEventTracker(instance,
                    (CompositeTracker) AppComponentImpl.provideAnalyticsSenderProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectViewModelFactoryBaseActivity(instance,
                    (ViewModelProvider.Factory) AppComponentImpl.providesViewModelFactoryProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectAssetManagerBroadcastManager(instance,
                    (AssetManagerBroadcastManager) AppComponentImpl.providesAssetManagerBroadcastManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectBluetoothConnectionErrorManager(instance,
                    (BluetoothConnectionErrorManager) AppComponentImpl.provideBluetoothConnectionErrorManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectFirebaseConfigRepository(instance,
                    AppComponentImpl.firebaseConfigRepository(appComponentImpl));
            BaseActivity_MembersInjector.injectGenericErrorUtil(instance,
                    (GenericErrorUtil) AppComponentImpl.providesGenericErrorUtilProvider(appComponentImpl).get());
            // The presenter comes from the config-persistent component. Activities injected
            // through the same component instance share whatever that provider's scoping yields.
            // That can be an object that outlives a single activity instance.
            DeviceConnectionActivity_MembersInjector.injectPresenter(instance,
                    (DeviceConnectionContract.Presenter) ConfigPersistentComponentImpl
                            .providesDeviceConnectionPresenterProvider(configPersistentComponentImpl).get());
            return instance;
        }

        /**
         * This is the only activity here that gets both a presenter and its own model factory on
         * top of the base fields.
         */
        private EntryActivity injectEntryActivity(final EntryActivity instance) {
            // Same base-class injection as above. Every activity here must receive the full base
            // set, or BaseActivity code using an unset field would meet null.
            BaseActivity_MembersInjector.injectNetworkStateManager(instance,
                    (NetworkStateManager) AppComponentImpl.providesNetworkStateManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectMachineConnectionManager(instance,
                    (MachineConnectionWrapper) AppComponentImpl.providesMachineConnectionWrapperProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectScreenDimmingManager(instance,
                    (ScreenDimmingManager) AppComponentImpl.providesScreenDimmingManagerProvider(appComponentImpl).get());
            // The interaction listener manager comes from the app component, so every activity
            // sees whatever single or fresh instance that provider supplies.
            BaseActivity_MembersInjector.injectInteractionListenerManager(instance,
                    (InteractionListenerManager) AppComponentImpl.providesInteractionListenerManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectCacheManager(instance,
                    (CacheManager) AppComponentImpl.providesCacheManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectSubscriptionsManager(instance,
                    (SubscriptionsManager) AppComponentImpl.providesSubscriptionsManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectScreenLockManager(instance,
                    (ScreenLockManager) AppComponentImpl.providesScreenLockManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectPowerManager(instance,
                    (PowerManager) AppComponentImpl.providesPowerManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectWorkoutService(instance,
                    (ConsoleConnectionWrapper) AppComponentImpl.providesConsoleConnectionWrapperProvider(appComponentImpl).get());
            // The Braze manager uses a provider named provide rather than provides. That accessor
            // name has to stay exactly as written for the lookup to compile.
            BaseActivity_MembersInjector.injectBrazeManager(instance,
                    (BrazeManager) AppComponentImpl.provideBrazeManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectAppConfigStorage(instance,
                    (AppConfigStorage) AppComponentImpl.providesAppConfigStorageProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectSettingsManager(instance,
                    (SettingsManager) AppComponentImpl.providesSettingsManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectBuildUtils(instance,
                    AppModule_ProvidesBuildUtilsFactory.providesBuildUtils(AppComponentImpl.appModule(appComponentImpl)));
            BaseActivity_MembersInjector.injectJrnyEventTracker(instance,
                    (CompositeTracker) AppComponentImpl.provideAnalyticsSenderProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectViewModelFactoryBaseActivity(instance,
                    (ViewModelProvider.Factory) AppComponentImpl.providesViewModelFactoryProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectAssetManagerBroadcastManager(instance,
                    (AssetManagerBroadcastManager) AppComponentImpl.providesAssetManagerBroadcastManagerProvider(appComponentImpl).get());
            // The Bluetooth error manager uses a provide-prefixed accessor as well, unlike most of
            // its neighbours.
            BaseActivity_MembersInjector.injectBluetoothConnectionErrorManager(instance,
                    (BluetoothConnectionErrorManager) AppComponentImpl.provideBluetoothConnectionErrorManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectFirebaseConfigRepository(instance,
                    AppComponentImpl.firebaseConfigRepository(appComponentImpl));
            BaseActivity_MembersInjector.injectGenericErrorUtil(instance,
                    (GenericErrorUtil) AppComponentImpl.providesGenericErrorUtilProvider(appComponentImpl).get());
            // The presenter is injected before the model factory. Both are plain field assignments
            // with no dependency between them, so the order carries no meaning.
            EntryActivity_MembersInjector.injectPresenter(instance,
                    (EntryContract.Presenter) ConfigPersistentComponentImpl
                            .providesEntryPresenterProvider(configPersistentComponentImpl).get());
            // This is the factory for EntryActivity's own field, separate from the base-class view
            // model factory injected above.
            EntryActivity_MembersInjector.injectModelFactory(instance,
                    (ViewModelProvider.Factory) AppComponentImpl.providesViewModelFactoryProvider(appComponentImpl).get());
            return instance;
        }

        /**
         * Base fields first, then the activity's own view model factory field, named
         * injectViewModelFactory here rather than injectModelFactory.
         */
        private FitbitAuthActivity injectFitbitAuthActivity(final FitbitAuthActivity instance) {
            // Same base-class injection sequence. None of the 19 base injections may be dropped
            // for one activity alone, because BaseActivity reads these fields for every subclass.
            BaseActivity_MembersInjector.injectNetworkStateManager(instance,
                    (NetworkStateManager) AppComponentImpl.providesNetworkStateManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectMachineConnectionManager(instance,
                    (MachineConnectionWrapper) AppComponentImpl.providesMachineConnectionWrapperProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectScreenDimmingManager(instance,
                    (ScreenDimmingManager) AppComponentImpl.providesScreenDimmingManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectInteractionListenerManager(instance,
                    (InteractionListenerManager) AppComponentImpl.providesInteractionListenerManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectCacheManager(instance,
                    (CacheManager) AppComponentImpl.providesCacheManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectSubscriptionsManager(instance,
                    (SubscriptionsManager) AppComponentImpl.providesSubscriptionsManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectScreenLockManager(instance,
                    (ScreenLockManager) AppComponentImpl.providesScreenLockManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectPowerManager(instance,
                    (PowerManager) AppComponentImpl.providesPowerManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectWorkoutService(instance,
                    (ConsoleConnectionWrapper) AppComponentImpl.providesConsoleConnectionWrapperProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectBrazeManager(instance,
                    (BrazeManager) AppComponentImpl.provideBrazeManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectAppConfigStorage(instance,
                    (AppConfigStorage) AppComponentImpl.providesAppConfigStorageProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectSettingsManager(instance,
                    (SettingsManager) AppComponentImpl.providesSettingsManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectBuildUtils(instance,
                    AppModule_ProvidesBuildUtilsFactory.providesBuildUtils(AppComponentImpl.appModule(appComponentImpl)));
            BaseActivity_MembersInjector.injectJrnyEventTracker(instance,
                    (CompositeTracker) AppComponentImpl.provideAnalyticsSenderProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectViewModelFactoryBaseActivity(instance,
                    (ViewModelProvider.Factory) AppComponentImpl.providesViewModelFactoryProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectAssetManagerBroadcastManager(instance,
                    (AssetManagerBroadcastManager) AppComponentImpl.providesAssetManagerBroadcastManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectBluetoothConnectionErrorManager(instance,
                    (BluetoothConnectionErrorManager) AppComponentImpl.provideBluetoothConnectionErrorManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectFirebaseConfigRepository(instance,
                    AppComponentImpl.firebaseConfigRepository(appComponentImpl));
            // The generic error util is the last base-class field, injected just before the
            // activity-specific dependencies.
            BaseActivity_MembersInjector.injectGenericErrorUtil(instance,
                    (GenericErrorUtil) AppComponentImpl.providesGenericErrorUtilProvider(appComponentImpl).get());
            // The view model factory provider is requested once more for this subclass field.
            // Sharing with the base-class field depends on the provider's scope.
            FitbitAuthActivity_MembersInjector.injectViewModelFactory(instance,
                    (ViewModelProvider.Factory) AppComponentImpl.providesViewModelFactoryProvider(appComponentImpl).get());
            return instance;
        }
    }
}
