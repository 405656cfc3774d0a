/*
 * Supplies a GooglePlayReviewManager by resolving a Context, SettingsManager and AppConfigStorage
 * and passing them to AppModule.provideGooglePlayReviewManager. get() resolves the three providers
 * on every call. It routes through the static method, so the null check on the module's result is
 * shared with direct callers.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.GooglePlayReviewManager;
import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.managers.storage.AppConfigStorage;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvideGooglePlayReviewManagerFactory
    implements Provider<GooglePlayReviewManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  public AppModule_ProvideGooglePlayReviewManagerFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
  }

  @Override
  public GooglePlayReviewManager get() {
    // The three providers are called in argument order, context first; no value from an earlier
    // call is reused.
    return provideGooglePlayReviewManager(
        module,
        contextProvider.get(),
        settingsManagerProvider.get(),
        appConfigStorageProvider.get());
  }

  /**
   * Only stores references; no provider or module method runs until get().
   */
  public static AppModule_ProvideGooglePlayReviewManagerFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    return new AppModule_ProvideGooglePlayReviewManagerFactory(
        module, contextProvider, settingsManagerProvider, appConfigStorageProvider);
  }

  /**
   * Lets callers that already hold the three objects skip the providers entirely.
   */
  public static GooglePlayReviewManager provideGooglePlayReviewManager(
      AppModule instance,
      Context context,
      SettingsManager settingsManager,
      AppConfigStorage appConfigStorage) {
    // The module's result goes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGooglePlayReviewManager(context, settingsManager, appConfigStorage));
  }
}
