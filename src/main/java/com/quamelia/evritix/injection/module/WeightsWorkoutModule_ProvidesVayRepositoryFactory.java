/*
 * Produces a VayRepository from an application Context, the config, metadata and mapping-config
 * repositories, a SessionStore and a SettingsManager. At six dependencies it is the widest
 * provider in this group. It holds one provider per dependency plus the WeightsWorkoutModule that
 * does the construction. get() resolves all six providers and passes them through the static
 * providesVayRepository, which hands them to the module in the same order and rejects a null
 * result. Because the metadata and mapping-config repositories arrive through providers, asking
 * for a VayRepository also runs whatever builds those.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.SettingsManager;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.vay.data.repositories.VayMappingConfigRepository;
import com.quamelia.evritix.vay.data.repositories.VayMetadataRepository;
import com.quamelia.evritix.vay.domain.interfaces.VayConfigRepository;
import com.quamelia.evritix.vay.domain.interfaces.VayRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class WeightsWorkoutModule_ProvidesVayRepositoryFactory implements Provider<VayRepository> {
  private final WeightsWorkoutModule module;

  /**
   * Typed as a plain Context, which this factory does not narrow, so whichever Context the
   * provider yields is what the module receives.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<VayConfigRepository> vayConfigRepositoryProvider;

  private final Provider<VayMetadataRepository> vayMetadataRepositoryProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<VayMappingConfigRepository> vayMappingConfigRepositoryProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public WeightsWorkoutModule_ProvidesVayRepositoryFactory(WeightsWorkoutModule module,
      Provider<Context> appContextProvider, Provider<VayConfigRepository> vayConfigRepositoryProvider, Provider<VayMetadataRepository> vayMetadataRepositoryProvider, Provider<SessionStore> sessionStoreProvider, Provider<VayMappingConfigRepository> vayMappingConfigRepositoryProvider, Provider<SettingsManager> settingsManagerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.vayConfigRepositoryProvider = vayConfigRepositoryProvider;
    this.vayMetadataRepositoryProvider = vayMetadataRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.vayMappingConfigRepositoryProvider = vayMappingConfigRepositoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  /**
   * Stores the seven arguments without calling any provider, so constructing the factory does no
   * dependency work.
   */
  public static WeightsWorkoutModule_ProvidesVayRepositoryFactory create(
      WeightsWorkoutModule module, Provider<Context> appContextProvider, Provider<VayConfigRepository> vayConfigRepositoryProvider, Provider<VayMetadataRepository> vayMetadataRepositoryProvider, Provider<SessionStore> sessionStoreProvider, Provider<VayMappingConfigRepository> vayMappingConfigRepositoryProvider, Provider<SettingsManager> settingsManagerProvider) {
    return new WeightsWorkoutModule_ProvidesVayRepositoryFactory(module, appContextProvider, vayConfigRepositoryProvider, vayMetadataRepositoryProvider, sessionStoreProvider, vayMappingConfigRepositoryProvider, settingsManagerProvider);
  }

  public static VayRepository providesVayRepository(WeightsWorkoutModule module, Context context,
      VayConfigRepository vayConfigRepository, VayMetadataRepository vayMetadataRepository,
      SessionStore sessionStore, VayMappingConfigRepository vayMappingConfigRepository, SettingsManager settingsManager) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(module.providesVayRepository(context, vayConfigRepository, vayMetadataRepository, sessionStore, vayMappingConfigRepository, settingsManager));
  }

  @Override
  public VayRepository get() {
    // The six get() calls run left to right in parameter order. Each request makes a fresh module
    // call and no VayRepository is cached in this class, so any reuse depends on scoping outside
    // it.
    return providesVayRepository(module, appContextProvider.get(), vayConfigRepositoryProvider.get(), vayMetadataRepositoryProvider.get(), sessionStoreProvider.get(), vayMappingConfigRepositoryProvider.get(), settingsManagerProvider.get());
  }
}
