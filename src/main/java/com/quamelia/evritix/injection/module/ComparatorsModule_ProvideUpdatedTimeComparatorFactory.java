/*
 * Provides a ReversedUpdatedTimeComparator through ComparatorsModule.provideUpdatedTimeComparator.
 * The factory and method names leave out "Reversed", but the type returned is the reversed
 * comparator. Each get() delegates to the module and nothing is cached.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.data.sort.comparator.ReversedUpdatedTimeComparator;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class ComparatorsModule_ProvideUpdatedTimeComparatorFactory implements Provider<ReversedUpdatedTimeComparator> {
  private final ComparatorsModule module;

  public ComparatorsModule_ProvideUpdatedTimeComparatorFactory(ComparatorsModule module) {
    this.module = module;
  }

  public static ComparatorsModule_ProvideUpdatedTimeComparatorFactory create(
      ComparatorsModule module) {
    return new ComparatorsModule_ProvideUpdatedTimeComparatorFactory(module);
  }

  public static ReversedUpdatedTimeComparator provideUpdatedTimeComparator(
      ComparatorsModule module) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideUpdatedTimeComparator());
  }

  @Override
  public ReversedUpdatedTimeComparator get() {
    return provideUpdatedTimeComparator(module);
  }
}
