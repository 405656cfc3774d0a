/*
 * Provides a ReversedLeanBikesProgramsContentPriorityComparator from ComparatorsModule and needs
 * no dependencies. The type returned here is the same one that the
 * ModalityPriorityComparatorFactory factory takes as its only input. Nothing is cached, so each
 * get() asks the module again.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.data.sort.comparator.ReversedLeanBikesProgramsContentPriorityComparator;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class ComparatorsModule_ProvideLeanBikesProgramsContentPriorityComparatorFactory implements Provider<ReversedLeanBikesProgramsContentPriorityComparator> {
  private final ComparatorsModule module;

  public ComparatorsModule_ProvideLeanBikesProgramsContentPriorityComparatorFactory(
      ComparatorsModule module) {
    this.module = module;
  }

  public static ComparatorsModule_ProvideLeanBikesProgramsContentPriorityComparatorFactory create(
      ComparatorsModule module) {
    return new ComparatorsModule_ProvideLeanBikesProgramsContentPriorityComparatorFactory(module);
  }

  public static ReversedLeanBikesProgramsContentPriorityComparator provideLeanBikesProgramsContentPriorityComparator(
      ComparatorsModule module) {
    // A null comparator from the module is turned into a NullPointerException here, so neither
    // this method nor get() returns null.
    return Preconditions.checkNotNullFromProvides(module.provideLeanBikesProgramsContentPriorityComparator());
  }

  @Override
  public ReversedLeanBikesProgramsContentPriorityComparator get() {
    return provideLeanBikesProgramsContentPriorityComparator(module);
  }
}
