/*
 * Produces PreviewViewModel instances from nineteen providers, one for each view model constructor
 * parameter, the first being an Android Context. Construction, directly or through create, only
 * stores the providers. get resolves all nineteen in declaration order and passes the results to
 * newInstance, which calls the view model constructor. There is no other state, so each get
 * returns a separate view model, while the providers themselves decide whether its dependencies
 * are shared. newInstance also serves callers that already hold every collaborator and want to
 * skip provider lookup.
 */
package com.quamelia.evritix.viewmodel.preview;

import analytics4.CompositeTracker;

import android.content.Context;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.StreamingEntertainmentProvider;
import com.quamelia.evritix.managers.content.JrnyContentManager;
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.managers.content.preview.PreviewDetailsFactory;
import com.quamelia.evritix.managers.content.sub.ContentUpdateNotifier;
import com.quamelia.evritix.managers.effort.CardioTargetsManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.managers.music.MusicManager;
import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.ui.activeworkout.preview.WorkoutPreviewUtils;
import com.quamelia.evritix.ui.activeworkout.utils.AllowedToProceedUtils;
import com.quamelia.evritix.ui.activeworkout.utils.StartWorkoutUtils;
import com.quamelia.evritix.util.errors.GenericErrorUtil;
import com.quamelia.evritix.voicesupport.VoiceSupportCache;

import javax.inject.Provider;

/**
 * Typed as a Provider of the view model, so other code can hold it and put off building the view
 * model until one is requested.
 */
public final class PreviewViewModel_Factory implements Provider<PreviewViewModel> {
  /**
   * The Context arrives through a provider like every other dependency. Which Context the view
   * model receives, and how long that Context lives, is therefore fixed by the binding behind
   * contextProvider rather than by this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<JrnyContentManager> jrnyContentManagerProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<AccessManager> accessManagerProvider;

  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  private final Provider<MusicManager> musicManagerProvider;

  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  private final Provider<CompositeTracker> eventTrackerProvider;

  private final Provider<PickerBarDataStore> pickerBarDataStoreProvider;

  private final Provider<ContentUpdateNotifier> contentUpdateNotifierProvider;

  private final Provider<WorkoutPreviewUtils> workoutPreviewUtilsProvider;

  private final Provider<StartWorkoutUtils> startWorkoutUtilsProvider;

  private final Provider<AllowedToProceedUtils> allowedToProceedUtilsProvider;

  private final Provider<GenericErrorUtil> genericErrorUtilProvider;

  private final Provider<PreviewDetailsFactory> previewDetailsFactoryProvider;

  /**
   * Unlike the fields around it, this name has no Provider suffix of its own, yet the field is
   * still a Provider, here of StreamingEntertainmentProvider. get calls
   * entertainmentProvider.get() to obtain the actual instance, and the parameter of the same name
   * in newInstance is that resolved object, not a provider.
   */
  private final Provider<StreamingEntertainmentProvider> entertainmentProvider;

  private final Provider<CardioTargetsManager> cardioTargetsManagerProvider;

  private final Provider<VoiceSupportCache> voiceSupportCacheProvider;

  /**
   * Only assigns fields. With nineteen parameters the order is the contract, and it must match
   * create and newInstance exactly, because every caller passes values by position.
   */
  public PreviewViewModel_Factory(Provider<Context> contextProvider,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<JrnyContentManager> jrnyContentManagerProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<AccessManager> accessManagerProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<MusicManager> musicManagerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<CompositeTracker> eventTrackerProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<ContentUpdateNotifier> contentUpdateNotifierProvider,
      Provider<WorkoutPreviewUtils> workoutPreviewUtilsProvider,
      Provider<StartWorkoutUtils> startWorkoutUtilsProvider,
      Provider<AllowedToProceedUtils> allowedToProceedUtilsProvider,
      Provider<GenericErrorUtil> genericErrorUtilProvider,
      Provider<PreviewDetailsFactory> previewDetailsFactoryProvider,
      Provider<StreamingEntertainmentProvider> entertainmentProvider,
      Provider<CardioTargetsManager> cardioTargetsManagerProvider,
      Provider<VoiceSupportCache> voiceSupportCacheProvider) {
    this.contextProvider = contextProvider;
    this.apiWrapperProvider = apiWrapperProvider;
    this.jrnyContentManagerProvider = jrnyContentManagerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.accessManagerProvider = accessManagerProvider;
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
    this.musicManagerProvider = musicManagerProvider;
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.pickerBarDataStoreProvider = pickerBarDataStoreProvider;
    this.contentUpdateNotifierProvider = contentUpdateNotifierProvider;
    this.workoutPreviewUtilsProvider = workoutPreviewUtilsProvider;
    this.startWorkoutUtilsProvider = startWorkoutUtilsProvider;
    this.allowedToProceedUtilsProvider = allowedToProceedUtilsProvider;
    this.genericErrorUtilProvider = genericErrorUtilProvider;
    this.previewDetailsFactoryProvider = previewDetailsFactoryProvider;
    this.entertainmentProvider = entertainmentProvider;
    this.cardioTargetsManagerProvider = cardioTargetsManagerProvider;
    this.voiceSupportCacheProvider = voiceSupportCacheProvider;
  }

