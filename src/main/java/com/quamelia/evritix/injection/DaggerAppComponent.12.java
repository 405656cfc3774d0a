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
import com.quamelia.evritix.ui.contract.HomeContract;
import com.quamelia.evritix.ui.contract.RunSocialPlayerMIPContract;
import com.quamelia.evritix.ui.view.activity.BaseActivity_MembersInjector;
import com.quamelia.evritix.ui.view.activity.BasePairUserActivity_MembersInjector;
import com.quamelia.evritix.ui.view.activity.ForgotPasswordActivity;
import com.quamelia.evritix.ui.view.activity.ForgotPasswordActivity_MembersInjector;
import com.quamelia.evritix.ui.view.activity.HomeActivity;
import com.quamelia.evritix.ui.view.activity.HomeActivity_MembersInjector;
import com.quamelia.evritix.ui.view.activity.OnboardingActivity;
import com.quamelia.evritix.ui.view.activity.OnboardingActivity_MembersInjector;
import com.quamelia.evritix.ui.view.activity.PairUserFourActivity;
import com.quamelia.evritix.ui.view.activity.PairUserTwoActivity;
import com.quamelia.evritix.ui.view.activity.RunSocialPlayerMIPActivity;
import com.quamelia.evritix.ui.view.activity.RunSocialPlayerMIPActivity_MembersInjector;
import com.quamelia.evritix.util.errors.GenericErrorUtil;

import jrny.analytics.amplitude.AmplitudeTracker;

/**
 * Holds the injection routines for the activities shown. Each routine fills the fields of an
 * instance that already exists and returns that same instance, so callers can chain on the result.
 */
public final class DaggerAppComponent {

    // Injects the app-wide and config-persistent dependencies into the app's activities.
    private static final class ActivityComponentImpl implements ActivityComponent {

        /**
         * App-wide bindings. Every activity handled here reads its shared managers through this
         * reference, so every activity gets whatever scope those providers apply.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * Source of the presenters for HomeActivity and RunSocialPlayerMIPActivity. A presenter's
         * lifetime follows this component, not the app component and not the activity.
         */
        private final ConfigPersistentComponentImpl configPersistentComponentImpl;

