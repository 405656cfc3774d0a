/*
 * Supplies a RecommendationsStateStore by calling the module's no-argument
 * providesRecommendationsStateStore; with no dependencies, the factory holds only the module, and
 * each get() asks it again.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.content.recommendations.state.RecommendationsStateStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class JrnyContentModule_ProvidesRecommendationsStateStoreFactory implements Provider<RecommendationsStateStore> {
  private final JrnyContentModule module;

  public JrnyContentModule_ProvidesRecommendationsStateStoreFactory(JrnyContentModule module) {
    this.module = module;
  }

  @Override
  public RecommendationsStateStore get() {
    // No provider is resolved, so the result depends only on what the module method returns on
    // this call.
    return providesRecommendationsStateStore(module);
  }

  public static JrnyContentModule_ProvidesRecommendationsStateStoreFactory create(
      JrnyContentModule module) {
    return new JrnyContentModule_ProvidesRecommendationsStateStoreFactory(module);
  }

  /**
   * The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static RecommendationsStateStore providesRecommendationsStateStore(JrnyContentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRecommendationsStateStore());
  }
}
