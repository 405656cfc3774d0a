/*
 * Supplies a JustForYouFiltersStorageMutable by resolving a Context, FilterSelectionHolder,
 * PickerBarDataStore, SessionStore and LegacyAnalyticsMgr and passing them to
 * AppModule.provideJustForYouFiltersStorage. The FilterSelectionHolder it needs is the same type
 * that AppModule_ProvideFiltersSelectionHolderFactory supplies, so resolving this storage also
 * resolves a filter selection holder. Constructor and create only record the providers; get()
 * resolves all five on each call and routes through the static method that applies the null check.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.FilterSelectionHolder;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.viewmodel.jfy.storage.JustForYouFiltersStorageMutable;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvideJustForYouFiltersStorageFactory implements Provider<JustForYouFiltersStorageMutable> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resolved on each get() before the module runs; its own provider may in turn resolve the picker
   * bar data store and session store.
   */
  private final Provider<FilterSelectionHolder> filterSelectionHolderProvider;

  private final Provider<PickerBarDataStore> pickerBarDataStoreProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider;

  public AppModule_ProvideJustForYouFiltersStorageFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<FilterSelectionHolder> filterSelectionHolderProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.filterSelectionHolderProvider = filterSelectionHolderProvider;
    this.pickerBarDataStoreProvider = pickerBarDataStoreProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.legacyAnalyticsMgrProvider = legacyAnalyticsMgrProvider;
  }

  @Override
  public JustForYouFiltersStorageMutable get() {
    // Providers run in argument order, from context to the analytics manager. A throw from any of
    // them leaves the module uncalled and the later providers unresolved.
    return provideJustForYouFiltersStorage(
        module,
        contextProvider.get(),
        filterSelectionHolderProvider.get(),
        pickerBarDataStoreProvider.get(),
        sessionStoreProvider.get(),
        legacyAnalyticsMgrProvider.get());
  }

  /**
   * Records the six references without resolving anything.
   */
  public static AppModule_ProvideJustForYouFiltersStorageFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<FilterSelectionHolder> filterSelectionHolderProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<LegacyAnalyticsMgr> legacyAnalyticsMgrProvider) {
    return new AppModule_ProvideJustForYouFiltersStorageFactory(
        module,
        contextProvider,
        filterSelectionHolderProvider,
        pickerBarDataStoreProvider,
        sessionStoreProvider,
        legacyAnalyticsMgrProvider);
  }

  /**
   * Direct entry when all five objects are already available; it resolves nothing itself.
   */
  public static JustForYouFiltersStorageMutable provideJustForYouFiltersStorage(
      AppModule instance,
      Context context,
      FilterSelectionHolder filterSelectionHolder,
      PickerBarDataStore pickerBarDataStore,
      SessionStore sessionStore,
      LegacyAnalyticsMgr legacyAnalyticsMgr) {
    // Wrapped by Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(
        instance.provideJustForYouFiltersStorage(
            context,
            filterSelectionHolder,
            pickerBarDataStore,
            sessionStore,
            legacyAnalyticsMgr));
  }
}
