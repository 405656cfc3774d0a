/*
 * Supplies an AlphanumericComparator by calling ComparatorsModule's no-argument method. The
 * factory has no dependencies beyond the module and keeps no instance, so each get() asks the
 * module again.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.data.sort.comparator.AlphanumericComparator;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class ComparatorsModule_ProvideAlphanumericComparatorFactory implements Provider<AlphanumericComparator> {
  private final ComparatorsModule module;

  public ComparatorsModule_ProvideAlphanumericComparatorFactory(ComparatorsModule module) {
    this.module = module;
  }

  public static ComparatorsModule_ProvideAlphanumericComparatorFactory create(
      ComparatorsModule module) {
    return new ComparatorsModule_ProvideAlphanumericComparatorFactory(module);
  }

  public static AlphanumericComparator provideAlphanumericComparator(ComparatorsModule module) {
    // A null comparator from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideAlphanumericComparator());
  }

  @Override
  public AlphanumericComparator get() {
    return provideAlphanumericComparator(module);
  }
}
