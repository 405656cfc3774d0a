/*
 * Creates an AssetManagerNotifier from an AssetManagerBroadcastManager through SupportModule. The
 * broadcast manager provider is held until get(), which resolves it and passes it, with the
 * module, to the static provideAssetManagerNotifier.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.managers.AssetManagerBroadcastManager;
import com.quamelia.evritix.support.AssetManagerNotifier;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SupportModule_ProvideAssetManagerNotifierFactory
    implements Provider {

  private final SupportModule module;

  private final Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider;


  public SupportModule_ProvideAssetManagerNotifierFactory(final SupportModule module,
                                                          final Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider) {
    this.module = module;
    this.assetManagerBroadcastManagerProvider = assetManagerBroadcastManagerProvider;
  }


  public static SupportModule_ProvideAssetManagerNotifierFactory create(final SupportModule module,
                                                                        final Provider<AssetManagerBroadcastManager> assetManagerBroadcastManagerProvider) {
    return new SupportModule_ProvideAssetManagerNotifierFactory(module,
                                                                assetManagerBroadcastManagerProvider);
  }


  /**
   * Direct path for callers that already hold a broadcast manager; a null from the module surfaces
   * as a NullPointerException from Preconditions.checkNotNull.
   */
  public static AssetManagerNotifier provideAssetManagerNotifier(final SupportModule instance,
                                                                 final AssetManagerBroadcastManager assetManagerBroadcastManager) {
    return Preconditions.checkNotNull(
        instance.provideAssetManagerNotifier(assetManagerBroadcastManager));
  }


  /**
   * Resolves the broadcast manager anew on each call and asks the module again; this factory keeps
   * no notifier between calls.
   */
  @Override
  public AssetManagerNotifier get() {
    return provideAssetManagerNotifier(module, assetManagerBroadcastManagerProvider.get());
  }

}
