/*
 * Dagger MembersInjector that sets the factory field of a ConsoleUpdateConfirmationModal to a
 * ViewModelFactory obtained from its provider when injectMembers is called.
 */
package com.quamelia.evritix.ui.view.modal;

import com.quamelia.evritix.injection.ViewModelFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ConsoleUpdateConfirmationModal_MembersInjector implements MembersInjector<ConsoleUpdateConfirmationModal> {
  private final Provider<ViewModelFactory> factoryProvider;

  /**
   * The provider is kept unresolved until injectMembers runs.
   */
  public ConsoleUpdateConfirmationModal_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ConsoleUpdateConfirmationModal> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new ConsoleUpdateConfirmationModal_MembersInjector(factoryProvider);
  }

  /**
   * Direct field write, so the modal's factory field must be reachable from this package. A null
   * instance throws NullPointerException.
   */
  public static void injectFactory(ConsoleUpdateConfirmationModal instance,
      ViewModelFactory factory) {
    instance.factory = factory;
  }

  @Override
  public void injectMembers(ConsoleUpdateConfirmationModal instance) {
    injectFactory(instance, factoryProvider.get());
  }
}
