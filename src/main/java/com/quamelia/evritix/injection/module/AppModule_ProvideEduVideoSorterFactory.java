/*
 * Supplies an EducationalVideoSorter from AppModule.provideEduVideoSorter, which takes no
 * dependencies, so the factory holds only the module.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.util.sort.EducationalVideoSorter;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class AppModule_ProvideEduVideoSorterFactory implements Provider<EducationalVideoSorter> {
  /**
   * Not checked here; a null module would surface as a NullPointerException at the first get().
   */
  private final AppModule module;

  public AppModule_ProvideEduVideoSorterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EducationalVideoSorter get() {
    return provideEduVideoSorter(module);
  }

  public static AppModule_ProvideEduVideoSorterFactory create(AppModule module) {
    return new AppModule_ProvideEduVideoSorterFactory(module);
  }

  public static EducationalVideoSorter provideEduVideoSorter(AppModule instance) {
    // Each call reaches the module and wraps its result with Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        instance.provideEduVideoSorter());
  }
}
