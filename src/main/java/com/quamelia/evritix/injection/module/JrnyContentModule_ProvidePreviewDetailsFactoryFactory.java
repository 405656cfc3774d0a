/*
 * Supplies a PreviewDetailsFactory by handing JrnyContentModule five dependencies: an
 * AccessManager, a PreviewSectionsMapper, a SessionStore, a PickerBarDataStore and a BuildUtils.
 * The constructor and create only keep the module and the providers. get() asks each provider
 * once, in that order, and passes the instances to the static providePreviewDetailsFactory, which
 * calls the module and null-checks the result. Nothing is cached here, so every get() builds
 * through the module again.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore;
import com.quamelia.evritix.managers.content.preview.PreviewDetailsFactory;
import com.quamelia.evritix.managers.content.preview.PreviewSectionsMapper;
import com.quamelia.evritix.managers.user.AccessManager;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class JrnyContentModule_ProvidePreviewDetailsFactoryFactory implements Provider<PreviewDetailsFactory> {
  private final JrnyContentModule module;

  private final Provider<AccessManager> accessManagerProvider;

  private final Provider<PreviewSectionsMapper> previewSectionsMapperProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<PickerBarDataStore> pickerBarDataStoreProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  /**
   * Only assigns fields. No provider is asked here, so building the dependencies waits until
   * get().
   */
  public JrnyContentModule_ProvidePreviewDetailsFactoryFactory(JrnyContentModule module,
      Provider<AccessManager> accessManagerProvider,
      Provider<PreviewSectionsMapper> previewSectionsMapperProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    this.module = module;
    this.accessManagerProvider = accessManagerProvider;
    this.previewSectionsMapperProvider = previewSectionsMapperProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.pickerBarDataStoreProvider = pickerBarDataStoreProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  @Override
  public PreviewDetailsFactory get() {
    // Arguments are evaluated left to right, so an exception from one provider stops the later
    // ones from being asked, and the module method is never reached.
    return providePreviewDetailsFactory(module, accessManagerProvider.get(), previewSectionsMapperProvider.get(), sessionStoreProvider.get(), pickerBarDataStoreProvider.get(), buildUtilsProvider.get());
  }

  public static JrnyContentModule_ProvidePreviewDetailsFactoryFactory create(
      JrnyContentModule module, Provider<AccessManager> accessManagerProvider,
      Provider<PreviewSectionsMapper> previewSectionsMapperProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<PickerBarDataStore> pickerBarDataStoreProvider,
      Provider<BuildUtils> buildUtilsProvider) {
    return new JrnyContentModule_ProvidePreviewDetailsFactoryFactory(module, accessManagerProvider, previewSectionsMapperProvider, sessionStoreProvider, pickerBarDataStoreProvider, buildUtilsProvider);
  }

  /**
   * Each argument is a resolved instance, so the module cannot defer or rebuild any of them later.
   * The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static PreviewDetailsFactory providePreviewDetailsFactory(JrnyContentModule instance,
      AccessManager accessManager, PreviewSectionsMapper previewSectionsMapper,
      SessionStore sessionStore, PickerBarDataStore pickerBarDataStore, BuildUtils buildUtils) {
    // A null from the module becomes a NullPointerException here, so callers of get() and of this
    // method never receive null.
    return Preconditions.checkNotNullFromProvides(
        instance.providePreviewDetailsFactory(accessManager, previewSectionsMapper, sessionStore, pickerBarDataStore, buildUtils));
  }
}
