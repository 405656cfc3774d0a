/*
 * Builds the ISupportService by resolving nine dependencies and passing them to
 * DataModule.providesSupportService. The dependencies are Context, SessionStore, AccessManager,
 * SettingsManager, ApiWrapper, three storage objects and BuildUtils. The constructor and create
 * only store the module and the providers, so no dependency is resolved until get runs. get then
 * calls each provider and forwards the results, in constructor order, to the static
 * providesSupportService. Code that already holds the objects can call that static method
 * directly.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.managers.storage.DeviceUsersStorage;
import com.quamelia.evritix.managers.storage.SupportDetailsStorage;
import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.service.support.ISupportService;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
/**
 * Holds the module plus one provider per argument of DataModule.providesSupportService. The field
 * order matches the parameter order that get and providesSupportService rely on.
 */
public final class DataModule_ProvidesSupportServiceFactory implements Provider<ISupportService> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<AccessManager> accessManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<SupportDetailsStorage> supportDetailsStorageProvider;

  private final Provider<DeviceUsersStorage> deviceUsersStorageProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  /**
   * Stores the providers as given without null checks. A null provider only shows up as a
   * NullPointerException when get later calls it.
   */
  public DataModule_ProvidesSupportServiceFactory(DataModule module,
      Provider<Context> contextProvider, Provider<SessionStore> sessionStoreProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<ApiWrapper> apiWrapperProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<SupportDetailsStorage> supportDetailsStorageProvider,
      Provider<DeviceUsersStorage> deviceUsersStorageProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.accessManagerProvider = accessManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.apiWrapperProvider = apiWrapperProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.supportDetailsStorageProvider = supportDetailsStorageProvider;
    this.deviceUsersStorageProvider = deviceUsersStorageProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  @Override
  public ISupportService get() {
    // The nine provider calls run left to right, so a provider that throws stops the later ones
    // from being asked. Each call to get resolves all nine again and asks the module again.
    return providesSupportService(module, contextProvider.get(), sessionStoreProvider.get(), accessManagerProvider.get(), settingsManagerProvider.get(), apiWrapperProvider.get(), appConfigStorageProvider.get(), supportDetailsStorageProvider.get(), deviceUsersStorageProvider.get(), buildUtilsProvider.get());
  }

  /**
   * Returns a new instance holding exactly the arguments given, so a component can wire this
   * provider without naming the constructor.
   */
  public static DataModule_ProvidesSupportServiceFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<SessionStore> sessionStoreProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<ApiWrapper> apiWrapperProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<SupportDetailsStorage> supportDetailsStorageProvider,
      Provider<DeviceUsersStorage> deviceUsersStorageProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    return new DataModule_ProvidesSupportServiceFactory(module, contextProvider, sessionStoreProvider, accessManagerProvider, settingsManagerProvider, apiWrapperProvider, appConfigStorageProvider, supportDetailsStorageProvider, deviceUsersStorageProvider, buildUtilsProvider);
  }

  public static ISupportService providesSupportService(DataModule instance, Context context,
      SessionStore sessionStore, AccessManager accessManager, SettingsManager settingsManager,
      ApiWrapper apiWrapper, AppConfigStorage appConfigStorage,
      SupportDetailsStorage supportDetailsStorage, DeviceUsersStorage deviceUsersStorage,
      BuildUtils buildUtils) {
    // A null return from the module is rejected here with a NullPointerException rather than
    // handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesSupportService(context, sessionStore, accessManager, settingsManager, apiWrapper, appConfigStorage, supportDetailsStorage, deviceUsersStorage, buildUtils));
  }
}
