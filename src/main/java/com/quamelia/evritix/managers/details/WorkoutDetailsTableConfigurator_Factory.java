/*
 * Supplies WorkoutDetailsTableConfigurator instances: each get() takes a Context from the stored
 * provider and passes it to newInstance, the one place that calls the configurator's constructor.
 */
package com.quamelia.evritix.managers.details;

import android.content.Context;

import javax.inject.Provider;

public final class WorkoutDetailsTableConfigurator_Factory implements Provider<WorkoutDetailsTableConfigurator> {
  private final Provider<Context> contextProvider;

  public WorkoutDetailsTableConfigurator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkoutDetailsTableConfigurator get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Static counterpart of the constructor, so wiring code can build this factory from a Context
   * provider alone.
   */
  public static WorkoutDetailsTableConfigurator_Factory create(Provider<Context> contextProvider) {
    return new WorkoutDetailsTableConfigurator_Factory(contextProvider);
  }

  public static WorkoutDetailsTableConfigurator newInstance(Context context) {
    return new WorkoutDetailsTableConfigurator(context);
  }
}
