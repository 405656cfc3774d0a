/*
 * Supplies CheckPermissionsUtils by resolving a Context and a SettingsManager and passing both to
 * AppModule.provideCheckPermissionsUtils. The factory holds the module and two providers and
 * resolves them only inside get(). It then delegates to the static method, so direct callers and
 * get() meet the same null check.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.util.permissions.CheckPermissionsUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvideCheckPermissionsUtilsFactory
    implements Provider<CheckPermissionsUtils> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public AppModule_ProvideCheckPermissionsUtilsFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public CheckPermissionsUtils get() {
    // The Context is resolved before the SettingsManager because arguments are evaluated left to
    // right. Each get() resolves both again and calls the module anew.
    return provideCheckPermissionsUtils(
        module, contextProvider.get(), settingsManagerProvider.get());
  }

  /**
   * Stores the providers only; neither is called until get().
   */
  public static AppModule_ProvideCheckPermissionsUtilsFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new AppModule_ProvideCheckPermissionsUtilsFactory(
        module, contextProvider, settingsManagerProvider);
  }

  public static CheckPermissionsUtils provideCheckPermissionsUtils(
      AppModule instance, Context context, SettingsManager settingsManager) {
    // Wrapped by Preconditions.checkNotNullFromProvides like every other module result here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCheckPermissionsUtils(context, settingsManager));
  }
}
