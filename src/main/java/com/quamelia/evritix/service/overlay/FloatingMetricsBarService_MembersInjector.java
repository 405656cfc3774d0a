/*
 * Fills the dependency fields of an already constructed FloatingMetricsBarService instead of
 * passing them through a constructor. The fourteen providers are captured once, by the constructor
 * or create; each injectMembers call then resolves every provider once, in declaration order, and
 * writes each result straight into the matching field of the instance through a static inject
 * method. Those static methods also work alone, setting one field from a value the caller already
 * holds. Because the service's fields are assigned directly by name, they must stay visible to
 * this package and keep these names.
 */
package com.quamelia.evritix.service.overlay;

import com.quamelia.evritix.managers.NetworkStateManager;
import com.quamelia.evritix.managers.bluetooth.headphones.HeadphoneBroadcastReceiver;
import com.quamelia.evritix.managers.bluetooth.headphones.connection.HeadphonesConnectionManager;
import com.quamelia.evritix.metrics.ActiveWorkoutDataViewModel;
import com.quamelia.evritix.metrics.ActiveWorkoutMetricsManager;
import com.quamelia.evritix.ui.metricbar.entity.MetricViewFactory;
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsEntertainmentToolkit;
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsErrorModalToolkit;
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsMenuToolkit;
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsMessageToolkit;
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsModalToolkit;
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsVolumeToolkit;
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsWorkoutToolkit;

import javax.inject.Provider;

import dagger.MembersInjector;

import analytics.datadog.DatadogRumEvents;

public final class FloatingMetricsBarService_MembersInjector implements MembersInjector<FloatingMetricsBarService> {
  /**
   * Each field holds a provider, not a value, so nothing is resolved until injectMembers runs.
   */
  private final Provider<NetworkStateManager> networkStateManagerProvider;

  private final Provider<FloatingMetricsWorkoutToolkit> floatingMetricsWorkoutToolkitProvider;

  private final Provider<FloatingMetricsEntertainmentToolkit> floatingMetricsEntertainmentToolkitProvider;

  /**
   * Provides a FloatingMetricsMenuToolkit; its result lands in the service's floatingMenuToolkit
   * field, whose name differs from the type name.
   */
  private final Provider<FloatingMetricsMenuToolkit> floatingMenuToolkitProvider;

  private final Provider<FloatingMetricsModalToolkit> floatingMetricsModalToolkitProvider;

  private final Provider<FloatingMetricsErrorModalToolkit> floatingMetricsErrorModalToolkitProvider;

  private final Provider<FloatingMetricsVolumeToolkit> floatingMetricsVolumeToolkitProvider;

  private final Provider<FloatingMetricsMessageToolkit> floatingMetricsMessageToolkitProvider;

  /**
   * The workout metrics manager and the workout data view model come from separate providers; this
   * injector does not link one to the other.
   */
  private final Provider<ActiveWorkoutMetricsManager> activeWorkoutMetricsManagerProvider;

  private final Provider<ActiveWorkoutDataViewModel> activeWorkoutDataViewModelProvider;

  /**
   * Provides a MetricViewFactory, stored in the service's metricsViewFactory field.
   */
  private final Provider<MetricViewFactory> metricsViewFactoryProvider;

  private final Provider<HeadphoneBroadcastReceiver> headphoneBroadcastReceiverProvider;

  /**
   * The headphone receiver and the headphones connection manager are likewise independent
   * providers, each filling its own field.
   */
  private final Provider<HeadphonesConnectionManager> headphonesConnectionManagerProvider;

  /**
   * Provides a DatadogRumEvents object although the name says RumManager; it fills the
   * datadogRumManager field.
   */
  private final Provider<DatadogRumEvents> datadogRumManagerProvider;

