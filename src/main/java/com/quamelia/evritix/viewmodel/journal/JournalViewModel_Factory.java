/*
 * Creates JournalViewModel objects from five providers. The constructor or create stores them,
 * then get resolves each one in turn and passes the results to newInstance, which invokes the view
 * model constructor. The factory holds only these final references, so every get call yields a new
 * view model.
 */
package com.quamelia.evritix.viewmodel.journal;

import analytics4.CompositeTracker;

import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.managers.effort.CardioTargetsManager;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;
import com.quamelia.evritix.sync_apps.impl.SportAppsSyncServiceWrapper;

import javax.inject.Provider;

public final class JournalViewModel_Factory implements Provider<JournalViewModel> {
  private final Provider<SportAppsSyncServiceWrapper> sportAppsSyncServiceWrapperProvider;

  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  private final Provider<PickerBarDataStore> pickerBarDataStoreProvider;

  private final Provider<CompositeTracker> jrnyEventTrackerProvider;

  private final Provider<CardioTargetsManager> cardioTargetsManagerProvider;

  /**
   * No provider is invoked or null-checked here, so any problem with a provider appears only on
   * the first get.
   */
  public JournalViewModel_Factory(
      Provider<SportAppsSyncServiceWrapper> sportAppsSyncServiceWrapperProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<CardioTargetsManager> cardioTargetsManagerProvider) {
    this.sportAppsSyncServiceWrapperProvider = sportAppsSyncServiceWrapperProvider;
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
    this.pickerBarDataStoreProvider = pickerBarDataStoreProvider;
    this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
    this.cardioTargetsManagerProvider = cardioTargetsManagerProvider;
  }

  @Override
  public JournalViewModel get() {
    // Arguments are evaluated left to right, so the sync service wrapper is resolved first and the
    // cardio targets manager last. An exception from any provider ends the call before the view
    // model exists.
    return newInstance(sportAppsSyncServiceWrapperProvider.get(), interactionListenerManagerProvider.get(), pickerBarDataStoreProvider.get(), jrnyEventTrackerProvider.get(), cardioTargetsManagerProvider.get());
  }

  public static JournalViewModel_Factory create(
      Provider<SportAppsSyncServiceWrapper> sportAppsSyncServiceWrapperProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<CardioTargetsManager> cardioTargetsManagerProvider) {
    return new JournalViewModel_Factory(sportAppsSyncServiceWrapperProvider, interactionListenerManagerProvider, pickerBarDataStoreProvider, jrnyEventTrackerProvider, cardioTargetsManagerProvider);
  }

  /**
   * Usable without providers when the five collaborators are already at hand. Its parameter order
   * must stay aligned with the argument list in get.
   */
  public static JournalViewModel newInstance(SportAppsSyncServiceWrapper sportAppsSyncServiceWrapper,
      InteractionListenerManager interactionListenerManager,
      PickerBarDataStore pickerBarDataStore, CompositeTracker jrnyEventTracker,
      CardioTargetsManager cardioTargetsManager) {
    return new JournalViewModel(sportAppsSyncServiceWrapper, interactionListenerManager, pickerBarDataStore, jrnyEventTracker, cardioTargetsManager);
  }
}
