/*
 * Builds ChannelViewModel objects from fifteen dependencies. These include an Android Context, the
 * API wrapper, content managers, filter and picker-bar state, session and access data, a workout
 * mapper, an analytics4 CompositeTracker, a content sorter factory, tab titles and
 * AllowedToProceedUtils. The factory stores one Provider per dependency and resolves none of them
 * until get() runs. get() then passes all fifteen values in one call to newInstance, the only
 * place the view model constructor is invoked. create builds a factory from the same providers
 * without changing behaviour.
 */
package com.quamelia.evritix.viewmodel.channel;

import analytics4.CompositeTracker;

import android.content.Context;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.data.mapper.UiWorkoutMapper;
import com.quamelia.evritix.data.sort.JrnyContentSorterFactory;
import com.quamelia.evritix.managers.FilterSelectionHolder;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.content.JrnyContentManager;
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.managers.content.sub.ContentUpdateNotifier;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.managers.workouts.TabTitleProvider;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.ui.activeworkout.utils.AllowedToProceedUtils;

import javax.inject.Provider;

/**
 * Each get() queries every provider afresh. Whether two ChannelViewModel objects share a
 * JrnyContentManager, FilterSelectionHolder or other dependency is therefore decided by the
 * providers passed in, not by this class.
 */
public final class ChannelViewModel_Factory implements Provider<ChannelViewModel> {
  /**
   * The Context is held only as a provider, so the factory keeps no Context instance itself. A
   * concrete Context is obtained at each get() and handed to the view model.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  private final Provider<JrnyContentManager> jrnyContentManagerProvider;

  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  private final Provider<FilterSelectionHolder> filterSelectionHolderProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<PickerBarDataStore> pickerBarDataStoreProvider;

  private final Provider<ContentUpdateNotifier> contentUpdateNotifierProvider;

  private final Provider<AccessManager> accessManagerProvider;

  private final Provider<UiWorkoutMapper> workoutMapperProvider;

  private final Provider<CompositeTracker> jrnyEventTrackerProvider;

  private final Provider<JrnyContentSorterFactory> jrnyContentSorterFactoryProvider;

  /**
   * Unlike its neighbours, this field name has no Provider suffix, yet it still holds a Provider,
   * so tabTitleProvider.get() yields a TabTitleProvider.
   */
  private final Provider<TabTitleProvider> tabTitleProvider;

  private final Provider<AllowedToProceedUtils> allowedToProceedUtilsProvider;

  /**
   * Parameter order is the contract here: the constructor, create, get and newInstance all list
   * the fifteen dependencies in the same sequence. A change to ChannelViewModel's constructor
   * needs the same edit in all four places.
   */
  public ChannelViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<JrnyContentManager> jrnyContentManagerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<FilterSelectionHolder> filterSelectionHolderProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<ContentUpdateNotifier> contentUpdateNotifierProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<UiWorkoutMapper> workoutMapperProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<JrnyContentSorterFactory> jrnyContentSorterFactoryProvider,
      Provider<TabTitleProvider> tabTitleProvider,
      Provider<AllowedToProceedUtils> allowedToProceedUtilsProvider) {
    // These are plain assignments with no null checks, so a missing provider is reported as a
    // NullPointerException only when get() first dereferences it.
    this.contextProvider = contextProvider;
    this.apiWrapperProvider = apiWrapperProvider;
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
    this.jrnyContentManagerProvider = jrnyContentManagerProvider;
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
    this.filterSelectionHolderProvider = filterSelectionHolderProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.pickerBarDataStoreProvider = pickerBarDataStoreProvider;
    this.contentUpdateNotifierProvider = contentUpdateNotifierProvider;
    this.accessManagerProvider = accessManagerProvider;
    this.workoutMapperProvider = workoutMapperProvider;
    this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
    this.jrnyContentSorterFactoryProvider = jrnyContentSorterFactoryProvider;
    this.tabTitleProvider = tabTitleProvider;
    this.allowedToProceedUtilsProvider = allowedToProceedUtilsProvider;
  }

  @Override
  public ChannelViewModel get() {
    // Fifteen lookups are made per call, left to right in parameter order. If, for example, the
    // ninth one, contentUpdateNotifierProvider, throws, the first eight have already been
    // resolved, and the exception leaves get() with no view model built.
    return newInstance(contextProvider.get(), apiWrapperProvider.get(), legacyAnalyticsMgrProvider.get(), jrnyContentManagerProvider.get(), interactionListenerManagerProvider.get(), filterSelectionHolderProvider.get(), sessionStoreProvider.get(), pickerBarDataStoreProvider.get(), contentUpdateNotifierProvider.get(), accessManagerProvider.get(), workoutMapperProvider.get(), jrnyEventTrackerProvider.get(), jrnyContentSorterFactoryProvider.get(), tabTitleProvider.get(), allowedToProceedUtilsProvider.get());
  }

  public static ChannelViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<JrnyContentManager> jrnyContentManagerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<FilterSelectionHolder> filterSelectionHolderProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<ContentUpdateNotifier> contentUpdateNotifierProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<UiWorkoutMapper> workoutMapperProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<JrnyContentSorterFactory> jrnyContentSorterFactoryProvider,
      Provider<TabTitleProvider> tabTitleProvider,
      Provider<AllowedToProceedUtils> allowedToProceedUtilsProvider) {
    return new ChannelViewModel_Factory(contextProvider, apiWrapperProvider, legacyAnalyticsMgrProvider, jrnyContentManagerProvider, interactionListenerManagerProvider, filterSelectionHolderProvider, sessionStoreProvider, pickerBarDataStoreProvider, contentUpdateNotifierProvider, accessManagerProvider, workoutMapperProvider, jrnyEventTrackerProvider, jrnyContentSorterFactoryProvider, tabTitleProvider, allowedToProceedUtilsProvider);
  }

  /**
   * Callers that already hold the dependencies can call this directly and bypass every provider.
   * The returned view model is a new object on every call.
   */
  public static ChannelViewModel newInstance(Context context, ApiWrapper apiWrapper,
      LegacyAnalyticsMgr legacyAnalyticsMgr, JrnyContentManager jrnyContentManager,
      InteractionListenerManager interactionListenerManager,
      FilterSelectionHolder filterSelectionHolder, SessionStore sessionStore,
      PickerBarDataStore pickerBarDataStore, ContentUpdateNotifier contentUpdateNotifier,
      AccessManager accessManager, UiWorkoutMapper workoutMapper, CompositeTracker jrnyEventTracker,
      JrnyContentSorterFactory jrnyContentSorterFactory, TabTitleProvider tabTitleProvider,
      AllowedToProceedUtils allowedToProceedUtils) {
    return new ChannelViewModel(context, apiWrapper, legacyAnalyticsMgr, jrnyContentManager, interactionListenerManager, filterSelectionHolder, sessionStore, pickerBarDataStore, contentUpdateNotifier, accessManager, workoutMapper, jrnyEventTracker, jrnyContentSorterFactory, tabTitleProvider, allowedToProceedUtils);
  }
}
