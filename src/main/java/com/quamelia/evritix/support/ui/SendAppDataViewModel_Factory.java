/*
 * Supplies SendAppDataViewModel instances as a javax.inject Provider: each get() asks both stored
 * providers for a StatusMessageMapper and an AppDataService and passes them, in that order, to the
 * view model's constructor through newInstance.
 */
package com.quamelia.evritix.support.ui;

import com.quamelia.evritix.support.AppDataService;

import javax.inject.Provider;

public final class SendAppDataViewModel_Factory implements Provider<SendAppDataViewModel> {
  private final Provider<StatusMessageMapper> statusMapperProvider;

  private final Provider<AppDataService> appDataServiceProvider;

  public SendAppDataViewModel_Factory(Provider<StatusMessageMapper> statusMapperProvider,
      Provider<AppDataService> appDataServiceProvider) {
    this.statusMapperProvider = statusMapperProvider;
    this.appDataServiceProvider = appDataServiceProvider;
  }

  @Override
  public SendAppDataViewModel get() {
    return newInstance(statusMapperProvider.get(), appDataServiceProvider.get());
  }

  public static SendAppDataViewModel_Factory create(
      Provider<StatusMessageMapper> statusMapperProvider,
      Provider<AppDataService> appDataServiceProvider) {
    return new SendAppDataViewModel_Factory(statusMapperProvider, appDataServiceProvider);
  }

  /**
   * Bypasses the providers, so a caller that already holds both dependencies can build a view
   * model directly.
   */
  public static SendAppDataViewModel newInstance(StatusMessageMapper statusMapper,
      AppDataService appDataService) {
    return new SendAppDataViewModel(statusMapper, appDataService);
  }
}
