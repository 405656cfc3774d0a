/*
 * Supplies a JrnyContentSorterFactory by holding one Provider for each of the eleven dependencies
 * of ComparatorsModule.providesJrnyContentSorterFactory. Control runs from get(), which resolves
 * every provider, into the static providesJrnyContentSorterFactory, which calls the module method
 * and hands back its checked result. create() and the constructor only store the module and the
 * providers, so nothing is resolved until get() runs. The static method can also be called
 * directly with ready-made instances, skipping the providers entirely.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.data.sort.JrnyContentSorterFactory;
import com.quamelia.evritix.data.sort.comparator.AlphanumericComparator;
import com.quamelia.evritix.data.sort.comparator.ContentPriorityComparator;
import com.quamelia.evritix.data.sort.comparator.DifficultyComparator;
import com.quamelia.evritix.data.sort.comparator.DisplayOrderComparator;
import com.quamelia.evritix.data.sort.comparator.DurationComparator;
import com.quamelia.evritix.data.sort.comparator.ModalityPriorityComparatorFactory;
import com.quamelia.evritix.data.sort.comparator.ReversedCreatedTimeComparator;
import com.quamelia.evritix.data.sort.comparator.ReversedLeanBikesVideoContentPriorityComparator;
import com.quamelia.evritix.data.sort.comparator.ReversedUpdatedTimeComparator;
import com.quamelia.evritix.managers.content.filter.JrnyContentDataFilter;
import com.quamelia.evritix.managers.user.AccessManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
/**
 * Keeps no cached sorter factory. Each get() builds a fresh argument set and calls the module
 * again, so any sharing of one instance between callers has to come from the module or from a
 * wrapper around this provider, not from this class.
 */
public final class ComparatorsModule_ProvidesJrnyContentSorterFactoryFactory implements Provider<JrnyContentSorterFactory> {
  /**
   * Module whose providesJrnyContentSorterFactory does the actual construction; it is passed as
   * the instance argument on every get().
   */
  private final ComparatorsModule module;

  /**
   * The providers from here down are stored unresolved. get() queries each of them exactly once
   * per call, in the same order as these field declarations.
   */
  private final Provider<AccessManager> accessManagerProvider;

  private final Provider<JrnyContentDataFilter> jrnyContentDataFilterProvider;

  private final Provider<ModalityPriorityComparatorFactory> modalityPriorityComparatorFactoryProvider;

  private final Provider<AlphanumericComparator> alphanumericComparatorProvider;

  private final Provider<ContentPriorityComparator> contentPriorityComparatorProvider;

  private final Provider<ReversedCreatedTimeComparator> reversedCreatedTimeComparatorProvider;

  private final Provider<DifficultyComparator> difficultyComparatorProvider;

  private final Provider<DisplayOrderComparator> displayOrderComparatorProvider;

  private final Provider<DurationComparator> durationComparatorProvider;

  private final Provider<ReversedLeanBikesVideoContentPriorityComparator> reversedLeanBikesContentPriorityComparatorProvider;

  private final Provider<ReversedUpdatedTimeComparator> reversedUpdatedTimeComparatorProvider;

  /**
   * Only assigns the twelve references and checks none of them. A null provider therefore surfaces
   * later as a NullPointerException inside get(), and a null module surfaces in the static method.
   */
  public ComparatorsModule_ProvidesJrnyContentSorterFactoryFactory(ComparatorsModule module,
      Provider<AccessManager> accessManagerProvider,
      Provider<JrnyContentDataFilter> jrnyContentDataFilterProvider,
      Provider<ModalityPriorityComparatorFactory> modalityPriorityComparatorFactoryProvider,
      Provider<AlphanumericComparator> alphanumericComparatorProvider,
      Provider<ContentPriorityComparator> contentPriorityComparatorProvider,
      Provider<ReversedCreatedTimeComparator> reversedCreatedTimeComparatorProvider,
      Provider<DifficultyComparator> difficultyComparatorProvider,
      Provider<DisplayOrderComparator> displayOrderComparatorProvider,
      Provider<DurationComparator> durationComparatorProvider,
      Provider<ReversedLeanBikesVideoContentPriorityComparator> reversedLeanBikesContentPriorityComparatorProvider,
      Provider<ReversedUpdatedTimeComparator> reversedUpdatedTimeComparatorProvider) {
    this.module = module;
    this.accessManagerProvider = accessManagerProvider;
    this.jrnyContentDataFilterProvider = jrnyContentDataFilterProvider;
    this.modalityPriorityComparatorFactoryProvider = modalityPriorityComparatorFactoryProvider;
    this.alphanumericComparatorProvider = alphanumericComparatorProvider;
    this.contentPriorityComparatorProvider = contentPriorityComparatorProvider;
    this.reversedCreatedTimeComparatorProvider = reversedCreatedTimeComparatorProvider;
    this.difficultyComparatorProvider = difficultyComparatorProvider;
    this.displayOrderComparatorProvider = displayOrderComparatorProvider;
    this.durationComparatorProvider = durationComparatorProvider;
    this.reversedLeanBikesContentPriorityComparatorProvider = reversedLeanBikesContentPriorityComparatorProvider;
    this.reversedUpdatedTimeComparatorProvider = reversedUpdatedTimeComparatorProvider;
  }

