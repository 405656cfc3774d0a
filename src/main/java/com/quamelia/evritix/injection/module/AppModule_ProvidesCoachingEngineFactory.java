/*
 * Supplies CoachingEngine objects by passing AppModule.providesCoachingEngine a session store,
 * voice support manager, audio coach factory, coaching script repository, BuildUtils, Context, a
 * CoroutineScope and a CoroutineDispatcher. The constructor and create only store the module and
 * the eight providers. Then get() asks each provider once in that order, and the static method
 * calls the module and turns a null result into a NullPointerException. The coroutine types are
 * forwarded untouched: nothing here starts work on the scope or dispatcher, and no engine is
 * cached between calls.
 */
package com.quamelia.evritix.injection.module;

import android.content.Context;

import com.quamelia.evritix.managers.coachingengine.AudioCoachFactory;
import com.quamelia.evritix.managers.coachingengine.CoachingEngine;
import com.quamelia.evritix.managers.coachingengine.CoachingScriptRepository;
import com.quamelia.evritix.service.user.SessionStore;
import com.quamelia.evritix.util.BuildUtils;
import com.quamelia.evritix.voicesupport.VoiceSupportManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Preconditions;

public final class AppModule_ProvidesCoachingEngineFactory implements Provider<CoachingEngine> {
  private final AppModule module;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<VoiceSupportManager> voiceSupportManagerProvider;

  private final Provider<AudioCoachFactory> audioCoachFactoryProvider;

  private final Provider<CoachingScriptRepository> coachingScriptRepositoryProvider;

  /**
   * BuildUtils input. When it is backed by AppModule_ProvidesBuildUtilsFactory, it costs one more
   * call into the module before the Context is fetched.
   */
  private final Provider<BuildUtils> buildUtilsProvider;

  private final Provider<Context> contextProvider;

  /**
   * CoroutineScope handed to the module as externalScope. This class neither launches on it nor
   * cancels it.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  /**
   * CoroutineDispatcher handed to the module as ioDispatcher. It is the last provider asked in
   * get().
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AppModule_ProvidesCoachingEngineFactory(AppModule module,
      Provider<SessionStore> sessionStoreProvider,
      Provider<VoiceSupportManager> voiceSupportManagerProvider,
      Provider<AudioCoachFactory> audioCoachFactoryProvider,
      Provider<CoachingScriptRepository> coachingScriptRepositoryProvider,
      Provider<BuildUtils> buildUtilsProvider, Provider<Context> contextProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.sessionStoreProvider = sessionStoreProvider;
    this.voiceSupportManagerProvider = voiceSupportManagerProvider;
    this.audioCoachFactoryProvider = audioCoachFactoryProvider;
    this.coachingScriptRepositoryProvider = coachingScriptRepositoryProvider;
    this.buildUtilsProvider = buildUtilsProvider;
    this.contextProvider = contextProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static AppModule_ProvidesCoachingEngineFactory create(AppModule module,
      Provider<SessionStore> sessionStoreProvider,
      Provider<VoiceSupportManager> voiceSupportManagerProvider,
      Provider<AudioCoachFactory> audioCoachFactoryProvider,
      Provider<CoachingScriptRepository> coachingScriptRepositoryProvider,
      Provider<BuildUtils> buildUtilsProvider, Provider<Context> contextProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AppModule_ProvidesCoachingEngineFactory(module, sessionStoreProvider, voiceSupportManagerProvider, audioCoachFactoryProvider, coachingScriptRepositoryProvider, buildUtilsProvider, contextProvider, externalScopeProvider, ioDispatcherProvider);
  }

  /**
   * Direct path for callers holding all eight dependencies. They reach the module unchanged and
   * unchecked, and only the returned engine is null-checked.
   */
  public static CoachingEngine providesCoachingEngine(AppModule instance,
      SessionStore sessionStore, VoiceSupportManager voiceSupportManager,
      AudioCoachFactory audioCoachFactory, CoachingScriptRepository coachingScriptRepository,
      BuildUtils buildUtils, Context context, CoroutineScope externalScope,
      CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.providesCoachingEngine(sessionStore, voiceSupportManager, audioCoachFactory, coachingScriptRepository, buildUtils, context, externalScope, ioDispatcher));
  }

  @Override
  public CoachingEngine get() {
    // Arguments are evaluated left to right, so if voiceSupportManagerProvider throws, the
    // remaining six providers are never asked and the module is not reached.
    return providesCoachingEngine(module, sessionStoreProvider.get(), voiceSupportManagerProvider.get(), audioCoachFactoryProvider.get(), coachingScriptRepositoryProvider.get(), buildUtilsProvider.get(), contextProvider.get(), externalScopeProvider.get(), ioDispatcherProvider.get());
  }
}
