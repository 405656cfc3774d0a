/*
 * Provides WorkoutInternetLostViewModel instances whose only dependency is an AppConfigStorage.
 * The storage is fetched from the stored provider each time get() runs and passed through
 * newInstance to the constructor.
 */
package com.quamelia.evritix.viewmodel;

import com.quamelia.evritix.managers.storage.AppConfigStorage;

import javax.inject.Provider;

public final class WorkoutInternetLostViewModel_Factory implements Provider<WorkoutInternetLostViewModel> {
  private final Provider<AppConfigStorage> appConfigStorageProvider;

  public WorkoutInternetLostViewModel_Factory(Provider<AppConfigStorage> appConfigStorageProvider) {
    this.appConfigStorageProvider = appConfigStorageProvider;
  }

  @Override
  public WorkoutInternetLostViewModel get() {
    // Every call yields a new view model, even when the provider returns the same storage object.
    return newInstance(appConfigStorageProvider.get());
  }

  public static WorkoutInternetLostViewModel_Factory create(
      Provider<AppConfigStorage> appConfigStorageProvider) {
    return new WorkoutInternetLostViewModel_Factory(appConfigStorageProvider);
  }

  public static WorkoutInternetLostViewModel newInstance(AppConfigStorage appConfigStorage) {
    return new WorkoutInternetLostViewModel(appConfigStorage);
  }
}
