/*
 * Dagger MembersInjector for ConsoleUpdateModalFragment. Its single provider is resolved at each
 * injectMembers call, and the resulting ViewModelFactory is written into the fragment's factory
 * field.
 */
package com.quamelia.evritix.ui.view.modal;

import com.quamelia.evritix.injection.ViewModelFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ConsoleUpdateModalFragment_MembersInjector implements MembersInjector<ConsoleUpdateModalFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  public ConsoleUpdateModalFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ConsoleUpdateModalFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new ConsoleUpdateModalFragment_MembersInjector(factoryProvider);
  }

  /**
   * Sets the field without any checks. A null factory is stored as is, and a null instance throws
   * NullPointerException.
   */
  public static void injectFactory(ConsoleUpdateModalFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @Override
  public void injectMembers(ConsoleUpdateModalFragment instance) {
    // Calls get() every time injectMembers runs.
    injectFactory(instance, factoryProvider.get());
  }
}
