/*
 * Supplies JournalOverviewViewModel instances from six providers: the API wrapper, legacy
 * analytics, HalManager, interaction listeners, a review manager and picker-bar data. get()
 * resolves all six and forwards them to newInstance, while create only wraps the constructor.
 */
package com.quamelia.evritix.viewmodel.journal;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.GooglePlayReviewManager;
import com.quamelia.evritix.managers.HalManager;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager;

import javax.inject.Provider;

public final class JournalOverviewViewModel_Factory implements Provider<JournalOverviewViewModel> {
  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  private final Provider<HalManager> halManagerProvider;

  private final Provider<InteractionListenerManager> interactionListenerManagerProvider;

  private final Provider<GooglePlayReviewManager> googlePlayReviewManagerProvider;

  private final Provider<PickerBarDataStore> pickerBarDataStoreProvider;

  /**
   * Stores the providers without calling or null-checking them, so the dependencies are resolved
   * lazily at get() time.
   */
  public JournalOverviewViewModel_Factory(Provider<ApiWrapper> apiWrapperProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<HalManager> halManagerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<GooglePlayReviewManager> googlePlayReviewManagerProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider) {
    this.apiWrapperProvider = apiWrapperProvider;
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
    this.halManagerProvider = halManagerProvider;
    this.interactionListenerManagerProvider = interactionListenerManagerProvider;
    this.googlePlayReviewManagerProvider = googlePlayReviewManagerProvider;
    this.pickerBarDataStoreProvider = pickerBarDataStoreProvider;
  }

  /**
   * Every call builds a new JournalOverviewViewModel. The providers run left to right in the field
   * order shown, and a failure in one leaves the later ones uncalled.
   */
  @Override
  public JournalOverviewViewModel get() {
    return newInstance(apiWrapperProvider.get(), legacyAnalyticsMgrProvider.get(), halManagerProvider.get(), interactionListenerManagerProvider.get(), googlePlayReviewManagerProvider.get(), pickerBarDataStoreProvider.get());
  }

  /**
   * Passes its six providers through to the constructor in the same order.
   */
  public static JournalOverviewViewModel_Factory create(
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider,
      Provider<HalManager> halManagerProvider,
      Provider<InteractionListenerManager> interactionListenerManagerProvider,
      Provider<GooglePlayReviewManager> googlePlayReviewManagerProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider) {
    return new JournalOverviewViewModel_Factory(apiWrapperProvider, legacyAnalyticsMgrProvider, halManagerProvider, interactionListenerManagerProvider, googlePlayReviewManagerProvider, pickerBarDataStoreProvider);
  }

  /**
   * Lets callers that already hold the six objects skip the providers. The four types shared with
   * JournalOverviewDetailsViewModel_Factory sit in different positions here, and since all six
   * types differ, a misplaced argument fails to compile.
   */
  public static JournalOverviewViewModel newInstance(ApiWrapper apiWrapper,
      LegacyAnalyticsMgr legacyAnalyticsMgr, HalManager halManager,
      InteractionListenerManager interactionListenerManager,
      GooglePlayReviewManager googlePlayReviewManager, PickerBarDataStore pickerBarDataStore) {
    // The order must match the JournalOverviewViewModel constructor exactly.
    return new JournalOverviewViewModel(apiWrapper, legacyAnalyticsMgr, halManager, interactionListenerManager, googlePlayReviewManager, pickerBarDataStore);
  }
}
