/*
 * Produces a UiWorkoutMapper from DataModule.providesUiWorkoutMapper, feeding it a Context,
 * SessionStore, AccessManager, PickerBarDataStore and FirebaseConfigRepository. The instance form
 * keeps five providers and resolves them only inside get. The static providesUiWorkoutMapper
 * serves callers that already hold the five objects. Either way, the module's result passes a
 * non-null check before it is returned.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.data.mapper.UiWorkoutMapper;
import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.service.user.SessionStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class DataModule_ProvidesUiWorkoutMapperFactory implements Provider<UiWorkoutMapper> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<AccessManager> accessManagerProvider;

  private final Provider<PickerBarDataStore> pickerBarDataStoreProvider;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  /**
   * Only records the module and providers; construction resolves nothing, so it cannot fail on a
   * missing dependency.
   */
  public DataModule_ProvidesUiWorkoutMapperFactory(DataModule module,
      Provider<Context> contextProvider, Provider<SessionStore> sessionStoreProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.accessManagerProvider = accessManagerProvider;
    this.pickerBarDataStoreProvider = pickerBarDataStoreProvider;
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
  }

  @Override
  public UiWorkoutMapper get() {
    // Every get asks all five providers, in parameter-list order, and calls the module once. This
    // class keeps no reference to the mapper it returns.
    return providesUiWorkoutMapper(module, contextProvider.get(), sessionStoreProvider.get(), accessManagerProvider.get(), pickerBarDataStoreProvider.get(), firebaseConfigRepositoryProvider.get());
  }

  public static DataModule_ProvidesUiWorkoutMapperFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<SessionStore> sessionStoreProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider) {
    return new DataModule_ProvidesUiWorkoutMapperFactory(module, contextProvider, sessionStoreProvider, accessManagerProvider, pickerBarDataStoreProvider, firebaseConfigRepositoryProvider);
  }

  public static UiWorkoutMapper providesUiWorkoutMapper(DataModule instance, Context context,
      SessionStore sessionStore, AccessManager accessManager,
      PickerBarDataStore pickerBarDataStore, FirebaseConfigRepository firebaseConfigRepository) {
    // Throws NullPointerException if the module hands back null, so callers of get can rely on a
    // non-null mapper.
    return Preconditions.checkNotNullFromProvides(instance.providesUiWorkoutMapper(context, sessionStore, accessManager, pickerBarDataStore, firebaseConfigRepository));
  }
}
