/*
 * Supplies a ConsoleConnectionWrapper obtained from DataModule.providesConsoleConnectionWrapper,
 * which receives two other ConsoleConnectionWrapper instances, one from consoleSdkProvider and one
 * from fmSdkProvider. get() resolves both before the module call, so both are resolved on every
 * call whatever the module then does with them.
 */
package com.quamelia.evritix.injection.module;

import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class DataModule_ProvidesConsoleConnectionWrapperFactory implements Provider<ConsoleConnectionWrapper> {
  private final DataModule module;

  private final Provider<ConsoleConnectionWrapper> consoleSdkProvider;

  /**
   * Has the same type as consoleSdkProvider, so the compiler cannot catch the two being swapped
   * here, in the constructor, in get(), in create() or in the static method. Only their position
   * in each argument list keeps them apart.
   */
  private final Provider<ConsoleConnectionWrapper> fmSdkProvider;

  public DataModule_ProvidesConsoleConnectionWrapperFactory(DataModule module,
      Provider<ConsoleConnectionWrapper> consoleSdkProvider,
      Provider<ConsoleConnectionWrapper> fmSdkProvider) {
    this.module = module;
    this.consoleSdkProvider = consoleSdkProvider;
    this.fmSdkProvider = fmSdkProvider;
  }

  @Override
  public ConsoleConnectionWrapper get() {
    return providesConsoleConnectionWrapper(module, consoleSdkProvider.get(), fmSdkProvider.get());
  }

  public static DataModule_ProvidesConsoleConnectionWrapperFactory create(DataModule module,
      Provider<ConsoleConnectionWrapper> consoleSdkProvider,
      Provider<ConsoleConnectionWrapper> fmSdkProvider) {
    return new DataModule_ProvidesConsoleConnectionWrapperFactory(module, consoleSdkProvider, fmSdkProvider);
  }

  /**
   * consoleSdk comes first and fmSdk second, matching the module method's parameter order. The
   * checked module result is returned.
   */
  public static ConsoleConnectionWrapper providesConsoleConnectionWrapper(DataModule instance,
      ConsoleConnectionWrapper consoleSdk, ConsoleConnectionWrapper fmSdk) {
    return Preconditions.checkNotNullFromProvides(instance.providesConsoleConnectionWrapper(consoleSdk, fmSdk));
  }
}
