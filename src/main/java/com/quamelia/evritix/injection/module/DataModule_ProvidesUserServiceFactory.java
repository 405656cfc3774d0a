/*
 * Supplies the UserService by calling DataModule.providesUserService. get resolves a Context,
 * SessionStore, CompositeTracker, CognitoPoolFactory and BuildUtils for it and also passes the
 * SettingsManager provider itself. Unlike the other arguments, SettingsManager is not resolved
 * here. The provider object travels through providesUserService to the module, so the module or
 * the service decides when a SettingsManager is obtained. The module result is null-checked before
 * return.
 */
package com.quamelia.evritix.injection.module;

import analytics4.CompositeTracker;

import android.content.Context;

import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.service.user.CognitoPoolFactory;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.service.user.UserService;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class DataModule_ProvidesUserServiceFactory implements Provider<UserService> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  /**
   * Supplies the CompositeTracker passed as the tracker argument of the module method.
   */
  private final Provider<CompositeTracker> jrnyEventTrackerProvider;

  private final Provider<CognitoPoolFactory> cognitoPoolFactoryProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  public DataModule_ProvidesUserServiceFactory(DataModule module, Provider<Context> contextProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<CognitoPoolFactory> cognitoPoolFactoryProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
    this.cognitoPoolFactoryProvider = cognitoPoolFactoryProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  @Override
  public UserService get() {
    // settingsManagerProvider is passed without calling get, so this call obtains no
    // SettingsManager. The other five providers are asked left to right on each call.
    return providesUserService(module, contextProvider.get(), sessionStoreProvider.get(), settingsManagerProvider, jrnyEventTrackerProvider.get(), cognitoPoolFactoryProvider.get(), buildUtilsProvider.get());
  }

  public static DataModule_ProvidesUserServiceFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<SessionStore> sessionStoreProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<CognitoPoolFactory> cognitoPoolFactoryProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    return new DataModule_ProvidesUserServiceFactory(module, contextProvider, sessionStoreProvider, settingsManagerProvider, jrnyEventTrackerProvider, cognitoPoolFactoryProvider, buildUtilsProvider);
  }

  /**
   * Takes a Provider of SettingsManager rather than an instance, matching the module method's
   * signature, so callers of this static form must hand over a provider too.
   */
  public static UserService providesUserService(DataModule instance, Context context,
      SessionStore sessionStore, Provider<SettingsManager> settingsManagerProvider,
      CompositeTracker compositeTracker, CognitoPoolFactory cognitoPoolFactory,
      BuildUtils buildUtils) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesUserService(context, sessionStore, settingsManagerProvider, compositeTracker, cognitoPoolFactory, buildUtils));
  }
}
