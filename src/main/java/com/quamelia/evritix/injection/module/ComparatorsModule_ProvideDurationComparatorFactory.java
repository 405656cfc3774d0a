/*
 * Supplies a DurationComparator by calling the stored ComparatorsModule's no-argument method. The
 * factory keeps no instance, so every get() delegates to the module again.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.data.sort.comparator.DurationComparator;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class ComparatorsModule_ProvideDurationComparatorFactory implements Provider<DurationComparator> {
  private final ComparatorsModule module;

  public ComparatorsModule_ProvideDurationComparatorFactory(ComparatorsModule module) {
    this.module = module;
  }

  public static ComparatorsModule_ProvideDurationComparatorFactory create(
      ComparatorsModule module) {
    return new ComparatorsModule_ProvideDurationComparatorFactory(module);
  }

  public static DurationComparator provideDurationComparator(ComparatorsModule module) {
    // A null comparator from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDurationComparator());
  }

  @Override
  public DurationComparator get() {
    return provideDurationComparator(module);
  }
}
