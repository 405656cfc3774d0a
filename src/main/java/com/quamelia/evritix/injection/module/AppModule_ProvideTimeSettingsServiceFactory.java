/*
 * Supplies a TimeSettingsService that AppModule builds from a Context, a SettingsManager and a
 * BuildUtils. get() resolves the three providers in that order and passes the instances through
 * the static method to the module. A null return is turned into a NullPointerException, and no
 * instance is kept between calls.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.settings.TimeSettingsService;
import com.quamelia.evritix.util.BuildUtils;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTimeSettingsServiceFactory implements Provider<TimeSettingsService> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  /**
   * Only stores the providers; no dependency is created until get(), and a null argument is not
   * detected here.
   */
  public AppModule_ProvideTimeSettingsServiceFactory(AppModule module,
      Provider<Context> contextProvider, Provider<SettingsManager> settingsManagerProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  public static AppModule_ProvideTimeSettingsServiceFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<SettingsManager> settingsManagerProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    return new AppModule_ProvideTimeSettingsServiceFactory(module, contextProvider, settingsManagerProvider, buildUtilsProvider);
  }

  /**
   * Caller-supplied instances go straight to the module method in context, settingsManager,
   * buildUtils order, and a null result is rejected.
   */
  public static TimeSettingsService provideTimeSettingsService(AppModule module, Context context,
      SettingsManager settingsManager, BuildUtils buildUtils) {
    return Preconditions.checkNotNullFromProvides(
        module.provideTimeSettingsService(context, settingsManager, buildUtils));
  }

  @Override
  public TimeSettingsService get() {
    // Each call resolves all three providers afresh and reruns the module method, since this class
    // holds no cached service.
    return provideTimeSettingsService(module, contextProvider.get(), settingsManagerProvider.get(), buildUtilsProvider.get());
  }
}
