/*
 * Supplies a HeadphonesManager by asking HeadphonesModule to build one from a BuildUtils instance.
 * get() resolves BuildUtils from its provider on every call, and the static method null-checks
 * what the module returns.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.bluetooth.headphones.HeadphonesManager;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class HeadphonesModule_ProvideHeadphonesManagerImplFactory implements Provider<HeadphonesManager> {
  private final HeadphonesModule module;

  private final Provider<BuildUtils> buildUtilsProvider;

  public HeadphonesModule_ProvideHeadphonesManagerImplFactory(HeadphonesModule module,
      Provider<BuildUtils> buildUtilsProvider) {
    this.module = module;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  @Override
  public HeadphonesManager get() {
    // Each get() does a fresh BuildUtils lookup and a fresh module call, because this class keeps
    // no instance between calls.
    return provideHeadphonesManagerImpl(module, buildUtilsProvider.get());
  }

  public static HeadphonesModule_ProvideHeadphonesManagerImplFactory create(HeadphonesModule module,
      Provider<BuildUtils> buildUtilsProvider) {
    // Static alternative to the constructor, taking the same two arguments.
    return new HeadphonesModule_ProvideHeadphonesManagerImplFactory(module, buildUtilsProvider);
  }

  /**
   * Static path used when a module instance is already at hand. It applies Preconditions.checkNotNullFromProvides to the module
   * result just as get() does.
   */
  public static HeadphonesManager provideHeadphonesManagerImpl(HeadphonesModule instance,
      BuildUtils buildUtils) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideHeadphonesManagerImpl(buildUtils));
  }
}
