/*
 * Builds a ModalityPriorityComparatorFactory that needs a
 * ReversedLeanBikesProgramsContentPriorityComparator. get() resolves that comparator from its
 * provider and passes it, with the ComparatorsModule, to the static provide method. That method
 * calls the module and rejects a null result. The comparator is obtained when get() runs rather
 * than at construction, so each call resolves it again and the module builds from whatever the
 * provider returns then.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.data.sort.comparator.ModalityPriorityComparatorFactory;
import com.quamelia.evritix.data.sort.comparator.ReversedLeanBikesProgramsContentPriorityComparator;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class ComparatorsModule_ProvideModalityPriorityComparatorFactoryFactory implements Provider<ModalityPriorityComparatorFactory> {
  private final ComparatorsModule module;

  /**
   * The field name says LeanBikesContent, but the type is the Programs variant of the reversed
   * comparator. It is the only input the module method receives.
   */
  private final Provider<ReversedLeanBikesProgramsContentPriorityComparator> reversedLeanBikesContentPriorityComparatorProvider;

  public ComparatorsModule_ProvideModalityPriorityComparatorFactoryFactory(
      ComparatorsModule module,
      Provider<ReversedLeanBikesProgramsContentPriorityComparator> reversedLeanBikesContentPriorityComparatorProvider) {
    this.module = module;
    this.reversedLeanBikesContentPriorityComparatorProvider = reversedLeanBikesContentPriorityComparatorProvider;
  }

  public static ComparatorsModule_ProvideModalityPriorityComparatorFactoryFactory create(
      ComparatorsModule module,
      Provider<ReversedLeanBikesProgramsContentPriorityComparator> reversedLeanBikesContentPriorityComparatorProvider) {
    return new ComparatorsModule_ProvideModalityPriorityComparatorFactoryFactory(module, reversedLeanBikesContentPriorityComparatorProvider);
  }

  public static ModalityPriorityComparatorFactory provideModalityPriorityComparatorFactory(
      ComparatorsModule module,
      ReversedLeanBikesProgramsContentPriorityComparator reversedLeanBikesContentPriorityComparator) {
    // A null factory from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideModalityPriorityComparatorFactory(reversedLeanBikesContentPriorityComparator));
  }

  @Override
  public ModalityPriorityComparatorFactory get() {
    // The comparator is resolved before the module is called, so any failure in that provider
    // surfaces from this get() call.
    return provideModalityPriorityComparatorFactory(module, reversedLeanBikesContentPriorityComparatorProvider.get());
  }
}
