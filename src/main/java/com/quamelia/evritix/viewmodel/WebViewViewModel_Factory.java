/*
 * Supplies WebViewViewModel instances from one AppConfigStorage provider. get() resolves the
 * provider on each call and passes the value to newInstance, which calls the view model
 * constructor. create is a static form of the constructor.
 */
package com.quamelia.evritix.viewmodel;

import com.quamelia.evritix.managers.storage.AppConfigStorage;

import javax.inject.Provider;

public final class WebViewViewModel_Factory implements Provider<WebViewViewModel> {
  private final Provider<AppConfigStorage> appConfigStorageProvider;

  public WebViewViewModel_Factory(Provider<AppConfigStorage> appConfigStorageProvider) {
    this.appConfigStorageProvider = appConfigStorageProvider;
  }

  @Override
  public WebViewViewModel get() {
    return newInstance(appConfigStorageProvider.get());
  }

  public static WebViewViewModel_Factory create(
          Provider<AppConfigStorage> appConfigStorageProvider) {
    return new WebViewViewModel_Factory(appConfigStorageProvider);
  }

  /**
   * Builds the view model directly from an AppConfigStorage, without any provider.
   */
  public static WebViewViewModel newInstance(AppConfigStorage appConfigStorage) {
    return new WebViewViewModel(appConfigStorage);
  }
}
