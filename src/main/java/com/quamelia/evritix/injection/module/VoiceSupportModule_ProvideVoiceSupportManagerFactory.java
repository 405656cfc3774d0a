/*
 * Supplies a VoiceSupportManager by gathering a Context, UserSettings, AppConfigStorage, a
 * VoiceSupportRepository and BuildUtils from five providers and passing them with the module to
 * provideVoiceSupportManager. The repository comes in through a provider like the other inputs, so
 * the manager works with whatever object that provider hands out. Fields are final and set once;
 * no manager is cached, so every get builds through the module again.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.settings.UserSettings;
import com.quamelia.evritix.util.BuildUtils;
import com.quamelia.evritix.voicesupport.VoiceSupportManager;
import com.quamelia.evritix.voicesupport.VoiceSupportRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class VoiceSupportModule_ProvideVoiceSupportManagerFactory implements Provider<VoiceSupportManager> {
  private final VoiceSupportModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  /**
   * Typed only as VoiceSupportRepository, so any provider of that type can be passed in; get asks
   * it for the repository on every call.
   */
  private final Provider<VoiceSupportRepository> cloudfrontVoiceSupportRepositoryProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  public VoiceSupportModule_ProvideVoiceSupportManagerFactory(VoiceSupportModule module,
      Provider<Context> contextProvider, Provider<UserSettings> userSettingsProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<VoiceSupportRepository> cloudfrontVoiceSupportRepositoryProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.cloudfrontVoiceSupportRepositoryProvider = cloudfrontVoiceSupportRepositoryProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  @Override
  public VoiceSupportManager get() {
    // Providers are read in parameter order, context first and build utils last; a single get
    // makes five provider calls and one module call.
    return provideVoiceSupportManager(module, contextProvider.get(), userSettingsProvider.get(), appConfigStorageProvider.get(), cloudfrontVoiceSupportRepositoryProvider.get(), buildUtilsProvider.get());
  }

  public static VoiceSupportModule_ProvideVoiceSupportManagerFactory create(
      VoiceSupportModule module, Provider<Context> contextProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<VoiceSupportRepository> cloudfrontVoiceSupportRepositoryProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    return new VoiceSupportModule_ProvideVoiceSupportManagerFactory(module, contextProvider, userSettingsProvider, appConfigStorageProvider, cloudfrontVoiceSupportRepositoryProvider, buildUtilsProvider);
  }

  /**
   * Static so callers already holding the five values can build without a factory; a null from the
   * module makes Dagger's checkNotNullFromProvides throw a NullPointerException.
   */
  public static VoiceSupportManager provideVoiceSupportManager(VoiceSupportModule instance,
      Context context, UserSettings userSettings, AppConfigStorage appConfigStorage,
      VoiceSupportRepository cloudfrontVoiceSupportRepository, BuildUtils buildUtils) {
    // The manager from the module goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideVoiceSupportManager(context, userSettings, appConfigStorage, cloudfrontVoiceSupportRepository, buildUtils));
  }
}
