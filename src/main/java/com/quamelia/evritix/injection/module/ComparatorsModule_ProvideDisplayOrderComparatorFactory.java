/*
 * Supplies a DisplayOrderComparator by delegating to the no-argument method on the stored
 * ComparatorsModule. There are no other dependencies, and nothing is cached, so each get() goes
 * back to the module.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.data.sort.comparator.DisplayOrderComparator;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class ComparatorsModule_ProvideDisplayOrderComparatorFactory implements Provider<DisplayOrderComparator> {
  private final ComparatorsModule module;

  public ComparatorsModule_ProvideDisplayOrderComparatorFactory(ComparatorsModule module) {
    this.module = module;
  }

  public static ComparatorsModule_ProvideDisplayOrderComparatorFactory create(
      ComparatorsModule module) {
    return new ComparatorsModule_ProvideDisplayOrderComparatorFactory(module);
  }

  public static DisplayOrderComparator provideDisplayOrderComparator(ComparatorsModule module) {
    // A null comparator from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDisplayOrderComparator());
  }

  @Override
  public DisplayOrderComparator get() {
    return provideDisplayOrderComparator(module);
  }
}
