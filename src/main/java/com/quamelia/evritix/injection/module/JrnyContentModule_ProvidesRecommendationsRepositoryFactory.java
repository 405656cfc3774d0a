/*
 * Builds a RecommendationsRepository from five dependencies: an IfaStore, an ApiWrapper, a
 * RecommendationsParamsStateValidator, a RecommendationsStateStore and an AutoAdjustRoutesStore.
 * These are passed with the JrnyContentModule instance to the module's
 * providesRecommendationsRepository. The validator and state store types are the ones the
 * neighbouring validator and state store factories supply. The constructor and create only keep
 * the references. get() resolves the providers and delegates to the static method, which callers
 * that already hold the dependencies can also use directly.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.api.ApiWrapper;
import com.quamelia.evritix.managers.content.recommendations.RecommendationsParamsStateValidator;
import com.quamelia.evritix.managers.content.recommendations.RecommendationsRepository;
import com.quamelia.evritix.managers.content.recommendations.ifa.IfaStore;
import com.quamelia.evritix.managers.content.recommendations.state.RecommendationsStateStore;
import com.quamelia.evritix.managers.content.workouts.sub.AutoAdjustRoutesStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class JrnyContentModule_ProvidesRecommendationsRepositoryFactory implements Provider<RecommendationsRepository> {
  private final JrnyContentModule module;

  private final Provider<IfaStore> ifaStoreProvider;

  private final Provider<ApiWrapper> apiWrapperProvider;

  private final Provider<RecommendationsParamsStateValidator> recommendationsParamsStateValidatorProvider;

  private final Provider<RecommendationsStateStore> recommendationsStateStoreProvider;

  private final Provider<AutoAdjustRoutesStore> autoAdjustRoutesStoreProvider;

  /**
   * No provider is called here; each is first resolved when get() runs, so a dependency that
   * cannot be built fails at get() rather than at factory creation.
   */
  public JrnyContentModule_ProvidesRecommendationsRepositoryFactory(JrnyContentModule module,
      Provider<IfaStore> ifaStoreProvider, Provider<ApiWrapper> apiWrapperProvider,
      Provider<RecommendationsParamsStateValidator> recommendationsParamsStateValidatorProvider,
      Provider<RecommendationsStateStore> recommendationsStateStoreProvider,
      Provider<AutoAdjustRoutesStore> autoAdjustRoutesStoreProvider) {
    this.module = module;
    this.ifaStoreProvider = ifaStoreProvider;
    this.apiWrapperProvider = apiWrapperProvider;
    this.recommendationsParamsStateValidatorProvider = recommendationsParamsStateValidatorProvider;
    this.recommendationsStateStoreProvider = recommendationsStateStoreProvider;
    this.autoAdjustRoutesStoreProvider = autoAdjustRoutesStoreProvider;
  }

  @Override
  public RecommendationsRepository get() {
    // Resolution order follows the argument list, IfaStore first and AutoAdjustRoutesStore last,
    // since Java evaluates arguments left to right.
    return providesRecommendationsRepository(module, ifaStoreProvider.get(), apiWrapperProvider.get(), recommendationsParamsStateValidatorProvider.get(), recommendationsStateStoreProvider.get(), autoAdjustRoutesStoreProvider.get());
  }

  public static JrnyContentModule_ProvidesRecommendationsRepositoryFactory create(
      JrnyContentModule module, Provider<IfaStore> ifaStoreProvider,
      Provider<ApiWrapper> apiWrapperProvider,
      Provider<RecommendationsParamsStateValidator> recommendationsParamsStateValidatorProvider,
      Provider<RecommendationsStateStore> recommendationsStateStoreProvider,
      Provider<AutoAdjustRoutesStore> autoAdjustRoutesStoreProvider) {
    return new JrnyContentModule_ProvidesRecommendationsRepositoryFactory(module, ifaStoreProvider, apiWrapperProvider, recommendationsParamsStateValidatorProvider, recommendationsStateStoreProvider, autoAdjustRoutesStoreProvider);
  }

  public static RecommendationsRepository providesRecommendationsRepository(
      JrnyContentModule instance, IfaStore ifaStore, ApiWrapper apiWrapper,
      RecommendationsParamsStateValidator recommendationsParamsStateValidator,
      RecommendationsStateStore recommendationsStateStore,
      AutoAdjustRoutesStore autoAdjustRoutesStore) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException
    // here instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesRecommendationsRepository(ifaStore, apiWrapper, recommendationsParamsStateValidator, recommendationsStateStore, autoAdjustRoutesStore));
  }
}
