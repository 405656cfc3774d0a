/*
 * Supplies a RecommendationsParamsStateValidator by resolving a NetworkStateManager and passing it
 * to the module's providesRecommendationsParamsStateValidator; get() and outside callers both
 * reach the module through the static method, so they share its non-null check.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.content.recommendations.RecommendationsParamsStateValidator;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class JrnyContentModule_ProvidesRecommendationsParamsStateValidatorFactory implements Provider<RecommendationsParamsStateValidator> {
  private final JrnyContentModule module;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  public JrnyContentModule_ProvidesRecommendationsParamsStateValidatorFactory(
      JrnyContentModule module, Provider<NetworkStateManager> networkStateManagerProvider) {
    this.module = module;
    this.networkStateManagerProvider = networkStateManagerProvider;
  }

  @Override
  public RecommendationsParamsStateValidator get() {
    // The NetworkStateManager is resolved on every call and no validator is cached, so each get()
    // asks the module anew.
    return providesRecommendationsParamsStateValidator(module, networkStateManagerProvider.get());
  }

  public static JrnyContentModule_ProvidesRecommendationsParamsStateValidatorFactory create(
      JrnyContentModule module, Provider<NetworkStateManager> networkStateManagerProvider) {
    return new JrnyContentModule_ProvidesRecommendationsParamsStateValidatorFactory(module, networkStateManagerProvider);
  }

  public static RecommendationsParamsStateValidator providesRecommendationsParamsStateValidator(
      JrnyContentModule instance, NetworkStateManager networkStateManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null validator.
    return Preconditions.checkNotNullFromProvides(instance.providesRecommendationsParamsStateValidator(networkStateManager));
  }
}
