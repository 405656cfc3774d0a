/*
 * Supplies JustForYouViewModel instances, which depend on twenty collaborators, from the Android
 * Context and API wrapper to music, machine connection and filter storage. The constructor only
 * stores the twenty providers, and nothing is resolved until get(). get() calls each provider once
 * and passes the results by position to newInstance. newInstance is the one place here that calls
 * the view model constructor, so the provider path and direct callers both go through it. create
 * mirrors the constructor for callers that want a static entry point.
 */
package com.quamelia.evritix.viewmodel.jfy;

import analytics4.CompositeTracker;

import android.content.Context;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.braze.BrazeDeepLinkNavigationManager;
import com.quamelia.evritix.braze.inapp.BrazeInAppManager;
import com.quamelia.evritix.data.mapper.UiWorkoutMapper;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.ScreenDimmingManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.content.JrnyContentManager;
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.managers.content.sub.ContentUpdateNotifier;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.music.MusicManager;
import com.quamelia.evritix.managers.settings.TooltipSettingAdapter;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.ui.activeworkout.utils.AllowedToProceedUtils;
import com.quamelia.evritix.ui.activeworkout.utils.StartWorkoutUtils;
import com.quamelia.evritix.util.errors.GenericErrorUtil;
import com.quamelia.evritix.viewmodel.jfy.storage.JustForYouFiltersStorageMutable;

import javax.inject.Provider;

/**
 * Every field is final and set once in the constructor, so one factory can serve any number of
 * get() calls.
 */
public final class JustForYouViewModel_Factory implements Provider<JustForYouViewModel> {
  /**
   * The providers are kept rather than the objects they return, so each get() call sees whatever
   * its provider hands out at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<ContentUpdateNotifier> contentUpdateNotifierProvider;

  private final Provider<JrnyContentManager> jrnyContentManagerProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<MusicManager> musicManagerProvider;

  /**
   * Holds a CompositeTracker; in newInstance it fills the jrnyEventTracker parameter, which is the
   * eighth argument.
   */
  private final Provider<CompositeTracker> jrnyEventTrackerProvider;

  private final Provider<StartWorkoutUtils> startWorkoutUtilsProvider;

  private final Provider<AllowedToProceedUtils> allowedToProceedUtilsProvider;

  private final Provider<PickerBarDataStore> pickerBarDataStoreProvider;

  private final Provider<BrazeDeepLinkNavigationManager> deepLinkManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<GenericErrorUtil> genericErrorUtilProvider;

  /**
   * AdjustRecommendationsViewModel_Factory takes the same storage type, so the two view models
   * work on one filter state only if both providers hand out the same instance.
   */
  private final Provider<JustForYouFiltersStorageMutable> filtersStorageProvider;

  private final Provider<UiWorkoutMapper> uiWorkoutMapperProvider;

  private final Provider<ScreenDimmingManager> screenDimmingManagerProvider;

  private final Provider<TooltipSettingAdapter> tooltipSettingAdapterProvider;

  private final Provider<BrazeInAppManager> brazeInAppManagerProvider;

  /**
   * Named connectionManager but typed MachineConnectionWrapper; it is the last argument of both
   * get() and newInstance.
   */
  private final Provider<MachineConnectionWrapper> connectionManagerProvider;

  /**
   * Stores the references only and checks none of them for null; a null provider is first noticed
   * when get() dereferences it and throws NullPointerException.
   */
  public JustForYouViewModel_Factory(Provider<Context> contextProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<ContentUpdateNotifier> contentUpdateNotifierProvider,
      Provider<JrnyContentManager> jrnyContentManagerProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<MusicManager> musicManagerProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<StartWorkoutUtils> startWorkoutUtilsProvider,
      Provider<AllowedToProceedUtils> allowedToProceedUtilsProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<BrazeDeepLinkNavigationManager> deepLinkManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<GenericErrorUtil> genericErrorUtilProvider,
      Provider<JustForYouFiltersStorageMutable> filtersStorageProvider,
      Provider<UiWorkoutMapper> uiWorkoutMapperProvider,
      Provider<ScreenDimmingManager> screenDimmingManagerProvider,
      Provider<TooltipSettingAdapter> tooltipSettingAdapterProvider,
      Provider<BrazeInAppManager> brazeInAppManagerProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider) {
    this.contextProvider = contextProvider;
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
    this.apiWrapperProvider = apiWrapperProvider;
    this.contentUpdateNotifierProvider = contentUpdateNotifierProvider;
    this.jrnyContentManagerProvider = jrnyContentManagerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.musicManagerProvider = musicManagerProvider;
    this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
    this.startWorkoutUtilsProvider = startWorkoutUtilsProvider;
    this.allowedToProceedUtilsProvider = allowedToProceedUtilsProvider;
    this.pickerBarDataStoreProvider = pickerBarDataStoreProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.genericErrorUtilProvider = genericErrorUtilProvider;
    this.filtersStorageProvider = filtersStorageProvider;
    this.uiWorkoutMapperProvider = uiWorkoutMapperProvider;
    this.screenDimmingManagerProvider = screenDimmingManagerProvider;
    this.tooltipSettingAdapterProvider = tooltipSettingAdapterProvider;
    this.brazeInAppManagerProvider = brazeInAppManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  /**
   * Overrides Provider.get, so this factory can be handed to anything that expects a
   * Provider<JustForYouViewModel>, and each request builds a new instance.
   */
  @Override
  public JustForYouViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in field order from
    // context to connection manager. If one throws, the later providers are not called and no view
    // model is built. Every call produces a fresh JustForYouViewModel; whether the twenty
    // collaborators are shared between calls depends on each provider.
    return newInstance(contextProvider.get(), legacyAnalyticsMgrProvider.get(), apiWrapperProvider.get(), contentUpdateNotifierProvider.get(), jrnyContentManagerProvider.get(), sessionStoreProvider.get(), musicManagerProvider.get(), jrnyEventTrackerProvider.get(), startWorkoutUtilsProvider.get(), allowedToProceedUtilsProvider.get(), pickerBarDataStoreProvider.get(), deepLinkManagerProvider.get(), settingsManagerProvider.get(), genericErrorUtilProvider.get(), filtersStorageProvider.get(), uiWorkoutMapperProvider.get(), screenDimmingManagerProvider.get(), tooltipSettingAdapterProvider.get(), brazeInAppManagerProvider.get(), connectionManagerProvider.get());
  }

