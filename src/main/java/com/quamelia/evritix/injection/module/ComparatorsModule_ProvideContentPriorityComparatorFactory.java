/*
 * Builds a ContentPriorityComparator that depends on an AccessManager. get() resolves the
 * AccessManager from its provider and passes it, together with the ComparatorsModule, to the
 * static provide method. That method forwards both to the module and rejects a null result.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.data.sort.comparator.ContentPriorityComparator;
import com.quamelia.evritix.managers.user.AccessManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class ComparatorsModule_ProvideContentPriorityComparatorFactory implements Provider<ContentPriorityComparator> {
  private final ComparatorsModule module;

  /**
   * Resolved only when get() runs, so constructing the factory does not obtain an AccessManager,
   * and each get() fetches it again.
   */
  private final Provider<AccessManager> accessManagerProvider;

  public ComparatorsModule_ProvideContentPriorityComparatorFactory(ComparatorsModule module,
      Provider<AccessManager> accessManagerProvider) {
    this.module = module;
    this.accessManagerProvider = accessManagerProvider;
  }

  public static ComparatorsModule_ProvideContentPriorityComparatorFactory create(
      ComparatorsModule module, Provider<AccessManager> accessManagerProvider) {
    return new ComparatorsModule_ProvideContentPriorityComparatorFactory(module, accessManagerProvider);
  }

  public static ContentPriorityComparator provideContentPriorityComparator(ComparatorsModule module,
      AccessManager accessManager) {
    // A null comparator from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideContentPriorityComparator(accessManager));
  }

  @Override
  public ContentPriorityComparator get() {
    return provideContentPriorityComparator(module, accessManagerProvider.get());
  }
}
