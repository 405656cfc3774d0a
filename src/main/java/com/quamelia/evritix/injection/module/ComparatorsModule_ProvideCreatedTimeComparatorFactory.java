/*
 * Provides a ReversedCreatedTimeComparator through ComparatorsModule.provideCreatedTimeComparator.
 * The factory and method names leave out "Reversed", but the type returned is the reversed
 * comparator. Each get() delegates to the module and nothing is cached.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.data.sort.comparator.ReversedCreatedTimeComparator;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class ComparatorsModule_ProvideCreatedTimeComparatorFactory implements Provider<ReversedCreatedTimeComparator> {
  private final ComparatorsModule module;

  public ComparatorsModule_ProvideCreatedTimeComparatorFactory(ComparatorsModule module) {
    this.module = module;
  }

  public static ComparatorsModule_ProvideCreatedTimeComparatorFactory create(
      ComparatorsModule module) {
    return new ComparatorsModule_ProvideCreatedTimeComparatorFactory(module);
  }

  public static ReversedCreatedTimeComparator provideCreatedTimeComparator(
      ComparatorsModule module) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideCreatedTimeComparator());
  }

  @Override
  public ReversedCreatedTimeComparator get() {
    return provideCreatedTimeComparator(module);
  }
}
