/*
 * Supplies AdjustRecommendationsViewModel instances built around mutable just-for-you filter
 * storage. get() fetches the storage from the held provider and passes it to newInstance, while
 * create is a static wrapper around the constructor.
 */
package com.quamelia.evritix.viewmodel.jfy;

import com.quamelia.evritix.viewmodel.jfy.storage.JustForYouFiltersStorageMutable;

import javax.inject.Provider;

public final class AdjustRecommendationsViewModel_Factory implements Provider<AdjustRecommendationsViewModel> {
  private final Provider<JustForYouFiltersStorageMutable> filtersStorageProvider;

  public AdjustRecommendationsViewModel_Factory(
      Provider<JustForYouFiltersStorageMutable> filtersStorageProvider) {
    this.filtersStorageProvider = filtersStorageProvider;
  }

  @Override
  public AdjustRecommendationsViewModel get() {
    // The storage is fetched on every call, so each call returns a new view model.
    return newInstance(filtersStorageProvider.get());
  }

  public static AdjustRecommendationsViewModel_Factory create(
      Provider<JustForYouFiltersStorageMutable> filtersStorageProvider) {
    return new AdjustRecommendationsViewModel_Factory(filtersStorageProvider);
  }

  public static AdjustRecommendationsViewModel newInstance(
      JustForYouFiltersStorageMutable filtersStorage) {
    return new AdjustRecommendationsViewModel(filtersStorage);
  }
}