  /**
   * All fourteen provider types are distinct, so passing two arguments in the wrong order fails to
   * compile rather than wiring the wrong object.
   */
  public FloatingMetricsBarService_MembersInjector(
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<FloatingMetricsWorkoutToolkit> floatingMetricsWorkoutToolkitProvider,
      Provider<FloatingMetricsEntertainmentToolkit> floatingMetricsEntertainmentToolkitProvider,
      Provider<FloatingMetricsMenuToolkit> floatingMenuToolkitProvider,
      Provider<FloatingMetricsModalToolkit> floatingMetricsModalToolkitProvider,
      Provider<FloatingMetricsErrorModalToolkit> floatingMetricsErrorModalToolkitProvider,
      Provider<FloatingMetricsVolumeToolkit> floatingMetricsVolumeToolkitProvider,
      Provider<FloatingMetricsMessageToolkit> floatingMetricsMessageToolkitProvider,
      Provider<ActiveWorkoutMetricsManager> activeWorkoutMetricsManagerProvider,
      Provider<ActiveWorkoutDataViewModel> activeWorkoutDataViewModelProvider,
      Provider<MetricViewFactory> metricsViewFactoryProvider,
      Provider<HeadphoneBroadcastReceiver> headphoneBroadcastReceiverProvider,
      Provider<HeadphonesConnectionManager> headphonesConnectionManagerProvider,
      Provider<DatadogRumEvents> datadogRumManagerProvider) {
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.floatingMetricsWorkoutToolkitProvider = floatingMetricsWorkoutToolkitProvider;
    this.floatingMetricsEntertainmentToolkitProvider = floatingMetricsEntertainmentToolkitProvider;
    this.floatingMenuToolkitProvider = floatingMenuToolkitProvider;
    this.floatingMetricsModalToolkitProvider = floatingMetricsModalToolkitProvider;
    this.floatingMetricsErrorModalToolkitProvider = floatingMetricsErrorModalToolkitProvider;
    this.floatingMetricsVolumeToolkitProvider = floatingMetricsVolumeToolkitProvider;
    this.floatingMetricsMessageToolkitProvider = floatingMetricsMessageToolkitProvider;
    this.activeWorkoutMetricsManagerProvider = activeWorkoutMetricsManagerProvider;
    this.activeWorkoutDataViewModelProvider = activeWorkoutDataViewModelProvider;
    this.metricsViewFactoryProvider = metricsViewFactoryProvider;
    this.headphoneBroadcastReceiverProvider = headphoneBroadcastReceiverProvider;
    this.headphonesConnectionManagerProvider = headphonesConnectionManagerProvider;
    this.datadogRumManagerProvider = datadogRumManagerProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers depend only
   * on injectMembers; arguments follow the constructor's order exactly.
   */
  public static MembersInjector<FloatingMetricsBarService> create(
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<FloatingMetricsWorkoutToolkit> floatingMetricsWorkoutToolkitProvider,
      Provider<FloatingMetricsEntertainmentToolkit> floatingMetricsEntertainmentToolkitProvider,
      Provider<FloatingMetricsMenuToolkit> floatingMenuToolkitProvider,
      Provider<FloatingMetricsModalToolkit> floatingMetricsModalToolkitProvider,
      Provider<FloatingMetricsErrorModalToolkit> floatingMetricsErrorModalToolkitProvider,
      Provider<FloatingMetricsVolumeToolkit> floatingMetricsVolumeToolkitProvider,
      Provider<FloatingMetricsMessageToolkit> floatingMetricsMessageToolkitProvider,
      Provider<ActiveWorkoutMetricsManager> activeWorkoutMetricsManagerProvider,
      Provider<ActiveWorkoutDataViewModel> activeWorkoutDataViewModelProvider,
      Provider<MetricViewFactory> metricsViewFactoryProvider,
      Provider<HeadphoneBroadcastReceiver> headphoneBroadcastReceiverProvider,
      Provider<HeadphonesConnectionManager> headphonesConnectionManagerProvider,
      Provider<DatadogRumEvents> datadogRumManagerProvider) {
    return new FloatingMetricsBarService_MembersInjector(networkStateManagerProvider, floatingMetricsWorkoutToolkitProvider, floatingMetricsEntertainmentToolkitProvider, floatingMenuToolkitProvider, floatingMetricsModalToolkitProvider, floatingMetricsErrorModalToolkitProvider, floatingMetricsVolumeToolkitProvider, floatingMetricsMessageToolkitProvider, activeWorkoutMetricsManagerProvider, activeWorkoutDataViewModelProvider, metricsViewFactoryProvider, headphoneBroadcastReceiverProvider, headphonesConnectionManagerProvider, datadogRumManagerProvider);
  }

  /**
   * Calling this again on the same instance replaces every field with fresh provider results. If a
   * provider's get() throws, the fields before it stay set and the ones after keep their previous
   * values, so a failure leaves the service partly injected.
   */
  @Override
  public void injectMembers(FloatingMetricsBarService instance) {
    // None of these assignments reads another field, so the order only decides which fields are
    // already set when a provider fails.
    injectNetworkStateManager(instance, networkStateManagerProvider.get());
    // Each provider's get() is called exactly once per injectMembers, so a provider that creates
    // new objects yields one new object per injection.
    injectFloatingMetricsWorkoutToolkit(instance, floatingMetricsWorkoutToolkitProvider.get());
    injectFloatingMetricsEntertainmentToolkit(instance, floatingMetricsEntertainmentToolkitProvider.get());
    injectFloatingMenuToolkit(instance, floatingMenuToolkitProvider.get());
    injectFloatingMetricsModalToolkit(instance, floatingMetricsModalToolkitProvider.get());
    injectFloatingMetricsErrorModalToolkit(instance, floatingMetricsErrorModalToolkitProvider.get());
    injectFloatingMetricsVolumeToolkit(instance, floatingMetricsVolumeToolkitProvider.get());
    injectFloatingMetricsMessageToolkit(instance, floatingMetricsMessageToolkitProvider.get());
    injectActiveWorkoutMetricsManager(instance, activeWorkoutMetricsManagerProvider.get());
    injectActiveWorkoutDataViewModel(instance, activeWorkoutDataViewModelProvider.get());
    injectMetricsViewFactory(instance, metricsViewFactoryProvider.get());
    injectHeadphoneBroadcastReceiver(instance, headphoneBroadcastReceiverProvider.get());
    injectHeadphonesConnectionManager(instance, headphonesConnectionManagerProvider.get());
    // Last step; once it returns, all fourteen fields hold the values resolved in this call.
    injectDatadogRumManager(instance, datadogRumManagerProvider.get());
  }

  /**
   * Plain field write with no check: a null argument is stored as is, and any earlier value is
   * overwritten. The same holds for every inject method below.
   */
  public static void injectNetworkStateManager(FloatingMetricsBarService instance,
      NetworkStateManager networkStateManager) {
    instance.networkStateManager = networkStateManager;
  }

  public static void injectFloatingMetricsWorkoutToolkit(FloatingMetricsBarService instance,
      FloatingMetricsWorkoutToolkit floatingMetricsWorkoutToolkit) {
    instance.floatingMetricsWorkoutToolkit = floatingMetricsWorkoutToolkit;
  }

  public static void injectFloatingMetricsEntertainmentToolkit(
      FloatingMetricsBarService instance,
      FloatingMetricsEntertainmentToolkit floatingMetricsEntertainmentToolkit) {
    instance.floatingMetricsEntertainmentToolkit = floatingMetricsEntertainmentToolkit;
  }

  public static void injectFloatingMenuToolkit(FloatingMetricsBarService instance,
      FloatingMetricsMenuToolkit floatingMenuToolkit) {
    instance.floatingMenuToolkit = floatingMenuToolkit;
  }

  public static void injectFloatingMetricsModalToolkit(FloatingMetricsBarService instance,
      FloatingMetricsModalToolkit floatingMetricsModalToolkit) {
    instance.floatingMetricsModalToolkit = floatingMetricsModalToolkit;
  }

  public static void injectFloatingMetricsErrorModalToolkit(FloatingMetricsBarService instance,
      FloatingMetricsErrorModalToolkit floatingMetricsErrorModalToolkit) {
    instance.floatingMetricsErrorModalToolkit = floatingMetricsErrorModalToolkit;
  }

  public static void injectFloatingMetricsVolumeToolkit(FloatingMetricsBarService instance,
      FloatingMetricsVolumeToolkit floatingMetricsVolumeToolkit) {
    instance.floatingMetricsVolumeToolkit = floatingMetricsVolumeToolkit;
  }

  public static void injectFloatingMetricsMessageToolkit(FloatingMetricsBarService instance,
      FloatingMetricsMessageToolkit floatingMetricsMessageToolkit) {
    instance.floatingMetricsMessageToolkit = floatingMetricsMessageToolkit;
  }

  public static void injectActiveWorkoutMetricsManager(FloatingMetricsBarService instance,
      ActiveWorkoutMetricsManager activeWorkoutMetricsManager) {
    instance.activeWorkoutMetricsManager = activeWorkoutMetricsManager;
  }

  public static void injectActiveWorkoutDataViewModel(FloatingMetricsBarService instance,
      ActiveWorkoutDataViewModel activeWorkoutDataViewModel) {
    instance.activeWorkoutDataViewModel = activeWorkoutDataViewModel;
  }

  public static void injectMetricsViewFactory(FloatingMetricsBarService instance,
      MetricViewFactory metricsViewFactory) {
    instance.metricsViewFactory = metricsViewFactory;
  }

  /**
   * Only stores the receiver object; this method registers nothing with the system.
   */
  public static void injectHeadphoneBroadcastReceiver(FloatingMetricsBarService instance,
      HeadphoneBroadcastReceiver headphoneBroadcastReceiver) {
    instance.headphoneBroadcastReceiver = headphoneBroadcastReceiver;
  }

  public static void injectHeadphonesConnectionManager(FloatingMetricsBarService instance,
      HeadphonesConnectionManager headphonesConnectionManager) {
    instance.headphonesConnectionManager = headphonesConnectionManager;
  }

  public static void injectDatadogRumManager(FloatingMetricsBarService instance,
      DatadogRumEvents datadogRumManager) {
    instance.datadogRumManager = datadogRumManager;
  }
}
