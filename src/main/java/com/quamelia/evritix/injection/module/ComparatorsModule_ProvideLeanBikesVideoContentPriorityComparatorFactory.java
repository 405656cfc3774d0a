/*
 * Provides a ReversedLeanBikesVideoContentPriorityComparator by calling the no-argument method on
 * the stored ComparatorsModule. The factory keeps no instance, and the static provide method lets
 * callers bypass get() by passing a module directly.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.data.sort.comparator.ReversedLeanBikesVideoContentPriorityComparator;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class ComparatorsModule_ProvideLeanBikesVideoContentPriorityComparatorFactory implements Provider<ReversedLeanBikesVideoContentPriorityComparator> {
  private final ComparatorsModule module;

  public ComparatorsModule_ProvideLeanBikesVideoContentPriorityComparatorFactory(
      ComparatorsModule module) {
    this.module = module;
  }

  public static ComparatorsModule_ProvideLeanBikesVideoContentPriorityComparatorFactory create(
      ComparatorsModule module) {
    return new ComparatorsModule_ProvideLeanBikesVideoContentPriorityComparatorFactory(module);
  }

  public static ReversedLeanBikesVideoContentPriorityComparator provideLeanBikesVideoContentPriorityComparator(
      ComparatorsModule module) {
    // A null comparator from the module is turned into a NullPointerException here, so neither
    // this method nor get() returns null.
    return Preconditions.checkNotNullFromProvides(module.provideLeanBikesVideoContentPriorityComparator());
  }

  @Override
  public ReversedLeanBikesVideoContentPriorityComparator get() {
    return provideLeanBikesVideoContentPriorityComparator(module);
  }
}
