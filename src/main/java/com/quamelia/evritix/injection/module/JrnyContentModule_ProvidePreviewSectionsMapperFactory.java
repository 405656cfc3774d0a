/*
 * Supplies a PreviewSectionsMapper built by JrnyContentModule from eight dependencies: a Context,
 * AccessManager, AppConfigStorage, PickerBarDataStore, CardioTargetsManager, SessionStore,
 * FirebaseConfigRepository and BuildUtils. The constructor and the static create keep only the
 * module and the eight providers. Each get() resolves all eight providers in that order and passes
 * the instances to the static providePreviewSectionsMapper, which invokes the module and
 * null-checks its return. No result is kept, so the module runs once per get().
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.firebase.FirebaseConfigRepository;
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.managers.content.preview.PreviewSectionsMapper;
import com.quamelia.evritix.managers.effort.CardioTargetsManager;
import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class JrnyContentModule_ProvidePreviewSectionsMapperFactory implements Provider<PreviewSectionsMapper> {
  /**
   * The same module object serves every get(); its providePreviewSectionsMapper builds the result.
   */
  private final JrnyContentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AccessManager> accessManagerProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<PickerBarDataStore> pickerBarDataStoreProvider;

  private final Provider<CardioTargetsManager> cardioTargetsManagerProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  /**
   * Stores references only; none of the eight providers is called until get().
   */
  public JrnyContentModule_ProvidePreviewSectionsMapperFactory(JrnyContentModule module,
      Provider<Context> contextProvider, Provider<AccessManager> accessManagerProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<CardioTargetsManager> cardioTargetsManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.accessManagerProvider = accessManagerProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.pickerBarDataStoreProvider = pickerBarDataStoreProvider;
    this.cardioTargetsManagerProvider = cardioTargetsManagerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  @Override
  public PreviewSectionsMapper get() {
    // All eight dependencies are resolved before the module is called. If a provider throws, the
    // providers after it in this list are not asked and no mapper is built.
    return providePreviewSectionsMapper(module, contextProvider.get(), accessManagerProvider.get(), appConfigStorageProvider.get(), pickerBarDataStoreProvider.get(), cardioTargetsManagerProvider.get(), sessionStoreProvider.get(), firebaseConfigRepositoryProvider.get(), buildUtilsProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine arguments in the same order.
   */
  public static JrnyContentModule_ProvidePreviewSectionsMapperFactory create(
      JrnyContentModule module, Provider<Context> contextProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<CardioTargetsManager> cardioTargetsManagerProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    return new JrnyContentModule_ProvidePreviewSectionsMapperFactory(module, contextProvider, accessManagerProvider, appConfigStorageProvider, pickerBarDataStoreProvider, cardioTargetsManagerProvider, sessionStoreProvider, firebaseConfigRepositoryProvider, buildUtilsProvider);
  }

  /**
   * Lets code that already holds resolved instances build the mapper without a factory object.
   * Each argument is passed to the module as given, with no check made here.
   */
  public static PreviewSectionsMapper providePreviewSectionsMapper(JrnyContentModule instance,
      Context context, AccessManager accessManager, AppConfigStorage appConfigStorage,
      PickerBarDataStore pickerBarDataStore, CardioTargetsManager cardioTargetsManager,
      SessionStore sessionStore, FirebaseConfigRepository firebaseConfigRepository,
      BuildUtils buildUtils) {
    // The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(
        instance.providePreviewSectionsMapper(context, accessManager, appConfigStorage, pickerBarDataStore, cardioTargetsManager, sessionStore, firebaseConfigRepository, buildUtils));
  }
}
