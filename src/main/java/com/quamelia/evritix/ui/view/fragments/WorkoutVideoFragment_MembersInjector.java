/*
 * Fills the settingsManager field of a WorkoutVideoFragment under Dagger's MembersInjector
 * contract. injectMembers asks the stored Provider for a SettingsManager and passes it to the
 * static setter, which writes the field directly.
 */
package com.quamelia.evritix.ui.view.fragments;

import com.quamelia.evritix.managers.SettingsManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WorkoutVideoFragment_MembersInjector implements MembersInjector<WorkoutVideoFragment> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public WorkoutVideoFragment_MembersInjector(Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<WorkoutVideoFragment> create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new WorkoutVideoFragment_MembersInjector(settingsManagerProvider);
  }

  @Override
  public void injectMembers(WorkoutVideoFragment instance) {
    // A fresh get() call happens on every injection, so the value each fragment receives depends
    // on the provider's scope.
    injectSettingsManager(instance, settingsManagerProvider.get());
  }

  public static void injectSettingsManager(WorkoutVideoFragment instance,
      SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }
}
