/*
 * Builds CreateProfileViewModel instances from four providers kept in final fields. Each get()
 * asks the context, broadcast manager, network state manager and user session service providers in
 * that order. It passes the results to newInstance, which calls the view model constructor, so
 * each call returns a new view model.
 */
package com.quamelia.evritix.viewmodel;

import android.content.Context;

import com.quamelia.evritix.managers.AssetManagerBroadcastManager;
import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.service.user.UserSessionService;

import javax.inject.Provider;

public final class CreateProfileViewModel_Factory implements Provider<CreateProfileViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  private final Provider<UserSessionService> userSessionServiceProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get(). A null provider
   * fails there with NullPointerException.
   */
  public CreateProfileViewModel_Factory(Provider<Context> contextProvider,
      Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<UserSessionService> userSessionServiceProvider) {
    this.contextProvider = contextProvider;
    this.assetManagerBroadcastManagerProvider = assetManagerBroadcastManagerProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.userSessionServiceProvider = userSessionServiceProvider;
  }

  @Override
  public CreateProfileViewModel get() {
    // Whether the four dependencies are shared between the view models built here depends on how
    // their providers are scoped, not on this factory.
    return newInstance(contextProvider.get(), assetManagerBroadcastManagerProvider.get(), networkStateManagerProvider.get(), userSessionServiceProvider.get());
  }

  public static CreateProfileViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<UserSessionService> userSessionServiceProvider) {
    return new CreateProfileViewModel_Factory(contextProvider, assetManagerBroadcastManagerProvider, networkStateManagerProvider, userSessionServiceProvider);
  }

  /**
   * Passes its arguments straight to the constructor without checks, so a null argument reaches
   * CreateProfileViewModel as is.
   */
  public static CreateProfileViewModel newInstance(Context context,
      AssetManagerBroadcastManager assetManagerBroadcastManager,
      NetworkStateManager networkStateManager, UserSessionService userSessionService) {
    return new CreateProfileViewModel(context, assetManagerBroadcastManager, networkStateManager, userSessionService);
  }
}
