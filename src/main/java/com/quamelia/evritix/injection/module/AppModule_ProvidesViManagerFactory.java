/*
 * Builds a ViManagerWrapper from eight dependencies, including an Android Context, a Gson instance
 * and a MachineConnectionWrapper, by passing them with the stored AppModule to its
 * providesViManager method. The constructor or create stores the providers. get() resolves each
 * one and forwards the values through the static providesViManager, which refuses a null result.
 * Every get() repeats both the resolution and the module call, so any reuse of a single
 * ViManagerWrapper must come from the providers or the module.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.google.gson.Gson;
import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper;
import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.managers.user.UserAdditionalDataRepository;
import com.quamelia.evritix.managers.vi.ViManagerWrapper;
import com.quamelia.evritix.service.user.SessionStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvidesViManagerFactory implements Provider {
  private final AppModule module;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<UserAdditionalDataRepository> userAdditionalDataRepositoryProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies whatever Context is bound here; the module receives it as appContext, and nothing in
   * this class checks what kind of Context it is.
   */
  private final Provider<Context> appContextProvider;

  /**
   * The field name differs from its type, MachineConnectionWrapper; its value feeds the module's
   * connectionManager parameter.
   */
  private final Provider<MachineConnectionWrapper> connectionManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  public AppModule_ProvidesViManagerFactory(AppModule module,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<UserAdditionalDataRepository> userAdditionalDataRepositoryProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<Gson> gsonProvider,
      Provider<Context> appContextProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    // This is assignment only: a null provider is not rejected here and would raise a
    // NullPointerException on the first get().
    this.module = module;
    this.apiWrapperProvider = apiWrapperProvider;
    this.userAdditionalDataRepositoryProvider = userAdditionalDataRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.gsonProvider = gsonProvider;
    this.appContextProvider = appContextProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
  }

  @Override
  public ViManagerWrapper get() {
    // The eight provider calls run left to right in parameter order, from apiWrapperProvider to
    // appConfigStorageProvider; a throw from one leaves the later providers unqueried, and no
    // ViManagerWrapper is built.
    return providesViManager(module, apiWrapperProvider.get(), userAdditionalDataRepositoryProvider.get(), sessionStoreProvider.get(), gsonProvider.get(), appContextProvider.get(), connectionManagerProvider.get(), settingsManagerProvider.get(), appConfigStorageProvider.get());
  }

  public static AppModule_ProvidesViManagerFactory create(AppModule module,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<UserAdditionalDataRepository> userAdditionalDataRepositoryProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<Gson> gsonProvider,
      Provider<Context> appContextProvider,
      Provider<MachineConnectionWrapper> connectionManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    // Each call creates a separate factory; factories built from the same providers still share
    // whatever those providers return.
    return new AppModule_ProvidesViManagerFactory(module, apiWrapperProvider, userAdditionalDataRepositoryProvider, sessionStoreProvider, gsonProvider, appContextProvider, connectionManagerProvider, settingsManagerProvider, appConfigStorageProvider);
  }

  /**
   * Lets a caller that already has resolved dependencies get the wrapper directly; a null from the
   * module makes checkNotNullFromProvides throw a NullPointerException rather than return it.
   */
  public static ViManagerWrapper providesViManager(AppModule instance, ApiWrapper apiWrapper,
      UserAdditionalDataRepository userAdditionalDataRepository, SessionStore sessionStore,
      Gson gson, Context appContext, MachineConnectionWrapper connectionManager,
      SettingsManager settingsManager, AppConfigStorage appConfigStorage) {
    // The module's result is returned only after passing through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesViManager(apiWrapper, userAdditionalDataRepository, sessionStore, gson, appContext, connectionManager, settingsManager, appConfigStorage));
  }
}