        /**
         * Sets the common BaseActivity members first, then the one ForgotPasswordActivity field.
         * Each value is fetched from its provider at the moment of injection, so a rebound
         * provider takes effect for the next activity injected.
         */
        private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
            // The providers hand back untyped values, so each one is cast to the field's type. A
            // binding of the wrong type fails here with a ClassCastException, not later when the
            // field is used.
            BaseActivity_MembersInjector.injectNetworkStateManager(instance, (NetworkStateManager) AppComponentImpl.getProvidesNetworkStateManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectMachineConnectionManager(instance, (MachineConnectionWrapper) AppComponentImpl.getProvidesMachineConnectionWrapperProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectScreenDimmingManager(instance, (ScreenDimmingManager) AppComponentImpl.getProvidesScreenDimmingManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectInteractionListenerManager(instance, (InteractionListenerManager) AppComponentImpl.getProvidesInteractionListenerManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectCacheManager(instance, (CacheManager) AppComponentImpl.getProvidesCacheManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectSubscriptionsManager(instance, (SubscriptionsManager) AppComponentImpl.getProvidesSubscriptionsManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectScreenLockManager(instance, (ScreenLockManager) AppComponentImpl.getProvidesScreenLockManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectPowerManager(instance, (PowerManager) AppComponentImpl.getProvidesPowerManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectWorkoutService(instance, (ConsoleConnectionWrapper) AppComponentImpl.getProvidesConsoleConnectionWrapperProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectBrazeManager(instance, (BrazeManager) AppComponentImpl.getProvideBrazeManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectAppConfigStorage(instance, (AppConfigStorage) AppComponentImpl.getProvidesAppConfigStorageProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectSettingsManager(instance, (SettingsManager) AppComponentImpl.getProvidesSettingsManagerProvider(appComponentImpl).get());
            // BuildUtils does not come from a stored provider. The module method is called
            // directly on each injection, so each activity gets whatever that method returns on
            // that call.
            BaseActivity_MembersInjector.injectBuildUtils(instance, AppModule_ProvidesBuildUtilsFactory.providesBuildUtils(AppComponentImpl.getAppModule(appComponentImpl)));
            BaseActivity_MembersInjector.injectJrnyEventTracker(instance, (CompositeTracker) AppComponentImpl.getProvideAnalyticsSenderProvider(appComponentImpl).get());
            // This base-class factory and the subclass factory below come from separate get()
            // calls on the same provider. They are one object only if that provider returns the
            // same instance.
            BaseActivity_MembersInjector.injectViewModelFactoryBaseActivity(instance, (ViewModelProvider.Factory) AppComponentImpl.getProvidesViewModelFactoryProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectAssetManagerBroadcastManager(instance, (AssetManagerBroadcastManager) AppComponentImpl.getProvidesAssetManagerBroadcastManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectBluetoothConnectionErrorManager(instance, (BluetoothConnectionErrorManager) AppComponentImpl.getProvideBluetoothConnectionErrorManagerProvider(appComponentImpl).get());
            // The Firebase config repository comes from a getter on the app component, not from a
            // provider's get(). It is resolved the same way for every activity.
            BaseActivity_MembersInjector.injectFirebaseConfigRepository(instance, AppComponentImpl.getFirebaseConfigRepository(appComponentImpl));
            BaseActivity_MembersInjector.injectGenericErrorUtil(instance, (GenericErrorUtil) AppComponentImpl.getProvidesGenericErrorUtilProvider(appComponentImpl).get());
            // This is the only ForgotPasswordActivity-specific field. Everything above it is
            // shared with the other BaseActivity subclasses.
            ForgotPasswordActivity_MembersInjector.injectModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProvidesViewModelFactoryProvider(appComponentImpl).get());
            return instance;
        }

        /**
         * Same BaseActivity sequence, then four HomeActivity fields. Three of them draw on the app
         * component and one draws on the config-persistent component.
         */
        private HomeActivity injectHomeActivity(HomeActivity instance) {
            BaseActivity_MembersInjector.injectNetworkStateManager(instance, (NetworkStateManager) AppComponentImpl.getProvidesNetworkStateManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectMachineConnectionManager(instance, (MachineConnectionWrapper) AppComponentImpl.getProvidesMachineConnectionWrapperProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectScreenDimmingManager(instance, (ScreenDimmingManager) AppComponentImpl.getProvidesScreenDimmingManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectInteractionListenerManager(instance, (InteractionListenerManager) AppComponentImpl.getProvidesInteractionListenerManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectCacheManager(instance, (CacheManager) AppComponentImpl.getProvidesCacheManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectSubscriptionsManager(instance, (SubscriptionsManager) AppComponentImpl.getProvidesSubscriptionsManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectScreenLockManager(instance, (ScreenLockManager) AppComponentImpl.getProvidesScreenLockManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectPowerManager(instance, (PowerManager) AppComponentImpl.getProvidesPowerManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectWorkoutService(instance, (ConsoleConnectionWrapper) AppComponentImpl.getProvidesConsoleConnectionWrapperProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectBrazeManager(instance, (BrazeManager) AppComponentImpl.getProvideBrazeManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectAppConfigStorage(instance, (AppConfigStorage) AppComponentImpl.getProvidesAppConfigStorageProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectSettingsManager(instance, (SettingsManager) AppComponentImpl.getProvidesSettingsManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectBuildUtils(instance, AppModule_ProvidesBuildUtilsFactory.providesBuildUtils(AppComponentImpl.getAppModule(appComponentImpl)));
            BaseActivity_MembersInjector.injectJrnyEventTracker(instance, (CompositeTracker) AppComponentImpl.getProvideAnalyticsSenderProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectViewModelFactoryBaseActivity(instance, (ViewModelProvider.Factory) AppComponentImpl.getProvidesViewModelFactoryProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectAssetManagerBroadcastManager(instance, (AssetManagerBroadcastManager) AppComponentImpl.getProvidesAssetManagerBroadcastManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectBluetoothConnectionErrorManager(instance, (BluetoothConnectionErrorManager) AppComponentImpl.getProvideBluetoothConnectionErrorManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectFirebaseConfigRepository(instance, AppComponentImpl.getFirebaseConfigRepository(appComponentImpl));
            BaseActivity_MembersInjector.injectGenericErrorUtil(instance, (GenericErrorUtil) AppComponentImpl.getProvidesGenericErrorUtilProvider(appComponentImpl).get());
            // HomeActivity has three ViewModelProvider.Factory fields: the base one, modelFactory
            // and viewModelFactory. All three are filled from the same provider, so any change to
            // that binding reaches all three.
            HomeActivity_MembersInjector.injectModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProvidesViewModelFactoryProvider(appComponentImpl).get());
            // The presenter comes from the config-persistent component. It can therefore outlive
            // this HomeActivity instance, and it must not keep a lasting reference to the activity
            // beyond that component's lifetime.
            HomeActivity_MembersInjector.injectPresenter(instance, (HomeContract.Presenter) ConfigPersistentComponentImpl.getProvidesHomePresenterProvider(configPersistentComponentImpl).get());
            // The Amplitude tracker is injected as its own field, separate from the
            // CompositeTracker set in the base sequence.
            HomeActivity_MembersInjector.injectAmplitude(instance, (AmplitudeTracker) AppComponentImpl.getProvideAmplitudeTrackerProvider(appComponentImpl).get());
            HomeActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProvidesViewModelFactoryProvider(appComponentImpl).get());
            return instance;
        }

        /**
         * Same BaseActivity sequence, then one OnboardingActivity factory field.
         */
        private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
            BaseActivity_MembersInjector.injectNetworkStateManager(instance, (NetworkStateManager) AppComponentImpl.getProvidesNetworkStateManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectMachineConnectionManager(instance, (MachineConnectionWrapper) AppComponentImpl.getProvidesMachineConnectionWrapperProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectScreenDimmingManager(instance, (ScreenDimmingManager) AppComponentImpl.getProvidesScreenDimmingManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectInteractionListenerManager(instance, (InteractionListenerManager) AppComponentImpl.getProvidesInteractionListenerManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectCacheManager(instance, (CacheManager) AppComponentImpl.getProvidesCacheManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectSubscriptionsManager(instance, (SubscriptionsManager) AppComponentImpl.getProvidesSubscriptionsManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectScreenLockManager(instance, (ScreenLockManager) AppComponentImpl.getProvidesScreenLockManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectPowerManager(instance, (PowerManager) AppComponentImpl.getProvidesPowerManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectWorkoutService(instance, (ConsoleConnectionWrapper) AppComponentImpl.getProvidesConsoleConnectionWrapperProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectBrazeManager(instance, (BrazeManager) AppComponentImpl.getProvideBrazeManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectAppConfigStorage(instance, (AppConfigStorage) AppComponentImpl.getProvidesAppConfigStorageProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectSettingsManager(instance, (SettingsManager) AppComponentImpl.getProvidesSettingsManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectBuildUtils(instance, AppModule_ProvidesBuildUtilsFactory.providesBuildUtils(AppComponentImpl.getAppModule(appComponentImpl)));
            BaseActivity_MembersInjector.injectJrnyEventTracker(instance, (CompositeTracker) AppComponentImpl.getProvideAnalyticsSenderProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectViewModelFactoryBaseActivity(instance, (ViewModelProvider.Factory) AppComponentImpl.getProvidesViewModelFactoryProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectAssetManagerBroadcastManager(instance, (AssetManagerBroadcastManager) AppComponentImpl.getProvidesAssetManagerBroadcastManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectBluetoothConnectionErrorManager(instance, (BluetoothConnectionErrorManager) AppComponentImpl.getProvideBluetoothConnectionErrorManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectFirebaseConfigRepository(instance, AppComponentImpl.getFirebaseConfigRepository(appComponentImpl));
            BaseActivity_MembersInjector.injectGenericErrorUtil(instance, (GenericErrorUtil) AppComponentImpl.getProvidesGenericErrorUtilProvider(appComponentImpl).get());
            OnboardingActivity_MembersInjector.injectModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProvidesViewModelFactoryProvider(appComponentImpl).get());
            return instance;
        }

        /**
         * The pairing activities set their extra field through BasePairUserActivity's injector,
         * not a class-specific one. A field added to one pairing screen's own class would not be
         * filled by this routine.
         */
        private PairUserFourActivity injectPairUserFourActivity(PairUserFourActivity instance) {
            BaseActivity_MembersInjector.injectNetworkStateManager(instance, (NetworkStateManager) AppComponentImpl.getProvidesNetworkStateManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectMachineConnectionManager(instance, (MachineConnectionWrapper) AppComponentImpl.getProvidesMachineConnectionWrapperProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectScreenDimmingManager(instance, (ScreenDimmingManager) AppComponentImpl.getProvidesScreenDimmingManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectInteractionListenerManager(instance, (InteractionListenerManager) AppComponentImpl.getProvidesInteractionListenerManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectCacheManager(instance, (CacheManager) AppComponentImpl.getProvidesCacheManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectSubscriptionsManager(instance, (SubscriptionsManager) AppComponentImpl.getProvidesSubscriptionsManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectScreenLockManager(instance, (ScreenLockManager) AppComponentImpl.getProvidesScreenLockManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectPowerManager(instance, (PowerManager) AppComponentImpl.getProvidesPowerManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectWorkoutService(instance, (ConsoleConnectionWrapper) AppComponentImpl.getProvidesConsoleConnectionWrapperProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectBrazeManager(instance, (BrazeManager) AppComponentImpl.getProvideBrazeManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectAppConfigStorage(instance, (AppConfigStorage) AppComponentImpl.getProvidesAppConfigStorageProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectSettingsManager(instance, (SettingsManager) AppComponentImpl.getProvidesSettingsManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectBuildUtils(instance, AppModule_ProvidesBuildUtilsFactory.providesBuildUtils(AppComponentImpl.getAppModule(appComponentImpl)));
            BaseActivity_MembersInjector.injectJrnyEventTracker(instance, (CompositeTracker) AppComponentImpl.getProvideAnalyticsSenderProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectViewModelFactoryBaseActivity(instance, (ViewModelProvider.Factory) AppComponentImpl.getProvidesViewModelFactoryProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectAssetManagerBroadcastManager(instance, (AssetManagerBroadcastManager) AppComponentImpl.getProvidesAssetManagerBroadcastManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectBluetoothConnectionErrorManager(instance, (BluetoothConnectionErrorManager) AppComponentImpl.getProvideBluetoothConnectionErrorManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectFirebaseConfigRepository(instance, AppComponentImpl.getFirebaseConfigRepository(appComponentImpl));
            BaseActivity_MembersInjector.injectGenericErrorUtil(instance, (GenericErrorUtil) AppComponentImpl.getProvidesGenericErrorUtilProvider(appComponentImpl).get());
            // Field declared on BasePairUserActivity. Moving it down to PairUserFourActivity would
            // need a matching call here.
            BasePairUserActivity_MembersInjector.injectModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProvidesViewModelFactoryProvider(appComponentImpl).get());
            return instance;
        }

        /**
         * Matches the PairUserFourActivity routine call for call. The two pairing screens get the
         * same set of dependencies.
         */
        private PairUserTwoActivity injectPairUserTwoActivity(PairUserTwoActivity instance) {
            BaseActivity_MembersInjector.injectNetworkStateManager(instance, (NetworkStateManager) AppComponentImpl.getProvidesNetworkStateManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectMachineConnectionManager(instance, (MachineConnectionWrapper) AppComponentImpl.getProvidesMachineConnectionWrapperProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectScreenDimmingManager(instance, (ScreenDimmingManager) AppComponentImpl.getProvidesScreenDimmingManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectInteractionListenerManager(instance, (InteractionListenerManager) AppComponentImpl.getProvidesInteractionListenerManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectCacheManager(instance, (CacheManager) AppComponentImpl.getProvidesCacheManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectSubscriptionsManager(instance, (SubscriptionsManager) AppComponentImpl.getProvidesSubscriptionsManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectScreenLockManager(instance, (ScreenLockManager) AppComponentImpl.getProvidesScreenLockManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectPowerManager(instance, (PowerManager) AppComponentImpl.getProvidesPowerManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectWorkoutService(instance, (ConsoleConnectionWrapper) AppComponentImpl.getProvidesConsoleConnectionWrapperProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectBrazeManager(instance, (BrazeManager) AppComponentImpl.getProvideBrazeManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectAppConfigStorage(instance, (AppConfigStorage) AppComponentImpl.getProvidesAppConfigStorageProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectSettingsManager(instance, (SettingsManager) AppComponentImpl.getProvidesSettingsManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectBuildUtils(instance, AppModule_ProvidesBuildUtilsFactory.providesBuildUtils(AppComponentImpl.getAppModule(appComponentImpl)));
            BaseActivity_MembersInjector.injectJrnyEventTracker(instance, (CompositeTracker) AppComponentImpl.getProvideAnalyticsSenderProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectViewModelFactoryBaseActivity(instance, (ViewModelProvider.Factory) AppComponentImpl.getProvidesViewModelFactoryProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectAssetManagerBroadcastManager(instance, (AssetManagerBroadcastManager) AppComponentImpl.getProvidesAssetManagerBroadcastManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectBluetoothConnectionErrorManager(instance, (BluetoothConnectionErrorManager) AppComponentImpl.getProvideBluetoothConnectionErrorManagerProvider(appComponentImpl).get());
            BaseActivity_MembersInjector.injectFirebaseConfigRepository(instance, AppComponentImpl.getFirebaseConfigRepository(appComponentImpl));
            BaseActivity_MembersInjector.injectGenericErrorUtil(instance, (GenericErrorUtil) AppComponentImpl.getProvidesGenericErrorUtilProvider(appComponentImpl).get());
            BasePairUserActivity_MembersInjector.injectModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.getProvidesViewModelFactoryProvider(appComponentImpl).get());
            return instance;
        }

        /**
         * This activity receives only its presenter. None of the BaseActivity members listed in
         * the other routines are set here, so any of those fields it reads stays at its default
         * value.
         */
        private RunSocialPlayerMIPActivity injectRunSocialPlayerMIPActivity(RunSocialPlayerMIPActivity instance) {
            // The presenter comes from the config-persistent component, as HomeActivity's does, so
            // its lifetime follows that component and not this activity.
            RunSocialPlayerMIPActivity_MembersInjector.injectPresenter(instance, (RunSocialPlayerMIPContract.Presenter) ConfigPersistentComponentImpl.getProvidesRunSocialPlayerMIPPresenterProvider(configPersistentComponentImpl).get());
            return instance;
        }
    }
}