  @Override
  public JrnyContentSorterFactory get() {
    // Java evaluates arguments left to right, so all eleven providers are resolved in field order
    // before the module runs, and an exception from any provider stops the call before the module
    // is reached. Every resolved dependency is fetched even if the module leaves some unused. Each
    // parameter has a distinct type, so a misordered argument here fails to compile rather than
    // miswiring.
    return providesJrnyContentSorterFactory(module, accessManagerProvider.get(), jrnyContentDataFilterProvider.get(), modalityPriorityComparatorFactoryProvider.get(), alphanumericComparatorProvider.get(), contentPriorityComparatorProvider.get(), reversedCreatedTimeComparatorProvider.get(), difficultyComparatorProvider.get(), displayOrderComparatorProvider.get(), durationComparatorProvider.get(), reversedLeanBikesContentPriorityComparatorProvider.get(), reversedUpdatedTimeComparatorProvider.get());
  }

  /**
   * Mirrors the constructor one-to-one, with parameters in the same order, and likewise resolves
   * nothing.
   */
  public static ComparatorsModule_ProvidesJrnyContentSorterFactoryFactory create(
      ComparatorsModule module, Provider<AccessManager> accessManagerProvider,
      Provider<JrnyContentDataFilter> jrnyContentDataFilterProvider,
      Provider<ModalityPriorityComparatorFactory> modalityPriorityComparatorFactoryProvider,
      Provider<AlphanumericComparator> alphanumericComparatorProvider,
      Provider<ContentPriorityComparator> contentPriorityComparatorProvider,
      Provider<ReversedCreatedTimeComparator> reversedCreatedTimeComparatorProvider,
      Provider<DifficultyComparator> difficultyComparatorProvider,
      Provider<DisplayOrderComparator> displayOrderComparatorProvider,
      Provider<DurationComparator> durationComparatorProvider,
      Provider<ReversedLeanBikesVideoContentPriorityComparator> reversedLeanBikesContentPriorityComparatorProvider,
      Provider<ReversedUpdatedTimeComparator> reversedUpdatedTimeComparatorProvider) {
    return new ComparatorsModule_ProvidesJrnyContentSorterFactoryFactory(module, accessManagerProvider, jrnyContentDataFilterProvider, modalityPriorityComparatorFactoryProvider, alphanumericComparatorProvider, contentPriorityComparatorProvider, reversedCreatedTimeComparatorProvider, difficultyComparatorProvider, displayOrderComparatorProvider, durationComparatorProvider, reversedLeanBikesContentPriorityComparatorProvider, reversedUpdatedTimeComparatorProvider);
  }

  /**
   * Does the module call without touching any Provider, so a caller that already holds the eleven
   * instances can build a sorter factory directly. Each argument is passed straight through, in
   * the same order, to ComparatorsModule.providesJrnyContentSorterFactory.
   */
  public static JrnyContentSorterFactory providesJrnyContentSorterFactory(
      ComparatorsModule instance, AccessManager accessManager,
      JrnyContentDataFilter jrnyContentDataFilter,
      ModalityPriorityComparatorFactory modalityPriorityComparatorFactory,
      AlphanumericComparator alphanumericComparator,
      ContentPriorityComparator contentPriorityComparator,
      ReversedCreatedTimeComparator reversedCreatedTimeComparator,
      DifficultyComparator difficultyComparator, DisplayOrderComparator displayOrderComparator,
      DurationComparator durationComparator,
      ReversedLeanBikesVideoContentPriorityComparator reversedLeanBikesContentPriorityComparator,
      ReversedUpdatedTimeComparator reversedUpdatedTimeComparator) {
    // The module result goes through Preconditions.checkNotNullFromProvides before being returned; whatever that call enforces
    // applies to every sorter factory handed out here.
    return Preconditions.checkNotNullFromProvides(instance.providesJrnyContentSorterFactory(accessManager, jrnyContentDataFilter, modalityPriorityComparatorFactory, alphanumericComparator, contentPriorityComparator, reversedCreatedTimeComparator, difficultyComparator, displayOrderComparator, durationComparator, reversedLeanBikesContentPriorityComparator, reversedUpdatedTimeComparator));
  }
}