  /**
   * Takes the same twenty providers in the same order as the constructor and only forwards them. A
   * new dependency must therefore be added to the constructor, this method, the fields and get()
   * together.
   */
  public static JustForYouViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<ContentUpdateNotifier> contentUpdateNotifierProvider,
      Provider<JrnyContentManager> jrnyContentManagerProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<MusicManager> musicManagerProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<StartWorkoutUtils> startWorkoutUtilsProvider,
      Provider<AllowedToProceedUtils> allowedToProceedUtilsProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<BrazeDeepLinkNavigationManager> deepLinkManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<GenericErrorUtil> genericErrorUtilProvider,
      Provider<JustForYouFiltersStorageMutable> filtersStorageProvider,
      Provider<UiWorkoutMapper> uiWorkoutMapperProvider,
      Provider<ScreenDimmingManager> screenDimmingManagerProvider,
      Provider<TooltipSettingAdapter> tooltipSettingAdapterProvider,
      Provider<BrazeInAppManager> brazeInAppManagerProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider) {
    return new JustForYouViewModel_Factory(contextProvider, legacyAnalyticsMgrProvider, apiWrapperProvider, contentUpdateNotifierProvider, jrnyContentManagerProvider, sessionStoreProvider, musicManagerProvider, jrnyEventTrackerProvider, startWorkoutUtilsProvider, allowedToProceedUtilsProvider, pickerBarDataStoreProvider, deepLinkManagerProvider, settingsManagerProvider, genericErrorUtilProvider, filtersStorageProvider, uiWorkoutMapperProvider, screenDimmingManagerProvider, tooltipSettingAdapterProvider, brazeInAppManagerProvider, connectionManagerProvider);
  }

  /**
   * Lets a caller that already holds all twenty dependencies build the view model without
   * providers. The arguments are positional, and because no two parameters share a type, passing
   * them in the wrong order fails to compile rather than wiring the wrong object.
   */
  public static JustForYouViewModel newInstance(Context context,
      LegacyAnalyticsMgr legacyAnalyticsMgr, ApiWrapper apiWrapper,
      ContentUpdateNotifier contentUpdateNotifier, JrnyContentManager jrnyContentManager,
      SessionStore sessionStore, MusicManager musicManager, CompositeTracker jrnyEventTracker,
      StartWorkoutUtils startWorkoutUtils, AllowedToProceedUtils allowedToProceedUtils,
      PickerBarDataStore pickerBarDataStore, BrazeDeepLinkNavigationManager deepLinkManager,
      SettingsManager settingsManager, GenericErrorUtil genericErrorUtil,
      JustForYouFiltersStorageMutable filtersStorage, UiWorkoutMapper uiWorkoutMapper,
      ScreenDimmingManager screenDimmingManager, TooltipSettingAdapter tooltipSettingAdapter,
      BrazeInAppManager brazeInAppManager, MachineConnectionWrapper connectionManager) {
    // The order here must match the JustForYouViewModel constructor, which receives exactly these
    // objects with no wrapping.
    return new JustForYouViewModel(context, legacyAnalyticsMgr, apiWrapper, contentUpdateNotifier, jrnyContentManager, sessionStore, musicManager, jrnyEventTracker, startWorkoutUtils, allowedToProceedUtils, pickerBarDataStore, deepLinkManager, settingsManager, genericErrorUtil, filtersStorage, uiWorkoutMapper, screenDimmingManager, tooltipSettingAdapter, brazeInAppManager, connectionManager);
  }
}
