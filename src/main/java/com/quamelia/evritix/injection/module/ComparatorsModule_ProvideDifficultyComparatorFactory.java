/*
 * Supplies a DifficultyComparator by delegating to the no-argument method on the stored
 * ComparatorsModule. The static provideDifficultyComparator lets callers take the comparator
 * straight from a module without building the factory.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.data.sort.comparator.DifficultyComparator;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class ComparatorsModule_ProvideDifficultyComparatorFactory implements Provider<DifficultyComparator> {
  private final ComparatorsModule module;

  public ComparatorsModule_ProvideDifficultyComparatorFactory(ComparatorsModule module) {
    this.module = module;
  }

  public static ComparatorsModule_ProvideDifficultyComparatorFactory create(
      ComparatorsModule module) {
    return new ComparatorsModule_ProvideDifficultyComparatorFactory(module);
  }

  public static DifficultyComparator provideDifficultyComparator(ComparatorsModule module) {
    // A null comparator from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDifficultyComparator());
  }

  @Override
  public DifficultyComparator get() {
    return provideDifficultyComparator(module);
  }
}
