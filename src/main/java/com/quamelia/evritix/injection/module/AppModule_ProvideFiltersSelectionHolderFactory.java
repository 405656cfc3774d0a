/*
 * Supplies a FilterSelectionHolder by resolving a Context, PickerBarDataStore, SessionStore and
 * AppConfigStorage and passing them to AppModule.provideFiltersSelectionHolder. The constructor
 * and create only store the module and providers. The providers are first called inside get(),
 * which then routes through the static method that applies the null check. Each get() repeats both
 * the resolution and the module call, because no instance is held here.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.FilterSelectionHolder;
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.service.user.SessionStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvideFiltersSelectionHolderFactory implements Provider<FilterSelectionHolder> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PickerBarDataStore> pickerBarDataStoreProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  public AppModule_ProvideFiltersSelectionHolderFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pickerBarDataStoreProvider = pickerBarDataStoreProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
  }

  @Override
  public FilterSelectionHolder get() {
    // Resolution follows argument order: context, data store, session store, then config storage.
    // An exception from an earlier provider skips the later ones and the module call.
    return provideFiltersSelectionHolder(
        module,
        contextProvider.get(),
        pickerBarDataStoreProvider.get(),
        sessionStoreProvider.get(),
        appConfigStorageProvider.get());
  }

  /**
   * Records the providers without resolving any, so wiring this factory builds none of its
   * dependencies.
   */
  public static AppModule_ProvideFiltersSelectionHolderFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    return new AppModule_ProvideFiltersSelectionHolderFactory(
        module,
        contextProvider,
        pickerBarDataStoreProvider,
        sessionStoreProvider,
        appConfigStorageProvider);
  }

  /**
   * Usable without providers when all four objects are already at hand; it performs no resolution
   * of its own.
   */
  public static FilterSelectionHolder provideFiltersSelectionHolder(
      AppModule instance,
      Context context,
      PickerBarDataStore pickerBarDataStore,
      SessionStore sessionStore,
      AppConfigStorage appConfigStorage) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFiltersSelectionHolder(
            context, pickerBarDataStore, sessionStore, appConfigStorage));
  }
}
