/*
 * Supplies a JrnyContentDataFilter built by JrnyContentModule from a ViManagerWrapper and a
 * BuildUtils. get() resolves both providers, ViManagerWrapper first, and passes them to the static
 * provideContentFilter, which calls the module and rejects a null result.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.content.filter.JrnyContentDataFilter;
import com.quamelia.evritix.managers.vi.ViManagerWrapper;
import com.quamelia.evritix.util.BuildUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class JrnyContentModule_ProvideContentFilterFactory implements Provider<JrnyContentDataFilter> {
  private final JrnyContentModule module;

  private final Provider<ViManagerWrapper> viManagerProvider;

  private final Provider<BuildUtils> buildUtilsProvider;

  public JrnyContentModule_ProvideContentFilterFactory(JrnyContentModule module,
      Provider<ViManagerWrapper> viManagerProvider, Provider<BuildUtils> buildUtilsProvider) {
    this.module = module;
    this.viManagerProvider = viManagerProvider;
    this.buildUtilsProvider = buildUtilsProvider;
  }

  @Override
  public JrnyContentDataFilter get() {
    // Each call resolves both dependencies anew and calls the module again, since this factory
    // stores only providers.
    return provideContentFilter(module, viManagerProvider.get(), buildUtilsProvider.get());
  }

  public static JrnyContentModule_ProvideContentFilterFactory create(JrnyContentModule module,
      Provider<ViManagerWrapper> viManagerProvider, Provider<BuildUtils> buildUtilsProvider) {
    return new JrnyContentModule_ProvideContentFilterFactory(module, viManagerProvider, buildUtilsProvider);
  }

  /**
   * The module method gets resolved instances, and its result goes through Preconditions.checkNotNullFromProvides.
   */
  public static JrnyContentDataFilter provideContentFilter(JrnyContentModule instance,
      ViManagerWrapper viManager, BuildUtils buildUtils) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing null on.
    return Preconditions.checkNotNullFromProvides(
        instance.provideContentFilter(viManager, buildUtils));
  }
}