  /**
   * Calling get twice queries every provider twice, so any sharing between the two resulting view
   * models comes from the providers, not from this factory.
   */
  @Override
  public PreviewViewModel get() {
    // Queries the providers left to right, the context first and the voice support cache last. A
    // failing provider aborts the call, so the later providers are never queried and no view model
    // is created.
    return newInstance(contextProvider.get(), apiWrapperProvider.get(), jrnyContentManagerProvider.get(), sessionStoreProvider.get(), accessManagerProvider.get(), legacyAnalyticsMgrProvider.get(), musicManagerProvider.get(), interactionListenerManagerProvider.get(), eventTrackerProvider.get(), pickerBarDataStoreProvider.get(), contentUpdateNotifierProvider.get(), workoutPreviewUtilsProvider.get(), startWorkoutUtilsProvider.get(), allowedToProceedUtilsProvider.get(), genericErrorUtilProvider.get(), previewDetailsFactoryProvider.get(), entertainmentProvider.get(), cardioTargetsManagerProvider.get(), voiceSupportCacheProvider.get());
  }

  /**
   * Static counterpart to the constructor with the same nineteen parameters, which it forwards
   * unchanged.
   */
  public static PreviewViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<JrnyContentManager> jrnyContentManagerProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<AccessManager> accessManagerProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<MusicManager> musicManagerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<CompositeTracker> eventTrackerProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<ContentUpdateNotifier> contentUpdateNotifierProvider,
      Provider<WorkoutPreviewUtils> workoutPreviewUtilsProvider,
      Provider<StartWorkoutUtils> startWorkoutUtilsProvider,
      Provider<AllowedToProceedUtils> allowedToProceedUtilsProvider,
      Provider<GenericErrorUtil> genericErrorUtilProvider,
      Provider<PreviewDetailsFactory> previewDetailsFactoryProvider,
      Provider<StreamingEntertainmentProvider> entertainmentProvider,
      Provider<CardioTargetsManager> cardioTargetsManagerProvider,
      Provider<VoiceSupportCache> voiceSupportCacheProvider) {
    return new PreviewViewModel_Factory(contextProvider, apiWrapperProvider, jrnyContentManagerProvider, sessionStoreProvider, accessManagerProvider, legacyAnalyticsMgrProvider, musicManagerProvider, interactionListenerManagerProvider, eventTrackerProvider, pickerBarDataStoreProvider, contentUpdateNotifierProvider, workoutPreviewUtilsProvider, startWorkoutUtilsProvider, allowedToProceedUtilsProvider, genericErrorUtilProvider, previewDetailsFactoryProvider, entertainmentProvider, cardioTargetsManagerProvider, voiceSupportCacheProvider);
  }

  /**
   * The only place where the PreviewViewModel constructor is called. A change to that
   * constructor's signature needs a matching edit here, in get, in the fields, in the constructor
   * and in create.
   */
  public static PreviewViewModel newInstance(Context context, ApiWrapper apiWrapper,
      JrnyContentManager jrnyContentManager, SessionStore sessionStore,
      AccessManager accessManager, LegacyAnalyticsMgr legacyAnalyticsMgr,
      MusicManager musicManager,
      InteractionListenerManager interactionListenerManager,
      CompositeTracker eventTracker, PickerBarDataStore pickerBarDataStore,
      ContentUpdateNotifier contentUpdateNotifier, WorkoutPreviewUtils workoutPreviewUtils,
      StartWorkoutUtils startWorkoutUtils, AllowedToProceedUtils allowedToProceedUtils,
      GenericErrorUtil genericErrorUtil, PreviewDetailsFactory previewDetailsFactory,
      StreamingEntertainmentProvider entertainmentProvider,
      CardioTargetsManager cardioTargetsManager, VoiceSupportCache voiceSupportCache) {
    return new PreviewViewModel(context, apiWrapper, jrnyContentManager, sessionStore, accessManager, legacyAnalyticsMgr, musicManager, interactionListenerManager, eventTracker, pickerBarDataStore, contentUpdateNotifier, workoutPreviewUtils, startWorkoutUtils, allowedToProceedUtils, genericErrorUtil, previewDetailsFactory, entertainmentProvider, cardioTargetsManager, voiceSupportCache);
  }
}
