/*
 * Injects four dependencies into an ErrorModalFragment as a Dagger MembersInjector: an event
 * tracker, app config storage, a console state and an error utility. Each Provider is held from
 * construction and resolved only inside injectMembers. That method passes each resolved value to a
 * static setter that writes the matching fragment field, in a fixed order. The setters can also be
 * called one at a time to fill a single field.
 */
package com.quamelia.evritix.ui.view.modal;

import analytics4.CompositeTracker;

import com.quamelia.evritix.managers.storage.AppConfigStorage;
import com.quamelia.evritix.util.errors.GenericErrorUtil;

import analytics.config.ConsoleState;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ErrorModalFragment_MembersInjector implements MembersInjector<ErrorModalFragment> {
  private final Provider<CompositeTracker> jrnyEventTrackerProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  /**
   * Supplies a ConsoleState. The fragment field it feeds is named machineConfigurationProvider,
   * but it receives the resolved ConsoleState, not this Provider.
   */
  private final Provider<ConsoleState> machineConfigurationProvider;

  private final Provider<GenericErrorUtil> genericErrorUtilProvider;

  /**
   * Keeps all four providers and calls none of them, so any resolution failure is deferred to
   * injectMembers.
   */
  public ErrorModalFragment_MembersInjector(
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<ConsoleState> machineConfigurationProvider,
      Provider<GenericErrorUtil> genericErrorUtilProvider) {
    this.jrnyEventTrackerProvider = jrnyEventTrackerProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.machineConfigurationProvider = machineConfigurationProvider;
    this.genericErrorUtilProvider = genericErrorUtilProvider;
  }

  public static MembersInjector<ErrorModalFragment> create(
      Provider<CompositeTracker> jrnyEventTrackerProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<ConsoleState> machineConfigurationProvider,
      Provider<GenericErrorUtil> genericErrorUtilProvider) {
    return new ErrorModalFragment_MembersInjector(jrnyEventTrackerProvider, appConfigStorageProvider, machineConfigurationProvider, genericErrorUtilProvider);
  }

  public static void injectAppConfigStorage(ErrorModalFragment instance,
      AppConfigStorage appConfigStorage) {
    instance.appConfigStorage = appConfigStorage;
  }

  public static void injectGenericErrorUtil(ErrorModalFragment instance,
      GenericErrorUtil genericErrorUtil) {
    instance.genericErrorUtil = genericErrorUtil;
  }

  public static void injectJrnyEventTracker(ErrorModalFragment instance,
      CompositeTracker jrnyEventTracker) {
    instance.jrnyEventTracker = jrnyEventTracker;
  }

  /**
   * Writes the resolved ConsoleState into the fragment, so that field's type must accept a
   * ConsoleState despite its name. A null instance throws NullPointerException.
   */
  public static void injectMachineConfigurationProvider(ErrorModalFragment instance,
      ConsoleState machineConfigurationProvider) {
    instance.machineConfigurationProvider = machineConfigurationProvider;
  }

  @Override
  public void injectMembers(ErrorModalFragment instance) {
    // The fields are set in this order: tracker, storage, console state, then error utility. If a
    // get() throws partway, the fields after it stay unassigned.
    injectJrnyEventTracker(instance, jrnyEventTrackerProvider.get());
    injectAppConfigStorage(instance, appConfigStorageProvider.get());
    injectMachineConfigurationProvider(instance, machineConfigurationProvider.get());
    injectGenericErrorUtil(instance, genericErrorUtilProvider.get());
  }
}
