/*
 * Builds a LegacyAnalyticsMgr by handing six dependencies to
 * AnalyticsModule.providesLegacyAnalyticsMgr. Each dependency arrives as its own Provider, which
 * the constructor stores. get() pulls one value from each provider and passes them, with the
 * module, to the static providesLegacyAnalyticsMgr, which calls the module and rejects a null
 * result. The class keeps no built instance, so every get() call runs the module method again. Two
 * inputs, the AnalyticsTracker and the MachinePropertiesProvider, are the types made by other
 * factories in this package.
 */
package com.quamelia.evritix.injection.module.analytics;

import com.quamelia.evritix.analytics.legacy.AnalyticsTracker;
import com.quamelia.evritix.managers.LegacyAnalyticsMgr;
import com.quamelia.evritix.managers.music.MusicManager;

import javax.inject.Provider;

import jrny.analytics.dataprovider.DevicePropertiesProvider;
import jrny.analytics.dataprovider.MachinePropertiesProvider;
import jrny.analytics.dataprovider.SessionPropertiesProvider;

import dagger.internal.Preconditions;
import analytics.config.ConsoleState;

public final class AnalyticsModule_ProvidesLegacyAnalyticsMgrFactory implements Provider<LegacyAnalyticsMgr> {
  private final AnalyticsModule module;

  private final Provider<MusicManager> musicManagerProvider;

  /**
   * Supplies the AnalyticsTracker argument, the type that
   * AnalyticsModule_ProvidesQualtricsAnalyticsTrackerFactory produces.
   */
  private final Provider<AnalyticsTracker> qualtricsAnalyticsTrackerProvider;

  private final Provider<DevicePropertiesProvider> devicePropertiesProvider;

  /**
   * Holds SessionPropertiesProvider values, which fill the module method's
   * accountPropertiesProvider parameter.
   */
  private final Provider<SessionPropertiesProvider> accountPropertiesProvider;

  private final Provider<MachinePropertiesProvider> machinePropertiesProvider;

  private final Provider<ConsoleState> machineConfigurationProvider;

  public AnalyticsModule_ProvidesLegacyAnalyticsMgrFactory(AnalyticsModule module,
      Provider<MusicManager> musicManagerProvider,
      Provider<AnalyticsTracker> qualtricsAnalyticsTrackerProvider,
      Provider<DevicePropertiesProvider> devicePropertiesProvider,
      Provider<SessionPropertiesProvider> accountPropertiesProvider,
      Provider<MachinePropertiesProvider> machinePropertiesProvider,
      Provider<ConsoleState> machineConfigurationProvider) {
    this.module = module;
    this.musicManagerProvider = musicManagerProvider;
    this.qualtricsAnalyticsTrackerProvider = qualtricsAnalyticsTrackerProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.accountPropertiesProvider = accountPropertiesProvider;
    this.machinePropertiesProvider = machinePropertiesProvider;
    this.machineConfigurationProvider = machineConfigurationProvider;
  }

  @Override
  public LegacyAnalyticsMgr get() {
    // Java evaluates these arguments left to right, so the music manager is requested first and
    // the console state last. If an earlier provider throws, the later ones are never asked.
    return providesLegacyAnalyticsMgr(module, musicManagerProvider.get(), qualtricsAnalyticsTrackerProvider.get(), devicePropertiesProvider.get(), accountPropertiesProvider.get(), machinePropertiesProvider.get(), machineConfigurationProvider.get());
  }

  /**
   * Works the same as the constructor. It takes providers rather than values, so nothing is
   * resolved until get() runs.
   */
  public static AnalyticsModule_ProvidesLegacyAnalyticsMgrFactory create(AnalyticsModule module,
      Provider<MusicManager> musicManagerProvider,
      Provider<AnalyticsTracker> qualtricsAnalyticsTrackerProvider,
      Provider<DevicePropertiesProvider> devicePropertiesProvider,
      Provider<SessionPropertiesProvider> accountPropertiesProvider,
      Provider<MachinePropertiesProvider> machinePropertiesProvider,
      Provider<ConsoleState> machineConfigurationProvider) {
    return new AnalyticsModule_ProvidesLegacyAnalyticsMgrFactory(module, musicManagerProvider, qualtricsAnalyticsTrackerProvider, devicePropertiesProvider, accountPropertiesProvider, machinePropertiesProvider, machineConfigurationProvider);
  }

  public static LegacyAnalyticsMgr providesLegacyAnalyticsMgr(AnalyticsModule instance,
      MusicManager musicManager, AnalyticsTracker qualtricsAnalyticsTracker,
      DevicePropertiesProvider devicePropertiesProvider,
      SessionPropertiesProvider accountPropertiesProvider,
      MachinePropertiesProvider machinePropertiesProvider,
      ConsoleState machineConfiguration) {
    // checkNotNull throws NullPointerException if the module returns null, so a manager returned
    // on this path is never null.
    return Preconditions.checkNotNull(instance.providesLegacyAnalyticsMgr(musicManager, qualtricsAnalyticsTracker, devicePropertiesProvider, accountPropertiesProvider, machinePropertiesProvider, machineConfiguration));
  }
}
