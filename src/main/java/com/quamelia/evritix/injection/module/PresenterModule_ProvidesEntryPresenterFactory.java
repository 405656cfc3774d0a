/*
 * Supplies an EntryContract.Presenter for dependency injection from a PresenterModule and sixteen
 * dependency providers. The constructor, or the equivalent create method, only stores the module
 * and the providers, so no dependency is looked up until get() is called. get() resolves all
 * sixteen providers and passes the values, in constructor order, to the static
 * providesEntryPresenter. That method asks the module for the presenter and rejects a null result.
 * Nothing is cached, so each get() call repeats every provider lookup and the module call.
 */
package com.quamelia.evritix.injection.module;

import analytics4.CompositeTracker;

import android.content.Context;

import com.quamelia.evritix.braze.AppLandingStateListener;
import com.quamelia.evritix.firebase.FirebaseConfigRepositoryProvider;
import com.quamelia.evritix.managers.AppConfigManager;
import com.quamelia.evritix.managers.AssetManagerBroadcastManager;
import com.quamelia.evritix.managers.LauncherBroadcastManager;
import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.language.LanguageManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.service.user.UserSessionService;
import com.quamelia.evritix.ui.contract.EntryContract;
import com.quamelia.evritix.util.BuildUtils;
import com.quamelia.evritix.util.errors.GenericErrorUtil;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class PresenterModule_ProvidesEntryPresenterFactory implements Provider {
    /**
     * This module is the target of every providesEntryPresenter call. It is stored without a null
     * check, so a null module shows up as a NullPointerException only on the first get().
     */
    private final PresenterModule module;

    private final Provider<UserSessionService> userSessionServiceProvider;

    private final Provider<MachineConnectionWrapper> machineConnectionWrapperProvider;

    private final Provider<NetworkStateManager> networkStateManagerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider;

    /**
     * Unlike the other fields, this one lacks the Provider suffix. It is still a Provider, and its
     * get() yields the FirebaseConfigRepositoryProvider instance that reaches the module.
     */
    private final Provider<FirebaseConfigRepositoryProvider> firebaseConfigRepositoryProvider;

    /**
     * Its value reaches the module through the parameter named assetBundleBroadcastManager in
     * providesEntryPresenter.
     */
    private final Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider;

    private final Provider<CompositeTracker> jrnyEventTrackerProvider;

    private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

    private final Provider<SettingsManager> settingsManagerProvider;

    private final Provider<AppConfigStorage> appConfigStorageProvider;

    private final Provider<GenericErrorUtil> genericErrorUtilProvider;

    private final Provider<AppLandingStateListener> appLandingStateListenerProvider;

    private final Provider<AppConfigManager> appConfigManagerProvider;

    private final Provider<LanguageManager> languageManagerProvider;

    private final Provider<BuildUtils> buildUtilsProvider;

    /**
     * All sixteen provider parameters have distinct type arguments, so reordering two of them in a
     * call is a compile error. Adding a dependency means extending this constructor, create,
     * providesEntryPresenter and get() together, keeping one order across all four so that each
     * value lands in the matching module parameter.
     */
    public PresenterModule_ProvidesEntryPresenterFactory(PresenterModule module,
                                                         Provider<UserSessionService> userSessionServiceProvider, Provider<MachineConnectionWrapper> machineConnectionWrapperProvider, Provider<NetworkStateManager> networkStateManagerProvider, Provider<Context> contextProvider, Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider, Provider<FirebaseConfigRepositoryProvider> firebaseConfigRepositoryProvider, Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider, Provider<CompositeTracker> jrnyEventTrackerProvider, Provider<InteractionListenerManager> interactionListenerManagerProvider, Provider<SettingsManager> settingsManagerProvider, Provider<AppConfigStorage> appConfigStorageProvider, Provider<GenericErrorUtil> genericErrorUtilProvider, Provider<AppLandingStateListener> appLandingStateListenerProvider, Provider<AppConfigManager> appConfigManagerProvider, Provider<LanguageManager> languageManagerProvider, Provider<BuildUtils> buildUtilsProvider) {
        this.module = module;
        this.userSessionServiceProvider = userSessionServiceProvider;
        this.machineConnectionWrapperProvider = machineConnectionWrapperProvider;
        this.networkStateManagerProvider = networkStateManagerProvider;
        this.contextProvider = contextProvider;
        this.launcherBroadcastManagerProvider = launcherBroadcastManagerProvider;
        this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
        this.assetManagerBroadcastManagerProvider = assetManagerBroadcastManagerProvider;
        this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
        this.interactionListenerManagerProvider = interactionListenerManagerProvider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.appConfigStorageProvider = appConfigStorageProvider;
        this.genericErrorUtilProvider = genericErrorUtilProvider;
        this.appLandingStateListenerProvider = appLandingStateListenerProvider;
        this.appConfigManagerProvider = appConfigManagerProvider;
        this.languageManagerProvider = languageManagerProvider;
        this.buildUtilsProvider = buildUtilsProvider;
    }

    /**
     * Takes the same parameters and gives the same result as the constructor, for callers that use
     * a static entry point.
     */
    public static PresenterModule_ProvidesEntryPresenterFactory create(PresenterModule module,
                                                                       Provider<UserSessionService> userSessionServiceProvider, Provider<MachineConnectionWrapper> machineConnectionWrapperProvider, Provider<NetworkStateManager> networkStateManagerProvider, Provider<Context> contextProvider, Provider<LauncherBroadcastManager> launcherBroadcastManagerProvider, Provider<FirebaseConfigRepositoryProvider> firebaseConfigRepositoryProvider, Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider, Provider<CompositeTracker> jrnyEventTrackerProvider, Provider<InteractionListenerManager> interactionListenerManagerProvider, Provider<SettingsManager> settingsManagerProvider, Provider<AppConfigStorage> appConfigStorageProvider, Provider<GenericErrorUtil> genericErrorUtilProvider, Provider<AppLandingStateListener> appLandingStateListenerProvider, Provider<AppConfigManager> appConfigManagerProvider, Provider<LanguageManager> languageManagerProvider, Provider<BuildUtils> buildUtilsProvider) {
        return new PresenterModule_ProvidesEntryPresenterFactory(module, userSessionServiceProvider, machineConnectionWrapperProvider, networkStateManagerProvider, contextProvider, launcherBroadcastManagerProvider, firebaseConfigRepositoryProvider, assetManagerBroadcastManagerProvider, jrnyEventTrackerProvider, interactionListenerManagerProvider, settingsManagerProvider, appConfigStorageProvider, genericErrorUtilProvider, appLandingStateListenerProvider, appConfigManagerProvider, languageManagerProvider, buildUtilsProvider);
    }

    /**
     * Takes values that are already resolved, so it can build the presenter without a factory
     * instance. Some parameter names differ from the field names, such as machineConnectionManager
     * and assetBundleBroadcastManager, but the distinct types fix the pairing. If the module
     * returns null, checkNotNullFromProvides throws a NullPointerException instead of handing null
     * to the caller.
     */
    public static EntryContract.Presenter providesEntryPresenter(PresenterModule module,
                                                                 UserSessionService userSessionService, MachineConnectionWrapper machineConnectionManager, NetworkStateManager networkStateManager, Context context, LauncherBroadcastManager launcherBroadcastManager, FirebaseConfigRepositoryProvider firebaseConfigRepositoryProvider, AssetManagerBroadcastManager assetBundleBroadcastManager, CompositeTracker jrnyEventTracker, InteractionListenerManager interactionListenerManager, SettingsManager settingsManager, AppConfigStorage appConfigStorage, GenericErrorUtil genericErrorUtil, AppLandingStateListener appLandingStateListener, AppConfigManager appConfigManager, LanguageManager languageManager, BuildUtils buildUtils) {
        // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(module.providesEntryPresenter(userSessionService, machineConnectionManager, networkStateManager, context, launcherBroadcastManager, firebaseConfigRepositoryProvider, assetBundleBroadcastManager, jrnyEventTracker, interactionListenerManager, settingsManager, appConfigStorage, genericErrorUtil, appLandingStateListener, appConfigManager, languageManager, buildUtils));
    }

    @Override
    public EntryContract.Presenter get() {
        // Arguments are evaluated left to right, so userSessionServiceProvider is asked first and
        // buildUtilsProvider last. For example, an exception from the fifth provider,
        // launcherBroadcastManagerProvider, leaves the remaining eleven providers uncalled and the
        // module untouched. Whether repeated calls yield the same dependency instances depends on
        // each provider, not on this class.
        return providesEntryPresenter(module, userSessionServiceProvider.get(), machineConnectionWrapperProvider.get(), networkStateManagerProvider.get(), contextProvider.get(), launcherBroadcastManagerProvider.get(), firebaseConfigRepositoryProvider.get(), assetManagerBroadcastManagerProvider.get(), jrnyEventTrackerProvider.get(), interactionListenerManagerProvider.get(), settingsManagerProvider.get(), appConfigStorageProvider.get(), genericErrorUtilProvider.get(), appLandingStateListenerProvider.get(), appConfigManagerProvider.get(), languageManagerProvider.get(), buildUtilsProvider.get());
    }
}
